// Stand-in for Minecraft 1.20.1 (not its maker's code): a server level: its entities tick, it keeps saved data and places structure templates.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	public final List<LivingEntity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false, new HashMap<>(), new HashMap<>());
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public List<ServerPlayer> m_6907_() {
		return server.m_6846_().getPlayers().stream().filter(p -> p.m_9236_() == this).toList();
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public StructureTemplateManager m_215082_() {
		return structureManager;
	}

	public void tick() {
		// Time always advances by one here; Minecraft holds it while the doDaylightCycle game rule
		// is off.
		dayTime++;
		for (LivingEntity entity : List.copyOf(entities))
			if (entity.isAlive())
				entity.tick();
	}
}
