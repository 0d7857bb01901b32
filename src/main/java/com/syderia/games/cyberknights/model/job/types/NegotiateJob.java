/*
 * Defines the Face-preferred deal contract. init sets its type code, price and violence flag on
 * top of the base defaults, and getEncounterForJob supplies the negotiation encounter. workJob
 * requests the alliance-conflict bonus and then clears the job through the base class. The other
 * methods return fixed values: the completion text and icon resources, one heat added and none
 * removed at any hostility, and no experience from attempts.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.encounters.JobEncounterNegotiate;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class NegotiateJob extends AbstractJobType {

	@Override
	public void init() {
		// Base defaults are set first, so the assignments below take precedence for these fields.
		super.init();
		mJobType = Codes.JobTypes.CONTRACT_TYPE_DEAL;
		mPreferredProfession = Codes.CharacterProfessions.FACE;
		nonViolentJob = false;
		basePrice = 900;
	}
	
	@Override
	public AbstractEncounterModel getEncounterForJob() {
		Class<?>[] list = {JobEncounterNegotiate.class};
		AbstractEncounterModel enc = null;
		try {
			// With a one-entry list, nextInt(1) always yields 0, so this always builds a
			// JobEncounterNegotiate through its no-argument constructor. If reflection fails, the
			// stack trace is printed and null is returned.
			enc = (AbstractEncounterModel)list[MathUtil.RND.nextInt(list.length)].newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return enc;
	}

    public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
        getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_ALLIANCE, mDbGameAdapter, theJob, mGame);
		return super.clearJob(mDbGameAdapter, theJob, mGame);
    }

    public String getPreferredDesc() {
		return "Face";
	}

    public int getJobCompletionText() {
		return R.string.contract_threat;
	}

    public int getJobCompletionIcon() {
		return R.drawable.button_question_yellow;
	}

    /**
     * hostilityIndex is ignored, so exactly one heat is added at every hostility level.
     */
    public int getHeatAdd(int hostilityIndex) {
		return 1;
	}

    public int getHeatRemove(int hostilityIndex) {
		return 0;
	}

    public boolean attemptGrantsXP() {
		return false;
	}
	
}
