/*
 * Models an encounter with approaching Citizens who reward the player. Evading changes nothing
 * beyond the text. Confronting always pays out credits, and a Perception plus Negotiate check
 * decides only how large the reward is.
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

public class Gift extends AbstractEncounterModel {

	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean bossFight) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, bossFight);

		setPrompt("A small group of Citizens are walking briskly towards you with purpose. They seem intent on reaching you.");
		setMoveButtonA("Evade");
		setMoveHintA("I will avoid them.");
		setMoveButtonB("Confront");
		setMoveHintB("Whoever they are, they don't scare me.");

	}

	@Override
	public EncounterResultModel doMoveA() {
		// Evading leaves every result field except the explanation untouched.
		result.explanation = "You decided to stay clear.";

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.NEGOTIATE, 0, getMoveBonusB())) {
			result.explanation = "The leader says 'We will never forget what you did for us last night. Take these credits!'";
			// The reward uses +=, so it is added to any credits already in the result; a pass pays
			// 70 to 369.
			result.credits += (70 + MathUtil.RND.nextInt(300));
		} else {
			result.explanation = "The leader says 'We will never forget what you did for us last night. Take these credits!'";
			// A failed check still pays, but only 70 to 169, with the same message.
			result.credits += (70 + MathUtil.RND.nextInt(100));
		}

		return result;
	}
}
