/*
 * Covers a false alarm where nobody is actually following, with no rolls or random draws. Confront
 * grants XP, and it also sets followed to 1 when the world state says the player is Exhausted.
 * Evade changes nothing beyond its text.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;

public class FollowedEscape extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel c, RankModel r, GameModel g, Context context,  boolean run) {
		super.init(wsm, db, c, r, g, context,  run);

		// Setup encounter
		setPrompt("You realize that you are being followed.");
		setMoveButtonA("Confront");
		setMoveHintA("Time to face the music.");
		setMoveButtonB("Evade");
		setMoveHintB("I should get clear of this trouble.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		// XP is granted before the exhaustion check, so it is awarded either way.
		result.grantXP = true;
		// If we were exhausted, we could easily get found.
		if (mWorldState.Exhausted) {
			result.followed = 1;
		}
		result.explanation = "There is no one there.";
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// Leaves every outcome field other than the text untouched.
		result.explanation = "You lost them, if they were ever there.";
		return result;
	}

}
