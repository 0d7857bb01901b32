/*
 * Carries one move's outcome: a result code (-1 by default), a text and the next encounter.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.model.EncounterModel;

public class EncounterResultModel {
	public int ResultCode = -1;
	public String ResultText = "";
	public EncounterModel NextEncounter = null;
}
