/*
 * True when ResourceBar is 0 and health reaches 3/15 of max health.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UIHealth3ShowProcedure {
	public static boolean execute(Entity entity) {
		return UIBarShowProcedure.execute(entity, 0, 3);
	}
}
