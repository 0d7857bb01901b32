/*
 * Runs a checkpoint shakedown during a smuggling job, with a choice to pay, bluff or fight. init
 * picks the demanded bribe, caps it at the player's money, and rolls a Mind-plus-Negotiate check
 * that can lower the player's offer. showNoticeA only reports that lower offer, and doMoveA
 * charges the smaller of the two amounts. The bluff and fight moves charge nothing; both can add
 * heat, and they can also set a tail or a battle.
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

public class JobEncounterSmugglingBribe extends AbstractEncounterModel {

	/**
	 * init replaces theirOffer's initial 100 and also sets myOffer, so these values are meaningful
	 * only after init runs.
	 */
	private int myOffer, theirOffer = 100;
	/**
	 * Set only when the negotiation check in init passes; showNoticeA reads it.
	 */
	private boolean negoSuccess = false;

	public JobEncounterSmugglingBribe() {

	}

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel character, RankModel rank, GameModel g, Context ctx,	boolean isElite) {
		super.init(wsm, db, character, rank, g, ctx, isElite);

		// The demand is 180 to 229 credits.
		theirOffer = MathUtil.RND.nextInt(50) + 180;
		myOffer = theirOffer;

		// A player who cannot pay is asked for everything they hold. For example, with 150 credits
		// both amounts become 150.
		if (theirOffer > g.Money) {
			theirOffer = g.Money;
			myOffer = theirOffer;
			setPrompt("The enforcer waves a vague hand at you and the concealed Smuggling Case. 'Knight, you are low on luck. You need to get through here easy. Why don't you hand over your last credits and I can look the other way.'");
		} else {
			setPrompt("The enforcer waves a vague hand at you and the concealed Smuggling Case. 'Knight, you want to get through this checkpoint without trouble. You have business to do, I can see.  Slip me a quick "
					+ theirOffer
					+ " credits, and you can move along.'");
		}

		if (this.testAttributeSkill(Codes.Attributes.MIND,
				Codes.Skills.NEGOTIATE, 0, 0, false)) {
			// reasoning with the street folk, perhaps they don't need to be shot up
			// for a few lousy credits

			int skillBonus = assistBestSkill(Codes.Skills.NEGOTIATE);
			// The discount is skillBonus/24, with a float cast so the division does not truncate.
			// For example, skillBonus 6 gives 0.75, and an offer of 200 drops to 150, with the
			// (int) cast rounding down.
			float advantage = 1 - ((float) skillBonus / 24);
			myOffer = (int) (myOffer * advantage);
			negoSuccess = true;
		}

		setMoveButtonA("Pay");
		setMoveHintA("If I hand over " + myOffer + " credits, they'll let me walk.");

		setMoveButtonB("Bluff");
		setMoveHintB("There are a few of them, but I am a Knight.  I could intimdate my way out of this. Body and Intimidate would help me press my way through this trouble.");

		setMoveButtonC("Kill");
		setMoveHintC("These punks are going to learn a lesson.");

	}

	@Override
	public boolean showNoticeA() {
		boolean showNotice = false;
		if (negoSuccess) {
			setNoticeHintA("These punks could be paid off for less than what they are asking.  I'll offer "
					+ myOffer + ".");
			setNoticeReasonA("Mind + Negotiate");
			showNotice = true;
		}
		return showNotice;
	}

	@Override
	public EncounterResultModel doMoveA() {
		// There is a 30% chance of being followed even after paying.
		if (testRandomPercentage(30))
			result.followed = 1;

		// Charges whichever amount is lower, so a failed negotiation pays the full demand.
		int finalOffer = theirOffer;
		if (myOffer < finalOffer)
			finalOffer = myOffer;

		result.explanation = "You paid the bribe of " + finalOffer + " credits and they let you pass without trouble.";
		// The amount is stored as a negative number of credits so it is taken from the player.
		result.credits = finalOffer * -1;
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		if (this.testAttributeSkill(Codes.Attributes.BODY, Codes.Skills.INTIMIDATE, 0,
				getMoveBonusB())) {
			result.explanation = "The leader realizes they have bitten off more than they can chew, and he lets you through the checkpoint.";
			// A successful bluff still adds 0 or 1 heat and always leaves a tail.
			result.heat = MathUtil.RND.nextInt(2);
			result.followed = 1;
			result.grantXP = true;
		} else {
			// A failed bluff adds 0 to 3 heat and always starts a battle.
			result.heat = MathUtil.RND.nextInt(4);
			result.explanation = "The enforcers gather in around you, unimpressed. 'If you won't hand over the case, then it's time to take it!'";
			result.battleRequired = true;
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {
		// Choosing to fight always means a battle and 0 to 3 heat, with no test rolled.
		result.heat = MathUtil.RND.nextInt(4);

		result.explanation = "Violence. Sometimes the only answer you want.";
		result.battleRequired = true;

		return result;
	}
}
