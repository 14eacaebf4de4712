// Stand-in for the Bukkit API: the materials Main uses, with their max stack sizes.
package org.bukkit;

/**
 * Only Main's materials are here; Bukkit's Material has far more.
 */
public enum Material {
	IRON_HELMET(1), IRON_CHESTPLATE(1), IRON_LEGGINGS(1), IRON_BOOTS(1),
	IRON_SWORD(1), IRON_PICKAXE(1), IRON_SPADE(1), IRON_AXE(1),
	DIAMOND_HELMET(1), DIAMOND_CHESTPLATE(1), DIAMOND_LEGGINGS(1), DIAMOND_BOOTS(1),
	DIAMOND_SWORD(1), DIAMOND_PICKAXE(1), DIAMOND_SPADE(1), DIAMOND_AXE(1),
	GOLDEN_APPLE(64), COOKED_BEEF(64), COOKED_CHICKEN(64), PUMPKIN_PIE(64);

	private final int maxStackSize;

	Material(int maxStackSize) {
		this.maxStackSize = maxStackSize;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}
}
