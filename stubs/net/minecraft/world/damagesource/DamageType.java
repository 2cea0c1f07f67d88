// Stand-in for Minecraft 1.20.1 (not its maker's code): a damage type loaded from data/<ns>/damage_type.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
