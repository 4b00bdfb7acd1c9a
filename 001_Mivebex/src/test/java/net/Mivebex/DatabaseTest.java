/*
 * Runs the coin, nickname and missing-row cases with the MySQL settings on, against a MariaDB on
 * localhost. Before each test every plug-in table is dropped, so each one starts with no rows and
 * the plug-in creates its tables again when the server starts.
 */
package net.Mivebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** What goes through MySQL and SQLApi, against the MariaDB that .ci/run starts. */
class DatabaseTest {
	/**
	 * Offline-mode servers derive a player's UUID from a version 3 hash of "OfflinePlayer:" plus
	 * the name, so these match the keys the plug-in writes.
	 */
	static final String ALICE = UUID.nameUUIDFromBytes("OfflinePlayer:Alice".getBytes(StandardCharsets.UTF_8)).toString();
	static final String BOB = UUID.nameUUIDFromBytes("OfflinePlayer:Bob".getBytes(StandardCharsets.UTF_8)).toString();

	@BeforeEach
	void emptyDatabase() throws Exception {
		LobbyServer.clearDatabase();
	}

	@Test
	void coinsInEveryForm() throws Exception {
		try (LobbyServer s = new LobbyServer(LobbyServer.MYSQL)) {
			String out = s.run("join Alice", "join Bob", "cmd Alice /coins");
			// A new row starts with 100 coins.
			assertTrue(out.contains("[Alice] [Lobby] Deine Coins: 100"), out);
			out = s.run("cmd Alice /coins Bob", "cmd Alice /coins Bob add 5");
			// Both lookups of another player are refused without rights: two matches, three parts.
			assertTrue(out.split("keine Rechte", -1).length == 3, out);
			out = s.run("perm Alice CoinsAPI.other", "perm Alice CoinsAPI.admin", "cmd Alice /coins Bob add 50", "cmd Alice /coins Bob");
			// 100 plus 50 gives 150.
			assertTrue(out.contains("Bob wurden 50 Coins hinzugefügt.") && out.contains("Coins von Bob: 150"), out);
			out = s.run("cmd Alice /coins Bob remove 150", "cmd Alice /coins Bob remove 40", "cmd Alice /coins Bob");
			// Going from 150 to 110 means only the removal of 40 changed the balance; removing all
			// 150 left it as it was.
			assertTrue(out.contains("Coins von Bob: 110"), out);
			out = s.run("cmd Alice /coins Bob set 7", "cmd Alice /coins Bob");
			assertTrue(out.contains("Die Coins von Bob wurden auf 7 Coins gesetzt.") && out.contains("Coins von Bob: 7"), out);
			out = s.run("cmd Alice /coins Bob reset", "cmd Alice /coins Bob give 1", "cmd Alice /coins a b c d");
			assertTrue(out.contains("Die Coins von Bob wurden resettet."), out);
			// give is not a known action and four arguments are too many, so each gets the usage:
			// two matches, three parts.
			assertTrue(out.split("Nutze: /coins", -1).length == 3, out);
			out = s.run("cmd Alice /coins Zed", "cmd Alice /coins Zed add 5", "cmd Alice /coins Zed reset", "cmd Alice /coins Bob add fünf");
			// The three commands naming a player who is not online are refused: three matches,
			// four parts; a non-numeric amount gets the usage.
			assertTrue(out.split("Dieser Spieler ist nicht online!", -1).length == 4 && out.contains("[Alice] [Lobby] Nutze: /coins"), out);
			// Reset put the balance back to the starting 100.
			assertEquals("100", LobbyServer.query("SELECT Coins FROM CoinsSystem WHERE UUID=?", BOB));
		}
	}

	@Test
	@Timeout(value = 20, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void aPlayersTableThatTakesNoRowEndsTheLookups() throws Exception {
		// A 36-character UUID does not fit into varchar(4), so no row can be stored for a player;
		// the timeout ends the test if the lookups never return.
		LobbyServer.update("CREATE TABLE Players(UUID varchar(4))");
		try (LobbyServer s = new LobbyServer(LobbyServer.MYSQL)) {
			String out = s.run("join Alice", "cmd Alice /coins");
			// With no row to read, the balance shows as 0.
			assertTrue(out.contains("[Alice] [Lobby] Deine Coins: 0"), out);
		}
		// Drops the narrow table so no later test meets it.
		LobbyServer.clearDatabase();
	}

	@Test
	void autonickFlipsTheStoredFlagAndTheItem() throws Exception {
		try (LobbyServer s = new LobbyServer(LobbyServer.MYSQL, "options:", "  Nicknamer:", "    enable: true")) {
			String out = s.run("join Alice", "cmd Alice /autonick");
			assertTrue(out.contains("[Alice] [Lobby] Du hast dafür keine Rechte!"), out);
			out = s.run("perm Alice nick.use", "cmd Alice /autonick", "inv Alice");
			assertTrue(out.contains("Der Automatischer Nickname wurde aktiviert.") && out.contains("3=NAME_TAG\"Automatischer Nickname\""), out);
			// The flag is stored as 1 on and 0 off.
			assertEquals("1", LobbyServer.query("SELECT AutoNick FROM NickSystem WHERE UUID=?", ALICE));
			// Item 3 in the hotbar is renamed on activation, and its name then begins with §a.
			assertEquals("§a", s.standIn.server.getPlayer("Alice").getInventory().getItem(3).getItemMeta().getDisplayName().substring(0, 2));
			out = s.run("cmd Alice /autonick");
			assertTrue(out.contains("Der Automatischer Nickname wurde deaktiviert."), out);
			assertEquals("0", LobbyServer.query("SELECT AutoNick FROM NickSystem WHERE UUID=?", ALICE));
		}
	}
}
