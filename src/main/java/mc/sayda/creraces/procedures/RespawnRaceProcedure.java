/*
 * Restores a living entity to full health by setting its health to its own maximum; null or
 * non-living entities are left unchanged.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RespawnRaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth(_entity.getMaxHealth());
	}
}
