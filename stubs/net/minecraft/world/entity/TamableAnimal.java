// Stand-in for Minecraft 1.20.1 (not its maker's code): an animal a player can tame.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class TamableAnimal extends LivingEntity {
	private LivingEntity owner;

	public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level, String name) {
		super(type, level, name);
	}

	public boolean m_21824_() {
		return owner != null;
	}

	public LivingEntity m_269323_() {
		return owner;
	}

	public void tame(LivingEntity owner) {
		this.owner = owner;
	}
}
