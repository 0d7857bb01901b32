/*
 * Defines a drone-patrol encounter with the same submit-or-evade choice and notice logic as the
 * foot patrol. Here, doMoveA is gated on both reputation and world heat instead of reputation
 * alone. A passed notice check in showNoticeA adds 2 to the evade bonus that doMoveB reads. Both
 * moves can route a Smuggler's Case carrier through nextEncounter into a follow-up smuggling
 * encounter, and other failures end in a battle.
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

public class PatrolDrones extends AbstractEncounterModel {

	int badBonus = 0;
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel mCharacter, RankModel mRank,
			GameModel mGame, Context ctx, boolean isElite) {
		
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		setPrompt("A patrol of drones sweeps down the streets, scanning Citizens.");

		setMoveButtonA("Submit");
		setMoveHintA("Allow the patrol to scan you on the street.  With high Heat or bad Reputation this could turn ugly.");

		setMoveButtonB("Evade");
		setMoveHintB("Quickly but quietly evade the drone patrol. My Perception and Stealth will help me avoid attracting their notice.");
		
		setConflictType(Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR);
		setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL);
	}	
	
	@Override
	public boolean showNoticeA() {
		
		boolean noticed = false;
		
		// item action 41: carrying a Smuggler's Case
		if (testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE)) {
		
			// Any case carrier is noticed; reputation only chooses between the two hint texts.
			if (mRank.Rep < 5) {		
				setNoticeReasonA("Less than 5 Reputation");
				setNoticeHintA("The patrol's scanners will detect the Smuggler's Case you are carrying and may try to confiscate it.");
				noticed = true;
				
			} else {
				setNoticeReasonA("Reputation 5+");
				setNoticeHintA("The patrol is from a friendly faction. They shouldn't give you any trouble over the Smuggler's Case you are carrying.");
				noticed = true;
			}			
		} else {

			setNoticeHintA("These Drones are armed and ready to attack, but seem to be sweeping the streets for someone specific.  You don't seem to be a target.");
			setNoticeReasonA("Perception + Electronics");
			
			// If this passes, doMoveB sees the extra 2 only when showNoticeA has been called
			// first.
			if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0,
					0, false)) {
				modifyMoveBonusB(2);
				noticed = true;
			}
		}
		
		return noticed;
	}
	
	
	@Override
	public EncounterResultModel doMoveA() {
				
		// Both limits are inclusive: reputation -20 with heat 30 still submits peacefully, while
		// -21 or heat 31 forces a battle, case or not.
		if ((mRank.Rep >= -20) && (mWorldState.AbsoluteHeat <= 30)) {
		
			// A case carrier within the limits goes straight to a bribe encounter, with no check.
			if (testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE)) {
			
				result.explanation = "The patrol drones circle overhead and then enforcers are arrive on the street. The leader approaches you, eying the concealed case.";
				result.burnTurns = MathUtil.RND.nextInt(10);
				result.nextEncounter = JobEncounterSmugglingBribe.class; 
				
			} else {
								
				// Being followed is a random side effect here, not tied to reputation or heat.
				if (testRandomPercentage(30)) {
					result.followed = 1;
				}
					
				result.explanation = "The patrol sweeps over you.  Move Along.  BEEP BEEP BEEP.";						
				// Unlike the foot patrol, a clean sweep always grants XP.
				result.grantXP = true;								
			}
		} else {				
			result.battleRequired = true;
			result.explanation = "While you may not have been their primary target, you have clearly been identified as trouble.  A group of enforcers pours into the street, weapons hot.";			
		}
		
		return result;		
	}

	@Override
	public EncounterResultModel doMoveB() {
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0,
				this.getMoveBonusB())) {
			result.explanation = "You move quickly and avoid the drone patrol.  They seem busy looking for someone else.";
			result.heat = (MathUtil.RND.nextInt(2));
			result.grantXP = true;
		} else {
			
			// After a failed evasion, a case carrier goes to the threat encounter only on a coin
			// flip; otherwise, or with no case, the result is a battle. nextBoolean is called
			// first, so it is drawn even when no case is carried.
			if ((MathUtil.RND.nextBoolean()) && (testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE))) {
				result.heat = (MathUtil.RND.nextInt(4));
				result.explanation = "The patrol drones send up a wailing alarm, and suddenly a group of enforcers is piling into the street and has you surrounded.";
				result.nextEncounter = JobEncounterSmugglingThreat.class; 
				
			} else {
				// The heat gain of 0 to 3 is the same on both failure paths.
				result.heat = (MathUtil.RND.nextInt(4));
				result.explanation = "As you make a move to avoid them, the drones break formation and a group of enforcers suddenly appear.";
				result.battleRequired = true;
			}
		}
		return result;
	}

}
