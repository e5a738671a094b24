/*
 * Keeps per-player text state, a colony name and a colony type, as a data attachment, along with
 * the packet that mirrors it to the client. A change made on the server reaches the client only
 * after syncPlayerVariables sends a PlayerVariablesSyncMessage. That message's handler then
 * overwrites both fields of the client player's attachment on the game thread.
 */
package oas.work.colony.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import oas.work.colony.ColonyMod;

public class ColonyModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, ColonyMod.MODID);
	/**
	 * Each player gets a new PlayerVariables, with both strings empty, the first time getData asks
	 * for it.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	public static class PlayerVariables {
		public String colony = "";
		public String colony_type = "";

		public void syncPlayerVariables(Entity entity) {
			// The server sends both values to that player's client.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(colony, colony_type));
		}
	}

	public record PlayerVariablesSyncMessage(String colony, String colony_type) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ColonyMod.MODID, "player_variables_sync"));
		/**
		 * The codec writes colony and then colony_type, and reads them back in the same order.
		 * writeUtf without a limit caps each string at 32767 characters.
		 */
		public static final StreamCodec<FriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
			buffer.writeUtf(message.colony);
			buffer.writeUtf(message.colony_type);
		}, buffer -> new PlayerVariablesSyncMessage(buffer.readUtf(), buffer.readUtf()));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Queued work runs on the game thread, not the network thread. context.player() is the
			// receiving client's player.
			context.enqueueWork(() -> {
				PlayerVariables _vars = context.player().getData(PLAYER_VARIABLES);
				_vars.colony = message.colony;
				_vars.colony_type = message.colony_type;
			});
		}
	}
}
