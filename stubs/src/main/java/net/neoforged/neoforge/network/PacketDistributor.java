// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		deliver(PayloadRegistrar.TO_SERVER, payload, Minecraft.getInstance().player.connection);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		deliver(PayloadRegistrar.TO_CLIENT, payload, player.connection);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> registrations, T payload, Player receiver) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) registrations.get(payload.type());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buffer, payload);
		// Encodes, decodes and runs the handler at once in this process; the real method sends
		// over the network.
		registration.handler().accept(registration.codec().decode(buffer), () -> receiver);
	}
}
