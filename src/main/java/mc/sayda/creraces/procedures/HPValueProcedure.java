/*
 * Returns "HP: " and the entity's health; an entity that isn't living shows "HP: -1.0", since -1
 * is widened to float.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HPValueProcedure {
	public static String execute(Entity entity) {
		return "HP: " + (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1);
	}
}
