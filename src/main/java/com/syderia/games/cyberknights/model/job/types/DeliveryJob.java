/*
 * Package delivery contract whose state is one game item. completeJobSetup inserts the item and
 * stores its row id in Counter, and jobReadyForWork checks for items. workJob pays only if that
 * item can still be deleted, and cancelJob removes it. Heat is the hostility index plus 2, and the
 * blockade conflict bonus is applied before payment.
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

public class DeliveryJob extends AbstractJobType {
	
	@Override
	public void init() {
		super.init();
		basePrice = 144;
		mJobType = Codes.JobTypes.CONTRACT_TYPE_DELIVER;
		repLossOnComputerCancel = 6;
	}
	
	/**
	 * Ready as soon as readGameItems(4) returns at least one row; theJob is not consulted, and the
	 * cursor is closed on both paths.
	 */
	@Override
	public boolean jobReadyForWork(DbGameAdapter mDbGameAdapter, JobModel theJob) {
		
		boolean ready = false;
		Cursor c = mDbGameAdapter.readGameItems(4);
		if (c.moveToFirst()) {
			ready = true;
		}
		c.close();
		return ready;
	}
	
	@Override
	public int getJobCompletionToast() {
		return R.string.toast_contract_deliver;
	}
	
	@Override
	public int getJobCompletionText() {
		return R.string.contract_deliver;
	}
	
	@Override
	public int getJobCompletionIcon() {
		return R.drawable.button_package;
	}
	
	@Override
	public int getHeatAdd(int hostilityIndex) {
		return hostilityIndex + 2;
	}
	
	@Override
	public int getHeatRemove(int hostilityIndex) {
		return hostilityIndex + 2;
	}
	
	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE, mDbGameAdapter, theJob, mGame);
		
		// Payment is added only when the delete removed at least one row, so a missing item means
		// no pay; the new total is written back through updateGameGold.
		if (mDbGameAdapter.deleteGameItem(theJob.Counter) > 0) {
			mGame.Money += theJob.Payment;
			mDbGameAdapter.updateGameGold(mGame.Money);
		}
		// The job is deleted whether or not it paid.
		mDbGameAdapter.deleteJob(theJob.Id);
		return theJob; // don't need to return a valid job; theJob has already been deleted
	}
	
	@Override
	public void cancelJob(DbGameAdapter mDbGameAdapter, JobModel theJob) {
		mDbGameAdapter.deleteGameItem(theJob.Counter);
	}
	
	/**
	 * The inserted item's row id, cast to int, becomes Counter, which workJob and cancelJob later
	 * use to find the item.
	 */
	@Override
	public JobModel completeJobSetup(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		theJob.Counter = (int) mDbGameAdapter.insertGameItem(4);
		return theJob;
	}
}
