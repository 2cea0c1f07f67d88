/*
 * Registers the mod's status effects. Most are bare anonymous MobEffect subclasses with only a
 * category and a colour, so their effect comes from code that checks for them, as
 * ImmortalityProcedure and LifeStealProcedure do for immortality and life_steal. Frozen, rooted
 * and wild_hunt also carry attribute modifiers that apply while the effect is active, and ratvenom
 * uses its own class.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.potion.RatvenomEffectMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreracesModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, CreracesMod.MODID);
	public static final RegistryObject<MobEffect> RATVENOM = REGISTRY.register("ratvenom", () -> new RatvenomEffectMobEffect());
	public static final RegistryObject<MobEffect> CALL_AURAI = REGISTRY.register("call_aurai", () -> new MobEffect(MobEffectCategory.NEUTRAL, -3355393) {});
	public static final RegistryObject<MobEffect> CALL_DRYAD = REGISTRY.register("call_dryad", () -> new MobEffect(MobEffectCategory.NEUTRAL, -16738048) {});
	public static final RegistryObject<MobEffect> CALL_NAIAD = REGISTRY.register("call_naiad", () -> new MobEffect(MobEffectCategory.NEUTRAL, -16750849) {});
	public static final RegistryObject<MobEffect> CALL_OREAD = REGISTRY.register("call_oread", () -> new MobEffect(MobEffectCategory.NEUTRAL, -10079488) {});
	public static final RegistryObject<MobEffect> FRIEND_OF_THE_FOREST = REGISTRY.register("friend_of_the_forest", () -> new MobEffect(MobEffectCategory.BENEFICIAL, -10040320) {});
	/**
	 * A MULTIPLY_TOTAL amount of -1 multiplies the attribute by 1 + (-1) = 0, so a value of 0.1,
	 * for example, becomes 0 while frozen.
	 */
	public static final RegistryObject<MobEffect> FROZEN = REGISTRY.register("frozen", () -> new MobEffect(MobEffectCategory.HARMFUL, -6697729) {}
			.addAttributeModifier(Attributes.f_22279_, "2a6f0c7e-6d3b-4c7a-9b0e-1f5d3c2b9a01", -1, AttributeModifier.Operation.MULTIPLY_TOTAL));
	/**
	 * Applies the same -1 MULTIPLY_TOTAL as frozen to the same attribute, under its own UUID
	 * string, so the two modifiers coexist rather than replacing each other; either one alone
	 * already brings the value to 0.
	 */
	public static final RegistryObject<MobEffect> ROOTED = REGISTRY.register("rooted", () -> new MobEffect(MobEffectCategory.HARMFUL, -10066432) {}
			.addAttributeModifier(Attributes.f_22279_, "7c1e4b2d-3a5f-4e6b-8c9d-0a1b2c3d4e02", -1, AttributeModifier.Operation.MULTIPLY_TOTAL));
	/**
	 * Has no logic of its own; ImmortalityProcedure cancels attacks on any living entity that has
	 * it.
	 */
	public static final RegistryObject<MobEffect> IMMORTALITY = REGISTRY.register("immortality", () -> new MobEffect(MobEffectCategory.BENEFICIAL, -256) {});
	public static final RegistryObject<MobEffect> THORNS = REGISTRY.register("thorns", () -> new MobEffect(MobEffectCategory.BENEFICIAL, -13408768) {});
	/**
	 * LifeStealProcedure heals an attacker that has this effect by a fifth of the damage dealt.
	 */
	public static final RegistryObject<MobEffect> LIFE_STEAL = REGISTRY.register("life_steal", () -> new MobEffect(MobEffectCategory.BENEFICIAL, -6750208) {});
	/**
	 * Adds two modifiers: 0.3 MULTIPLY_TOTAL scales the first attribute by 1.3, so 0.1 becomes
	 * 0.13, and 4 ADDITION adds 4 to the second.
	 */
	public static final RegistryObject<MobEffect> WILD_HUNT = REGISTRY.register("wild_hunt", () -> new MobEffect(MobEffectCategory.BENEFICIAL, -8372224) {}
			.addAttributeModifier(Attributes.f_22279_, "5e3d2c1b-4a59-4687-9a0b-c1d2e3f4a503", 0.3, AttributeModifier.Operation.MULTIPLY_TOTAL)
			.addAttributeModifier(Attributes.f_22281_, "9f8e7d6c-5b4a-4392-8a1b-0c9d8e7f6a04", 4, AttributeModifier.Operation.ADDITION));
}
