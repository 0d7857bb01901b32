package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;

/**
 * Enforcers surround the knight and demand credits. Paying works only while the knight looks weak
 * next to the heat on the team (intimidate + negotiate below Heat x followers) and has the
 * money; otherwise, as for a failed escape or a fight, it comes to a battle. Avoid and Fight are
 * those of ShakedownJob.
 */
public class ShakedownMoney extends ShakedownJob {

	/**
	 * init replaces this 100 with 100 - negotiate, so negotiate 30 gives a price of 70.
	 */
	private int moneyDue = 100;

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		// The price falls by one credit per point of negotiate.
		moneyDue = 100 - this.mCharacter.negotiate;

		setPrompt("Enforcers move in to surround you.  'We are the POLICE, this is a SHAKEDOWN!  Hand over " + moneyDue + " credits.'");
		// Embargo (conflict 4) and Superior Personnel (faction rumor 9) make them harder to shake.
		setConflictType(Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE);
		setFactionRumorType(Codes.FactionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL);

		setMoveButtonA("Pay");
		setMoveHintA("If I hand over " + moneyDue + " credits, they might let me walk.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		// Example: Heat 3 and 4 followers give 12, so intimidate + negotiate must be 11 or less.
		// With no followers the bar is 0. Money must exceed the price; exactly enough is refused.
		if ((mCharacter.intimidate + mCharacter.negotiate) < (mWorldState.Heat * mDbGameAdapter.count_Followed())
				&& (mGame.Money > moneyDue)) {
			result.explanation = "OK chummer, deal!";
			// Negative credits take the price from the knight.
			result.credits = moneyDue * -1;
			result.grantXP = true;
		} else {
			result.explanation = "We are the POLICE, this is a SHAKEDOWN!";
			result.battleRequired = true;
		}
		return result;
	}
}
