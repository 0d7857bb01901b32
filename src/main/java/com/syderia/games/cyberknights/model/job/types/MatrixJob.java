/*
 * Defines a Matrix hacking contract that uses the Matrix job action and prefers teams with a
 * Hacker. Working the job applies a net-war conflict bonus, adds the payment to the game's money,
 * saves the new total and deletes the job row. The base workJob is not called.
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

public class MatrixJob extends AbstractJobType {

	public MatrixJob() {
	}

	@Override
	public void init() {
		super.init();
		this.basePrice = 900;
        this.mJobType = Codes.JobTypes.CONTRACT_TYPE_MATRIX;
        this.repLossOnComputerCancel = 3;
        this.jobAction = Codes.JobTypes.CONTRACT_ACTION_MATRIX;
	}

    @Override
    public int getJobCompletionToast() {
        return R.string.toast_contract_deliver;
    }

	@Override
	public int getJobCompletionText() {
		return R.string.contract_matrix_hack;
	}

	@Override
	public int getJobCompletionIcon() {
		return R.drawable.button_comp;
	}

	@Override
	public String getPreferredDesc() {
		return "Hacker";
	}

	@Override
	public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
		for (GameCharacterModel gcm : characters) {
			// Returns true at the first Hacker; an empty list gives false.
			if (gcm.ProfessionId == Codes.CharacterProfessions.HACKER) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getHeatAdd(int hostilityIndex) {
		// Heat is the hostility index plus 4 for both adding and removing; an index of 6 gives 10.
		int heat = hostilityIndex + 4;
		return heat;
    }

	@Override
	public int getHeatRemove(int hostilityIndex) {
		int heat = hostilityIndex + 4;
		return heat;
    }

	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR, mDbGameAdapter, theJob, mGame);
		// Money is raised in memory first, and the new total is then written with updateGameGold;
		// a Payment of 900 on 1000 money saves 1900.
		mGame.Money += theJob.Payment;
		mDbGameAdapter.updateGameGold(mGame.Money);
		// The job row is deleted after payment, and theJob is still returned to the caller.
		mDbGameAdapter.deleteJob(theJob.Id);
		return theJob;
	}

}
