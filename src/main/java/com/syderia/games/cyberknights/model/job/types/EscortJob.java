/*
 * Defines the basic escort contract: setup adds a mark to the team and keeps its character id in
 * Counter. The job is workable only while that character exists. Working applies an arms-race
 * conflict bonus, removes the mark from the team and defers to the base workJob. Cancel and clear
 * both delete the mark's character and reactivate the main character. FriendlyEscortJob builds on
 * this class, changing only its init values.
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

public class EscortJob extends AbstractJobType {

	public EscortJob() {
	}

	public void init() {
		super.init();
        this.mJobType = Codes.JobTypes.CONTRACT_TYPE_ESCORT;

        this.basePrice = 800;
		this.repLossOnComputerCancel = 15;
	}

    @Override
    public int getJobCompletionToast() {
        return R.string.toast_contract_passage;
    }

    @Override
	public int getJobCompletionText() {
		return R.string.contract_passage;
	}

	@Override
	public int getJobCompletionIcon() {
		return R.drawable.button_face;
	}

	@Override
	public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
		for (GameCharacterModel gcm : characters) {
			// Returns true at the first Cybersword or Hunder; an empty list gives false.
			if (gcm.ProfessionId == Codes.CharacterProfessions.CYBERSWORD || gcm.ProfessionId == Codes.CharacterProfessions.HUNDER) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getPreferredDesc() {
		return "Cybersword or Hunder";
	}

	@Override
	public String getJobInfo(JobModel jm) {
		return "Accepting an escort will add a new team member whom you must protect.";
	}

	@Override
	public int getHeatAdd(int hostilityIndex) {
		// Hostility index plus 22, the same for adding and removing heat; an index of 0 gives 22.
		int heat = hostilityIndex + 22;
		return heat;
    }

	@Override
	public int getHeatRemove(int hostilityIndex) {
		int heat = hostilityIndex + 22;
		return heat;
    }

	@Override
	public boolean jobReadyForWork(DbGameAdapter mDbGameAdapter, JobModel theJob) {
		// Counter must hold the id set in completeJobSetup; the job is ready only while a
		// character with that id exists.
		return mDbGameAdapter.countCharacterByCharId(theJob.Counter) > 0;
	}

	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE, mDbGameAdapter, theJob, mGame);
		// The mark is taken off the team before the base workJob runs.
		hub.getTeamModel().removeMark(theJob.Counter);
		return super.workJob(hub, mDbGameAdapter, theJob, mGame);
	}

	@Override
	public void cancelJob(DbGameAdapter mDbGameAdapter, JobModel theJob) {
		mDbGameAdapter.deleteCharacterByCharId(theJob.Counter);
		// Once the mark's character is deleted, the main character becomes active.
		mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
	}

    @Override
    public JobModel clearJob(DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        // The base clear runs first, followed by the same character cleanup as cancelJob.
        super.clearJob(mDbGameAdapter, theJob, mGame);
        mDbGameAdapter.deleteCharacterByCharId(theJob.Counter);
        mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
        return theJob;
    }

    @Override
	public JobModel completeJobSetup(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		// The value returned by addMark for this LastTurn becomes the mark id stored in Counter.
		theJob.Counter = hub.getTeamModel().addMark(theJob.LastTurn, 0);
		return theJob;
	}

}
