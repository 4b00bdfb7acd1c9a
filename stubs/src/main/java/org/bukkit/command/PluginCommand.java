// Stand-in for the Bukkit 1.8 API: a plug-in's command and the executor it was given.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, List<String> aliases, String usage, Plugin owner) {
		super(name, aliases, usage);
		this.owner = owner;
	}

	public Plugin getPlugin() { return owner; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	public CommandExecutor getExecutor() { return executor; }
}
