/*
 * Handles right-clicks on signs whose first line is exactly [Free]. Such a click opens a
 * chest-sized menu full of stacks of the item named on the second line. Other actions and other
 * blocks return early. A name that Material.matchMaterial cannot resolve only sends the player an
 * error and opens nothing.
 */
package de.pelnovia.Listeners;

import de.pelnovia.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class FreeSigns implements Listener {
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The action is tested first so that getClickedBlock is read only for a right-click on a
		// block.
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK || !(e.getClickedBlock().getState() instanceof Sign)) {
			return;
		}
		Sign s = (Sign) e.getClickedBlock().getState();
		if (!s.getLine(0).equals("[Free]")) {
			return;
		}
		// Zweite Zeile: Name des Items
		Material m = Material.matchMaterial(s.getLine(1));
		if (m == null) {
			p.sendMessage(Main.pr + " §cDas Item §e" + s.getLine(1) + " §cgibt es nicht!");
			return;
		}
		Inventory free = Bukkit.createInventory(null, InventoryType.CHEST, "§a§lFree");
		for (int i = 0; i < free.getSize(); i++) {
			// Every slot gets a stack of the material's maximum size; for example, a chest of 27
			// slots holds 27 stacks of 64 golden apples.
			free.setItem(i, new ItemStack(m, m.getMaxStackSize()));
		}
		p.openInventory(free);
	}
}
