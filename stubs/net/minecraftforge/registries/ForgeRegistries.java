// Stand-in for Forge (not its maker's code): the game's registries, vanilla entries first.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/**
 * Registries are held as plain Registry objects, where Forge exposes them as IForgeRegistry
 * wrappers.
 */
public class ForgeRegistries {
	// in the order their RegisterEvent fires
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
	public static final Registry<Block> BLOCKS = make("block");
	public static final Registry<Item> ITEMS = make("item");
	public static final Registry<MobEffect> MOB_EFFECTS = make("mob_effect");
	public static final Registry<Enchantment> ENCHANTMENTS = make("enchantment");
	public static final Registry<Attribute> ATTRIBUTES = make("attribute");
	public static final Registry<MenuType<?>> MENU_TYPES = make("menu");
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TABS = make("creative_mode_tab");
	public static final Registry<DamageType> DAMAGE_TYPES = make("damage_type");
	// vanilla sounds aren't listed here: a sound is known by its id
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>(ResourceKey.createRegistryKey(new ResourceLocation("sound_event")), SoundEvent::new);

	private static <T> Registry<T> make(String name) {
		Registry<T> registry = new Registry<>(ResourceKey.createRegistryKey(new ResourceLocation(name)), null);
		ALL.put(registry.getRegistryKey(), registry);
		return registry;
	}

	public static Registry<?> byKey(ResourceKey<?> key) {
		return ALL.get(key);
	}

	public static Iterable<Registry<?>> all() {
		return ALL.values();
	}
}
