// Stand-in for the Bukkit 1.8 API: an online player. What the player is shown goes to the server's output.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player implements HumanEntity, CommandSender, OfflinePlayer {
	protected final Server server;
	private final String name;
	private final UUID uuid;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions;
	private final Set<Player> hidden = new HashSet<Player>();
	private Location location;
	private String displayName;
	private GameMode gameMode = GameMode.SURVIVAL;
	private InventoryView view;
	private boolean op, allowFlight, flying, playedBefore;
	private double health = 20, maxHealth = 20;
	private int food = 20, heldSlot;

	public Player(Server server, String name, boolean playedBefore) {
		this.server = server;
		this.name = name;
		this.displayName = name;
		this.playedBefore = playedBefore;
		this.permissions = server.permissionsOf(name);
		// Always the offline-mode UUID; an online-mode Bukkit server uses the account's.
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.location = server.getWorlds().get(0).getSpawnLocation();
	}

	public void sendMessage(String message) { server.show(this, message); }
	/**
	 * An op passes every check here; Bukkit still denies an op a permission registered with
	 * default false.
	 */
	public boolean hasPermission(String permission) { return op || permissions.contains(permission.toLowerCase()); }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	public String getName() { return name; }
	public UUID getUniqueId() { return uuid; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public void setPlayerListName(String name) { server.show(this, "* tab name " + name); }
	public void setCustomName(String name) { }
	public Server getServer() { return server; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	public boolean hasPlayedBefore() { return playedBefore; }

	/** Moves the player without events; used by the server for walking. */
	public void setLocation(Location to) { location = to.clone(); }

	/**
	 * Calls no PlayerTeleportEvent, so it never fails; Bukkit's can return false.
	 */
	public boolean teleport(Location to) {
		if (to.getWorld() == null) {
			throw new IllegalArgumentException("Cannot teleport to a location without a world");
		}
		location = to.clone();
		server.show(this, "* teleported to " + to);
		return true;
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) { server.show(this, "* sound " + sound); }
	public void playEffect(Location at, Effect effect, int data) { }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Null for an empty slot; Bukkit gives an AIR stack.
	 */
	public ItemStack getItemInHand() { return inventory.getItem(heldSlot); }
	public int getHeldSlot() { return heldSlot; }
	public void setHeldSlot(int slot) { heldSlot = slot; }

	public InventoryView openInventory(Inventory inventory) {
		view = new InventoryView(this, inventory);
		server.show(this, "* opens menu " + server.describe(inventory));
		return view;
	}

	/**
	 * Null with no menu open; Bukkit gives the player's own view.
	 */
	public InventoryView getOpenInventory() { return view; }

	public void closeInventory() {
		if (view != null) {
			view = null;
			server.show(this, "* menu closed");
		}
	}

	public GameMode getGameMode() { return gameMode; }

	/** As on a server: a new mode of creative or spectator allows flight (a spectator flies), the others take it away. */
	public void setGameMode(GameMode mode) {
		if (mode != gameMode) {
			allowFlight = mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR;
			flying = allowFlight && (flying || mode == GameMode.SPECTATOR);
		}
		gameMode = mode;
		server.show(this, "* game mode " + mode);
	}

	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean allow) { allowFlight = allow; if (!allow) flying = false; }
	public boolean isFlying() { return flying; }
	/**
	 * No check here; Bukkit throws if flight isn't allowed.
	 */
	public void setFlying(boolean fly) { flying = fly; }
	public void kickPlayer(String reason) { server.kick(this, reason); }
	public double getHealth() { return health; }
	/**
	 * No range check; Bukkit throws outside 0 to max.
	 */
	public void setHealth(double health) { this.health = health; }
	public double getMaxHealth() { return maxHealth; }
	/**
	 * Health isn't lowered to the new max, as Bukkit does.
	 */
	public void setMaxHealth(double max) { maxHealth = max; }
	public void resetMaxHealth() { maxHealth = 20; }
	public int getFoodLevel() { return food; }
	public void setFoodLevel(int food) { this.food = food; }
	public void setLevel(int level) { server.show(this, "* level " + level); }
	public boolean performCommand(String line) { return server.dispatchCommand(this, line); }
	public void sendPluginMessage(Plugin source, String channel, byte[] message) { server.pluginMessage(this, source, channel, message); }
	public void hidePlayer(Player other) {
		if (other != this && hidden.add(other)) {
			server.show(this, "* no longer sees " + other.getName());
		}
	}

	public void showPlayer(Player other) {
		if (hidden.remove(other)) {
			server.show(this, "* sees " + other.getName() + " again");
		}
	}


	public void setScoreboard(Scoreboard board) {
		server.show(this, "* scoreboard " + board);
	}

	public void setVelocity(Vector v) {
		server.show(this, "* launched " + v);
	}
}
