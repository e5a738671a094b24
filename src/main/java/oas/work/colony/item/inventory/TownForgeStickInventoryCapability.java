package oas.work.colony.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

public class TownForgeStickInventoryCapability extends ComponentItemHandler {
	public TownForgeStickInventoryCapability(ItemStack parent) {
		// Nine slots, one chest row, kept in the stack's container component.
		super(parent, DataComponents.CONTAINER, 9);
	}
}
