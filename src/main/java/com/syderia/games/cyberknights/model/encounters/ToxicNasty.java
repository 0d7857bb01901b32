/*
 * Runs a street encounter in which toxic rain pours down and the player picks one of two ways out.
 * init fills the prompt, a toxic-leak region rumor and both move buttons and hints through the
 * inherited setters. The caller then invokes showNoticeA or a move method, and each move writes
 * into the inherited result object and returns it. Both moves set a random time cost first and
 * then roll an attribute-plus-skill test. On a failed test, hardened armor in the first armor slot
 * cancels all damage.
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

public class ToxicNasty extends AbstractEncounterModel {
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter,
			RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("A roaring downpour of nano-pollution washes down from above, " +
				"threatening to spatter the streets and surrounding area.");
		
		setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK, "The Region is experience a Toxic Leak.");
		
		setMoveButtonA("Seek Shelter");
		setMoveHintA("I might be able to force entry into a nearby building or shelter.  My Body and Intimidate would help me open doors.");
		
		setMoveButtonB("Run");
		setMoveHintB("I'm fast enough to escape.  My Strength and Athletics will get me clear.");
	}
	
	@Override
	public boolean showNoticeA() {
		boolean hasNotice = false;
		
		if (testAttributeSkill(
				Codes.Attributes.PERCEPTION, 
				Codes.Skills.ELECTRONICS, 
				3, 
				0, false)) {
    		setNoticeHintA("Hardened armor could protect me from this type of environmental damage.");
    		setNoticeReasonA("Perception");
    		hasNotice = true;
		}
		
		return hasNotice;
	}
	
	@Override
	public EncounterResultModel doMoveB() {
		
		// Burn turns are drawn before the test, so every outcome costs 0 to 19 turns, including
		// the armored early return below.
		result.burnTurns = MathUtil.RND.nextInt(20);
		
		if (testAttributeSkill(
				Codes.Attributes.STRENGTH, 
				Codes.Skills.ATHLETICS, 
				0, 
				getMoveBonusB())) {
			result.explanation = "Moving quickly, you flee the oncoming nano storm.";
			// A successful run grants XP only half the time, on a coin flip.
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
		}
		else {
			// Only the first armor slot is checked. A value of 1 returns at once with no damage
			// set, but the burn turns drawn above still apply.
			if (mCharacter.mArmorModel1.Hardened == 1) {
				result.explanation = "Hardened armor protects you from the toxic run off.";
				
				// Armor is Hardened, so no damage
				return result;
			}
			
			// A failed run costs 2 HP and 1 MP, the reverse of a failed attempt to shelter.
			result.damageHP = 2;
			result.damageMP = 1;
			result.explanation = "You cannot reach shelter, and deadly nano-pollution attacks your body, nearly killing you.";
		}
		
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveA() {
		
		// Seeking shelter costs 0 to 9 turns, half the range of running.
		result.burnTurns = MathUtil.RND.nextInt(10);
		
		if (testAttributeSkill(
				Codes.Attributes.BODY, 
				Codes.Skills.INTIMIDATE, 
				0, 
				getMoveBonusB())) {
			result.explanation = "You dodge into shelter as toxic rain slashes overhead.";
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
		}
		else {
			if (mCharacter.mArmorModel1.Hardened == 1) {
				result.explanation = "Hardened armor protects you from the toxic run off.";
				
				// Armor is Hardened, so no damage
				return result;
			}
			
			// A failed attempt to shelter costs 1 HP and 2 MP.
			result.damageHP = 1;
			result.damageMP = 2;
			result.explanation = "You cannot reach shelter, and deadly nano-pollution attacks your body, nearly killing you.";
		}
		
		return result;
	}
}
