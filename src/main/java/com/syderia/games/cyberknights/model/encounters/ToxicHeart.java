/*
 * Nano-dust encounter in which the player shelters or runs. init sets the prompt, a toxic-leak
 * rumor and the text for two moves, and showNoticeA may hint at a cybernetic heart. Both moves
 * test Body, not Strength or Dexterity, together with Intimidate or Athletics, and a pass grants
 * XP on a coin flip. On a failure, the cyber heart implant returns early with no damage assigned;
 * otherwise HP and MP damage are set. doMoveB is declared before doMoveA, which does not change
 * how either works.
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

public class ToxicHeart extends AbstractEncounterModel {

    /**
     * Runs the base initialization, then sets the text and rumor only.
     */
    @Override
    public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean elite) {
        super.init(wsm, db, mCharacter, mRank, mGame, ctx, elite);
        this.setPrompt("A insidious cloud of nano dust rolls through the zone and threatens your central nervous system.");
        this.setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK, "The Region is experience a Toxic Leak.");
        this.setMoveButtonA("Seek Shelter");
        this.setMoveHintA("I might be able to force entry into a nearby building or shelter.  My Body and Intimidate would help me open doors.");
        this.setMoveButtonB("Run");
        this.setMoveHintB("I'm fast enough to escape.  My Dexterity and Athletics will get me clear.");

    }

    @Override
    public boolean showNoticeA() {
        boolean showReveal = false;

        // Uses 0 as the third argument. On a pass, the cyber heart hint and its reason label are
        // set together.
        if (this.testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0, 0, false)) {
            this.setNoticeHintA("A cybernetic heart could help protect me against this type of pollution.");
            this.setNoticeReasonA("Perception + Electronics");
            showReveal = true;
        }

        return showReveal;
    }

    @Override
    public EncounterResultModel doMoveB() {

        // Running takes 0 to 19 turns.
        result.burnTurns = MathUtil.RND.nextInt(20);
        int penalty = this.getMoveBonusB();

        // Body plus Athletics decides the escape, with the value from getMoveBonusB passed as the
        // last argument.
        if (this.testAttributeSkill(Codes.Attributes.BODY, Codes.Skills.ATHLETICS, 0, penalty)) {
            result.explanation = "Moving quickly, you flee the affected area.";
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            // implant 12: cyber heart
            if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_HEART)) {
                result.explanation = "Your Cyber Heart is functioning at 100% and protects you from the damage.";
                // The early return skips the damage assignment, so the implant negates the
                // failure.
                return result;
            }
            // A failed run without the implant costs 1 HP and 1 MP.
            result.damageHP = 1;
            result.damageMP = 1;
            result.explanation = "Toxic allergic syndrome threatens to kill you.";
        }

        return result;
    }

    @Override
    public EncounterResultModel doMoveA() {

        // Sheltering takes 0 to 9 turns.
        result.burnTurns = MathUtil.RND.nextInt(10);
        int penalty = this.getMoveBonusB();

        // Body plus Intimidate decides whether the player forces a way into shelter.
        if (this.testAttributeSkill(Codes.Attributes.BODY, Codes.Skills.INTIMIDATE, 0, penalty)) {
            result.explanation = "You dodge into shelter as the toxic cloud whips past.";
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_HEART)) {
                // Same cyber heart short-circuit as the run move, returning before any damage is
                // set.
                result.explanation = "Your Cyber Heart is functioning at 100% and protects you from the damage.";
                return result;
            }
            // A failed shelter sets HP damage to 0 and costs 2 MP, so the loss here falls on MP
            // alone.
            result.damageHP = 0;
            result.damageMP = 2;
            result.explanation = "You cannot reach shelter, and the toxic cloud overwhelms you.";
        }

        return result;
    }
}
