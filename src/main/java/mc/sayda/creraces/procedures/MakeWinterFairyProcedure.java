/*
 * Turns an entity into the Winter Fairy race: it writes the race values into the player-variables
 * capability, adds fixed-UUID health, height, width and speed modifiers, runs the shared fairy
 * setup and grants the played_winter_fairy advancement. On a first pick, gated by HasChoosenRace,
 * it also moves a player out of the pocket dimension, announces the change, stores three cooldown
 * lengths from FairyCommonConfiguration, runs RespawnRaceProcedure and finally sets HasChoosenRace
 * so that block does not run again. Each capability write is synced on its own, and each one is
 * skipped without error when the entity has no capability.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MakeWinterFairyProcedure {
	/**
	 * x, y and z are not read here except to be passed on to RespawnRaceProcedure; from the
	 * modifier steps on, the entity is cast to LivingEntity without a check, so callers must pass
	 * a living entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// IsRace and IsRace2 get the same value, each written and synced in its own ifPresent
		// call; with no capability attached, both writes are skipped.
		double raceValue = 5.6;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace = raceValue;
			capability.syncPlayerVariables(entity);
		});
		double race2Value = 5.6;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsRace2 = race2Value;
			capability.syncPlayerVariables(entity);
		});
		// Each modifier uses a fixed UUID and is added only when the m_22109_ check on that same
		// modifier returns false. The health amount is the config value passed through Math.round,
		// e.g. 7.5 becomes 8 and 7.4 becomes 7.
		if (!(((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22109_(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round(FairyCommonConfiguration.WINTERFAIRYHP.get()), AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier(
					UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
					Math.round(FairyCommonConfiguration.WINTERFAIRYHP.get()), AttributeModifier.Operation.ADDITION));
		}
		// Height and width amounts go in unrounded, straight from the config, unlike the health
		// amount above.
		if (!(((LivingEntity) entity).m_21051_(CreracesModAttributes.HEIGHT.get())
				.m_22109_(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
						FairyCommonConfiguration.WINTERFAIRYHEIGHT.get(), AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).m_21051_(CreracesModAttributes.HEIGHT.get()).m_22125_(new AttributeModifier(
					UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", FairyCommonConfiguration.WINTERFAIRYHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		}
		if (!(((LivingEntity) entity).m_21051_(CreracesModAttributes.WIDTH.get())
				.m_22109_(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
						FairyCommonConfiguration.WINTERFAIRYWIDTH.get(), AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).m_21051_(CreracesModAttributes.WIDTH.get())
					.m_22125_(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							FairyCommonConfiguration.WINTERFAIRYWIDTH.get(), AttributeModifier.Operation.ADDITION));
		}
		// The speed change is a fixed -0.05 rather than a config value.
		if (!(((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22109_(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed",
						-0.05, AttributeModifier.Operation.ADDITION)))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22125_(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.05, AttributeModifier.Operation.ADDITION));
		}
		// Shared fairy setup runs after the Winter Fairy modifiers are in place and before the
		// advancement and first-pick steps.
		MakeFairyProcedure.execute(world, entity);
		if (entity instanceof ServerPlayer _player) {
			// Only a ServerPlayer gets the advancement; when its progress check is false, every
			// criterion name the progress lists is awarded one by one.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_winter_fairy"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (entity instanceof Player _player) {
			// The ability flag is set to the inverse of the entity's own m_20071_ result and then
			// pushed through m_6885_, for any Player, not just server players.
			_player.m_150110_().f_35936_ = !entity.m_20071_();
			_player.m_6885_();
		}
		// Everything below is first-pick setup: it runs only while HasChoosenRace is false, and a
		// missing capability reads as a fresh default PlayerVariables.
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace) {
			// players picking their first race are sent back from the pocket dimension to the overworld
			if (("" + entity.m_9236_().m_46472_()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]")) {
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_143403_(GameType.SURVIVAL);
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					// Returning here ends the whole procedure, so the announcement, cooldowns,
					// RespawnRaceProcedure and the HasChoosenRace flag below would all be skipped.
					if (_player.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// The player keeps the same coordinates and rotation in the new level;
						// after the move, the abilities and each active effect are sent again,
						// followed by level event 1032 at the origin block position.
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// The announcement needs the world's server, so it is skipped when m_7654_ returns
			// null.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(entity.m_5446_().getString() + " is now a Winter Fairy"), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The three cooldown lengths go into PCD, A1CD and A2CD; other procedures copy from
			// these, for example RatVenomStackProcedure copies PCD into PassiveCooldown.
			double passiveValue = FairyCommonConfiguration.WINTERFAIRYPASSIVE.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PCD = passiveValue;
				capability.syncPlayerVariables(entity);
			});
			double a1Value = FairyCommonConfiguration.WINTERFAIRYA1.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A1CD = a1Value;
				capability.syncPlayerVariables(entity);
			});
			double a2Value = FairyCommonConfiguration.WINTERFAIRYA2.get();
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.A2CD = a2Value;
				capability.syncPlayerVariables(entity);
			});
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			// HasChoosenRace is set last, after RespawnRaceProcedure, so a later call skips this
			// whole block.
			boolean hasChosenValue = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasChoosenRace = hasChosenValue;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
