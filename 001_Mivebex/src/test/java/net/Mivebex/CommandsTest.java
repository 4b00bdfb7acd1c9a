/*
 * Checks each command against the test server by typing console lines and reading back what every
 * player and the console were shown. Each test first tries the command without rights, then grants
 * a permission or op and checks the reply text, side effects such as teleports or game modes, and
 * sometimes the files the plug-in writes. Every test owns its own server through
 * try-with-resources, so plugins/ starts empty and no state leaks between tests.
 */
package net.Mivebex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The commands main registers, typed by players on the stand-in server (those without the database). */
class CommandsTest {
	/**
	 * Output lines begin with the receiver in brackets, so this matches the refusal only as the
	 * first player sees it.
	 */
	static final String NO_PERMS = "[Alice] [Lobby] Du hast dafür keine Rechte!";

	@Test
	void setspawnStoresTheSpawnAndSetsTheWorldSpawn() throws Exception {
		// The first /setspawn is refused because a fresh player is not op; the spawn is only set
		// after op.
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "cmd Alice /setspawn");
			assertTrue(out.contains(NO_PERMS), out);
			out = s.run("op Alice", "move Alice 10.5 70 -3.5", "cmd Alice /setspawn");
			assertTrue(out.contains("[Alice] [Lobby] Du hast den Spawn gesetzt!"), out);
			// The spawn reaches the world through a console /setworldspawn with the player's exact
			// coordinates.
			assertTrue(out.contains("CONSOLE issued server command: /setworldspawn 10.5 70.0 -3.5"), out);
			// The world keeps whole block coordinates: 10.5 becomes 10.0 and -3.5 becomes -4.0,
			// that is, rounded down.
			assertTrue(out.contains("Set the world spawn point to world 10.0 70.0 -4.0"), out);
			String db = LobbyServer.file("plugins/LobbySystem/database.db");
			// The spawn lands in database.db as separate X, Z and world keys.
			assertTrue(db.contains("X: 10.5") && db.contains("Z: -3.5") && db.contains("world: world"), db);
			out = s.run("move Alice 1 70 1", "cmd Alice /lobbysystem setlobby");
			// /lobbysystem setlobby gives the same reply and overwrites X with the new position
			// 1.0.
			assertTrue(out.contains("Du hast den Spawn gesetzt!") && LobbyServer.file("plugins/LobbySystem/database.db").contains("X: 1.0"), out);
		}
	}

	@Test
	void lobbysystemReloadHelpAndCredits() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "cmd Alice /lobbysystem reload");
			assertTrue(out.contains(NO_PERMS), out);
			// Only Lobby.reload is granted, and the short form rl is accepted as reload.
			out = s.run("perm Alice Lobby.reload", "cmd Alice /lobbysystem rl");
			assertTrue(out.contains("[Alice] [Lobby] Das System wurde erfolgreich neu geladen!"), out);
			assertTrue(out.contains("[Alice] * title: LobbySystem") && out.contains("[Alice] * subtitle: wurde neu geladen!"), out);
			assertTrue(out.contains("[Alice] * action bar: [Lobby]  LobbySystem wurde neu geladen!"), out);
			// help and credits need no further permission: hilfe lists the commands, and no
			// argument at all shows the credits line.
			out = s.run("cmd Alice /lobbysystem hilfe");
			assertTrue(out.contains("/setspawn - Setzte den Spawn") && out.contains("/delwarp <Name>"), out);
			out = s.run("cmd Alice /lobbysystem");
			assertTrue(out.contains("Wir nutzen das LobbySystem [2.3]"), out);
			out = s.run("cmd Alice /lobbysystem foo");
			// Any other argument gets the hint to use help.
			assertTrue(out.contains("[Alice] [Lobby] Nutze /lobbysystem help"), out);
		}
	}

	@Test
	void buildModeOnAndOff() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "cmd Alice /build");
			assertTrue(out.contains(NO_PERMS), out);
			// The block placement comes right after /build, so it checks that creative mode lets
			// the player build.
			out = s.run("perm Alice Lobby.build", "cmd Alice /build", "place Alice 3 64 3 STONE");
			assertTrue(out.contains("* game mode CREATIVE") && out.contains("Der Baumodus wurde aktiviert!"), out);
			assertTrue(out.contains("* title: Build") && out.contains("* subtitle: aktiviert"), out);
			assertTrue(out.contains("[Alice] * places the block\n"), out);
			out = s.run("cmd Alice /build", "inv Alice");
			assertTrue(out.contains("* game mode ADVENTURE") && out.contains("Der Baumodus wurde deaktiviert!"), out);
			// Leaving build mode puts the player back in adventure mode and the hotbar again has
			// the compass in slot 0.
			assertTrue(out.contains("* subtitle: deaktiviert") && out.contains("0=COMPASS\"Teleporter\""), out);
		}
	}

	@Test
	void pingShowsTheServersValue() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			// The number after the name sets the player's ping on the test server, and /ping
			// reports it as is.
			String out = s.run("join Alice 37", "cmd Alice /ping");
			assertTrue(out.contains("[Alice] [Lobby] Dein Ping: 37ms"), out);
		}
	}

	@Test
	void gamemodeForSelfAndOthers() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "join Bob", "cmd Alice /gamemode 1");
			assertTrue(out.contains(NO_PERMS), out);
			// The mode may be given by name as well as by number: creative here, 3 for spectator
			// and 2 for adventure below.
			out = s.run("perm Alice Lobby.gamemode", "cmd Alice /gamemode creative");
			assertTrue(out.contains("[Alice] * game mode CREATIVE") && out.contains("Dein Gamemode wurde auf Creative geändert!"), out);
			out = s.run("cmd Alice /gamemode 3 Bob");
			assertTrue(out.contains("[Bob] * game mode SPECTATOR") && out.contains("[Alice] [Lobby] Der Gamemode von Bob wurde auf Spectator geändert!"), out);
			// A name that is not online is refused before any mode is set.
			out = s.run("cmd Alice /gamemode 0 Carl");
			assertTrue(out.contains("Dieser Spieler ist nicht online!"), out);
			out = s.run("cmd Alice /gamemode");
			assertTrue(out.contains("Nutze: /gamemode <Modus> <Name>"), out);
			// The console may set a mode only with a target name; without one it gets the usage,
			// and /fly is refused because it only works for players.
			out = s.run("console gamemode 2 Bob", "console gamemode 1", "console fly");
			assertTrue(out.contains("[Bob] * game mode ADVENTURE") && out.contains("[console] [Lobby] Der Gamemode von Bob wurde auf Adventure geändert!"), out);
			assertTrue(out.contains("[console] [Lobby] Nutze: /gamemode <Modus> <Name>") && out.contains("[console] [Lobby] Dieser Befehl ist nur für Spieler!"), out);
		}
	}

	@Test
	void dayAndNight() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "cmd Alice /day", "cmd Alice /night");
			assertTrue(out.contains(NO_PERMS), out);
			out = s.run("perm Alice Lobby.day", "perm Alice Lobby.night", "cmd Alice /day");
			// Day sets the world time to 1000, night to 13000.
			assertTrue(out.contains("[server] time of world: 1000") && out.contains("[Alice] [Lobby] Es ist nun Tag."), out);
			out = s.run("cmd Alice /night");
			assertTrue(out.contains("[server] time of world: 13000") && out.contains("[Alice] [Lobby] Es ist nun Nacht."), out);
		}
	}

	@Test
	void rankInfoCommandsShowTheirMessageLines() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			// No permission is granted here, so these three commands answer everyone.
			String out = s.run("join Alice", "cmd Alice /youtuber", "cmd Alice /premiumplus", "cmd Alice /premium");
			assertTrue(out.contains("Alle Infos zum YouTuber Rang gibt es hier:"), out);
			assertTrue(out.contains("Alle Infos zum PremiumPlus Rang gibt es hier:"), out);
			assertTrue(out.contains("Alle Infos zum Premium Rang gibt es hier:"), out);
		}
	}

	@Test
	void teleportCommands() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "join Bob", "join Carl", "move Bob 5 64 5", "move Carl 9 64 9", "cmd Alice /tp Bob");
			assertTrue(out.contains(NO_PERMS), out);
			out = s.run("perm Alice Lobby.tp", "perm Alice Lobby.tphere", "perm Alice Lobby.tpall", "cmd Alice /tp Bob");
			// With one name the sender goes to that player.
			assertTrue(out.contains("[Alice] * teleported to world 5.0 64.0 5.0") && out.contains("Du wurdest zu Bob Teleportiert."), out);
			out = s.run("cmd Alice /tp Bob Carl");
			// With two names the first player goes to the second; the sender stays put.
			assertTrue(out.contains("[Bob] * teleported to world 9.0 64.0 9.0") && out.contains("[Alice] [Lobby] Du hast Bob zu Carl Teleportiert."), out);
			out = s.run("cmd Alice /tp Dora");
			assertTrue(out.contains("Dieser Spieler ist nicht online!"), out);
			out = s.run("move Alice 1 64 2", "cmd Alice /tphere Carl", "cmd Alice /tphere");
			assertTrue(out.contains("[Carl] * teleported to world 1.0 64.0 2.0"), out);
			// split with limit -1 gives one more part than there are matches, so length 2 means
			// the usage came exactly once, from the /tphere without a name.
			assertTrue(out.split("Nutze: /tphere <Spieler>", -1).length == 2, out);
			out = s.run("move Alice 3 64 3", "cmd Alice /tpall");
			// /tpall brings every other online player to the sender's position.
			assertTrue(out.contains("[Bob] * teleported to world 3.0 64.0 3.0") && out.contains("[Carl] * teleported to world 3.0 64.0 3.0"), out);
		}
	}

	@Test
	void rangRunsTheConfiguredCommandAsConsole() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "perm Alice Lobby.Rang", "cmd Alice /rang Bob VIP");
			// The group change runs as a console command built from the name and group typed.
			assertTrue(out.contains("CONSOLE issued server command: /pex user Bob group set VIP"), out);
			assertTrue(out.contains("Der Rang von Bob wurde auf VIP geändert!"), out);
			out = s.run("cmd Alice /rang Bob");
			// With the group missing, only the usage comes back and no console command is run.
			assertTrue(out.contains("Nutze: /rang <Name> <Gruppe>") && !out.contains("issued"), out);
			out = s.run("console rang Bob Premium");
			assertTrue(out.contains("[console] [Lobby] Der Rang von Bob wurde auf Premium geändert!"), out);
		}
	}

	@Test
	void warpsAreSetUsedAndRemoved() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "cmd Alice /setwarp Arena");
			assertTrue(out.contains(NO_PERMS), out);
			out = s.run("perm Alice Lobby.setwarp", "perm Alice Lobby.warp", "perm Alice Lobby.removewarp",
					"move Alice 20 65 30", "cmd Alice /setwarp Arena", "cmd Alice /setwarp");
			assertTrue(out.contains("Du hast erfolgreich Warp Arena gesetzt!") && out.contains("Nutze: /setwarp <Name>"), out);
			out = s.run("move Alice 0 64 0", "cmd Alice /warp Arena");
			// The warp stores the position where it was set and teleports there.
			assertTrue(out.contains("[Alice] * teleported to world 20.0 65.0 30.0") && out.contains("Du bist nun bei Warp Arena."), out);
			out = s.run("cmd Alice /warp arena", "cmd Alice /warp");
			// Warp names are matched case-sensitively: arena does not find Arena.
			assertTrue(out.contains("Dieser Warp existiert nicht!") && out.contains("Nutze: /warp <Name>"), out);
			out = s.run("cmd Alice /delwarp Arena", "cmd Alice /warp Arena", "cmd Alice /removewarp");
			assertTrue(out.contains("Der Warp Arena wurde entfernt!") && out.contains("Dieser Warp existiert nicht!"), out);
			// Once deleted, the warp no longer teleports, and removewarp works like delwarp, so it
			// gives its own usage line.
			assertTrue(out.contains("Nutze: /removewarp <Name>") && !out.contains("teleported"), out);
			// Deleting removes the warp from database.db as well.
			assertFalse(LobbyServer.file("plugins/LobbySystem/database.db").contains("Arena"));
		}
	}

	@Test
	void helpBlockedCommandsAndTheirBypass() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "cmd Alice /help", "cmd Alice /?");
			// /help and /? are answered with the plug-in's own command list.
			assertTrue(out.contains("[Alice] [Lobby]  /warp <Name> - Teleportiere dich zum einem Warp"), out);
			out = s.run("cmd Alice /pl", "cmd Alice /version", "cmd Alice /pl LobbySystem");
			// Two refusals make three parts, so two of the three plugin and version queries are
			// blocked; the third is let through to the server, which answers Unknown command.
			assertTrue(out.split("keine Rechte", -1).length == 3, out);
			assertTrue(out.contains("Unknown command"), out);
			out = s.run("perm Alice Lobby.bypass.help", "perm Alice Lobby.bypass.blockcmds", "cmd Alice /help", "cmd Alice /pl");
			// With both bypass permissions the full list is shown and /pl reaches the server
			// instead of being blocked.
			assertTrue(out.contains("/delwarp <Name>") && out.contains("Unknown command") && !out.contains("keine Rechte"), out);
		}
	}

	@Test
	void coinsAskForTheDatabaseWhileItIsOff() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "cmd Alice /coins");
			// Without MySQL.enable, /coins only asks for the database to be switched on.
			assertTrue(out.contains("[Alice] [Lobby] Bitte aktiviere die MySQL-Datenbank!"), out);
		}
	}

	@Test
	void maintenanceTogglesWhitelistConfigAndMotd() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "cmd Alice /wartungen on");
			assertTrue(out.contains(NO_PERMS), out);
			out = s.run("perm Alice Lobby.wartungen.toggle", "cmd Alice /wartungen on", "ping", "join Bob");
			// Switching maintenance on also turns the server whitelist on.
			assertTrue(out.contains("Der Wartungsmodus wurde aktiviert.") && out.contains("whitelist on"), out);
			// The server list shows the maintenance MOTD while the player count stays real.
			assertTrue(out.contains("[server list] LobbyNetwork - Wartungsarbeiten / Wir sind bald zurück! | 1/100"), out);
			// The second player joins after the switch and is kicked because nobody was
			// whitelisted.
			assertTrue(out.contains("[Bob] * kicked: You are not white-listed on this server!"), out);
			// The state is kept in config.yml, so it outlasts a restart.
			assertTrue(LobbyServer.file("plugins/LobbySystem/config.yml").contains("Wartungen: true"));
			// A second on from the console is accepted, then off restores the normal MOTD and the
			// whitelist, and /wartungen without on or off only shows its usage.
			out = s.run("console wartungen on", "console wartungen off", "ping", "cmd Alice /wartungen");
			assertTrue(out.contains("Der Wartungsmodus wurde deaktiviert.") && out.contains("whitelist off"), out);
			assertTrue(out.contains("LobbyNetwork - Dein Netzwerk / Jetzt online!") && out.contains("Nutze: /wartungen <on/off>"), out);
		}
	}

	@Test
	void flyToggles() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "cmd Alice /fly");
			assertTrue(out.contains(NO_PERMS), out);
			// The fly line is a press of the flight key; after /fly it makes the player fly.
			out = s.run("perm Alice Lobby.fly", "cmd Alice /fly", "fly Alice");
			assertTrue(out.contains("Der Flugmodus wurde aktiviert.") && out.contains("[Alice] * flying true"), out);
			out = s.run("cmd Alice /fly", "fly Alice");
			// Turning fly off takes flight away, so the press no longer lifts the player.
			assertTrue(out.contains("Der Flugmodus wurde deaktiviert.") && out.contains("[Alice] * may not fly"), out);
			// An op has lobby.doublejump; the move lands the player, which would arm the double
			// jump.
			out = s.run("join Dora", "op Dora", "move Dora 1 64 1", "cmd Dora /fly", "fly Dora");
			assertTrue(out.contains("[Dora] [Lobby] Der Flugmodus wurde aktiviert.") && out.contains("[Dora] * flying true"), out);
			// While /fly is on, the double jump stays out of the way and the press makes the
			// player fly instead of launching them.
			assertFalse(out.contains("launched"), out);
			out = s.run("cmd Dora /fly", "move Dora 2 64 2", "fly Dora");
			// After /fly off and another landing, the same press launches the player as a double
			// jump.
			assertTrue(out.contains("Der Flugmodus wurde deaktiviert.") && out.contains("[Dora] * launched"), out);
		}
	}
}
