// Stand-in for Minecraft 1.20.1 (not its maker's code): a damage type and the entity credited with it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder.Reference<DamageType> type;
	private final Entity entity;

	/**
	 * Non-reference holders throw here; Minecraft accepts any holder.
	 */
	public DamageSource(Holder<DamageType> type, Entity entity) {
		this.type = (Holder.Reference<DamageType>) type;
		this.entity = entity;
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public Entity m_7639_() {
		return entity;
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.key() == key;
	}

	@Override
	public String toString() {
		return type.key().location() + (entity == null ? "" : " by " + entity.m_7755_().getString());
	}
}
