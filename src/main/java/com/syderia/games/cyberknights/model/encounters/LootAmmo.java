/*
 * Defines a street encounter with two choices: unload a broken Cyberloader for ammo, or walk away.
 * init passes its arguments to the base setup, then sets the prompt and both button labels and
 * hints. doMoveA and doMoveB each fill the inherited result with time cost, heat and message text.
 * On a passed check, doMoveA also inserts one ammo item into the game database.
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

public class LootAmmo extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel mCharacter, RankModel mRank,
			GameModel mGame, Context ctx, boolean isElite) {
		
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		setPrompt("You notice a discarded and damaged Cyberloader among some junk in the street.  " +
				"It is broken beyond repair, but there is unused ammo lodged inside.");

		setMoveButtonA("Unload");
		setMoveHintA("It would take a little time, but I could safely pull the ammo out.  I will rely on my Dexterity and Firearms.");

		setMoveButtonB("Ignore");
		setMoveHintB("Not today - I am busy and don't have the time.");
	}
	@Override
	public EncounterResultModel doMoveA() {

		// Unloading costs 15 to 29 turns whether or not the check below succeeds.
		result.burnTurns = (MathUtil.RND.nextInt(15) + 15);
		// Heat changes by 0 or -1, because nextInt(2) yields 0 or 1 and is then negated.
		result.heat = (MathUtil.RND.nextInt(2) * -1);

		if (testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.FIREARMS, 0,this.getMoveBonusA())) {

			// Values 0, 1 and 2 are equally likely, so each ammo type has a one-in-three chance.
			// Every value has a case, so a success always inserts exactly one item.
			int caseRand = MathUtil.RND.nextInt(3);

			// item ids: pistol, auto and heavy ammo
			switch (caseRand) {
			case 0:
				result.explanation = "You recover enough to fill an AmmoCart with 25 pistol rounds.";
				mDbGameAdapter.insertGameItem(7);
				break;
			case 1:
				result.explanation = "You recover enough to fill an Auto Belt with 25 auto rounds.";
				mDbGameAdapter.insertGameItem(10);
				break;
			case 2:
				result.explanation = "You recover enough to fill a Box of Shells with 10 heavy rounds.";
				mDbGameAdapter.insertGameItem(12);
				break;
			}

		} else {
			result.explanation = "The CyberLoader snaps open and the ammo sprays about dangerously.  You stay clear of any physical harm, " +
					"but cannot salvage anything useful.";
		}

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		result.heat = (MathUtil.RND.nextInt(2) * -1);
		result.explanation = "You leave quickly, this isn't the time for delays.";
		return result;
	}

}
