/*
 * Represents one rumor tied to an empire. It is either built empty, with Type and TurnStarted at
 * -1 and CharacterKnows false, or read by column name from the current row of a Cursor.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

public class RumorFactionModel {
	public int Id;	
	public int EmpireId;
	public int Type = -1;
	public int TurnStarted = -1;
	public boolean CharacterKnows = false;
	
	public int Rating;


	public RumorFactionModel(){ 

	}

	public RumorFactionModel(Cursor cursor) {
		Id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
		EmpireId = cursor.getInt(cursor.getColumnIndexOrThrow("empire_id"));		
		Type = cursor.getInt(cursor.getColumnIndexOrThrow("event_type"));	
		TurnStarted = cursor.getInt(cursor.getColumnIndexOrThrow("turn_started"));	
		// Any positive stored value counts as known; 0 or negative reads as false.
		CharacterKnows = (cursor.getInt(cursor.getColumnIndexOrThrow("character_knows")) > 0);
		Rating = cursor.getInt(cursor.getColumnIndexOrThrow("rating"));
	}

}
