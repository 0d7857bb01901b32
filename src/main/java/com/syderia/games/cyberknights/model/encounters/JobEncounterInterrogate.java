/*
 * Runs the interrogation step of an escort job as a three-choice encounter. init starts the shared
 * result as a failed job encounter. It then scans every stored job to take the captive from the
 * team by that job's Counter, and sets the prompt and move buttons. The third move is offered only
 * when the team holds at least one Hund. Each doMove method sets the time spent, rolls an
 * attribute-plus-skill test through the base class and overwrites fields on that same result
 * before returning it, so anything init set stays unless a move replaces it.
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

public class JobEncounterInterrogate extends AbstractEncounterModel {

	/**
	 * Captive picked by init; stays null when no stored job has either interrogation type.
	 */
	private GameCharacterModel mMark = null;
	private String pronoun = "he";

	public JobEncounterInterrogate() {

	}

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel character, RankModel rank, GameModel g, Context ctx, boolean isElite) {
		super.init(wsm, db, character, rank, g, ctx, isElite);
		// A coin flip picks the pronoun once per encounter.
		if (MathUtil.RND.nextBoolean()) {
			pronoun = "she";
		}

		result.jobEncounter = true;
		// Failure is only the starting jobResult; every branch of the three moves replaces it.
		result.jobResult = Codes.JobEncounterResults.JOB_FAIL;

		Cursor c = mDbGameAdapter.readAllJobs();

		// interrogation jobs (types 26 and 27) carry the mark's character id in Counter
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				JobModel job = new JobModel(c);
				if (job.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_TO_INTERROGATE || job.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_AFTER_KIDNAP) {
					// When several matching jobs exist, the last row read wins because each match
					// overwrites mMark.
					mMark = teamModel.getCharacter(job.Counter);
				}
				c.moveToNext();
			}
		}
		// Closed after the loop in every case, including an empty cursor where moveToFirst is
		// false.
		c.close();

		setPrompt("You've cleared out a space in your Safehouse for the interrogation. Time to get down to work -- your Connector needs answers.");
		setMoveButtonA("Threaten");
		setMoveHintA("I know why I am here - I need answers now. I will use my Mind and Intimidation to put the fear of Cyber Knights into my target.");

		setMoveButtonB("Get Physical");
		setMoveHintB("There is no point in taking longer than needed. Let's get to it -- I will use my Strength and Brawling to get the answers I want.");

		// With no Hund, button C and its hint are never set here, so the third option is not
		// filled in.
		if (teamModel.getHundCount() > 0) {
			setMoveButtonC("Use Hund");
			setMoveHintC("Having a huge slavering Hund on hand is clearly making the mark terrified. I could use the beast to interrogate, but it will take my Body and Intimidate to keep it clean.");
		}
	}

	@Override
	public EncounterResultModel doMoveA() {
		// Threatening takes 120 to 179 turns.
		result.burnTurns = MathUtil.RND.nextInt(60) + 120;

		if (this.testAttributeSkill(Codes.Attributes.MIND, Codes.Skills.INTIMIDATE, 0, getMoveBonusA())) {
			result.explanation = "Your threats make it very clear exactly how much trouble the target might be in ... without the answers you need. It only takes an hour or two to break your mark. The job is a success!";
			result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
			result.grantXP = true;
		} else {
			result.explanation = "Your captive gives out bits of information but refuses to answer your direct questions. Hours pass but you can't reach a resolution. Your Connector is waiting.";
			// A failed threat leaves the job open with JOB_CONTINUE rather than failing it, at a
			// cost of 4 or 5 heat and a 50% chance of being followed.
			result.heat = MathUtil.RND.nextInt(2) + 4;
			if (MathUtil.RND.nextBoolean()) {
				result.followed = 1;
			}
			result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// Getting physical takes 120 to 149 turns.
		result.burnTurns = MathUtil.RND.nextInt(30) + 120;

		// The third argument is 3 here, against 0 for Threaten and 2 for the Hund move.
		if (this.testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.BRAWLING, 3, getMoveBonusA())) {
			result.explanation = "A few demonstrations of your physical strength twist the mark's arm and you get the answers you want in a few short hours. No harm done. The job is a success!";
			result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
			result.grantXP = true;
			result.reputationFaction2 = mJob.EmpireId;
			// Success here also adds 0 to 2 reputation with the job's empire, which no other move
			// in this encounter gives.
			result.reputation2 = MathUtil.RND.nextInt(3);
		} else if (MathUtil.RND.nextBoolean() && MathUtil.RND.nextBoolean()) {
			result.explanation = "Your captive resists and refuses to break, even as you get nastier. Hours pass but you can't reach a resolution. Your Connector is waiting.";
			result.heat = MathUtil.RND.nextInt(2) + 4;
			if (MathUtil.RND.nextBoolean()) {
				result.followed = 1;
			}
			result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
		} else {
			result.explanation = "Things get out of hand ... in the end, a little beaten, bruised and terrified, your captive suffers a heart attack.  The job is a failure.";
			result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {
		// The Hund is fastest, at 10 to 69 turns.
		result.burnTurns = MathUtil.RND.nextInt(60) + 10;

		// This is the only move here that reads the C bonus.
		if (this.testAttributeSkill(Codes.Attributes.BODY, Codes.Skills.INTIMIDATE, 2, getMoveBonusC())) {
			result.explanation = "The snarling, barking Hund breaks the target's nerve within a few minutes and before the Hund does more than chew on the mark's feet.  The answers come pouring out.  The job is a success!";
			result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
			result.grantXP = true;
		} else {
			// A failure here is final; unlike the other two moves there is no JOB_CONTINUE branch.
			result.explanation = "The target is unmoved, and you give the Hund more leash. Suddenly, the beast lunges on to the mark and tackles back the chair. Trained for war and momentarily out of your control, it makes short work of the mark.  Dead people don't have answers -- the job is a failure.";
			result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
		}
		return result;
	}

}
