/*
 * True when ResourceBar is 3 and Energy reaches 7/15 of 100.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UIEnergy7ShowProcedure {
	public static boolean execute(Entity entity) {
		return UIBarShowProcedure.execute(entity, 3, 7);
	}
}
