/*
 * Writes log messages to two places: a file for each logger under plugins/Lobby/logs, named after
 * the log name and the time it was created, and a shared latest.log. The constructor opens the
 * logger's own file, and log writes to both.
 */
package net.Mivebex.LobbySystem.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.Mivebex.LobbySystem.main;

public class LobbyLogger {
	
	private File logFile;
    private BufferedWriter writer;
    private String Level = "INFO";

	
    public LobbyLogger(String LogName) {
    	// The constructor argument also serves as the level tag printed in latest.log, replacing
    	// the INFO default.
    	this.Level = LogName;
    	try {
    	 File Folder = new File("plugins/Lobby/logs/");
    	 Folder.mkdirs();
         // Two spaces separate the name from the timestamp, giving for example FILE_MySQL
         // <timestamp>.log.
         this.logFile = new File("plugins/Lobby/logs/" + LogName + "  " + this.getTimestamp() + ".log");
         this.logFile.createNewFile();
         FileWriter logwritef = new FileWriter(this.logFile);
         this.writer = new BufferedWriter(logwritef, 1024);
    	} catch (IOException ex) {
    		ex.printStackTrace();
		}
    }
    
    public void log(String message) {
        try {
        	writer.write(message);
        	// Closing flushes the 1024-char buffer, so the message reaches the file before
        	// writeLatest runs.
        	writer.close();
    	} catch (IOException ex) {
    		ex.printStackTrace();
		}
     	writeLatest(message);
    }
    
    private String getTimestamp() {
    	SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss");
        return formatter.format(new Date());
    }
    
    private void writeLatest(String msg) {
	    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
	    File log = new File(main.getInstance().getDataFolder(), "/logs/latest.log");
	    try (BufferedWriter writer = new BufferedWriter(new FileWriter(log, true))) {
	        writer.write("[" + sdf.format(System.currentTimeMillis()) + "] [" + this.Level + "] " + msg);
	        writer.newLine();
	    }
	    catch (IOException ex)
	    {
	    	ex.printStackTrace();
	    }
    }
	
}
