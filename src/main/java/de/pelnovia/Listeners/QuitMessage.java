/*
 * Replaces the quit broadcast with the listener.quitmessage config text, turning & into § colour
 * codes and %player% into the leaving player's name.
 */
package de.pelnovia.Listeners;

import de.pelnovia.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitMessage implements Listener {
	private Main plugin = Main.getPlugin();

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		String quit = plugin.getConfig().getString("listener.quitmessage");
		quit = quit.replaceAll("&", "§");
		quit = quit.replaceAll("%player%", e.getPlayer().getName());
		e.setQuitMessage(quit);
	}
}
