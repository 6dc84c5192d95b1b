/*
 * Opens the shared kits menu for players holding skypvp.kits and refuses console or other
 * non-player senders. It returns true in every case, so Bukkit never prints the command's usage
 * text.
 */
package de.pelnovia.kits;

import de.pelnovia.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kitsCMD implements CommandExecutor{
	// Mein Command 
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.sys + " §7Diesen Befehl können nur Spieler nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("skypvp.kits")) {
				p.openInventory(Main.KitsInventory);
				p.sendMessage(Main.sys + " §cDu hast Kits geöffnet...");
		}else {
			p.sendMessage(Main.sys + " §7Du hast nichte genügend Rechte um die Kits aufzurufen!");
		}
		return true;
		
	}
}
