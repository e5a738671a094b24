// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

/**
 * Offers no insert or extract methods, which the real handler has.
 */
public class ComponentItemHandler implements IItemHandler {
	protected final ItemStack parent;
	protected final DataComponentType<List<ItemStack>> component;
	private final int size;

	public ComponentItemHandler(ItemStack parent, DataComponentType<List<ItemStack>> component, int size) {
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	private List<ItemStack> contents() {
		List<ItemStack> contents = parent.get(component);
		return contents == null ? Collections.nCopies(size, ItemStack.EMPTY) : contents;
	}

	@Override
	public int getSlots() {
		return size;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return contents().get(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		List<ItemStack> contents = new ArrayList<>(contents());
		contents.set(slot, stack);
		parent.set(component, List.copyOf(contents));
	}
}
