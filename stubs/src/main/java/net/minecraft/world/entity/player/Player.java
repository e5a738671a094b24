// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	public AbstractContainerMenu containerMenu;
	/** The same player on the other side: the server's for a client player, and back. */
	public Player connection;

	public Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	/** Ends the open menu on both sides and clears the client's screen. */
	public void closeContainer() {
		containerMenu = null;
		connection.containerMenu = null;
		Minecraft.getInstance().setScreen(null);
	}
}
