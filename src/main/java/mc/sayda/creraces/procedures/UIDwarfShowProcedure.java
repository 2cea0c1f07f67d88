/*
 * Passes race value 2 to UIRaceShowProcedure and returns its answer.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UIDwarfShowProcedure {
	public static boolean execute(Entity entity) {
		return UIRaceShowProcedure.execute(entity, 2);
	}
}
