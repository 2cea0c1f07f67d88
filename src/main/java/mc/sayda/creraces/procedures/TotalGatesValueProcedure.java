/*
 * Builds the label "TotalGates: " plus the TotalGates value held in the given world's
 * MapVariables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class TotalGatesValueProcedure {
	public static String execute(LevelAccessor world) {
		return "TotalGates: " + CreracesModVariables.MapVariables.get(world).TotalGates;
	}
}
