// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
	private final Level level;
	private BlockPos position = new BlockPos(0, 0, 0);
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public BlockPos blockPosition() {
		return position;
	}

	/**
	 * Keeps only the floored block position; the real entity stores exact coordinates.
	 */
	public void setPos(double x, double y, double z) {
		position = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/** The entity's value of this attachment, made from the type's default on first use. */
	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::createDefault);
	}
}
