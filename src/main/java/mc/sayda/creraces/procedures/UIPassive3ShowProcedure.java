/*
 * True while PassiveCooldown is above zero and at least 3/15 of PCD.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UIPassive3ShowProcedure {
	public static boolean execute(Entity entity) {
		return UICooldownShowProcedure.execute(entity, 0, 3);
	}
}
