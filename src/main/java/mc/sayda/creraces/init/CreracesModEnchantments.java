/*
 * Registers a single enchantment, the_dryads_blessing, as an anonymous Enchantment subclass. It
 * has RARE rarity, applies to breakable items and counts only in the main-hand slot; it overrides
 * nothing, so all its behaviour comes from the base class.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreracesModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, CreracesMod.MODID);
	public static final RegistryObject<Enchantment> THE_DRYADS_BLESSING = REGISTRY.register("the_dryads_blessing",
			() -> new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {});
}
