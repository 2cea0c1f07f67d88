/*
 * Returns the label "KarmaState: " followed by the entity's KarmaState field, read from a fresh
 * PlayerVariables if the capability is absent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class KarmaStateValueProcedure {
	public static String execute(Entity entity) {
		return "KarmaState: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).KarmaState;
	}
}
