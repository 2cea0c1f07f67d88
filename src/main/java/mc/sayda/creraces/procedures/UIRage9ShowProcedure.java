/*
 * True when ResourceBar is 2 and Rage reaches 9/15 of 100, which is 60.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UIRage9ShowProcedure {
	public static boolean execute(Entity entity) {
		return UIBarShowProcedure.execute(entity, 2, 9);
	}
}
