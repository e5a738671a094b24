/*
 * Drives the Town Forge GUI through GameHost against real folders under config/oas_work/Colony. It
 * covers opening with the stick, the drawn texts and logo, stepping with the arrows, the closing
 * keys, and the refresh when folders vanish. Before each test, three folders are rebuilt: alpha
 * with a four-line description and a red logo, beta with one line and an unreadable logo, and
 * gamma with neither.
 */
package oas.work.colony;

import static org.junit.jupiter.api.Assertions.*;

import host.GameHost;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import oas.work.colony.client.gui.TownForgeGUIScreen;
import oas.work.colony.utils.FolderNavigator;
import oas.work.colony.world.inventory.TownForgeGUIMenu;

class TownForgeGUITest {
	GameHost host;

	/**
	 * Deletion goes depth first, because File.delete fails on a non-empty directory. listFiles
	 * gives null for a plain file or a missing path, which ends the recursion.
	 */
	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				delete(child);
		file.delete();
	}

	@BeforeEach
	void colonies() throws Exception {
		delete(new File("config"));
		Files.createDirectories(Path.of("config/oas_work/Colony/gamma"));
		Files.createDirectories(Path.of("config/oas_work/Colony/beta"));
		Files.writeString(Path.of("config/oas_work/Colony/beta/desc.txt"), "Beta sits on a hill.");
		Files.createDirectories(Path.of("config/oas_work/Colony/alpha"));
		Files.writeString(Path.of("config/oas_work/Colony/alpha/desc.txt"), "A river town.\nIt trades fish.\nIts harbour freezes.\nA fourth line.\n");
		BufferedImage logo = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		Graphics graphics = logo.getGraphics();
		graphics.setColor(Color.RED);
		graphics.fillRect(0, 0, 40, 40);
		ImageIO.write(logo, "png", new File("config/oas_work/Colony/alpha/logo.png"));
		Files.writeString(Path.of("config/oas_work/Colony/beta/logo.png"), "not an image");
		host = new GameHost();
		// The navigator is static and keeps its place across tests. It is moved off its start to
		// index 1, yet stickOpensTheScreenOnTheFirstFolder still expects the first folder after
		// use.
		FolderNavigator.refreshFolders();
		while (FolderNavigator.getCurrentFolderIndex() != 1)
			FolderNavigator.next();
	}

	/** The texts that the open screen draws, in order. */
	List<String> shown() {
		List<String> texts = new ArrayList<>();
		// The drawString override records each string and draws nothing. The stub's other
		// drawString overloads route into it, so button labels and wrapped description lines are
		// caught too.
		host.minecraft.screen.render(new GuiGraphics(new BufferedImage(480, 270, BufferedImage.TYPE_INT_ARGB)) {
			@Override
			protected int drawString(Font font, String text, int x, int y, int color) {
				texts.add(text);
				return 0;
			}
		}, 0, 0, 0);
		return texts;
	}

	@Test
	void stickOpensTheScreenOnTheFirstFolder() throws Exception {
		host.run("use");
		TownForgeGUIMenu menu = (TownForgeGUIMenu) host.clientPlayer.containerMenu;
		// The client menu holds the position GameHost gave the player, 8, 64, -3, which came
		// through the extra data.
		assertEquals(List.of(8, 64, -3), List.of(menu.x, menu.y, menu.z));
		assertInstanceOf(TownForgeGUIScreen.class, host.minecraft.screen);
		// Only three of alpha's four description lines are drawn. They are followed by the three
		// button labels, the folder name, and the one-based position with the count.
		assertEquals(List.of("A river town.", "It trades fish.", "Its harbour freezes.", "Choose", "<", ">", "alpha", "1 / 3"), shown());
		// Pixel (240, 50) of the 480 by 270 frame falls on alpha's red logo.
		assertEquals(0xFFFF0000, host.frame().getRGB(240, 50));
	}

	@Test
	void arrowsBrowseAndWrapAround() throws Exception {
		host.run("use");
		host.run("click >");
		assertEquals(List.of("beta", "2 / 3"), shown().subList(4, 6));
		host.run("click >");
		// gamma has no desc.txt, so a single fallback line replaces the description. Its name sits
		// at index 4, as beta's does, against 6 for alpha's three lines. Without a logo, the pixel
		// below is not white.
		assertEquals(List.of("Description not found.", "Choose", "<", ">", "gamma", "3 / 3"), shown());
		assertNotEquals(0xFFFFFFFF, host.frame().getRGB(240, 50));
		// Stepping past the last folder wraps to the first, and < from the first wraps to the
		// last.
		host.run("click >");
		assertEquals(List.of("alpha", "1 / 3"), shown().subList(6, 8));
		host.run("click <");
		assertEquals(List.of("gamma", "3 / 3"), shown().subList(4, 6));
	}

	@Test
	void escapeEndsTheMenuAndTheInventoryKeyAlsoReleasesTheLogo() throws Exception {
		ResourceLocation logo = ResourceLocation.fromNamespaceAndPath("minecraft", "dynamic/colony_logo_2");
		host.run("use");
		// Escape, GLFW key 256, closes both the screen and the server menu.
		assertEquals("screen open: false, server menu open: false", host.run("key 256"));
		host.run("use");
		assertNotNull(host.minecraft.getTextureManager().getTexture(logo));
		// After reopening, the inventory key E, GLFW key 69, also closes both. It also frees the
		// logo texture the open screen had registered.
		assertEquals("screen open: false, server menu open: false", host.run("key 69"));
		assertNull(host.minecraft.getTextureManager().getTexture(logo));
	}

	@Test
	void refreshGoesBackToTheFirstFolderWhenTheSelectedOneIsGone() throws Exception {
		// After one step back and gamma's removal, reopening re-reads the folders: two remain, and
		// the first is shown.
		FolderNavigator.previous();
		delete(new File("config/oas_work/Colony/gamma"));
		host.run("use");
		assertEquals(List.of("alpha", "1 / 2"), shown().subList(6, 8));
		// With the whole config tree gone there are no folders, so the screen shows "No Folder"
		// and 0 / 0.
		delete(new File("config"));
		host.run("use");
		assertEquals(List.of("No Folder", "0 / 0"), shown().subList(4, 6));
	}
}
