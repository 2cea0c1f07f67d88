// Stand-in for Forge (not its maker's code): entity events.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
	private final Entity entity;

	public EntityEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	// an entity's size is worked out anew
	public static class Size extends EntityEvent {
		private EntityDimensions newSize;

		public Size(Entity entity, EntityDimensions size) {
			super(entity);
			this.newSize = size;
		}

		public EntityDimensions getNewSize() {
			return newSize;
		}

		public void setNewSize(EntityDimensions size) {
			this.newSize = size;
		}
	}
}
