/*
 * Passes race value 5.5 to UIRaceShowProcedure and returns its answer.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UIAutumnFairyShowProcedure {
	public static boolean execute(Entity entity) {
		return UIRaceShowProcedure.execute(entity, 5.5);
	}
}
