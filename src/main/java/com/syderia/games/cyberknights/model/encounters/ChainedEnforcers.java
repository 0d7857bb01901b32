/*
 * Handles an encounter where the player has the drop on a group of enforcers and can attack,
 * intimidate or sneak away. init sets the prompt and the three choices after the superclass setup,
 * and each move writes into the inherited result. Attacking always starts a battle. Intimidating
 * and sneaking each rest on an attribute plus skill test that adds the matching move bonus, and a
 * failed sneak also leads to battle.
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

public class ChainedEnforcers extends AbstractEncounterModel {
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, 
			GameModel mGame, Context ctx, boolean awakened) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, awakened);
		setPrompt("The group of enforcers have not seen you yet.  You still have the advantage of stealth.");
		setMoveButtonA("Attack");
		setMoveHintA("I've got them exactly where I want them.");
		setMoveButtonB("Intimidate");
		setMoveHintB("I can impress them with my superior skill -- I found the Drop, cased the place, and now I have the jump on them if I want it.  My Strength and Intimidation will be critical to this plan.");
		setMoveButtonC("Sneak Away");
		setMoveHintC("No one has to know that I was ever here.  Dexeterity and Stealth will be critical to my escape..");
	}

	@Override
	public EncounterResultModel doMoveA() {
		result.explanation = "Your burst from cover!";
		result.battleRequired = true;
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveB() {	
		// Strength + Intimidation
		if( testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.INTIMIDATE, 0, getMoveBonusB()) ) {
			result.followed = -1;
			result.heat = MathUtil.RND.nextInt(5) * -1;
			result.explanation += "The leader is impressed with your bluster, and is now cowed. 'What you might have seen here will stay a secret, right chummer?  And, my boss will want to talk to someone like you.  Take this V-Chip.  Use it to add my boss as a Contact to your Computer.'";
			// Contact V-Chip item id is drawn from 67 to 122.
			mDbGameAdapter.insertGameItem( MathUtil.RND.nextInt(56) + 67 );
			// Half of successful intimidations grant XP.
			if( MathUtil.RND.nextBoolean() ) 
				result.grantXP = true;
		} else {
			result.explanation = "The leader is not impressed and tells you to scram.";
			result.followed = -1;
			result.heat = MathUtil.RND.nextInt(5) * -1;
		}
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveC() {
		// This is set before the test, so 0 to 9 turns are burned whether the escape works or not.
		result.burnTurns = MathUtil.RND.nextInt(10);
		// Dexterity + Stealth
		if( testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 0, getMoveBonusC()) ) {
			// A quiet escape also clears the followed state and gives even odds of XP.
			result.followed = -1;
			result.explanation = "You slink away silently and without being detected.";
			if( MathUtil.RND.nextBoolean() ) 
				result.grantXP = true;
		} else {
			result.explanation = "The enforcers catch sight of you as you try to escape and the leader roars orders, 'Kill that Knight!' Clearly, they are willing to risk their lives to protect this secret.";
			result.battleRequired = true;
		}
		return result;
	}

}
