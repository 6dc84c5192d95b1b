/*
 * Handles setspawn for players holding skypvp.setspawn. If Spawn.exist reports no spawn file yet,
 * createFile runs first, so setSpawn always has a file to write to. Console senders and players
 * without the permission get a system message and nothing is written.
 */
package de.pelnovia.commands;

import de.pelnovia.main.Main;
import de.pelnovia.methods.Spawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.sys + " §7Diesen Befehl können nur Spieler nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("skypvp.setspawn")) {
			Spawn spawn = new Spawn();
			if (!spawn.exist()) {
				spawn.createFile();
			}
			spawn.setSpawn(p);
		} else {
			p.sendMessage(Main.sys + " §7Du hast nicht genügend Rechte um den Spawn zu setzen!");
		}
		return true;
	}
}
