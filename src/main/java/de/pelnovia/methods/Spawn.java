/*
 * Stores one spawn point in Spawn.yml and teleports players to it, sending each player a
 * configurable chat message. Each instance loads the file once when created and works on that copy
 * afterwards.
 */
package de.pelnovia.methods;

import de.pelnovia.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Spawn {
	
	private Main plugin = Main.getPlugin();
	File file = new File("plugins//SkyPvPSystem//Spawn.yml");
	/**
	 * Loaded at construction, so a spawn saved through another Spawn object appears only in
	 * objects created after that save.
	 */
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public boolean exist() {
		if(file.exists()) {return true; }
		else {
			return false;
		}
	}
	
	public void createFile() {
		try {file.createNewFile(); } catch (IOException e) { e.printStackTrace(); }
	}
	
	public void setSpawn(Player p) {
		Location loc = p.getLocation();
		double x = loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		float yaw = loc.getYaw();
		float pitch = loc.getPitch();
		cfg.set("X", x);
		cfg.set("Y", y);
		cfg.set("Z", z);
		cfg.set("Yaw", yaw);
		cfg.set("Pitch", pitch);
		try {
			cfg.save(file);
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		String setspawnmsg = plugin.getConfig().getString("listener.setspawnmessage");
		setspawnmsg = setspawnmsg.replaceAll("&", "§");
		// Placeholders are replaced after the & conversion, e.g. "&a%prefix% Set" becomes
		// "§a§3[§6SkyPvP§3] Set".
		setspawnmsg = setspawnmsg.replaceAll("%prefix%" ,Main.pr);
		setspawnmsg = setspawnmsg.replaceAll("%systemprefix%", Main.sys);
		p.sendMessage(setspawnmsg);
	}
	
	public void teleportPlayer(Player p) {
		// Starts from the player's current location, so the world is kept from there and only the
		// coordinates and facing come from the file; missing keys read as 0.
		Location loc = p.getLocation();
		loc.setX(cfg.getDouble("X"));
		loc.setY(cfg.getDouble("Y"));
		loc.setZ(cfg.getDouble("Z"));
		loc.setYaw((float) cfg.getDouble("Yaw"));
		loc.setPitch((float) cfg.getDouble("Pitch"));
		p.teleport(loc);
		String tospawntp = plugin.getConfig().getString("listener.spawntpmessage");
		tospawntp = tospawntp.replaceAll("&", "§");
		tospawntp = tospawntp.replaceAll("%prefix%" ,Main.pr);
		tospawntp = tospawntp.replaceAll("%systemprefix%", Main.sys);
		p.sendMessage(tospawntp);
	}

}
