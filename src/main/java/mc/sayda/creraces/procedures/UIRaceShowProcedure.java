/*
 * Shared check for the race show procedures: the entity must have HasChoosenRace set and an IsRace
 * exactly equal to the requested number.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIRaceShowProcedure {
	public static boolean execute(Entity entity, double race) {
		if (entity == null)
			return false;
		// The comparison is exact double equality, so callers pass the same literal the race is
		// stored as: 5.3 matches only 5.3.
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == race;
	}
}
