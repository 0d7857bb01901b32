/*
 * Defines the threaten contract, priced at 950. getEncounterForJob always supplies the threaten
 * encounter, and workJob requests the PR-war conflict bonus and then clears the job through the
 * base class. A team counts as preferred when it holds a Face, Hund or Hunder. Heat moves by a
 * flat 5 either way, and attempts give no experience.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.encounters.JobEncounterThreaten;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

public class ThreatenJob extends AbstractJobType {

	@Override
	public void init() {
		// Base defaults come first, so the price, violence flag and type set after it take
		// precedence.
		super.init();
		basePrice = 950;
		nonViolentJob = false;
		mJobType = Codes.JobTypes.CONTRACT_TYPE_THREAT;
	}
	
	@Override
	public AbstractEncounterModel getEncounterForJob() {
		Class<?>[] list = {JobEncounterThreaten.class};
		AbstractEncounterModel enc = null;
		try {
			// With one class in the list the index is always 0. Reflection errors are printed and
			// null is returned.
			enc = (AbstractEncounterModel)list[MathUtil.RND.nextInt(list.length)].newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return enc;
	}
	
    public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
    getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR, mDbGameAdapter, theJob, mGame);
		// The returned model comes from clearJob, after the bonus request.
		return super.clearJob(mDbGameAdapter, theJob, mGame);
    }
    
    public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
		// Any FACE, HUND or HUNDER character makes this true, and the loop stops at the first
		// match. An empty team returns false.
		boolean result = false;
		for (GameCharacterModel gcm : characters) {
			if (gcm.ProfessionId == Codes.CharacterProfessions.FACE || gcm.ProfessionId == Codes.CharacterProfessions.HUND || gcm.ProfessionId == Codes.CharacterProfessions.HUNDER) {
				result = true;
				break;
			}
		}
		return result;
	}

    public String getPreferredDesc() {
		return "Face, Hunder, or Hund";
	}

    public int getJobCompletionText() {
		return R.string.contract_threat;
	}

    public int getJobCompletionIcon() {
		return R.drawable.button_question_yellow;
	}

    public int getHeatAdd(int hostilityIndex) {
		return 5;
	}

    public int getHeatRemove(int hostilityIndex) {
		return 5;
	}

    public boolean attemptGrantsXP() {
		return false;
	}
	
}
