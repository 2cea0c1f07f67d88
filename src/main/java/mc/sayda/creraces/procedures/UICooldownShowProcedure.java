/*
 * Decides whether a cooldown segment shows. Row 0 pairs PassiveCooldown with PCD, row 1 pairs
 * UltimateCooldown with A1CD, and any other row pairs UltimateCooldown2 with A2CD.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UICooldownShowProcedure {
	public static boolean execute(Entity entity, double row, double n) {
		if (entity == null)
			return false;
		CreracesModVariables.PlayerVariables _vars = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables());
		double cd = row == 0 ? _vars.PassiveCooldown : row == 1 ? _vars.UltimateCooldown : _vars.UltimateCooldown2;
		// A segment shows while the remaining cooldown is above zero and at least n/15 of its full
		// length; for example, 40 left of 100 shows every n up to 6, since 600 ≥ 600.
		return cd > 0 && cd * 15 >= (row == 0 ? _vars.PCD : row == 1 ? _vars.A1CD : _vars.A2CD) * n;
	}
}
