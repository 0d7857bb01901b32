/*
 * Models being tailed by a friendly contact. Confront (A) always chains to ChainedContact. Evade
 * (B) costs some turns and rolls Perception plus Stealth with the B move bonus, and the roll
 * changes only the text and whether XP is granted; neither branch sets followed or heat.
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

public class FollowedContact extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel c, RankModel r, GameModel g, Context context,  boolean run) {
		super.init(wsm, db, c, r, g, context,  run);

		// Setup encounter
		setPrompt("You realize that you are being followed.");
		setMoveButtonA("Confront");
		setMoveHintA("Let's see what this chummer wants.");
		setMoveButtonB("Evade");
		setMoveHintB("I'm not looking for trouble right now.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		result.explanation = "The Contact comes forward quickly, furtively.  He has something for you.";
		// Unconditional hand-off; the next encounter is where the contact's offer is played out.
		result.nextEncounter = ChainedContact.class;
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		// Charged before the roll, so the turns burn on both branches.
		result.burnTurns = MathUtil.RND.nextInt(10);

		// Test to get away.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH,
                                           0, getMoveBonusB())) {
			// They lose you
			result.explanation = "You escape ...";
			result.grantXP = true;
		} else {
			// A failed roll carries no penalty beyond the missed XP.
			result.explanation = "As they vanish in the crowd you realize they were friendly.";
		}

		return result;
	}
}
