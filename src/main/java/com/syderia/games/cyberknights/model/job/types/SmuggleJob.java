/*
 * Defines the smuggling contract as a life cycle around one game item with code 344.
 * completeJobSetup inserts the item and keeps its id in Counter, and jobReadyForWork requires some
 * item with that code to exist. workJob pays only if that same item can still be deleted, and
 * cancelJob deletes it. The blockade conflict bonus is requested at delivery, and heat added and
 * removed both grow with hostility.
 */
package com.syderia.games.cyberknights.model.job.types;

import android.database.Cursor;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;

public class SmuggleJob extends AbstractJobType {

	@Override
	public void init() {
		super.init();
		basePrice = 450;
		mJobType = Codes.JobTypes.CONTRACT_TYPE_SMUGGLE;
		repLossOnComputerCancel = 8;
	}
	
	@Override
	public boolean jobReadyForWork(DbGameAdapter mDbGameAdapter, JobModel theJob) {
		boolean ready = false;
		// Checks for any item with code 344, not only the one in Counter. The cursor is closed
		// before returning.
		Cursor c = mDbGameAdapter.readGameItems(344);
        if (c.moveToFirst()) {
			ready = true;
		}
        c.close();
		return ready;
	}
	
	@Override
	public String getJobInfo(JobModel jm) {
		return "Any non-friendly patrol that you encounter may try to confiscate the Smuggler's Case you will be transporting.";
	}

    public int getJobCompletionToast() {
		return R.string.toast_contract_deliver;
	}
	
    public int getJobCompletionText() {
		return R.string.contract_smuggle;
	}

    public int getJobCompletionIcon() {
		return R.drawable.button_question_glowing;
	}

    public int getHeatAdd(int hostilityIndex) {
		return hostilityIndex+4;
	}

    /**
     * Matches getHeatAdd, so a hostility index of 3 gives 7.
     */
    public int getHeatRemove(int hostilityIndex) {
		return hostilityIndex+4;
	}

    public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob,	GameModel mGame) {
        getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE, mDbGameAdapter, theJob, mGame);
        // A result above zero from the delete means the item from setup was still there, so
        // Payment is added to Money and the new total is saved. Otherwise the job is removed
        // without pay.
        if (mDbGameAdapter.deleteGameItem(theJob.Counter) > 0)
        {
			mGame.Money += theJob.Payment;
			mDbGameAdapter.updateGameGold(mGame.Money);
		}
		mDbGameAdapter.deleteJob(theJob.Id);
		return theJob;
	}

    public void cancelJob(DbGameAdapter mDbGameAdapter, JobModel theJob) {
		mDbGameAdapter.deleteGameItem(theJob.Counter);
	}
	
    public JobModel completeJobSetup(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		// The long id is narrowed to int; workJob and cancelJob later delete by this value.
		theJob.Counter = (int) mDbGameAdapter.insertGameItem(344);
		theJob.JobType = Codes.JobTypes.CONTRACT_TYPE_SMUGGLE;
		return theJob;
	}
}
