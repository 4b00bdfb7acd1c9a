/*
 * Drives a LobbyServer through scripted command lines and checks the text it prints for the
 * lobby's protections and movement. Each test opens its own server in try-with-resources, passes
 * lines such as "join Alice" or "move Alice x y z" to run, and searches the returned output. An
 * event the lobby blocks shows as "* <action>: cancelled" under the player's name. Joins,
 * permissions and modes carry over between run calls on one server, so later steps build on
 * earlier ones.
 */
package net.Mivebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The lobby's protections and movement: damage, hunger, drops, blocks, weather, the void, jump pads. */
class ProtectionTest {

	@Test
	void nothingHurtsDropsBreaksOrChanges() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "hurt Alice 30", "hunger Alice", "drop Alice", "pickup Alice", "weather",
					"break Alice 0 63 0", "place Alice 0 64 0 STONE");
			for (String cancelled : new String[] { "is hurt", "gets hungry", "drops the held item", "picks up an item",
					"breaks the block", "places the block" }) {
				assertTrue(out.contains("[Alice] * " + cancelled + ": cancelled"), cancelled + "\n" + out);
			}
			assertTrue(out.contains("[server] weather change cancelled"), out);
			assertTrue(out.contains("[Alice] [Lobby] Du bist nicht im Baumodus! Nutze: /build"), out);
			// With Lobby.build granted, /build switches build mode on, and the same break then
			// goes through.
			out = s.run("perm Alice Lobby.build", "cmd Alice /build", "break Alice 0 63 0");
			// The trailing newline checks that no ": cancelled" follows the break line.
			assertTrue(out.contains("[Alice] * breaks the block\n"), out);
		}
	}

	@Test
	void fallingOutOfTheWorldLeadsBackToTheSpawn() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "move Alice 30 -2 30");
			assertTrue(out.contains("[Alice] * teleported to world 0.5 64.0 0.5"), out);
			assertEquals(64, s.standIn.server.getPlayer("Alice").getLocation().getY());
			// After an op sets the spawn at 20.5 66 20.5, a later fall below the world sends Carol
			// there rather than to 0.5 64 0.5.
			out = s.run("op Alice", "move Alice 20.5 66 20.5", "cmd Alice /setspawn", "join Carol", "move Carol 5 -2 5");
			assertTrue(out.contains("[Carol] * teleported to world 20.5 66.0 20.5"), out);
		}
	}

	@Test
	void jumpPadsAndTheDoubleJump() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "perm Alice Lobby.build", "cmd Alice /build", "place Alice 4 64 4 STONE_PLATE",
					"cmd Alice /build", "move Alice 4.5 64 4.5");
			assertTrue(out.contains("[Alice] * launched 0.00,1.00,5.00") && out.contains("[Alice] * sound ENDERDRAGON_WINGS"), out);
			// The first fly, made before lobby.doublejump is granted, is refused. With the
			// permission, a fly at ground height launches Alice, and the fly after that is refused
			// again.
			out = s.run("fly Alice", "perm Alice lobby.doublejump", "move Alice 6 64 6", "fly Alice", "fly Alice");
			assertTrue(out.contains("[Alice] * may not fly\n[Alice] * launched 0.00,1.00,1.50\n[Alice] * may not fly"), out);
			out = s.run("move Alice 6 80 6", "fly Alice");
			assertTrue(out.contains("[Alice] * may not fly"), out);
		}
	}

	@Test
	void switchingTheHotbarSlotPlaysTheSound() throws Exception {
		try (LobbyServer s = new LobbyServer()) {
			String out = s.run("join Alice", "hold Alice 5");
			assertTrue(out.contains("[Alice] * sound CLICK"), out);
		}
	}
}
