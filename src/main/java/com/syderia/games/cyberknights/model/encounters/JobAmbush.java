/*
 * Ambush by enforcers of the player's current empire over a job that works against it. init scans
 * the job table for a job hostile to that empire and keeps it in hostileJob, which then drives the
 * prompt wording and which moves appear. Kill always fights, Threaten, Flee and Negotiate depend
 * on attribute and skill tests, Flee is withheld on escort jobs, and Negotiate opens only at
 * higher reputation. Reputation above 20 also adds a bonus to Threaten and Negotiate through
 * showNoticeB.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.R;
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

/**
 * Represents an ambush over a job from enforcers
 */
public class JobAmbush extends AbstractEncounterModel {
	
	int totalDue = 100;
	/**
	 * Stays null when no job targets the current empire; the prompt and the show methods all check
	 * for that case.
	 */
	JobModel hostileJob = null;

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		// Every row is read, and the last job whose HostileEmpireId matches the empire wins, since
		// each match overwrites the one before.
		Cursor startJob = mDbGameAdapter.readAllJobs();
		if (startJob.moveToFirst()) {
			while (startJob.isAfterLast() == false) {
				final JobModel theJob = new JobModel(startJob);
				if(theJob.HostileEmpireId == mRank.EmpireId) {
					hostileJob = theJob;
				}
				startJob.moveToNext();
			}
		}
		// The cursor is closed after the scan whether or not it held any rows.
		startJob.close();
		
		// Set prompt and the flavor text
		if(hostileJob != null) {
			// JobType is used as a position in the sentence-form action words, so it must be a
			// valid index into that resource array.
			String jobAction = ctx.getResources().getStringArray(R.array.contract_action_words_sentence)[hostileJob.JobType];
			setPrompt("A group of enforcers surrounds you in the street.  The leader snaps, 'We know you are " 
					+ jobAction + "!  The " + mRank.EmpireName + " do not approve, and it's going to cost you yer life, Knight!'");			
		} else {
			setPrompt("A group of enforcers surrounds you in the street.  The leader snaps, 'We know you are working against the " 
					+ mRank.EmpireName + " and it's going to cost you yer life, Knight!'");
		}
		
		setMoveButtonA("Kill");
		setMoveHintA("They leave me no choice but violence.  Time to die!");
		
		setMoveButtonB("Threaten");
		setMoveHintB("These punks will realize that this job isn't worth their lives.  My Body and Intimidate will be critical.");
	}
	

	@Override
	public boolean showMoveC() {
		// The condition below is exactly the negation of the escort test in showNoticeA, so a
		// player sees either the Flee button or the escort warning, never both.
		boolean showButton = false;
		// Escort jobs have no escape
		if(hostileJob == null || hostileJob.JobType != Codes.JobTypes.CONTRACT_TYPE_ESCORT) {
			setMoveButtonC("Flee");
			setMoveHintC("Nothing is slowing me down.  I could escape with my Dexterity and Stealth.");
			showButton = true;
		}
		return showButton;
	}

	@Override
	public boolean showNoticeA() {
		// show the caution on escort jobs
		boolean showButton = false;
		if(hostileJob != null && hostileJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT) {
			setNoticeHintA("With this mark I am escorting, there is no way we could all escape.");
			setNoticeReasonA("Escort Job");
			showButton = true;
		}
		return showButton;
	}
	
	@Override
	public boolean showMoveD() {
		// Allow negotations if your rep is high
		boolean showButton = false;
		// A Rep of 11 or more opens Negotiate; a Rep of exactly 10 does not.
		if(mRank.Rep > 10) {
			setMoveButtonD("Negotiate");
			setMoveHintD("I am not an enemy of the " + mRank.EmpireName 
					+ ", but I am working against them at the moment.  If I am careful, I can talk my way out of this mess.  My Intelligence and Negotiation will be critical.");
			
			showButton = true;
		}
		return showButton;
	}

	@Override
	public boolean showNoticeB() {
		// Show +rep bonus for rep
		boolean showButton = false;
		if(mRank.Rep > 20) {
			// Only reached for Rep over 20, with integer division. For example, Rep 21 and Rep 25
			// both give 2 + 1 = 3, and Rep 30 gives 4.
			final int bonus = mRank.Rep / 10 + 1;
			setNoticeHintB("I am well respected by the " + mRank.EmpireName 
					+ ".  I gain +" + bonus + " to Threaten or Negotiate.");
			
			setNoticeReasonB("Positive Reputation");
			
			// rep gives bonus
			modifyMoveBonusD(bonus);
			// The same bonus goes to both Threaten (B) and Negotiate (D), whose tests read it back
			// through getMoveBonusB and getMoveBonusD.
			modifyMoveBonusB(bonus);
			showButton = true;
		}
		return showButton;
	}

	@Override
	public EncounterResultModel doMoveA() {
		result.explanation = "Clearly neither party is willing to back down.  You've got a job to do.  Time to shed some blood over it."; 
		result.battleRequired = true;
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// On success the enforcers still follow the player (followed = 1) and XP comes on a coin
		// flip. On failure, heat rises by 0 or 1 (nextInt(2)) and a battle starts.
		if(testAttributeSkill(Codes.Attributes.BODY, Codes.Skills.INTIMIDATE, 0, getMoveBonusB())) {
			result.explanation = "It was a close call, but the enforcers back down and let you go.  The leader yells after you, 'Don't think this is over yet, Knight!'"; 
			result.followed = 1;
			// A chance at a little xp
			if(MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
		} else {
			result.heat = MathUtil.RND.nextInt(2);
			result.explanation = "They don't take kindly to your demeanor.  The leader roars, 'Put that Knight in a gutter!'"; 
			result.battleRequired = true;
		}
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveC() {
		// Flee uses getMoveBonusC, which nothing in this class adds to, so only the base class can
		// change it.
		if(testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 0, getMoveBonusC())) {
			result.explanation = "Moving quickly and without hesitation, you escape the enforcers."; 
			result.followed = 1;
			// A chance at a little xp
			if(MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
		} else {
			result.heat = MathUtil.RND.nextInt(2);
			result.explanation = "You can't get clear in time and the enforcers close in around you."; 
			result.battleRequired = true;
		}
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveD() {
		if(testAttributeSkill(Codes.Attributes.INTELLIGENCE, Codes.Skills.NEGOTIATE, 0, getMoveBonusD())) {
			result.grantXP = true;
			result.explanation = "Quick talking and a silver tongue can go a long way.  I talked them in circles until they let me go.";
			result.followed = 1;
			// A chance at a little xp
			if(MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
			// A successful negotiation spends 10 turns. Failure costs no turns and no heat, only
			// the battle.
			result.burnTurns = 10;
		} else {
			result.battleRequired = true;
			result.explanation = "No amount of talking could turn the enforcers away.  Their bosses sent them to stop this job."; 
		}
		return result;
	}
}
