// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();
	private final Map<String, Integer> counters = new HashMap<>();

	public ResourceLocation register(String name, DynamicTexture texture) {
		ResourceLocation location = ResourceLocation.fromNamespaceAndPath("minecraft", "dynamic/" + name + "_" + counters.merge(name, 1, Integer::sum));
		textures.put(location, texture);
		return location;
	}

	public DynamicTexture getTexture(ResourceLocation location) {
		return textures.get(location);
	}

	public void release(ResourceLocation location) {
		// Only drops the map entry; the real release also closes the texture.
		textures.remove(location);
	}
}
