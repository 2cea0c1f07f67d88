// Stand-in for Minecraft 1.20.1 (not its maker's code): what procedures may ask of a level.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	MinecraftServer m_7654_();

	List<? extends Player> m_6907_();

	BlockState m_8055_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	Holder<Biome> m_204166_(BlockPos pos);

	RegistryAccess registryAccess();
}
