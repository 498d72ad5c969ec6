/*
 * Registers two client key mappings and turns each new press into a repair request. When a key
 * goes from released to pressed, its mapping sends its message to the server and also runs that
 * message's pressAction locally with the client player. The mod-bus handler registers both
 * mappings, and the nested listener on the game event bus polls them on every client tick.
 */
package net.mcreator.pam.init;

import net.mcreator.pam.PamMod;
import net.mcreator.pam.network.FullRepairMessage;
import net.mcreator.pam.network.Mend85Message;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class PamModKeyMappings {
	public static final KeyMapping MEND_85 = new KeyMapping("key.pam.mend_85", 74, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// isDownOld keeps the previous state so that only the released-to-pressed edge fires.
			// Holding the key sends nothing more until it is released and pressed again.
			if (this.isDownOld != isDown && isDown) {
				PamMod.PACKET_HANDLER.sendToServer(new Mend85Message(0, 0));
				Mend85Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping FULL_REPAIR = new KeyMapping("key.pam.full_repair", 75, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Same edge detection as MEND_85, so one press sends exactly one FullRepairMessage.
			if (this.isDownOld != isDown && isDown) {
				PamMod.PACKET_HANDLER.sendToServer(new FullRepairMessage(0, 0));
				FullRepairMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MEND_85);
		event.register(FULL_REPAIR);
	}

	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Both mappings are polled only while this client field is null; otherwise the tick
			// does nothing.
			if (Minecraft.m_91087_().f_91080_ == null) {
				MEND_85.m_90859_();
				FULL_REPAIR.m_90859_();
			}
		}
	}
}
