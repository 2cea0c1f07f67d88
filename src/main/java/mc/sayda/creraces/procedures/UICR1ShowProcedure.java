/*
 * Passes race value -1 to UIRaceShowProcedure and returns its answer.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UICR1ShowProcedure {
	public static boolean execute(Entity entity) {
		return UIRaceShowProcedure.execute(entity, -1);
	}
}
