// Stand-in for the Bukkit 1.8 API: colour-code helpers.
package org.bukkit;

public enum ChatColor {
	RESET;

	public static String translateAlternateColorCodes(char alt, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			// Unlike Bukkit, the code letter keeps its case instead of being lowercased.
			if (c[i] == alt && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(c[i + 1]) > -1) {
				c[i] = '\u00a7';
			}
		}
		return new String(c);
	}

	public static String stripColor(String text) {
		return text == null ? null : text.replaceAll("(?i)\u00a7[0-9A-FK-OR]", "");
	}
}
