// Stand-in for Minecraft 1.20.1 (not its maker's code): the client: its player, level, open screen and window, beside the integrated server.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel level;
	public Screen screen;
	public final Font font = new Font();
	private final Window window = new Window();
	private MinecraftServer server;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	public void setSingleplayerServer(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Null just closes here; Minecraft would open the title or death screen instead.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, window.m_85445_(), window.m_85446_());
	}
}
