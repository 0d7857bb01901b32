/*
 * Models a lost-child encounter. Ignoring lowers heat by 1. Searching spends up to three hours
 * and, on a Perception plus Intimidate check, picks one of five outcomes at random. The time spent
 * becomes a leading sentence shared by every explanation. Two outcomes start fights: one against a
 * group chosen by the player's empire and one against a fixed battle id.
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

public class GangsLostChild extends AbstractEncounterModel {
	
	/**
	 * Battle group per empire, indexed by mRank.EmpireId, so that id must lie between 0 and 10.
	 */
	int[] battleGroup = new int[]{0,9,7,5,16,16,7,16,1,1,9};

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean bossFight) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, bossFight);

		setPrompt("A distressed woman approaches you in the street.  'Knight, my child has disappeared!'  She pleads with you, 'Please, help me find him!'");
		setMoveButtonA("Ignore");
		setMoveButtonB("Search");
		setMoveHintA("She's clearly poor and has no way to reward me.  I have no reason to help.");
		setMoveHintB("It could take some time to find the missing child, but I am sure I can help.  My Perception and Intimidation will be critical.");
	}
	
	public EncounterResultModel doMoveA() {
		result.explanation = "She begs and weeps, but you ignore her and walk away from her troubles.";
		result.heat = -1;
		return result;
	}

	public EncounterResultModel doMoveB() {
		// Searching costs 0 to 179 turns, and the thresholds below treat 60 turns as an hour.
		result.burnTurns = MathUtil.RND.nextInt(180);
		String timeText = "Less than an hour passes. ";
		// Example: 90 turns is not above 120 but is above 60, giving "An hour passes. "; 60 or
		// fewer keeps the default text.
		if (result.burnTurns > 120) {
			timeText = "Two hours pass. ";
		} else if (result.burnTurns > 60) {
			timeText = "An hour passes. ";
		}
		
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.INTIMIDATE, 0, getMoveBonusB())) {

			// Cases 0 and 1 give the same outcome, so finding the child at the stand comes up two
			// times in five, while each other case comes up one time in five.
			int select = MathUtil.RND.nextInt(5);
			switch (select) {
			case 0:

				result.explanation = timeText + "You discover the child at a beef so'lump stand on a street corner.  He owes the street vendor a few credits, but you fix the issue for him.  His mother is overjoyed.";
				result.credits = -5;
				if (MathUtil.RND.nextBoolean()) {
					result.grantXP = true;
				}
				// Every success case gives reputation 2 to 4.
				result.reputation = MathUtil.RND.nextInt(3) + 2;

				break;
			case 1:
				result.explanation = timeText + "You discover the child at a beef so'lump stand on a street corner.  He owes the street vendor a few credits, but you fix the issue for him.  His mother is overjoyed.";
				result.credits = -5;
				if (MathUtil.RND.nextBoolean()) {
					result.grantXP = true;
				}
				result.reputation = MathUtil.RND.nextInt(3) + 2;
				break;
			case 2:
				result.explanation = timeText + "You catch a group of rival enforcers rounding up kids in a street alley -- for what end you don't ask.  As you confront them, the children scatter and the mother grabs her son and runs.";
				result.battleRequired = true;
				result.grantXP = true;
				result.reputation = MathUtil.RND.nextInt(3) + 2;
				result.battleGroupId = battleGroup[mRank.EmpireId];
				break;
			case 3:
				if (MathUtil.RND.nextBoolean()) {
					result.grantXP = true;
				}
				result.reputation = MathUtil.RND.nextInt(3) + 2;
				result.explanation = timeText + "The street is a cruel place, and you hate the look on the woman's face when you discover her son's corpse.  Whoever it was, they left him dead in an alley and are long gone.";
				break;
			case 4:
				result.grantXP = true;
				result.battleRequired = true;
				// This case sets a fixed battle id rather than a per-empire group id as case 2
				// does.
				result.battleId = 363;
				result.reputation = MathUtil.RND.nextInt(3) + 2;
				result.explanation = timeText + "You discover the organ harvesters at work in a disgusting alleyway.  It is almost too late -- the kid is already sliced up -- but he might survive.  You don't plan on letting the street harvesters have that luxury.";
				break;
			// This branch is never reached, because select is always 0 to 4.
			default:
			}
		} else {
			result.explanation = timeText + "The child has disappeared completely and you can't find a trace.  You leave the distraught woman to search on her own.";
			// A failed search still earns +2 reputation and lowers heat by 2, a better standing
			// than ignoring her.
			result.heat = -2;
			result.reputation = 2;
		}
		return result;
	}
}
