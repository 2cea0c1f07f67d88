// Stand-in for Minecraft 1.20.1 (not its maker's code): structure rotations.
package net.minecraft.world.level.block;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
