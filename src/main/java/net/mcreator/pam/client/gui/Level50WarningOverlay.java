/*
 * Before the in-game GUI is drawn each frame on the client, asks
 * Level50WarningDisplayOverlayIngameProcedure about the player in f_91074_ and, when it answers
 * true, draws the repair warning at 8, 8 in opaque white (-1).
 */
package net.mcreator.pam.client.gui;

import net.mcreator.pam.procedures.Level50WarningDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class Level50WarningOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		if (Level50WarningDisplayOverlayIngameProcedure.execute(Minecraft.m_91087_().f_91074_))
			Minecraft.m_91087_().f_91062_.m_92883_(event.getPoseStack(), "Not enough experience to repair", 8, 8, -1);
	}
}
