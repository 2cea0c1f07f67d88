// Stand-in for Minecraft 1.20.1 (not its maker's code): effect kinds.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
