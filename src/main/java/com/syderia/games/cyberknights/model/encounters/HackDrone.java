/*
 * Models a downed-drone encounter with Destroy, Disable and Loot, and Avoid choices. showNoticeB
 * finds the player's electronics kit and adds twice its rating to the Disable bonus that doMoveB
 * reads. doMoveA and doMoveC clear the kit bonus from the result, since those moves do not use it.
 * Disabling on an Intelligence plus Electronics check inserts one to three component items
 * straight into the database. Failures, and the random branch of Destroy, can start a battle.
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

public class HackDrone extends AbstractEncounterModel {

	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean bossFight) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, bossFight);
		setPrompt("Whirring and sparking in a secluded part of the street, you see a damaged and downed drone.  It is clearly non-functional, but still has power.");
		setMoveButtonA("Destroy");
		setMoveHintA("I will put it out of its misery. It is possible I could learn something about its mechanical anatomy in the process.");
		setMoveButtonB("Disable and Loot");
		setMoveHintB("If I disable it, I may be able to scavenge some expensive components.  My Electronics and Intelligence will help me disable the drone.");
		setMoveButtonC("Avoid");
		setMoveHintC("Drones are a constant source of danger.  I am not getting involved.");
	}

	@Override
	public boolean showNoticeB() {
		// Can we get som e bonus from he electronics kit?
		boolean bret = false;
		ItemModel im = getItemByAction(Codes.ItemActions.ELECTRONIC_PHRACK_KIT);
		if (im != null) {
			setNoticeHintB("I will use my best electronics gear to assist if I attempt to Disable and Loot the drone. It will grant a +" + (im.Rating * 2) + " bonus.");
			setNoticeReasonB(ctx.getString(im.Name));
			// Example: a kit of rating 2 records 4 in the result and adds 4 to the Disable and
			// Loot bonus.
			result.electronicsKitBonus = im.Rating * 2;
			modifyMoveBonusB(im.Rating * 2);
			bret = true;
		}

		return bret;
	}

	@Override
	public EncounterResultModel doMoveA() {
		result.electronicsKitBonus = 0;
		result.burnTurns = MathUtil.RND.nextInt(20);
		// When this roll passes, enforcers arrive and a battle starts, with XP only half the time.
		if (testRandomPercentage(20)) {
			result.explanation = "A group of enforcers, clearly seeking the drone for some important purpose, appear just as you destroy it.  With a roar, they charge you.";
			result.battleRequired = true;
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
		} else {
			result.explanation = "You take a minute and enjoy destroying the drone, piece by piece.";
			if (MathUtil.RND.nextBoolean()) {
				result.followed = -1;
			}
			// The XP chance grows with the best assisting Electronics skill: with skill 3, rolls 0
			// to 2 succeed, three in five; a skill of 5 or more always succeeds, and 0 never does.
			if (MathUtil.RND.nextInt(5) < assistBestSkill(Codes.Skills.ELECTRONICS)) {
				result.grantXP = true;
			}
		}

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// Disabling costs 0 to 19 turns whether or not the check passes.
		result.burnTurns = MathUtil.RND.nextInt(20);
		if (testAttributeSkill(Codes.Attributes.INTELLIGENCE, Codes.Skills.ELECTRONICS, 0, getMoveBonusB())) {
			// The component count is 1 to 3, and each loop pass draws its own item id from 326 to
			// 329, so duplicates are possible.
			int caseRand = MathUtil.RND.nextInt(3)+1;
			result.grantXP = true;
			for (int i = 0; i < caseRand; i++) {
				mDbGameAdapter.insertGameItem(326 + MathUtil.RND.nextInt(4));
			}
			
			if (MathUtil.RND.nextBoolean()) {
				result.followed = -1;
			}
			
			// The explanation's wording follows caseRand, so it must stay the same value the loop
			// used.
			if (caseRand == 1) {
				result.explanation = "While dismantling the drone, you recover a single electronic component that can be pawned for credits.";
			} else {
				result.explanation = "While dismantling the drone, you recover multiple electronic components that can be pawned for credits.";
			}
			
		} else {
			// A failed disable is a battle half the time; otherwise the drone burns up with no
			// loot, and a second flip decides whether followed becomes -1.
			if (MathUtil.RND.nextBoolean()) {
				result.battleRequired = true;
				result.explanation = "A group of enforcers, clearly seeking the drone for some purpose, arrive just as you are trying to disable the drone.  Seeing you interfering, they charge.";
			} else {
				if (MathUtil.RND.nextBoolean()) {
					result.followed = -1;
				}
				result.explanation = "Your work is clumsy and the drone short circuits and bursts into a spectacular fireball.  You jump away from the blaze.  All of its valuable components are destroyed.";
			}
		}

		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {
		result.electronicsKitBonus = 0;
		result.explanation = "You leave the area and the damaged drone behind.";
		// Avoiding lowers heat by 0 to 2.
		result.heat = MathUtil.RND.nextInt(3) * -1;
		if (MathUtil.RND.nextBoolean()) {
			result.followed = -1;
		}
		return result;
	}
}
