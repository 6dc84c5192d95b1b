/*
 * Drives the plug-in through the console-driven Server. Before each test the plugins folder is
 * deleted, and then console lines are fed to Server.handle. The tests check the printed lines, the
 * files under plugins/SkyPvPSystem and player state. Every Server and player prints into one byte
 * buffer, and run resets it before its lines, so each call returns only what those lines printed.
 * restart disables the plug-in and builds a new Server over the same folder, which is how
 * persistence across restarts is tested.
 */
package de.pelnovia;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the plug-in through the stand-in server's console lines, from an empty plugins/ folder. */
class SkyPvPSystemTest {
	/**
	 * Must match the name in plugin.yml, because Server builds its data folder as plugins plus
	 * that name.
	 */
	private static final Path DIR = Paths.get("plugins", "SkyPvPSystem");
	/**
	 * The slot-0 line that show prints for the player kit's sword; finding it proves the player
	 * kit was given.
	 */
	private static final String SPIELER_SWORD = "  0 STONE_SWORD x1 §3[§6SkyPvP§3] §6Spieler - Schwert";
	/**
	 * Reply to a console sender for commands that need a player; Server prefixes console messages
	 * with [console].
	 */
	private static final String CONSOLE = "[console] §c[§7System§c] §7Diesen Befehl können nur Spieler nutzen!";
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		if (Files.exists(Paths.get("plugins"))) {
			try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
				// Reverse order lists each file before its parent folder, so folders are already
				// empty when File.delete reaches them.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		// Creating the Server enables the plug-in, so config.yml exists before any test body runs.
		server = new Server(new PrintStream(bytes, true, "UTF-8"));
	}

	private void restart() throws Exception {
		// onDisable runs before the new Server reads the files from disk again.
		server.stop();
		server = new Server(new PrintStream(bytes, true, "UTF-8"));
	}

	/** Runs console lines and returns the lines they printed. */
	private List<String> run(String... lines) throws Exception {
		bytes.reset();
		for (String line : lines) {
			server.handle(line);
		}
		// \R splits on any line break, so the platform's separator does not matter; with no output
		// the list holds one empty string.
		return Arrays.asList(bytes.toString("UTF-8").split("\\R"));
	}

	private String read(String file) throws Exception {
		return new String(Files.readAllBytes(DIR.resolve(file)), UTF_8);
	}

	private static void has(List<String> out, String... lines) {
		// Order and duplicates are ignored, and the whole output becomes the failure message.
		assertTrue(out.containsAll(Arrays.asList(lines)), String.join("\n", out));
	}

	@Test
	void enableWritesEveryDefaultAndKeepsValuesAlreadySet() throws Exception {
		String config = read("config.yml");
		for (String key : new String[] {"joinmessage", "quitmessage", "setspawnmessage", "spawntpmessage",
				"onfirstjoinbroadcastmessage", "name", "tsip", "website", "event"}) {
			// Two spaces before each key show all defaults nested under one section.
			assertTrue(config.contains("  " + key + ": "), key);
		}
		// The default join text becomes &aHallo %player% &f Nachricht in der Config ändern. After
		// restart, joining as Alex must print §aHallo Alex §f Nachricht in der Config ändern, so
		// the edited value is kept, & codes become § and %player% becomes the name.
		Files.write(DIR.resolve("config.yml"), config.replace("&fDu musst die Join", "&aHallo %player% &f").getBytes(UTF_8));
		restart();
		assertTrue(read("config.yml").contains("&aHallo %player% &f"));
		has(run("join Alex"), "§aHallo Alex §f Nachricht in der Config ändern");
	}

	@Test
	void firstJoinClearsAndGivesStarterKitWithBroadcast() throws Exception {
		// Items set before the first join must be gone afterwards, which is what the checks on
		// slots 20 and 39 cover.
		server.player("Alex").getInventory().setItem(20, new ItemStack(Material.GOLDEN_APPLE));
		server.player("Alex").getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
		List<String> out = run("join Alex", "show Alex");
		assertEquals("§cEdit in Config.yml", out.get(0));
		has(out, "  0 IRON_SWORD x1 §3[§6SkyPvP§3] §6Starter - Schwert", "  3 IRON_CHESTPLATE x1", "  8 COOKED_BEEF x12");
		assertFalse(out.stream().anyMatch(l -> l.startsWith("  20 ") || l.startsWith("  39 ")));
		assertTrue(read("registerplayer.yml").contains(server.player("Alex").getUniqueId() + ":"));
	}

	@Test
	void returningJoinGivesPlayerKitWithoutBroadcastAlsoAfterRestart() throws Exception {
		// The first join registers Alex, so later joins must give the player kit without the
		// broadcast, including after restart, when only registerplayer.yml remembers him.
		run("join Alex", "quit Alex");
		List<String> out = run("join Alex", "show Alex");
		assertFalse(out.contains("§cEdit in Config.yml"));
		has(out, SPIELER_SWORD, "  3 CHAINMAIL_CHESTPLATE x1");
		restart();
		out = run("join Alex", "show Alex");
		assertFalse(out.contains("§cEdit in Config.yml"));
		has(out, SPIELER_SWORD);
	}

	@Test
	void quitMessage() throws Exception {
		run("join Alex");
		has(run("quit Alex"), "§fDu musst die quit Nachricht in der Config ändern");
	}

	@Test
	void sidebarFollowsJoinsAndQuits() throws Exception {
		// Server lists scores highest first. With Alex and Bob online, row 9 reads 2/20, where 20
		// comes from Bukkit.getMaxPlayers.
		has(run("join Alex", "join Bob", "show Alex"), "sidebar §cEdit in Config.yml", "  13 §c§lN§7ame:", "  12 §n§lAlex",
				"  9 §72§1§l/§720", "  6 §1Edit in Config.yml");
		// Server removes Bob from the online list only after the quit event, yet Alex's row must
		// read 1/20 afterwards.
		has(run("quit Bob", "show Alex"), "  9 §71§1§l/§720");
	}

	@Test
	void kitsNeedsPermission() throws Exception {
		has(run("console kits"), CONSOLE);
		List<String> out = run("join Alex", "cmd Alex kits", "show Alex");
		has(out, "[Alex] §c[§7System§c] §7Du hast nichte genügend Rechte um die Kits aufzurufen!");
		assertFalse(out.contains("open §2§lKits:"));
		// Only after perm adds skypvp.kits does the same command open the Kits menu.
		has(run("perm Alex skypvp.kits", "cmd Alex kits", "show Alex"), "[Alex] §c[§7System§c] §cDu hast Kits geöffnet...", "open §2§lKits:");
	}

	@Test
	void kitMenuGivesKitsByPermissionAndCancelsEveryClick() throws Exception {
		run("join Alex", "perm Alex skypvp.kits", "cmd Alex kits");
		// Every click is cancelled, so all three menu items stay in slots 0 to 2; Server empties a
		// slot only when a click is not cancelled. Slot 0 needs no permission, while slots 1 and 2
		// refuse without premium.kit and legandary.kit.
		has(run("click Alex 0", "click Alex 1", "click Alex 2", "show Alex"), SPIELER_SWORD,
				"[Alex] §cDu hast nicht den rang Premium", "[Alex] §cDu hast nicht den rang legandary",
				"  0 CHAINMAIL_CHESTPLATE x1 §2Spieler Kit", "  1 IRON_CHESTPLATE x1 §6Premium Kit {PROTECTION_ENVIRONMENTAL=2}",
				"  2 DIAMOND_CHESTPLATE x1 §6§lLegendary Kit");
		// Each kit gives a different apple count: 4 for Premium and 12 for Legendary.
		has(run("perm Alex premium.kit", "click Alex 1", "show Alex"), "  7 GOLDEN_APPLE x4",
				"  3 IRON_CHESTPLATE x1 §3[§6SkyPvP§3] §6Premium PANZER {PROTECTION_ENVIRONMENTAL=1}");
		has(run("perm Alex legandary.kit", "click Alex 2", "show Alex"), "  5 DIAMOND_BOOTS x1", "  7 GOLDEN_APPLE x12",
				"  0 IRON_SWORD x1 §3[§6SkyPvP§3] §6§lLegendary - Schwert {DAMAGE_ALL=2, KNOCKBACK=1}");
	}

	@Test
	void respawnGivesPlayerKit() throws Exception {
		// Server clears the inventory on die, so the sword only returns through the respawn
		// handler.
		assertFalse(run("join Alex", "die Alex", "show Alex").contains(SPIELER_SWORD));
		has(run("respawn Alex", "show Alex"), SPIELER_SWORD, "  5 CHAINMAIL_BOOTS x1", "  8 COOKED_BEEF x12");
	}

	@Test
	void setSpawnThenSpawn() throws Exception {
		// Both console commands are refused, so the output is exactly those two lines.
		assertEquals(Arrays.asList(CONSOLE, CONSOLE), run("console spawn", "console setspawn"));
		run("join Alex", "move Alex 10.5 70 -3 90 15");
		has(run("cmd Alex spawn"), "[Alex] §c[§7System§c] §7Es wurde noch kein Spawn gesetzt!");
		has(run("cmd Alex setspawn"), "[Alex] §c[§7System§c] §7Du hast nicht genügend Rechte um den Spawn zu setzen!");
		// Without the permission no Spawn.yml may be created.
		assertFalse(Files.exists(DIR.resolve("Spawn.yml")));
		has(run("perm Alex skypvp.setspawn", "cmd Alex setspawn"), "[Alex] §cEdit in der Config.yml");
		// After moving to the origin, spawn must restore every stored value, including yaw 90 and
		// pitch 15.
		has(run("move Alex 0 0 0 0 0", "cmd Alex spawn", "show Alex"), "[Alex] §cEdit in Config.yml", "Alex at 10.5 70.0 -3.0 90.0 15.0");
	}

	@Test
	void deathMessageNamesKillerWhenThereIsOne() throws Exception {
		// A second name after die becomes the killer; without it getKiller is null and the shorter
		// message is used.
		has(run("join Alex", "die Alex Bob"), "§3[§6SkyPvP§3] §eAlex §7wurde von §eBob §7getötet");
		has(run("die Alex"), "§3[§6SkyPvP§3] §eAlex §7ist gestorben");
	}

	@Test
	void freeSignOpensFullStacksOfItsItem() throws Exception {
		// A [Shop] sign is ignored, and the unknown name NOPE only sends an error, so no open menu
		// may be shown.
		List<String> out = run("join Alex", "sign Alex [Shop] GOLDEN_APPLE", "sign Alex [Free] NOPE", "show Alex");
		has(out, "[Alex] §3[§6SkyPvP§3] §cDas Item §eNOPE §cgibt es nicht!");
		assertFalse(out.stream().anyMatch(l -> l.startsWith("open")));
		// Lowercase golden_apple still matches, and the last of the 27 slots, 26, holds a full
		// stack of 64.
		has(run("sign Alex [Free] golden_apple", "show Alex"), "open §a§lFree:", "  26 GOLDEN_APPLE x64");
	}
}
