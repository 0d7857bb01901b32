/*
 * Models a warhund patrol encounter with Ambush and Evade moves and no notice. Ambush always
 * requests a battle. Evade makes a Perception plus Stealth check using the inherited move B bonus.
 * On success it grants XP with a little heat; on failure it adds heat and forces the battle
 * anyway.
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

public class PatrolWarhunds extends AbstractEncounterModel {

	int badBonus = 0;
	
	public void init( WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite )
	{
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		setPrompt( "You hear the sounds of an oncoming warhund... maybe more than one!" );
		setMoveButtonA("Ambush");
		setMoveHintA( "I might be able to get the jump on the patrol.");
		
		setMoveButtonB("Evade");
		setMoveHintB( "I can still escape if I move quickly.");

	}
	
	public EncounterResultModel doMoveA() {
		// No battleGroupId is set here, so the battle uses whatever value the inherited result
		// already holds.
		result.battleRequired = true;
		result.explanation = "The hund has seen you!";
		return result;
	}

	public EncounterResultModel doMoveB() {
		if( testAttributeSkill( Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, getMoveBonusB() ) ) {
			result.explanation = "You manage to slip away from the warhund patrol ... this time.";
			result.heat = MathUtil.RND.nextInt(2);
			result.grantXP = true;
		} else {
			// Heat here has the same small range as the success branch; the cost of failing is the
			// battle, not extra heat.
			result.heat = MathUtil.RND.nextInt(2);
			result.explanation = "The warhund hears you trying to flee and launches into hot pursuit.";
			result.battleRequired = true;
		}
		return result;
	}

}
