// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory;

/** Slots 0-8 are the hotbar, 9-35 the rest, 36-39 the worn boots, leggings, chestplate and helmet. */
public class PlayerInventory extends Inventory {
	public PlayerInventory() {
		super(40, "Player");
	}

	public void setBoots(ItemStack item) {
		setItem(36, item);
	}

	public void setLeggings(ItemStack item) {
		setItem(37, item);
	}

	public void setChestplate(ItemStack item) {
		setItem(38, item);
	}

	public void setHelmet(ItemStack item) {
		setItem(39, item);
	}
}
