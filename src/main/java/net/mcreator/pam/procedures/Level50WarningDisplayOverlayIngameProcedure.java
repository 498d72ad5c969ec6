/*
 * Reports the OverlayFiftyOn flag from the entity's player-variables capability, reading a new
 * PlayerVariables when the capability is absent and returning false for null.
 */
package net.mcreator.pam.procedures;

import net.mcreator.pam.network.PamModVariables;
import net.minecraft.world.entity.Entity;

public class Level50WarningDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(PamModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PamModVariables.PlayerVariables()).OverlayFiftyOn) {
			return true;
		}
		return false;
	}
}
