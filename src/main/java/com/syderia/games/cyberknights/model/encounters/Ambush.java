/*
 * Two-move ambush with no faction tie: neither battle path sets battleGroupId, unlike the faction
 * encounters that pick the empire's group.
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

/**
 * Attackers jump the knight: fight, or try to slip away (Perception and Stealth) before it comes to
 * a battle.
 */
public class Ambush extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("Armed thugs step out of the shadows ahead and behind you.  It's an ambush!");
		setMoveButtonA("Fight");
		setMoveHintA("They picked the wrong Knight.  I go in for the kill.");

		setMoveButtonB("Avoid");
		setMoveHintB("I can slip away before they close in.  My Perception and Stealth will be critical.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		// Fight goes straight to battle with no test.
		result.explanation = "Time to die, chummer.";
		result.battleRequired = true;
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// A successful escape costs little, raising heat by only 0 or 1 (nextInt(2)) and granting
		// XP. A failed test leads to the same battle as Fight.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, getMoveBonusB())) {
			result.explanation = "They're gone!";
			result.heat = MathUtil.RND.nextInt(2);
			result.grantXP = true;
		} else {
			result.explanation = "Time to die, Knight.";
			result.battleRequired = true;
		}
		return result;
	}
}
