// Stand-in for Minecraft 1.20.1 (not Mojang's code): who runs a command: level, permission level, entity, and whether its output is shown.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final ServerLevel level;
	private final int permission;
	private final Entity entity;
	final boolean silent;

	/**
	 * Keeps only level, permission and entity; it drops position, rotation, names, server and
	 * source, which Minecraft's CommandSourceStack keeps.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, Entity entity) {
		this(level, permission, entity, false);
	}

	private CommandSourceStack(ServerLevel level, int permission, Entity entity, boolean silent) {
		this.level = level;
		this.permission = permission;
		this.entity = entity;
		this.silent = silent;
	}

	public Entity getEntity() {
		return entity;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public boolean hasPermission(int level) {
		return permission >= level;
	}

	/** withSuppressedOutput */
	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(level, permission, entity, true);
	}
}
