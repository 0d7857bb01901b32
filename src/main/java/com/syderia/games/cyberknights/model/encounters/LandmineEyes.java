/*
 * Builds a gas-trap variant of the tunnel trap with the same Disarm and Sneak Clear moves.
 * showNoticeA makes its own Perception plus Electronics roll and, on success, adds 2 to Disarm and
 * reports the notice. A failed move deals 4 HP and MP damage, cut to 1 each when the character has
 * the cybernetic lens implant.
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

public class LandmineEyes extends AbstractEncounterModel {

	@Override
    public void init(WorldStateModel wsm, DbGameAdapter db,
            GameCharacterModel mCharacter, RankModel mRank, GameModel mGame,
            Context ctx, boolean isElite) {
	    super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
	    setPrompt("You realize you have stepped into a rigged trap. " +
				"Someone has wired a rudimentary deadly trap in the tunnel.");
		setMoveButtonA("Disarm");				
		setMoveHintA("The war-trap is wired in a rudimentrary fashion.  My Electronics " +
				"and Perception may allow me to disarm it without setting it off.");
		setMoveButtonB("Sneak Clear");		
		setMoveHintB("I am caught in the trap.  My Stealth and Dexterity may allow me to " +
				"slip out of the trap carefully.");			
	}

	@Override
    public boolean showNoticeA() {
	    // The hint and reason are set on every call, but the method returns true only when the
	    // roll below succeeds.
	    setNoticeHintA("The trap will release nano-polluted gasses that will attack my eyes.  " +
				"I can see some of the triggering mechanism, which will help me to disarm it.");
		setNoticeReasonA("Perception + Electronics");
		boolean shown = false;
		// This roll is a separate call from the Disarm test, with zero modifiers and a trailing
		// false; success adds 2 to Disarm.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0, 0, false)) {
			modifyMoveBonusA(2);
			shown = true;
		}
	    return shown;
    }

	@Override
    public EncounterResultModel doMoveA() {
		// Disarm burns 0 to 19 turns on either outcome.
		result.burnTurns = MathUtil.RND.nextInt(20);
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0, getMoveBonusA())) {
			result.explanation = "With impressive precision you disarm the electronic trap.";
			result.grantXP = true;
		}
		else {
			result.damageHP = 4;
			result.damageMP = 4;
			// implant type 10: cybernetic lenswear
			if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS)) {
				result.explanation = "Cybernetic Lenswear offer some protection.";
				result.damageHP = 1;
				result.damageMP = 1;
			}
			result.explanation = "Your attempt fails and you are overwhelmed by " +
					"nano-pollutants that attack your eyes.";
		}		
        return result;				
    }

	@Override
    public EncounterResultModel doMoveB() {
		result.burnTurns = MathUtil.RND.nextInt(10);
		// Uses the same modifier of 6 as the plain Landmine sneak test, but burns 0 to 9 turns and
		// deals the lower gas damage on failure.
		if (testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 6, getMoveBonusB())) {
			result.explanation = "You barely slip free of the deadly gas trap.";
			result.grantXP = true;
		}
		else {
			result.damageHP = 4;
			result.damageMP = 4;
			if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS)) {
				result.explanation = "Cybernetic Lenswear offer some protection.";
				result.damageHP = 1;
				result.damageMP = 1;
			}
			result.explanation = "A misstep triggers the trap and you are overwhelmed by " +
					"nano-pollutants that attack your eyes.";
		}		
        return result;						
    }
}
