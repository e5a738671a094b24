// Stand-in for Minecraft 1.21.1.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {
	/**
	 * Records no result kind, unlike the real pass.
	 */
	public static <T> InteractionResultHolder<T> pass(T object) {
		return new InteractionResultHolder<>(object);
	}
}
