/*
 * Registers width and height attributes through a deferred register. During the mod-bus attribute
 * modification event it adds both to the player entity type, so every player carries them.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, CreracesMod.MODID);
	/**
	 * Default 1, clamped by RangedAttribute to between 0.05 and 16, so a value of 20 would be
	 * stored as 16; setSyncable marks the attribute for syncing to clients.
	 */
	public static final RegistryObject<Attribute> WIDTH = REGISTRY.register("width", () -> new RangedAttribute("attribute.creraces.width", 1, 0.05, 16).setSyncable(true));
	public static final RegistryObject<Attribute> HEIGHT = REGISTRY.register("height", () -> new RangedAttribute("attribute.creraces.height", 1, 0.05, 16).setSyncable(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Without these two adds, a player would have no instance of either attribute to read or
		// modify.
		event.add(EntityType.PLAYER, WIDTH.get());
		event.add(EntityType.PLAYER, HEIGHT.get());
	}
}
