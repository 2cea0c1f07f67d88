/*
 * Fires the race-10 ultimate. For a matching player whose RaceAbilityToggle is 0, it loads the
 * configured cooldown into A1CD, grants Wild Hunt, plays a sound and stores the resulting
 * UltimateCooldown in the shared player-variables capability. Otherwise, if the toggle is 0 and no
 * Wild Hunt is active, it sets the toggle to 1 instead.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.LycanthropeCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LycanUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Floor matching accepts any race value from 10 up to just below 11.
		if ((Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace)) == 10)
				&& ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0)) {
			{
				// A1CD must be written before the cooldown calculation below, because that
				// calculation reads it back from the capability.
				double _setval = (LycanthropeCommonConfiguration.LYCANA1.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// 300 ticks is 15 seconds, and the two true flags make the effect ambient and visible.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.WILD_HUNT.get(), 300, 0, true, true));
			if (world instanceof Level _level) {
				// On the server the sound goes to nearby players at volume 4 and pitch 0.8. A
				// client-side call plays it only for the local client, with no distance delay.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chorus_flower.grow"))), SoundSource.NEUTRAL, (float) 4, (float) 0.8);
				} else {
					_level.playLocalSound(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chorus_flower.grow"))),
							SoundSource.NEUTRAL, (float) 4, (float) 0.8, false);
				}
			}
			{
				// AH scales A1CD down as a percentage. With AH at 0 the cooldown equals the full
				// configured value, and with AH at 100 it drops to 0.
				double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD
						* (1 - (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UltimateCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0)
				&& (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(CreracesModMobEffects.WILD_HUNT.get())))) {
			{
				// Reached when the ultimate did not fire but the toggle is 0 and Wild Hunt is not
				// active, for example for a player whose floored race is not 10. The toggle then
				// moves to 1.
				double _setval = 1;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceAbilityToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
