// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.weather;

import org.bukkit.event.CancellableEvent;

public class WeatherChangeEvent extends CancellableEvent {
}
