/*
 * Serializable pair of a turn number and the log text recorded for that turn, with a debug
 * toString.
 */
package com.syderia.games.cyberknights.model;

import java.io.Serializable;

public class LogEntryModel implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public int Turn;
	public String LogEntry;
	
	@Override
	public String toString() {
		return "LogEntryModel [Turn=" + Turn + ", LogEntry=" + LogEntry + "]";
	}
}
