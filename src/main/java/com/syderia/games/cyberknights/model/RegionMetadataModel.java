/*
 * Holds one region's settings as plain integers, together with eight neighbour coordinates, all
 * assigned once by the constructor. It has no logic of its own, so the meaning of each value rests
 * with the code that reads these fields.
 */
package com.syderia.games.cyberknights.model;

import com.syderia.games.storyteller.model.CoordModel;

public class RegionMetadataModel {
	
	public int BattleGroup;
	public int SecurityLevel;
	public int DeathRegion;
	public int DeathRegionX;
	public int DeathRegionY;	
	public int MusicID;
	public int EncounterType;
	public int DangerLevel;
	public int LootGroup;
	public int AllowRumors;
	public int Tier;
	/**
	 * One coordinate per compass direction, filled from the constructor's last eight arguments in
	 * the order n, ne, e, se, s, sw, w, nw.
	 */
	public CoordModel nCoords, neCoords, eCoords, seCoords, sCoords, swCoords, wCoords, nwCoords;

	
	public RegionMetadataModel( int battlegroup, int seclevel, int deathregion, int deathX, int deathY,
			int musicId, int encounter, int danger, int lootgroup, int rumors, int tier,
			CoordModel n, CoordModel ne, CoordModel e, CoordModel se, 
			CoordModel s, CoordModel sw, CoordModel w, CoordModel nw) {
	
		BattleGroup = battlegroup;
		SecurityLevel = seclevel;
		DeathRegion = deathregion;
		DeathRegionX = deathX;
		DeathRegionY = deathY;
		MusicID = musicId;
		EncounterType = encounter;
		DangerLevel = danger;
		LootGroup = lootgroup;
		AllowRumors = rumors;
		Tier = tier;
		nCoords = n;
		neCoords = ne;
		eCoords = e;
		seCoords = se;
		sCoords = s;
		swCoords = sw;
		wCoords = w;
		nwCoords = nw;
	}
	
}
