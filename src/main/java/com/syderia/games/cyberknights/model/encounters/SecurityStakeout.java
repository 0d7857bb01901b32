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
 * A security company (BraveStar in empire 6, Knight Horizon otherwise) is staking out the street.
 * Helping is a Perception and Stealth test: it earns Rep, and a failure blows the stakeout into a
 * battle (group 27 for BraveStar, 28 otherwise). Refusing cools the heat a little and costs a
 * little Rep.
 */
public class SecurityStakeout extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		// Empire 6 gets the BraveStar text. The battle group in doMoveA is picked by the same
		// test, so keep the two in step.
		if (mRank.EmpireId == 6) {
			setPrompt("A BraveStar officer waves you into a doorway.  'We have a stakeout running here.  Help us keep watch, Knight.'");
		} else {
			setPrompt("A Knight Horizon soldier waves you into a doorway.  'We have a stakeout running here.  Help us keep watch, Knight.'");
		}

		setMoveButtonA("Help");
		setMoveHintA("They would make it worth my while in good Reputation.  My Perception and Stealth will be critical.");

		setMoveButtonB("Refuse");
		setMoveHintB("Not my stakeout, chummer.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		// The Rep of 2 to 4 is set before the test, so it is kept even when the test fails and a
		// battle follows.
		result.reputation = MathUtil.RND.nextInt(3) + 2;
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, getMoveBonusA())) {
			result.explanation = "You keep watch unseen until the stakeout is over.";
			result.grantXP = true;
		} else {
			result.explanation = "The targets spot the stakeout and open fire.";
			result.battleRequired = true;
			// 27 and 28 are fixed battle groups, not the faction's own group (the empire id).
			if (mRank.EmpireId == 6) result.battleGroupId = 27;
			else result.battleGroupId = 28;
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		result.explanation = "You leave the area quickly.";
		// Heat drops by 0 to 3, and Rep by 0 or 1.
		result.heat = MathUtil.RND.nextInt(4) * -1;
		result.reputation = MathUtil.RND.nextInt(2) * -1;
		return result;
	}
}
