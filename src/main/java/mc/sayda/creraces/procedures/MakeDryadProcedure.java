/*
 * Turns an entity into the Dryad race, one of the nymphs. On every call it writes the race id,
 * faction, ranking and resource bar into the player-variables capability. It also adds health,
 * luck, attack, width and height modifiers and grants both the nymph and the dryad advancements. A
 * first-time block, gated by HasChoosenRace, announces the race, sets cooldowns from the nymph
 * config, applies a timed CALL_DRYAD effect and gives one dryad sapling. It then sets RaceUpdate
 * and, last, HasChoosenRace.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class MakeDryadProcedure {
	/**
	 * Unlike the Light Fairy procedure, this takes no coordinates and calls no respawn procedure.
	 * Every capability write is a separate ifPresent plus sync, so a missing capability silently
	 * skips it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Both race ids become 9.3.
			double _setval = 9.3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 9.3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Faction, RaceRanking and ResourceBar are all set to 1 on every call, not only the
			// first.
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceRanking = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ResourceBar = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Health, width and height reuse the UUIDs of the Light Fairy modifiers, and each add runs
		// only when no modifier with that UUID is present. A modifier left by an earlier race
		// therefore keeps its amount. Health is rounded, so 3.4 in the config adds 3.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22109_(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", Math.round(NymphCommonConfiguration.DRYADHP.get()),
				AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
					Math.round(NymphCommonConfiguration.DRYADHP.get()), AttributeModifier.Operation.ADDITION));
		// Luck and attack use fixed amounts, +60 and -1, both additive.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22109_(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 60, AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22125_(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 60, AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", -1, AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", -1, AttributeModifier.Operation.ADDITION));
		// The cast to LivingEntity throws for any other entity, as with the health modifier.
		if (!((LivingEntity) entity).m_21051_(CreracesModAttributes.WIDTH.get()).m_22109_(
				new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", NymphCommonConfiguration.DRYADWIDTH.get(), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(CreracesModAttributes.WIDTH.get()).m_22125_(
					new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", NymphCommonConfiguration.DRYADWIDTH.get(), AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).m_21051_(CreracesModAttributes.HEIGHT.get()).m_22109_(
				new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", NymphCommonConfiguration.DRYADHEIGHT.get(), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(CreracesModAttributes.HEIGHT.get()).m_22125_(
					new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", NymphCommonConfiguration.DRYADHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		// The nymph advancement is granted before the dryad one. Each completes only if not
		// already done, by awarding every criterion the progress reports.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_()
					.m_136041_(new ResourceLocation("creraces:played_nymph"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_()
					.m_136041_(new ResourceLocation("creraces:played_dryad"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// A fallback PlayerVariables is used for the read when the capability is absent; the block
		// below runs only while the flag is false.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace == false) {
			// The message is the display name plus a fixed suffix, sent through the server's
			// player list when the guard passes.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + " is now a Dryad (Nymphs)"), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				// Passive and ability cooldowns come from the Dryad entries of the nymph config.
				double _setval = NymphCommonConfiguration.DRYADPASSIVE.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = NymphCommonConfiguration.DRYADA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = NymphCommonConfiguration.DRYADA2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Applied only when the world check passes. It lasts 6000 ticks, five minutes at 20
			// ticks per second, at amplifier 0, with ambient and visible both false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_DRYAD.get(), 6000, 0, false, false));
			if (entity instanceof Player _player) {
				// The stack is copied and its count forced to 1; giveItemToPlayer drops it at the
				// player if the inventory has no room.
				ItemStack _setstack = new ItemStack(CreracesModBlocks.DRYAD_SAPLING.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// RaceUpdate is raised before HasChoosenRace; the Light Fairy procedure does not
				// set it.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceUpdate = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This is the last write, so later calls skip the first-time block but still redo
				// the always-run steps above it.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
