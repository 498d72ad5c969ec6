// Stand-in for the host, and the example: loads the mod, presses a key, ticks and draws frames.
package host;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.pam.PamMod;
import net.mcreator.pam.client.gui.Level50WarningOverlay;
import net.mcreator.pam.init.PamModKeyMappings;
import net.mcreator.pam.network.PamModVariables;
import net.mcreator.pam.procedures.Level50WarningDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class PamHost {
	private static final RegisterKeyMappingsEvent KEY_MAPPINGS = new RegisterKeyMappingsEvent();

	static {
		IEventBus modBus = new IEventBus();
		new PamMod();
		for (Class<?> subscriber : List.of(PamModKeyMappings.class, PamModKeyMappings.KeyEventListener.class, PamModVariables.class, Level50WarningOverlay.class))
			(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		modBus.post(KEY_MAPPINGS);
	}

	public static List<String> run(char key, int level, int damage, boolean mending) {
		Minecraft minecraft = Minecraft.m_91087_();
		ServerPlayer serverPlayer = minecraft.serverPlayer = new ServerPlayer();
		minecraft.f_91074_ = new Player();
		for (Player player : List.of(serverPlayer, minecraft.f_91074_)) {
			player.f_36078_ = level;
			player.mainHandItem = new ItemStack(1561, damage, mending ? 1 : 0);
		}
		for (var mapping : KEY_MAPPINGS.mappings)
			if (mapping.keyCode == key) {
				mapping.m_7249_(true);
				mapping.m_7249_(false);
			}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
		List<String> states = new ArrayList<>();
		// Unlike a running game, which ticks without end, the host posts one client tick and then
		// exactly 50 server ticks, drawing a frame and recording state only at ticks 0, 25 and 50.
		for (int ticks = 0; ticks <= 50; ticks++) {
			if (ticks > 0)
				MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent());
			if (ticks % 25 == 0) {
				minecraft.f_91062_.lastDrawn = "";
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre());
				states.add("points " + serverPlayer.experienceGiven + ", damage " + serverPlayer.m_21205_().m_41773_() + ", warning "
						+ Level50WarningDisplayOverlayIngameProcedure.execute(serverPlayer) + ", screen: " + minecraft.f_91062_.lastDrawn);
			}
		}
		return states;
	}

	public static void main(String[] args) {
		run(args[0].charAt(0), Integer.parseInt(args[1]), Integer.parseInt(args[2]), args.length < 4).forEach(System.out::println);
	}
}
