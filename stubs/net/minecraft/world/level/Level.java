// Stand-in for Minecraft 1.20.1 (not its maker's code): a level: blocks, biome tags by chunk column, time of day, players.
package net.minecraft.world.level;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Every chunk counts as loaded, blocks live in a plain map, and each biome is a placeholder that
 * carries only the tags set for its chunk column.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));
	public final RandomSource f_46441_ = RandomSource.create();
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	public final Map<BlockPos, BlockState> blocks;
	public final Map<Long, Set<TagKey<Biome>>> biomes;
	public long dayTime;

	protected Level(ResourceKey<Level> dimension, boolean clientSide, Map<BlockPos, BlockState> blocks, Map<Long, Set<TagKey<Biome>>> biomes) {
		this.dimension = dimension;
		this.clientSide = clientSide;
		this.blocks = blocks;
		this.biomes = biomes;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	/**
	 * Only the time of day decides this, while the game also darkens the sky for rain and thunder
	 * and has no day in fixed-time dimensions.
	 */
	public boolean isDay() {
		return dayTime % 24000 < 13000;
	}

	public boolean hasChunkAt(BlockPos pos) {
		return true;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	private static long column(BlockPos pos) {
		return ((long) (pos.getX() >> 4) << 32) ^ (pos.getZ() >> 4 & 0xffffffffL);
	}

	public Holder<Biome> m_204166_(BlockPos pos) {
		return new Holder.Reference<>(null, new Biome(), biomes.getOrDefault(column(pos), Set.of()));
	}

	// the launcher sets the biome tags of the chunk column at a position
	public void setBiomeTags(BlockPos pos, Set<String> tags) {
		Set<TagKey<Biome>> keys = new HashSet<>();
		for (String tag : tags)
			keys.add(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(tag)));
		biomes.put(column(pos), keys);
	}

	public RegistryAccess registryAccess() {
		return new RegistryAccess();
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[sound] " + sound.location() + " at " + pos);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
}
