/*
 * Toxic-gas street encounter in which the player either flees or hides. init sets the prompt, a
 * toxic-leak rumor and the text for two moves, and showNoticeA may hint at cyber lungs. Each move
 * rolls a burn-turn count and runs an attribute plus skill check, and a pass can grant XP on a
 * coin flip. On a failure the cyber lung implant returns early with no damage assigned; otherwise
 * the move costs 1 HP and 2 MP.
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

public class ToxicAir extends AbstractEncounterModel {

    /**
     * Base initialization comes first, then the text setters; move A here is fleeing and move B is
     * sheltering.
     */
    @Override
    public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean elite) {
        super.init(wsm, db, mCharacter, mRank, mGame, ctx, elite);
        this.setPrompt("A blast of toxic gas rushes through the streets!");
        this.setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK, "The Region is experience a Toxic Leak.");
        this.setMoveButtonA("Flee");
        this.setMoveHintA("I can escape the the toxic blast. My Strength and Athletics will allow me to run fast enough to escape.");
        this.setMoveButtonB("Seek Shelter");
        this.setMoveHintB("I might be able to reach an alley or nearby building. My Perception and Athletics will allow to me find a bolt hole and get there.");

    }

    @Override
    public boolean showNoticeA() {
        boolean showReveal = false;

        // On a pass, both the notice hint and its reason label are set before true is returned; on
        // a fail neither is touched.
        if (this.testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 3, 0, false)) {
            this.setNoticeHintA("Cybernetic lungs could prevent this type of environmental damage.");
            this.setNoticeReasonA("Perception + Electronics");
            showReveal = true;
        }

        return showReveal;
    }

    @Override
    public EncounterResultModel doMoveA() {

        // Fleeing takes 0 to 19 turns, twice the range of sheltering.
        result.burnTurns = MathUtil.RND.nextInt(20);
        int penalty = this.getMoveBonusB();

        // Strength plus Athletics decides the flee, with the value from getMoveBonusB passed as
        // the last argument.
        if (this.testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.ATHLETICS, 0, penalty)) {
            result.explanation = "You run just ahead of the toxic wind and manage to escape the worst of it.";
            // On a pass, XP is granted on roughly half of the runs.
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            // implant 13: cyber lungs
            if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG)) {
                result.explanation = "The toxic vapors overwhelm you, but your Cyber Lungs are functioning at 100% and protect you.";
                // The early return leaves damageHP and damageMP unassigned by this move, so the
                // implant negates the failure completely.
                return result;
            }
            // A failure without the implant costs 1 HP and 2 MP.
            result.damageHP = 1;
            result.damageMP = 2;
            result.explanation = "Toxic allergic syndrome threatens to kill you.";
        }

        return result;
    }

    @Override
    public EncounterResultModel doMoveB() {

        // Sheltering takes 0 to 9 turns.
        result.burnTurns = MathUtil.RND.nextInt(10);
        int penalty = this.getMoveBonusB();

        // Perception plus Athletics decides whether a bolt hole is found in time.
        if (this.testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ATHLETICS, 0, penalty)) {
            result.explanation = "You spot a safe place to ride out the storm and slide into safety just in time.";
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG)) {
                // Same implant short-circuit as the flee move: returning here skips the damage
                // assignment.
                result.explanation = "The toxic vapors overwhelm you, but your Cyber Lungs are functioning at 100% and protect you.";
                return result;
            }
            // A failed shelter has the same 1 HP and 2 MP cost as a failed flee; only the text
            // differs.
            result.damageHP = 1;
            result.damageMP = 2;
            result.explanation = "You cannot reach shelter, and the toxic cloud overwhelms you.";
        }

        return result;
    }
}
