/*
 * Toxic-vapor street encounter. init sets the prompt, a toxic-leak region rumor and the text for
 * two moves, and showNoticeA may reveal a hint about cyber lungs. doMoveA or doMoveB then turns
 * the player's choice into the inherited result object. Both moves roll a random burn-turn count
 * and then an attribute plus skill check. A pass may grant XP on a coin flip, while a failure
 * deals damage unless the character has the cyber lung implant, which ends the move early with no
 * damage assigned.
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

public class Toxic extends AbstractEncounterModel {

    /**
     * Runs the base initialization first, then sets display text and the rumor type only; no dice
     * are rolled here.
     */
    @Override
    public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean elite) {
        super.init(wsm, db, mCharacter, mRank, mGame, ctx, elite);
        this.setPrompt("A blast of toxic vapor rushes through the streets!");
        this.setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK, "The Region is experience a Toxic Leak.");
        this.setMoveButtonA("Seek Shelter");
        this.setMoveHintA("I might be able to force entry into a nearby building or shelter.  My Strength and Intimidate would help me open doors.");
        this.setMoveButtonB("Run Away");
        this.setMoveHintB("I'm fast enough to escape.  Dexterity and Athletics will be critical.");

    }

    @Override
    public boolean showNoticeA() {
        boolean showReveal = false;

        // Five-argument check whose last flag is false; on a pass the hint and its reason label
        // are set together, so both are filled in whenever true is returned.
        if (this.testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 3, 0, false)) {
            this.setNoticeHintA("Cybernetic lungs could prevent this type of environmental damage.");
            this.setNoticeReasonA("Perception + Electronics");
            showReveal = true;
        }

        return showReveal;
    }

    @Override
    public EncounterResultModel doMoveA() {

        // burnTurns falls between 0 and 9 here, half the range used by the run move.
        result.burnTurns = MathUtil.RND.nextInt(10);
        int penalty = this.getMoveBonusB();

        // Strength plus Intimidate, with the value from getMoveBonusB passed as the last argument;
        // a pass leaves the damage fields untouched.
        if (this.testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.INTIMIDATE, 0, penalty)) {
            result.explanation = "You force your way into shelter as the toxic cloud roars past.";
            // Coin flip, so XP is granted on about half of the successful shelters.
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            // implant 13: cyber lungs
            if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG)) {
                result.explanation = "The toxic vapor overwhelms you, but your Cyber Lungs are functioning at 100% and offer full protection";
                // Returning here skips the damage lines below, so the implant fully cancels the
                // failure.
                return result;
            }
            // A failed shelter without the implant costs 1 HP and sets MP damage to 0 explicitly.
            result.damageHP = 1;
            result.damageMP = 0;
            result.explanation = "You cannot reach shelter, and the toxic cloud overwhelms you.";
        }

        return result;
    }

    @Override
    public EncounterResultModel doMoveB() {

        // burnTurns falls between 0 and 19.
        result.burnTurns = MathUtil.RND.nextInt(20);
        int penalty = this.getMoveBonusB();

        if (this.testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.ATHLETICS, 0, penalty)) {
            result.explanation = "Moving quickly, you flee the affected area without harm.";
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG)) {
                result.explanation = "The toxic vapor overwhelms you, but your Cyber Lungs are functioning at 100% and offer full protection";
                return result;
            }
            result.damageHP = 1;
            // A failed escape without the implant costs 1 HP and 2 MP, heavier than a failed
            // shelter.
            result.damageMP = 2;
            result.explanation = "The toxic vapor overwhelms you and threatens to choke life from your body.";
        }

        return result;
    }

}
