/*
 * Cancels every LivingAttackEvent whose target has the IMMORTALITY effect, so the attack deals no
 * damage. The public execute(entity) passes a null event, so a direct call checks the effect but
 * cancels nothing.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ImmortalityProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CreracesModMobEffects.IMMORTALITY.get())) {
			if (event != null)
				event.setCanceled(true);
		}
	}
}
