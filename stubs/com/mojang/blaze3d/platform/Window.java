// Stand-in for Minecraft 1.20.1 (not Mojang's code): the game window, by its gui-scaled size (an 854x480 window at gui scale 2)
package com.mojang.blaze3d.platform;

public class Window {
	public int guiScaledWidth = 427, guiScaledHeight = 240;

	public int m_85445_() {
		return guiScaledWidth;
	}

	public int m_85446_() {
		return guiScaledHeight;
	}
}
