// Stand-in for Minecraft 1.20.1 (not its maker's code): the client's level, a mirror of the server level the player is in.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public class ClientLevel extends net.minecraft.world.level.Level {
	private final ServerLevel source;

	public ClientLevel(ServerLevel source) {
		super(source.m_46472_(), true, source.blocks, source.biomes);
		this.source = source;
	}

	// blocks and biomes are the server's (as sent in chunks); time is copied each tick
	public void mirror() {
		dayTime = source.dayTime;
	}

	public MinecraftServer m_7654_() {
		return null;
	}

	/**
	 * Only the local player; Minecraft lists every player in the level.
	 */
	public java.util.List<Player> m_6907_() {
		return java.util.List.of(Minecraft.m_91087_().f_91074_);
	}
}
