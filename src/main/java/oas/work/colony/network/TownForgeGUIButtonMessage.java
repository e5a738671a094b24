/*
 * Packet a client sends when a Town Forge GUI button is pressed. It carries a button number, a
 * block position and a folder name. On the server, it runs the procedure matching the button on
 * the game thread.
 */
package oas.work.colony.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import oas.work.colony.ColonyMod;
import oas.work.colony.procedures.TownForgeGUIChooseProcedure;
import oas.work.colony.procedures.TownForgeGUINextProcedure;
import oas.work.colony.procedures.TownForgeGUIPreviousProcedure;

public record TownForgeGUIButtonMessage(int buttonID, int x, int y, int z, String folderName) implements CustomPacketPayload {
	public static final Type<TownForgeGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(ColonyMod.MODID, "town_forge_gui_buttons"));
	/**
	 * The codec writes four ints and then the folder name, and decodes them in the same order.
	 */
	public static final StreamCodec<FriendlyByteBuf, TownForgeGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeUtf(message.folderName);
	}, buffer -> new TownForgeGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readUtf()));

	@Override
	public Type<TownForgeGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Button 0 chooses the named folder for the sending player. Buttons 1 and 2 step to the
	 * previous and next folder without arguments. Any other number does nothing.
	 */
	public static void handleData(final TownForgeGUIButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			if (message.buttonID == 0)
				TownForgeGUIChooseProcedure.execute(context.player(), message.folderName);
			if (message.buttonID == 1)
				TownForgeGUIPreviousProcedure.execute();
			if (message.buttonID == 2)
				TownForgeGUINextProcedure.execute();
		});
	}
}
