/*
 * Elite capture-and-question contract that needs a safehouse. init sets price 1600, reputation
 * gain 4, preferred profession code 3, and both the elite and the safehouse flags. Its workJob
 * applies the arms-race conflict bonus and deletes the job record itself, without calling the base
 * workJob.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;

public class CaptureToInterrogate extends AbstractJobType {
	
	@Override
	public void init() {
		super.init();
		mJobType = Codes.JobTypes.CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE;
		mPreferredProfession = 3;
		nonViolentJob = false;
		basePrice = 1600;
		repGainOnSuccess = 4;
		isElite = true;
		requiresSafehouse = true;
	}
	
	@Override
	public String getPreferredDesc() {
		return "AgentEX";
	}
	
	@Override
	public int getJobCompletionText() {
		return R.string.contract_capture_interrogate;
	}
	
	@Override
	public String getJobInfo(JobModel jm) {
		return "You must neutralize the target with stun damage, kidnap the target, and then take them to a Safehouse for questioning.";
	}
	
	@Override
	public int getJobCompletionIcon() {
		return R.drawable.button_glove;
	}
	
	/**
	 * Heat is (hostilityIndex + 12) / 2 in integer arithmetic, so 0 gives 6 and 5 gives 8; removal
	 * matches it.
	 */
	@Override
	public int getHeatAdd(int hostilityIndex) {
		return (hostilityIndex + 12)/2;
	}
	
	@Override
	public int getHeatRemove(int hostilityIndex) {
		return (hostilityIndex + 12)/2;
	}
	
	@Override
	public boolean attemptGrantsXP() {
		return false;
	}
	
	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE, mDbGameAdapter, theJob, mGame);

		// Deletion follows the bonus call, so the bonus still sees the live job; the returned
		// model no longer has a stored record.
		mDbGameAdapter.deleteJob(theJob.Id);
		return theJob;
	}
}
