/*
 * Defines a low-priced pickup contract. Its work step creates a game item and its cancel step
 * removes that item again, with Counter carrying the item id between the two.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;

public class PickupJob extends AbstractJobType {

	@Override
	public void init() {
		super.init();
		basePrice = 100;
		mJobType = Codes.JobTypes.CONTRACT_TYPE_PICKUP;
	}

    public int getJobCompletionText() {
		return R.string.contract_pickup;
	}

    public int getJobCompletionIcon() {
		return R.drawable.button_package;
	}

    public int getHeatRemove(int hostilityIndex) {
		return 0;
	}

    public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob,
			GameModel mGame) {

		// The new item's id is narrowed from long to int and kept in Counter so cancelJob can find
		// it. The job row is deleted afterwards.
		theJob.Counter = (int) mDbGameAdapter.insertGameItem(4);
		mDbGameAdapter.deleteJob(theJob.Id);
		
		return theJob;
	}

    public void cancelJob(DbGameAdapter mDbGameAdapter, JobModel theJob) {
		// Relies on Counter holding the id that workJob stored.
		mDbGameAdapter.deleteGameItem(theJob.Counter);
	}
}
