/*
 * Handles spawn for players. When Spawn.exist reports a spawn file, teleportPlayer moves the
 * player there. Otherwise the player is told no spawn is set yet, and console senders are refused.
 */
package de.pelnovia.commands;

import de.pelnovia.main.Main;
import de.pelnovia.methods.Spawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCMD implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.sys + " §7Diesen Befehl können nur Spieler nutzen!");
			return true;
		}
		Player p = (Player) sender;
		Spawn spawn = new Spawn();
		if (spawn.exist()) {
			spawn.teleportPlayer(p);
		} else {
			p.sendMessage(Main.sys + " §7Es wurde noch kein Spawn gesetzt!");
		}
		return true;
	}
}
