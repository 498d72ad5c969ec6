// Stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Object enchantment, ItemStack stack) {
		// Other enchantments read 0.
		return enchantment == Enchantments.f_44962_ ? stack.mendingLevel : 0;
	}
}
