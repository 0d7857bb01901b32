/*
 * Models a begging encounter whose requested sum is fixed in init and shown in the prompt. doMoveA
 * pays that sum and then splits evenly between an ambush battle and a grateful outcome. doMoveB
 * refuses at a small time and heat cost.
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

public class GangsBeggingPoor extends AbstractEncounterModel {

	/**
	 * This is the requested amount. init raises it to 50 to 99, and doMoveA charges exactly the
	 * figure quoted in the prompt.
	 */
	private int beg = 50;
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean bossFight) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, bossFight);

		beg += MathUtil.RND.nextInt(50);
		setPrompt("A filthy street rat approaches you, begging.  He asks for " + beg + " credits to help feed his family.");
		setMoveButtonA("Give");
		setMoveButtonB("Refuse");
		setMoveHintA("It will help him get back on his feet and put food on the table.");
		setMoveHintB("Ha, I know exactly where those credits will go, bum.");
	}
	
	public EncounterResultModel doMoveA() {

			// The charge is set before the coin flip, so the player pays even when the encounter
			// turns into an ambush.
			result.credits = (beg * -1);

			if (MathUtil.RND.nextBoolean()) {
				
				// In the ambush branch, XP needs a second flip, giving one chance in four overall,
				// versus one in two on the peaceful path.
				if (MathUtil.RND.nextBoolean()) {
					result.grantXP = true;
				}
				
				result.explanation = "As you stop to talk with the man and fish out the credits, you realize your mistake.  A group of enforcers burst from their positions.  An ambush!";
				result.battleRequired = true;
			} else {
				result.grantXP = true;
				result.followed = -1;
				result.explanation = "You hand over the credits and see the man's eyes tear up as he takes the money reverently.";
			}



		return result;
	}

	public EncounterResultModel doMoveB() {
		result.burnTurns = MathUtil.RND.nextInt(10);
		result.explanation = "You walk away from the poor man and refuse his pleas for help.";
		// Refusing adds 0 or 1 heat and costs 0 to 9 turns.
		result.heat = MathUtil.RND.nextInt(2);
		return result;
	}
}
