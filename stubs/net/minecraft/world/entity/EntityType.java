// Stand-in for Minecraft 1.20.1 (not its maker's code): entity kinds, with the attributes their members get.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Attributes sit on the type here, while Minecraft keeps them in a separate default-attribute
 * table.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>("player", 0.6f, 1.8f, Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22281_, Attributes.f_22286_);
	public static final EntityType<TamableAnimal> WOLF = new EntityType<>("wolf", 0.6f, 0.85f, Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22281_);
	private final String name;
	final float width, height;
	public final List<Attribute> attributes = new ArrayList<>();

	EntityType(String name, float width, float height, Attribute... attributes) {
		this.name = name;
		this.width = width;
		this.height = height;
		this.attributes.addAll(List.of(attributes));
	}

	@Override
	public String toString() {
		return name;
	}
}
