/*
 * Runs a drone-tail encounter tied to the corporate conflict type, with a region rumor set from a
 * raw type 6 and custom text. A successful Perception plus Electronics notice check adds 2 to move
 * B's bonus. Confront chains to PatrolDrones. Evade burns turns and rolls Mind plus Stealth, and
 * the followed flag ends at 1 or -1 depending on that roll and a further 30 percent draw.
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

public class FollowedDrones extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel c, RankModel r, GameModel g, Context context,  boolean run) {
		super.init(wsm, db, c, r, g, context,  run);

		// Setup encounter
		setPrompt("You realize that you are being followed.");
		setMoveButtonA("Confront");
		setMoveHintA("Time to face the music.");
		setMoveButtonB("Evade");
		setMoveHintB("I should get clear of this trouble.");
		setConflictType(Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR);
		setRegionRumorType(6, "The Region is crawling with increased robotic patrols.");
	}

	@Override
	public boolean showNoticeA() {
		setNoticeReasonA("Perception + Electronics");
		setNoticeHintA(
				"You are being followed on the ground and in the air by drones. Gained +2 bonus.");

		// Test to notice.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION,
				                       Codes.Skills.ELECTRONICS,0,
				                       0, false)) {
			// Only move B benefits, since Confront makes no roll that a bonus could improve.
			modifyMoveBonusB(2);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public EncounterResultModel doMoveA() {

		result.explanation = "You realize your tail is a patrol of drones as they swoop down onto the street level.";
		// Confronting always turns into the PatrolDrones encounter.
		result.nextEncounter = PatrolDrones.class;
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		result.burnTurns = MathUtil.RND.nextInt(10);

		if (testAttributeSkill(Codes.Attributes.MIND, Codes.Skills.STEALTH,
				                             0, getMoveBonusB())) {
			result.grantXP = true;
			// Even on success there is a 30 percent chance the drones keep tracking: followed 1
			// keeps the pursuit, otherwise -1 clears it.
			if (testRandomPercentage(30)) {
				// They pretty much have you
				result.followed = 1;
				result.explanation = "You evaded the deadly attack drones for the moment, but they aren't completely shaken.";
			} else {
				result.followed = -1;
				result.explanation = "You evaded the deadly attack drones and lose them completely.";
			}
		} else {
			// Failure always leaves followed at 1 and grants no XP.
			result.followed = 1;
			result.explanation = "You evaded the drones for the moment, but you are still being followed.";
		}

		return result;
	}

}
