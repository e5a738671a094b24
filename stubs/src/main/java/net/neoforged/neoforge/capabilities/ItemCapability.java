// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ItemCapability<T, C> {
	/**
	 * Holds one provider per item, where NeoForge keeps a list.
	 */
	final Map<Item, BiFunction<ItemStack, C, ? extends T>> providers = new HashMap<>();

	public T getCapability(ItemStack stack, C context) {
		BiFunction<ItemStack, C, ? extends T> provider = providers.get(stack.getItem());
		return provider == null ? null : provider.apply(stack, context);
	}
}
