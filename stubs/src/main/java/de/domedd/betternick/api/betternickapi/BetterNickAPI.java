// Stand-in for the BetterNick plug-in's API: the players it knows and their auto-nick flag, kept in memory.
package de.domedd.betternick.api.betternickapi;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class BetterNickAPI {
	private final Map<UUID, Boolean> autoNick = new HashMap<UUID, Boolean>();

	public boolean playerExists(Player p) { return autoNick.containsKey(p.getUniqueId()); }
	public void createPlayer(Player p) { autoNick.put(p.getUniqueId(), false); }
	public boolean hasPlayerAutoNick(Player p) { return Boolean.TRUE.equals(autoNick.get(p.getUniqueId())); }
	public void setPlayerAutoNick(Player p, boolean on) { autoNick.put(p.getUniqueId(), on); }
}
