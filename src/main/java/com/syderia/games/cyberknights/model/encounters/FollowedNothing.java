/*
 * Plays out a tail that turns out to be nobody, linked to the net conflict type and a
 * taxi-lockdown faction rumor. A successful notice roll adds 2 to the bonuses of both moves.
 * Confront rolls Strength plus Intimidate and sets followed to -1 on success or 1 on failure.
 * Evade burns turns and always clears followed, with the roll deciding XP and the size of the heat
 * draw.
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

public class FollowedNothing extends AbstractEncounterModel {

	/**
	 * Passed as the third argument of each attribute-skill test here; nothing in this class
	 * changes it from 0.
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
		setConflictType(Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR);
		setFactionRumorType(Codes.FactionRumors.EVENT_TYPE_TAXI_LOCKDOWN);
	}

	@Override
	public boolean showNoticeA() {
		setNoticeReasonA("Perception + Stealth");
		setNoticeHintA(
				"Might just be shadows chasing me.");

		// Test to notice.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION,
				                             Codes.Skills.STEALTH, badBonus,
				                             0, false)) {
			// Both the A and B bonuses are raised here, whereas the other follow encounters in
			// this package raise only B.
			modifyMoveBonusA(2);
			modifyMoveBonusB(2);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public EncounterResultModel doMoveA() {

		result.explanation = "No one is there!";

		if (testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.INTIMIDATE,
				                        badBonus, 0)) {
			result.grantXP = true;
			// Success shakes the tail (-1); failure keeps it (1).
			result.followed = -1;
		} else {
			result.followed = 1;
		}

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		result.burnTurns = MathUtil.RND.nextInt(10);

		// Test to get away.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH,
				                 badBonus, getMoveBonusB())) {
			// They lose you
			result.explanation = "You have lost whoever it was...";
			// Heat draws 0 or 1 on success and 0 to 3 on failure; either way followed ends at -1.
			result.heat = MathUtil.RND.nextInt(2);
			result.followed = -1;
			result.grantXP = true;
		} else {
			result.heat = MathUtil.RND.nextInt(4);
			result.explanation = "You lost whoever it was...";
			result.followed = -1;
		}

		return result;
	}

}
