/*
 * Registers the town_forge_stick item under the mod's id. On the mod event bus it also attaches an
 * item-handler capability that wraps each queried stack in a TownForgeStickInventoryCapability.
 * REGISTRY has to be registered on the mod event bus before TOWN_FORGE_STICK.get() can resolve.
 */
package oas.work.colony.init;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import oas.work.colony.ColonyMod;
import oas.work.colony.item.TownForgeStickItem;
import oas.work.colony.item.inventory.TownForgeStickInventoryCapability;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ColonyModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(ColonyMod.MODID);
	public static final DeferredItem<Item> TOWN_FORGE_STICK = REGISTRY.register("town_forge_stick", TownForgeStickItem::new);

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Builds a new handler around the stack on each query and ignores the context argument.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new TownForgeStickInventoryCapability(stack), TOWN_FORGE_STICK.get());
	}
}
