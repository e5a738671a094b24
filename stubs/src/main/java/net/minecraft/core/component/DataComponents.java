// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.component;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class DataComponents {
	/**
	 * Minecraft types this as ItemContainerContents, not a list.
	 */
	public static final DataComponentType<List<ItemStack>> CONTAINER = new DataComponentType<>();
}
