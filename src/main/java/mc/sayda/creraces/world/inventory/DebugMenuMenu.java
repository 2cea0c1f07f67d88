/*
 * A container menu with no slots, recording the opening player, that player's world and a block
 * position read from the open buffer.
 */
package mc.sayda.creraces.world.inventory;

import java.util.HashMap;

import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DebugMenuMenu extends AbstractContainerMenu {
	/**
	 * Static, so one map is shared by every instance of this menu class.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public DebugMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CreracesModMenus.DEBUG_MENU.get(), id);
		this.entity = inv.player;
		this.world = inv.player.m_9236_();
		// Without a buffer, x, y and z keep their default of 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		// Always true, so this check never closes the menu.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// The constructor adds no slots, so quick-move returns this fixed stack and moves nothing.
		return ItemStack.f_41583_;
	}
}
