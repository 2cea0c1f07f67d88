/*
 * Returns true only for a Player whose hasPermissions(2) is true; any other entity, or null, gives
 * false.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShowDebugOptionsProcedure {
	public static boolean execute(Entity entity) {
		return entity instanceof Player _plr && _plr.hasPermissions(2);
	}
}
