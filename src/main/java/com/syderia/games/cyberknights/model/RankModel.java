/*
 * Carries one empire's standing record for the player: a reputation score plus the Alliance,
 * Wanted, Paydata, Passcodes and Followed counters, with the empire's name and type. Three
 * constructors take the values directly. The fourth reads them from the current row of a database
 * Cursor, and it alone fills EmpireName and EmpireType. FormatRepTitle turns Rep into a display
 * title using a separate threshold ladder for each EmpireType. An instance built by the other
 * constructors keeps EmpireType 0 and gets the first ladder.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

import java.io.Serializable;

public class RankModel implements Serializable {

	/**
	 * Serialized instances are tied to this value, so change it only when their field layout
	 * changes incompatibly.
	 */
	private static final long serialVersionUID = 7035170727807598919L;

	/**
	 * Database row id; stays 0 when built by either constructor that takes no id.
	 */
	public long Id;
	public int EmpireId;
	/**
	 * Reputation score, which may be negative; it alone picks the title within an EmpireType
	 * ladder.
	 */
	public int Rep;
	public int Alliance;
	public int Wanted;
	public int Paydata;
	public int Passcodes;
	public int Followed;

	/**
	 * Set only by the Cursor constructor; null and 0 otherwise.
	 */
	public String EmpireName;
	public int EmpireType;

	
	/**
	 * Stores the rank argument in Alliance and permit in Wanted; EmpireName stays null and
	 * EmpireType 0.
	 */
	public RankModel(long id, int empire_id, int rep, int rank, int permit, int edict, int paydata, int passcodes, int followed) {
		Id = id;
		EmpireId = empire_id;
		Rep = rep;
		Alliance = rank;
		Wanted = permit;
		Paydata = paydata;
		Passcodes = passcodes;
		Followed = followed;
	}
	
	/**
	 * Id, Paydata, Passcodes and Followed keep their default 0 and EmpireName stays null; the
	 * three explicit zeros match those defaults.
	 */
	public RankModel(int empire_id) {
		EmpireId = empire_id;
		Rep = 0;
		Alliance = 0;
		Wanted = 0;
	}
	
	/**
	 * Same field mapping as the constructor above (rank into Alliance, permit into Wanted), but Id
	 * stays 0.
	 */
	public RankModel(int empire_id, int rep, int rank, int permit, int edict, int paydata, int passcodes, int followed) {
		EmpireId = empire_id;
		Rep = rep;
		Alliance = rank;
		Wanted = permit;
		Paydata = paydata;
		Passcodes = passcodes;
		Followed = followed;
	}

	/**
	 * Reads the row the cursor currently points at, so the caller must move it onto a row first.
	 * Each column is found by name with getColumnIndexOrThrow, which throws
	 * IllegalArgumentException if the query did not select it. The query must therefore supply
	 * empire_type and empire_display_name along with the rank columns.
	 */
	public RankModel(Cursor cursor) {
		Id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
		EmpireId = cursor.getInt(cursor.getColumnIndexOrThrow("empire_id"));
		EmpireType = cursor.getInt(cursor.getColumnIndexOrThrow("empire_type"));
		EmpireName = cursor.getString(cursor.getColumnIndexOrThrow("empire_display_name"));
		Rep = cursor.getInt(cursor.getColumnIndexOrThrow("rep"));
		Alliance = cursor.getInt(cursor.getColumnIndexOrThrow("alliance"));
		Wanted = cursor.getInt(cursor.getColumnIndexOrThrow("wanted"));
		Paydata = cursor.getInt(cursor.getColumnIndexOrThrow("paydata"));
		Passcodes = cursor.getInt(cursor.getColumnIndexOrThrow("passcodes"));
		Followed = cursor.getInt(cursor.getColumnIndexOrThrow("followed"));
	}

	/**
	 * Prints one label and value per field, including EmpireName and EmpireType, which show null
	 * and 0 unless the Cursor constructor filled them.
	 */
	@Override
	public String toString() {
		return "RankModel [Id\\t\\t" + Id + "\\n EmpireId\\t\\t" + EmpireId + "\\n Rep\\t\\t" + Rep + "\\n Alliance\\t\\t" + Alliance +  
				"\\n Wanted\\t\\t" + Wanted + "\\n Paydata\\t\\t" + Paydata + "\\n Passcodes\\t\\t" + Passcodes + "\\n Followed\\t\\t" + Followed +   
				"\\n EmpireName\\t\\t" + EmpireName + "\\n EmpireType\\t\\t" + EmpireType + "]";
	}

	/**
	 * Walks the ladder for the current EmpireType from the lowest bound upward with strict
	 * less-than tests, so each title covers the range from the previous bound up to, but not
	 * including, its own. With EmpireType 0 and Rep 7, the test < 6 fails and < 10 succeeds,
	 * giving Street Runner; Rep 0 gives Chummer and Rep -1 gives Troll. The first matching test
	 * wins, so any new bound must keep the ascending order.
	 */
	public String FormatRepTitle() {
		if (EmpireType == 0) {
			// Everything below -10 shares the bottom title for this type; types 1 to 3 extend
			// their negative ladders down to -111.
			if (Rep < -10) {
	    		return "Legendary Coward";
	    	} else if (Rep < -5) {
	    		return "Coward";
	    	} else if (Rep < -4) {
	    		return "Snitch";
	    	} else if (Rep < -3) {
	    		return "Loser";
	    	} else if (Rep < -2) {
	    		return "Drekhead";	    		
	    	} else if (Rep < -1) {
	    		return "Evil Troll";
    		} else if (Rep < 0) {
    			return "Troll";
    		} else if (Rep < 1) {
    			return "Chummer";
	    	} else if (Rep < 2) {
	    		return "Cool Chummer";
	    	} else if (Rep < 3) {
	    		return "Original Chummer";
	    	} else if (Rep < 4) {
	    		return "Grade-A Chummer";
	    	} else if (Rep < 5) {
	    		return "Maximum Chummer";
	    	} else if (Rep < 6) {
	    		return "New Runner";	
	    	} else if (Rep < 10) {
	    		return "Street Runner";
	    	} else if (Rep < 15) {
	    		return "Hot Runner";
	    	} else if (Rep < 20) {
	    		return "Seasoned Runner";	    		
	    	} else if (Rep < 30) {
	    		return "Senior Runner";
	    	} else if ( Rep < 40) {
	    		return "Knight";
	    	} else if (Rep < 50) {
	    		return "Street Knight";
	    	} else if ( Rep < 60 ) {
	    		return "Seasoned Knight";
			} else if ( Rep < 70 ) {
				return "Zone Knight";
			} else if (Rep < 80  ) {
				return "Cyber Knight";
			} else if ( Rep < 90 ) {
				return "Elite Cyber Knight";
			} else if ( Rep < 100 ) {
				return "Street Lord";
			} else if ( Rep < 120 ){
				return "Ultra Street Lord";
			} else if ( Rep < 150 ) {
				return "Zone Lord";
			} else if (Rep < 200 ) {
				return "Senior Zone Lord";
			} else if ( Rep < 300 ) {
				return "Cyber Lord";
			} else if ( Rep < 400 ){
				return "Ultra Cyber Lord";
			} else if ( Rep < 500 ) {
				return "Elite Cyber Lord";
			} else if (Rep > 1000) {
				return "Hyperion Cyber Lord";
			} else if  ( Rep >= 500 ) {
				return "Elite Cyber Lord";
			} 
		} else if (EmpireType == 1) {
			// Steps run from -111 through -90 and then by tens up to -10, then one point at a time
			// from -5 to 6; the positive bounds match type 0.
			if ( Rep < -111) {
				return "Legendary Crime Lord";
			} else if ( Rep < -90) {
				return "Crime Lord";
			} else if ( Rep < -80 ) {
				return "Criminal Mastermind";
			} else if ( Rep < -70 ) {
				return "Terrorist Mastermind";
			} else if ( Rep < -60 ) {
				return "Notorious Terrorist";
			} else if ( Rep < -50 ) {
				return "Terrorist";
			} else if ( Rep < -40 ){
				return "Suspected Whistleblower";
			} else if (Rep < -30) {
				return "Wanted Criminal";
			} else if (Rep < -20) {
				return "Street Criminal";
			} else if (Rep < -10) {
				return "Criminal";
			} else if (Rep < -5) {
				return "Undesirable";
 			} else if (Rep < -4) {
				return "Vagrant";
			} else if (Rep < -3) {
				return "Suspect";
			} else if (Rep < -2) {
				return "Troublemaker";
			} else if (Rep < -1) {
				return "Disreputable Citizen";
			} else if (Rep < 0) {
				return "Rejected Customer";
			} else if (Rep < 1) {
	    		return "Potential Customer";
			} else if (Rep < 2) {
				return "Citizen";
			} else if (Rep < 3) {
				return "Citizen C-Grade";
			} else if (Rep < 4) {
				return "Citizen B-Grade";
			} else if (Rep < 5) {
				return "Citizen A-Grade";
			} else if (Rep < 6) {
				return "Citizen AA-Grade";
			} else if (Rep < 10) {		
				return "Citizen AAA-Grade";
			} else if (Rep < 15) {
				return "New Employee";
			} else if (Rep < 20) {
		    	return "Seasoned Employee";
			} else if (Rep < 30) {
				return "Senior Employee";
			} else if (Rep < 40) {
				return "Manager";
			} else if (Rep < 50) {
		    	return "Senior Manager";
			} else if (Rep < 60) {
				return "Director";
			} else if (Rep < 70) {
				return "Zone Director";
			} else if (Rep < 80) {
				return "High Director";
			} else if (Rep < 90) {
		     	return "Elite Director";
			} else if (Rep < 100) {
				return "Vice President";
			} else if (Rep < 120) {
				return "Senior Vice President";
			} else if (Rep < 150) {
				return "Zone President";
			} else if (Rep < 200) {
				return "Senior Zone President";
			} else if( Rep < 300 ) {
				return "Board Member";
			} else if (Rep < 400) {
				return "Senior Board Member";
			} else if (Rep < 500) {
				return "Exemplar Board Member";
			} else if (Rep > 1000) {
				return "Chairman of the Board";
			} else if (Rep >= 500) {
				return "President of the Board";
			} 
		} else if (EmpireType == 2) {
			if ( Rep < -111) {
				return "Wanted Urban Terrorist";
			} else if ( Rep < -90) {
				return "Known Urban Terrorist";
			} else if ( Rep < -80 ) {
				return "Zone Crime Boss";
			} else if ( Rep < -70 ) {
				return "Crime Mastermind";
			} else if ( Rep < -60 ) {
				return "Notorious Urban Terrorist";
			} else if ( Rep < -50 ) {
				return "Terrorist";
			} else if ( Rep < -40 ){
				return "Suspected Terrorist";
			} else if (Rep < -30) {
				return "Wanted Criminal";
			} else if (Rep < -20) {
				return "Street Criminal";
			} else if (Rep < -10) {
				return "Criminal";
			} else if (Rep < -5) {
				return "Undesirable";
			} else if (Rep < -4) {
				return "Vagrant";
			} else if (Rep < -3) {
				return "Suspect";
			} else if (Rep < -2) {
				return "Troublemaker";
			} else if (Rep < -1) {
				return "Street Citizen";
	    	} else if (Rep < 0) {
	    		return "Customer";
			} else if (Rep < 1) {
				return "Client";
			} else if (Rep < 2) {
				return "Citizen D-Grade";
			} else if (Rep < 3) {
				return "Citizen C-Grade";
			} else if (Rep < 4) {
				return "Citizen B-Grade";
			} else if (Rep < 5) {
				return "Citizen A-Grade";
			} else if (Rep < 6) {
				return "Citizen AA-Grade";
			} else if (Rep < 10) {
				return "Citizen AAA-Grade";
			} else if (Rep < 15) {
				return "New Employee";
			} else if (Rep < 20) {
				return "Seasoned Employee";
			} else if (Rep < 30) {
				return "Senior Employee";
			} else if (Rep < 40) {
				return "Manager";
			} else if (Rep < 50) {
				return "Senior Manager";
			} else if (Rep < 60) {
				return "Director";
			} else if (Rep < 70) {
				return "Zone Director";
			} else if (Rep < 80) {
				return "High Director";
			} else if (Rep < 90) {
				return "Elite Director";
			} else if (Rep < 100) {
				return "Vice President";
			} else if (Rep < 120) {
				return "Senior Vice President";
			} else if (Rep < 150) {
				return "Zone President";
			} else if (Rep < 200) {
				return "Senior Zone President";
			} else if( Rep < 300 ) {
				return "Board Member";
			} else if (Rep < 400) {
				return "Senior Board Member";
			} else if (Rep < 500) {
				return "Exemplar Board Member";
			} else if (Rep > 1000) {
				return "Chairman of the Board";
			} else if (Rep >= 500) {
				return "President of the Board";
			}
		} else if (EmpireType == 3) {
			if ( Rep < -111) {
				return "Legendary Slum Rat";
			} else if ( Rep < -90) {
				return "Slum Rat";
			} else if ( Rep < -80 ) {
				return "Mastermind Snitch";
			} else if ( Rep < -70 ) {
				return "Terrorist Snitch";
			} else if ( Rep < -60 ) {
				return "Notorious Snitch";
			} else if ( Rep < -50 ) {
				return "Snitch";
			} else  if ( Rep < -40 ){
				return "Suspected Rat";
			} else if (Rep < -30) {
				return "Wanted Gang Enemy";
			} else if (Rep < -20) {
				return "Gang Target";
			} else if (Rep < -10) {
				return "Hater";
			} else if (Rep < -5) {
				return "Joker";
			} else if (Rep < -4) {
				return "Slummer";
			} else if (Rep < -3) {
				return "Scum Dog";
			} else if (Rep < -2) {
				return "Drekface";
			} else if (Rep < -1) {
				return "Streeter";
	    	} else if (Rep < 0) {
	    		return "Come Around";
			} else if (Rep < 1) {
				return "Hang Around";
			} else if (Rep < 2) {
				return "Probate";
			} else if (Rep < 3) {
				return "Junior Member";
			} else if (Rep < 4) {
				return "Probate Member";
			} else if (Rep < 5) {
				return "Full Member";
			} else if (Rep < 6) {
				return "Senior Member";
			} else if (Rep < 10) {
				return "True Member";
			} else if (Rep < 15) {
				return "Gang Member";
			} else if (Rep < 20) {
				return "Seasoned Gangbanger";
			} else if (Rep < 30) {
				return "Senior Gangbanger";
			} else if (Rep < 40) {
				return "Gang Manager";
			} else if (Rep < 50) {
				return "Gang Leader";
			} else if (Rep < 60) {
				return "Senior Leader";
			} else if (Rep < 70) {
				return "Zone Leader";
			} else if (Rep < 80) {
				return "Gang Boss";
			} else if (Rep < 90) {
				return "Elite Boss";
			} else if (Rep < 100) {
				return "Vice Lord";
			} else if (Rep < 120) {
				return "Senior Vice Lord";
			} else if (Rep < 150) {
				return "Zone Vice Lord";
			} else if (Rep < 200) {
				return "Vice King";
			} else if( Rep < 300 ) {
				return "Original Gangsta";
			} else if (Rep < 400) {
				return "Senior Original Gangsta";
			} else if (Rep < 500) {
				return "Exemplar Gangsta";
			} else if (Rep > 1000) {
				return "Gang Founder";
			} else if (Rep >= 500) {
				return "Founder's Inner Circle";
			}
		}
    	// Reached only when EmpireType is not 0 to 3, because inside each ladder the last two
    	// tests together cover every value from 500 up.
    	return "None";
	}
	
}
