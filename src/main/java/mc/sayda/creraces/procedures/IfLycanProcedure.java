/*
 * Gives a player whose race value is 10 night-time buffs and a larger body, and takes the body
 * change back by day. Each call first renews short speed, night vision and life-steal effects at
 * night. It then uses the RaceAbilityKeep flag in the shared player-variables capability so the
 * size change runs once at each night or day transition rather than on every call. Both
 * transitions also set RaceUpdate and sync the capability. IfRaceProcedure calls this from its
 * per-tick handler.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IfLycanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 10) {
			// A world that is not a Level counts as night here, so the buffs still apply, but only
			// on the server. Each effect lasts 210 ticks, far longer than one tick, so when this
			// runs every tick the effects stay on all night and wear off about 10.5 seconds after
			// day starts.
			if (!world.isClientSide() && (!(world instanceof Level _lvl1) || !_lvl1.isDay())) {
				// Amplifier 0 with both flags false gives level-one effects that are neither
				// ambient nor visible.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 210, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 210, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.LIFE_STEAL.get(), 210, 0, false, false));
			}
			// RaceAbilityKeep at 0 means the size modifiers are not yet applied. This branch runs
			// once at nightfall, applies them and flips the flag to 1, so later night ticks skip
			// it.
			if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityKeep) == 0
					&& ((!(world instanceof Level _lvl25) || !_lvl25.isDay()))) {
				// The check matches the modifier by its UUID. Adding a modifier whose UUID is
				// already present throws, so the empty branch is what stops a repeat call from
				// throwing.
				if ((((LivingEntity) entity).getAttribute((CreracesModAttributes.WIDTH.get()))
						.hasModifier(new AttributeModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"), "race_width_extra", (0.2),
								AttributeModifier.Operation.ADDITION)))) {

				} else {
					((LivingEntity) entity).getAttribute((CreracesModAttributes.WIDTH.get())).addPermanentModifier(new AttributeModifier(
							UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"), "race_width_extra", (0.2), AttributeModifier.Operation.ADDITION));
				}
				// Same guard for height, with its own UUID; each modifier adds 0.2 to its
				// attribute's base value.
				if ((((LivingEntity) entity).getAttribute((CreracesModAttributes.HEIGHT.get())).hasModifier(new AttributeModifier(
						UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"), "race_height_extra", (0.2), AttributeModifier.Operation.ADDITION)))) {

				} else {
					((LivingEntity) entity).getAttribute((CreracesModAttributes.HEIGHT.get())).addPermanentModifier(new AttributeModifier(
							UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"), "race_height_extra", (0.2), AttributeModifier.Operation.ADDITION));
				}
				{
					// RaceUpdate is raised on both transitions, and each field write is synced to
					// the client on its own.
					boolean _setval = true;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceUpdate = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Setting the flag to 1 only after both modifiers are in place is what stops
					// the night branch from repeating.
					double _setval = 1;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RaceAbilityKeep = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// A world that is not a Level never counts as day here, so in such a world the
				// size change is never undone. Removal goes by UUID alone, so the amount and
				// operation do not matter.
				if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityKeep) == 1
						&& ((world instanceof Level _lvl95 && _lvl95.isDay()))) {
					((LivingEntity) entity).getAttribute((CreracesModAttributes.WIDTH.get()))
							.removeModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"));
					((LivingEntity) entity).getAttribute((CreracesModAttributes.HEIGHT.get()))
							.removeModifier(UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"));
					{
						boolean _setval = true;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceUpdate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Resetting the flag to 0 lets the next night apply the modifiers again.
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityKeep = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
