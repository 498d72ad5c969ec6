/*
 * Registers the mod on the Forge event bus, binds its three message types to one channel, and runs
 * server tasks after a delay. queueServerWork stores a task with a tick count; tick, at the end of
 * each server tick, counts every stored task down and runs those that come due.
 */
package net.mcreator.pam;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.mcreator.pam.network.FullRepairMessage;
import net.mcreator.pam.network.Mend85Message;
import net.mcreator.pam.network.PamModVariables.PlayerVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("pam")
public class PamMod {
	public static final String MODID = "pam";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted on either side only when its version string equals this one.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public PamMod() {
		MinecraftForge.EVENT_BUS.register(this);
		PACKET_HANDLER.registerMessage(0, Mend85Message.class, Mend85Message::buffer, Mend85Message::new, Mend85Message::handler);
		PACKET_HANDLER.registerMessage(1, FullRepairMessage.class, FullRepairMessage::buffer, FullRepairMessage::new, FullRepairMessage::handler);
		PACKET_HANDLER.registerMessage(2, PlayerVariables.class, PlayerVariables::buffer, PlayerVariables::new, PlayerVariables::handler);
	}

	public static void queueServerWork(int ticks, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, ticks));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> due = new ArrayList<>();
			// setValue returns the old count, so a task queued with 3 reads 3, 2 and 1 on
			// successive ticks and runs on the third; a count of 0 or 1 runs on the first tick.
			workQueue.removeIf(work -> work.setValue(work.getValue() - 1) <= 1 && due.add(work.getKey()));
			// Tasks run only after the sweep ends, so any task they queue waits at least one more
			// tick.
			due.forEach(Runnable::run);
		}
	}
}
