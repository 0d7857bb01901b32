/*
 * Defines a Matrix data-theft contract that prefers teams with a Hacker. initJob picks how many
 * Paydata must be stolen and stores it in Counter, raising the payment to match; getJobInfo
 * reports that count. Working the job applies a net-war conflict bonus, adds the payment to the
 * game's money, saves the total and deletes the job row, without calling the base workJob.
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
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

public class MatrixSteal extends AbstractJobType {

	public MatrixSteal() {
	}

	@Override
	public void init() {
		super.init();
		this.basePrice = 1000;
        this.mJobType = Codes.JobTypes.CONTRACT_TYPE_MATRIX_STEAL;
        this.repLossOnComputerCancel = 3;
        this.jobAction = Codes.JobTypes.CONTRACT_ACTION_MATRIX;
	}

    @Override
	public String getJobInfo(JobModel jm) {
		// After initJob, Counter is between 4 and 9, so the message is shown; a Counter of 1 or
		// less yields an empty string.
		return jm.Counter > 1 ? "We need to steal at least " + jm.Counter + " Paydata from the target Matrix host." : "";
	}

	@Override
	public JobModel initJob(JobModel jm) {
		// nextInt(6) returns 0 to 5, so Counter ends up between 4 and 9.
		jm.Counter = MathUtil.RND.nextInt(6) + 4;
		// Scales the Payment the job already holds by 1 + 0.2 per Paydata, and the cast truncates.
		// With Counter 5, 1000 becomes 2000; with Counter 7, 999 becomes 2397.
		jm.Payment = (int) (jm.Payment * (1 + (jm.Counter * 0.2f)));
		return jm;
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
			if (gcm.ProfessionId == Codes.CharacterProfessions.HACKER) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getHeatAdd(int hostilityIndex) {
		// Heat is the hostility index plus 5, the same for adding and removing; an index of 3
		// gives 8.
		int heat = hostilityIndex + 5;
		return heat;
	}

	@Override
    public int getHeatRemove(int hostilityIndex) {
		int heat = hostilityIndex + 5;
		return heat;
	}

	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR, mDbGameAdapter, theJob, mGame);
		// The scaled payment is added to the in-memory money, and the new total is then saved with
		// updateGameGold.
		mGame.Money += theJob.Payment;
		mDbGameAdapter.updateGameGold(mGame.Money);
		mDbGameAdapter.deleteJob(theJob.Id);
		return theJob;
	}

}
