// Stand-in for the Bukkit 1.8 API: the base of every event the server calls handlers with.
package org.bukkit.event;

public abstract class Event {
}
