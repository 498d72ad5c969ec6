// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	public int f_36078_;
	/**
	 * Not a Minecraft field; it sums the points given.
	 */
	public int experienceGiven;

	public void m_6756_(int points) {
		experienceGiven += points;
	}
}
