package com.syderia.games.cyberknights.model;

import android.database.Cursor;

/**
 * Model definition for ammunition
 * 
 */
public class AmmoModel {
    public int Pistol_Rounds;
    public int Rounds;
    public int Heavy_Rounds;
        
	/**
	 * Counts of each ammunition kind, stored as plain fields.
	 */
	public AmmoModel(int pistol_rounds, int rounds, int heavy_rounds) {
		Pistol_Rounds = pistol_rounds;
		Rounds = rounds;
		Heavy_Rounds = heavy_rounds;
	}
	
	/**
	 * Constructor for creating an AmmoModel from a Cursor setup for an ammo record
	 * @param c
	 */
	public AmmoModel(Cursor c) {
		// Column 0 is skipped. The three counts are read by position, so the query's column order
		// must match.
		Pistol_Rounds = c.getInt(1);
		Rounds = c.getInt(2);
		Heavy_Rounds = c.getInt(3);
	}    
}
