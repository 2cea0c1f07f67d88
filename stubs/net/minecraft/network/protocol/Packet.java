// Stand-in for Minecraft 1.20.1 (not its maker's code): a packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
