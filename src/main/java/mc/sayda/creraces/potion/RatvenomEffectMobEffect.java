/*
 * Neutral mob effect whose tick check always returns true, so on every tick it runs
 * RatVenomActiveProcedure with the affected entity and its level.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.RatVenomActiveProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RatvenomEffectMobEffect extends MobEffect {
	public RatvenomEffectMobEffect() {
		// The second argument is the effect's colour value.
		super(MobEffectCategory.NEUTRAL, -7212434);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RatVenomActiveProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
