/*
 * A block with default properties that, when a player uses it, passes the world, its block
 * coordinates and the player to MakeSummerFairyProcedure.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.MakeSummerFairyProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SummerFairyOrbBlock extends Block {
	public SummerFairyOrbBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public InteractionResult use(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The use call happens on both client and server, and it reports SUCCESS whatever the
		// procedure does.
		MakeSummerFairyProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
