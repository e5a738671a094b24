// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.capabilities;

import java.util.function.BiFunction;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T, C> void registerItem(ItemCapability<T, C> capability, BiFunction<ItemStack, C, ? extends T> provider, Item... items) {
		// A second registration replaces the first, where NeoForge keeps both.
		for (Item item : items)
			capability.providers.put(item, provider);
	}
}
