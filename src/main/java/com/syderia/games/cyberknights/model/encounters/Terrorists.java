/*
 * Two tested moves and no Fight option. init also sets a conflict type and a faction rumor type
 * for this encounter. Take Cover tests Dexterity with Stealth, and Avoid tests Perception with
 * Intimidate. A pass only sets the explanation and grants no XP, while a fail puts HP and MP
 * damage on the inherited result.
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

/**
 * A terrorist attack hits the zone. Either move is a test; a failure costs HP and MP (the mediator
 * keeps both at 1 or more).
 */
public class Terrorists extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("Explosions rip through the street.  A terrorist attack is hitting the zone!");
		// Street War and a priority-target rumor make the attack more dangerous.
		setConflictType(Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR);
		setFactionRumorType(Codes.FactionRumors.EVENT_TYPE_PRIORITY_TARGET);

		setMoveButtonA("Take Cover");
		setMoveHintA("I could find cover and wait it out.  My Dexterity and Stealth will be critical.");

		setMoveButtonB("Avoid");
		setMoveHintB("I could push my way clear of the attack.  My Perception and Intimidate will be critical.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		// A failed Take Cover costs more than a failed Avoid: 3 HP and 3 MP against 2 of each. A
		// pass leaves both damage fields untouched.
		if (testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 0, getMoveBonusA())) {
			result.explanation = "You stay in cover until the attack is over.";
		} else {
			result.damageHP = 3;
			result.damageMP = 3;
			result.explanation = "The terrorist attack does horrendous damage to NBZ and you!";
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// Uses the bonus from getMoveBonusB instead of A. A fail costs 2 HP and 2 MP.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.INTIMIDATE, 0, getMoveBonusB())) {
			result.explanation = "You get clear of the attack.";
		} else {
			result.damageHP = 2;
			result.damageMP = 2;
			result.explanation = "The terrorist attack does horrendous damage to NBZ and you!";
		}
		return result;
	}
}
