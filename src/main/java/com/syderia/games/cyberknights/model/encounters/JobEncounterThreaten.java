/*
 * Runs a job step in which the character must intimidate a target, either with words or with
 * force. init rolls the pronoun, marks the result as a job encounter that fails by default, and
 * names the target from desc using the job's hostile empire id. A passed notice check raises the
 * Move A bonus by team size, and both moves test against that same bonus. Only a passed move sets
 * JOB_SUCCESS. Each failed move splits evenly between a heat-raising standoff and a forced battle.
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

public class JobEncounterThreaten extends AbstractEncounterModel {

	/**
	 * Indexed directly by mJob.HostileEmpireId, so it needs an entry for every id that can appear
	 * there; the first two entries are identical.
	 */
	private String desc[] = { "a Free Streets face", "a Free Streets face", "an AzTek agent",
			"a Mars agent", "a Yakashima chip-head", "a Knight Horizon face", "a Brave Star officer",
			"a Yakuza face", "a Los V smooth talker",	"an old Irish rep", "a Blue Ox Moon-rep"
	};
	/**
	 * Starts as he and init switches it to she on a coin flip; it fills the Move B hint and the
	 * call-for-help failure text.
	 */
	private String pronoun = "he";
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel mCharacter, RankModel mRank, GameModel mGame,
			Context ctx, boolean isElite) {
				
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		//because we need a pronoun!
		if (MathUtil.RND.nextBoolean())
			pronoun = "she";
		
		result.jobEncounter = true;
		// Failure remains the job result unless a move's test passes.
		result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
		
		setPrompt("You enter the building and quickly locate your unlucky target - " + desc[mJob.HostileEmpireId] + ".");
		
		setMoveButtonA("Threaten");
		setMoveHintA("I know why I am here, and it isn't to play nice.  I will use my Mind and Intimidate skill" +
				" to terrify my target.");
		setMoveButtonB("Get Physical");
		setMoveHintB("No point in dragging this out. I will use my Strength and Intimidate to make it be very clear" +
				" to my target what pains await if " + pronoun + " refuses to cooperate.");	
	}

	@Override
	public boolean showNoticeA() {
		boolean success = false;
		//perception test, increase bonus to Move A with success
		setNoticeHintA("The larger your team, the higher your bonuses for Threatening or Getting Physical.");
		
		//perception + negotiation
		setNoticeReasonA("Perception + Negotiation");
		
		//if successfull, grant a bonus equal to number of crew with you
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.NEGOTIATE, 0, 0,  false)) {
			// On a pass the Move A bonus grows by team size, so a team of three adds +3; the hint
			// and the reason are set whether or not the test passes.
			success = true;
			modifyMoveBonusA(teamModel.getTeamSize());
		}
		
		return success;	
	}

	@Override
	public EncounterResultModel doMoveA() {
		//talking takes longer
		result.burnTurns = MathUtil.RND.nextInt(60) + 10;
		
		// Burns 10 to 69 turns. Tests Mind + Intimidate with the notice bonus; success ends the
		// job as a success and grants XP.
		if (testAttributeSkill(Codes.Attributes.MIND, Codes.Skills.INTIMIDATE, 0, getMoveBonusA())) {
			result.explanation = "Your sharp and threatening words pierce the target with a sense of dread. " +
					"The message is heard loud and clear. The job is a success!";
			result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
			result.grantXP = true;
		} else {
			//split the results 50/50
			if (MathUtil.RND.nextBoolean()) {
				// A coin flip picks the failure: a standoff that adds 2 or 3 heat and marks the
				// character as followed, or a forced battle with no heat set here.
				result.explanation = "The target stares back at you, unmoved by your seemingly empty " +
						"threats. Before you can escalate, a group of enforcers arrives. The meeting ends in a " +
						"stand-off. The job is a failure.";	
				result.heat = MathUtil.RND.nextInt(2) + 2;
				result.followed = 1;
			} else {
				result.explanation = "The target returns the threats and insults, and the intimidation " +
						"rises in volume.  Suddenly, enforces are piling into the area and fighting spills into the " +
						"street. The job is a failure.";
				result.battleRequired = true;
			}
			
		}		

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		//getting physical is quicker
		result.burnTurns = MathUtil.RND.nextInt(30) + 10;
		// Burns 10 to 39 turns and uses the same Move A bonus as the threaten move. Success also
		// gives the employer's faction 0 to 2 reputation through the second reputation slot.
		if (testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.INTIMIDATE, 0, getMoveBonusA())) {
			result.explanation = "Your strong arm and brutal tactics get the message across very quickly. " +
					"The job is a success!";
			result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
			result.grantXP = true;
			//a little extra for a little extra effort
			result.reputationFaction2 = mJob.EmpireId;
			result.reputation2 = MathUtil.RND.nextInt(3);
		} else {
			// On failure, knocking the target out adds 2 or 3 heat and marks the character as
			// followed. The call for help forces a battle, sets heat to 2 and sets 0 to -2
			// reputation in the first slot, whose faction this method does not set.
			if (MathUtil.RND.nextBoolean()) {
				result.explanation = "You don't know exactly what this chummer has on his conscience, but " +
						"he panics, and tries to flee. You restrain him, but he struggles, even though it is futile" +
						" to resist a Knight. Unfortunately, you accidentally knock him unconscious before you have" +
						" a chance to deliver your message. The job is a" +
						" failure.";	
				result.heat = MathUtil.RND.nextInt(2) + 2;
				result.followed = 1;
			} else {
				result.explanation = "As you start to close in on the target, " + pronoun + " cries out" +
						" for help. In seconds, enforcers are piling into the area and the fighting spills" +
						" into the street. The job is a failure.";
				result.battleRequired = true;
				result.reputation = MathUtil.RND.nextInt(3) * -1;
				result.heat = 2;
			}
			
		}		

		return result;
	}

}
