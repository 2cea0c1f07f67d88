// Stand-in for Minecraft 1.20.1 (not its maker's code): a player: inventory, abilities, open menu, permission level.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	protected final Inventory inventory = new Inventory(this);
	protected Abilities abilities = new Abilities();
	public AbstractContainerMenu containerMenu;
	public int permissionLevel;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level, name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public void m_6885_() {
	}

	public boolean hasPermissions(int level) {
		return permissionLevel >= level;
	}

	/**
	 * The main hand is always slot 0 here, while Minecraft uses the selected hotbar slot.
	 */
	@Override
	public ItemStack m_21205_() {
		return inventory.items.get(0);
	}

	/**
	 * An off-hand stack is dropped here, unlike in Minecraft.
	 */
	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.items.set(0, stack);
	}

	public void m_5661_(Component message, boolean actionBar) {
		System.out.println((actionBar ? "[actionbar] " : "[message] ") + message.getString());
	}

	public abstract void m_6915_();
}
