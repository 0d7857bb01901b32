/*
 * Builds a tunnel trap encounter with two ways out. Disarm tests Perception with Electronics and
 * can gain a bonus from an electronics kit found by showNoticeB. Sneak Clear tests Dexterity with
 * Stealth, passing 6 where Disarm passes 0. Both moves burn a random number of turns, grant XP on
 * success, and deal equal HP and MP damage on failure.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.ItemModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class Landmine extends AbstractEncounterModel {	

	@Override
    public void init(WorldStateModel wsm, DbGameAdapter db,
            GameCharacterModel mCharacter, RankModel mRank, GameModel mGame,
            Context ctx, boolean isElite) {
	    super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
	    setPrompt("You realize you have stepped into a field of nano landmines. " +
				"Someone has wired a deadly trap in the tunnel.");
		setMoveButtonA("Disarm");				
		setMoveHintA("The war-trap is wired in a rudimentrary fashion.  My Electronics " +
				"and Perception may allow me to disarm it without setting it off.");
		setMoveButtonB("Sneak Clear");		
		setMoveHintB("I am caught in the trap.  My Stealth and Dexterity may allow me to " +
				"slip out of the trap carefully.");		
    }

	@Override
    public boolean showNoticeB() {
	    // item action 39: electronics gear
	    ItemModel im = getItemByAction(Codes.ItemActions.ELECTRONIC_PHRACK_KIT);
		// The kit rating is doubled into the Disarm bonus and also stored on the result, so a
		// rating 3 kit gives +6.
		if (im != null) {
			setNoticeHintB("I will use my best electronics gear to assist if I attempt to Disarm.  " +
					"It will grant a +"+(im.Rating * 2)+" bonus.");
			setNoticeReasonB(ctx.getString(im.Name));	
			result.electronicsKitBonus = im.Rating * 2;	
			modifyMoveBonusA(im.Rating * 2);
			return true;
		}
	    return false;
    }
	
	@Override
    public EncounterResultModel doMoveA() {
		// Disarm costs 0 to 19 turns whatever the outcome.
		result.burnTurns = MathUtil.RND.nextInt(20);
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0, getMoveBonusA())) {
			result.explanation = "With impressive precision you disarm the electronic trap.";
			result.grantXP = true;
		}
		else {
			// A failed disarm deals 6 to both HP and MP.
			result.damageHP = 6;
			result.damageMP = 6;
			result.explanation = "Your attempt fails and you are blasted by the exploding trap.";
		}		
        return result;				
    }
	
	@Override
    public EncounterResultModel doMoveB() {
		result.burnTurns = MathUtil.RND.nextInt(10);
		// Clears any kit bonus stored by showNoticeB, since the kit only assists Disarm.
		result.electronicsKitBonus = 0;
		// Unlike Disarm, this test passes 6 as the third argument; the move costs 0 to 9 turns,
		// and a failure deals 5 rather than 6 damage.
		if (testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 6, getMoveBonusB())) {
			result.explanation = "You barely slip free of the deadly trap.";
			result.grantXP = true;
		}
		else {
			result.damageHP = 5;
			result.damageMP = 5;
			result.explanation = "A misstep triggers the trap and you are blasted by a searing explosion.";
		}		
        return result;							
    }
}
