/*
 * True while UltimateCooldown is above zero and at least 2/15 of A1CD, via row 1.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UIA12ShowProcedure {
	public static boolean execute(Entity entity) {
		return UICooldownShowProcedure.execute(entity, 1, 2);
	}
}
