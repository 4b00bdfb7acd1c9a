/*
 * Entry point of a lobby plugin. On enable it writes default YAML files, loads saved locations,
 * and reads settings into static fields that other classes use directly or through getInstance().
 * When the MySQL flag is on it also connects to the database and creates tables, then checks a
 * remote version text. It registers listeners and commands and starts repeating tasks for coins,
 * action-bar text, chat messages and update notices. Order matters: Config() runs before any
 * setting is read, and the database connection exists before the coin task starts. On disable the
 * connection is closed under the same flag, and then instance is cleared.
 */
package net.Mivebex.LobbySystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.Mivebex.API.SQLApi;
import net.Mivebex.Class.Help;
import net.Mivebex.Commands.CMD_AutoNick;
import net.Mivebex.Commands.CMD_Build;
import net.Mivebex.Commands.CMD_Coins;
import net.Mivebex.Commands.CMD_Day;
import net.Mivebex.Commands.CMD_Fly;
import net.Mivebex.Commands.CMD_Gamemode;
import net.Mivebex.Commands.CMD_Help;
import net.Mivebex.Commands.CMD_LobbySystem;
import net.Mivebex.Commands.CMD_Night;
import net.Mivebex.Commands.CMD_Ping;
import net.Mivebex.Commands.CMD_Premium;
import net.Mivebex.Commands.CMD_PremiumPlus;
import net.Mivebex.Commands.CMD_Rang;
import net.Mivebex.Commands.CMD_TP;
import net.Mivebex.Commands.CMD_TPALL;
import net.Mivebex.Commands.CMD_TPHERE;
import net.Mivebex.Commands.CMD_Warp;
import net.Mivebex.Commands.CMD_Wartungen;
import net.Mivebex.Commands.CMD_YouTuber;
import net.Mivebex.Commands.CMD_removeWarp;
import net.Mivebex.Commands.CMD_setWarp;
import net.Mivebex.Commands.CMD_setspawn;
import net.Mivebex.Listener.ActionBarListener;
import net.Mivebex.Listener.BuildListener;
import net.Mivebex.Listener.ChatListener;
import net.Mivebex.Listener.DeathListener;
import net.Mivebex.Listener.DoubleJumpListener;
import net.Mivebex.Listener.ExtrasClickListener;
import net.Mivebex.Listener.FallListener;
import net.Mivebex.Listener.FoodListener;
import net.Mivebex.Listener.HideShowPlayerClickListener;
import net.Mivebex.Listener.InteractListener;
import net.Mivebex.Listener.InventoryMoveListener;
import net.Mivebex.Listener.JoinLeaveListener;
import net.Mivebex.Listener.LobbyClickListener;
import net.Mivebex.Listener.MoveListener;
import net.Mivebex.Listener.NoDamageListener;
import net.Mivebex.Listener.NoDropListener;
import net.Mivebex.Listener.ProfilClickListener;
import net.Mivebex.Listener.ServerPingListener;
import net.Mivebex.Listener.TeleporterClickListener;
import net.Mivebex.Listener.TitelBarListener;
import net.Mivebex.Listener.WeatherListener;
import net.Mivebex.LobbySystem.config.LocationsConfig;
import net.Mivebex.LobbySystem.listeners.PickupListener;
import net.Mivebex.LobbySystem.listeners.PlayerMoveListener;
import net.Mivebex.LobbySystem.listeners.SlotSwitchListener;
import net.Mivebex.bStats.Metrics;

import org.apache.commons.io.IOUtils;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class is both the plugin and a listener; RegisterEvents registers it so that BlockCMD and
 * onHelp receive command events.
 */
public class main extends JavaPlugin implements Listener {

    
    /**
     * Holds the text read by checkVersion. It is null until a fetch succeeds, and each later
     * successful fetch overwrites it, including the fetches made by the repeating update notice.
     */
    public static String ver;
	/**
	 * Read from the plugin description. Updater compares it character for character with ver.
	 */
	public String Version = getDescription().getVersion();

	/**
	 * Set at the start of onEnable and cleared at the end of onDisable, so getInstance returns
	 * null outside that window.
	 */
	public  static main instance;
	/**
	 * Assigned only by ConnectMySQL, which onEnable calls only when MySQL.enable is true;
	 * otherwise it stays null.
	 */
	public static MySQL mysql;
	/**
	 * Menu inventories shared with other classes; nothing in this class creates them, so they hold
	 * whatever other code assigns.
	 */
	public static Inventory kom;
	public static Inventory Freunde;
	public static Inventory LobbyTP;
	public static Inventory Extras;
	public static Inventory ExtrasKleidung;
	public static Inventory ExtrasBoots;

	public static Inventory HideShowPlayers;
	public static Inventory Einstellungen;
	public static Inventory Profil;
	public static Inventory Statistiken;
	public static Inventory ExtrasEffects;

	/**
	 * No method of this class assigns these scoreboard strings.
	 */
	public static String sbtitle;

	public static String sb1;
	public static String sb2;
	public static String sb3;
	public static String sb4;
	public static String sb5;
	public static String sb6;
	public static String sb7;
	public static String sb8;
	public static String sb9;
	public static String sb10;

	/**
	 * Filled in RegisterEvents from Scoreboard.rang.1 through Scoreboard.rang.12, with & turned
	 * into §. Each key must exist, because replaceAll on a missing (null) value throws.
	 */
	public static String rank1;
	public static String rank2;
	public static String rank3;
	public static String rank4;
	public static String rank5;
	public static String rank6;
	public static String rank7;
	public static String rank8;
	public static String rank9;
	public static String rank10;
	public static String rank11;
	public static String rank12;

	public static String Lizenz = "DEFAULT";

	/**
	 * Read from the Key entry of db_config in RegisterEvents, after Config has made sure one is
	 * stored.
	 */
	public static String key;
	/**
	 * Color-converted Prefix setting, assigned in onEnable and again in RegisterEvents, and put in
	 * front of chat and console messages.
	 */
	public static String prefix;
	/**
	 * Prefix followed by the NoPermissions message; BlockCMD sends it when it cancels a command.
	 */
	public static String noPerms;


	/**
	 * Set in RegisterEvents from LobbyWorld, silentLobby from Server.Lobbys.SilentLobby.this, and
	 * debug from debug.
	 */
	public static String welt;
	public static boolean silentLobby;
	public static boolean debug;
	
	/**
	 * Set from StartCoins; getInt yields 0 when the key is absent.
	 */
	public static int startCoins;

	/**
	 * Shared player-name lists; this class creates them but never reads or changes them
	 * afterwards.
	 */
	public static ArrayList<String> Scoreboard = new ArrayList<String>();
	public static ArrayList<String> Nicked = new ArrayList<String>();
	public static List<String> nicks = new ArrayList<String>();
	public static List<String> vipHiders = new ArrayList<String>();
	public static List<String> allHiders = new ArrayList<String>();
	/** Names of the players who switched /fly on; the double jump leaves them alone. */
	public static ArrayList<String> Fly = new ArrayList<String>();

	/**
	 * Each file is parsed as YAML when the class is initialized, before onEnable runs, with paths
	 * relative to the server's working directory. A missing file gives an empty configuration. The
	 * .db files are YAML too, despite the extension.
	 */
	public static File database = new File("plugins/LobbySystem/database.db");
	public static FileConfiguration db_config = YamlConfiguration.loadConfiguration(database);

	public static File msg = new File("plugins/LobbySystem/Message.yml");
	public static FileConfiguration msg_config = YamlConfiguration.loadConfiguration(msg);

	public static File tp = new File("plugins/LobbySystem/Teleporter.yml");
	public static FileConfiguration tp_config = YamlConfiguration.loadConfiguration(tp);

	public static File kopf = new File("plugins/LobbySystem/Extras/Köpfe.yml");
	public static FileConfiguration kopf_config = YamlConfiguration.loadConfiguration(kopf);

	public static File effects = new File("plugins/LobbySystem/Extras/Effekte.yml");
	public static FileConfiguration effects_config = YamlConfiguration.loadConfiguration(effects);

	public static File kleidung = new File("plugins/LobbySystem/Extras/Kleidung.yml");
	public static FileConfiguration kleidung_config = YamlConfiguration.loadConfiguration(kleidung);
	
	public static File Haustiere = new File("plugins/LobbySystem/Extras/Haustiere.yml");
	public static FileConfiguration Haustiere_config = YamlConfiguration.loadConfiguration(Haustiere);

	public static File Nicks = new File("plugins/LobbySystem/Nicknames.db");
	public static FileConfiguration Nicks_config = YamlConfiguration.loadConfiguration(Nicks);

	


	
	
	@Override
	public void onEnable() {
		// Set first: the MySQL connection and the classes of the data files read it while starting.
		instance = this;
		
		// The metrics object reports a fixed value for its "servers" pie chart.
		Metrics metrics = new Metrics(this);
		
		metrics.addCustomChart(new Metrics.SimplePie("servers") {
			@Override
			public String getValue() {
				return "My value";
		    }
		});

		// Writes every default file before anything reads from them. Prefix must exist in
		// config.yml or its bundled defaults, or the replaceAll below throws and enabling is
		// aborted.
		Config();
		LocationsConfig.loadLocations();

		prefix = getConfig().getString("Prefix").replaceAll("&", "§");

		
		// Players can only be online at this point when the plugin is enabled on a running server,
		// such as after a reload, so this empties the server in that case.
		if(getConfig().getBoolean("options.KickOnReload") == true) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.kickPlayer("§cDer Server startet neu!");
			}
		}
	

		
		
		// Connects before RegisterEvents and before the coin task below, and that task is guarded
		// by the same flag, so it never runs without a connection.
		if(getConfig().getBoolean("MySQL.enable") == true) {
			ConnectMySQL();
		}
		
		// Runs before registration. Its HTTP fetch happens on the thread calling onEnable, so
		// enabling waits until the request finishes or fails.
		Updater();


		RegisterEvents();

		Bukkit.getConsoleSender().sendMessage(prefix + "§aDas LobbySystem wurde erfolgreich aktiviert! §7[" + getDescription().getVersion() + "]");

		// Only switches the whitelist on; a false setting leaves the current whitelist state as it
		// is.
		if(getConfig().getBoolean("Server.Wartungen") == true) {
			Bukkit.setWhitelist(true);
		}

		// Both flags are needed because the coins come from the database. After a 10-tick delay
		// and then every 100 ticks, each online player's level is set to their coin count,
		// replacing the experience level shown.
		if(instance.getConfig().getBoolean("MySQL.enable") == true) {
			if(getConfig().getBoolean("options.showCoinsInLevel") == true) {
				Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

					@Override
					public void run() {
						for(Player all : Bukkit.getOnlinePlayers()) {
							int coins = SQLApi.getCoins(all.getUniqueId().toString());
							all.setLevel(coins);
						}

					}
				}, 10L, 100L);
			}
		}


	}

	@Override
	public void onDisable() {
		
		for(Player all : Bukkit.getOnlinePlayers()) {
			// Puts every online player's maximum health back to the default before the plugin
			// stops.
			all.resetMaxHealth();
		}
		
		// mysql is only created when MySQL.enable is true, so disconnect() is guarded by the same flag.
		// It still reports through instance, so instance is cleared after it.
		if(getConfig().getBoolean("MySQL.enable") == true) {
			mysql.disconnect();
		}

		instance = null;

		Bukkit.getConsoleSender().sendMessage(prefix + "§cDas LobbySystem wurde erfolgreich deaktiviert! §7[" + getDescription().getVersion() + "]");

	}

	/**
	 * Builds the connection from the five MySQL.* settings; the port is passed as the raw string
	 * from the configuration.
	 */
	public void ConnectMySQL(){
		mysql = new MySQL(getConfig().getString("MySQL.host"),
				getConfig().getString("MySQL.port"),
				getConfig().getString("MySQL.database"),
				getConfig().getString("MySQL.user"),
				getConfig().getString("MySQL.password"));


		// IF NOT EXISTS lets these statements run on every enable. A table that already exists
		// keeps its old columns even if these definitions are changed.
		mysql.update("CREATE TABLE IF NOT EXISTS " + "LobbySystem" + "(UUID varchar(64), COINS int, x int, y int, z int, AutoNick int);");
		mysql.update("CREATE TABLE IF NOT EXISTS " + "Players" + "(UUID varchar(64));");
		mysql.update("CREATE TABLE IF NOT EXISTS " + "NickSystem" + "(UUID varchar(64), AutoNick int);");
		mysql.update("CREATE TABLE IF NOT EXISTS CoinsSystem(UUID varchar(64), Coins int);");
		mysql.update("CREATE TABLE IF NOT EXISTS LocationSystem(UUID varchar(64), X int, Y int, Z int);");
	}



	/**
	 * Besides listeners and commands, this reads settings into the static fields and starts the
	 * action-bar and auto-message tasks. Calling it a second time would register and schedule
	 * everything again.
	 */
	public void RegisterEvents() {

		getServer().getPluginManager().registerEvents(this, this);
		// Registers the outgoing plugin-message channel; sending on a channel that was not
		// registered this way is refused.
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");



		PluginManager pm = Bukkit.getPluginManager();

		// Events
		pm.registerEvents(new JoinLeaveListener(), this);
		pm.registerEvents(new DeathListener(), this);
		pm.registerEvents(new ChatListener(), this);
		pm.registerEvents(new NoDamageListener(), this);
		pm.registerEvents(new NoDropListener(), this);
		pm.registerEvents(new InventoryMoveListener(), this);
		pm.registerEvents(new BuildListener(), this);
		pm.registerEvents(new InteractListener(), this);
		pm.registerEvents(new PlayerMoveListener(), this);
		pm.registerEvents(new TeleporterClickListener(), this);
		pm.registerEvents(new LobbyClickListener(), this);
		pm.registerEvents(new ProfilClickListener(), this);
		pm.registerEvents(new ExtrasClickListener(), this);
		pm.registerEvents(new HideShowPlayerClickListener(), this);
		pm.registerEvents(new FallListener(), this);
		pm.registerEvents(new WeatherListener(), this);
		pm.registerEvents(new FoodListener(), this);
		pm.registerEvents(new TitelBarListener(), this);
		pm.registerEvents(new DoubleJumpListener(), this);
		pm.registerEvents(new ServerPingListener(), this);
		pm.registerEvents(new MoveListener(), this);
		pm.registerEvents(new SlotSwitchListener(), this);
		pm.registerEvents(new PickupListener(), this);


		// Commands
		getCommand("setspawn").setExecutor(new CMD_setspawn());
		getCommand("build").setExecutor(new CMD_Build());
		getCommand("lobbysystem").setExecutor(new CMD_LobbySystem());
		getCommand("autonick").setExecutor(new CMD_AutoNick());
		getCommand("ping").setExecutor(new CMD_Ping());
		getCommand("gamemode").setExecutor(new CMD_Gamemode());
		getCommand("day").setExecutor(new CMD_Day());
		getCommand("night").setExecutor(new CMD_Night());
		getCommand("youtuber").setExecutor(new CMD_YouTuber());
		getCommand("premiumplus").setExecutor(new CMD_PremiumPlus());
		getCommand("premium").setExecutor(new CMD_Premium());
		getCommand("tp").setExecutor(new CMD_TP());
		getCommand("tphere").setExecutor(new CMD_TPHERE());
		getCommand("tpall").setExecutor(new CMD_TPALL());
		getCommand("rang").setExecutor(new CMD_Rang());
		getCommand("setwarp").setExecutor(new CMD_setWarp());
		getCommand("warp").setExecutor(new CMD_Warp());
		getCommand("removewarp").setExecutor(new CMD_removeWarp());
		// Because onHelp cancels an exact "/help" from players without Lobby.bypass.help, this
		// executor receives "/help" only from those players, from "/help" with arguments, or from
		// the console, which fires no player preprocess event.
		getCommand("help").setExecutor(new CMD_Help());
		getCommand("coins").setExecutor(new CMD_Coins());
		getCommand("wartungen").setExecutor(new CMD_Wartungen());
		getCommand("fly").setExecutor(new CMD_Fly());
		


		// Prefix is read again before noPerms, because noPerms is built from it.
		prefix = getConfig().getString("Prefix").replaceAll("&", "§");
		noPerms = prefix + msg_config.getString("NoPermissions").replaceAll("&", "§");


		
		
		// Runs after Config, which added and saved a generated Key when the file had none.
		key = db_config.getString("Key");


		welt = getConfig().getString("LobbyWorld");
		silentLobby = getConfig().getBoolean("Server.Lobbys.SilentLobby.this");
		debug = getConfig().getBoolean("debug");
		
		startCoins = getConfig().getInt("StartCoins");

		rank1 = getConfig().getString("Scoreboard.rang.1").replaceAll("&", "§");
		rank2 = getConfig().getString("Scoreboard.rang.2").replaceAll("&", "§");
		rank3 = getConfig().getString("Scoreboard.rang.3").replaceAll("&", "§");
		rank4 = getConfig().getString("Scoreboard.rang.4").replaceAll("&", "§");
		rank5 = getConfig().getString("Scoreboard.rang.5").replaceAll("&", "§");
		rank6 = getConfig().getString("Scoreboard.rang.6").replaceAll("&", "§");
		rank7 = getConfig().getString("Scoreboard.rang.7").replaceAll("&", "§");
		rank8 = getConfig().getString("Scoreboard.rang.8").replaceAll("&", "§");
		rank9 = getConfig().getString("Scoreboard.rang.9").replaceAll("&", "§");
		rank10 = getConfig().getString("Scoreboard.rang.10").replaceAll("&", "§");
		rank11 = getConfig().getString("Scoreboard.rang.11").replaceAll("&", "§");
		rank12 = getConfig().getString("Scoreboard.rang.12").replaceAll("&", "§");

		// Action-bar rotation. The messages are read once when the task is created, so later
		// config edits take effect only after a re-enable. The task first runs after 10 ticks and
		// then every 40 ticks.
		Bukkit.getServer().getScheduler().scheduleAsyncRepeatingTask(this, new Runnable() {
			int Timer1 = 0;
			String msg1 = getConfig().getString("ActionBar.1").replaceAll("&", "§");
			String msg2 = getConfig().getString("ActionBar.2").replaceAll("&", "§");
			String msg3 = getConfig().getString("ActionBar.3").replaceAll("&", "§");
			String msg4 = getConfig().getString("ActionBar.4").replaceAll("&", "§");
			String msg5 = getConfig().getString("ActionBar.5").replaceAll("&", "§");


			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()) {

					// In the first cycle Timer1 goes 0..6 for msg1 (7 runs), 7..11 for msg2,
					// 12..16 for msg3, 17..21 for msg4 and 22..26 for msg5 (5 runs each). Later
					// cycles start at 1, so msg1 then shows for 6 runs, or 12 seconds at 40 ticks
					// per run.
					if (Timer1 <= 6) {
						ActionBarListener.sendActionBar(all, msg1);
					}  else if (Timer1 <= 11) {
						ActionBarListener.sendActionBar(all, msg2);
					}  else if (Timer1 <= 16) {
						ActionBarListener.sendActionBar(all, msg3);
					}  else if (Timer1 <= 21) {
						ActionBarListener.sendActionBar(all, msg4);
					}  else if (Timer1 <= 26) {
						ActionBarListener.sendActionBar(all, msg5);
					}

				}

				// At 26 the counter is reset to 0 and then incremented to 1, so each cycle after
				// the first lasts 26 runs. The counter advances even when nobody is online.
				if(Timer1 == 26){
					Timer1 = 0;
				}
				Timer1 += 1;

			}
		}, 10L, 40L);
		
		if(getConfig().getBoolean("AutoMessage.enable") == true) {
			// The task first runs after 10 ticks and then every 20 ticks. Each message is sent to
			// all online players only on the run whose counter matches its value exactly.
			Bukkit.getServer().getScheduler().scheduleAsyncRepeatingTask(this, new Runnable() {
				int Timer2 = 0;
				String msg1 = getConfig().getString("AutoMessage.1").replaceAll("&", "§");
				String msg2 = getConfig().getString("AutoMessage.2").replaceAll("&", "§");
				String msg3 = getConfig().getString("AutoMessage.3").replaceAll("&", "§");
				String msg4 = getConfig().getString("AutoMessage.4").replaceAll("&", "§");
				String msg5 = getConfig().getString("AutoMessage.5").replaceAll("&", "§");
				

				@Override
				public void run() {
					for(Player all : Bukkit.getOnlinePlayers()) {

						// The messages fall 120 runs apart: 10, 130, 250, 370 and 490. After msg5,
						// the reset below brings the counter to 1, so msg1 follows 10 runs later.
						if (Timer2 == 10) {
							all.sendMessage(msg1);
						}  else if (Timer2 == 130) {
							all.sendMessage(msg2);
						}  else if (Timer2 == 250) {
							all.sendMessage(msg3);
						}  else if (Timer2 == 370) {
							all.sendMessage(msg4);
						}  else if (Timer2 == 490) {
							all.sendMessage(msg5);
						}
						


					}
					if (Timer2 == 490) {
						Timer2 = 0;
					}
					Timer2 += 1;

				}
			}, 10L, 20L);
		}


	}



	/**
	 * The generated Key is four groups of five random characters separated by dashes, with the
	 * version appended directly after the last group. addDefault only supplies it when the file
	 * has no Key, so an existing key survives every restart.
	 */
	public void Config() {
		db_config.addDefault("Key", randomString(5) + "-" + randomString(5) + "-" + randomString(5) + "-"
				+ randomString(5) + getDescription().getVersion());
		saveDB();

		// copyDefaults(true) fills in values from the bundled config.yml that the file lacks and
		// keeps existing values; saveConfig then writes the result.
		FileConfiguration cfg = getConfig();
		cfg.options().copyDefaults(true);
		saveConfig();

		// Message defaults; saveMSG writes only the keys missing from Message.yml, so edited
		// messages are kept.
		msg_config.addDefault("NoPermissions", "&cDu hast dafür keine Rechte!");
		msg_config.addDefault("Extras.Premium", "&eDieses Feature ist derzeit nur für §6Premium §eSpieler verfügbar!");
		msg_config.addDefault("Chat.Slient", "&cDu darfst hier nicht schreiben! Da du dich in der SilentLobby befindest!");
		msg_config.addDefault("Hide.Silent", "&cDu kannst dies nicht nutzen, da du dich in der SilentLobby befindest!");
		msg_config.addDefault("SilentLobby.join", "&eDu bist nun auf der Silent-Lobby. Hier bist du völlig ungestört!");
		msg_config.addDefault("SilentLobby.leave", "&eDu bist nun nicht mehr in der SilentLobby!");
		msg_config.addDefault("Hide.enable", "&eDu siehst nun keine Spieler mehr.");
		msg_config.addDefault("Hide.disable", "&eDu siehst nun alle Spieler.");
		msg_config.addDefault("Hide.alredy.none", "&cDu siehst bereits alle Spieler!");
		msg_config.addDefault("Hide.alredy.vip", "&cDu siehst bereits nur VIP Spieler!");
		msg_config.addDefault("Hide.alredy.all", "&cDu hast berets alle Spieler versteckt!");
		msg_config.addDefault("Show.name", "&eSpieler anzeigen");
		msg_config.addDefault("Hide.name", "&eSpieler verstecken");
		msg_config.addDefault("Lobby.Premium.join", "&cDu brauchst den &6Premium Rang &cum dieser Lobby beitreten zu können!");
		msg_config.addDefault("Teleporter.teleport", "&aDu bist nun bei %warp%");
		msg_config.addDefault("Build.enable", "&7Der Baumodus wurde &aaktiviert&7!");
		msg_config.addDefault("Build.disable", "&7Der Baumodus wurde &cdeaktiviert&7!");
		msg_config.addDefault("Spawn.set", "&eDu hast den Spawn gesetzt!");
		msg_config.addDefault("Lobby.offline", "&cDiese Lobby ist derzeit nicht online!");
		msg_config.addDefault("Ping", "&aDein Ping: &6%ping%ms");
		msg_config.addDefault("Command.rain", "&eEs regnet nun.");
		msg_config.addDefault("Command.sun", "&eEs scheint nun die Sonne.");
		msg_config.addDefault("Command.day", "&eEs ist nun Tag.");
		msg_config.addDefault("Command.night", "&eEs ist nun Nacht.");
		msg_config.addDefault("Command.fly.enable", "&7Der Flugmodus wurde &aaktiviert&7.");
		msg_config.addDefault("Command.fly.disable", "&7Der Flugmodus wurde &cdeaktiviert&7.");
		msg_config.addDefault("Command.warp.warp.use", "&eNutze: &c/warp <Name> &7(Bitte beachte die Groß- und Kleinschreibung!)");
		msg_config.addDefault("Command.warp.setwarp.use", "&eNutze: &c/setwarp <Name> &7(Bitte beachte die Groß- und Kleinschreibung!)");
		msg_config.addDefault("JoinMessage.Player.fisrtJoin", "§eWillkommen auf lobbynetwork.example!");
		msg_config.addDefault("JoinMessage.Player.Join", "&eWillkommen zurück!");
		msg_config.addDefault("InfoCommand.YouTuber.Line1", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line2", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line3", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line4", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line5", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line6", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line7", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line8", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line9", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line10", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line11", "");
		msg_config.addDefault("InfoCommand.YouTuber.Line12", "&8&m------------------------------------------");
		msg_config.addDefault("InfoCommand.YouTuber.Line13", "  &eAlle Infos zum YouTuber Rang gibt es hier:");
		msg_config.addDefault("InfoCommand.YouTuber.Line14", "  &b&nhttp://lobbynetwork.example");
		msg_config.addDefault("InfoCommand.YouTuber.Line15", "&8&m------------------------------------------");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line1", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line2", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line3", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line4", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line5", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line6", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line7", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line8", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line9", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line10", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line11", "");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line12", "&8&m--------------------------------------------");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line13", "  &eAlle Infos zum PremiumPlus Rang gibt es hier:");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line14", "  &b&nhttp://lobbynetwork.example");
		msg_config.addDefault("InfoCommand.PremiumPlus.Line15", "&8&m--------------------------------------------");
		msg_config.addDefault("InfoCommand.Premium.Line1", "");
		msg_config.addDefault("InfoCommand.Premium.Line2", "");
		msg_config.addDefault("InfoCommand.Premium.Line3", "");
		msg_config.addDefault("InfoCommand.Premium.Line4", "");
		msg_config.addDefault("InfoCommand.Premium.Line5", "");
		msg_config.addDefault("InfoCommand.Premium.Line6", "");
		msg_config.addDefault("InfoCommand.Premium.Line7", "");
		msg_config.addDefault("InfoCommand.Premium.Line8", "");
		msg_config.addDefault("InfoCommand.Premium.Line9", "");
		msg_config.addDefault("InfoCommand.Premium.Line10", "");
		msg_config.addDefault("InfoCommand.Premium.Line11", "");
		msg_config.addDefault("InfoCommand.Premium.Line12", "&8&m------------------------------------------");
		msg_config.addDefault("InfoCommand.Premium.Line13", "  &eAlle Infos zum Premium Rang gibt es hier:");
		msg_config.addDefault("InfoCommand.Premium.Line14", "  &b&nhttp://lobbynetwork.example");
		msg_config.addDefault("InfoCommand.Premium.Line15", "&8&m------------------------------------------");



		saveMSG();

		tp_config.options().header("Wichtig! Als Farbcode " + " § " + " nutzen, nicht " + " & " + " ! | Bitte beachte die Groß- und Kleinschreibung (Bei den Warp Punkten) | Um einen Punkt zu deaktivieren einfach gleiche IDs wie bei der Füllung eintragen!");
		// Each warp entry gives a display name, the warp it targets, a menu slot, and an item ID
		// with SubID. The Fuellung entry describes the filler item.
		tp_config.addDefault("Teleporter.Name", "&bTeleporter");
		tp_config.addDefault("Warp.Fuellung.Name", "§r");
		tp_config.addDefault("Warp.Fuellung.Item.ID", 160);
		tp_config.addDefault("Warp.Fuellung.Item.SubID", 7);
		tp_config.addDefault("Warp.1.Name", "§6Spawn");
		tp_config.addDefault("Warp.1.Warp", "Spawn");
		tp_config.addDefault("Warp.1.Slot", 2);
		tp_config.addDefault("Warp.1.Item.ID", 378);
		tp_config.addDefault("Warp.1.Item.SubID", 0);
		tp_config.addDefault("Warp.2.Name", "§bBedWars");
		tp_config.addDefault("Warp.2.Warp", "BedWars");
		tp_config.addDefault("Warp.2.Slot", 6);
		tp_config.addDefault("Warp.2.Item.ID", 355);
		tp_config.addDefault("Warp.2.Item.SubID", 0);
		tp_config.addDefault("Warp.3.Name", "§aSkyPvP");
		tp_config.addDefault("Warp.3.Warp", "SkyPvP");
		tp_config.addDefault("Warp.3.Slot", 20);
		tp_config.addDefault("Warp.3.Item.ID", 276);
		tp_config.addDefault("Warp.3.Item.SubID", 0);
		tp_config.addDefault("Warp.4.Name", "§6SkyWars");
		tp_config.addDefault("Warp.4.Warp", "SkyWars");
		tp_config.addDefault("Warp.4.Slot", 22);
		tp_config.addDefault("Warp.4.Item.ID", 2);
		tp_config.addDefault("Warp.4.Item.SubID", 0);
		tp_config.addDefault("Warp.5.Name", "§cPvP");
		tp_config.addDefault("Warp.5.Warp", "PvP");
		tp_config.addDefault("Warp.5.Slot", 24);
		tp_config.addDefault("Warp.5.Item.ID", 267);
		tp_config.addDefault("Warp.5.Item.SubID", 0);
		tp_config.addDefault("Warp.6.Name", "§bRun");
		tp_config.addDefault("Warp.6.Warp", "Run");
		tp_config.addDefault("Warp.6.Slot", 38);
		tp_config.addDefault("Warp.6.Item.ID", 373);
		tp_config.addDefault("Warp.6.Item.SubID", 8194);
		tp_config.addDefault("Warp.7.Name", "§eEvent");
		tp_config.addDefault("Warp.7.Warp", "Event");
		tp_config.addDefault("Warp.7.Slot", 40);
		tp_config.addDefault("Warp.7.Item.ID", 257);
		tp_config.addDefault("Warp.7.Item.SubID", 0);
		tp_config.addDefault("Warp.8.Name", "§9Jumper");
		tp_config.addDefault("Warp.8.Warp", "Jumper");
		tp_config.addDefault("Warp.8.Slot", 42);
		tp_config.addDefault("Warp.8.Item.ID", 35);
		tp_config.addDefault("Warp.8.Item.SubID", 5);
		tp_config.addDefault("Warp.9.Name", "§bFFA");
		tp_config.addDefault("Warp.9.Warp", "FFA");
		tp_config.addDefault("Warp.9.Slot", 4);
		tp_config.addDefault("Warp.9.Item.ID", 283);
		tp_config.addDefault("Warp.9.Item.SubID", 0);
		saveTP();

		// The head names Kopf.1 to Kopf.15 are written by saveKopf only where the file lacks them.
		kopf_config.addDefault("Kopf.1.Name", "PluginDev");
		kopf_config.addDefault("Kopf.2.Name", "GommeHD");
		kopf_config.addDefault("Kopf.3.Name", "Paluten");
		kopf_config.addDefault("Kopf.4.Name", "rewinside");
		kopf_config.addDefault("Kopf.5.Name", "KillaCrafter");
		kopf_config.addDefault("Kopf.6.Name", "izzi");
		kopf_config.addDefault("Kopf.7.Name", "AviveHD");
		kopf_config.addDefault("Kopf.8.Name", "GermanLetsPlay");
		kopf_config.addDefault("Kopf.9.Name", "Petrit");
		kopf_config.addDefault("Kopf.10.Name", "SturmwaffelHD");
		kopf_config.addDefault("Kopf.11.Name", "ungespielt");
		kopf_config.addDefault("Kopf.12.Name", "DnerTV");
		kopf_config.addDefault("Kopf.13.Name", "LordZombey");
		kopf_config.addDefault("Kopf.14.Name", "MCExpertDE");
		kopf_config.addDefault("Kopf.15.Name", "byStegi");

		Haustiere_config.options().header("Bald verfügbar!");
		kleidung_config.options().header("Bald verfügbar!");

		saveKopf();
		// These two files get only a header; saving them with copyDefaults makes sure both files
		// exist on disk.
		Haustiere_config.options().copyDefaults(true);
		try {
			Haustiere_config.save(Haustiere);
		} catch (IOException e) {
			e.printStackTrace();
		}
		kleidung_config.options().copyDefaults(true);
		try {
			kleidung_config.save(kleidung);
		} catch (IOException e) {
			e.printStackTrace();
		}


	}

	/**
	 * Sends only the confirmation by chat, title and action bar; no file or setting is re-read in
	 * this method.
	 */
	public void reload(Player p) {
		p.sendMessage(prefix + "§aDas System wurde erfolgreich neu geladen!");
		TitelBarListener.sendTitle(p, "§eLobbySystem", "§awurde neu geladen!");
		ActionBarListener.sendActionBar(p , prefix + " §eLobbySystem §awurde neu geladen!");
	}

	/**
	 * Each save method turns on copyDefaults so that values added through addDefault are written.
	 * An IOException is printed and swallowed, so callers cannot tell whether the write succeeded.
	 */
	public static void saveTP() {
		tp_config.options().copyDefaults(true);
		try {
			tp_config.save(tp);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void saveNicks() {
		Nicks_config.options().copyDefaults(true);
		try {
			Nicks_config.save(Nicks);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void saveKopf() {
		kopf_config.options().copyDefaults(true);
		try {
			kopf_config.save(kopf);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void saveEffects() {
		effects_config.options().copyDefaults(true);
		try {
			effects_config.save(effects);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void saveDB() {
		db_config.options().copyDefaults(true);
		try {
			db_config.save(database);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void saveMSG() {
		msg_config.options().copyDefaults(true);
		try {
			msg_config.save(msg);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null before onEnable has run and after onDisable has finished.
	 */
	public static main getInstance() {
		return instance;
	}

	/**
	 * Matches the whole message ignoring case: "/PL" is cancelled, while "/pl" followed by any
	 * argument is not matched and runs normally. Players with Lobby.bypass.blockcmds are never
	 * checked.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void BlockCMD(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String cmd = e.getMessage();
		if (!p.hasPermission("Lobby.bypass.blockcmds")) {

			if (cmd.equalsIgnoreCase("/pl") || cmd.equalsIgnoreCase("/minecraft:me")||
					cmd.equalsIgnoreCase("/version") || cmd.equalsIgnoreCase("/about") || cmd.equalsIgnoreCase("/ver") ||  cmd.equalsIgnoreCase("/plugins")
					|| cmd.equalsIgnoreCase("/me") || cmd.equalsIgnoreCase("/bukkit:pl") || cmd.equalsIgnoreCase("/bukkit:plugins")) {
				e.setCancelled(true);
				p.sendMessage(noPerms);

			}
		}
	}

	/**
	 * Cancels the listed help forms for players without Lobby.bypass.help and shows Help.help
	 * instead. A cancelled preprocess event stops the command from being dispatched.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onHelp(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String cmd = e.getMessage();

		if (!p.hasPermission("Lobby.bypass.help")) {
			if (cmd.equalsIgnoreCase("/?") || cmd.equalsIgnoreCase("/help")
					|| cmd.equalsIgnoreCase("/minecraft:help") || cmd.equalsIgnoreCase("/bukkit:help") || cmd.equalsIgnoreCase("/bukkit:?")
					|| cmd.equalsIgnoreCase("/minecraft:?")) {
				e.setCancelled(true);
				Help.help(p);
			}
		}
	}
	/**
	 * 62 characters; random.nextInt(62) in randomString picks each index with equal chance.
	 */
	static final String Zeichen = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	static Random random = new SecureRandom();
	/**
	 * Builds len characters drawn from Zeichen; a len of 0 returns an empty string.
	 */
	private static String randomString( int len ){
		StringBuilder sb = new StringBuilder( len );
		for( int i = 0; i < len; i++ )
			sb.append( Zeichen.charAt( random.nextInt(Zeichen.length()) ) );
		return sb.toString();
	}

	/**
	 * Keeps a separate updater YAML named after the plugin, with updater.enable defaulting to
	 * true. When it is enabled, the method fetches the remote version text and either logs that
	 * the plugin is up to date or starts the repeating notice.
	 */
	public void Updater() {
		File update = new File("plugins/lobbynetwork.example/" + getDescription().getName() + ".yml");
		FileConfiguration Mivebex_update = YamlConfiguration.loadConfiguration(update);

		Mivebex_update.addDefault("updater.enable", true);
		Mivebex_update.options().header("lobbynetwork.example - Plugin Updater - Plugin: " + getDescription().getName());
		Mivebex_update.options().copyDefaults(true);
		// This local prefix shadows the static field, so the updater messages always use this
		// fixed tag.
		String prefix = "§7[§bLobbyNetwork§7.§bexample§7] §r";

		try {
			Mivebex_update.save(update);
		} catch (IOException e) {
			e.printStackTrace();
			Bukkit.getConsoleSender().sendMessage(prefix + "§cEs ist ein Fehler aufgetreten! §4FEHLER: " + "plugins/lobbynetwork.example/" + getDescription().getName() + ".yml");
		}

		if(Mivebex_update.getBoolean("updater.enable") == true) {
			Bukkit.getConsoleSender().sendMessage(prefix + "§eDer automatische updater ist aktiviert!");
		} else {
			Bukkit.getConsoleSender().sendMessage(prefix + "§eDer automatische updater ist deaktiviert!");
		}



		if(Mivebex_update.getBoolean("updater.enable") == true) {
			// A failed fetch is swallowed silently and leaves ver unchanged, which is null on the
			// first attempt.
			try
			{
				checkVersion(new URL("http://updater.lobbynetwork.example/LobbySystem/Version.txt"));
			}
			catch (MalformedURLException e1)
			{
			}
			catch (IOException e1)
			{
			}
		}
		

		// ver stays null when the version check failed
		if(Mivebex_update.getBoolean("updater.enable") == true && ver != null) {
			// contentEquals is exact, so the fetched text, including any trailing newline or
			// spaces, must equal Version character for character; any difference is treated as a
			// new version.
			if(ver.contentEquals(Version)) {
				Bukkit.getConsoleSender().sendMessage("");
				Bukkit.getConsoleSender().sendMessage(prefix +"§aDu nutzt bereits die neuset Version vom LobbySystem! (" + ver + ")");
				Bukkit.getConsoleSender().sendMessage("");
			}  else {
				// Every 914 ticks, starting 3 ticks after scheduling, each online player with
				// update.see or Lobby.build triggers a new fetch and gets the notice. The console
				// also receives one copy per such player, and nothing when none is online.
				Bukkit.getServer().getScheduler().scheduleAsyncRepeatingTask(this, new Runnable() {

					public void run() {
						for(Player all : Bukkit.getOnlinePlayers()) {
							if(all.hasPermission("update.see") || all.hasPermission("Lobby.build")) {
								
								if(Mivebex_update.getBoolean("updater.enable") == true) {
									try
									{
										// Re-fetching before each notice makes the "Neue Version"
										// line show the latest text; a failed fetch keeps the
										// previous ver.
										checkVersion(new URL("http://updater.lobbynetwork.example/LobbySystem/Version.txt"));
									}
									catch (MalformedURLException e1)
									{
									}
									catch (IOException e1)
									{
									}
								}
								
								String prefix = "§7[§bLobbyNetwork§7.§bexample§7] §r";

								all.sendMessage("");
								all.sendMessage(prefix +"§cEs gibt eine neue Version!");
								all.sendMessage(prefix + "§ePlugin: §a" + getDescription().getName());
								all.sendMessage(prefix + "§eNeue Version: §a" + ver);
								all.sendMessage(prefix + "§eAuthor: §aPluginDev");
								all.sendMessage(prefix + "§eWebseite: §a" + getDescription().getWebsite());
								all.sendMessage(prefix + "§eDownload: §ahttp://download.lobbynetwork.example/LobbySystem/");
								all.sendMessage("");

								Bukkit.getConsoleSender().sendMessage("");
								Bukkit.getConsoleSender().sendMessage(prefix +"§cEs gibt eine neue Version!");
								Bukkit.getConsoleSender().sendMessage(prefix + "§ePlugin: §a" + getDescription().getName());
								Bukkit.getConsoleSender().sendMessage(prefix + "§eNeue Version: §a" + ver);
								Bukkit.getConsoleSender().sendMessage(prefix + "§eAuthor: §aPluginDev");
								Bukkit.getConsoleSender().sendMessage(prefix + "§eWebseite: §a" + getDescription().getWebsite());
								Bukkit.getConsoleSender().sendMessage(prefix + "§eDownload: §ahttp://download.lobbynetwork.example/LobbySystem/");
								Bukkit.getConsoleSender().sendMessage("");

							}

						}

					}
				}, 3L, 914L);
			}
		}
	}
	

	/**
	 * Reads the whole response as UTF-8 into one string, newlines included, and stores it in ver
	 * only when opening and reading both succeed.
	 */
	public void checkVersion(URL url) throws IOException
	{
		final int CHAR_BUFFER_SIZE = 5000;
		BufferedReader reader = null;
		StringBuilder builder = new StringBuilder(128000);
		try
		{
			reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
			char[] data = new char[CHAR_BUFFER_SIZE];
			int count;
			// read fills up to 5000 characters per call and returns -1 at the end of the stream;
			// only the count actually read is appended.
			while ((count = reader.read(data)) != -1)
			{
				builder.append(data, 0, count);
			}
		}
		finally
		{
			IOUtils.closeQuietly(reader);
		}
		ver = builder.toString();
	}
	
}
