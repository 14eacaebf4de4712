// Stand-in for the Bukkit API: a player's 36 inventory slots.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	public ItemStack[] getContents() {
		return contents.clone();
	}

	/**
	 * Tops up similar stacks that have room first, then fills free slots. Returns what did not
	 * fit, by the index of the item given.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			ItemStack left = items[i].clone();
			int max = left.getType().getMaxStackSize();
			for (ItemStack slot : contents) {
				if (slot != null && slot.isSimilar(left)) {
					int moved = Math.max(0, Math.min(left.getAmount(), max - slot.getAmount()));
					slot.setAmount(slot.getAmount() + moved);
					left.setAmount(left.getAmount() - moved);
				}
			}
			for (int s = 0; s < contents.length && left.getAmount() > 0; s++) {
				if (contents[s] == null) {
					contents[s] = left.clone();
					contents[s].setAmount(Math.min(max, left.getAmount()));
					left.setAmount(left.getAmount() - contents[s].getAmount());
				}
			}
			if (left.getAmount() > 0) {
				leftover.put(i, left);
			}
		}
		return leftover;
	}
}
