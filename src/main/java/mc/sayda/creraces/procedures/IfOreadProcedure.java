/*
 * For a player whose IsRace is 9.1, keeps a long-lasting effect on them and then, depending on
 * location, either grants resistance or applies two other effects. Passing the forge:is_mountain
 * tag check at the given position, or having the value read from the entity fall under 50, gives
 * resistance for 100 ticks. Otherwise, unless the player has CALL_OREAD, two effects are applied
 * for 100 ticks. Effects are added only on the server, with visible set to false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class IfOreadProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The comparison uses ==, so only a stored value equal to the double literal 9.1 matches.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.1) {
			// Added only when missing, so the 1000000-tick duration is not restarted on every
			// call.
			if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19595_))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 1000000, 0, false, false));
			}
			if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_mountain"))) || entity.m_20186_() < 50) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0, false, false));
			} else if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(CreracesModMobEffects.CALL_OREAD.get())) && !world.m_5776_()) {
				// Reached only when the mountain and height condition fails and CALL_OREAD is
				// absent; while CALL_OREAD is active, neither effect below is added.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, false));
				// An amplifier of 254 is shown as level 255 of this effect.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 254, false, false));
			}
		}
	}
}
