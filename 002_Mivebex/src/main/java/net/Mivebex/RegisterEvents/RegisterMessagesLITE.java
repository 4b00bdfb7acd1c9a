/*
 * Fills the shared message configuration with fixed German or English chat templates, chosen by
 * the "language" value in the main config. Register sets the same keys in either language branch.
 * It then appends rank-info lines to three shared lists and registers those lists as defaults. It
 * finishes by calling main.saveMSG. Any other language value only prints repeated warnings to the
 * console, and neither msg_config nor the lists are touched.
 */
package net.Mivebex.RegisterEvents;

import net.Mivebex.LobbySystem.main;

import org.bukkit.Bukkit;

/**
 * Holds no state of its own: everything it writes goes into static members of main.
 */
public class RegisterMessagesLITE {
	
	/**
	 * Must run after main.instance's config and main.msg_config exist, since both are read
	 * immediately. The language check uses String.equals, so it is case-sensitive: "DE" and "EN"
	 * select a branch, while a value such as "de" falls through to the console warning.
	 */
	public static void Register() {
		//Register Messages
		if(main.instance.getConfig().getString("language").equals("DE")) {
		    // Sets the header comment that is written at the top of the messages file, telling
		    // owners that editing is reserved for the premium version.
		    main.msg_config.options().header("Nur in der Premium Version änderbar! |  http://dev.lobbyplugin.example/LobbySystem/Premium");
			
			// set replaces whatever is stored at each path, so every run of Register resets these
			// texts to the built-in values and discards any edits made to the file.
			main.msg_config.set("NoPermissions", "&cDu hast dafür keine Rechte!");	
			main.msg_config.set("countdown", "&cBitte warte einen moment bevor du dieses Item wieder nutzen kannst!"); 
			main.msg_config.set("player.offline", "&cDieser Spieler ist nicht online!");
			
			// The color codes use & rather than the section sign. Converting them to real
			// formatting is left to whatever reads the stored strings.
			main.msg_config.set("Coins.help", "&eNutze: &c/coins [<Name>] [add|remove|set|reset] [<Coins>]");
			// Ends on the gold code &6 with nothing after it, so any text appended by the sender
			// is shown in gold.
			main.msg_config.set("Coins.check.own", "&eDeine Coins: &6");
			// Tokens like %target%, %player% and %coins% are stored literally. They are
			// placeholders that must be substituted before the message is sent.
			main.msg_config.set("Coins.check.other", "&eCoins von %target%: &6");
			main.msg_config.set("Coins.add", "&6%player% &awurden &6%coins% &aCoins hinzugefügt.");
			main.msg_config.set("Coins.remove", "&6%player% &awurden &6%coins% &aCoins entfernt.");
			main.msg_config.set("Coins.set", "&aDie Coins von &6%player% &awurden auf &6%coins% &aCoins gesetzt.");
			main.msg_config.set("Coins.reset", "&aDie Coins von &6%player% &awurden resettet!");
			
			// Referenced by premium-only features to tell ordinary players the feature is locked.
			main.msg_config.set("Extras.Premium", "&eDieses Feature ist derzeit nur für &6Premium &eSpieler verfügbar!");
			
			// The key is spelled "Slient" here and in the English branch, so any lookup has to use
			// exactly this spelling.
			main.msg_config.set("Chat.Slient", "&cDu darfst hier nicht schreiben! Da du dich in der SilentLobby befindest!");
			main.msg_config.set("Hide.Silent", "&cDu kannst dies nicht nutzen, da du dich in der SilentLobby befindest!");
			
			main.msg_config.set("SilentLobby.join", "&eDu bist nun auf der Silent-Lobby. Hier bist du völlig ungestört!");
			main.msg_config.set("SilentLobby.leave", "&eDu bist nun nicht mehr in der SilentLobby!");
			
			// Bukkit.getServerName() is evaluated now, so the stored greeting contains the server
			// name as of this call. This string uses the section sign directly, so it is already
			// formatted without any & translation. The key is spelled "fisrtJoin".
			main.msg_config.set("JoinMessage.Player.fisrtJoin", "§eWillkommen auf " + Bukkit.getServerName() + "!");
			main.msg_config.set("JoinMessage.Player.Join", "&eWillkommen zurück!");
			
			main.msg_config.set("Hide.enable", "&eDu siehst nun keine Spieler mehr.");
			main.msg_config.set("Hide.disable", "&eDu siehst nun alle Spieler.");
			main.msg_config.set("Hide.alredy.none", "&cDu siehst bereits alle Spieler!");
			main.msg_config.set("Hide.alredy.all", "&cDu hast berets alle Spieler versteckt!");
			
			main.msg_config.set("Lobby.Premium.join", "&cDu brauchst den &6Premium Rang &cum dieser Lobby beitreten zu können!");
			
			// %warp% is the only placeholder here. The English version of this key also carries a
			// color code around it.
			main.msg_config.set("Teleporter.teleport", "&aDu bist nun bei %warp%"); 
			
			main.msg_config.set("Build.enable", "&7Der Baumodus wurde &aaktiviert&7!"); 
			main.msg_config.set("Build.disable", "&7Der Baumodus wurde &cdeaktiviert&7!"); 
			
			
			main.msg_config.set("Spawn.set", "&eDu hast den Spawn gesetzt!"); 

			main.msg_config.set("Lobby.offline", "&cDiese Lobby ist derzeit nicht online!"); 
			
			// %ping% is followed by a literal "ms", so the substituted value should be a bare
			// number, such as 42 giving "42ms".
			main.msg_config.set("Ping", "&aDein Ping: &6%ping%ms"); 
			
			// Kick reasons used when the server is in maintenance or restarting; both keys are set
			// in each language.
			main.msg_config.set("Wartungen.kick", "&cDer Server befindet sich in Wartung!"); 
			main.msg_config.set("Reload.kick", "&cDer Server startet neu!"); 
			
			main.msg_config.set("Command.rain", "&eEs regnet nun."); 
			main.msg_config.set("Command.sun", "&eEs scheint nun die Sonne."); 
			main.msg_config.set("Command.day", "&eEs ist nun Tag."); 
			main.msg_config.set("Command.night", "&eEs ist nun Nacht."); 
			
			// The German usage hints warn that warp names are case-sensitive. The English texts
			// for the same keys show <player> instead.
			main.msg_config.set("Command.warp.warp.use", "&eNutze: &c/warp <Name> &7(Bitte beachte die Groß- und Kleinschreibung!)");
			main.msg_config.set("Command.warp.setwarp.use", "&eNutze: &c/setwarp <Name> &7(Bitte beachte die Groß- und Kleinschreibung!)");
			
			main.msg_config.set("Command.warp.setwarp.successful", "&aDu hast erfolgreich den Warp &6%warp% &agesetzt!");
			main.msg_config.set("Command.warp.remove.successful", "&aDu hast erfolgreich den Warp &6%warp% &agelöcht!");
			
			main.msg_config.set("Command.warp.remove.help", "&eNutze: &c/removewarp <Name> &7(Bitte beachte die Groß- und Kleinschreibung!)");
			
			main.msg_config.set("Command.warp.error", "&cDieser Warp existiert nicht! &7(Bitte beachte die Groß- und Kleinschreibung!)");
			
			// %gamemode% and %target% appear in the update messages below; the own-mode text omits
			// %target%.
			main.msg_config.set("Command.gamemode.help", "&eNutze: &c/gamemode <Modus> <Name>");
			main.msg_config.set("Command.gamemode.update.own", "&eDein Gamemode wurde zu %gamemode% geändert!");
			main.msg_config.set("Command.gamemode.update.other", "&aDer Gamemode von &6%target% &awurde auf &e%gamemode% &ageändert!");
			
			main.msg_config.set("Command.rang.help", "&eNutze: &c/rang <Name> <Gruppe>");
			main.msg_config.set("Command.rang.successful", "&7Der Rang von &c%player% &7wurde auf &c%rank% &7geändert!");
			
			main.msg_config.set("Command.tpall.successful", "&aDu hast alle Spieler zu dir Teleportiert!");
		
			main.msg_config.set("Command.tphere.help", "&eNutze: &c/tphere <Spieler>");
			main.msg_config.set("Command.tphere.successful", "&aDu hast &7%target% &azu dir Teleportiert.");
			
			main.msg_config.set("Command.tp.help", "&eNutze: &c/tp <Spieler> [<Spieler>]");
			main.msg_config.set("Command.tp.successful.own", "&aDu wurdest zu &7%target% &aTeleportiert.");
			// Uses two placeholders, %target% for the player moved and %target2% for the
			// destination player.
			main.msg_config.set("Command.tp.successful.other", "&aDu hast &7%target% &azu &7%target2% &aTeleportiert.");
			
			// Mixes & and a raw section sign in one string: the command part is colored even if &
			// codes are never translated.
			main.msg_config.set("Command.wartungen.help", "&eNutze: §c/wartungen <on/off>");
			main.msg_config.set("Command.wartungen.enable", "&aDer Wartungsmodus wurde aktiviert.");
			main.msg_config.set("Command.wartungen.disable", "&cDer Wartungsmodus wurde deaktiviert.");
			
			// The LobbySwitcher texts begin with an arrow glyph, so the messages file must be
			// saved and read with an encoding that keeps non-ASCII characters.
			main.msg_config.set("LobbySwitcher.Server.join", "&7➥ &eKlicke um diese Lobby zu betreten."); 
			main.msg_config.set("LobbySwitcher.Server.thisserver", "&7➥ &cDu bist bereits auf dieser Lobby."); 
			main.msg_config.set("LobbySwitcher.Server.premium", "&7➥ &cDu brauchst den &6Premium Rang &cum diese Lobby betreten zu können."); 
			main.msg_config.set("LobbySwitcher.Server.offline", "&7➥ &cDiese Lobby ist derzeit nicht online!"); 
			
			
			// Last set call in the German branch; everything after this point works on the
			// rank-info lists.
			main.msg_config.set("AutoNick.enable", "&7Der Automatischer Nickname wurde &aaktiviert&7.");
			main.msg_config.set("AutoNick.disable", "&7Der Automatischer Nickname wurde &cdeaktiviert&7.");
			
			
			
			

		//Premium Info
		main.YTer.add("&8&m------------------------------------------");
		// The lists are appended to, not replaced, and nothing here clears them first. Each list
		// gets four lines: a struck-through separator, an info line, a link and a closing
		// separator.
		main.YTer.add("  &eAlle Infos zum YouTuber Rang gibt es hier:");
		main.YTer.add("  &b&nhttp://lobbyplugin.example");
		main.YTer.add("&8&m------------------------------------------");
		main.premi.add("&8&m--------------------------------------------");
		main.premi.add("  &eAlle Infos zum Premium Rang gibt es hier:");
		main.premi.add("  &b&nhttp://lobbyplugin.example");
		main.premi.add("&8&m--------------------------------------------");
		main.premiplus.add("&8&m--------------------------------------------");
		main.premiplus.add("  &eAlle Infos zum PremiumPlus Rang gibt es hier:");
		main.premiplus.add("  &b&nhttp://lobbyplugin.example");
		main.premiplus.add("&8&m--------------------------------------------");
		
		// The lists are passed to addDefault rather than set, so a value already stored at these
		// paths takes precedence when the key is read.
		main.msg_config.addDefault("Command.YouTuber.message", main.YTer);
		main.msg_config.addDefault("Command.PremiumPlus.message", main.premiplus);
		main.msg_config.addDefault("Command.Premium.message", main.premi);

			// Called only after every set and addDefault in the branch, so the save covers the
			// full German set.
			main.saveMSG();	
		}else
			if(main.instance.getConfig().getString("language").equals("EN")) {
			//EN
			main.msg_config.set("NoPermissions", "&cYou dont have permissions to do that!");		
			// English branch: it writes the same keys as the German branch, so code reading a key
			// never depends on which language was chosen.
			main.msg_config.set("countdown", "&cPlease wait a moment before you can use this item again!"); 
			main.msg_config.set("player.offline", "&cThis player is not online!");
			
			main.msg_config.set("Coins.help", "&eUse: &c/coins [<player>] [add|remove|set|reset] [<Coins>]");
			main.msg_config.set("Coins.check.own", "&eYour Coins: &6");
			main.msg_config.set("Coins.check.other", "&eCoins from %target%: &6");
			// Placeholder use matches the German text: %player% and %coins% are both kept for the
			// caller to replace.
			main.msg_config.set("Coins.add", "&6%player% &ahave been added &6%coins% coins&a.");
			main.msg_config.set("Coins.remove", "&6%player% &ahave been removed &6%coins% coins&a.");
			main.msg_config.set("Coins.set", "&aThe coins of &6%player% were set to &6%coins% coins&a.");
			main.msg_config.set("Coins.reset", "&aThe coins of &6%player% &awere resettet!");
			
			main.msg_config.set("Extras.Premium", "&eThis feature is currently available only for &6premium players&e!");
			
			main.msg_config.set("Chat.Slient", "&cYou can not write here! Since you are in the SilentLobby!");
			main.msg_config.set("Hide.Silent", "&cYou can not use this because you are in SilentLobby!");
			
			main.msg_config.set("SilentLobby.join", "&eYou are now on the silent lobby. Here you are completely undisturbed!");
			main.msg_config.set("SilentLobby.leave", "&eYou are no longer in the SilentLobby!");
			
			// Evaluates the server name at registration time, like the German greeting, and also
			// starts with a raw section-sign color.
			main.msg_config.set("JoinMessage.Player.fisrtJoin", "§ewelcome to " + Bukkit.getServerName() + "!");
			main.msg_config.set("JoinMessage.Player.Join", "&eWelcome back!");
			
			main.msg_config.set("Hide.enable", "&eYou do not see any players anymore.");
			main.msg_config.set("Hide.disable", "&eYou now see all the players.");
			main.msg_config.set("Hide.alredy.none", "&cYou already see all players!");
			main.msg_config.set("Hide.alredy.all", "&cYou hid allredy all the players!");
			
			main.msg_config.set("Lobby.Premium.join", "&cYou need the &6premium rank &cto enter this lobby.");
			
			main.msg_config.set("Teleporter.teleport", "&aYou are now at Warp &6%warp%&a."); 
			
			main.msg_config.set("Build.enable", "&7The build mode has been &aactivated&7!"); 
			main.msg_config.set("Build.disable", "&7The build mode has been &cdeactivated&7!"); 
			
			
			main.msg_config.set("Spawn.set", "&eYou have set the spawn!"); 

			main.msg_config.set("Lobby.offline", "&cThis lobby is currently not online!"); 

			main.msg_config.set("Ping", "&aYour ping: &6%ping%ms"); 
			
			main.msg_config.set("Wartungen.kick", "&cThe server is in maintenance!"); 
			main.msg_config.set("Reload.kick", "&cThe server restart!"); 
			
			
			main.msg_config.set("Command.rain", "&eIt's raining now."); 
			main.msg_config.set("Command.sun", "&eIt now seems the sun."); 
			main.msg_config.set("Command.day", "&eIt's day."); 
			main.msg_config.set("Command.night", "&eIt's night."); 
			
			// The English usage hints for /warp, /setwarp and /removewarp name the argument
			// <player>.
			main.msg_config.set("Command.warp.warp.use", "&eUse: &c/warp <player>");
			main.msg_config.set("Command.warp.setwarp.use", "&eUse: &c/setwarp <player>");
			
			main.msg_config.set("Command.warp.setwarp.successful", "&aYou have successfully placed the Warp &6%warp%&a!");
			main.msg_config.set("Command.warp.remove.successful", "&aYou have successfully deleted the Warp &6%warp%&a!");
			
			main.msg_config.set("Command.warp.remove.help", "&eUse: &c/removewarp <player>");
			
			// Unlike the German error, this text omits the case-sensitivity hint.
			main.msg_config.set("Command.warp.error", "&cThis warp does not exist!");
			
			main.msg_config.set("Command.gamemode.help", "&eUse: &c/gamemode <mode> <player>");
			main.msg_config.set("Command.gamemode.update.own", "&eYour gamemode has been changed to &6%gamemode%&e!");
			main.msg_config.set("Command.gamemode.update.other", "&aThe Gamemode of &6%target% was changed to &e%gamemode%&a!");
			
			main.msg_config.set("Command.rang.help", "&eUse: &c/rang <player> <group>");
			main.msg_config.set("Command.rang.successful", "&7The rank of &c%player% &7has been changed to &c%rank%&7!");
			
			main.msg_config.set("Command.tpall.successful", "&aYou've teleported all the players to you!");
		
			main.msg_config.set("Command.tphere.help", "&eUse: &c/tphere <player>");
			main.msg_config.set("Command.tphere.successful", "&aYou've teleported &7%target% &ato you.");
			
			main.msg_config.set("Command.tp.help", "&eUse: &c/tp <player> [<player>]");
			main.msg_config.set("Command.tp.successful.own", "&aYou were teleported to &6%target%&a.");
			main.msg_config.set("Command.tp.successful.other", "&aYou have teleported &6%target% &ato &6%target2%.");
			
			
			// Keeps the raw section sign before the command, exactly as the German help line does.
			main.msg_config.set("Command.wartungen.help", "&eUse: §c/wartungen <on/off>");
			main.msg_config.set("Command.wartungen.enable", "&aThe maintenance mode has been activated.");
			main.msg_config.set("Command.wartungen.disable", "&cThe maintenance mode has been disabled.");
			
			main.msg_config.set("LobbySwitcher.Server.join", "&7➥ &eClick to enter this lobby."); 
			main.msg_config.set("LobbySwitcher.Server.thisserver", "&7➥ &cYou are already at this lobby."); 
			main.msg_config.set("LobbySwitcher.Server.premium", "&7➥ &cYou need the &6premium rank &cto enter this lobby."); 
			main.msg_config.set("LobbySwitcher.Server.offline", "&7➥ &cThis lobby is currently not online!"); 
			
			
			main.msg_config.set("AutoNick.enable", "&7The automatic nickname has been &aactivated&7.");
			main.msg_config.set("AutoNick.disable", "&7The automatic nickname has been &cdeactivated&7.");
			
			
			
			
			
			

		//Premium Info
		main.YTer.add("&8&m------------------------------------------");
		// Appends the English rank-info lines to the same three lists used by the German branch.
		main.YTer.add("  &eAll information about the YouTuber rank can be found here:");
		main.YTer.add("  &b&nhttp://lobbyplugin.example");
		main.YTer.add("&8&m------------------------------------------");
		main.premi.add("&8&m--------------------------------------------");
		main.premi.add("  &eAll information about the Premium rank can be found here:");
		main.premi.add("  &b&nhttp://lobbyplugin.example");
		main.premi.add("&8&m--------------------------------------------");
		main.premiplus.add("&8&m--------------------------------------------");
		main.premiplus.add("  &eAll information about the PremiumPlus rank can be found here:");
		main.premiplus.add("  &b&nhttp://lobbyplugin.example");
		main.premiplus.add("&8&m--------------------------------------------");
		
		// Registers the English lists as defaults for the same three paths the German branch uses.
		main.msg_config.addDefault("Command.YouTuber.message", main.YTer);
		main.msg_config.addDefault("Command.PremiumPlus.message", main.premiplus);
		main.msg_config.addDefault("Command.Premium.message", main.premi);

			// Saves only after all English keys are set, matching the order used in the German
			// branch.
			main.saveMSG();			
		}else {
			// Reached for any language value other than "DE" or "EN". The same line is sent nine
			// times, and the branch makes no call to set, addDefault or saveMSG.
			Bukkit.getConsoleSender().sendMessage("§4Please set your language in the §aconfig.yml");
			Bukkit.getConsoleSender().sendMessage("§4Please set your language in the §aconfig.yml");
			Bukkit.getConsoleSender().sendMessage("§4Please set your language in the §aconfig.yml");
			Bukkit.getConsoleSender().sendMessage("§4Please set your language in the §aconfig.yml");
			Bukkit.getConsoleSender().sendMessage("§4Please set your language in the §aconfig.yml");
			Bukkit.getConsoleSender().sendMessage("§4Please set your language in the §aconfig.yml");
			Bukkit.getConsoleSender().sendMessage("§4Please set your language in the §aconfig.yml");
			Bukkit.getConsoleSender().sendMessage("§4Please set your language in the §aconfig.yml");
			Bukkit.getConsoleSender().sendMessage("§4Please set your language in the §aconfig.yml");
			
		}		
	}
}
