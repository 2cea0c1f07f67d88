/*
 * True when ResourceBar is 1 and Mana reaches 1/15 of 100.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UIMana1ShowProcedure {
	public static boolean execute(Entity entity) {
		return UIBarShowProcedure.execute(entity, 1, 1);
	}
}
