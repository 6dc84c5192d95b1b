/*
 * Starts and stops the plugin, writes default message and scoreboard texts into the config, and
 * attaches the event listeners and the kits, spawn and setspawn executors to the server. It also
 * holds static state that other classes read: the plugin instance, a shared kits inventory and two
 * chat prefixes. Whenever a player joins or leaves, it rebuilds a personal sidebar scoreboard for
 * every online player.
 */
package de.pelnovia.main;

import de.pelnovia.Listeners.Death;
import de.pelnovia.Listeners.FreeSigns;
import de.pelnovia.Listeners.JoinMessage;
import de.pelnovia.Listeners.QuitMessage;
import de.pelnovia.Listeners.Respawn;
import de.pelnovia.commands.SetSpawn;
import de.pelnovia.commands.SpawnCMD;
import de.pelnovia.kits.InventoryClick;
import de.pelnovia.kits.KitsInvBefuellen;
import de.pelnovia.kits.kitsCMD;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Set in onEnable and null before it, so getPlugin and setScoreboard only work once the plugin
	 * is enabled.
	 */
	public static Main plugin;

	 public static Main getPlugin() {
			return plugin;
		}

	 Inventory inv = Bukkit.createInventory (null, InventoryType.HOPPER, "§cShop");
	 public static Inventory KitsInventory = Bukkit.createInventory(null, InventoryType.FURNACE, "§2§lKits");
	 public static String pr = "§3[§6SkyPvP§3]";
	 public static String sys = "§c[§7System§c]";
	 
	 
	    
	@Override
	public void onEnable(){
		System.out.println(pr + "Das Plugin wurde erfolgreich gestartet");
		
		// Assigned first because Spawn reads the instance in its field initializer, and
		// setScoreboard reads the config through it.
		plugin = this;

		// Config
		loadConfig();
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents (new FreeSigns(), this);
		pm.registerEvents (new InventoryClick(), this);
		pm.registerEvents(new JoinMessage(), this);
		pm.registerEvents(new QuitMessage(), this);
		pm.registerEvents(new Death(), this);
		pm.registerEvents(new Respawn(), this);
		
		// Each command name must be declared in the plugin descriptor for getCommand to find it.
		getCommand("kits").setExecutor(new kitsCMD());
		getCommand("spawn").setExecutor(new SpawnCMD());
		getCommand("setspawn").setExecutor(new SetSpawn());
		// Registers this class too, so onJoin and onQuit below receive events.
		this.getServer().getPluginManager().registerEvents(this, this);
		KitsInvBefuellen.befüllen();
		
	}
	
	
	/**
	 * copyDefaults plus saveConfig writes missing keys into config.yml while keeping values
	 * already edited there; reloadConfig then rereads the file.
	 */
	private void loadConfig() {
		getConfig().addDefault("listener.joinmessage", "&fDu musst die Join Nachricht in der Config ändern");
		getConfig().addDefault("listener.quitmessage", "&fDu musst die quit Nachricht in der Config ändern");
		getConfig().addDefault("listener.setspawnmessage", "&cEdit in der Config.yml");
		getConfig().addDefault("listener.spawntpmessage", "&cEdit in Config.yml");
		getConfig().addDefault("scoreboard.name", "&cEdit in Config.yml");
		getConfig().addDefault("scoreboard.tsip", "&1Edit in Config.yml");
		getConfig().addDefault("scoreboard.website", "&cEdit in Config.yml");
		getConfig().addDefault("scoreboard.event", "&cEdit in Config.yml");
		getConfig().addDefault("listener.onfirstjoinbroadcastmessage", "&cEdit in Config.yml");
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}
	@Override
	public void onDisable(){
		System.out.println(pr + "Das Plugin wurde erfolgreich gestoppt!");
	}
	
/**
 * Builds a new scoreboard on each call, so the objective name never clashes with an earlier one.
 * The sidebar orders entries by score, highest first, giving rows 13 to 0 from top to bottom.
 * Blank rows use differing formatting codes because each entry's text must be unique.
 */
public static void setScoreboard(Player p){
      
     ScoreboardManager sm = Bukkit.getScoreboardManager();
     Scoreboard board = sm.getNewScoreboard();
      
     Objective o = board.registerNewObjective("lobby","system");
     o.setDisplaySlot(DisplaySlot.SIDEBAR);
     String server = plugin.getConfig().getString("scoreboard.name");
     
     // Config texts use & for formatting codes; swapping in the section sign makes them render,
     // e.g. &cName becomes §cName.
     server = server.replaceAll("&", "§");
     o.setDisplayName(server);
      
     //13
     o.getScore("§c§lN§7ame:").setScore(13);
     //12
     o.getScore("§n§l" + p.getName()).setScore(12);
     
     //11
     o.getScore("§b").setScore(11);
      
     //10 
     o.getScore("§c§lOnline:").setScore(10);
     //9
     o.getScore("§7" +  Bukkit.getOnlinePlayers().size() + "§1§l/§7" + Bukkit.getMaxPlayers()).setScore(9);
     //8
     o.getScore("§8").setScore(8);
     //7
     o.getScore("§c§lT§7§leamSpeak:").setScore(7);
     //6
     String ts = plugin.getConfig().getString("scoreboard.tsip");
     ts = ts.replaceAll("&", "§");
     o.getScore(ts).setScore(6);
     //5
     o.getScore("§a").setScore(5);
     //4
     o.getScore("§c§lW§7§lebsite:").setScore(4);
     //3
     String wb = plugin.getConfig().getString("scoreboard.website");
     wb = wb.replaceAll("&", "§");
     o.getScore(wb).setScore(3);
     //2
     o.getScore("§e").setScore(2);
     //1
     o.getScore("§c§lN§7§lächstes §c§lE§7§lvent:").setScore(1);
     String ev = plugin.getConfig().getString("scoreboard.event");
     ev = ev.replaceAll("&", "§");
     //0
     o.getScore(ev).setScore(0);
     
     
     
      
     p.setScoreboard(board);
 }
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		// Deferred one tick because the leaving player still counts as online during the quit
		// event, so the board's online count drops only afterwards.
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()){
					setScoreboard(all);
				}
				
			}
		}.runTaskLater(this, 1);
		
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		// Also deferred one tick, so every online player, the newcomer included, gets a rebuilt
		// board after the join finishes.
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()){
					setScoreboard(all);
				}
				
			}
		}.runTaskLater(this, 1);
		
	}
}
