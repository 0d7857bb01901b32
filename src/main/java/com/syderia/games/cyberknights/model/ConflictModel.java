/*
 * Holds a conflict between two empires, with its type, start turn and rating. It is built from
 * values, from a cursor row, or left at defaults.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

public class ConflictModel{

	public long Id;
	public int Empire_Id1;
	public int Empire_Id2;
	public int ConflictType;
	public int TurnStarted;
	public int Rating;
				

	public ConflictModel(long id,int empire_Id1, int empire_Id2,int conflictT,int started,int rating) {
		this.Id = id;
		this.Empire_Id1 = empire_Id1;
		this.Empire_Id2 = empire_Id2;
		this.ConflictType = conflictT;
		this.TurnStarted=started;
		this.Rating = rating;
	}
	
	/**
	 * Leaves every field at 0.
	 */
	public ConflictModel()
	{
	}

	public ConflictModel(Cursor c)
    {
		// Columns are found by name, so their order does not matter, but getColumnIndexOrThrow
		// throws IllegalArgumentException when one is missing.
		Id = c.getLong(c.getColumnIndexOrThrow("_id"));
        // Empire_Id1 comes from the column named empire_id.
        Empire_Id1 = c.getInt(c.getColumnIndexOrThrow("empire_id"));
        Empire_Id2 = c.getInt(c.getColumnIndexOrThrow("empire_id2"));
        TurnStarted = c.getInt(c.getColumnIndexOrThrow("turn_started"));
        ConflictType = c.getInt(c.getColumnIndexOrThrow("conflict_type"));
        Rating = c.getInt(c.getColumnIndexOrThrow("rating"));
	}
}
