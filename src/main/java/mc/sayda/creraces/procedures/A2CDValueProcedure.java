/*
 * Builds the label "A2CD: " plus the entity's A2CD value, such as "A2CD: 3.0", using 0.0 when
 * there is no capability.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class A2CDValueProcedure {
	public static String execute(Entity entity) {
		return "A2CD: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD;
	}
}
