/*
 * Fills a player's inventory with a fixed kit in two variants: iron gear for a first join and
 * chainmail gear for later joins. Both put the armor pieces in hotbar slots 2 to 5 rather than on
 * the body, a named sword in slot 0, a fishing rod in slot 1 and 12 cooked beef in slot 8.
 */
package de.pelnovia.methods;

import de.pelnovia.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GetPlayerItems {
	public static void getFirstJoinItems(Player p) {
		// Empties the main inventory and the worn armor slots first, so the starter kit replaces
		// whatever the player carried.
		p.getInventory().clear();
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
		ItemStack i = new ItemStack(Material.IRON_SWORD);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(Main.pr + " §6Starter - Schwert");
		i.setItemMeta(im);
		ItemStack angel = new ItemStack(Material.FISHING_ROD);
		ItemStack food = new ItemStack(Material.COOKED_BEEF, 12);
		ItemStack ch = new ItemStack(Material.IRON_HELMET);
		ItemStack cc = new ItemStack(Material.IRON_CHESTPLATE);
		ItemStack cl = new ItemStack(Material.IRON_LEGGINGS);
		ItemStack cb = new ItemStack(Material.IRON_BOOTS);
		p.getInventory().setItem(2, ch);
		p.getInventory().setItem(3, cc);
		p.getInventory().setItem(4, cl);
		p.getInventory().setItem(5, cb);
		p.getInventory().setItem(0, i);
		p.getInventory().setItem(1, angel);
		p.getInventory().setItem(8, food);
		
		// Pushes the changed slots to the client so the new items show at once.
		p.updateInventory();
	
		
		
		
	}
	/**
	 * Unlike the first-join variant this clears nothing: only slots 0 to 5 and 8 are overwritten,
	 * while other slots and worn armor stay as they were.
	 */
	public static void getNormalJoinItems(Player p) {
		ItemStack ch = new ItemStack(Material.CHAINMAIL_HELMET);
		ItemStack cc = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemStack cl = new ItemStack(Material.CHAINMAIL_LEGGINGS);
		ItemStack cb = new ItemStack(Material.CHAINMAIL_BOOTS);
		ItemStack food = new ItemStack(Material.COOKED_BEEF, 12);
		ItemStack angel = new ItemStack(Material.FISHING_ROD);
		ItemStack i = new ItemStack(Material.STONE_SWORD);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(Main.pr + " §6Spieler - Schwert");
		i.setItemMeta(im);
		p.getInventory().setItem(2, ch);
		p.getInventory().setItem(3, cc);
		p.getInventory().setItem(4, cl);
		p.getInventory().setItem(5, cb);
		p.getInventory().setItem(1, angel);
		p.getInventory().setItem(8, food);
		p.getInventory().setItem(0, i);
		p.updateInventory();
	
		
		
		
	}
}
