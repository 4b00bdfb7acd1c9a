// Stand-in for the Bukkit 1.8 API: objectives and teams; shown as its sidebar, lines by score.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

public class Scoreboard {
	private final Map<String, Objective> objectives = new LinkedHashMap<String, Objective>();
	private final Map<String, Team> teams = new LinkedHashMap<String, Team>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective o = new Objective();
		// A name already taken replaces the old objective here, while Bukkit throws
		// IllegalArgumentException.
		objectives.put(name, o);
		return o;
	}

	public Team registerNewTeam(String name) {
		Team t = new Team();
		// Teams likewise replace rather than throw.
		teams.put(name, t);
		return t;
	}

	public Team getTeam(String name) { return teams.get(name); }

	@Override
	public String toString() {
		for (Objective o : objectives.values()) {
			if (o.slot == DisplaySlot.SIDEBAR) {
				List<Score> lines = new ArrayList<Score>(o.scores.values());
				lines.sort((a, b) -> b.getScore() - a.getScore());
				StringBuilder sb = new StringBuilder(ChatColor.stripColor(o.getDisplayName()));
				for (Score s : lines) {
					sb.append(" | ").append(ChatColor.stripColor(s.getEntry()));
				}
				return sb.toString();
			}
		}
		return "(no sidebar)";
	}
}
