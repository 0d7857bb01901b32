/*
 * Handles a group closing on the player, with Confront (A) and Evade (B), neither of which rolls
 * dice. Confront flags a required battle. Evade succeeds outright but marks the player as
 * followed, and both moves write into the inherited result and return it.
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

public class Followed extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel c, RankModel r, GameModel g, Context context,  boolean run) {
		super.init(wsm, db, c, r, g, context,  run);

		// Setup encounter
		setPrompt("A small group of men are walking briskly towards you with purpose. They seem intent on reaching you.");
		setMoveButtonA("Confront");
		setMoveHintA("Time to face the music.");
		setMoveButtonB("Evade");
		setMoveHintB("This might be trouble.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		// The flag tells the caller a fight must follow; no other outcome fields are set here.
		result.battleRequired = true;
		result.explanation = "Someone shouts, 'Time to die, chummer!' It turns ugly fast.";
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// Escape is certain here, but followed is set to 1 so the pursuit carries into later
		// encounters.
		result.followed = 1;
		result.explanation = "You slip away from them, but they are on to you now.";
		return result;
	}
}
