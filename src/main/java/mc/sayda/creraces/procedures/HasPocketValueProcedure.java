/*
 * Returns the label "HasPocket: " followed by the entity's HasPocket field, read from a fresh
 * PlayerVariables if the capability is absent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class HasPocketValueProcedure {
	public static String execute(Entity entity) {
		return "HasPocket: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasPocket;
	}
}
