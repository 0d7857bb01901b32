/*
 * Runs a street encounter in which a citizen is trailed by enforcers. Interfering always starts a
 * battle. Evading costs 0 to 9 turns, and a Dexterity plus Athletics check then decides between
 * escaping with XP and being attacked by the citizen and the pursuers together.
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

public class YakuzaShopDues extends AbstractEncounterModel {
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter,
			RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("You see a Citizen in distress, being followed at a distance by some enforcers.");
		
		setMoveButtonA("Interfere");
		setMoveHintA("Looks like a Citizen who might appreciate my help.");
		
		setMoveButtonB("Evade");
		setMoveHintB("Not my problem.");
	}
	
	@Override
	public EncounterResultModel doMoveA() {
		
		// Interfering rolls no check: the result is always a battle, and no burn turns or XP are
		// set here.
		result.explanation = "The tails see you moving to interfere and draw weapons!";
		result.battleRequired = true;
		
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveB() {
		
		// Burn turns are set before the roll, so both outcomes cost time.
		result.burnTurns = MathUtil.RND.nextInt(10);
		
		if (testAttributeSkill(
				Codes.Attributes.DEXTERITY, 
				Codes.Skills.ATHLETICS, 
				0, 
				getMoveBonusB())) {
			result.explanation = "As you start to avoid, the Citizen and the tails all try to pursue.  " +
					"Moving quickly, you dodge an assassination attempt.";
			result.grantXP = true;
		}
		else {
			result.explanation = "The pursuers and the Citizen all suddenly draw weapons and turn on you!  It's a hit!";
			// On a failed check a battle is forced and no XP is granted.
			result.battleRequired = true;
		}
		
		return result;
	}
}
