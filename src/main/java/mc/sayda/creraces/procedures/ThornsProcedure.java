/*
 * Handles LivingHurtEvent by hitting back a living attacker when the hurt living entity has the
 * THORNS effect according to m_21023_. The handler passes the hurt entity's m_9236_ level, the
 * damage source and the source's m_7639_ entity to the private execute. The public overload runs
 * the same check with no event.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ThornsProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		// Nothing is reflected without all three, which includes any hit whose m_7639_ gives no
		// entity.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// thorns damage itself never bounces back, so two thorned entities don't hurt each other forever
		if (entity instanceof LivingEntity _entity && _entity.m_21023_(CreracesModMobEffects.THORNS.get()) && sourceentity instanceof LivingEntity _attacker && sourceentity != entity
				&& !damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft:thorns")))) {
			// The hurt entity is credited as the cause, and self-inflicted hits were already
			// excluded above. The amount is 1 + m_19564_ of the THORNS effect; for example, a
			// value of 2 reflects 3.
			_attacker.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.f_268580_).getHolderOrThrow(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft:thorns"))), entity),
					1 + _entity.m_21124_(CreracesModMobEffects.THORNS.get()).m_19564_());
		}
	}
}
