/*
 * Presents a three-way street encounter. init fills the prompt and the first two moves, showMoveC
 * decides whether a third move appears, and each doMove fills the inherited result and returns it.
 * Fight and every failed test ask for a battle from the same group, so changing the group rule
 * means changing three places.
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
/**
 * A kill team of the zone's faction comes for the knight. Fight, run (Dexterity and Stealth), or,
 * when the knight's Rep with that faction is above 10, talk them down (Intelligence and Negotiate).
 * The battle is drawn from the faction's own battle group (group = empire id).
 */
public class AgentAssassins extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("A kill team of the " + mRank.EmpireName + " suddenly surrounds you in the street.  The leader points you out, 'Get that Knight!'");
		setMoveButtonA("Fight");
		setMoveHintA("Time to die, you would-be assassins.  I go in for the kill.");

		setMoveButtonB("Avoid");
		setMoveHintB("I can make a break for it and try to escape.  My Dexterity and Stealth will be critical.");
	}

	@Override
	public boolean showMoveC() {
		// The test is strictly above 10, so a Rep of exactly 10 hides Negotiate. Its button and
		// hint are set only when the option is shown.
		if (mRank.Rep > 10) {
			setMoveButtonC("Negotiate");
			setMoveHintC("The " + mRank.EmpireName + " respect me.  With some quick talking, I might diffuse this situation.  My Intelligence and Negotiation will be critical.");
			return true;
		}
		return false;
	}

	@Override
	public EncounterResultModel doMoveA() {
		result.battleRequired = true;
		result.battleGroupId = mRank.EmpireId;
		result.explanation = "If it's a fight they want then that's what they will get.";
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// Passing still leaves 5 heat with 10 burn turns and sets followed to 1. Only this escape
		// sets followed; the talk-down in doMoveC does not.
		if (testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 0, getMoveBonusB())) {
			result.grantXP = true;
			result.explanation = "The kill team gives chase, but you were fast enough to lose them.";
			result.followed = 1;
			result.heat = 5;
			result.burnTurns = 10;
		} else {
			result.battleRequired = true;
			result.battleGroupId = mRank.EmpireId;
			result.explanation = "The kill team gave chase and they were just too fast and persistent to escape.";
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {
		// The talk-down pays off like the escape (XP, 5 heat, 10 burn turns) but without followed.
		// Failing falls back to the empire's battle group, just as Fight does.
		if (testAttributeSkill(Codes.Attributes.INTELLIGENCE, Codes.Skills.NEGOTIATE, 0, getMoveBonusC())) {
			result.grantXP = true;
			result.explanation = "Quick talking goes a long way, and they back down.";
			result.heat = 5;
			result.burnTurns = 10;
		} else {
			result.battleRequired = true;
			result.battleGroupId = mRank.EmpireId;
			result.explanation = "They came to kill, and no amount of talk could change their minds.";
		}
		return result;
	}
}
