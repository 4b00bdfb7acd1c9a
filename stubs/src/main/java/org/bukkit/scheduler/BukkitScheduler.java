// Stand-in for the Bukkit 1.8 API: runs tasks as the server's ticks pass. "Async" tasks run on the tick too,
// one after another, so what they do shows in order.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<long[]> times = new ArrayList<long[]>();
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private long now;

	public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return add(task, delay, period);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return add(task, delay, period);
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) { return add(task, delay, -1); }

	public void cancelTask(int id) { times.get(id)[0] = Long.MAX_VALUE; }

	/** Cancels every task, as a reload does. */
	public void clear() {
		for (long[] time : times) {
			time[0] = Long.MAX_VALUE;
		}
	}

	private int add(Runnable task, long delay, long period) {
		times.add(new long[] { now + Math.max(1, delay), period });
		tasks.add(task);
		return times.size() - 1;
	}

	/** Lets the given number of ticks pass. */
	public void tick(long count) {
		for (long t = 0; t < count; t++) {
			now++;
			for (int i = 0; i < tasks.size(); i++) {
				long[] time = times.get(i);
				if (time[0] != now) {
					continue;
				}
				time[0] = time[1] > 0 ? now + time[1] : Long.MAX_VALUE;
				try {
					tasks.get(i).run();
				} catch (RuntimeException e) {
					System.out.println("[server] Task threw " + e);
					e.printStackTrace(System.out);
				}
			}
		}
	}
}
