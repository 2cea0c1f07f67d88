/*
 * Builds the text "WorldState: " plus the WorldState field of the world's shared MapVariables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class WorldStateValueProcedure {
	public static String execute(LevelAccessor world) {
		return "WorldState: " + CreracesModVariables.MapVariables.get(world).WorldState;
	}
}
