package net.Mivebex.LobbySystem;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * Players whom PlayerMoveListener does not send back to the spawn when they fall out of the world.
 */
public class ExemptPlayers {

	public static List<Player> players = new ArrayList<Player>();
}
