// Stand-in for the Bukkit 1.8 API: a command declared in plugin.yml.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Not abstract, with no execute method or description, unlike Bukkit's Command.
 */
public class Command {
	private final String name;
	private final List<String> aliases;
	private final String usage;

	protected Command(String name, List<String> aliases, String usage) {
		this.name = name;
		this.aliases = aliases == null ? new ArrayList<String>() : aliases;
		this.usage = usage;
	}

	public String getName() { return name; }
	public List<String> getAliases() { return aliases; }
	public String getUsage() { return usage; }
}
