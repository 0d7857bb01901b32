/*
 * Capture contract, a violent job finished with stun damage. It names the cybersword profession as
 * preferred through mPreferredProfession rather than overriding isPreferredJob. Heat is derived
 * from half the hostility index, and the arms-race conflict bonus is applied before the base class
 * works the job.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;

public class CaptureJob extends AbstractJobType {
	
	@Override
	public void init() {
		super.init();
		mJobType = Codes.JobTypes.CONTRACT_TYPE_CAPTURE;
		mPreferredProfession = Codes.CharacterProfessions.CYBERSWORD;
		nonViolentJob = false;
		basePrice = 840;
		repGainOnSuccess = 4;
	}
	
	@Override
	public String getPreferredDesc() {
		return "Cybersword";
	}
	
	@Override
	public int getJobCompletionText() {
		return R.string.contract_bounty;
	}
	
	@Override
	public String getJobInfo(JobModel jm) {
		return "You must take the target down with stun damage and neutralize any other opponents.";
	}
	
	@Override
	public int getJobCompletionIcon() {
		return R.drawable.button_glove;
	}
	
	/**
	 * Heat is (hostilityIndex + 1) / 2 with integer division, so 4 gives 2 and 5 gives 3; removal
	 * uses the same value.
	 */
	@Override
	public int getHeatAdd(int hostilityIndex) {
		return (hostilityIndex + 1)/2;
	}
	
	@Override
	public int getHeatRemove(int hostilityIndex) {
		return (hostilityIndex + 1)/2;
	}
	
	@Override
	public boolean attemptGrantsXP() {
		return false;
	}
	
	/**
	 * The arms-race bonus is applied to theJob before the base workJob runs.
	 */
	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE, mDbGameAdapter, theJob, mGame);
		return super.workJob(hub, mDbGameAdapter, theJob, mGame);
	}
}
