/*
 * Represents one rumor tied to a region. It is either built empty, with Type and TurnStarted at
 * -1, or read from the current row of a Cursor, where a missing column throws.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

public class RumorRegionModel {
	public int Id;
	public int RegionId;	
	public int Type = -1;
	public int TurnStarted = -1;
	public boolean CharacterKnows = false;
	
	public int Rating;


	public RumorRegionModel(){ 

	}

	public RumorRegionModel(Cursor cursor) {
		Id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
		RegionId = cursor.getInt(cursor.getColumnIndexOrThrow("region_id"));		
		Type = cursor.getInt(cursor.getColumnIndexOrThrow("event_type"));	
		TurnStarted = cursor.getInt(cursor.getColumnIndexOrThrow("turn_started"));	
		CharacterKnows = (cursor.getInt(cursor.getColumnIndexOrThrow("character_knows")) > 0);
		Rating = cursor.getInt(cursor.getColumnIndexOrThrow("rating"));
		// A stored region id of 0 is read as region 1, so a row loaded here never reports region
		// 0; the empty constructor still leaves RegionId at 0.
		if ( RegionId == 0 ) {
			RegionId = 1;
		}
	}

}
