/*
 * Presents a citizen trailed by enforcers, where either interfering or evading can end in a fight.
 * init sets the prompt and two choices after the superclass setup. doMoveA always starts a battle.
 * doMoveB burns turns and then rests on a Dexterity plus Athletics test with move bonus B.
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

public class CitizenFollowed  extends AbstractEncounterModel {
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, 
			GameModel mGame, Context ctx, boolean awakened) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, awakened);
		setPrompt("You see a Citizen in distress, being followed at a distance by some enforcers.");
		setMoveButtonA("Interfere");
		setMoveHintA("Looks like a Citizen who might appreciate my help.");
		setMoveButtonB("Evade");
		setMoveHintB("Not my problem.");	
	}
	
	@Override
	public EncounterResultModel doMoveA() {		
		result.explanation = "The tails see you moving to interfere and draw weapons!";
		result.battleRequired = true;
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveB() {	
		// This is set before the test, so 0 to 9 turns are burned on either outcome.
		result.burnTurns = MathUtil.RND.nextInt(10);
		// A pass grants XP; a failure turns the citizen and the pursuers hostile and starts a
		// battle.
		if( testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.ATHLETICS, 0, getMoveBonusB()) ) {
			result.explanation = "As you start to avoid, the Citizen and the tails all try to pursue.  Moving quickly, you dodge an assassination attempt.";
			result.grantXP = true;
		} else {
			result.explanation = "The pursuers and the Citizen all suddenly draw weapons and turn on you!  It's a hit!";
			result.battleRequired = true;
		}
		return result;
	}
}
