/*
 * Gives each respawning player the basic kit again, with the same items and slots as the
 * "§2Spieler Kit" choice in InventoryClick, so a player comes back from death with that gear.
 */
package de.pelnovia.Listeners;

import de.pelnovia.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Respawn implements Listener {
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		// ItemStak die man erhält
		ItemStack ch = new ItemStack(Material.CHAINMAIL_HELMET);
		ItemStack cc = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemStack cl = new ItemStack(Material.CHAINMAIL_LEGGINGS);
		ItemStack cb = new ItemStack(Material.CHAINMAIL_BOOTS);
		ItemStack food = new ItemStack(Material.COOKED_BEEF, 12);
		ItemStack angel = new ItemStack(Material.FISHING_ROD);

		// Erster Gehener Schwert
		ItemStack i = new ItemStack(Material.STONE_SWORD);
		ItemMeta im = i.getItemMeta();
		// Main.pr is put in front of the name, matching the sword that the kit menu hands out.
		im.setDisplayName(Main.pr + " §6Spieler - Schwert");
		i.setItemMeta(im);

		// Slots 0 to 8 are the hotbar, so the chainmail lands in slots 2 to 5 as held items rather
		// than being worn, and anything already in these slots is replaced.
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
