/*
 * Holds one computer's hardware ratings and memory sizes, free-memory counters and a set of
 * program fields. It is built either from explicit values or from a cursor row through packData,
 * which reads columns by position and starts both free counters at their totals.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

public class ComputerModel {

	public int Id 					;
	public int Computer_type_id 	;
	public int Icon_rating			;
	public int Armor_rating			;
	public int IO_speed				;
	public int Active_mem			;
	public int Store_mem			;
	public int Job_mem				;
	
	/**
	 * Set only by the value constructor; the cursor path leaves it 0.
	 */
	public int NameRes;
	
	public int Store_Free;
	public int Active_Free;
	/**
	 * Neither constructor sets Cyber_Memory or the program_ fields, so they start at 0.
	 */
	public int Cyber_Memory;
	
	public int program_readwrite;
	public int program_worm;
	public int program_file;
	public int program_medic;
	public int program_corrupt;
	public int program_jammer;
	public int program_cloak;
	public int program_hotwire;
	public int program_radar;
	public int program_search;
	public int program_shield;
	public int program_spy;
	public int program_lockpick;
	public int program_attack_l;
	public int program_attack_h;
	public int program_attack_d;
	public int program_slow;
	public int program_decoy;
	public int program_purge;
	public int program_lockon;
	public int program_armor;
	public int program_craft;
	public int program_appraise;
	public int program_reconfig;
	public int program_doom_hammer;
	public int program_phone;
	public int program_lock_file;
	
	public ComputerModel(int type_id,int iconR,int armorR,int ioS,
			int activeMem,int storeMem,int jobM,int nameRes){
		
		// Id is -1 here, since these values are not read from a row.
		Id = -1;
		Computer_type_id=type_id 	;
		Icon_rating 	=iconR			;
		Armor_rating 	=armorR			;
		IO_speed 			=ioS				;
		Active_mem 	=activeMem			;
		Store_mem 		=storeMem			;
		Job_mem 			=jobM				;
		NameRes			= nameRes;
	}
	
	public ComputerModel(Cursor c)
	{
		packData(c);
	}
	
	
	
	public void packData(Cursor c)
	{
		// Columns are read by index 0 to 7, so the query must return them in exactly this order.
		Id = c.getInt(0);
		Computer_type_id = c.getInt(1);
		Icon_rating = c.getInt(2);
		Armor_rating = c.getInt(3);
		IO_speed = c.getInt(4);
		Active_mem = c.getInt(5);
		Store_mem = c.getInt(6);
		Job_mem = c.getInt(7);
		
		// Both free counters start at full capacity.
		Store_Free = Store_mem;
		Active_Free = Active_mem;
	}
	

	
	
	
}
