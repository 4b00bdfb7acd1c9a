// Stand-in for the bStats "Metrics" class the plug-in names (client of a usage-statistics service). The
// service is not rebuilt: charts are kept and nothing is sent.
package net.Mivebex.bStats;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class Metrics {
	private final List<CustomChart> charts = new ArrayList<CustomChart>();

	public Metrics(Plugin plugin) { }

	public void addCustomChart(CustomChart chart) { charts.add(chart); }

	public abstract static class CustomChart {
		final String chartId;

		CustomChart(String chartId) { this.chartId = chartId; }
	}

	public abstract static class SimplePie extends CustomChart {
		public SimplePie(String chartId) { super(chartId); }

		public abstract String getValue();
	}
}
