/*
 * Sells Rep for a price fixed once in init from the knight's negotiate skill. moneyDue is written
 * only there, so the price shown in the prompt and the amount doMoveA charges always agree.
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
import com.syderia.games.storyteller.utility.MathUtil;
/**
 * The zone's faction is hostile to the knight; one of its agents offers to smooth things over for
 * credits (100 less the knight's negotiate). Paying raises Rep with that faction by 1 to 5.
 */
public class AgentRepBoostEnemy extends AbstractEncounterModel {

	/**
	 * The default of 100 holds only until init overwrites it.
	 */
	private int moneyDue = 100;

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		// Negotiate 30 gives a price of 70. Negotiate 120 would give -20, which is clamped to 0,
		// so a highly skilled knight pays nothing.
		moneyDue = 100 - this.mCharacter.negotiate;
		if (moneyDue < 0)
			moneyDue = 0;

		setPrompt("An agent of the " + mRank.EmpireName + " steps up to you.  'You have made enemies here, Knight.  For " + moneyDue + " credits I can put in a good word for you.'");
		setMoveButtonA("Pay");
		setMoveHintA("My standing with the " + mRank.EmpireName + " could use the help.");

		setMoveButtonB("Refuse");
		setMoveHintB("I don't buy friends, chummer.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		// Having exactly the price is enough. The charge is stored as a negative credit amount and
		// the Rep gain is 1 to 5. When money is short, only the explanation is set.
		if (mGame.Money >= moneyDue) {
			result.credits = moneyDue * -1;
			result.reputation = MathUtil.RND.nextInt(5) + 1;
			result.explanation = "You pay the agent, and word of your good will spreads through the " + mRank.EmpireName + ".";
		} else {
			result.explanation = "You don't have the credits.  The agent shrugs and walks away.";
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		result.explanation = "You send the agent away.";
		return result;
	}
}
