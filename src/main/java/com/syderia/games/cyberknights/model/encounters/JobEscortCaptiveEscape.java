/*
 * Runs the escort-job event in which the captive being escorted makes a run for it. init finds the
 * escort job, loads the captive from the team using the job's Counter, and puts the captive's name
 * into the prompt and hints. The two moves try to get the captive back by force or by
 * intimidation. Unlike the other job steps, the default job result is JOB_CONTINUE, so the escort
 * goes on unless a branch sets JOB_FAIL. Heat is added with += rather than assigned.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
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

public class JobEscortCaptiveEscape extends AbstractEncounterModel {

	/**
	 * Captive loaded from the team model in init; every prompt and hint uses its DisplayName, and
	 * the rough tackle uses its Id.
	 */
	private GameCharacterModel mMark = null;
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel mCharacter, RankModel mRank, GameModel mGame,
			Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		new ShopCatalog();
		new RegionCatalog();
		
		result.jobEncounter = true;
		// Continue is the default; only an escape or the captive's death below sets JOB_FAIL.
		result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
		
		//Find the escort job to get the captive mark
		Cursor startJob = mDbGameAdapter.readAllJobs();
		// Each matching escort job overwrites mMark, so the last matching row decides the captive;
		// the job's Counter is passed as the key to teamModel.getCharacter.
		if (startJob.moveToFirst()) {
			while (startJob.isAfterLast() == false) {
				JobModel theJob = new JobModel(startJob);		
				if (theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_TO_INTERROGATE ||
						theJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT_AFTER_KIDNAP) {
					//get the mark
					mMark = teamModel.getCharacter(theJob.Counter);
				}
				startJob.moveToNext();
			}
		}
		startJob.close();	
		
		//escaping
		setPrompt("You realize in a flash the captive mark you were escorting has made a run for it. " 
		+ mMark.DisplayName + " is running full out away from you.");
		
		setMoveButtonA("Subdue");
		setMoveHintA("I can't let " + mMark.DisplayName + " escape under any circumstances." +
				"  While it's risky, I will get as violet as I need to bring my mark back.  I will rely" +
				" on Strength and Athletics.");
		setMoveButtonB("Intimidate");
		setMoveHintB("Hurting " + mMark.DisplayName + " now would be just as bad as letting the mark escape. I " +
				"will rely on my Intelligence and Intimidation to convince my mark it would be better to stay " +
				"with me than to run now.");
		
	}

	@Override
	public EncounterResultModel doMoveA() {
		// Uses a fixed bonus of 4 rather than a stored move bonus. Success adds 3 to 5 heat.
		if (testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.ATHLETICS, 0, 4)) {
			//made a rough tackle and recaptured the mark
			result.heat += MathUtil.RND.nextInt(3) + 3;
			result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
			// The nested coin flips below set the odds after a successful tackle: 1/2 clean
			// recapture, 1/4 the captive is hurt and updateCharacterCombat runs, 1/8 the captive
			// dies and the job fails, and the last 1/8 keeps this clean-recapture text.
			result.explanation = "You slam into the mark with superior strength and speed, playing nice and" +
					" rough to remind your target just who is in charge. A little while later, everything is " +
					"back in order.";
			//random chance the tackle goes badly for the mark
			if (MathUtil.RND.nextBoolean()) {
				//worse result on mark
				if (MathUtil.RND.nextBoolean()) {
					//captive is just hurt
					result.explanation = "Your flying tackle drives you and the mark to the ground.  Rolling to your feet," +
							" you drag the dazed and beaten mark up and get ready to keep moving. " + mMark.DisplayName +
							" needs medical attention.";
					mDbGameAdapter.updateCharacterCombat(mMark.Id, 1, 1);
				} else if (MathUtil.RND.nextBoolean()) { //dead is worse 
					//Captive is dead, you failed
					result.explanation = "Your running tackle sends you both tumbling to the ground. When you pick " +
							"yourself up, the worst has happened. Terrified and fleeing, the mark has" +
							" taken a fatal fall.";
					result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
				}
			}
		} else {
			result.explanation = "Even with your superior speed and power, the mark uses the crowd " +
					"effectively against you, and you cannot recapture your target.";

			//wasn't able to catch the mark
			result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
			// A failed tackle lets the captive escape, fails the job and adds a flat 3 heat.
			result.heat += 3;
		}
		
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// Tests Intelligence + Intimidate with the Move B bonus; a pass keeps the escort going and
		// grants XP on a coin flip.
		if (testAttributeSkill(Codes.Attributes.INTELLIGENCE, Codes.Skills.INTIMIDATE, 0, getMoveBonusB())) {
			//made it back
			result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
			result.explanation = "Your cutting words remind your target just how deadly you could be right " +
					"now, and the chase slows and finally stops.  Exhausted, the mark rejoins.";
			if (MathUtil.RND.nextBoolean())
				result.grantXP = true;
		} else {
			//wasn't able to catch the mark
			result.explanation = "Your words simply aren't enough and without physical restraints, the mark" +
					" slips away into the crowd.";
			result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
		}	
		
		// Runs after either branch, so every intimidation attempt adds 3 heat and marks the
		// character as followed, even when the captive is recovered.
		result.heat += 3;
		result.followed = 1;
		
		return result;
	}
}
