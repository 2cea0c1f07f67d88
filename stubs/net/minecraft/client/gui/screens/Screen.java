// Stand-in for Minecraft 1.20.1 (not Mojang's code): a screen and its widgets: built by init when opened or resized, rendered, ticked; click(name) is the host's mouse
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int width, height;
	private final List<AbstractWidget> children = new ArrayList<>(), renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_6574_(Minecraft minecraft, int width, int height) {
		init(minecraft, width, height);
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		for (AbstractWidget widget : renderables)
			widget.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	// dims the world behind the screen: nothing to record
	public void m_280273_(GuiGraphics guiGraphics) {
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void tick() {
	}

	protected <T extends AbstractWidget> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		renderables.add(widget);
		return m_7787_(widget);
	}

	// a frame is drawn first (as in the game, where widgets set their visibility while drawing), then the visible widget whose
	// message's translation key ends with "_" + name, or whose text is name, takes the focus and the click; false if there is none
	public boolean click(String name) {
		m_88315_(new GuiGraphics(), -1, -1, 0);
		name = name.toLowerCase();
		for (AbstractWidget widget : children) {
			Component message = widget.getMessage();
			if (widget.f_93624_ && (message.key != null && message.key.toLowerCase().endsWith("_" + name) || message.getString().equalsIgnoreCase(name))) {
				children.forEach(child -> child.setFocused(child == widget));
				widget.onClick(0, 0);
				return true;
			}
		}
		return false;
	}
}
