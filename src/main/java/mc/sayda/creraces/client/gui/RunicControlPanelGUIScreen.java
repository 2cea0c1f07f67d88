/*
 * Client screen for the runic control panel: a text box plus a 3x3 grid of numbered buttons and
 * three more buttons (initiate, clear, zero), drawn over a 176x161 texture with side extension
 * textures. The constructor copies the block position and player from the menu, and each init pass
 * rebuilds every widget at offsets from the panel's top-left corner. Each widget is also stored in
 * the menu's static guistate map under a "text:" or "button:" key. A button click sends a
 * RunicControlPanelGUIButtonMessage with that button's id to the server and also calls the same
 * handler locally.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RunicControlPanelGUIButtonMessage;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RunicControlPanelGUIScreen extends AbstractContainerScreen<RunicControlPanelGUIMenu> {
	/**
	 * Shared with the menu class, so widgets put here are reachable through
	 * RunicControlPanelGUIMenu.guistate; each init overwrites the previous entries under the same
	 * keys.
	 */
	private final static HashMap<String, Object> guistate = RunicControlPanelGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu; every button message carries them.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox textbox;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_5;
	Button button_6;
	Button button_7;
	Button button_8;
	Button button_9;
	Button button_initiate;
	Button button_clear;
	Button button_0;

	public RunicControlPanelGUIScreen(RunicControlPanelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 176x161; the offsets used in init and the tooltip hit box are relative to the
		// top-left corner this size centres.
		this.f_97726_ = 176;
		this.f_97727_ = 161;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/runic_control_panel_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The text box is added with the non-rendering widget call in init, so it must be drawn
		// here after super has drawn the background and buttons, or it would not appear.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.textbox.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hint tooltip region spans offsets 5..105 across and 8..30 down, just around the text box
		// at (8,10) sized 95x18; e.g. with the panel's left edge at 100, mouseX 150 falls inside
		// and mouseX 206 does not.
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 106 && mouseY > this.f_97736_ + 7 && mouseY < this.f_97736_ + 31)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.creraces.runic_control_panel_gui.tooltip_hint"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The last four arguments make the texture size equal the drawn size, so the whole image
		// is drawn once without tiling or cropping.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The extensions sit partly outside the 176-wide panel: this 64x32 one at x 173 backs the
		// clear button at x 179, and the one drawn at x 172, y 45 backs the zero button at x 179,
		// y 51.
		guiGraphics.m_280163_(new ResourceLocation("creraces:textures/screens/gui_ex_r_large.png"), this.f_97735_ + 173, this.f_97736_ + 8, 0, 0, 64, 32, 64, 32);
		guiGraphics.m_280163_(new ResourceLocation("creraces:textures/screens/gui_ex_l.png"), this.f_97735_ - 29, this.f_97736_ + 24, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("creraces:textures/screens/gui_ex_r.png"), this.f_97735_ + 172, this.f_97736_ + 45, 0, 0, 32, 32, 32, 32);
		// Blend is turned back off so later drawing is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's escape key code; it closes the container and reports the key as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the text box has focus it takes every other key, so typed characters reach it
		// instead of the screen's default key handling.
		if (textbox.m_93696_())
			return textbox.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Ticks the text box along with the container each frame tick.
		this.textbox.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The value is read before the superclass resize because resizing re-runs init, which
		// replaces the text box with a new empty one; the saved text is then put back into it.
		String textboxValue = textbox.m_94155_();
		super.m_6574_(minecraft, width, height);
		textbox.m_94144_(textboxValue);
	}

	/**
	 * Left empty so no title or inventory label text is drawn over the texture.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Both overrides re-check the value after each insertion or cursor move: when it is empty
		// the translated textbox label is shown as grey suggestion text, otherwise the suggestion
		// is cleared.
		this.textbox = new EditBox(this.f_96547_, this.f_97735_ + 8, this.f_97736_ + 10, 95, 18, Component.m_237115_("gui.creraces.runic_control_panel_gui.textbox")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.creraces.runic_control_panel_gui.textbox").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.creraces.runic_control_panel_gui.textbox").getString());
				else
					m_94167_(null);
			}
		};
		// Set once here because the box starts empty and neither override has run yet.
		textbox.m_94167_(Component.m_237115_("gui.creraces.runic_control_panel_gui.textbox").getString());
		textbox.m_94199_(32767);
		guistate.put("text:textbox", textbox);
		this.m_7787_(textbox);
		// Digit buttons send ids one lower than their label: button_1..button_9 send 0..8,
		// initiate sends 9, clear 10, and button_0 sends 11, not 0. The grid uses columns at x
		// 109, 128, 147 and rows at y 9, 30, 51, a step of 19 and 21 for 18x20 buttons.
		button_1 = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_1"), e -> {
			// The click is both sent to the server and handled on the client with the same id and
			// coordinates.
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(0, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 109, this.f_97736_ + 9, 18, 20).m_253136_();
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		button_2 = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(1, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 128, this.f_97736_ + 9, 18, 20).m_253136_();
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_3 = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_3"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(2, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 147, this.f_97736_ + 9, 18, 20).m_253136_();
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_4 = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(3, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 109, this.f_97736_ + 30, 18, 20).m_253136_();
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		button_5 = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_5"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(4, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 128, this.f_97736_ + 30, 18, 20).m_253136_();
		guistate.put("button:button_5", button_5);
		this.m_142416_(button_5);
		button_6 = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_6"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(5, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 147, this.f_97736_ + 30, 18, 20).m_253136_();
		guistate.put("button:button_6", button_6);
		this.m_142416_(button_6);
		button_7 = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_7"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(6, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 109, this.f_97736_ + 51, 18, 20).m_253136_();
		guistate.put("button:button_7", button_7);
		this.m_142416_(button_7);
		button_8 = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_8"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(7, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 128, this.f_97736_ + 51, 18, 20).m_253136_();
		guistate.put("button:button_8", button_8);
		this.m_142416_(button_8);
		button_9 = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_9"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(8, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 147, this.f_97736_ + 51, 18, 20).m_253136_();
		guistate.put("button:button_9", button_9);
		this.m_142416_(button_9);
		// The wide initiate button sits under the text box, inside the main panel.
		button_initiate = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_initiate"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(9, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 11, this.f_97736_ + 54, 89, 20).m_253136_();
		guistate.put("button:button_initiate", button_initiate);
		this.m_142416_(button_initiate);
		// Clear and zero sit at x 179, past the 176-wide panel, over the extension textures.
		button_clear = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_clear"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(10, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ + 179, this.f_97736_ + 14, 51, 20).m_253136_();
		guistate.put("button:button_clear", button_clear);
		this.m_142416_(button_clear);
		button_0 = Button.m_253074_(Component.m_237115_("gui.creraces.runic_control_panel_gui.button_0"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RunicControlPanelGUIButtonMessage(11, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).m_252987_(this.f_97735_ + 179, this.f_97736_ + 51, 18, 20).m_253136_();
		guistate.put("button:button_0", button_0);
		this.m_142416_(button_0);
	}

}
