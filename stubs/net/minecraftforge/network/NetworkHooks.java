// Stand-in for Forge 47 (not Forge's code): opens a menu on both sides, as the integrated server and its client do
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int containerCounter;

	// the server builds its menu through the provider; the position goes to the client in a buffer, and the client builds its own
	// menu from it through the menu type, opens the screen registered for that type and makes the menu its player's
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, player.m_150109_(), player);
		if (menu == null)
			return;
		player.containerMenu = menu;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(pos);
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer local = minecraft.f_91074_;
		AbstractContainerMenu clientMenu = menu.getType().create(menu.containerId, local.m_150109_(), extraData);
		Screen screen = MenuScreens.create(clientMenu, local.m_150109_(), provider.getDisplayName());
		if (screen != null) {
			local.containerMenu = clientMenu;
			minecraft.setScreen(screen);
		}
	}
}
