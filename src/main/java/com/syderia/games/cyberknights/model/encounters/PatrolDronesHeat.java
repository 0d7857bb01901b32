/*
 * Defines a stricter drone patrol: the submit move needs reputation of at least -10 and world heat
 * of at most 10, and a peaceful non-case outcome always marks the player as followed. showNoticeA
 * works as in the other patrols, adding 2 to the evade bonus on a passed
 * Perception-plus-Electronics check. A failed evasion never forces a battle here. Instead it leads
 * to a threat encounter if a case is carried, or to heavy heat and being followed without one.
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

public class PatrolDronesHeat extends AbstractEncounterModel {

	int badBonus = 0;
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel mCharacter, RankModel mRank,
			GameModel mGame, Context ctx, boolean isElite) {
		
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		setPrompt("A patrol of drones sweeps down the streets, scanning Citizens.");

		setMoveButtonA("Submit");
		setMoveHintA("Allow the patrol to scan you on the street.  High Heat or bad Reputation could turn this ugly.");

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
		
			// Case carriers are always noticed; reputation under 5 only switches the hint to a
			// warning.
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

			setNoticeHintA("These Drones are not armed, but are seekers looking for someone specific.  You just might be that target.");
			setNoticeReasonA("Perception + Electronics");
			
			if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0,
					0, false)) {
				// The +2 reaches doMoveB only if this method runs before it.
				modifyMoveBonusB(2);
				noticed = true;
			}
		}
		
		return noticed;
	}
	
	
	@Override
	public EncounterResultModel doMoveA() {
				
		// Both limits are inclusive: reputation -10 with heat 10 passes, while -11 or heat 11
		// triggers the battle below.
		if ((mRank.Rep >= -10) && (mWorldState.AbsoluteHeat <= 10)) {
		
			if (testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE)) {
			
				result.explanation = "The patrol drones circle overhead and then enforcers are arrive on the street. The leader approaches you, eying the concealed case.";
				result.burnTurns = MathUtil.RND.nextInt(10);
				
				// No check is rolled, so a case carrier within the limits always goes to the bribe
				// encounter.
				result.nextEncounter = JobEncounterSmugglingBribe.class; 
				
			} else {
					
				// Even a passed scan tags the player as followed and adds 0 to 3 heat.
				result.followed = 1;

				result.heat = (MathUtil.RND.nextInt(4));
				result.explanation = "The patrol sweeps over you and rises above street level, Monitoring your progress through the zone.";						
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
			result.explanation = "You duck quickly out of the path of the drones and avoid their attention.";
			result.heat = (MathUtil.RND.nextInt(2));
			// A successful evasion is the only path to XP in this encounter.
			result.grantXP = true;
		} else {
			
			// Unlike the other drone patrol, this case check has no coin flip.
			if (testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE)) {
								
				result.explanation = "The drones circle above you like vultures and you cannot shake them. Then a group of enforcers stop you " +
					"in the street. The leader approaches you aggressively.";
				result.burnTurns = MathUtil.RND.nextInt(10);
				result.nextEncounter = JobEncounterSmugglingThreat.class; 
				
				
			} else {
				// Failure without a case adds 0 to 9 heat, the widest heat range among these
				// patrols.
				result.heat = (MathUtil.RND.nextInt(10));
				result.explanation = "The drones rise above you as you start to flee -- you won't escape their surveillance now.";
				result.followed = 1;
			}
		}
		return result;
	}

}
