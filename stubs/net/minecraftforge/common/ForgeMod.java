// Stand-in for Forge (not its maker's code): Forge's own attributes.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "forge");
	/**
	 * Not marked syncable here, unlike Forge's swim speed.
	 */
	public static final RegistryObject<Attribute> SWIM_SPEED = ATTRIBUTES.register("swim_speed", () -> new net.minecraft.world.entity.ai.attributes.RangedAttribute("forge.swim_speed", 1, 0, 1024));
}
