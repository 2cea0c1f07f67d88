// Stand-in for Minecraft 1.20.1 (not its maker's code): a biome (its tags are what the mod reads).
package net.minecraft.world.level.biome;

public class Biome {
}
