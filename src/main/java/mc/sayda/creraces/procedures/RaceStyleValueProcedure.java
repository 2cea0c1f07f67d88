/*
 * Returns the label "RaceStyle: " followed by the entity's RaceStyle field, read from a fresh
 * PlayerVariables if the capability is absent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceStyleValueProcedure {
	public static String execute(Entity entity) {
		return "RaceStyle: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceStyle;
	}
}
