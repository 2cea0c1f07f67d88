/*
 * True when ResourceBar is 2 and Rage reaches 2/15 of 100.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UIRage2ShowProcedure {
	public static boolean execute(Entity entity) {
		return UIBarShowProcedure.execute(entity, 2, 2);
	}
}
