/*
 * Defines a foot-patrol encounter where the player either submits to a search or runs. showNoticeA
 * decides what the player learns beforehand. With a Smuggler's Case it reports a reputation-based
 * hint; otherwise a passed Perception-plus-Electronics check adds 2 to the evade bonus that
 * doMoveB later reads. doMoveA branches on reputation and the case, and can hand off through
 * nextEncounter to a smuggling bribe, smuggling threat or ThreatenEnemy encounter. doMoveB is a
 * Perception-plus-Stealth check that ends in an escape or a battle.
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

public class Patrol extends AbstractEncounterModel {

	int badBonus = 0;
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel mCharacter, RankModel mRank,
			GameModel mGame, Context ctx, boolean isElite) {
		
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		setPrompt("You are targetted by a patrol. They move in to detain you for a search.");

		setMoveButtonA("Submit");
		setMoveHintA("Submit to the patrol and allow them to search you.");

		setMoveButtonB("Evade");
		setMoveHintB("Make a break for it.");
		
		// Uses the same conflict and rumor tags as both drone patrols.
		setConflictType(Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR);
		setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL);
	}	
	
	@Override
	public boolean showNoticeA() {
		
		boolean noticed = false;
		
		// item action 41: carrying a Smuggler's Case
		if (testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE)) {
		
			// Both branches set noticed, so carrying a case always shows the notice; only the hint
			// text depends on reputation.
			if (mRank.Rep < 5) {		
				setNoticeReasonA("Less than 5 Reputation");
				setNoticeHintA("The patrol will detect the Smuggler's Case you are carrying and may try to confiscate it.");
				noticed = true;
				
			} else {
				setNoticeReasonA("Reputation 5+");
				setNoticeHintA("The patrol is from a friendly faction. They shouldn't give you any trouble over the Smuggler's Case you are carrying.");
				noticed = true;
			}			
		} else {

			setNoticeHintA("These enforcers are armed and ready to attack, but seem to be sweeping the streets for someone specific.");
			setNoticeReasonA("Perception + Electronics");
			
			// The hint and reason are set even when this check fails; only noticed and the bonus
			// depend on the result.
			if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0,
					0, false)) {
				// Raises the evade bonus by 2, which can only help doMoveB if this method has run
				// before it.
				modifyMoveBonusB(2);
				noticed = true;
			}
		}
		
		return noticed;
	}
	
	
	@Override
	public EncounterResultModel doMoveA() {
		
		// Reputation must be strictly above 5, so a case carrier with exactly 5 takes the threat
		// branch below.
		if ( (mRank.Rep > 5) && (testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE))) {

			// Above 20, passing is certain and costs 0 or 1 turn. From 6 to 20, a coin flip
			// decides between passing and a bribe encounter.
			if (mRank.Rep > 20) {
				
				result.explanation = "The patrol leader gives you the nod, as a Faction friend, and pass you by.";
				result.burnTurns = MathUtil.RND.nextInt(2);
				
			} else {
				
				if (MathUtil.RND.nextBoolean()) {									
					result.explanation = "The leader eyes the concealed Smuggler's Case, but gives you the nod and lets you pass by.";
					result.burnTurns = MathUtil.RND.nextInt(2);
				} else {
					result.explanation = "The leader eyes the concealed Smuggler's Case, and then motions the patrol to detain you. He wants to talk privately.";
					result.burnTurns = MathUtil.RND.nextInt(10);
					result.nextEncounter = JobEncounterSmugglingBribe.class;
				}
			}
		} else {
			
			if (testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE)) {
				result.explanation = "The leader eyes the concealed Smuggler's Case, and then he signals the patrol to stop you. " +
						"His eyes are on the Case.";
				result.burnTurns = MathUtil.RND.nextInt(10);
				result.nextEncounter = JobEncounterSmugglingThreat.class;
			} else {
				
				// Without a case, reputation below -20 sends the player to ThreatenEnemy.
				if (mRank.Rep < -20) {					
					result.explanation = "The enforcers approach you, clearly having targeted you as an threat.";
					result.burnTurns = MathUtil.RND.nextInt(10);
					result.nextEncounter = ThreatenEnemy.class;
					
				} else {
					
					if (testRandomPercentage(30)) {
						result.followed = 1;
					}
					
					result.explanation = "The patrol sweeps you quickly and then passes you by.  Move along.  BEEP BEEP BEEP.";
					
					// An uneventful search grants XP only half the time.
					if (MathUtil.RND.nextBoolean()) {
						result.grantXP = true;
					}
				}
			}
		}
		
		return result;		
	}

	@Override
	public EncounterResultModel doMoveB() {
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0,
				this.getMoveBonusB())) {
			result.explanation = "You move away from the patrol carefully, so as not to attract their notice.  You manage to lose the enforcers this time.";
			result.heat = (MathUtil.RND.nextInt(2));
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
		} else {
			// A failed evasion adds 0 to 3 heat, against 0 or 1 on success.
			result.heat = (MathUtil.RND.nextInt(4));
			result.explanation = "Seeing you try to escape, the patrol calls in reinforcements and sets off in pursuit. You can't outmaneuver them.";
			result.battleRequired = true;
		}
		return result;
	}
}
