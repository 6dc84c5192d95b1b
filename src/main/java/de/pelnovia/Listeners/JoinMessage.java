/*
 * Sets the configured join message and splits joins by whether the player's UUID already has an
 * entry in plugins/SkyPvPSystem/registerplayer.yml. New players get the first-join items, a
 * broadcast and a saved entry, while returning players get the normal join items.
 */
package de.pelnovia.Listeners;

import de.pelnovia.main.Main;
import de.pelnovia.methods.GetPlayerItems;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinMessage implements Listener {
	private Main plugin = Main.getPlugin();
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// & becomes § and %player% becomes the name, so "&aHi %player%" for Steve reads "§aHi
		// Steve".
		String join = plugin.getConfig().getString("listener.joinmessage");
		join = join.replaceAll("&", "§");
		join = join.replaceAll("%player%", e.getPlayer().getName());
		e.setJoinMessage(join);

		File file = new File("plugins//SkyPvPSystem//registerplayer.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		// Erster Join: Spieler ist noch nicht in registerplayer.yml eingetragen
		if(cfg.get(e.getPlayer().getUniqueId() + ".") == null) {
			GetPlayerItems.getFirstJoinItems(e.getPlayer());
			String br = plugin.getConfig().getString("listener.onfirstjoinbroadcastmessage");
			br = br.replaceAll("&", "§");
			br = br.replaceAll("%player%", e.getPlayer().getName());
			Bukkit.broadcastMessage(br);
			
			// This entry makes the lookup non-null on later joins; if saving fails, the player
			// counts as new again on the next join.
			cfg.set(e.getPlayer().getUniqueId() + ".Register", true);
			try {
				cfg.save(file);
			}catch(IOException e1) {
				e1.printStackTrace();
			}
		}else {
			GetPlayerItems.getNormalJoinItems(e.getPlayer());
		}
	}
}
