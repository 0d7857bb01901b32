/*
 * Models a three-choice encounter with enforcers hassling an indebted Citizen. init supplies the
 * prompt, buttons and hints. doMoveA resolves Interfere with a Strength plus Intimidate check,
 * doMoveB resolves Pay Off with a Mind plus Negotiate check followed by a negotiated payment, and
 * doMoveC walks away. Moves A and B both spend 0 to 9 turns, lower heat on success, may grant XP
 * or a random item, and start a battle on failure.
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

public class GangLoanShark extends AbstractEncounterModel {

	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean bossFight) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, bossFight);

		setPrompt("You see a Citizen being hassled by some enforcers.  They are clearly arguing about a debt the Citizen owes and cannot pay.");
		setMoveButtonA("Interfere");
		setMoveHintA("They are pushing the Citizen too far and threatening his family. I am going to put a stop to this, and will rely on my Strength and Intimidation.");
		setMoveButtonB("Pay Off");
		setMoveHintB("The sum sounds small and I could easily pay off the enforcers to end the issue. I will rely on my Mind and Negotiation.");
		setMoveButtonC("Ignore");
		setMoveHintC("Everyone pays their own debts, in time.  Not my problem.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		// The turn cost of 0 to 9 is set before the check, so it applies whether the player wins
		// or ends up fighting.
		this.result.burnTurns = MathUtil.RND.nextInt(10);
		// This uses the A move bonus, so notices that modify the A bonus affect Interfere.
		if (testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.INTIMIDATE, 0, getMoveBonusA())) {

			result.explanation = "The presence of a Cyber Knight backing the Citizen turns the situation around. The enforcers mumble some empty threats and then scatter. The Citizen thanks you profusely.";
			result.heat = -2;
			result.reputation = -1;

			// A success yields XP half the time, and otherwise a one-in-two chance of a V-Chip, so
			// an item drops on one success in four and never together with XP.
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			} else {
				if (MathUtil.RND.nextBoolean()) {
					result.explanation += " The Citizen palms you a V-Chip and says its the only thing he can offer. Use it to add the Contact to your Computer.";
					// The item id is drawn from 67 to 121 inclusive, and the item is written
					// straight to the database rather than carried in the result.
					mDbGameAdapter.insertGameItem(67 + MathUtil.RND.nextInt(55));
				}
			}

		} else {
			result.explanation = "The enforcers turn on you when you start to intervene.  They gather round and start pushing you back.";
			// Besides the text and turn cost, the battle flag is the only outcome set on failure,
			// so heat and reputation are left unchanged.
			result.battleRequired = true;
		}
		return result;
	}
	

	
	public EncounterResultModel doMoveB() {
		this.result.burnTurns = MathUtil.RND.nextInt(10);
		// When this check fails, no payment is made at all and the enforcers fight instead.
		if (testAttributeSkill(Codes.Attributes.MIND, Codes.Skills.NEGOTIATE, 0, getMoveBonusB())) {
			int imoneysize = 100;
			// The negotiated amount replaces the starting sum of 100.
			imoneysize = mWorldState.negotiateforItem(imoneysize, assistBestSkill(Codes.Skills.NEGOTIATE));
			// The charge never exceeds the player's current money: with 60 credits and a
			// negotiated 100, credits becomes -60, and with 150 credits it becomes -100.
			if (mGame.Money < imoneysize) {
				result.credits = mGame.Money * -1;
			} else {
				result.credits = imoneysize * -1;
			}
			
			result.explanation = "With a Cyber Knight at his back, the Citizen negotiates a final settlement with the enforcers. You fork over the credits to clear his debt.";
			result.heat = -2;
			// Paying earns +2 reputation where Interfere gives -1, while both lower heat by 2.
			result.reputation = 2;
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			} else {
				if (MathUtil.RND.nextBoolean()) {
					result.explanation += " The Citizen palms you a V-Chip and says its the only thing he can offer. Use it to add the Contact to your Computer.";
					mDbGameAdapter.insertGameItem(67 + MathUtil.RND.nextInt(55));
				}
			}
			
		} else {
			result.explanation = "The enforcers turn on you when you start to intervene.  They gather round and start pushing you back.";
			result.battleRequired = true;
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {

		// Ignore changes nothing but the text, so turns, heat and reputation stay at whatever the
		// result already held.
		result.explanation = "You walk off down the street as the enforcers start pushing and yelling at the Citizen loudly.  You leave before whatever comes next.";

		return result;
	}
}
