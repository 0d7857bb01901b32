/*
 * Toxic-rain encounter in which the player shelters or runs. init sets the prompt, a toxic-leak
 * rumor and the text for two moves, and showNoticeA may hint at hardened armor. Each move rolls
 * burn turns and an attribute plus skill check, and a pass grants XP on a coin flip. On a failure,
 * the character's first armor model is checked for the Hardened flag instead of an implant. The
 * flag ends the move early with no damage assigned.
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

public class ToxicHardrain extends AbstractEncounterModel {

    /**
     * Base initialization runs before the display text and rumor type are set.
     */
    @Override
    public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean elite) {
        super.init(wsm, db, mCharacter, mRank, mGame, ctx, elite);
        this.setPrompt("A downpour of nano-polluted rain sweeps across the zone.  It's headed your way.");
        this.setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK, "The Region is experience a Toxic Leak.");
        this.setMoveButtonA("Seek Shelter");
        this.setMoveHintA("I would need to force entry into a nearby building.  My sheer Strength and Intimidation power would help me get in somewhere quick enough.");
        this.setMoveButtonB("Run");
        this.setMoveHintB("I'm fast enough to escape.  It's all about Dexterity and Athletics.");
    }

    @Override
    public boolean showNoticeA() {
        boolean showReveal = false;

        // On a pass, both the armor hint and its reason are set before true is returned.
        if (this.testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 3, 0, false)) {
            this.setNoticeHintA("Hardened armor could protect me from this type of environmental damage.");
            this.setNoticeReasonA("Perception + Electronics");
            showReveal = true;
        }

        return showReveal;
    }

    @Override
    public EncounterResultModel doMoveA() {
        // A random 0 to 9 turns is rolled first, but a pass on the shelter check replaces it.
        result.burnTurns = MathUtil.RND.nextInt(10);
        int penalty = this.getMoveBonusB();

        if (this.testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.INTIMIDATE, 0, penalty)) {
            // Overwrites the random roll, so a successful shelter always takes exactly 20 turns.
            result.burnTurns = 20;
            result.explanation = "You terrify some building residents to let you take shelter as the toxic rain blows over.";
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            // Only mArmorModel1 is inspected, and only a value of exactly 1 protects; any other
            // value falls through to damage.
            if (mCharacter.mArmorModel1.Hardened == 1) {
                result.explanation = "Hardened armor protects you from toxic run off.";
                // Returning here skips the damage assignment below.
                return result;
            }
            // A failed shelter without hardened armor costs 1 HP and 2 MP.
            result.damageHP = 1;
            result.damageMP = 2;
            result.explanation = "You cannot reach shelter, and the toxic industrial run off has soaked your clothing and you are badly hurt...";
        }
        return result;
    }

    @Override
    public EncounterResultModel doMoveB() {

        // Running takes 0 to 19 turns and keeps that roll whatever the outcome.
        result.burnTurns = MathUtil.RND.nextInt(20);
        int penalty = this.getMoveBonusB();

        if (this.testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.ATHLETICS, 0, penalty)) {
            result.explanation = "Moving quickly, you flee the oncoming rainstorm.";
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            // The same Hardened == 1 check protects a failed run, again with an early return.
            if (mCharacter.mArmorModel1.Hardened == 1) {
                result.explanation = "Hardened armor protects you from toxic run off.";
                return result;
            }
            // A failed run costs 2 HP and 1 MP, the reverse split of a failed shelter.
            result.damageHP = 2;
            result.damageMP = 1;
            result.explanation = "Toxic industrial run off has soaked your clothing and you are badly hurt...";
        }

        return result;
    }
}
