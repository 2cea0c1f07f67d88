// Stand-in for Minecraft 1.20.1 (not its maker's code): the vanilla items the mod and the launcher name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().stacksTo(1)));
	public static final Item APPLE = register("apple", new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationMod(0.3f).build())));

	private static Item register(String id, Item item) {
		return ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
	}
}
