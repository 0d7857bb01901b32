/*
 * Sets up a street encounter where a Citizen in distress is bait, offering Interfere (A) or Evade
 * (B). init fills the prompt, button labels, hints, conflict type and region rumor type on the
 * base model, and each move writes into the shared result and returns it. Interfere always chains
 * to ShakedownMoney. Evade rolls Intelligence plus Intimidate with the B move bonus and chains
 * there only on failure.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class CitizenTrap extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel c, RankModel r, GameModel g, Context context,  boolean run) {
		super.init(wsm, db, c, r, g, context,  run);
		
		// Setup encounter
		setPrompt("You see a Citizen in distress, being followed at a distance by some enforcers.");
		setMoveButtonA("Interfere");
		setMoveHintA("Looks like a Citizen who might appreciate my help.");
		setMoveButtonB("Evade");
		setMoveHintB("Not my problem.");
		setConflictType(Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR);
		setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN);
	}

	@Override
	public EncounterResultModel doMoveA() {
		// No roll on this move: helping the Citizen always springs the trap and hands control to
		// the ShakedownMoney encounter.
		result.nextEncounter = ShakedownMoney.class;
		result.explanation = "As you move to help the Citizen, the enforcers rush forward to surround you.  This was clearly a trap.";

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		// Set before the test so the evade attempt costs turns whether it succeeds or fails.
		result.burnTurns = MathUtil.RND.nextInt(10);

		// Test their plan
		if (testAttributeSkill(Codes.Attributes.INTELLIGENCE, Codes.Skills.INTIMIDATE,
				                              0, getMoveBonusB())) {
			// They fail
			result.explanation = "You move fast and dodge out of the net forming around you.  The followers were trying to ambush you in a trap.";
			result.grantXP = true;
		} else {
			// They win
			result.nextEncounter = ShakedownMoney.class;
			result.explanation = "The thugs were using the Citizen as bait for the trap they had laid.  You didn't move fast enough, and they have you surrounded.";
		}

		return result;
	}
}
