/*
 * Toggles the player's RaceStyle and syncs the variables: a style of 1 becomes 0, and any other
 * value, 0 or 2 for example, becomes 1.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class DebugLegacyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceStyle == 1 ? 0 : 1;
			// If the capability is absent, ifPresent does nothing, so no value changes and nothing
			// is synced.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceStyle = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
