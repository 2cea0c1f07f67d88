// Stand-in for Minecraft 1.20.1 (not Mojang's code): names a menu and builds it on the server
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
	Component getDisplayName();

	AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);
}
