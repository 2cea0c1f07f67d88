// Stand-in for Minecraft 1.20.1 (not its maker's code): sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, NEUTRAL, PLAYERS, BLOCKS
}
