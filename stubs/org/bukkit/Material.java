// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

public enum Material {
	CHAINMAIL_HELMET(1), CHAINMAIL_CHESTPLATE(1), CHAINMAIL_LEGGINGS(1), CHAINMAIL_BOOTS(1),
	IRON_HELMET(1), IRON_CHESTPLATE(1), IRON_LEGGINGS(1), IRON_BOOTS(1), IRON_SWORD(1),
	DIAMOND_CHESTPLATE(1), DIAMOND_BOOTS(1), STONE_SWORD(1), FISHING_ROD(1),
	COOKED_BEEF(64), GOLDEN_APPLE(64);

	private final int maxStackSize;

	Material(int maxStackSize) {
		this.maxStackSize = maxStackSize;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public static Material matchMaterial(String name) {
		try {
			// Unlike Bukkit, this stub does not strip a "minecraft:" prefix, so such names give
			// null.
			return valueOf(name.trim().toUpperCase().replace(' ', '_'));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
