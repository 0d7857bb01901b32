/*
 * Runs a wounded-Citizen encounter where the player may Avoid (A) or Assist (B). Assist is offered
 * only when showMoveB finds a medical-healing item. A successful notice check in showNoticeA adds
 * 2 to the B bonus, which feeds the Mind plus Electronics roll in doMoveB. A saved Citizen yields
 * nothing, credits or a new game item, picked by coin flips, and a death raises heat by a wider
 * range. Avoid can still leave the player followed.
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

public class CitizenWounded extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel c, RankModel r, GameModel g, Context context,  boolean run) {
		super.init(wsm, db, c, r, g, context,  run);

		// Setup encounter
		setPrompt("You see a wounded citizen stumbling along the street.  He is trying to hide the wound, but not doing a very good job.");
		setMoveButtonA("Avoid");
		setMoveHintA("This looks like trouble.  A wolf is always chasing a wounded lamb. I'm out of here.");
		setMoveButtonB("Assist");
		setMoveHintB("I have the medical supplies on hand to help.");
	}

	@Override
	public boolean showMoveB() {
		boolean show = true;

		// Do we have a medkit to help?
		int itemId = testItemCheapestByAction(Codes.ItemActions.MEDICAL_HEALING);
		// A positive id means a medical-healing item was found; otherwise the Assist button is
		// hidden and the prompt explains why.
		if (itemId > 0) {
			setMoveHintB(getMoveHintB() + " I could use my cheapest medkit (" + itemId +
					" credits). Saving his life will rely on my sharp Mind and my Electronics skill.");
		} else {
			setPrompt(getPrompt() + " If I was carrying any medical gear, I could have offered assistance.");
			show = false;
		}
		return show;
	}

	@Override
	public boolean showNoticeA() {
		setNoticeReasonA("Perception + Electronics");
		setNoticeHintA(
				"The damage looks bad enough that medical attention can't wait.  " +
						"If he is going to survive, I need to intervene quickly. Gained +2 bonus.");

		// Test the roll.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION,
				                              Codes.Skills.ELECTRONICS, 0, 0)) {
			// The +2 lands on move B only and feeds getMoveBonusB in doMoveB; the hint text set
			// above promises it, but it is applied only when the roll succeeds.
			modifyMoveBonusB(2);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public EncounterResultModel doMoveA() {
		// Test in any case to occasionally follow.
		if (testRandomPercentage(30)) {
			// Thirty-percent chance to mark the player as followed even though they walked away.
			result.followed = 1;
		}

		result.explanation = "You decided to stay clear.";

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		result.burnTurns = MathUtil.RND.nextInt(10);

		// The medkit is consumed before the roll, so it is spent even if the Citizen dies.
		useItemCheapestByAction(Codes.ItemActions.MEDICAL_HEALING);

		// Test if he lives.
		if (testAttributeSkill(Codes.Attributes.MIND, Codes.Skills.ELECTRONICS,
				                       0, getMoveBonusB())) {
			// He is saved
			result.explanation = "You pull the Citizen aside and fight off " +
								  "his weak protests.  A few minutes later, he is breathing " +
								  "easily and will survive. ";
			result.heat = MathUtil.RND.nextInt(2);
			result.grantXP = true;

			// Two nested coin flips: half the successes give nothing, a quarter give credits and a
			// quarter give an item.
			if (MathUtil.RND.nextBoolean()) {
				result.explanation += "The Citizen is broke and has nothing to offer.";
			} else {
				if (MathUtil.RND.nextBoolean()) {
					// They are grateful
					result.credits = MathUtil.RND.nextInt(350) + 350;
					result.explanation += "The Citizen hands you an unregistered credstick with " +
							 			  result.credits + " credits on it in thanks, and then disappears into " +
							 			  "the crowd.";

				} else {
					// Something else
					mDbGameAdapter.insertGameItem(MathUtil.RND.nextInt(56) + 67);
					result.explanation += "The Citizen slides you a V-Chip and tells you to contact " +
						   				  "his boss as he leaves.";
				}
			}
		} else {
			// Failure heat comes from nextInt(4) against nextInt(2) on success, so a death can
			// raise heat by up to 3 instead of 1.
			result.heat = MathUtil.RND.nextInt(4);
			result.explanation = "The Citizen dies in your arms.  His wounds were too deep and "+
								 "you couldn't move fast enough.";
		}


		return result;
	}

}
