/*
 * Defines the Gunslinger-preferred raid contract, priced at 440 with a reputation gain of 4 on
 * success. Its workJob requests the corporate-war conflict bonus and then hands off to the base
 * workJob rather than clearJob. It keeps the inherited encounter and heat behavior, and attempts
 * give no experience.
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

public class RaidJob extends AbstractJobType {

	@Override
	public void init() {
		super.init();
		mJobType = Codes.JobTypes.CONTRACT_TYPE_RAID;
		nonViolentJob = false;
		basePrice = 440;
		repGainOnSuccess = 4;
	}
	
	
    public String getPreferredDesc() {
		return "Gunslinger";
	}
	
    /**
     * True when at least one character is a GUNSLINGER. The loop stops at the first match, and an
     * empty team returns false.
     */
    public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
		boolean result = false;
		for (GameCharacterModel gcm : characters) {
			if (gcm.ProfessionId == Codes.CharacterProfessions.GUNSLINGER) {
				result = true;
				break;
			}
		}
		return result;
	}

    public int getJobCompletionText() {
		return R.string.contract_raid;
	}

    public int getJobCompletionIcon() {
		return R.drawable.button_guns;
	}
	
    public boolean attemptGrantsXP() {
		return false;
	}
	
    public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR, mDbGameAdapter, theJob, mGame);
		// Unlike the types that finish with clearJob, completion here goes through super.workJob
		// after the bonus call.
		return super.workJob(hub, mDbGameAdapter, theJob, mGame);
	}
}
