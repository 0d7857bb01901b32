/*
 * Sets up a sniper ambush tied to the arms-race conflict type and a heavy-hitter faction rumor.
 * Neither move rolls: Confront always costs 3 HP and 1 MP, while Evade always grants XP and marks
 * the player as followed.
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

public class FollowedSniper extends AbstractEncounterModel {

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
		setConflictType(Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE);
		setFactionRumorType(Codes.FactionRumors.EVENT_TYPE_HEAVY_HITTER);
	}

	@Override
	public EncounterResultModel doMoveA() {
		result.explanation = "A deadly aimed shot from a rooftop sniper nearly kills you.  You scramble for cover!";
		// Fixed damage with no test, so confronting always hurts by exactly this amount.
		result.damageHP = 3;
		result.damageMP = 1;
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		result.grantXP = true;
		// The dodge is guaranteed, but followed 1 keeps the sniper's pursuit alive.
		result.followed = 1;
		result.explanation = "You move at the right moment and a few deadly shots rain down among the bystanders.  You scamble for cover!";

		return result;
	}

}
