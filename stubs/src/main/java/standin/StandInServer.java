// Stand-in for the host program, a Bukkit 1.8 server, with a console: it loads the plug-in jar (or classes
// folder) named on its command line as a server does, and reads console lines from standard input. The
// lines and what they do are listed in the README.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	public final Server server = new Server();
	private final File pluginFile;
	private JavaPlugin plugin;
	private final Set<String> seen = new HashSet<String>();
	/** The console lines that name an online player. */
	private static final List<String> PLAYER_LINES = Arrays.asList("quit", "cmd", "chat", "hold", "right", "left", "click",
			"move", "fly", "world", "break", "place", "hurt", "kill", "hunger", "drop", "pickup", "inv");

	public StandInServer(File pluginFile) throws Exception {
		this.pluginFile = pluginFile;
		Bukkit.setServer(server);
		enable();
	}

	/** Loads the plug-in from its jar or classes folder, in a class loader of its own, and enables it. */
	private void enable() throws Exception {
		ClassLoader loader = new PluginClassLoader(pluginFile.toURI().toURL());
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin.loading = description;
		plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).newInstance();
		for (Map.Entry<String, Map<String, Object>> c : description.getCommands().entrySet()) {
			Map<String, Object> v = c.getValue();
			@SuppressWarnings("unchecked")
			List<String> aliases = v != null && v.get("aliases") instanceof List ? (List<String>) v.get("aliases") : null;
			server.addCommand(new PluginCommand(c.getKey(), aliases, v == null ? null : (String) v.get("usage"), plugin));
		}
		server.getPluginManager().addPlugin(plugin);
		server.out("[server] Enabling " + description.getName() + " v" + description.getVersion());
		try {
			plugin.onEnable();
		} catch (Throwable t) {
			server.out("[server] Error occurred while enabling " + description.getName() + ": " + t);
			t.printStackTrace(System.out);
		}
	}

	/** Carries out one console line. Returns false after "stop". */
	public boolean line(String line) {
		String[] w = line.trim().split(" +");
		if (w[0].isEmpty()) {
			return true;
		}
		Player p = w.length > 1 ? server.getPlayer(w[1]) : null;
		String rest = w.length > 2 ? line.trim().split(" +", 3)[2] : "";
		if (p == null && w.length > 1 && PLAYER_LINES.contains(w[0])) {
			server.out("[server] " + w[1] + " is not online");
			return true;
		}
		try {
			switch (w[0]) {
			case "join": join(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
			case "quit": quit(p); break;
			case "op": server.getOps().add(w[1]); if (p != null) p.setOp(true); break;
			case "perm": server.permissionsOf(w[1]).add(w[2].toLowerCase()); break;
			case "cmd": command(p, rest.startsWith("/") ? rest : "/" + rest); break;
			case "console": server.dispatchCommand(server.getConsoleSender(), line.trim().split(" +", 2)[1]); break;
			case "chat": chat(p, rest); break;
			case "hold": hold(p, Integer.parseInt(w[2])); break;
			case "right": case "left": interact(p, w[0].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR); break;
			case "click": click(p, Integer.parseInt(w[2])); break;
			case "move": move(p, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])); break;
			case "fly": fly(p); break;
			case "world": world(p, w[2]); break;
			case "break": block(p, w, false); break;
			case "place": block(p, w, true); break;
			case "hurt": hurt(p, Double.parseDouble(w[2])); break;
			case "kill": die(p); break;
			case "hunger": hunger(p); break;
			case "drop": drop(p); break;
			case "pickup": outcome(p, server.getPluginManager().callEvent(new PlayerPickupItemEvent(p)), "picks up an item"); break;
			case "weather": weather(); break;
			case "ping": ping(); break;
			case "tick": server.getScheduler().tick(Long.parseLong(w[1])); break;
			case "inv": inventory(p); break;
			case "reload": reload(); break;
			case "stop": stop(); return false;
			default: server.out("[server] unknown console line: " + line);
			}
		} catch (RuntimeException e) {
			server.out("[server] cannot do \"" + line + "\": " + e);
		}
		return true;
	}

	private void join(String name, int ping) {
		// Only ops get past the whitelist here, while a server also admits the players on its
		// whitelist.
		if (server.hasWhitelist() && !server.getOps().contains(name)) {
			server.out("[" + name + "] * kicked: You are not white-listed on this server!");
			return;
		}
		Player p = new CraftPlayer(server, name, !seen.add(name), ping);
		p.setOp(server.getOps().contains(name));
		server.addPlayer(p);
		server.out("[server] " + name + " joins");
		PlayerJoinEvent e = server.getPluginManager().callEvent(new PlayerJoinEvent(p, "\u00a7e" + name + " joined the game"));
		if (e.getJoinMessage() != null && !e.getJoinMessage().isEmpty()) {
			server.broadcastMessage(e.getJoinMessage());
		}
	}

	private void quit(Player p) {
		PlayerQuitEvent e = server.getPluginManager().callEvent(new PlayerQuitEvent(p, "\u00a7e" + p.getName() + " left the game"));
		server.removePlayer(p);
		server.out("[server] " + p.getName() + " quits");
		if (e.getQuitMessage() != null && !e.getQuitMessage().isEmpty()) {
			server.broadcastMessage(e.getQuitMessage());
		}
	}

	private void command(Player p, String message) {
		PlayerCommandPreprocessEvent e = server.getPluginManager().callEvent(new PlayerCommandPreprocessEvent(p, message));
		if (!e.isCancelled()) {
			server.dispatchCommand(p, e.getMessage().substring(1));
		}
	}

	private void chat(Player p, String message) {
		// Only PlayerChatEvent fires here, while a Bukkit 1.8 server fires AsyncPlayerChatEvent
		// for every chat line.
		PlayerChatEvent e = server.getPluginManager().callEvent(new PlayerChatEvent(p, message));
		if (!e.isCancelled()) {
			server.broadcastMessage(String.format(e.getFormat(), p.getDisplayName(), e.getMessage()));
		}
	}

	private void hold(Player p, int slot) {
		PlayerItemHeldEvent e = server.getPluginManager().callEvent(new PlayerItemHeldEvent(p));
		if (!e.isCancelled()) {
			p.setHeldSlot(slot);
		}
	}

	private void interact(Player p, Action action) {
		ItemStack item = p.getItemInHand();
		server.show(p, "* uses " + (item == null ? "empty hand" : server.describe(item)));
		server.getPluginManager().callEvent(new PlayerInteractEvent(p, action, item));
	}

	private void click(Player p, int slot) {
		if (p.getOpenInventory() == null) {
			server.show(p, "* has no menu open");
			return;
		}
		InventoryClickEvent e = server.getPluginManager().callEvent(new InventoryClickEvent(p.getOpenInventory(), slot));
		outcome(p, e, "takes the item from slot " + slot);
	}

	private void move(Player p, double x, double y, double z) {
		Location from = p.getLocation();
		p.setLocation(new Location(from.getWorld(), x, y, z, from.getYaw(), from.getPitch()));
		if (server.getPluginManager().callEvent(new PlayerMoveEvent(p)).isCancelled()) {
			p.setLocation(from);
		}
	}

	private void world(Player p, String name) {
		if (server.getWorld(name) == null) {
			server.getWorlds().add(new World(name));
		}
		p.teleport(server.getWorld(name).getSpawnLocation());
		server.getPluginManager().callEvent(new PlayerChangedWorldEvent(p));
	}

	private void fly(Player p) {
		if (!p.getAllowFlight()) {
			server.show(p, "* may not fly");
			return;
		}
		PlayerToggleFlightEvent e = server.getPluginManager().callEvent(new PlayerToggleFlightEvent(p, !p.isFlying()));
		if (!e.isCancelled()) {
			p.setFlying(e.isFlying());
			server.show(p, "* flying " + e.isFlying());
		}
	}

	private void block(Player p, String[] w, boolean place) {
		Block b = p.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
		Cancellable e = server.getPluginManager().callEvent(place ? new BlockPlaceEvent(b, p) : new BlockBreakEvent(b, p));
		if (!e.isCancelled()) {
			b.setType(place ? Material.valueOf(w[5]) : Material.AIR);
		}
		outcome(p, e, (place ? "places " : "breaks ") + "the block");
	}

	private void hurt(Player p, double damage) {
		if (!outcome(p, server.getPluginManager().callEvent(new EntityDamageEvent(p)), "is hurt")) {
			return;
		}
		// The damage taken is the console's number, not read back from the event, while a server
		// applies the event's final damage.
		p.setHealth(Math.max(0, p.getHealth() - damage));
		if (p.getHealth() == 0) {
			die(p);
		}
	}

	/** As a server does: the event gets the inventory as drops; then the inventory is cleared unless kept, and the drops fall. */
	private void die(Player p) {
		p.setHealth(0);
		PlayerInventory inv = p.getInventory();
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (int i = 0; i < inv.getSize(); i++) {
			drops.add(inv.getItem(i));
		}
		drops.addAll(Arrays.asList(inv.getHelmet(), inv.getChestplate(), inv.getLeggings(), inv.getBoots()));
		drops.removeIf(item -> item == null);
		PlayerDeathEvent e = server.getPluginManager().callEvent(new PlayerDeathEvent(p, drops, p.getName() + " died"));
		if (e.getDeathMessage() != null && !e.getDeathMessage().isEmpty()) {
			server.broadcastMessage(e.getDeathMessage());
		}
		if (!e.getKeepInventory()) {
			inv.clear();
			inv.setHelmet(null);
			inv.setChestplate(null);
			inv.setLeggings(null);
			inv.setBoots(null);
		}
		for (ItemStack item : e.getDrops()) {
			server.show(p, "* drops " + server.describe(item));
		}
		// Respawns at once with no PlayerRespawnEvent, while on a server the respawn fires that
		// event.
		p.setHealth(p.getMaxHealth());
		server.show(p, "* respawns");
	}

	private void hunger(Player p) {
		if (outcome(p, server.getPluginManager().callEvent(new FoodLevelChangeEvent(p, p.getFoodLevel() - 1)), "gets hungry")) {
			p.setFoodLevel(p.getFoodLevel() - 1);
		}
	}

	private void drop(Player p) {
		if (outcome(p, server.getPluginManager().callEvent(new PlayerDropItemEvent(p)), "drops the held item")) {
			p.getInventory().setItem(p.getHeldSlot(), null);
		}
	}

	private void weather() {
		boolean cancelled = server.getPluginManager().callEvent(new WeatherChangeEvent()).isCancelled();
		server.out("[server] weather change " + (cancelled ? "cancelled" : "happens"));
	}

	private void ping() {
		ServerListPingEvent e = server.getPluginManager().callEvent(new ServerListPingEvent(server.getMotd(), server.getMaxPlayers()));
		server.out("[server list] " + e.getMotd().replace("\n", " / ") + " | " + server.getOnlinePlayers().size() + "/" + e.getMaxPlayers());
	}

	private boolean outcome(Player p, Cancellable e, String what) {
		server.show(p, "* " + what + (e.isCancelled() ? ": cancelled" : ""));
		return !e.isCancelled();
	}

	private void inventory(Player p) {
		StringBuilder sb = new StringBuilder("* inventory:");
		for (int i = 0; i < p.getInventory().getSize(); i++) {
			String item = server.describe(p.getInventory().getItem(i));
			if (item != null) {
				sb.append(' ').append(i).append('=').append(item);
			}
		}
		ItemStack[] armour = { p.getInventory().getHelmet(), p.getInventory().getChestplate(),
				p.getInventory().getLeggings(), p.getInventory().getBoots() };
		for (ItemStack a : armour) {
			String item = server.describe(a);
			if (item != null) {
				sb.append(" wears=").append(item);
			}
		}
		server.show(p, sb.toString());
	}

	/** What /reload does: the plug-in is disabled, its listeners, tasks and commands go, and it is loaded anew. */
	private void reload() {
		stop();
		server.getPluginManager().clear();
		server.getScheduler().clear();
		try {
			enable();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void stop() {
		try {
			plugin.onDisable();
		} catch (Throwable t) {
			server.out("[server] Error occurred while disabling: " + t);
		}
		server.out("[server] stopped");
	}

	public static void main(String[] args) throws Exception {
		StandInServer s = new StandInServer(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			if (!s.line(line)) {
				return;
			}
		}
		s.stop();
	}

	/** Loads the plug-in's own classes and resources before the server's, as each plug-in has its own loader. */
	static class PluginClassLoader extends URLClassLoader {
		PluginClassLoader(URL url) { super(new URL[] { url }, StandInServer.class.getClassLoader()); }

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> c = findLoadedClass(name);
				// A class found in the plug-in's own jar wins over the server's copy here, while
				// Bukkit's plug-in loader asks the server's loader first.
				if (c == null && findResource(name.replace('.', '/') + ".class") != null) {
					c = findClass(name);
				}
				return c != null ? c : super.loadClass(name, resolve);
			}
		}

		@Override
		public URL getResource(String name) {
			URL u = findResource(name);
			return u != null ? u : super.getResource(name);
		}
	}
}
