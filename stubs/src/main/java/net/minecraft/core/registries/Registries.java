// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
	/**
	 * Minecraft makes this a ResourceKey, not a ResourceLocation.
	 */
	public static final ResourceLocation MENU = ResourceLocation.fromNamespaceAndPath("minecraft", "menu");
}
