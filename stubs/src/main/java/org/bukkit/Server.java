// Stand-in for the Bukkit 1.8 API's Server: the host's state (world, online players, ops, whitelist, the
// plug-in's commands) and the output where each player's view is printed, colour codes stripped.
package org.bukkit;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	private final List<World> worlds = new ArrayList<World>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private final Set<String> ops = new HashSet<String>();
	private final Map<String, Set<String>> permissions = new HashMap<String, Set<String>>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Messenger messenger = new Messenger();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final StringBuilder output = new StringBuilder();
	private boolean whitelist;

	public Server() { worlds.add(new World("world")); }

	/** Prints a line of the server's output and keeps it for whoever reads the output. */
	public void out(String line) {
		String shown = ChatColor.stripColor(line);
		System.out.println(shown);
		synchronized (output) {
			output.append(shown).append('\n');
		}
	}

	/** The output since the last call. */
	public String takeOutput() {
		synchronized (output) {
			String s = output.toString();
			output.setLength(0);
			return s;
		}
	}

	public void show(Player p, String what) { out("[" + p.getName() + "] " + what); }

	public String describe(Inventory inv) {
		StringBuilder sb = new StringBuilder("\"" + inv.getName() + "\" (" + inv.getSize() + " slots):");
		for (int i = 0; i < inv.getSize(); i++) {
			String item = describe(inv.getItem(i));
			if (item != null) {
				sb.append(' ').append(i).append('=').append(item);
			}
		}
		return sb.toString();
	}

	/** An item with its name, or null for nothing or an unnamed filler. */
	public String describe(ItemStack item) {
		if (item == null || item.getType() == null || item.getType() == Material.AIR) {
			return null;
		}
		String name = item.hasItemMeta() ? item.getItemMeta().getDisplayName() : null;
		if (name != null && ChatColor.stripColor(name).isEmpty()) {
			return null;
		}
		return item.getType() + (item.getDurability() != 0 ? ":" + item.getDurability() : "")
				+ (name == null ? "" : "\"" + name + "\"");
	}

	public List<World> getWorlds() { return worlds; }

	/** Like the server's: a null name throws. */
	public World getWorld(String name) {
		for (World w : worlds) {
			if (name.equalsIgnoreCase(w.getName())) {
				return w;
			}
		}
		return null;
	}

	public Collection<Player> getOnlinePlayers() { return new ArrayList<Player>(players.values()); }

	/**
	 * An exact name wins first. Unlike Bukkit, which takes the prefix match whose name is closest
	 * in length, the prefix search here returns the first match in join order.
	 */
	public Player getPlayer(String name) {
		for (Player p : players.values()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		for (Player p : players.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return p;
			}
		}
		return null;
	}

	public OfflinePlayer getOfflinePlayer(final String name) {
		Player p = getPlayer(name);
		return p != null && p.getName().equals(name) ? p : new OfflinePlayer() {
			public String getName() { return name; }
		};
	}

	public void addPlayer(Player p) { players.put(p.getName(), p); }
	public void removePlayer(Player p) { players.remove(p.getName()); }
	public Set<String> getOps() { return ops; }

	/** A player's permissions, kept by name across joins as a permissions plug-in would. */
	public Set<String> permissionsOf(String name) {
		Set<String> set = permissions.get(name.toLowerCase());
		if (set == null) {
			set = new HashSet<String>();
			permissions.put(name.toLowerCase(), set);
		}
		return set;
	}
	public ConsoleCommandSender getConsoleSender() { return console; }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public Messenger getMessenger() { return messenger; }
	/**
	 * A new manager is made on each call here, where Bukkit hands out one shared manager.
	 */
	public ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	/**
	 * These are fixed values here, whereas Bukkit reads the player limit, motd and server name
	 * from the server's settings.
	 */
	public int getMaxPlayers() { return 20; }
	public String getMotd() { return "A Minecraft Server"; }
	public String getServerName() { return "Unknown Server"; }
	public boolean hasWhitelist() { return whitelist; }

	/**
	 * Unlike Bukkit, the change is also printed as a server line.
	 */
	public void setWhitelist(boolean on) {
		whitelist = on;
		out("[server] whitelist " + (on ? "on" : "off"));
	}

	/**
	 * The holder argument is ignored here, whereas Bukkit records it as the inventory's holder.
	 */
	public Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(size, title); }

	public int broadcastMessage(String message) {
		for (Player p : getOnlinePlayers()) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	/**
	 * Only a line is printed here; Bukkit stops the server.
	 */
	public void shutdown() {
		out("[server] shutting down");
	}


	public void addCommand(PluginCommand command) {
		commands.put(command.getName().toLowerCase(), command);
		for (String alias : command.getAliases()) {
			commands.put(alias.toLowerCase(), command);
		}
	}

	public PluginCommand getPluginCommand(Plugin plugin, String name) { return commands.get(name.toLowerCase()); }

	/** Runs a command line (without '/') as the sender: a plug-in command, or setworldspawn for the console. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		if (sender == console) {
			out("[server] CONSOLE issued server command: /" + line);
		}
		String[] words = line.trim().split(" +");
		String label = words[0];
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		PluginCommand command = commands.get(label.toLowerCase());
		if (command != null && command.getExecutor() != null) {
			if (!command.getExecutor().onCommand(sender, command, label, args) && command.getUsage() != null) {
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
			return true;
		}
		if (label.equalsIgnoreCase("setworldspawn") && args.length == 3) {
			worlds.get(0).setSpawnLocation((int) Math.floor(Double.parseDouble(args[0])),
					(int) Math.floor(Double.parseDouble(args[1])), (int) Math.floor(Double.parseDouble(args[2])));
			sender.sendMessage("Set the world spawn point to " + worlds.get(0).getSpawnLocation());
			return true;
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	public void kick(Player p, String reason) {
		if (players.containsKey(p.getName())) {
			show(p, "* kicked: " + reason);
			// Only a quit event is fired here, whereas a Bukkit kick fires a PlayerKickEvent
			// first.
			pluginManager.callEvent(new org.bukkit.event.player.PlayerQuitEvent(p, p.getName() + " left the game"));
			players.remove(p.getName());
		}
	}

	/** A message to the proxy; a BungeeCord one is read as subchannel and argument. */
	public void pluginMessage(Player p, Plugin source, String channel, byte[] message) {
		if (!messenger.isOutgoingChannelRegistered(source, channel)) {
			throw new IllegalArgumentException("Plugin tried to send on unregistered channel " + channel);
		}
		String text = channel + " (" + message.length + " bytes)";
		if (channel.equals("BungeeCord")) {
			try {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
				text = "BungeeCord " + in.readUTF() + " " + in.readUTF();
			} catch (IOException e) {
				text = "BungeeCord unreadable message";
			}
		}
		show(p, "* to proxy: " + text);
	}
}
