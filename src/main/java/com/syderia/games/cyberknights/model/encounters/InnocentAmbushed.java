/*
 * Implements an ambush encounter presented as a citizen being followed: Confront always leads
 * straight to a battle. Evade burns 0 to 9 turns and rolls Perception plus Stealth, with the
 * move's bonus added; success grants XP and failure also forces the battle. Only two moves are set
 * up, and init must run before either one.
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

public class InnocentAmbushed extends AbstractEncounterModel {

	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel character, RankModel rank, GameModel game, Context context, boolean hard) {
		
		super.init(wsm, db, character, rank, game, context, hard);
		
		setPrompt("You see a Citizen being trailed by three men.");
		
		setMoveButtonA("Confront");
		setMoveHintA("I might gain something by helping that Citizen in need.");
		
		setMoveButtonB("Evade");
		setMoveHintB("I'm not looking for trouble right now.");
		
	}
	
	
	
	
	@Override
	public EncounterResultModel doMoveA() {
		
		// No roll is made here, so choosing this move always ends in combat.
		result.battleRequired = true;
		
		result.explanation="As you approach, the enforcers rush you.  It's an ambush!";
		
		return result;
	}
	
	
	
	@Override
	public EncounterResultModel doMoveB() {
		
		// The turns are spent before the roll, whatever its outcome.
		result.burnTurns = MathUtil.RND.nextInt(10);
		
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, getMoveBonusB())) {
			result.explanation = "You escape what looked like an ambush ...";
			result.grantXP = true;
		} else {
			result.battleRequired = true;
			result.explanation = "You didn't move fast enough, and the enforcers spring their ambush! 'Your time is done, Knight!' the leader shouts.";
		}
		return result;
	}
	
	
	
}
