/*
 * Writes four player-variable fields in turn: Faction to 2, RaceRanking to 1, ResourceBar to 1,
 * then RaceUpdate to true. syncPlayerVariables is called after every single write.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MakeFairyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Each value sits in its own effectively final local so the ifPresent lambda can
			// capture it. An entity without the capability is left unchanged and nothing is
			// synced.
			double _setval = 2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceRanking = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ResourceBar = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// RaceUpdate is set last, after the three values above have already been stored and
			// synced.
			boolean _setval = true;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceUpdate = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
