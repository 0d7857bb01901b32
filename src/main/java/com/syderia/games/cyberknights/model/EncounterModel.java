/*
 * Base class for encounters, answering what the screen needs: a string resource id for the
 * encounter text, whether moves A, C, D and E are shown, and a label, a description and a result
 * for moves A to D. The defaults hide those moves, return generic labels and give a fresh result
 * with code -1, so subclasses override only what they use.
 */
package com.syderia.games.cyberknights.model;

import com.syderia.games.cyberknights.catalog.EncounterResultModel;

abstract public class EncounterModel {
	
	/**
	 * Returns an Android string resource id, not text; the default points to a platform resource.
	 */
	public int getEncounterText() {
		return android.R.string.emptyPhoneNumber;
	}

	public boolean showMoveA() {
		return false;
	}
	
	public boolean showMoveC() {
		return false;
	}
	
	public boolean showMoveD() {
		return false;
	}
	
	public boolean showMoveE() {
		return false;
	}
	
	/**
	 * Each call builds a new result, so a caller can change it without affecting later moves.
	 */
	public EncounterResultModel doMoveA() {
		return new EncounterResultModel();
	}

	public EncounterResultModel doMoveB() {
		return new EncounterResultModel();
	}
	
	public EncounterResultModel doMoveC() {
		return new EncounterResultModel();
	}

	public EncounterResultModel doMoveD() {
		return new EncounterResultModel();
	}

	public String getTextMoveA() {
		return("Move A");
	}

	public String getTextMoveB() {
		return("Move B");
	}

	public String getTextMoveC() {
		return("Move C");
	}
	
	public String getTextMoveD() {
		return("Move D");
	}
	
	public String getDescMoveA() {
		return("Here is what Move A");
	}

	public String getDescMoveB() {
		return("Here is what Move B");
	}

	public String getDescMoveC() {
		return("Here is what Move C");
	}
	
	public String getDescMoveD() {
		return("Here is what Move D");
	}
}
