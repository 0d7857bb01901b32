/*
 * Burning-apartment encounter with three moves. The player can treat the wounded, rescue trapped
 * residents, or walk away, and each choice writes reputation, heat, burn turns and damage into the
 * inherited result object. Unlike the toxic-leak encounters, it sets no region rumor. Both checked
 * moves can earn reputation even on a failure. In the rescue move, the cyber lung implant cuts
 * damage to 1 HP and returns before any MP damage is set.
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

public class ToxicApartment extends AbstractEncounterModel {

    /**
     * Base initialization runs first; this is the only encounter here that fills in a third button
     * and hint.
     */
    @Override
    public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean elite) {
        super.init(wsm, db, mCharacter, mRank, mGame, ctx, elite);
        this.setPrompt("Across the street, you see an apartment building on fire. Wounded sprawl in the street and people are shouting that there are still residents trapped inside.");
        this.setMoveButtonA("Assist Wounded");
        this.setMoveHintA("I can do the best work helping the injured survive. The Citizens of this zone will appreciate my medical help, using my Intelligence and Electronics skill.");
        this.setMoveButtonB("Rescue");
        this.setMoveHintB("There are clearly people trapped inside. I will risk my own health to save them using my Strength and Athletics.");
        this.setMoveButtonC("Avoid");
        this.setMoveHintC("The streets of the NBZ are over-crowded anyway.  I don't have the time to deal with this today.");
    }

    @Override
    public boolean showNoticeA() {
        boolean showReveal = false;

        // Uses 0 as the third argument, where most of the toxic encounters pass 3; on a pass the
        // hint and reason are set together.
        if (this.testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0, 0, false)) {
            this.setNoticeHintA("Cybernetic lungs would protect me against most of the damage from the smoke.");
            this.setNoticeReasonA("Perception + Electronics");
            showReveal = true;
        }

        return showReveal;
    }

    @Override
    public EncounterResultModel doMoveA() {
        // Treating the wounded is the longest move, taking 0 to 59 turns.
        result.burnTurns = MathUtil.RND.nextInt(60);

        // The only move shown that takes its penalty from getMoveBonusA instead of getMoveBonusB.
        int penalty = this.getMoveBonusA();

        // Intelligence plus Electronics stands in for medical skill here.
        if (this.testAttributeSkill(Codes.Attributes.INTELLIGENCE, Codes.Skills.ELECTRONICS, 0, penalty)) {
            result.explanation = "You tend to the wounded and help save some Citizens who were likely to die without medical attention. Everyone thanks you profusely.";
            // On a pass, reputation is 1 or 2 and heat is 0 to 2; XP follows on a coin flip.
            result.reputation = MathUtil.RND.nextInt(2) + 1;
            result.heat = MathUtil.RND.nextInt(3);
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            // Even on a failure, reputation is 0 to 2 and heat is 0 or 1, so helping never costs
            // reputation.
            result.reputation = MathUtil.RND.nextInt(3);
            result.explanation = "You do what little you can for the wounded, but your results are limited.";
            result.heat = MathUtil.RND.nextInt(2);
        }

        return result;

    }

    @Override
    public EncounterResultModel doMoveB() {
        result.burnTurns = MathUtil.RND.nextInt(20);
        // nextInt(2) times -1 gives heat of 0 or -1. It is set before the check, so it applies
        // whether the rescue succeeds or fails.
        result.heat = MathUtil.RND.nextInt(2) * -1;
        int penalty = this.getMoveBonusB();

        if (this.testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.ATHLETICS, 0, penalty)) {
            // Between 2 and 4 people are rescued, and that count becomes both the story text and
            // the reputation gain.
            int rescued = MathUtil.RND.nextInt(3) + 2;
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }

            result.explanation = "You burst into the building, kicking down doors and dragging out the wounded. When it's over, you've saved " + rescued + " lives.";
            result.reputation = rescued;

            // resolve your damage (implant 13: cyber lungs)
            if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG)) {
                // nextInt(1) always returns 0, so the implant holder takes exactly 1 HP. The
                // return below skips the MP damage.
                result.damageHP = (MathUtil.RND.nextInt(1) + 1);
                result.explanation += " Your Cyber Lungs are functioning at 100% and protects you from most of the damage.";
                return result;
            }
            result.explanation += " You suffer some injury from burns and smoke inhalation.";
            // Without the implant a successful rescue costs 2 or 3 HP plus 1 MP.
            result.damageHP = (MathUtil.RND.nextInt(2) + 2);
            result.damageMP = 1;

        } else {
            result.explanation = "You force your way into the building, fighting against the fire bravely but are unable to save any of the trapped victims.";
            // nextInt(1) + 1 is always 1, so a failed rescue still earns 1 reputation.
            result.reputation = MathUtil.RND.nextInt(1) + 1;

            // resolve your damage
            if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG)) {
                // The implant again caps damage at 1 HP and returns before MP damage is set.
                result.damageHP = (MathUtil.RND.nextInt(1) + 1);
                result.explanation += " Your Cyber Lungs are functioning at 100% and protects you from most of the damage.";
                return result;
            }
            result.explanation += " You suffer some injury from burns and smoke inhalation.";
            // A failed rescue without the implant costs 2 to 4 HP plus 1 MP, one HP more at the
            // top than a success.
            result.damageHP = (MathUtil.RND.nextInt(3) + 2);
            result.damageMP = 1;
        }
        return result;
    }

    @Override
    public EncounterResultModel doMoveC() {
        // Avoiding runs no check, leaves burnTurns unset by this move, and only lowers heat by 0
        // or 1.
        result.explanation = "You quickly leave the area and the smell of smoke behind.";
        result.heat = MathUtil.RND.nextInt(2) * -1;
        return result;
    }
}
