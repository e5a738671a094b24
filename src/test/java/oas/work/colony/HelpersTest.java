/*
 * Unit tests of three client GUI helpers, run without a game host: ImageUtils reading colony
 * folders from disk, LoadingAnimation's timed dots, and CircleButton's drawn pixels.
 */
package oas.work.colony;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.gui.GuiGraphics;

import oas.work.colony.client.gui.CircleButton;
import oas.work.colony.client.gui.ImageUtils;
import oas.work.colony.client.gui.LoadingAnimation;

class HelpersTest {
	@Test
	void imageUtilsLoadsEachFolderWithALogo(@TempDir Path root) throws Exception {
		BufferedImage image = new BufferedImage(160, 40, BufferedImage.TYPE_INT_RGB);
		for (String name : List.of("a", "b")) {
			Files.createDirectories(root.resolve(name + "/pres"));
			ImageIO.write(image, "jpg", root.resolve(name + "/logo.jpg").toFile());
			ImageIO.write(image, "jpg", root.resolve(name + "/pres/one.jpg").toFile());
			ImageIO.write(image, "jpg", root.resolve(name + "/pres/two.JPG").toFile());
			Files.writeString(root.resolve(name + "/desc.txt"), "first\nsecond\n");
		}
		// This four-byte file has a .jpg name but cannot be read as an image. The size check below
		// expects only one.jpg to count in each folder, so neither this file nor the upper-case
		// two.JPG is picked up.
		Files.write(root.resolve("a/pres/broken.jpg"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0});
		// Folder c has no logo, so it is left out of every list.
		Files.createDirectories(root.resolve("c"));
		ImageUtils.ImageLoadResult result = ImageUtils.loadImagesFromFolder(root.toString());
		assertEquals(List.of("a", "b"), result.folderNames.stream().sorted().toList());
		// Each description loses its trailing line break.
		assertEquals(List.of("first\nsecond", "first\nsecond"), result.descriptions);
		for (int i = 0; i < 2; i++) {
			// Each 160 by 40 logo comes back as 80 by 80.
			assertEquals(80, result.images.get(i).getWidth());
			assertEquals(80, result.images.get(i).getHeight());
			assertEquals(1, result.presImagesList.get(i).size());
		}
		// A missing root gives empty lists rather than an exception.
		assertTrue(ImageUtils.loadImagesFromFolder(root.resolve("missing").toString()).images.isEmpty());
	}

	@Test
	void loadingAnimationAddsADotEveryHalfSecond() throws Exception {
		LoadingAnimation animation = new LoadingAnimation();
		// Calls at 0, 510, 1020, 1530 and 2040 ms show 0, 1, 2, 3 and then 0 dots, so the cycle
		// lasts four half-seconds.
		for (String expected : List.of("Wait", "Wait.", "Wait..", "Wait...", "Wait")) {
			assertEquals(expected, animation.getAnimatedMessage("Wait"));
			Thread.sleep(510);
		}
	}

	@Test
	void circleButtonIsAWhiteSquareWithABlackCentreWhenFilled() {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		// Unfilled and drawn at (2, 2), the centre pixel (7, 7) is white.
		CircleButton.draw(new GuiGraphics(image), 2, 2, false);
		assertEquals(0xFFFFFFFF, image.getRGB(7, 7));
		CircleButton.draw(new GuiGraphics(image), 2, 2, true);
		// Filled, the white square covers 2 to 13 on each axis, 12 pixels, and pixel 14 stays
		// untouched. The black centre covers 5 to 10, and 11 is white again.
		assertEquals(0xFFFFFFFF, image.getRGB(2, 2));
		assertEquals(0xFFFFFFFF, image.getRGB(13, 13));
		assertEquals(0, image.getRGB(14, 14));
		assertEquals(0xFF000000, image.getRGB(5, 5));
		assertEquals(0xFF000000, image.getRGB(10, 10));
		assertEquals(0xFFFFFFFF, image.getRGB(11, 11));
	}
}
