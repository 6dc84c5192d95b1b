// Stand-in for the Bukkit API, not the real one.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27), HOPPER(5), FURNACE(3);

	private final int defaultSize;

	InventoryType(int defaultSize) {
		this.defaultSize = defaultSize;
	}

	public int getDefaultSize() {
		return defaultSize;
	}
}
