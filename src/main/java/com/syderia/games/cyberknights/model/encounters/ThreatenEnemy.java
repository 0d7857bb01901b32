/*
 * Three responses to a hostile faction's enforcers, each drawing random Rep loss, and sometimes
 * heat, from MathUtil.RND. Submit costs 0 to 2 Rep and sets followed to 1. A passed Intimidate
 * costs 0 or 1 Rep and adds 0 or 1 heat, with XP. A failed Intimidate and Fight both cost 1 to 3
 * Rep, add 0 to 3 heat and start a battle.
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
 * Enforcers of a faction that hates the knight threaten it. Submitting or a passed Body and
 * Intimidate test avoids the fight; every outcome costs Rep with the faction.
 */
public class ThreatenEnemy extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("Enforcers of the " + mRank.EmpireName + " block your way.  'You are not welcome here, Knight.'");
		setMoveButtonA("Submit");
		setMoveHintA("I can take their abuse and move along.");

		setMoveButtonB("Intimidate");
		setMoveHintB("There are a few of them, but I am a Knight.  My Body and Intimidate will be critical.");

		setMoveButtonC("Fight");
		setMoveHintC("They want trouble, they get it.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		result.explanation = "You take their abuse and they let you go.";
		// nextInt(3) gives 0..2, which negated is a Rep change of 0, -1 or -2, so submitting can
		// cost nothing.
		result.reputation = MathUtil.RND.nextInt(3) * -1;
		result.followed = 1;
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		if (testAttributeSkill(Codes.Attributes.BODY, Codes.Skills.INTIMIDATE, 0, getMoveBonusB())) {
			result.explanation = "The leader realizes they have bitten off more than they can chew, and they back off.";
			// Heat 0 or 1 and Rep 0 or -1, the mildest outcome that still grants XP.
			result.heat = MathUtil.RND.nextInt(2);
			result.reputation = MathUtil.RND.nextInt(2) * -1;
			result.grantXP = true;
		} else {
			result.explanation = "The enforcers gather in around you, unimpressed.";
			result.heat = MathUtil.RND.nextInt(4);
			// (nextInt(3) + 1) gives 1..3, so a failed test always costs at least one Rep. Heat is
			// nextInt(4), that is 0..3.
			result.reputation = (MathUtil.RND.nextInt(3) + 1) * -1;
			result.battleRequired = true;
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {
		result.explanation = "Violence. Sometimes the only answer you want.";
		// These are the same draws as a failed Intimidate, so fighting at once skips the test but
		// risks the same losses.
		result.heat = MathUtil.RND.nextInt(4);
		result.reputation = (MathUtil.RND.nextInt(3) + 1) * -1;
		result.battleRequired = true;
		return result;
	}
}
