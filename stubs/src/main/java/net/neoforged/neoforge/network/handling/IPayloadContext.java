// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	Player player();

	/** Runs the task at once: here the network and the game share one thread. */
	default void enqueueWork(Runnable task) {
		task.run();
	}
}
