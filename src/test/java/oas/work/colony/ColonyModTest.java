/*
 * Tests the mod's wiring through a single GameHost that all tests share. The host is created after
 * the config tree is wiped. The tests check that the registers stay unfilled until the host loads
 * the mod, that Choose stores a colony folder name on both players, that the type procedure syncs
 * its value, and that the stick's nine-slot inventory lives in its stack.
 */
package oas.work.colony;

import static org.junit.jupiter.api.Assertions.*;

import host.GameHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;

import oas.work.colony.init.ColonyModItems;
import oas.work.colony.init.ColonyModMenus;
import oas.work.colony.item.TownForgeStickItem;
import oas.work.colony.item.inventory.TownForgeStickInventoryCapability;
import oas.work.colony.network.ColonyModVariables;
import oas.work.colony.procedures.SetColonyTypeTwoProcedure;

class ColonyModTest {
	static GameHost host;

	@BeforeAll
	static void start() throws Exception {
		// Wiping config first means the later check that config/oas_work/Colony exists proves this
		// run's loading made it.
		TownForgeGUITest.delete(new File("config"));
		// Before any host posts the registry event, the holders are empty, so get throws
		// NullPointerException.
		assertThrows(NullPointerException.class, ColonyModItems.TOWN_FORGE_STICK::get);
		assertThrows(NullPointerException.class, ColonyModMenus.TOWN_FORGE_GUI::get);
		host = new GameHost();
	}

	static ColonyModVariables.PlayerVariables variables(Entity player) {
		return player.getData(ColonyModVariables.PLAYER_VARIABLES);
	}

	@Test
	void startBindsTheRegistersAndMakesTheColonyFolder() {
		assertInstanceOf(TownForgeStickItem.class, ColonyModItems.TOWN_FORGE_STICK.get());
		assertNotNull(ColonyModMenus.TOWN_FORGE_GUI.get());
		assertTrue(new File("config/oas_work/Colony").isDirectory());
	}

	@Test
	void chooseSetsTheColonyAndSyncsItToTheClient() throws Exception {
		host.run("use");
		// With no colony folders yet, Choose stores "No Folder".
		host.run("click Choose");
		assertEquals("No Folder", variables(host.clientPlayer).colony);
		Files.createDirectories(Path.of("config/oas_work/Colony/alpha"));
		Files.createDirectories(Path.of("config/oas_work/Colony/beta"));
		host.run("use");
		// After reopening with alpha and beta present, one > step moves from alpha to beta. Choose
		// then stores beta on the server player, and the sync packet stores it on the client
		// player.
		host.run("click >");
		host.run("click Choose");
		assertEquals("beta", variables(host.serverPlayer).colony);
		assertEquals("beta", variables(host.clientPlayer).colony);
	}

	@Test
	void dfsSetsTheColonyTypeOnBothSides() {
		// A null entity has to return quietly.
		SetColonyTypeTwoProcedure.execute(null);
		SetColonyTypeTwoProcedure.execute(host.serverPlayer);
		assertEquals("2", variables(host.serverPlayer).colony_type);
		assertEquals("2", variables(host.clientPlayer).colony_type);
	}

	@Test
	void stickInventoryIsKeptInTheStack() {
		ItemStack stick = new ItemStack(ColonyModItems.TOWN_FORGE_STICK.get());
		ItemStack apple = new ItemStack(new Item(new Item.Properties()));
		TownForgeStickInventoryCapability inventory = assertInstanceOf(TownForgeStickInventoryCapability.class, stick.getCapability(Capabilities.ItemHandler.ITEM));
		assertEquals(9, inventory.getSlots());
		inventory.setStackInSlot(4, apple);
		// The same stack's capability, read again, still holds the apple, so the contents live in
		// the stack's data. A new stick starts empty, and a plain item has no item handler.
		assertSame(apple, stick.getCapability(Capabilities.ItemHandler.ITEM).getStackInSlot(4));
		assertSame(ItemStack.EMPTY, new ItemStack(ColonyModItems.TOWN_FORGE_STICK.get()).getCapability(Capabilities.ItemHandler.ITEM).getStackInSlot(4));
		assertNull(apple.getCapability(Capabilities.ItemHandler.ITEM));
	}
}
