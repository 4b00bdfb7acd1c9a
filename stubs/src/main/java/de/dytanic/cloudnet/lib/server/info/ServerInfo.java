// Stand-in for CloudNet v2 (a cloud system that starts and manages the network's servers): one server it
// reports, with its id ("Lobby-1#...") and player count.
package de.dytanic.cloudnet.lib.server.info;

public class ServerInfo {
	private final String serviceId;
	private final int onlineCount;

	public ServerInfo(String serviceId, int onlineCount) {
		this.serviceId = serviceId;
		this.onlineCount = onlineCount;
	}

	public String getServiceId() { return serviceId; }
	public int getOnlineCount() { return onlineCount; }
}
