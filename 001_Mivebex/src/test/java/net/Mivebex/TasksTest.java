/*
 * Checks the plug-in's timed work by advancing the server clock with "tick n" and reading what
 * players saw. Tick counts add up from the server's start. A test that checks two schedules uses a
 * fresh server for each. Extra YAML lines given to the constructor switch an option on for one
 * server only.
 */
package net.Mivebex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** What main does by itself: timed messages, coins in the level bar, maintenance at start, the update check. */
class TasksTest {

	@Test
	void actionBarRotatesAndAutoMessagesFollow() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "tick 10");
			assertTrue(out.contains("[Alice] * action bar: Willkommen auf LobbyNetwork"), out);
			// Ticks add up: the second action-bar text is still absent at tick 250 and is shown by
			// tick 290.
			out = s.run("tick 240");
			assertFalse(out.contains("Kaufe Ränge"), out);
			out = s.run("tick 40");
			assertTrue(out.contains("[Alice] * action bar: Kaufe Ränge im Shop"), out);
		}
		try (LobbyServer s = new LobbyServer()) {
			// Nothing is shown at tick 209 and the first auto message comes with the next tick, so
			// it falls on tick 210. The following message has come by 2400 ticks later.
			String out = s.run("join Alice", "tick 209");
			assertFalse(out.contains("[Info]"), out);
			out = s.run("tick 1");
			assertTrue(out.contains("[Alice] [Info] Du willst einen Rang? Besuche unseren Shop!"), out);
			out = s.run("tick 2400");
			assertTrue(out.contains("[Alice] [Info] Folge uns auf unseren Kanälen!"), out);
		}
	}

	@Test
	void coinsShowInTheLevelBar() throws Exception {
		// The database is cleared before the server starts, so the 100 in the level bar is what a
		// new player has.
		LobbyServer.clearDatabase();
		try (LobbyServer s = new LobbyServer(LobbyServer.MYSQL, "options:", "  showCoinsInLevel: true")) {
			String out = s.run("join Alice", "tick 10");
			assertTrue(out.contains("[Alice] * level 100"), out);
		}
	}

	@Test
	void maintenanceSwitchesTheWhitelistOnAtStart() throws Exception {
		try (LobbyServer s = new LobbyServer("Server:", "  Wartungen: true")) {
			String out = s.run("join Alice");
			assertTrue(out.contains("whitelist on") && out.contains("[Alice] * kicked: You are not white-listed"), out);
		}
	}

	@Test
	void aReloadKicksThePlayersWhenConfigured() throws Exception {
		try (LobbyServer s = new LobbyServer("options:", "  KickOnReload: true")) {
			String out = s.run("join Alice", "reload");
			// With KickOnReload set, the reload kicks Alice and the plug-in enables again. The
			// second server, without the option, kicks nobody on reload.
			assertTrue(out.contains("[Alice] * kicked: Der Server startet neu!") && out.contains("erfolgreich aktiviert"), out);
		}
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "reload");
			assertFalse(out.contains("kicked"), out);
		}
	}

	@Test
	void theUnreachableUpdateServerStartsNoReminder() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "op Alice", "tick 2000");
			assertTrue(out.contains("Der automatische updater ist aktiviert!"), out);
			assertFalse(out.contains("Es gibt eine neue Version!"), out);
		}
	}
}
