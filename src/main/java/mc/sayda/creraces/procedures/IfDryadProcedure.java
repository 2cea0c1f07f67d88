/*
 * Applies the passive effects, biome penalties and two sneak-activated blessings for entities
 * whose stored race value is 9.3. The permanent effects are restored as a set, and penalties apply
 * outside forest and jungle biomes and the pocket dimension unless CALL_DRYAD is active. Both
 * blessings need sneaking and share the cooldown UltimateCooldown2: holding Items.f_42447_ swaps
 * it for a blessed water bucket, and holding an edible item other than the two dryad apples
 * enchants it with THE_DRYADS_BLESSING. Each blessing first stores the base cooldown in A2CD, then
 * derives UltimateCooldown2 from it, calling syncPlayerVariables after each write.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModEnchantments;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfDryadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Base cooldown in ticks for both blessings; it stays 0 unless the race check passes,
		// where it becomes 840.
		double a2cd = 0;
		// Exact double comparison; any other race value skips everything below, including the
		// cooldown messages.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3) {
			if (CreracesCommonConfiguration.VAMPIRISM.get()) {
				if (world instanceof ServerLevel _level4)
					_level4.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level4, 4, "", Component.m_237113_(""), _level4.m_7654_(), null).m_81324_(),
							("effect clear " + entity.m_20149_() + " werewolves:lupus_sanguinem"));
				if (world instanceof ServerLevel _level4)
					_level4.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level4, 4, "", Component.m_237113_(""), _level4.m_7654_(), null).m_81324_(),
							("effect clear " + entity.m_20149_() + " vampirism:sanguinare"));
			}
			a2cd = 840;
			// The negated AND re-adds all three effects when any one is missing, which also
			// restarts the ones still present at 1000000 ticks.
			if (!((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MobEffects.f_19595_)) && (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(CreracesModMobEffects.FRIEND_OF_THE_FOREST.get()))
					&& (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(CreracesModMobEffects.THORNS.get())))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 1000000, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.FRIEND_OF_THE_FOREST.get(), 1000000, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.THORNS.get(), 1000000, 0, false, false));
			}
			if (!(entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(CreracesModMobEffects.CALL_DRYAD.get()))) {
				// No penalty inside forest or jungle biome tags at the x, y, z arguments, in the
				// pocket dimension, or on a client world. The dimension test compares the
				// ResourceKey's toString text, so it depends on that exact format.
				if (!((world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_forest")))
						|| world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_jungle"))))
						|| ("" + entity.m_9236_().m_46472_()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]") || world.m_5776_())) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 254));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
				}
			}
			// Sneaking with Items.f_42447_ in the main hand and a zero cooldown triggers the
			// bucket blessing; a nonzero cooldown falls through to the message branch.
			if (((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42447_ && entity.m_6144_()) && ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 == 0)) {
				{
					// A2CD is written first because UltimateCooldown2 is copied from it right
					// after.
					double _setval = a2cd;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity) {
					// The main-hand slot is replaced with a single blessed water bucket, and for
					// players the inventory is then marked changed.
					ItemStack _setstack = new ItemStack(CreracesModItems.BLESSED_WATER_BUCKET.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					// Read back from the capability rather than taken from a2cd; with the
					// capability present this gives 840 ticks, with no AH subtraction, unlike the
					// enchant path.
					double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UltimateCooldown2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity instanceof LivingEntity _livEnt45 ? _livEnt45.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42447_ && entity.m_6144_())) {
				// The message is sent only on the server side, with the action-bar flag set to
				// true.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Wait " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 + "ticks before you can bless again!")), true);
			}
			// Enchanting needs a main-hand item without THE_DRYADS_BLESSING, a zero cooldown and
			// sneaking; an item that already has the enchantment skips both this branch and the
			// message.
			if ((EnchantmentHelper.m_44843_((CreracesModEnchantments.THE_DRYADS_BLESSING.get()),
					(entity instanceof LivingEntity _livEnt58 ? _livEnt58.m_21205_() : ItemStack.f_41583_)) == 0
					&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 == 0) && entity.m_6144_())) {
				// Only edible items qualify, and the two dryad apples are excluded; a non-edible
				// item does nothing even while sneaking with a zero cooldown.
				if ((entity instanceof LivingEntity _livEnt62 ? _livEnt62.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()
						&& ((entity instanceof LivingEntity _livEnt64 ? _livEnt64.m_21205_() : ItemStack.f_41583_).m_41720_() != CreracesModItems.GOLDEN_DRYAD_APPLE.get()
								&& (entity instanceof LivingEntity _livEnt66 ? _livEnt66.m_21205_() : ItemStack.f_41583_).m_41720_() != CreracesModItems.DRYAD_APPLE.get())) {
					{
						double _setval = a2cd;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.A2CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					(entity instanceof LivingEntity _livEnt68 ? _livEnt68.m_21205_() : ItemStack.f_41583_).m_41663_(CreracesModEnchantments.THE_DRYADS_BLESSING.get(), 1);
					{
						// The cooldown is A2CD minus AH; e.g. A2CD 840 and AH 40 give 800 ticks.
						double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD)
								- ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH);
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (((EnchantmentHelper.m_44843_((CreracesModEnchantments.THE_DRYADS_BLESSING.get()),
					(entity instanceof LivingEntity _livEnt101 ? _livEnt101.m_21205_() : ItemStack.f_41583_)) == 0)
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 > 0) && entity.m_6144_()) {
				// This message shows while sneaking with an unenchanted held item during the
				// cooldown, whether or not the item is edible.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Wait " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 + "ticks before you can use A2 again!")), true);
			}
		}
	}
}
