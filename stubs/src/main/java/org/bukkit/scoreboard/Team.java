// Stand-in for the Bukkit 1.8 API.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

/**
 * A class here, while Bukkit's Team is an interface.
 */
public class Team {
	private final Set<String> entries = new LinkedHashSet<String>();
	private String prefix = "";

	public String getPrefix() { return prefix; }
	public void setPrefix(String prefix) { this.prefix = prefix; }
	public void addPlayer(OfflinePlayer player) { entries.add(player.getName()); }
	public boolean hasPlayer(OfflinePlayer player) { return entries.contains(player.getName()); }
}
