// Stand-in for Minecraft 1.20.1 (not its maker's code): what an enchantment goes on.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	BREAKABLE
}
