// Stand-in for Minecraft 1.20.1 (not Mojang's code): a widget: position, size, message, visible, active and focused
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected int x, y, width, height;
	protected Component message;
	public boolean f_93624_ = true;
	public boolean active = true;
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}

	// the widget's own drawing runs every frame and draws only while the widget is visible
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_6986_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	protected abstract void m_6986_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks);

	public void onClick(double mouseX, double mouseY) {
	}

	public boolean m_93696_() {
		return focused;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}
}
