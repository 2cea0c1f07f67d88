// Stand-in for Minecraft 1.20.1 (not its maker's code): an entity's width and height.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
	public EntityDimensions scale(float width, float height) {
		return new EntityDimensions(this.width * width, this.height * height);
	}
}
