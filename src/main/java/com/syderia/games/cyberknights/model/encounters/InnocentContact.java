/*
 * Implements an encounter with the same prompt and buttons as the ambush variant, but where
 * Confront can open a contact chain. Confront rolls Body plus Intimidate: success stores
 * ChainedContact as the next encounter for the engine to start, and failure forces a battle. Evade
 * has no roll; it only spends 0 to 9 turns. init must run first to set up the text and the parent
 * state.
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

public class InnocentContact extends AbstractEncounterModel {

	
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
		
		// The move's bonus comes from the parent class and is added to this roll.
		if (testAttributeSkill(Codes.Attributes.BODY, Codes.Skills.INTIMIDATE, 0, getMoveBonusA())) {
			result.nextEncounter = ChainedContact.class;
			result.explanation="Your menacing approach scares off the three enforcers, and the Contact approaches you furtively.";
		} else {
			result.battleRequired = true;
			result.explanation="Your approach does not scare off the enforcers who rush you as you make your intention known.";
		}
		return result;
	}
	
	
	
	@Override
	public EncounterResultModel doMoveB() {
		
		// Evading cannot fail here; the only cost is the random 0 to 9 turns.
		result.burnTurns = MathUtil.RND.nextInt(10);
		result.explanation = "You slip away as the enforcers close in on the citizen.";
		
		return result;
	}
	
	
	
}
