// Stand-in for Minecraft 1.20.1 (not its maker's code): equipment slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND
}
