// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;

/** Holds each pixel as ABGR. */
public class NativeImage implements AutoCloseable {
	private BufferedImage pixels;

	/**
	 * The clear flag is ignored; a new BufferedImage starts with every pixel zero in any case.
	 */
	public NativeImage(int width, int height, boolean clear) {
		pixels = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}

	public int getWidth() {
		return pixels.getWidth();
	}

	public int getHeight() {
		return pixels.getHeight();
	}

	public int getPixelRGBA(int x, int y) {
		return pixels.getRGB(x, y);
	}

	public void setPixelRGBA(int x, int y, int color) {
		pixels.setRGB(x, y, color);
	}

	@Override
	public void close() {
		pixels = null;
	}
}
