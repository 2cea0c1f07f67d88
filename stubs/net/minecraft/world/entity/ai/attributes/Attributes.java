// Stand-in for Minecraft 1.20.1 (not its maker's code): the vanilla attributes the mod names.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
	public static final Attribute f_22276_ = register("generic.max_health", 20, 1, 1024);
	public static final Attribute f_22279_ = register("generic.movement_speed", 0.7, 0, 1024);
	public static final Attribute f_22281_ = register("generic.attack_damage", 2, 0, 2048);
	public static final Attribute f_22286_ = register("generic.luck", 0, -1024, 1024);

	/**
	 * None is marked syncable here, while Minecraft syncs max health, speed and luck.
	 */
	static Attribute register(String id, double defaultValue, double min, double max) {
		return ForgeRegistries.ATTRIBUTES.register(new ResourceLocation(id), new RangedAttribute("attribute.name." + id, defaultValue, min, max));
	}
}
