// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public final class AttachmentType<T> {
	private final Supplier<T> defaultValue;

	private AttachmentType(Supplier<T> defaultValue) {
		this.defaultValue = defaultValue;
	}

	public static <T> Builder<T> builder(Supplier<T> defaultValue) {
		return new Builder<>(defaultValue);
	}

	public T createDefault() {
		return defaultValue.get();
	}

	/**
	 * Offers only build, with no serialization settings, unlike NeoForge's builder.
	 */
	public record Builder<T>(Supplier<T> defaultValue) {
		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValue);
		}
	}
}
