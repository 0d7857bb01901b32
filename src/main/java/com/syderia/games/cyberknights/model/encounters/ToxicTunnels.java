/*
 * Runs a tunnel encounter in which a blast of toxic vapor sweeps through and the player either
 * shelters or runs. init sets the prompt, a toxic-leak region rumor and two moves. showNoticeA may
 * add a hint, and each move writes into the inherited result and returns it. Both moves cost 0 to
 * 4 turns and grant XP on every success. On failure they skip all damage if the character's
 * implant list contains the cyber lung type.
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

public class ToxicTunnels extends AbstractEncounterModel {
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter,
			RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("A roaring sound is the only warning you have as a blast of toxic vapors rush through the tunnels!");
		
		setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK, "The Region is experience a Toxic Leak.");
		
		setMoveButtonA("Seek Shelter");
		setMoveHintA("I might be able to force my way into a side tunnel or safe space.  Strength and Athletics will be important for this to work!");
		
		setMoveButtonB("Run Away");
		setMoveHintB("I'm fast enough to escape.  I can rely on my Perception to spot an escape and my Athletics to get me there.");
	}
	
	@Override
	public boolean showNoticeA() {
		boolean hasNotice = false;
		
		if (testAttributeSkill(
				Codes.Attributes.PERCEPTION, 
				Codes.Skills.ELECTRONICS, 
				3, 
				0, false)) {
    		setNoticeHintA("Cybernetic lungs could prevent this type of environmental damage.");
    		setNoticeReasonA("Perception + Electronics");
    		hasNotice = true;
		}
		
		return hasNotice;
	}
	
	@Override
	public EncounterResultModel doMoveA() {
		
		// Burn turns are set before the roll, so even the outcome protected by the implant costs 0
		// to 4 turns.
		result.burnTurns = MathUtil.RND.nextInt(5);
		
		if (testAttributeSkill(
				Codes.Attributes.STRENGTH, 
				Codes.Skills.ATHLETICS, 
				0, 
				getMoveBonusB())) {
			result.explanation = "You force entry into a boarded-up side-tunnel as the toxic cloud whips past.";
			// Unlike the street rain encounter, every success grants XP here, with no coin flip.
			result.grantXP = true;
		}
		else {
			// Implant type 13: cyber lungs
			if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG)) {
				result.explanation = "Cyber Lungs at 100%.";
				
				// Cyber lungs filter the vapors, so no damage
				return result;
			}
			
			// A failed attempt to shelter costs 2 HP and 1 MP; a failed run below costs the
			// reverse.
			result.damageHP = 2;
			result.damageMP = 1;
			result.explanation = "You cannot reach shelter in time and the toxic cloud overwhelms you.";
		}
		
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveB() {
		
		result.burnTurns = MathUtil.RND.nextInt(5);
		
		// The run check pairs Perception with Athletics, matching the hint text set in init.
		if (testAttributeSkill(
				Codes.Attributes.PERCEPTION, 
				Codes.Skills.ATHLETICS, 
				0, 
				getMoveBonusB())) {
			result.explanation = "Moving quickly, you flee the affected area.";
			result.grantXP = true;
		}
		else {
			if (mCharacter.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG)) {
				result.explanation = "Cyber Lungs at 100%.";
				
				// Cyber lungs filter the vapors, so no damage
				return result;
			}
			
			result.damageHP = 1;
			result.damageMP = 2;
			result.explanation = "Toxic allergic syndrome threatens to kill you.";
		}
		
		return result;
	}
}
