// Stand-in for Minecraft 1.20.1 (not its maker's code): game modes.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
