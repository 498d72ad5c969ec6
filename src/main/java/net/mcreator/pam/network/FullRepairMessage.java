/*
 * Sends two ints, type then pressedms, from a client to the server, where type 0 runs
 * FullRepairKeyPressProcedure. buffer writes the ints and the buffer constructor reads them back
 * in that same order. handler gives pressAction to the context's work queue with the sending
 * player, which passes the player and its f_19853_ on; other types do nothing.
 */
package net.mcreator.pam.network;

import java.util.function.Supplier;
import net.mcreator.pam.procedures.FullRepairKeyPressProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public record FullRepairMessage(int type, int pressedms) {
	public FullRepairMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt());
	}

	public static void buffer(FullRepairMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(FullRepairMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0)
			FullRepairKeyPressProcedure.execute(entity.f_19853_, entity);
	}
}
