/*
 * Plays through a player's time in the lobby on the test server: joining and rejoining, the hotbar
 * items in slots 0 to 8 and the menus they open, hiding other players, chat rules and the silent
 * lobby. Menus are checked by their title, size and the items in each slot, and clicks are typed
 * by slot number, so the tests depend on the layout of every menu. Tests that need MySQL drop all
 * tables first.
 */
package net.Mivebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** What a player meets in the lobby: joining, the hotbar items and their menus, chat. */
class LobbyTest {
	static final String ALICE = UUID.nameUUIDFromBytes("OfflinePlayer:Alice".getBytes(StandardCharsets.UTF_8)).toString();

	@Test
	void joinAndQuitWithTheDatabase() throws Exception {
		LobbyServer.clearDatabase();
		try (LobbyServer s = new LobbyServer(LobbyServer.MYSQL, "LocationSystem:", "  enable: true",
				"options:", "  Scoreboard:", "    enable: true")) {
			// The second join refreshes the first player's scoreboard and tab list, so both the
			// old and the new rank and the count of 2 players appear.
			String out = s.run("join Alice", "perm Alice lobby.rang.10", "join Bob");
			assertTrue(out.contains("[Alice] * scoreboard Lobby | Rang: | Spieler | Coins: | 100"), out);
			assertTrue(out.contains("[Alice] * subtitle: Willkommen!") && out.contains("[Alice] * title: LobbyNetwork"), out);
			assertTrue(out.contains("[Alice] [Lobby] Willkommen auf lobbynetwork.example!"), out);
			assertTrue(out.contains("[Alice] * tab list: LobbyNetwork - Unknown Server / Spieler: 2/20"), out);
			// lobby.rang.10 shows as the VIP rank once the scoreboard is redrawn.
			assertTrue(out.contains("[Alice] * scoreboard Lobby | Rang: | VIP | Coins: | 100"), out);
			// The usual join broadcast is not shown.
			assertTrue(out.contains("[Alice] * game mode ADVENTURE") && !out.contains("joined the game"), out);
			Player alice = s.standIn.server.getPlayer("Alice");
			// The plug-in sets maximum health to 6, three hearts.
			assertEquals(6, alice.getMaxHealth());
			assertEquals("100", LobbyServer.query("SELECT Coins FROM CoinsSystem WHERE UUID=?", ALICE));
			// LocationSystem creates the player's row with X 0 on the first join.
			assertEquals("0", LobbyServer.query("SELECT X FROM LocationSystem WHERE UUID=?", ALICE));

			out = s.run("move Alice 12 70 5", "quit Alice", "join Alice");
			assertFalse(out.contains("left the game"), out);
			// Quitting stores the position, here X 12.
			assertEquals("12", LobbyServer.query("SELECT X FROM LocationSystem WHERE UUID=?", ALICE));
			// On rejoin the stored position is used and the player is welcomed back.
			assertTrue(out.contains("[Alice] * teleported to world 12.0 70.0 5.0") && out.contains("[Alice] [Lobby] Willkommen zurück!"), out);
			// The rank also goes into the display name and the tab name.
			assertTrue(s.standIn.server.getPlayer("Alice").getDisplayName().equals("§aVIP §7| §aAlice"));
			assertTrue(out.contains("[Alice] * tab name VIP | Alice"), out);
		}
	}

	@Test
	void worldChangeAndDeathGiveTheItemsBack() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			s.run("join Alice");
			Player alice = s.standIn.server.getPlayer("Alice");
			// The hotbar is emptied by hand to check that the plug-in gives it back.
			alice.getInventory().clear();
			String out = s.run("world Alice lobby2", "inv Alice");
			assertTrue(out.contains("* inventory: 0=COMPASS\"Teleporter\""), out);
			alice.getInventory().clear();
			out = s.run("kill Alice", "inv Alice");
			// Death neither broadcasts a message nor drops items, and the hotbar comes back.
			assertTrue(out.contains("* inventory: 0=COMPASS\"Teleporter\"") && !out.contains("died") && !out.contains("drops"), out);
		}
	}

	@Test
	void teleporterTakesThePlayerToTheWarp() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			// The Spawn warp set here is what the teleporter's Spawn entry uses.
			s.run("join Alice", "op Alice", "move Alice 5 70 6", "cmd Alice /setwarp Spawn", "move Alice 0 64 0");
			String out = s.run("hold Alice 0", "right Alice");
			assertTrue(out.contains("* opens menu \"Teleporter\" (45 slots): 2=MAGMA_CREAM\"Spawn\" 4=GOLD_SWORD\"FFA\""), out);
			out = s.run("click Alice 2");
			assertTrue(out.contains("[Alice] * teleported to world 5.0 70.0 6.0") && out.contains("[Alice] [Lobby] Du bist nun bei Spawn"), out);
			// The click is cancelled, so the item stays in the menu.
			assertTrue(out.contains("* takes the item from slot 2: cancelled"), out);
		}
	}

	@Test
	void lobbySwitcherConnectsThroughTheProxy() throws Exception {
		try (LobbyServer s = new LobbyServer("Server:", "  Lobbys:", "    Lobby-1:", "      this: false",
				"    Lobby-2:", "      this: true")) {
			String out = s.run("join Alice", "hold Alice 7", "right Alice");
			assertTrue(out.contains("* opens menu \"Lobbys\" (9 slots): 0=GLOWSTONE_DUST\"Premium Lobby-1\" 2=SUGAR\"Lobby-1\" 4=SUGAR\"Lobby-2\""), out);
			org.bukkit.inventory.Inventory menu = s.standIn.server.getPlayer("Alice").getOpenInventory().getTopInventory();
			// The entry for the current lobby says the player is already there.
			assertTrue(menu.getItem(4).getItemMeta().getLore().get(0).contains("Du bist bereits auf dieser Lobby."), menu.getItem(4).getItemMeta().getLore().toString());
			assertTrue(menu.getItem(2).getItemMeta().getLore().get(0).contains("Klicke um diese Lobby zu betreten"));
			// Slot 6 offers to join in its lore as well, though it is not in the configuration.
			assertTrue(menu.getItem(6).getItemMeta().getLore().get(0).contains("Klicke um diese Lobby zu betreten"));
			out = s.run("click Alice 2");
			// A lobby on another server is reached by a Connect message to the proxy.
			assertTrue(out.contains("[Alice] * to proxy: BungeeCord Connect Lobby-1"), out);
			out = s.run("right Alice", "click Alice 6");
			// Slot 6 is refused as not online and sends nothing to the proxy.
			assertTrue(out.contains("[Alice] [Lobby] Diese Lobby ist derzeit nicht online!") && !out.contains("to proxy"), out);
			out = s.run("right Alice", "click Alice 0");
			// The premium lobby in slot 0 requires the Premium rank.
			assertTrue(out.contains("Du brauchst den Premium Rang um dieser Lobby beitreten zu können!"), out);
		}
	}

	@Test
	void profileSettingsStatisticsAndFriends() throws Exception {
		LobbyServer.clearDatabase();
		try (LobbyServer s = new LobbyServer(LobbyServer.MYSQL)) {
			String out = s.run("join Alice", "hold Alice 8", "right Alice");
			assertTrue(out.contains("* opens menu \"Profil\" (36 slots): 11=DIODE\"Einstellungen\" 13=SKULL_ITEM:3\"Freunde\" 15=CHEST\"Statistiken\""), out);
			out = s.run("click Alice 11");
			assertTrue(out.contains("* opens menu \"Einstellungen\" (36 slots): 27=SKULL_ITEM:3\"Zurück\""), out);
			// The join has already stored the player with auto-nick off.
			assertEquals("0", LobbyServer.query("SELECT AutoNick FROM NickSystem WHERE UUID=?", ALICE));
			out = s.run("perm Alice nick.use", "cmd Alice /autonick", "click Alice 27", "click Alice 15");
			assertTrue(out.contains("* opens menu \"Profil\""), out);
			// Back from the settings, the profile opens again, and its statistics show the coins
			// from the database.
			assertTrue(out.contains("* opens menu \"Statistiken\" (36 slots): 13=GOLD_INGOT\"Coins: 100\" 27=SKULL_ITEM:3\"Zurück\""), out);
			assertEquals("1", LobbyServer.query("SELECT AutoNick FROM NickSystem WHERE UUID=?", ALICE));
			out = s.run("click Alice 27", "click Alice 13");
			// The friends entry closes the menu and runs a command that this test server does not
			// know.
			assertTrue(out.contains("* opens menu \"Profil\"") && out.contains("[Alice] * menu closed"), out);
			assertTrue(out.contains("[Alice] Unknown command."), out);
		}
	}

	@Test
	void extrasHeadsClothesAndRemoveAll() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "hold Alice 4", "right Alice");
			// Opening Extras plays a sound, and the head of PluginDev sits in slot 12.
			assertTrue(out.contains("* sound CHEST_OPEN") && out.contains("12=SKULL_ITEM:3\"Kopf von PluginDev\""), out);
			out = s.run("click Alice 12");
			// The head needs Lobby.Premium.
			assertTrue(out.contains("[Alice] [Lobby] Dieses Feature ist derzeit nur für Premium Spieler verfügbar!"), out);
			out = s.run("perm Alice Lobby.Premium", "click Alice 12", "right Alice", "click Alice 9");
			assertTrue(out.contains("Du hast nun den Kopf von PluginDev auf."), out);
			// Slot 9 of the extras menu opens the clothes menu, where slot 12 holds the diamond
			// helmet.
			assertTrue(out.contains("* sound CHICKEN_EGG_POP") && out.contains("12=DIAMOND_HELMET\"Diamand Helm\""), out);
			out = s.run("click Alice 21", "right Alice", "click Alice 18");
			// Slot 21 puts on the gold helmet; slot 18 opens a menu whose slot 23 is not available
			// yet.
			assertTrue(out.contains("Du hast nun die Gold Helm an!") && out.contains("23=CHEST\"Bald verfügbar!\""), out);
			out = s.run("click Alice 23", "inv Alice");
			assertTrue(out.contains("* sound FIREWORK_LAUNCH") && out.contains("Dieses Feature ist bald verfügbar!"), out);
			assertTrue(out.contains("wears=GOLD_HELMET\"Gold Helm\""), out);
			out = s.run("right Alice", "click Alice 53", "inv Alice");
			// Slot 53 takes off everything worn, and the hotbar keeps its Extras chest.
			assertTrue(out.contains("4=CHEST\"Extras\"") && !out.contains("wears="), out);
		}
	}

	@Test
	void hidingAndShowingOtherPlayers() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "join Bob", "hold Alice 1", "right Alice");
			assertTrue(out.contains("* opens menu \"Spieler verstecken\" (27 slots): 11=INK_SACK:10\"Alle Spieler anzeigen\""
					+ " 13=INK_SACK:5\"Nur VIPs anzeigen\" 15=INK_SACK:8\"Keine Spieler anzeigen\""), out);
			out = s.run("click Alice 15", "join Carl", "inv Alice");
			// Hiding all affects only the player who clicked: the other player still sees
			// everyone.
			assertTrue(out.contains("[Alice] * no longer sees Bob") && out.contains("[Alice] [Lobby] Du siehst nun keine Spieler mehr."), out);
			// A player joining later is hidden too, and the hotbar item in slot 1 changes to
			// match.
			assertTrue(out.contains("[Alice] * no longer sees Carl") && out.contains("1=INK_SACK:8\"Spieler anzeigen\""), out);
			assertFalse(out.contains("[Bob] * no longer sees"), out);
			out = s.run("quit Alice", "join Alice");
			// The choice is kept over a rejoin.
			assertTrue(out.contains("[Alice] * no longer sees Bob") && out.contains("[Alice] * no longer sees Carl"), out);
			out = s.run("hold Alice 1", "right Alice", "click Alice 15", "right Alice", "click Alice 13");
			// Hiding again is refused, and showing only VIPs is not available yet.
			assertTrue(out.contains("Du hast berets alle Spieler versteckt!") && out.contains("Dieses Feature ist bald verfügbar!"), out);
			out = s.run("right Alice", "click Alice 11", "right Alice", "click Alice 11");
			assertTrue(out.contains("[Alice] * sees Bob again") && out.contains("[Alice] [Lobby] Du siehst nun alle Spieler."), out);
			// Showing all works once; a second try is refused.
			assertTrue(out.contains("[Alice] [Lobby] Du siehst bereits alle Spieler!"), out);
		}
	}

	@Test
	void autoNickAndSilentLobbyItems() throws Exception {
		LobbyServer.clearDatabase();
		try (LobbyServer s = new LobbyServer(LobbyServer.MYSQL, "options:", "  Nicknamer:", "    enable: true", "  SilentLobby:", "    enable: true")) {
			String out = s.run("join Alice", "inv Alice");
			// Without lobby.nick and lobby.silentlobby neither item is given.
			assertFalse(out.contains("NAME_TAG") || out.contains("TNT"), out);
			// The world change gives the items again, now that the permissions are set.
			out = s.run("perm Alice lobby.nick", "perm Alice lobby.silentlobby", "world Alice world", "hold Alice 3", "right Alice");
			assertTrue(out.contains("[Alice] [Lobby] Der Automatischer Nickname wurde aktiviert."), out);
			out = s.run("right Alice", "hold Alice 2", "right Alice");
			assertTrue(out.contains("Der Automatischer Nickname wurde deaktiviert.") && out.contains("uses TNT\"SilentLobby\""), out);
			// The TNT in slot 2 cannot connect while the silent lobby is not marked online.
			assertTrue(out.contains("[Alice] [Lobby] Diese Lobby ist derzeit nicht online!"), out);
		}
		try (LobbyServer s = new LobbyServer(LobbyServer.MYSQL, "Server:", "  Lobbys:", "    SilentLobby:", "      online: true",
				"options:", "  SilentLobby:", "    enable: true")) {
			String out = s.run("join Alice", "perm Alice lobby.silentlobby", "world Alice world", "hold Alice 2", "left Alice");
			// Marked online, a left click sends the player there through the proxy.
			assertTrue(out.contains("[Alice] * to proxy: BungeeCord Connect SilentLobby"), out);
		}
	}

	@Test
	void chatFormatAndItsRules() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "join Bob", "chat Alice Hallo zusammen", "chat Alice 100% sicher");
			// Chat is formatted as name, », message.
			assertTrue(out.contains("[Bob] Alice » Hallo zusammen"), out);
			// A message with a percent sign is refused and reaches no one.
			assertTrue(out.contains("[Alice] [Lobby] Deine Nachricht darf keine Prozentzeichen enthalten!") && !out.contains("[Bob] Alice » 100"), out);
		}
	}

	@Test
	void theSilentLobbyKeepsPlayersApartAndQuiet() throws Exception {
		// This server is the silent lobby itself.
		try (LobbyServer s = new LobbyServer("Server:", "  Lobbys:", "    SilentLobby:", "      this: true")) {
			String out = s.run("join Alice", "join Bob", "chat Bob Hallo", "hold Bob 1", "right Bob");
			assertTrue(out.contains("[Bob] [Lobby] Du bist nun auf der Silent-Lobby. Hier bist du völlig ungestört!"), out);
			assertTrue(out.contains("[Alice] * no longer sees Bob") && out.contains("[Bob] * no longer sees Alice"), out);
			// Chat is blocked here, so the other player never sees the message.
			assertTrue(out.contains("[Bob] [Lobby] Du darfst hier nicht schreiben!") && !out.contains("[Alice] Bob"), out);
			assertTrue(out.contains("[Bob] [Lobby] Du kannst dies nicht nutzen, da du dich in der SilentLobby befindest!"), out);
			// The hide-players item is refused, so no menu opens.
			assertFalse(out.contains("opens menu"), out);
		}
	}
}
