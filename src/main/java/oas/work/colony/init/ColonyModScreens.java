/*
 * On the client only, ties the Town Forge GUI menu type to TownForgeGUIScreen. The menu holder
 * must already be filled by the registry event, or get fails.
 */
package oas.work.colony.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import oas.work.colony.client.gui.TownForgeGUIScreen;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ColonyModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(ColonyModMenus.TOWN_FORGE_GUI.get(), TownForgeGUIScreen::new);
	}
}
