/*
 * Entry point of the mod: its constructor takes the mod event bus, binds the item, menu and
 * attachment-type registers to it, and subscribes registerNetworking. When the bus later posts
 * RegisterPayloadHandlersEvent, that method declares the two payloads: button presses going to the
 * server and player variables going to the client.
 */
package oas.work.colony;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import oas.work.colony.init.ColonyModItems;
import oas.work.colony.init.ColonyModMenus;
import oas.work.colony.network.ColonyModVariables;
import oas.work.colony.network.TownForgeGUIButtonMessage;

@Mod(ColonyMod.MODID)
public class ColonyMod {
	public static final Logger LOGGER = LogManager.getLogger(ColonyMod.class);
	public static final String MODID = "colony";

	public ColonyMod(IEventBus modEventBus) {
		ColonyModItems.REGISTRY.register(modEventBus);
		ColonyModMenus.REGISTRY.register(modEventBus);
		ColonyModVariables.ATTACHMENT_TYPES.register(modEventBus);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Both payloads share version "1", and NeoForge checks that client and server agree on
		// this string.
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToServer(TownForgeGUIButtonMessage.TYPE, TownForgeGUIButtonMessage.STREAM_CODEC, TownForgeGUIButtonMessage::handleData);
		registrar.playToClient(ColonyModVariables.PlayerVariablesSyncMessage.TYPE, ColonyModVariables.PlayerVariablesSyncMessage.STREAM_CODEC, ColonyModVariables.PlayerVariablesSyncMessage::handleData);
	}
}
