/*
 * On each LivingHurtEvent, heals the source entity by 20% of the amount if it has LIFE_STEAL; a
 * hit of 10, for example, heals the attacker by 2. Damage with no source entity returns early, and
 * the public overload passes a null event.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LifeStealProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(Entity sourceentity, double amount) {
		execute(null, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, Entity sourceentity, double amount) {
		if (sourceentity == null)
			return;
		// The heal leaves the event untouched, so the victim still takes the full amount.
		if (sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CreracesModMobEffects.LIFE_STEAL.get()))
			_livEnt0.heal((float) (amount * 0.2));
	}
}
