// Stand-in for the Bukkit 1.8 API: registers @EventHandler methods and calls them by priority. A cancelled
// event still reaches later handlers unless they ask for ignoreCancelled; a failing handler is reported.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();

	public void addPlugin(Plugin plugin) { plugins.put(plugin.getName(), plugin); }

	/** Forgets the plug-ins and their listeners, as a reload does. */
	public void clear() {
		handlers.clear();
		plugins.clear();
	}
	public Plugin getPlugin(String name) { return plugins.get(name); }

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned here, while Bukkit also registers non-public
		// @EventHandler methods that the listener class declares.
		for (Method m : listener.getClass().getMethods()) {
			EventHandler h = m.getAnnotation(EventHandler.class);
			if (h != null && m.getParameterTypes().length == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				handlers.add(new Object[] { listener, m, h });
			}
		}
		handlers.sort(Comparator.comparingInt(o -> ((EventHandler) o[2]).priority().ordinal()));
	}

	/**
	 * Returns the event here, while Bukkit's callEvent returns void.
	 */
	public <T extends Event> T callEvent(T event) {
		for (Object[] h : new ArrayList<Object[]>(handlers)) {
			Method m = (Method) h[1];
			if (!m.getParameterTypes()[0].isInstance(event)) {
				continue;
			}
			if (((EventHandler) h[2]).ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
				continue;
			}
			try {
				m.invoke(h[0], event);
			} catch (InvocationTargetException e) {
				org.bukkit.Bukkit.getServer().out("[server] Could not pass event " + event.getClass().getSimpleName() + " to "
						+ h[0].getClass().getName() + ": " + e.getCause());
				e.getCause().printStackTrace(System.out);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event;
	}
}
