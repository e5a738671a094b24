// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
		U create(T menu, Inventory inventory, Component title);
	}

	public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		SCREENS.put(type, factory);
	}

	/** Makes the client's menu from the extra data and opens its screen. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void create(MenuType<?> type, Minecraft minecraft, int id, Component title, FriendlyByteBuf extraData) {
		Inventory inventory = minecraft.player.getInventory();
		AbstractContainerMenu menu = type.create(id, inventory, extraData);
		minecraft.player.containerMenu = menu;
		// A type with no registered screen fails here with a NullPointerException. The game
		// instead logs a warning and opens nothing.
		minecraft.setScreen(((ScreenConstructor) SCREENS.get(type)).create(menu, inventory, title));
	}
}
