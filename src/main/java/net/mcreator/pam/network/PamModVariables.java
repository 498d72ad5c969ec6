/*
 * Gives every Player one PlayerVariables object through a Forge capability and copies its single
 * flag, OverlayFiftyOn, from the server to that player's client. onAttachCapabilities attaches a
 * provider that returns the object only when asked for PLAYER_VARIABLES_CAPABILITY.
 * syncPlayerVariables sends the object on PamMod.PACKET_HANDLER to the entity passed in when it is
 * a ServerPlayer. On the client, handler copies the flag into the capability of the player held in
 * Minecraft. buffer and the buffer constructor must handle the same fields in the same order.
 */
package net.mcreator.pam.network;

import java.util.function.Supplier;
import net.mcreator.pam.PamMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class PamModVariables {
	/**
	 * The provider compares against this exact object with ==, so every lookup must pass this
	 * constant.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player) {
			// Holds one object for each player, shared by every lookup on that entity, so a
			// changed flag stays with it.
			LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);
			event.addCapability(new ResourceLocation(PamMod.MODID, "player_variables"), new ICapabilityProvider() {
				@Override
				public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
					return capability == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
				}
			});
		}
	}

	/** The player's values; also the message that syncs them to the player's client. */
	public static class PlayerVariables {
		public boolean OverlayFiftyOn = false;

		public PlayerVariables() {
		}

		public PlayerVariables(FriendlyByteBuf buffer) {
			OverlayFiftyOn = buffer.readBoolean();
		}

		public void syncPlayerVariables(Entity entity) {
			// Any other entity, including a client-side player, sends nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				PamMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), this);
		}

		public static void buffer(PlayerVariables message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.OverlayFiftyOn);
		}

		public static void handler(PlayerVariables message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// If that player has no such capability, ifPresent skips the copy and the received
			// flag is dropped.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.OverlayFiftyOn = message.OverlayFiftyOn));
			context.setPacketHandled(true);
		}
	}
}
