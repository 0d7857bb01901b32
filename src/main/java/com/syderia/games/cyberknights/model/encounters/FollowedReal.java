/*
 * Handles a real enforcer tail tied to the PR conflict type and a taxi-lockdown region rumor. A
 * successful notice roll adds 2 to move B's bonus. Confront always demands a battle. Evade rolls
 * Perception plus Stealth with that bonus: success can lower heat and clears followed, while
 * failure can raise heat and sets followed to 1.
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

public class FollowedReal extends AbstractEncounterModel {

	/**
	 * Third argument to both stealth tests in this class; it is never reassigned from 0.
	 */
	private int badBonus = 0;

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel c, RankModel r, GameModel g, Context context,  boolean run) {
		super.init(wsm, db, c, r, g, context,  run);

		// Setup encounter
		setPrompt("You realize that you are being followed.");
		setMoveButtonA("Confront");
		setMoveHintA("Let's get this over with.");
		setMoveButtonB("Evade");
		setMoveHintB("Dodge them, lose them in the shadows.");
		setConflictType(Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR);
		setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN);
	}

	@Override
	public boolean showNoticeA() {
		setNoticeReasonA("Perception + Electronics");
		setNoticeHintA(
				"This is more than unarmed surveillance drones.  I've got enforcers on my tail.");

		// Test to notice.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION,
				                             Codes.Skills.STEALTH,
				                             badBonus, 0, false)) {
			modifyMoveBonusB(2);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public EncounterResultModel doMoveA() {
		result.explanation = "As you turn to confront your followers, you realize a group of hostile enforcers were on your tail.";
		// No roll: turning on the enforcers always forces combat.
		result.battleRequired = true;
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		// No burnTurns is set here, unlike the other evade moves in this package, so this evade
		// costs no extra turns.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH,
                                        badBonus, getMoveBonusB())) {
			// They lose you
			result.explanation = "Whatever it was, you shook it off and you're now in the clear in this zone.";
			// nextInt(2) times -1 gives 0 or -1, so a clean escape may cool heat by one.
			result.heat = MathUtil.RND.nextInt(2) * -1;
			result.followed = -1;
			result.grantXP = true;
		} else {
			// They still follow
			result.heat = MathUtil.RND.nextInt(2);
			result.explanation = "You move quickly and try to lose whoever it was.  The back of your neck itches.";
			result.followed = 1;
		}

		return result;
	}

}
