/*
 * Fills the shared main.nicks collection with a fixed pool of 90 nicknames, SampleNick01 through
 * SampleNick90, added in ascending order.
 */
package net.Mivebex.Class;

import net.Mivebex.LobbySystem.main;

public class NicknameList {
	
	/**
	 * Nothing is cleared before the adds, so every call makes all 90 add calls again on top of
	 * whatever main.nicks already holds; calling it once during setup avoids repeating them.
	 */
	public static void addNicks() {

		// Two-digit numbering keeps the names equal in length and makes their text order match
		// their numeric order, so SampleNick09 sorts before SampleNick10.
		main.nicks.add("SampleNick01");
		main.nicks.add("SampleNick02");
		main.nicks.add("SampleNick03");
		main.nicks.add("SampleNick04");
		main.nicks.add("SampleNick05");
		main.nicks.add("SampleNick06");
		main.nicks.add("SampleNick07");
		main.nicks.add("SampleNick08");
		main.nicks.add("SampleNick09");
		main.nicks.add("SampleNick10");
		main.nicks.add("SampleNick11");
		main.nicks.add("SampleNick12");
		main.nicks.add("SampleNick13");
		main.nicks.add("SampleNick14");
		main.nicks.add("SampleNick15");
		main.nicks.add("SampleNick16");
		main.nicks.add("SampleNick17");
		main.nicks.add("SampleNick18");
		main.nicks.add("SampleNick19");
		main.nicks.add("SampleNick20");
		main.nicks.add("SampleNick21");
		main.nicks.add("SampleNick22");
		main.nicks.add("SampleNick23");
		main.nicks.add("SampleNick24");
		main.nicks.add("SampleNick25");
		main.nicks.add("SampleNick26");
		main.nicks.add("SampleNick27");
		main.nicks.add("SampleNick28");
		main.nicks.add("SampleNick29");
		main.nicks.add("SampleNick30");
		main.nicks.add("SampleNick31");
		main.nicks.add("SampleNick32");
		main.nicks.add("SampleNick33");
		main.nicks.add("SampleNick34");
		main.nicks.add("SampleNick35");
		main.nicks.add("SampleNick36");
		main.nicks.add("SampleNick37");
		main.nicks.add("SampleNick38");
		main.nicks.add("SampleNick39");
		main.nicks.add("SampleNick40");
		main.nicks.add("SampleNick41");
		main.nicks.add("SampleNick42");
		main.nicks.add("SampleNick43");
		main.nicks.add("SampleNick44");
		main.nicks.add("SampleNick45");
		main.nicks.add("SampleNick46");
		main.nicks.add("SampleNick47");
		main.nicks.add("SampleNick48");
		main.nicks.add("SampleNick49");
		main.nicks.add("SampleNick50");
		main.nicks.add("SampleNick51");
		main.nicks.add("SampleNick52");
		main.nicks.add("SampleNick53");
		main.nicks.add("SampleNick54");
		main.nicks.add("SampleNick55");
		main.nicks.add("SampleNick56");
		main.nicks.add("SampleNick57");
		main.nicks.add("SampleNick58");
		main.nicks.add("SampleNick59");
		main.nicks.add("SampleNick60");
		main.nicks.add("SampleNick61");
		main.nicks.add("SampleNick62");
		main.nicks.add("SampleNick63");
		main.nicks.add("SampleNick64");
		main.nicks.add("SampleNick65");
		main.nicks.add("SampleNick66");
		main.nicks.add("SampleNick67");
		main.nicks.add("SampleNick68");
		main.nicks.add("SampleNick69");
		main.nicks.add("SampleNick70");
		main.nicks.add("SampleNick71");
		main.nicks.add("SampleNick72");
		main.nicks.add("SampleNick73");
		main.nicks.add("SampleNick74");
		main.nicks.add("SampleNick75");
		main.nicks.add("SampleNick76");
		main.nicks.add("SampleNick77");
		main.nicks.add("SampleNick78");
		main.nicks.add("SampleNick79");
		main.nicks.add("SampleNick80");
		main.nicks.add("SampleNick81");
		main.nicks.add("SampleNick82");
		main.nicks.add("SampleNick83");
		main.nicks.add("SampleNick84");
		main.nicks.add("SampleNick85");
		main.nicks.add("SampleNick86");
		main.nicks.add("SampleNick87");
		main.nicks.add("SampleNick88");
		main.nicks.add("SampleNick89");
		// The pool size is set only by the number of add lines, so adding or removing a line here
		// changes how many names other code finds in main.nicks.
		main.nicks.add("SampleNick90");

	}
	
}
