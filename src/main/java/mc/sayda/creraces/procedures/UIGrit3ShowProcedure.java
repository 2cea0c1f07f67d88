/*
 * True when ResourceBar is 4 and Grit reaches 3/15 of 100, which is 20.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UIGrit3ShowProcedure {
	public static boolean execute(Entity entity) {
		return UIBarShowProcedure.execute(entity, 4, 3);
	}
}
