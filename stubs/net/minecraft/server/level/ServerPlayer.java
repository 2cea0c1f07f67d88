// Stand-in for Minecraft 1.20.1 (not its maker's code): the server's player: game mode, advancements, connection, travel between levels.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	public GameType gameMode = GameType.SURVIVAL;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	/**
	 * No game mode change event is posted here, unlike Forge.
	 */
	public boolean m_143403_(GameType gameMode) {
		if (this.gameMode == gameMode)
			return false;
		this.gameMode = gameMode;
		return true;
	}

	// to another level: the changed-dimension event fires after the move
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ServerLevel from = (ServerLevel) this.level;
		this.level = level;
		m_6021_(x, y, z);
		if (from != level) {
			System.out.println("[dimension] " + name + " -> " + level.m_46472_().location());
			// the client makes a new player in the new level, as on Minecraft's respawn packet
			if (Minecraft.m_91087_().f_91074_.serverPlayer == this)
				Minecraft.m_91087_().f_91074_ = new LocalPlayer(Minecraft.m_91087_().level = new ClientLevel(level), this);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
		}
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(CommandSource.f_80164_, m_20182_(), m_20155_(), (ServerLevel) level, permissionLevel, name, m_5446_(), f_8924_, this);
	}

	// closing the menu closes the client's screen, as the server's packet would
	public void m_6915_() {
		containerMenu = null;
		if (Minecraft.m_91087_().f_91074_.serverPlayer == this) {
			Minecraft.m_91087_().setScreen(null);
			Minecraft.m_91087_().f_91074_.containerMenu = null;
		}
	}
}
