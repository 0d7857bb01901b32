/*
 * Elite contract to kill a target and take a case. Working it does not finish the contract; it
 * swaps it for a follow-up smuggling job that carries the item. init marks it violent and elite,
 * with price 1200 and reputation gain 6. workJob inserts the item, creates the follow-up job and
 * deletes the current one, and never calls the base workJob.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

public class AssassinateToSteal extends AbstractJobType {
	
	@Override
	public void init() {
		super.init();
		mJobType = Codes.JobTypes.CONTRACT_TYPE_ASSASSINATETOSTEAL;
		nonViolentJob = false;
		basePrice = 1200;
		repGainOnSuccess = 6;
		isElite = true;
	}
	
	/**
	 * True when any character is a gunslinger or agent; an empty list gives false.
	 */
	@Override
	public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
		for (GameCharacterModel gcm : characters) {
			if (gcm.ProfessionId == Codes.CharacterProfessions.GUNSLINGER || gcm.ProfessionId == Codes.CharacterProfessions.AGENT)
				return true;
		}

		return false;
	}
	
	@Override
	public String getPreferredDesc() {
		return "Gunslinger or AgentEX";
	}
	
	@Override
	public int getJobCompletionText() {
		return R.string.contract_destroyandsteal;
	}
	
	@Override
	public String getJobInfo(JobModel jm) {
		return "You need to kill the target and all of the bodyguards. Then you will retrieve the Smuggler's Case and bring it back here.";
	}
	
	@Override
	public int getJobCompletionIcon() {
		return R.drawable.button_guns;
	}
	
	@Override
	public boolean attemptGrantsXP() {
		return false;
	}
	
	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		// The new item's row id, cast to int, is stored in Counter so it can be passed to the
		// follow-up job.
		theJob.Counter = (int) mDbGameAdapter.insertGameItem(344);
		// The follow-up keeps the same empires and payment and passes the starting shop for both
		// shop arguments. Its turn value is mGame.Turn plus a random 0 to JOB_DURATION_SHORT-1
		// plus 120; at turn 500 with a draw of 7 that is 627.
		mDbGameAdapter.createJob(theJob.EmpireId, theJob.HostileEmpireId,
				Codes.JobTypes.CONTRACT_TYPE_SMUGGLEAFTERASSINATE, Codes.JobTypes.CONTRACT_ACTION_SHOP,
				theJob.Payment, theJob.Counter,
				theJob.ShopId_Start, theJob.ShopId_Start,
				mGame.Turn + MathUtil.RND.nextInt(Codes.Constants.JOB_DURATION_SHORT) + 120,
				0);
		// The original job is deleted only after its replacement has been created.
		mDbGameAdapter.deleteJob(theJob.Id);
		return theJob; // don't need to return a valid job; theJob has already been deleted
	}
}
