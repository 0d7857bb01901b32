/*
 * Defines an elite kidnap contract with a preferred profession and the non-violent flag cleared.
 * Attempts grant no experience. Working the job applies an arms-race conflict bonus and deletes
 * the job row, without calling the base workJob.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;

public class KidnapAndEscort extends AbstractJobType {

	public KidnapAndEscort() {
	}

	@Override
	public void init() {
		super.init();
        this.mJobType = Codes.JobTypes.CONTRACT_TYPE_KIDNAP_AND_ESCORT;
        this.mPreferredProfession = Codes.CharacterProfessions.CYBERSWORD;
		this.nonViolentJob = false;
		this.basePrice = 1200;
		this.repGainOnSuccess = 4;
		this.isElite = true;
	}

	@Override
	public String getPreferredDesc() {
		return "Cybersword";
	}

    @Override
    public int getJobCompletionText() {
        return R.string.contract_capture_escort;
    }

    @Override
	public String getJobInfo(JobModel jm) {
		return "You must neutralize the target with stun damage an neutralize any bodyguards before you can kidnap the target.";
	}

	@Override
	public int getJobCompletionIcon() {
		return R.drawable.button_glove;
	}

	@Override
	public int getHeatAdd(int hostilityIndex) {
        // Integer division halves the sum, so an index of 9 gives (9 + 6) / 2 = 7, and 10 gives 8.
        // The remove amount uses the same formula.
        return (hostilityIndex + 6) / 2;
	}

    @Override
    public int getHeatRemove(int hostilityIndex) {
        return (hostilityIndex + 6) / 2;
    }

	@Override
	public boolean attemptGrantsXP() {
		return false;
	}

	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE, mDbGameAdapter, theJob, mGame);
		// The job's database row is deleted here, and the same JobModel is returned.
		mDbGameAdapter.deleteJob(theJob.Id);
		return theJob;
	}

}
