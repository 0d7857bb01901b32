/*
 * Job encounter for a bodyguard contract: the player guards a mark until the Connector's team
 * collects them. init presets the shared result to a failed job against battle group 1. It then
 * looks up the bodyguard job to take the mark and the hostile empire as the battle group. Stay
 * Close, Patrol and, with more than one hund, Hunds Patrol each resolve to success, continue or
 * failure through an attribute and skill test plus random rolls. showNoticeA can add a bonus to
 * Patrol or to Stay Close depending on team size.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class JobEncounterBodyguard extends AbstractEncounterModel {
	
	private GameCharacterModel mMark = null;
	private String pronoun = "he";

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, 
			GameCharacterModel mCharacter, RankModel mRank,
			GameModel mGame, Context ctx, final boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		// Default result
		if(MathUtil.RND.nextBoolean()) {
			pronoun = "she";
		}
		// jobResult is overwritten by every move below. battleGroupId stays 1 only when init finds
		// no bodyguard job.
		result.jobEncounter = true;
		result.battleGroupId = 1;
		result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
		
		// Find the bodyguard job to get the mark and the hostile group
		Cursor startJob = mDbGameAdapter.readAllJobs();
		if (startJob.moveToFirst()) {
			while (startJob.isAfterLast() == false) {
				final JobModel theJob = new JobModel(startJob);
				// Every row is scanned. If several bodyguard jobs exist, the last one sets both
				// the mark and the battle group; with none, mMark stays null.
				if(theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD) {
					// The job's Counter value is used as the id to fetch the mark from the team.
					mMark = teamModel.getCharacter(theJob.Counter);
					result.battleGroupId = theJob.HostileEmpireId;
				}
				startJob.moveToNext();
			}
		}
		startJob.close();
		
		setPrompt("Clearly someone wants this mark dead, silenced, or disappeared. It's time to lock this place down and protect the target.");
		
		// Buttons  ----------------------------------------------
		setMoveButtonA("Stay Close");
		setMoveHintA("The mark seems nervous and jumpy. I should stay close, and rely on my Perception and Electronics to keep the best watch on the outside.");
		
		setMoveButtonB("Patrol");
		setMoveHintB("We're best off patroling the area outside and around the Safehouse, making sure no enemies can enter.  This will rely on Perception and Athletics to keep the area covered.");
		
		// Needs at least two hunds. The bonus equals the hund count, so 3 hunds give +3 to the
		// Hunds Patrol test.
		if(teamModel.getHundCount() > 1) {
			setMoveButtonC("Hunds Patrol");
			modifyMoveBonusC(teamModel.getHundCount());
			setMoveHintC("With " + teamModel.getHundCount() + " Hunds on the team, they can patrol the outer perimeter and warn for danger while I stay close to the mark. This tactic will rely on Perception and Intimidate to keep the hunds on point.");
		}
	} // init
	
	// Set skill bonus based on team size
	@Override
	public boolean showNoticeA() {
		boolean result = false;
		
		// The team-size advice appears, and a bonus is applied, only when this Perception +
		// Stealth test passes.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, 0, false)) {
			// A team of 4 or more adds its size to Patrol, so 4 members give +4. Smaller teams add
			// a flat +2 to Stay Close.
			if(teamModel.getTeamSize() > 3) {
				setNoticeHintA("With a larger team on hand, we may be more effective if we Patrol the area and prevent our enemies from getting close to the target.  We will gain a +" +  teamModel.getTeamSize() + " bonus on Patrol.");
				modifyMoveBonusB(teamModel.getTeamSize());
			} else {
				setNoticeHintA("With a smaller team, we will be more effective if we Stay Close to the mark.");
				modifyMoveBonusA(2);
			}
			setNoticeReasonA("Perception");
			result = true;
		}
		
		return result;
	}

	
	@Override
	public EncounterResultModel doMoveA() {
		
		// Burn a random stretch of time
		result.burnTurns = (MathUtil.RND.nextInt(120) + 240);
		
		if(testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0, getMoveBonusA())) {
			// After a passing test, nextInt(100) below 75 covers 75 of the 100 values and ends the
			// job in success; the other 25 keep it going.
			if(MathUtil.RND.nextInt(100) < 75) {
				result.explanation = "The mark paces constantly and it sets you on edge. But after two hours pass, it is time. The Connector's team arrives, flashing all the right signals and the mark is whisked away. The job is a success!";	
				result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
				result.grantXP = true;
				// Reputation goes to the empire of mJob, the job held by the base class, not the
				// job found during init. The gain is 0 to 2.
				result.reputationFaction2 = mJob.EmpireId;
				result.reputation2 = MathUtil.RND.nextInt(3);
			} else {
				result.explanation = "The mark's constant pacing and nervous chatter starts to drive you up a wall. There isn't any trouble yet, but the Connector's team hasn't shown up either. You're still on for babysitting duty.";	
				result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
			}
		} else {
			// Mark could trigger combat if you are unfocused
			if(MathUtil.RND.nextBoolean()) {
				// Half of failed tests land here: heat is set, not added, to 4 or 5 and a hit
				// squad attacks while the job stays open. The other half only continues the job.
				result.explanation = "After a long wait, suddenly your mark flips and makes a run for the door. As you block the mark's escape, the enemies in waiting spring their trap - it's a hit squad!";	
				result.heat = MathUtil.RND.nextInt(2) + 4;;
				result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
				result.battleRequired = true;
			} else {
				result.explanation = "The mark nervously starts telling you things you shouldn't know about the job, your Connector, and the hit squads that might be in the hunt. You tell the mark to sit down and be quiet.";	
				result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
			}
		}
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveB() {
		// Burn a random stretch of time
		result.burnTurns = (MathUtil.RND.nextInt(120) + 240);
		
		if(testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ATHLETICS, 0, getMoveBonusB())) {
			// Same 75 in 100 split as Stay Close, but the remaining quarter starts a fire fight
			// instead of a quiet continue.
			if(MathUtil.RND.nextInt(100) < 75) {
				result.explanation = "In position and on point, you have the Safehouse well protected.  After a few hours pass, you see the Connector's team coming up the street, flashing all the right signals. The mark is whisked away. The job is a success!";	
				result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
				result.grantXP = true;
				result.reputationFaction2 = mJob.EmpireId;
				result.reputation2 = MathUtil.RND.nextInt(3);
			} else {
				result.explanation = "After a few hours have passed, you see the Connector's team coming up the street. But something is off ... and then before you can react, it's a fire fight!";	
				result.battleRequired = true;
				result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
			}
		} else {
			// A failed Patrol test picks one of four outcomes with equal chance: a battle,
			// outright failure, success, or a continue that leaves the team followed.
			switch (MathUtil.RND.nextInt(4)) {
			case 0: {
				result.explanation = "A shout rises from inside the Safehouse and your team rushes forward. The mark bursts out the front door with enemies right behind!";	
				result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
				result.battleRequired = true;
				break;
			}
			case 1: {
				result.explanation = "A few hours pass, and you swear no one entered the Safehouse, but when you go back in to check on the mark ... you find a corpse. An assassin has struck! The job is a failure.";	
				result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
				break;
			}
			case 2: {
				result.explanation = "A few hours of patrol work pass, occassionally checking on the mark. The work grinds on, but you're in luck - you see the Connector's team approaching, flashing all the right signals.";	
				// This success comes without XP or reputation, unlike the success after a passing
				// test.
				result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
				break;
			}
			default: {
				result.explanation = "A few tense hours pass, but nothing happens.  You feel hunted.";	
				result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
				result.followed = 1;
				// Heat is added to the existing value here, unlike the hit-squad branch of Stay
				// Close, which assigns it.
				result.heat += 4;
				break;
			}
			}
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {
		// As in the other two moves, nextInt(120) gives 0 to 119, so 240 to 359 turns pass
		// whatever the outcome.
		result.burnTurns = (MathUtil.RND.nextInt(120) + 240);
		
		// The bonus here is the hund count added in init. Success gives XP but no reputation, and
		// failure always starts a battle with the job still open.
		if(testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.INTIMIDATE, 0, getMoveBonusC())) {
			result.explanation = "The hunds are perfect perimeter guards and keep everyone away from the Safehouse. Even the nervous mark seems comforted by their presence. A few quick hours pass and the Connector's team arrives flashing all the right signals. The job is a success!";	
			result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
			result.grantXP = true;
		} else {
			result.explanation = "The barking of your hunds warns that trouble is pending, and then the enemy hit squad is on you. They're after the mark!";	
			result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
			result.battleRequired = true;
		}
		
		return result;
	}

}
