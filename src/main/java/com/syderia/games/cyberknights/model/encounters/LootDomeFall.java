/*
 * Defines a dome-fall encounter with three choices: tend the wounded, scavenge the wreckage, or
 * walk away. Assisting trades time for reputation, and a passed Intelligence-plus-Electronics
 * check gives the higher range. Scavenging always risks heat. On success it inserts one to three
 * random parts into the game database; on failure a coin flip decides whether a battle follows.
 * Avoiding sets only the explanation.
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

public class LootDomeFall extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel mCharacter, RankModel mRank,
			GameModel mGame, Context ctx, boolean isElite) {

		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("Ahead of you in the street, you see the remains of dome-fall, bits and pieces of metal, rubble, and concrete scattered around the impact point.  " +
				"There are a few wounded Citizens who were struck by the falling chunks of the dome.");

		setMoveButtonA("Assist");
		setMoveHintA("I did not get caught in it, but I know how dangerous dome-fall can be.  " +
				"The Citizens of this zone will appreciate my medical help, using my Intelligence and Electronics skill.");

		setMoveButtonB("Scavenge");
		setMoveHintB("When pieces of the dome come down, there is often something valuable to be found.  " +
				"My Strength and Electronics will help reveal valuables and pry them free.");

		setMoveButtonC("Avoid");
		setMoveHintC("Dome-fall brings a lot of scavengers and troublemakers onto the streets.  I don't have the time to deal with them today.");
	}

	@Override
	public EncounterResultModel doMoveA() {

		// The time cost is 0 to 19 turns, so assisting can take no time at all.
		result.burnTurns = MathUtil.RND.nextInt(20);

		if (testAttributeSkill(Codes.Attributes.INTELLIGENCE, Codes.Skills.ELECTRONICS, 0,
				this.getMoveBonusA())) {
			result.explanation = "Your medical skills help the wounded around the site and they all thank you profusely.";
			// Success grants 3 to 5 reputation and failure grants 0 to 2, so the two ranges never
			// overlap.
			result.reputation = (MathUtil.RND.nextInt(3)+3);
		} else {
			result.reputation = MathUtil.RND.nextInt(3);
			result.explanation = "You do what little you can for the wounded, but your results are limited.";
		}

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		result.burnTurns = MathUtil.RND.nextInt(20);
		// Heat of 0 or 1 is set before the check, so it applies on every scavenging outcome.
		result.heat = MathUtil.RND.nextInt(2);

		if (testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.ELECTRONICS, 0,
				this.getMoveBonusB())) {

			// Finds one to three parts: nextInt(3) gives 0 to 2, plus 1.
			int numFound = MathUtil.RND.nextInt(3) + 1;

			// one of four electronic part items, starting at id 326
			for (int i = 0; i < numFound; i++) {
				// Each pass draws its own id from 326 to 329, so the same part can be inserted
				// more than once.
				mDbGameAdapter.insertGameItem(MathUtil.RND.nextInt(4) + 326);
			}

			// The wording depends only on the count, not on which ids were inserted.
			if (numFound == 1) {
				result.explanation = "You recover a single electronic component from the dome-fall that could be pawned for credits.";
			} else {
				result.explanation = "You recover electronic components from the dome-fall that could be pawned for credits.";
			}

		} else {

			// A failed check is an even split between an enforcer battle and an empty-handed
			// search.
			if (MathUtil.RND.nextBoolean()) {
				result.battleRequired = true;
				result.explanation = "As you pick over the rubble, a group of enforcers arrive at the dome-fall.  " +
						"They are enraged and immediately begin attacking scavengers at the site.";
			} else {
				result.explanation = "You pick over the debris for a while but are not able to find any valuables that you can wrench free.";
			}
		}

		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {

		// No turns, heat or reputation are set on this path.
		result.explanation = "You leave the area quickly, abandoning the dome-fall to other scavengers.";

		return result;
	}

}
