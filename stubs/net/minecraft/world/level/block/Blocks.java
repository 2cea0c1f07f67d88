// Stand-in for Minecraft 1.20.1 (not its maker's code): the vanilla blocks the mod and the launcher name.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block WATER = register("water");
	// the marker block under the kitsune arrival point
	public static final Block f_50472_ = register("red_concrete");

	private static Block register(String id) {
		return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), new Block(BlockBehaviour.Properties.of()));
	}
}
