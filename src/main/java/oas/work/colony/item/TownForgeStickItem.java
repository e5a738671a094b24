/*
 * Item that opens the Town Forge GUI menu when used, and stacks to one. On the server it opens a
 * TownForgeGUIMenu built from the player's own block position. The same position is written into
 * the extra data sent to the client, so both sides build their menu from equal coordinates.
 */
package oas.work.colony.item;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import oas.work.colony.world.inventory.TownForgeGUIMenu;

public class TownForgeStickItem extends Item {
	public TownForgeStickItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// For a plain item, Item's default use passes, and that result is returned unchanged after
		// the menu opens.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The server opens the menu; the client builds its own from the block position sent with it.
		if (entity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Town Forge GUI");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// TownForgeGUIMenu takes its coordinates only from a buffer, so the server's
					// own menu gets a fresh one holding the same position as the client's.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(entity.blockPosition());
					return new TownForgeGUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> buf.writeBlockPos(entity.blockPosition()));
		}
		return ar;
	}
}
