/*
 * Builds three menu icons, chainmail, iron and diamond chestplates, and places them in slots 0 to
 * 2 of the static Main.KitsInventory, so every player who opens that one inventory sees the same
 * icons.
 */
package de.pelnovia.kits;

import de.pelnovia.main.Main;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitsInvBefuellen {
	public static void befüllen() {
		ItemStack sp = new  ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemMeta spMeta = sp.getItemMeta();
		// These exact names, colour codes included, are what InventoryClick matches on.
		spMeta.setDisplayName("§2Spieler Kit");
		sp.setItemMeta(spMeta);
		
		ItemStack pr = new  ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta prMeta = sp.getItemMeta();
		prMeta.setDisplayName("§6Premium Kit");
		prMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		pr.setItemMeta(prMeta);
		
		ItemStack lg = new  ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta lgMeta = lg.getItemMeta();
		lgMeta.setDisplayName("§6§lLegendary Kit");
		lg.setItemMeta(lgMeta);
		
		
		Main.KitsInventory.setItem(2, lg);
		Main.KitsInventory.setItem(1, pr);
		Main.KitsInventory.setItem(0, sp);
	}
}
