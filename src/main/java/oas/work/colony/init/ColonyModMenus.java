/*
 * Declares the town_forge_gui menu type under the mod's id. IMenuTypeExtension.create builds it
 * from TownForgeGUIMenu's constructor, which lets the menu receive extra buffer data when it opens
 * on the client.
 */
package oas.work.colony.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import oas.work.colony.ColonyMod;
import oas.work.colony.world.inventory.TownForgeGUIMenu;

public class ColonyModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, ColonyMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<TownForgeGUIMenu>> TOWN_FORGE_GUI = REGISTRY.register("town_forge_gui", () -> IMenuTypeExtension.create(TownForgeGUIMenu::new));
}
