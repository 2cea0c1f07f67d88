// Stand-in for Minecraft 1.20.1 (not Mojang's code): records what is drawn, one line each in log; a texture not shipped on the classpath is marked missing
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> log = new ArrayList<>();
	// the pose's translation (a container screen draws its labels relative to its image)
	public int dx, dy;

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String[] id = texture.toString().split(":", 2);
		boolean shipped = GuiGraphics.class.getClassLoader().getResource("assets/" + id[0] + "/" + id[1]) != null;
		log.add("blit " + texture + " " + (x + dx) + "," + (y + dy) + " " + width + "x" + height + (shipped ? "" : " (missing)"));
	}

	public void m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
		log.add("text \"" + text + "\" " + (x + dx) + "," + (y + dy) + String.format(" #%06X", colour & 0xFFFFFF));
	}

	public void m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
		m_280056_(font, text.getString(), x, y, colour, shadow);
	}

	public void m_280557_(Font font, Component text, int x, int y) {
		log.add("tooltip \"" + text.getString() + "\" " + (x + dx) + "," + (y + dy));
	}
}
