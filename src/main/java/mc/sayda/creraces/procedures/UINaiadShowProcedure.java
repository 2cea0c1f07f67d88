/*
 * Passes race value 9.2 to UIRaceShowProcedure and returns its answer.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UINaiadShowProcedure {
	public static boolean execute(Entity entity) {
		return UIRaceShowProcedure.execute(entity, 9.2);
	}
}
