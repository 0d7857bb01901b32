/*
 * Runs a tunnel encounter at a battle site where the player either leaves or loots the dead. Both
 * moves add 0 or 1 heat and a fixed time cost before rolling a check. Leaving only risks being
 * followed. Looting either yields one of five random rewards, with items written straight to the
 * database, or forces a fight with a randomly chosen squad.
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

public class TunnelLootCorpses extends AbstractEncounterModel {
	
	/**
	 * Battle group ids for the ambush; one is picked at random on each failed looting attempt.
	 */
	int[]battleGroup = {20,2,3};
	
	private int itemId;
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter,
			RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("You discover the gory aftermath of a battle.  Corpses, bullet casings, and destroyed drones litter the battlefield.");
		
		setMoveButtonA("Leave Quickly");
		setMoveHintA("It's too dangerous to waste any time picking over the dead.");
		
		setMoveButtonB("Loot the Corpses");
		setMoveHintB("There could be some valuables in there, but I know I am risking " +
				"Heat or worse by sticking around.\n" +
				"Stealth and Perception will assist me in moving quickly and being undetected.");
	}
	
	@Override
	public EncounterResultModel doMoveA() {
		
		// Leaving costs a fixed 5 turns, half the cost of looting.
		result.burnTurns = 5;
		result.heat = MathUtil.RND.nextInt(2);

		// The check is Intelligence plus Athletics. Failing it only marks the player as followed;
		// it causes no damage and no battle.
		if (testAttributeSkill(
				Codes.Attributes.INTELLIGENCE, 
				Codes.Skills.ATHLETICS, 
				3, 
				getMoveBonusA())) {
			result.explanation = "You make a clean escape from the area.";
		}
		else {
			result.followed = 1;
			result.explanation = "You leave quickly, but suspect you may have been followed.";
		}
		
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		
		result.burnTurns = 10;
		// The 0 or 1 heat is added whether or not the search succeeds.
		result.heat = MathUtil.RND.nextInt(2);

		if (testAttributeSkill(
				Codes.Attributes.PERCEPTION, 
				Codes.Skills.STEALTH, 
				0, 
				getMoveBonusB())) {
			// Each of the five rewards has a 1 in 5 chance. Only the credits case sets
			// result.credits; the other cases insert one database row per item.
			int caseRand = MathUtil.RND.nextInt(5);
			
			switch (caseRand) {
			case 0:
			{
				// Yields 200 to 299 credits.
				int money = MathUtil.RND.nextInt(100) + 200;
				result.explanation = "You recover " + money + " credits from unlocked cred-sticks.";
				result.credits = money;
			}
				break;
			case 1:
				// Yields 5 to 14 chips, each inserted as a separate item.
				int chips = MathUtil.RND.nextInt(10) + 5;
				result.explanation = "You recover " + chips + " Blue Ox Optichips.  Use to load your computer with paydata.";
				for (int i = 0; i < chips; i++) {
					mDbGameAdapter.insertGameItem(213);  // Blue Ox optichip
				}
				break;
			case 2:
				int chips2 = MathUtil.RND.nextInt(10) + 5;
				result.explanation = "You recover " + chips2 + " Mars Inc. data chips.  Use to load your computer with paydata.";
				for (int i = 0; i < chips2; i++) {
					mDbGameAdapter.insertGameItem(123);  // Mars Inc. data chip
				}
				break;
			case 3:
				result.explanation = "You recover a nano-ready medkit!";
				mDbGameAdapter.insertGameItem(149);  // nano med kit
				break;
			case 4:
				// Yields 2 to 9 ammo belts.
				int clips = MathUtil.RND.nextInt(8) + 2;
				result.explanation = "You gather " + clips + " unspent belts of auto ammo from the corpses.";
				for (int i = 0; i < clips; i++) {
					mDbGameAdapter.insertGameItem(10);  // auto ammo
				}
				break;
			}
		}
		else {
			result.battleRequired = true;
			// Each of the three groups is equally likely to ambush.
			result.battleGroupId = battleGroup[MathUtil.RND.nextInt(3)];
			result.explanation = "You are suddenly interupted as you search by a kill squad.\n" +
					"They come in blazing.";
		}
		
		return result;
	}
}
