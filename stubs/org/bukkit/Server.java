// Stand-in for the Bukkit server, not the real one: loads the plug-in and takes console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.yaml.snakeyaml.Yaml;

/** One console line a command (see the README); after each line one tick passes and due tasks run. */
public class Server {
	final PrintStream out;
	final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final List<Long> due = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final File dataFolder;
	private final JavaPlugin plugin;
	private long tick;

	/** Reads plugin.yml, creates the class it names as main and enables it, as a server does. */
	@SuppressWarnings("unchecked")
	public Server(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		dataFolder = new File("plugins", (String) yml.get("name"));
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			commands.put(name, new Command());
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		System.setOut(out);
		Server server = new Server(out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.handle(line);
			} catch (RuntimeException e) {
				e.printStackTrace(out);
			}
		}
		server.stop();
	}

	public void handle(String line) {
		String[] a = line.trim().split("\\s+");
		Player p = a.length > 1 ? player(a[1]) : null;
		switch (a[0]) {
		case "join":
			online.put(p.getName(), p);
			PlayerJoinEvent join = new PlayerJoinEvent(p, p.getName() + " joined the game");
			pluginManager.callEvent(join);
			print(join.getJoinMessage());
			break;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(p, p.getName() + " left the game");
			pluginManager.callEvent(quit);
			print(quit.getQuitMessage());
			online.remove(p.getName());
			p.closeInventory();
			break;
		case "perm":
			p.addPermission(a[2]);
			break;
		case "cmd":
			Command cmd = commands.get(a[2]);
			if (cmd == null) {
				p.sendMessage("Unknown command.");
			} else {
				cmd.getExecutor().onCommand(p, cmd, a[2], Arrays.copyOfRange(a, 3, a.length));
			}
			break;
		case "console":
			Command c = commands.get(a[1]);
			c.getExecutor().onCommand(m -> out.println("[console] " + m), c, a[1], new String[0]);
			break;
		case "click":
			Inventory inv = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
			int slot = Integer.parseInt(a[2]);
			InventoryClickEvent click = new InventoryClickEvent(p, inv, inv.getItem(slot));
			pluginManager.callEvent(click);
			// Here an uncancelled click just empties the slot; in Bukkit a pickup moves the item
			// onto the cursor.
			if (!click.isCancelled()) {
				inv.setItem(slot, null); // picked up
			}
			break;
		case "move":
			p.teleport(new Location(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
					Float.parseFloat(a[5]), Float.parseFloat(a[6])));
			break;
		case "die":
			p.setKiller(a.length > 2 ? player(a[2]) : null);
			p.getInventory().clear();
			p.closeInventory();
			PlayerDeathEvent death = new PlayerDeathEvent(p, p.getName() + " died");
			pluginManager.callEvent(death);
			print(death.getDeathMessage());
			break;
		case "respawn":
			pluginManager.callEvent(new PlayerRespawnEvent(p));
			break;
		case "sign":
			Block sign = new Block(new Sign(a[2], a.length > 3 ? a[3] : "", "", ""));
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, sign));
			break;
		case "show":
			show(p);
			break;
		default:
			out.println("unknown line: " + line);
		}
		tick++;
		for (int i = 0; i < tasks.size(); i++) {
			if (due.get(i) <= tick) {
				due.remove(i);
				tasks.remove(i--).run();
			}
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	/** The player with this name, created the first time it is named. */
	public Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, out));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * A tick passes per handled console line, so a delay of 20 means twenty lines here, not about
	 * one second of real time as on a Bukkit server.
	 */
	public void schedule(Runnable task, long delay) {
		tasks.add(task);
		due.add(tick + delay);
	}

	private void print(String message) {
		if (message != null) {
			out.println(message);
		}
	}

	private void show(Player p) {
		out.println(p.getName() + " at " + p.getLocation());
		list("inventory", p.getInventory());
		if (p.getOpenInventory() != null) {
			list("open " + p.getOpenInventory().getName(), p.getOpenInventory());
		}
		Objective o = p.getScoreboard() == null ? null : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (o != null) {
			out.println("sidebar " + o.getDisplayName());
			List<Map.Entry<String, Score>> entries = new ArrayList<>(o.getScores().entrySet());
			entries.sort((x, y) -> y.getValue().getScore() - x.getValue().getScore());
			for (Map.Entry<String, Score> e : entries) {
				out.println("  " + e.getValue().getScore() + " " + e.getKey());
			}
		}
	}

	private void list(String title, Inventory inv) {
		out.println(title + ":");
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				out.println("  " + i + " " + inv.getItem(i));
			}
		}
	}
}
