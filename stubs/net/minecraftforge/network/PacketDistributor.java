// Stand-in for Forge (not its maker's code): whom a server message goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<Supplier<ServerPlayer>> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public record PacketTarget(List<ServerPlayer> players) {
	}

	public PacketTarget with(Supplier<ServerPlayer> player) {
		return new PacketTarget(List.of(player.get()));
	}

	/**
	 * Gets players from the client's integrated server; Forge's ALL needs no client.
	 */
	public PacketTarget noArg() {
		return new PacketTarget(Minecraft.m_91087_().getSingleplayerServer().m_6846_().getPlayers());
	}
}
