// Stand-in for Minecraft 1.20.1 (not Mojang's code): the shaders; there is no renderer here, so none is loaded
package net.minecraft.client.renderer;

public class GameRenderer {
	public static Object m_172817_() {
		return null;
	}
}
