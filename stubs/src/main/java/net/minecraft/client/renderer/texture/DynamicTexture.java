// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

import java.awt.image.BufferedImage;

import net.minecraft.util.FastColor;

/**
 * Copies pixels into an AWT image; Minecraft uploads a GPU texture.
 */
public class DynamicTexture {
	public final BufferedImage pixels;

	public DynamicTexture(NativeImage image) {
		pixels = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				pixels.setRGB(x, y, FastColor.ABGR32.fromArgb32(image.getPixelRGBA(x, y)));
	}
}
