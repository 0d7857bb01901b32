/*
 * Presents an enforcer's warning of an incoming sniper, with three moves: Flee (A) on Dexterity
 * plus Athletics, Hide (B) on Intelligence plus Stealth and Body Shield (C) on Strength plus
 * Intimidate. Each test uses a fixed bonus of 6 rather than a stored move bonus, and each success
 * grants XP only on a coin flip. Flee and Hide failures cost 2 HP and 1 MP. Body Shield lowers
 * reputation on both branches and also costs 2 HP on failure.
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

public class FollowedSniperWarned extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel c, RankModel r, GameModel g, Context context,  boolean run) {
		super.init(wsm, db, c, r, g, context,  run);

		// Setup encounter
		setPrompt("An enforcer rushes up and tries to warn you discretely: " +
				  "'A sniper from an enemy faction is closing in on your position!'");
		setMoveButtonA("Flee");
		setMoveHintA("The faster I can clear out of here the better.  Dexterity and Athletics will help me lose the tail.");
		setMoveButtonB("Hide");
		setMoveHintB("I can quickly get into a covered position and let this blow over. " +
                     " Intelligence and Stealth will be critical.");
		setMoveButtonC("Body Shield");
		setMoveHintC("This enforcer is going to be my body shield.  His faction may not appreciate it, " +
                     "but Strength and Intimidate will let me get behind his meat.");
		setFactionRumorType(Codes.FactionRumors.EVENT_TYPE_HEAVY_HITTER);
	}

	@Override
	public EncounterResultModel doMoveA() {
		// Attempt to flee from danger
		if (testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.ATHLETICS,
				                            0, 6)) {
			// They evade any shots made
			result.explanation = "A barrage of bullets rain down on nearby Citizens as you escape in a flash.";
			// XP on success is a coin flip, so a clean escape grants it about half the time.
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
			result.reputation = MathUtil.RND.nextInt(1) * -1;
		} else {
			// Couldn't flee.  He gets some shots off at you.
			result.explanation = "A deadly shot from a rooftop sniper clips you as you flee.";
			// A failed flight costs 2 HP and 1 MP, the same as a failed hide.
			result.damageHP = 2;
			result.damageMP = 1;
		}

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// Make a test to hide
		if (testAttributeSkill(Codes.Attributes.INTELLIGENCE,
				                           Codes.Skills.STEALTH,
				                       0, 6)) {
			// They take care of getting out of harms way from the sniper
			result.explanation = "You disappear before the sniper can get a bead on you.";
			// As with fleeing, a successful hide grants XP only on a coin flip.
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}

		} else {
			// Uh-oh.  Sniper fire.  We get injured.
			result.explanation = "You make a break for cover, but the sniper is faster.  A deadly shot from a high-powered rifle clips you.";
			result.damageHP = 2;
			result.damageMP = 1;
		}

		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {
		// Attempt to use the other enforcer as a shield
		if (testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.INTIMIDATE,
				                       0, 6)) {
			// The sniper sees you and shoots promptly, killing the enforcer across from you.
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
			result.explanation = "The sniper wastes no time and in a few seconds the crack of a high-powered rifle sounds.  " +
					 "You move with decisive power and the enforcer takes the bullet, slumping to the ground dead.";
			// Reputation drops by 2 plus a draw of 0 to 2, giving -2 to -4; a draw of 1 gives -3.
			result.reputation = (MathUtil.RND.nextInt(3) * -1) - 2;

		} else {
			// Uh-oh.  Sniper fire.  We get injured.
			result.explanation = "The sniper wastes no time and in a few seconds the crack of a high-powered rifle sounds.  " +
								 "As you struggle with your potential body shield, you are both tagged by the deadly fire.";
			result.damageHP = 2;
			// Failing costs only 2 HP with no MP loss, and reputation still falls by a fixed 2, so
			// grabbing the enforcer lowers standing whatever the roll.
			result.reputation = -2;
		}

		return result;
	}
}
