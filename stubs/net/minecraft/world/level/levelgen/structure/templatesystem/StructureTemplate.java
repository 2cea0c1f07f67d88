// Stand-in for Minecraft 1.20.1 (not its maker's code): an empty structure template: placing it prints where it went.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

public class StructureTemplate {
	private final ResourceLocation id;

	StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	public boolean m_230328_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		System.out.println("[structure] " + id + " placed at " + pos + " in " + level.m_46472_().location() + " " + settings);
		return true;
	}
}
