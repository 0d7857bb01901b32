/*
 * Presents a wounded enforcer with three responses: walk away, treat with a medkit, or kill and
 * loot. showMoveB hides the assist option and extends the prompt when no healing item is carried.
 * showNoticeA can add a +2 bonus to move B through a Perception plus Electronics test, so it must
 * run before doMoveB for the bonus to count. A successful treatment chains to the RunnerJoins
 * encounter.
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

public class RunnerWounded extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm,
						DbGameAdapter db,
						GameCharacterModel mCharacter,
						RankModel mRank,
						GameModel mGame,
						Context ctx,
						boolean isElite) {

		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("An enforcer is stumbling at the edge of the street, wounded.  Won't make it very far bleeding like that.");
		
		setMoveButtonA("Avoid");
		setMoveHintA("Not my problem, I am out of here.");
		
		setMoveButtonB("Assist");
		setMoveHintB("I have the medical supplies on hand to help.");
		
		setMoveButtonC("Kill");
		setMoveHintC("Looks like an easy target from here.");
		
	}

	@Override
	public boolean showMoveB() {
		// Check for Medkits
		// Show cheapest
		boolean shown = true;
		// A cost above zero is taken to mean a healing item is carried; zero or less hides the
		// move and explains why in the prompt.
		int cost = testItemCheapestByAction(Codes.ItemActions.MEDICAL_HEALING);
		if (cost > 0) {
			setMoveHintB(getMoveHintB() + " I could use my cheapest medkit (" + cost + " credits).  An attempt would rely on my Mind and my Electronics skill.");
		}
		else {
			setPrompt(getPrompt() + " If I was carrying any medical gear, I could have offered assistance.");
			shown = false;
		}
		
		return shown;
	}
	
	@Override
	public boolean showNoticeA() {
		boolean shown = false;
		setNoticeHintA("The enforcer looks smashed up enough that medical attention can't wait.  Death is only a few minutes down the road.  Gained +2 bonus.");
		setNoticeReasonA("Perception + Electronics");
		// The test uses no modifier and no move bonus; the +2 is added and the notice shown only
		// when it passes.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0, 0)) {
			modifyMoveBonusB(2);
			shown = true;
		}
		return shown;
	}	
	
	@Override
	public EncounterResultModel doMoveA() {
		
		// 30 percent chance the player is marked as followed; heat is set to -2 rather than added
		// to.
		if (testRandomPercentage(30)) result.followed = 1;
		result.heat = -2;
		result.explanation = "Like you said, not your problem.  The enforcer probably died in an alleyway.";
		
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		
		// Up to 9 turns are burned whatever the outcome.
		result.burnTurns = MathUtil.RND.nextInt(10);
		
		// The cheapest medkit is consumed before the roll, so a failed attempt still spends it.
		useItemCheapestByAction(Codes.ItemActions.MEDICAL_HEALING);
			
		// The roll uses move B's bonus, which includes the +2 from the notice when that test
		// passed; success grants XP and queues RunnerJoins as the next encounter.
		if (testAttributeSkill(Codes.Attributes.MIND,
								Codes.Skills.ELECTRONICS,
								0,
								getMoveBonusB())) {
			result.explanation = "You pull the Enforcer aside and quell any protests by showing your medical supplies.  "
								 + "After a few minutes of treatment, the enforcer's stamina is kicking in.";
			result.heat = MathUtil.RND.nextInt(2);
			result.grantXP = true;
			result.nextEncounter = RunnerJoins.class;
		}
		else {
			// Both outcomes set heat to 0 or 1.
			result.heat = MathUtil.RND.nextInt(2);
			result.explanation = "The enforcer dies in your arms as you am trying to administer the treatment.  "
								 + "His wounds were too deep and you just weren't skilled enough to save him.";
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {
		
		// Killing sets heat to 2 and reputation to -1, and adds 0 to 999 credits.
		result.heat = 2;
		result.reputation = -1;
		result.credits += MathUtil.RND.nextInt(1000);
		result.explanation = "Almost no fight at all.  The enforcer was just too wounded to resist.  Dead.  Null sweat.  Time to loot this corpse you created.";
		
		return result;
	}

	
}
