// Stand-in for CloudNet v2's bridge on a server (a cloud system that starts and manages the network's
// servers): this server's own process, named after the server.
package de.dytanic.cloudnet.bridge;

import org.bukkit.Bukkit;

import de.dytanic.cloudnet.lib.server.info.ServerInfo;

public class CloudServer {
	private static final CloudServer instance = new CloudServer();

	public static CloudServer getInstance() { return instance; }

	public ServerInfo getServerProcessMeta() {
		return new ServerInfo(Bukkit.getServerName() + "#1", Bukkit.getOnlinePlayers().size());
	}
}
