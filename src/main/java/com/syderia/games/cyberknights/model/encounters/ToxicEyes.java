/*
 * Toxic-water encounter in which the player shelters or runs. init sets the prompt, a toxic-leak
 * rumor and the text for two moves, and showNoticeA may hint at cybernetic lenswear. Each move
 * rolls burn turns and an attribute plus skill check, with XP on a coin flip after a pass. On a
 * failure, damage is written first and then reduced if the lenswear implant is present. The
 * implant lowers the damage to 0 HP and 1 MP but does not end the move early.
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

public class ToxicEyes extends AbstractEncounterModel {

    /**
     * Base initialization first, then the prompt, rumor and text for both moves.
     */
    @Override
    public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean elite) {
        super.init(wsm, db, mCharacter, mRank, mGame, ctx, elite);
        this.setPrompt("A fall of highly toxic water pours from the darkness above. Your eyes begin to water.");
        this.setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK, "The Region is experience a Toxic Leak.");
        this.setMoveButtonA("Seek Shelter");
        this.setMoveHintA("I might be able to force entry into a nearby building or shelter.  My Strength and Intimidate would help me open doors.");
        this.setMoveButtonB("Run");
        this.setMoveHintB("I'm fast enough to escape.  My Dexterity and Athletics will get me clear.");

    }

    @Override
    public boolean showNoticeA() {
        boolean showReveal = false;

        // On a pass, the lenswear hint and its reason label are both set before true is returned.
        if (this.testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 3, 0, false)) {
            this.setNoticeHintA("Cybernetic Lenswear would protect my eyes from this type of damage.");
            this.setNoticeReasonA("Perception + Electronics");
            showReveal = true;
        }

        return showReveal;
    }

    @Override
    public EncounterResultModel doMoveA() {

        // Sheltering takes 0 to 9 turns.
        result.burnTurns = MathUtil.RND.nextInt(10);
        int penalty = this.getMoveBonusB();

        // Strength plus Intimidate, with the value from getMoveBonusB passed as the last argument.
        if (this.testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.INTIMIDATE, 0, penalty)) {
            result.explanation = "Your imposing presence gets the door of a nearby building open and you dodge in as the water splatters the street.";
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            // Damage is assigned before the implant check, so the block below must stay after
            // these lines to overwrite them. A failure without lenswear costs 1 HP and 2 MP.
            result.damageHP = 1;
            result.damageMP = 2;
            result.explanation = "The doors are locked against you.  You are caught in the wash of toxins and nano-pollution attacks your eyes.";
            // implant 10: cybernetic lenswear
            if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS)) {
                // Text is appended rather than replaced, so the failure description stays in front
                // of the protection note.
                result.explanation += " Cybernetic Lenswear offer some protection.";
                // With lenswear, 1 HP and 2 MP become 0 HP and 1 MP.
                result.damageHP = 0;
                result.damageMP = 1;
            }
        }

        return result;
    }

    @Override
    public EncounterResultModel doMoveB() {

        // Running takes 0 to 19 turns.
        result.burnTurns = MathUtil.RND.nextInt(20);
        int penalty = this.getMoveBonusB();

        // Dexterity plus Athletics decides whether the player clears the deluge.
        if (this.testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.ATHLETICS, 0, penalty)) {
            result.explanation = "Moving quickly, you run clear of the radius of the deluge of toxins.";
            if (MathUtil.RND.nextBoolean()) {
                result.grantXP = true;
            }
        } else {
            // A failed run costs 2 HP and 1 MP, the reverse split of a failed shelter.
            result.damageHP = 2;
            result.damageMP = 1;
            result.explanation = "You can't move fast enough and are caught in the wash of toxins.  Nano-pollution attacks your eyes.";
            if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS)) {
                result.explanation += " Cybernetic Lenswear offer some protection.";
                // With lenswear, 2 HP and 1 MP become 0 HP and 1 MP, the same end state as a
                // protected failed shelter.
                result.damageHP = 0;
                result.damageMP = 1;
            }
        }

        return result;
    }

}
