// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public class NeoForgeRegistries {
	public static class Keys {
		/**
		 * NeoForge makes this a ResourceKey.
		 */
		public static final ResourceLocation ATTACHMENT_TYPES = ResourceLocation.fromNamespaceAndPath("neoforge", "attachment_types");
	}
}
