// Stand-in for Minecraft 1.20.1 (not its maker's code): where a block was hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
	}
}
