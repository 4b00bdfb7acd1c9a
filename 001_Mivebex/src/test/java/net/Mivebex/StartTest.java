/*
 * Starts a LobbyServer with no commands and checks three things: the plug-in enables without an
 * error, it writes its files under plugins/LobbySystem, and a joining player gets the lobby
 * hotbar. It also loads the config.yml shipped with the build and checks the twelve scoreboard
 * rank prefixes.
 */
package net.Mivebex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void enablesWritesItsFilesAndGivesTheLobbyItems() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run();
			assertTrue(out.contains("Das LobbySystem wurde erfolgreich aktiviert! [2.3]"), out);
			assertFalse(out.contains("Error occurred"), out);
			for (String f : new String[] { "config.yml", "Message.yml", "Teleporter.yml", "database.db", "Extras/Köpfe.yml", "data/locations.dat" }) {
				assertTrue(new File("plugins/LobbySystem/" + f).isFile(), f);
			}
			assertTrue(LobbyServer.file("plugins/LobbySystem/database.db").contains("Key:"));

			out = s.run("perm Alice lobby.silentlobby", "join Alice", "inv Alice");
			assertTrue(out.contains("* inventory: 0=COMPASS\"Teleporter\" 1=INK_SACK:10\"Spieler verstecken\" 4=CHEST\"Extras\""
					+ " 7=NETHER_STAR\"Lobby wechseln\" 8=SKULL_ITEM:3\"Profil\""), out);
			// A 1.8 client drops the connection on a team prefix longer than 16 characters.
			YamlConfiguration shipped = YamlConfiguration.loadConfiguration(new File("../classes/config.yml"));
			// Once & is turned into §, each prefix must stay within the 16-character limit.
			for (int rang = 1; rang <= 12; rang++) {
				assertTrue(shipped.getString("Scoreboard.rang." + rang).replace("&", "§").length() <= 16, "rang " + rang);
			}
		}
	}
}
