/*
 * Models an enforcer checkpoint that the player can avoid or walk through; outcomes hinge on
 * carrying a Smuggler's Case and on reputation. showNoticeA rolls Perception plus Stealth and, on
 * a pass, raises move bonus B by 2. Both move tests read bonus B. showNoticeB is shown only when
 * the case is carried. doMoveA and doMoveB fill the inherited result, and some outcomes name a
 * follow-up encounter class in nextEncounter instead of resolving here.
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

public class Checkpoint  extends AbstractEncounterModel {
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, 
			GameModel mGame, Context ctx, boolean awakened) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, awakened);
		
		setPrompt("You see a checkpoint ahead.  Enforcers are stopping Citizens and street walkers for inspection.");
		setMoveButtonA("Avoid");
		setMoveHintA("This looks like trouble. I'm not going to get any closer. This will rely on my Dexterity and Stealth.");
		setMoveButtonB("Walk Through");
		setMoveHintB("These punks aren't going to mess with me.\nI will rely on my Body and Intimidation to pass through without trouble.");
		
	}
	@Override
	public boolean showNoticeA() {		
		boolean noticed = false;
		setNoticeHintA("They are only stopping a few people.");
		setNoticeReasonA("Perception + Stealth");
		if( testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, 0, false) ) { 
			modifyMoveBonusB(2);
			noticed = true;
		} 		
		return noticed;
	}	
	
	@Override
	public boolean showNoticeB() {
		boolean shown = true;
		// Item action 41: carrying a Smuggler's Case
		if( testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE) ) {
			// Reputation below 5 gets the warning; 5 and up gets the reassurance.
			if( mRank.Rep < 5 ) { 		
				setNoticeReasonB("Less than 5 Reputation");
				setNoticeHintB("If you get close to the checkpoint, they are going to detect the Smuggler's Case you are carrying and may try to confiscate it.");
			} else {
				setNoticeReasonB("Reputation 5+");
				setNoticeHintB("The checkpoint is established by a friendly faction. They shouldn't give you any trouble over the Smuggler's Case you are carrying.");							
			}
		} else {
			shown = false;
		}
		return shown;
	}
	
	@Override
	public EncounterResultModel doMoveA() {		
		// With the case, avoiding needs a Dexterity plus Stealth pass. Failing starts a battle and
		// marks the player as followed.
		if( testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE) ) {
			// Dexterity + Stealth
			if( testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 0, getMoveBonusB()) ) {
				result.explanation = "It took a while to go around the checkpoint.  You hope you managed to stay clear of their surveillance.";
				result.burnTurns = MathUtil.RND.nextInt(10);	
			} else {
				result.explanation = "The checkpoint leader sees you turning and gives a shout. The team of enforcers leaps to action in hot pursuit.";
				result.battleRequired = true;
				result.followed = 1;
			}			
		} else {	
			// Without the case there is no test: a 30 percent chance of being followed, plus 0 to
			// 9 burned turns.
			if( testRandomPercentage(30) )
				result.followed = 1;
			result.explanation = "It took a while to go around the checkpoint.  You hope you managed to stay clear of their surveillance.";
			result.burnTurns = MathUtil.RND.nextInt(10);	
		}
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveB() {		
		// Branch order matters. Reputation above 5 with the case is checked first, so the case
		// alone reaches the threat branch only at reputation 5 or below.
		if( mRank.Rep > 5 && testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE) ) {
			if( mRank.Rep > 20 ) {
				result.explanation = "The enforcers give you the nod, as a Faction friend, and let you through.";
				result.burnTurns = MathUtil.RND.nextInt(2);
			} else {
				// For reputation 6 to 20, a coin flip chooses between a quick pass and the bribe
				// encounter.
				if( MathUtil.RND.nextBoolean() ) {
					result.explanation = "The leader eyes the concealed Smuggler's Case, but gives you the nod and lets you through.";
					result.burnTurns = MathUtil.RND.nextInt(2);
				} else {
					result.explanation = "The leader eyes the concealed Smuggler's Case, and then steps you out of line. He wants to talk privately.";
					result.burnTurns = MathUtil.RND.nextInt(10);
					result.nextEncounter = JobEncounterSmugglingBribe.class;
				}
			}
		} else if( testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE) ) {
			result.explanation = "The leader eyes the concealed Smuggler's Case, and then steps you out of line. He wants to talk privately.";
			result.burnTurns = MathUtil.RND.nextInt(10);
			result.nextEncounter = JobEncounterSmugglingThreat.class;
		} else {
			// Without the case, reputation is compared to a roll of 0 to 19. Reputation 10 passes
			// on rolls 0 to 9, half the time; 20 or more always passes.
			if( mRank.Rep > MathUtil.RND.nextInt(20) ) {
				result.explanation = "The enforcers give you the nod, as a Faction friend, and let you through.";
				result.burnTurns = MathUtil.RND.nextInt(2);
			} else {
				// Body + Intimidation
				if( testAttributeSkill(Codes.Attributes.BODY, Codes.Skills.INTIMIDATE, 0, getMoveBonusB()) ) {
					result.explanation = "You talk your way past them. They're enforcing the law and you've got business elsewhere. Null sweat.";
					result.heat = MathUtil.RND.nextInt(2);
				} else {
					result.nextEncounter = ShakedownMoney.class;
					result.explanation = "The enforcers did not buy your bluster.  They move in to surround you.";
				}
			}
		}
		return result;
	}
}
