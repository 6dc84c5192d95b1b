/*
 * Turns clicks in the kits menu into kit handouts. The menu is recognised by its title, every
 * click in it is cancelled so icons cannot be taken, and the clicked icon's display name chooses
 * the kit: Spieler for everyone, Premium with premium.kit, Legendary with legandary.kit. The
 * chosen items are written into fixed slots of the clicker's own inventory, overwriting what was
 * there, while a missing permission only sends a refusal message.
 */
package de.pelnovia.kits;

import de.pelnovia.main.Main;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClick implements Listener {
	@EventHandler
	public void onClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();

		if (e.getInventory() == null) {
			return;
		}

		// Wenn man auf das Kits-Inventar klickt
		if (e.getInventory().getName().equals("§2§lKits")) {
			// Cancelling first means even clicks on empty slots or unnamed items cannot move
			// anything in the menu.
			e.setCancelled(true);
			if (e.getCurrentItem() == null) {
				return;
			}

			// Icons are told apart by display name only, so items without one are ignored.
			if (!e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {

				return;
			}
			//Spieler Kit
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§2Spieler Kit")) {
				ItemStack ch = new ItemStack(Material.CHAINMAIL_HELMET);
				ItemStack cc = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
				ItemStack cl = new ItemStack(Material.CHAINMAIL_LEGGINGS);
				ItemStack cb = new ItemStack(Material.CHAINMAIL_BOOTS);
				ItemStack food = new ItemStack(Material.COOKED_BEEF, 12);
				ItemStack angel = new ItemStack(Material.FISHING_ROD);

				// Erster Gehender Schwert
				ItemStack i = new ItemStack(Material.STONE_SWORD);
				ItemMeta im = i.getItemMeta();
				im.setDisplayName(Main.pr + " §6Spieler - Schwert");
				i.setItemMeta(im);

				// This is the same layout as the respawn kit: sword in slot 0, rod in 1, beef in
				// 8, and the chainmail pieces in hotbar slots 2 to 5 rather than worn.
				p.getInventory().setItem(2, ch);
				p.getInventory().setItem(3, cc);
				p.getInventory().setItem(4, cl);
				p.getInventory().setItem(5, cb);
				p.getInventory().setItem(1, angel);
				p.getInventory().setItem(8, food);
				p.getInventory().setItem(0, i);
				p.updateInventory();
				// Returning keeps the later name checks from running for this click.
				return;
			}
			//Premium Kit
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Premium Kit")) {
				if (p.hasPermission("premium.kit")) {
					ItemStack ch = new ItemStack(Material.IRON_HELMET);
					ItemStack cl = new ItemStack(Material.IRON_LEGGINGS);
					ItemStack cb = new ItemStack(Material.IRON_BOOTS);

					ItemStack i1 = new ItemStack(Material.IRON_CHESTPLATE);
					ItemMeta i1m = i1.getItemMeta();
					// The true flag lets addEnchant ignore the enchantment's usual level limit and
					// item restrictions.
					i1m.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					i1m.setDisplayName(Main.pr + " §6Premium PANZER");
					i1.setItemMeta(i1m);
					// Erster Gehender Schwert
					ItemStack food = new ItemStack(Material.COOKED_BEEF, 24);
					ItemStack angel = new ItemStack(Material.FISHING_ROD);
					ItemStack apfel = new ItemStack(Material.GOLDEN_APPLE, 4);
					ItemStack i = new ItemStack(Material.IRON_SWORD);
					ItemMeta im = i.getItemMeta();
					im.addEnchant(Enchantment.KNOCKBACK, 1, true);
					im.setDisplayName(Main.pr + " §6Premium - Schwert");
					i.setItemMeta(im);

					// Premium uses the same slots plus golden apples in 7, and its enchanted
					// chestplate replaces the chainmail one in slot 3.
					p.getInventory().setItem(2, ch);
					p.getInventory().setItem(4, cl);
					p.getInventory().setItem(5, cb);
					p.getInventory().setItem(1, angel);
					p.getInventory().setItem(8, food);
					p.getInventory().setItem(0, i);
					p.getInventory().setItem(3, i1);
					p.getInventory().setItem(7, apfel);
					p.updateInventory();
					return;
				} else {
					p.sendMessage("§cDu hast nicht den rang Premium");
				}
			}
			
			else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6§lLegendary Kit")) {
				if (p.hasPermission("legandary.kit")) {
					ItemStack ch = new ItemStack(Material.IRON_HELMET);
					ItemStack cl = new ItemStack(Material.IRON_LEGGINGS);
					ItemStack cb = new ItemStack(Material.DIAMOND_BOOTS);

					ItemStack i1 = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta i1m = i1.getItemMeta();
					i1m.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					i1m.setDisplayName(Main.pr + " §6Legendary PANZER");
					i1.setItemMeta(i1m);
					// Erster Gehender Schwert
					ItemStack food = new ItemStack(Material.COOKED_BEEF, 42);
					ItemStack angel = new ItemStack(Material.FISHING_ROD);
					ItemStack apfel = new ItemStack(Material.GOLDEN_APPLE, 12);
					ItemStack i = new ItemStack(Material.IRON_SWORD);
					ItemMeta im = i.getItemMeta();
					im.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
					im.addEnchant(Enchantment.KNOCKBACK, 1, true);
					im.setDisplayName(Main.pr + " §6§lLegendary - Schwert");
					i.setItemMeta(im);

					p.getInventory().setItem(2, ch);
					p.getInventory().setItem(4, cl);
					p.getInventory().setItem(5, cb);
					p.getInventory().setItem(1, angel);
					p.getInventory().setItem(8, food);
					p.getInventory().setItem(0, i);
					p.getInventory().setItem(3, i1);
					p.getInventory().setItem(7, apfel);
				} else {
					p.sendMessage("§cDu hast nicht den rang legandary");
				}

			}
				

		}
	}
}
