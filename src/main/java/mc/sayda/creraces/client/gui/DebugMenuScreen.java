/*
 * Client-side container screen that shows a debug panel for the player. It draws one background
 * image, then on each frame writes dozens of text values in columns to the left of, inside and to
 * the right of the panel. Each value comes from a procedure that reads either the player or the
 * level. Six buttons sit below the panel, and five of them are gated by ShowDebugOptionsProcedure.
 * A click sends a DebugMenuButtonMessage with a button id and the container's x, y, z to the
 * server, and runs the same handler on the client.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DebugMenuButtonMessage;
import mc.sayda.creraces.procedures.A1CDValueProcedure;
import mc.sayda.creraces.procedures.A2CDValueProcedure;
import mc.sayda.creraces.procedures.ADValueProcedure;
import mc.sayda.creraces.procedures.AHValueProcedure;
import mc.sayda.creraces.procedures.APValueProcedure;
import mc.sayda.creraces.procedures.ATValueProcedure;
import mc.sayda.creraces.procedures.AbilitySwitchingValueProcedure;
import mc.sayda.creraces.procedures.AllowA1ValueProcedure;
import mc.sayda.creraces.procedures.AllowA2ValueProcedure;
import mc.sayda.creraces.procedures.ButtonPosValueProcedure;
import mc.sayda.creraces.procedures.CRValueProcedure;
import mc.sayda.creraces.procedures.CoinValueProcedure;
import mc.sayda.creraces.procedures.DimValueProcedure;
import mc.sayda.creraces.procedures.DxPxValueProcedure;
import mc.sayda.creraces.procedures.DyPyValueProcedure;
import mc.sayda.creraces.procedures.DzPzValueProcedure;
import mc.sayda.creraces.procedures.EnergyValueProcedure;
import mc.sayda.creraces.procedures.FactionValueProcedure;
import mc.sayda.creraces.procedures.GritValueProcedure;
import mc.sayda.creraces.procedures.HPValueProcedure;
import mc.sayda.creraces.procedures.HasPocketValueProcedure;
import mc.sayda.creraces.procedures.HasRaceValueProcedure;
import mc.sayda.creraces.procedures.HasSubRaceValueProcedure;
import mc.sayda.creraces.procedures.HumanCheckValueProcedure;
import mc.sayda.creraces.procedures.IsRaceValueProcedure;
import mc.sayda.creraces.procedures.ItemStacksValueProcedure;
import mc.sayda.creraces.procedures.KarmaStateValueProcedure;
import mc.sayda.creraces.procedures.KarmaValueProcedure;
import mc.sayda.creraces.procedures.ManaValueProcedure;
import mc.sayda.creraces.procedures.PCDValueProcedure;
import mc.sayda.creraces.procedures.PassiveStacksValueProcedure;
import mc.sayda.creraces.procedures.PocketSizeValueProcedure;
import mc.sayda.creraces.procedures.RaceAKeepValueProcedure;
import mc.sayda.creraces.procedures.RaceAToggleValueProcedure;
import mc.sayda.creraces.procedures.RaceOverlaysValueProcedure;
import mc.sayda.creraces.procedures.RaceRankingValueProcedure;
import mc.sayda.creraces.procedures.RaceStringValueProcedure;
import mc.sayda.creraces.procedures.RaceStyleValueProcedure;
import mc.sayda.creraces.procedures.RaceUpdateValueProcedure;
import mc.sayda.creraces.procedures.RageValueProcedure;
import mc.sayda.creraces.procedures.ResourceValueProcedure;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;
import mc.sayda.creraces.procedures.SkillLevelValueProcedure;
import mc.sayda.creraces.procedures.SkillPointsValueProcedure;
import mc.sayda.creraces.procedures.SkillSelectValueProcedure;
import mc.sayda.creraces.procedures.SoulValueProcedure;
import mc.sayda.creraces.procedures.TotalGatesValueProcedure;
import mc.sayda.creraces.procedures.TotalPocketsValueProcedure;
import mc.sayda.creraces.procedures.TrailStateValueProcedure;
import mc.sayda.creraces.procedures.TrailValueProcedure;
import mc.sayda.creraces.procedures.UseHintsValueProcedure;
import mc.sayda.creraces.procedures.WorldStateValueProcedure;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DebugMenuScreen extends AbstractContainerScreen<DebugMenuMenu> {
	/**
	 * This is the same map object as DebugMenuMenu.guistate, so buttons put here can be read
	 * through that map too. Because the field is static, every instance of this screen writes into
	 * the one map.
	 */
	private final static HashMap<String, Object> guistate = DebugMenuMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the container and sent unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * The player that the label procedures read and that the button handlers act on.
	 */
	final Player entity;
	Button button_cdreset;
	Button button_rankup;
	Button button_legacy;
	Button button_points;
	Button button_ptreset;
	Button button_back;

	/**
	 * Copies the level, position and player from the container, so they are set before any drawing
	 * or button setup. The 176 and 166 given to f_97726_ and f_97727_ are reused by m_7286_ as
	 * both the drawn size and the texture size.
	 */
	public DebugMenuScreen(DebugMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * The panel background, drawn whole by m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/debug_menu.png");

	/**
	 * Draws in a fixed order: first m_280273_, then the superclass pass, then m_280072_, all with
	 * the same mouse position. Each later step draws over the earlier ones.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Resets the shader colour to full white and opaque, and turns on blending with the default
	 * function before drawing the texture. Blending is turned off again afterwards so it does not
	 * stay on for later draws.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The image is drawn at the panel origin f_97735_, f_97736_. The size of the drawn region
		// and the size of the texture are both 176 by 166, so the whole image is drawn at
		// one-to-one scale.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	/**
	 * Returning true after key 256 consumes the key, so the superclass never sees it. Every other
	 * key code is passed to the superclass unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Every label procedure runs again on each call, so the text follows the current values with
	 * no caching. Coordinates are relative to the panel, and many fall outside it: x 6 is inside
	 * the 176-wide panel, x 186 is 10 pixels past its right edge, and x -111 and -120 are to its
	 * left. Rows are 9 pixels apart, so the x 6 column reads at y 7, 16, 25, 34 and so on down to
	 * 151.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title sits at y -20, above the top edge of the panel.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.creraces.debug_menu.label_the_debug_menu"), 49, -20, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (ADValueProcedure.execute(entity)), 186, -11, -3110134, false);
		guiGraphics.m_280056_(this.f_96547_, (APValueProcedure.execute(entity)), 186, -2, -11579212, false);
		guiGraphics.m_280056_(this.f_96547_, (CRValueProcedure.execute(entity)), 186, 34, -3318211, false);
		guiGraphics.m_280056_(this.f_96547_, (AHValueProcedure.execute(entity)), 186, 25, -8390151, false);
		guiGraphics.m_280056_(this.f_96547_, (CoinValueProcedure.execute(entity)), 186, 43, -2909170, false);
		guiGraphics.m_280056_(this.f_96547_, (IsRaceValueProcedure.execute(entity)), 6, 7, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (ManaValueProcedure.execute(entity)), 186, 70, -14588450, false);
		guiGraphics.m_280056_(this.f_96547_, (RageValueProcedure.execute(entity)), 186, 79, -3268575, false);
		guiGraphics.m_280056_(this.f_96547_, (EnergyValueProcedure.execute(entity)), 186, 88, -1842135, false);
		guiGraphics.m_280056_(this.f_96547_, (GritValueProcedure.execute(entity)), 186, 97, -3355444, false);
		// Dimension text is placed apart from the columns, at y 196, lower than any other label.
		guiGraphics.m_280056_(this.f_96547_, (DimValueProcedure.execute(entity)), -63, 196, -6736897, false);
		guiGraphics.m_280056_(this.f_96547_, (HasRaceValueProcedure.execute(entity)), -111, 151, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (HasSubRaceValueProcedure.execute(entity)), -111, 160, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (DxPxValueProcedure.execute(entity)), 186, 115, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (DyPyValueProcedure.execute(entity)), 186, 124, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (DzPzValueProcedure.execute(entity)), 186, 133, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (RaceAToggleValueProcedure.execute(entity)), 6, 25, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (RaceRankingValueProcedure.execute(entity)), 6, 61, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (FactionValueProcedure.execute(entity)), 6, 79, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (KarmaValueProcedure.execute(entity)), 6, 43, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (ItemStacksValueProcedure.execute(entity)), 6, 97, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (RaceStringValueProcedure.execute(entity)), 6, 88, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (SkillPointsValueProcedure.execute(entity)), 186, 52, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (RaceOverlaysValueProcedure.execute(entity)), 6, 106, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (PassiveStacksValueProcedure.execute(entity)), 6, 124, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (RaceAKeepValueProcedure.execute(entity)), 6, 34, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (PCDValueProcedure.execute(entity)), 6, 133, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (A1CDValueProcedure.execute(entity)), 6, 142, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (A2CDValueProcedure.execute(entity)), 6, 151, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (SkillLevelValueProcedure.execute(entity)), 186, 151, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (RaceStyleValueProcedure.execute(entity)), 6, 70, -12829636, false);
		// Five values are read from the level rather than from the player: the pocket and gate
		// totals here, and the three world values further down.
		guiGraphics.m_280056_(this.f_96547_, (TotalPocketsValueProcedure.execute(world)), -111, -11, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (HasPocketValueProcedure.execute(entity)), -111, 106, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (TotalGatesValueProcedure.execute(world)), -111, -20, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (ResourceValueProcedure.execute(entity)), 6, 16, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (SoulValueProcedure.execute(entity)), 186, -29, -16729089, false);
		guiGraphics.m_280056_(this.f_96547_, (SkillSelectValueProcedure.execute(entity)), -111, 61, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (PocketSizeValueProcedure.execute(entity)), -111, 115, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (TrailStateValueProcedure.execute(entity)), -111, 88, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (TrailValueProcedure.execute(entity)), -111, 79, -1, false);
		// Section headings sit 9 pixels left of the x -111 column they head. label_global at y -29
		// tops the level values at y -20 to 16, and label_misc at y 34 tops the rows from 43
		// downward.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.creraces.debug_menu.label_global"), -120, -29, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.creraces.debug_menu.label_misc"), -120, 34, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (ButtonPosValueProcedure.execute(entity)), -111, 52, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (UseHintsValueProcedure.execute(entity)), -111, 43, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (HumanCheckValueProcedure.execute(entity)), -111, 142, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (RaceUpdateValueProcedure.execute(entity)), -111, 133, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (AllowA1ValueProcedure.execute(world)), -111, -2, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (AllowA2ValueProcedure.execute(world)), -111, 7, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (WorldStateValueProcedure.execute(world)), -111, 16, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (HPValueProcedure.execute(entity)), 186, 7, -14839719, false);
		guiGraphics.m_280056_(this.f_96547_, (ATValueProcedure.execute(entity)), 186, 16, -7929856, false);
		guiGraphics.m_280056_(this.f_96547_, (AbilitySwitchingValueProcedure.execute(entity)), 186, 160, -1, false);
		guiGraphics.m_280056_(this.f_96547_, (KarmaStateValueProcedure.execute(entity)), 6, 52, -12829636, false);
	}

	/**
	 * Builds all six buttons from the current f_97735_ and f_97736_ offsets, after super.m_7856_()
	 * has run. Each button is put into guistate and then passed to m_142416_. If this runs again,
	 * the map entries are overwritten with the new buttons.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click checks ShowDebugOptionsProcedure again, so it does nothing while the procedure
		// returns false, even if the button is still drawn. Otherwise it sends id 0 to the server,
		// then calls handleButtonAction with the same id and position on the client.
		button_cdreset = Button.m_253074_(Component.m_237115_("gui.creraces.debug_menu.button_cdreset"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(0, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 122, this.f_97736_ + 169, 45, 20).build(builder -> new Button(builder) {
			// On every draw, f_93624_ is set to the procedure's current result before the
			// superclass draws. This lets the flag follow changes made while the screen is open.
			@Override
			public void m_6986_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = ShowDebugOptionsProcedure.execute(entity);
				super.m_6986_(guiGraphics, gx, gy, ticks);
			}
		});
		// Entries are keyed by the button's field name with a "button:" prefix.
		guistate.put("button:button_cdreset", button_cdreset);
		this.m_142416_(button_cdreset);
		// The ids 0 to 5 are what tells the buttons apart inside DebugMenuButtonMessage, so each
		// button must keep a distinct id; rank-up uses 1.
		button_rankup = Button.m_253074_(Component.m_237115_("gui.creraces.debug_menu.button_rankup"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(1, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 176, this.f_97736_ + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_6986_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = ShowDebugOptionsProcedure.execute(entity);
				super.m_6986_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_rankup", button_rankup);
		this.m_142416_(button_rankup);
		// Legacy is 54 pixels wide, wider than the 45 used by the other gated buttons.
		button_legacy = Button.m_253074_(Component.m_237115_("gui.creraces.debug_menu.button_legacy"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(2, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 169, 54, 20).build(builder -> new Button(builder) {
			@Override
			public void m_6986_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = ShowDebugOptionsProcedure.execute(entity);
				super.m_6986_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_legacy", button_legacy);
		this.m_142416_(button_legacy);
		// The gated row sits at y 169. From left to right, x spans points -49 to -4, ptreset 5 to
		// 50, legacy 59 to 113, cdreset 122 to 167 and rankup 176 to 221. Each gap is 9 pixels,
		// for example 50 to 59.
		button_points = Button.m_253074_(Component.m_237115_("gui.creraces.debug_menu.button_points"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(3, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + -49, this.f_97736_ + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_6986_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = ShowDebugOptionsProcedure.execute(entity);
				super.m_6986_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_points", button_points);
		this.m_142416_(button_points);
		// Same pattern as the other gated buttons, with id 4.
		button_ptreset = Button.m_253074_(Component.m_237115_("gui.creraces.debug_menu.button_ptreset"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(4, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void m_6986_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = ShowDebugOptionsProcedure.execute(entity);
				super.m_6986_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_ptreset", button_ptreset);
		this.m_142416_(button_ptreset);
		// Back sends id 5 with no ShowDebugOptionsProcedure check, so it works for any player. It
		// is built with m_253136_ instead of the overriding subclass, so its f_93624_ is never
		// reset on draw. It spans x -120 to -64 at y 178, below the left columns.
		button_back = Button.m_253074_(Component.m_237115_("gui.creraces.debug_menu.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DebugMenuButtonMessage(5, x, y, z));
			DebugMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + -120, this.f_97736_ + 178, 56, 20).m_253136_();
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
