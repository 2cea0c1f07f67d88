// Stand-in for Minecraft 1.20.1 (not Mojang's code): a one-line text field with a cursor, a maximum length and a grey suggestion
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "", suggestion;
	private int maxLength = 32, cursorPos;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
	}

	public void m_94164_(String text) {
		text = text.substring(0, Math.min(text.length(), maxLength - value.length()));
		value = value.substring(0, cursorPos) + text + value.substring(cursorPos);
		cursorPos += text.length();
	}

	public void m_94192_(int cursor) {
		cursorPos = Math.max(0, Math.min(value.length(), cursor));
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			m_94144_(value);
	}

	// the cursor's blink: nothing here draws it
	public void m_94120_() {
	}

	// Backspace (259) deletes the character before the cursor
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Minecraft's EditBox also handles Delete, arrows, Home, End and clipboard keys, but this
		// one handles only Backspace.
		if (!m_93696_() || key != 259 || cursorPos == 0)
			return false;
		value = value.substring(0, cursorPos - 1) + value.substring(cursorPos);
		m_94192_(cursorPos - 1);
		return true;
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		setFocused(true);
	}

	@Override
	protected void m_6986_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (!f_93624_)
			return;
		if (!value.isEmpty())
			guiGraphics.m_280056_(font, value, x + 4, y + (height - 8) / 2, 14737632, true);
		// Minecraft draws the suggestion after the typed text, not here at x + 4.
		if (suggestion != null)
			guiGraphics.m_280056_(font, suggestion, x + 4, y + (height - 8) / 2, -8355712, true);
	}
}
