/*
 * Slotless container menu behind the Town Forge GUI. It records the opening player, that player's
 * level, and the block position read from the extra data buffer, which every construction must
 * supply.
 */
package oas.work.colony.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import oas.work.colony.init.ColonyModMenus;

public class TownForgeGUIMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public TownForgeGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ColonyModMenus.TOWN_FORGE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The extra data holds the block position at which the menu was opened.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu is never closed for distance or state, so it stays open until the screen
		// closes.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// With no slots there is nothing to shift-click, so returning the empty stack ends any
		// transfer.
		return ItemStack.EMPTY;
	}
}
