/*
 * Fully repairs the stack from m_21205_ by charging experience, or raises a short-lived warning
 * flag when the entity cannot afford it. The stack must carry enchantment f_44962_ and report
 * m_41768_ true. The player's level then picks one of three formulas for total experience held,
 * and the cost is half the stack's m_41773_ value. If the total exceeds the cost, the cost is
 * charged through m_6756_ and the stack is repaired. Otherwise OverlayFiftyOn is set and synced,
 * then cleared again by queued server work.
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

public class FullRepairKeyPressProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double XpPoints = 0;
		double XpPointsNeededToRepair = 0;
		// An entity that is not living is checked against ItemStack.f_41583_ instead. A non-player
		// counts as level 0, so its total is 0 and can never exceed a cost of 0 or more, which
		// sends it down the warning path.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44962_,
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41768_()) {
			// XpPoints is the total experience held at the player's current level
			if ((entity instanceof Player _player ? _player.f_36078_ : 0) < 17) {
				// Levels 0 to 16 use L² + 6L; for example, level 10 gives 100 + 60 = 160.
				XpPoints = Math.pow((entity instanceof Player _player ? _player.f_36078_ : 0), 2) + 6 * (entity instanceof Player _player ? _player.f_36078_ : 0);
				// The cost is half the stack's m_41773_ value; for example, 300 costs 150.
				XpPointsNeededToRepair = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() / 2);
				// The comparison is strict, so a total exactly equal to the cost takes the warning
				// path.
				if (XpPoints > XpPointsNeededToRepair) {
					// The cost is cast to int before it is negated, which drops any fraction: 3.5
					// charges 3.
					if (entity instanceof Player _player)
						_player.m_6756_(-(int) XpPointsNeededToRepair);
					ItemStack _itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// The negated current m_41773_ value is passed. Only when m_220157_ returns
					// true is the stack shrunk by one and its m_41721_ value set to 0.
					if (_itemstack.m_220157_(-1 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_(), RandomSource.m_216327_(), null)) {
						_itemstack.m_41774_(1);
						_itemstack.m_41721_(0);
					}
				} else {
					// Warning path: the flag is set and synced first, then the overlay check runs
					// and its result is discarded.
					entity.getCapability(PamModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OverlayFiftyOn = true;
						capability.syncPlayerVariables(entity);
					});
					Level50WarningDisplayOverlayIngameProcedure.execute(entity);
					// The task queued with 50 clears the flag and syncs again, so the warning
					// lasts only for that span.
					PamMod.queueServerWork(50, () -> {
						entity.getCapability(PamModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.OverlayFiftyOn = false;
							capability.syncPlayerVariables(entity);
						});
						Level50WarningDisplayOverlayIngameProcedure.execute(entity);
					});
				}
			} else if ((entity instanceof Player _player ? _player.f_36078_ : 0) < 32) {
				// Levels 17 to 31 use 2.5L² − 40.5L + 360; for example, level 20 gives 1000 − 810
				// + 360 = 550.
				XpPoints = 2.5 * Math.pow((entity instanceof Player _player ? _player.f_36078_ : 0), 2) - 40.5 * (entity instanceof Player _player ? _player.f_36078_ : 0) + 360;
				XpPointsNeededToRepair = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() / 2);
				// The cost, comparison, repair and warning steps repeat the first branch; only the
				// total formula differs.
				if (XpPoints > XpPointsNeededToRepair) {
					if (entity instanceof Player _player)
						_player.m_6756_(-(int) XpPointsNeededToRepair);
					ItemStack _itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					if (_itemstack.m_220157_(-1 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_(), RandomSource.m_216327_(), null)) {
						_itemstack.m_41774_(1);
						_itemstack.m_41721_(0);
					}
				} else {
					entity.getCapability(PamModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OverlayFiftyOn = true;
						capability.syncPlayerVariables(entity);
					});
					Level50WarningDisplayOverlayIngameProcedure.execute(entity);
					PamMod.queueServerWork(50, () -> {
						entity.getCapability(PamModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.OverlayFiftyOn = false;
							capability.syncPlayerVariables(entity);
						});
						Level50WarningDisplayOverlayIngameProcedure.execute(entity);
					});
				}
			} else if ((entity instanceof Player _player ? _player.f_36078_ : 0) >= 32) {
				// This condition is always true once reached, so it covers level 32 and up with
				// 4.5L² − 162.5L + 2220; for example, level 40 gives 7200 − 6500 + 2220 = 2920.
				XpPoints = 4.5 * Math.pow((entity instanceof Player _player ? _player.f_36078_ : 0), 2) - 162.5 * (entity instanceof Player _player ? _player.f_36078_ : 0) + 2220;
				XpPointsNeededToRepair = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_() / 2);
				if (XpPoints > XpPointsNeededToRepair) {
					if (entity instanceof Player _player)
						_player.m_6756_(-(int) XpPointsNeededToRepair);
					ItemStack _itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					if (_itemstack.m_220157_(-1 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41773_(), RandomSource.m_216327_(), null)) {
						_itemstack.m_41774_(1);
						_itemstack.m_41721_(0);
					}
				} else {
					// Same timed warning as the lower-level branches.
					entity.getCapability(PamModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OverlayFiftyOn = true;
						capability.syncPlayerVariables(entity);
					});
					Level50WarningDisplayOverlayIngameProcedure.execute(entity);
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
}
