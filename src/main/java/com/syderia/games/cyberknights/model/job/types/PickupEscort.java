/*
 * Defines the pickup-escort contract, priced at 950. Its work step only deletes the job record,
 * and its cancel step leaves everything in place. isPreferredJob reports whether the team holds a
 * Cybersword or Hunder, and getJobInfo returns the same fixed escort notice for every job.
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

import java.util.ArrayList;

public class PickupEscort extends AbstractJobType {

	@Override
	public void init() {
		super.init();
		basePrice = 950;
		mJobType = Codes.JobTypes.CONTRACT_TYPE_PICKUP_ESCORT;
	}

    public int getJobCompletionText() {
		return R.string.contract_pickup_escort;
	}

    public int getJobCompletionIcon() {
		return R.drawable.button_face;
	}
	
    public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
		// Scans the team and stops at the first CYBERSWORD or HUNDER. An empty list yields false,
		// and a null list throws at the loop.
		boolean result = false;
		for (GameCharacterModel gcm : characters) {
			if (gcm.ProfessionId == Codes.CharacterProfessions.CYBERSWORD || gcm.ProfessionId == Codes.CharacterProfessions.HUNDER) {
				result = true;
				break;
			}
		}
		return result;
	}

    public String getPreferredDesc() {
		return "Cybersword or Hunder";
	}
	
	@Override
	public String getJobInfo(JobModel jm) {
		return "When you arrive at your destination, the escort will join your team and needs to be protected.";
	}

	@Override
	public int getHeatRemove(int hostilityIndex) {
		return 0;
	}

	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter,
			JobModel theJob, GameModel mGame) {
		// No item is created and no payment is made here; the job row is removed and the same
		// model is handed back to the caller.
		mDbGameAdapter.deleteJob(theJob.Id);
		return theJob;
	}

	@Override
	public void cancelJob(DbGameAdapter mDbGameAdapter, JobModel theJob) {
		//do nothing.
	}

	
}
