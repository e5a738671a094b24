// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	/**
	 * Every method here has an empty body, so no render state changes, unlike the game.
	 */
	public static void enableBlend() {}

	public static void disableBlend() {}

	public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
