// Stand-in for the Bukkit 1.8 API.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Objective {
	final Map<String, Score> scores = new LinkedHashMap<String, Score>();
	/**
	 * Null until set, while Bukkit starts it as the objective's name.
	 */
	private String displayName;
	DisplaySlot slot;

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }

	public Score getScore(OfflinePlayer player) { return getScore(player.getName()); }

	public Score getScore(String entry) {
		Score s = scores.get(entry);
		if (s == null) {
			s = new Score(entry);
			scores.put(entry, s);
		}
		return s;
	}
}
