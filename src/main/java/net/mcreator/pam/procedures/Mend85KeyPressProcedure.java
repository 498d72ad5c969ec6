/*
 * Mends the stack from m_21205_ by a fixed amount for a fixed experience charge, behind the same
 * f_44962_ and m_41768_ checks as the full repair. A player at level 5 or above is charged through
 * m_6756_ with -50, and the stack's m_220157_ is called with -100. Anyone lower, including every
 * non-player (read as level 0), gets OverlayFiftyOn set and synced, then cleared by work queued
 * with 50.
 */
package net.mcreator.pam.procedures;

import net.mcreator.pam.PamMod;
import net.mcreator.pam.network.PamModVariables;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class Mend85KeyPressProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (EnchantmentHelper.m_44843_(Enchantments.f_44962_,
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41768_()) {
			// Only the level is tested here, not the experience total, before the fixed charge is
			// taken.
			if ((entity instanceof Player _player ? _player.f_36078_ : 0) >= 5) {
				if (entity instanceof Player _player)
					_player.m_6756_(-50);
				ItemStack _itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// Only when m_220157_ returns true is the stack shrunk by one and its m_41721_
				// value reset to 0.
				if (_itemstack.m_220157_(-100, RandomSource.m_216327_(), null)) {
					_itemstack.m_41774_(1);
					_itemstack.m_41721_(0);
				}
			} else {
				entity.getCapability(PamModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverlayFiftyOn = true;
					capability.syncPlayerVariables(entity);
				});
				Level50WarningDisplayOverlayIngameProcedure.execute(entity);
				// The queued task turns the flag off and syncs again, ending the warning.
				PamMod.queueServerWork(50, () -> {
					entity.getCapability(PamModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OverlayFiftyOn = false;
						capability.syncPlayerVariables(entity);
					});
					Level50WarningDisplayOverlayIngameProcedure.execute(entity);
				});
			}
		}
	}
}
