// Stand-in.
package net.minecraft.world.item;

import net.minecraft.util.RandomSource;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(0, 0, 0);
	public final int mendingLevel;
	private final int maxDamage;
	private int damage;
	private int count = 1;

	/**
	 * Minecraft's stack takes an item instead and stores enchantments in its tag.
	 */
	public ItemStack(int maxDamage, int damage, int mendingLevel) {
		this.maxDamage = maxDamage;
		this.damage = damage;
		this.mendingLevel = mendingLevel;
	}

	public boolean m_41768_() {
		return maxDamage > 0;
	}

	public int m_41773_() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = Math.max(0, damage);
	}

	public boolean m_220157_(int amount, RandomSource random, Object player) {
		m_41721_(damage + amount);
		return damage >= maxDamage;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}
}
