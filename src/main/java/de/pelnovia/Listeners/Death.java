/*
 * Replaces every player death message with one that starts with the Main.pr prefix. It names the
 * killer when getKiller returns one, and otherwise says only that the player died.
 */
package de.pelnovia.Listeners;

import de.pelnovia.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Death implements Listener {
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		if (p.getKiller() != null) {
			e.setDeathMessage(Main.pr + " §e" + p.getName() + " §7wurde von §e" + p.getKiller().getName() + " §7getötet");
		} else {
			e.setDeathMessage(Main.pr + " §e" + p.getName() + " §7ist gestorben");
		}
	}
}
