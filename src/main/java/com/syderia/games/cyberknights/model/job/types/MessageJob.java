/*
 * Defines the basic message contract, which FriendlyMessageJob extends. It sets price, type code
 * and reputation loss, uses a PR-war conflict bonus when worked and then defers to the base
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

public class MessageJob extends AbstractJobType {

	public MessageJob() {
	}

	@Override
	public void init() {
		super.init();
		this.basePrice = 100;
        this.mJobType = Codes.JobTypes.CONTRACT_TYPE_MESSAGE;
        this.repLossOnComputerCancel = 4;
	}

    @Override
    public int getJobCompletionToast() {
        return R.string.toast_contract_message;
    }

    @Override
	public int getJobCompletionText() {
		return R.string.contract_message;
	}

	@Override
	public int getJobCompletionIcon() {
		return R.drawable.button_message;
	}

	@Override
	public int getHeatAdd(int hostilityIndex) {
		// Heat is the hostility index plus 2, the same for adding and removing; an index of 7
		// gives 9.
		int heat = hostilityIndex + 2;
		return heat;
    }

	@Override
	public int getHeatRemove(int hostilityIndex) {
		int heat = hostilityIndex + 2;
		return heat;
    }

	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        // The PR-war bonus is applied before the base workJob runs.
        getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR, mDbGameAdapter, theJob, mGame);
		return super.workJob(hub, mDbGameAdapter, theJob, mGame);
	}

}
