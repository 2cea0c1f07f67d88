/*
 * Advances a tick counter in the entity's persistent data. On every 20th call, it hurts a living
 * entity for which m_21023_ holds RATVENOM, using creraces:ratvenom damage. The damage is credited
 * to the entity from m_6907_ whose m_20149_ equals the stored source string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RatVenomActiveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The counter grows on every call, even without the effect, so the first hurt can come
		// fewer than 20 calls after the effect starts.
		entity.getPersistentData().putDouble("ratVenomTicks", (entity.getPersistentData().getDouble("ratVenomTicks") + 1));
		if (entity.getPersistentData().getDouble("ratVenomTicks") % 20 == 0 && !world.m_5776_() && entity instanceof LivingEntity _entity
				&& _entity.m_21023_(CreracesModMobEffects.RATVENOM.get())) {
			Entity attacker = null;
			// When several entities match, the last one wins; when none matches, attacker stays
			// null and the damage has no attacker.
			for (Entity _player : world.m_6907_()) {
				if (_player.m_20149_().equals(entity.getPersistentData().m_128461_("source")))
					attacker = _player;
			}
			// The amount is 0.5 + 0.5 × the effect's m_19564_; for example, a value of 2 gives
			// 1.5.
			_entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.f_268580_).getHolderOrThrow(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("creraces:ratvenom"))), attacker),
					(float) (0.5 + 0.5 * _entity.m_21124_(CreracesModMobEffects.RATVENOM.get()).m_19564_()));
		}
	}
}
