/*
 * Decides whether a resource-bar segment is lit. ResourceBar must equal bar, and the chosen value
 * times 15 must reach n times its maximum.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UIBarShowProcedure {
	public static boolean execute(Entity entity, double bar, double n) {
		if (entity == null)
			return false;
		CreracesModVariables.PlayerVariables _vars = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables());
		if (_vars.ResourceBar != bar)
			return false;
		// Bar 0 compares health with max health: for example, 6 of 20 health lights every n up to
		// 4, since 90 ≥ 80. The other bars compare with a fixed 100, and any bar above 3 reads
		// Grit.
		if (bar == 0)
			return entity instanceof LivingEntity _livEnt && _livEnt.getHealth() * 15 >= _livEnt.getMaxHealth() * n;
		return (bar == 1 ? _vars.Mana : bar == 2 ? _vars.Rage : bar == 3 ? _vars.Energy : _vars.Grit) * 15 >= 100 * n;
	}
}
