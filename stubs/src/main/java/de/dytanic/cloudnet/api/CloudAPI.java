// Stand-in for CloudNet v2's API (a cloud system that starts and manages the network's servers). No cloud
// runs here, so a group has no servers.
package de.dytanic.cloudnet.api;

import java.util.ArrayList;
import java.util.Collection;

import de.dytanic.cloudnet.lib.server.info.ServerInfo;

public class CloudAPI {
	private static final CloudAPI instance = new CloudAPI();

	public static CloudAPI getInstance() { return instance; }

	public Collection<ServerInfo> getServers(String group) { return new ArrayList<ServerInfo>(); }
}
