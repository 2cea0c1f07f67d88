// Stand-in for Minecraft 1.20.1 (not its maker's code): what a use did.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
