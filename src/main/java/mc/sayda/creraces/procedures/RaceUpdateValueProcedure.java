/*
 * Returns the label "RaceUpdate: " followed by the entity's RaceUpdate field, read from a fresh
 * PlayerVariables if the capability is absent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceUpdateValueProcedure {
	public static String execute(Entity entity) {
		return "RaceUpdate: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceUpdate;
	}
}
