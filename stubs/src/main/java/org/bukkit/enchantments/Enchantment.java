// Stand-in for the Bukkit API: the enchantments Main uses, their max levels and the items they fit.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL(4, "_HELMET", "_CHESTPLATE", "_LEGGINGS", "_BOOTS"),
	DURABILITY(3, "_HELMET", "_CHESTPLATE", "_LEGGINGS", "_BOOTS", "_SWORD", "_PICKAXE", "_SPADE", "_AXE"),
	DAMAGE_ALL(5, "_SWORD"),
	LOOT_BONUS_MOBS(3, "_SWORD"),
	FIRE_ASPECT(2, "_SWORD"),
	DIG_SPEED(5, "_PICKAXE", "_SPADE", "_AXE"),
	LOOT_BONUS_BLOCKS(3, "_PICKAXE", "_SPADE", "_AXE");

	private final int maxLevel;
	private final String[] itemKinds;

	Enchantment(int maxLevel, String... itemKinds) {
		this.maxLevel = maxLevel;
		this.itemKinds = itemKinds;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public boolean canEnchantItem(ItemStack item) {
		for (String kind : itemKinds) {
			// An item fits when its material name ends with a listed kind; Bukkit decides by item
			// category.
			if (item.getType().name().endsWith(kind)) {
				return true;
			}
		}
		return false;
	}
}
