/*
 * Defines a street encounter at a dead body with two choices: leave at once or search the corpse.
 * Both moves set a turn cost and a heat gain of 0 or 1 on the inherited result. A single
 * attribute-plus-skill check then decides the outcome. Leaving risks only being followed.
 * Searching gives credits or one of three item kinds on success and forces a battle on failure.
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

public class LootCorpse extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel mCharacter, RankModel mRank,
			GameModel mGame, Context ctx, boolean isElite) {
		
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		setPrompt("You discover a dead Citizen spawled out near an alleyway.  " +
				"Blood and bullet casings are spread across the pavement.");

		setMoveButtonA("Leave Quickly");
		setMoveHintA("It's too dangerous to waste any time picking over a dead Citizen. Perception and Athletics will help me leave the scene safely.");

		setMoveButtonB("Loot the Corpse");
		setMoveHintB("Someone killed him for a reason. I know I am risking Heat or worse by sticking around. " +
				"Stealth and Perception will assist me in moving quickly and being undetected.");
	}
	@Override
	public EncounterResultModel doMoveA() {

		// Leaving costs 5 turns, against 10 for looting.
		result.burnTurns = 5;
		result.heat = MathUtil.RND.nextInt(2);

		// This call passes 3 and an extra false argument, unlike the four-argument check used for
		// looting.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ATHLETICS, 3,
				this.getMoveBonusA(),false)) {
			result.explanation = "You make a clean escape from the area.";
		} else {
			// Failure sets followed to 1 rather than starting a fight.
			result.followed = 1;
			result.explanation = "You leave quickly, but suspect you may have been followed.";
		}

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		result.burnTurns = 10;
		result.heat = MathUtil.RND.nextInt(2);

		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, this.getMoveBonusB() )) {

			// There are five equally likely outcomes, and cases 1 and 2 give the same V-Chip
			// result, so a V-Chip comes up two times in five.
			int caseRand = MathUtil.RND.nextInt(5);
			
			switch (caseRand) {
			case 0:
				// Credits range from 200 to 399; for example, nextInt returning 57 gives 257.
				int money = (MathUtil.RND.nextInt(200) + 200);
				result.explanation = "You recover " + money + " credits from unregistered cred-sticks.";
				result.credits = money;
				break;
			case 1:
				result.explanation = "You find a V-Chip tucked into his tattered coat.  Use it to add the Contact to your Computer.";
				// The item id is drawn from 67 to 122 inclusive, since 67 is added to a value from
				// 0 to 55.
				mDbGameAdapter.insertGameItem((67 + MathUtil.RND.nextInt(56)));
				break;
			case 2:
				result.explanation = "You find a V-Chip tucked into his tattered coat.  Use it to add the Contact to your Computer.";
				mDbGameAdapter.insertGameItem((67 + MathUtil.RND.nextInt(56)));
				break;
			case 3:
				result.explanation = "You find he was clutching a nano-ready medkit!";
				mDbGameAdapter.insertGameItem(149);
				break;
			case 4:
				result.explanation = "You find a computer file detailing the Persona Fixers of the NBZ.";
				mDbGameAdapter.insertGameItem(265);
				break;
			}

		} else {
			result.battleRequired = true;
			result.explanation = "As you pick over the body, a group of enforcers appears and wastes no time in attacking.";
		}
		
		return result;
	}

}
