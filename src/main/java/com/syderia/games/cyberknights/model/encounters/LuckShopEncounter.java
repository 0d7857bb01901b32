/*
 * Encounter whose displayed text is the ambush string resource, with move A visible and moves C, D
 * and E hidden. Move A (Confront) returns result code 7 and a fixed taunt. Move B (Evade) returns
 * code -1 with empty text. Moves C and D return unchanged defaults. None of these results points
 * to a next encounter.
 */
package com.syderia.games.cyberknights.model.encounters;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.EncounterResultModel;
import com.syderia.games.cyberknights.model.EncounterModel;

public class LuckShopEncounter extends EncounterModel {
	
	public boolean showMoveA() { return true; }
	public boolean showMoveN() { return true; }	
	public boolean showMoveC() { return false; }
	public boolean showMoveD() { return false; }
		
	/**
	 * An int resource id is returned, so the caller resolves it to text through resources.
	 */
	public int getEncounterText() { return R.string.ambush; }
	
	public EncounterResultModel doMoveA() {
		
		EncounterResultModel erm = new EncounterResultModel();
		erm.ResultCode = 7;
		erm.ResultText = "Time to die, scum bag.";
		return erm;
	}
	
	public EncounterResultModel doMoveB() {
		EncounterResultModel erm = new EncounterResultModel();
		erm.ResultCode = -1;
		return erm;	
	}
	

	public EncounterResultModel doMoveC() {
		EncounterResultModel erm = new EncounterResultModel();

		return erm;
	}

	public EncounterResultModel doMoveD() {
		EncounterResultModel erm = new EncounterResultModel();

		return erm;
	}

	/**
	 * Labels for C and D are not overridden and fall back to the base class strings.
	 */
	public String getTextMoveA() { return("Confront"); }
	
	public String getTextMoveB() { return("Evade"); }

	public String getDescMoveA() { return("Here is what Move A"); }
	
	public String getDescMoveB() { return("Here is what Move B"); }

	public String getDescMoveC() { return("Here is what Move C"); }
	
	public String getDescMoveD() { return("Here is what Move D"); }
}
