/*
 * Defines a non-violent, hacker-preferred sabotage contract priced at 850 that uses the same pair
 * of Phrack encounters as the plant contract. Its workJob requests the arms-race conflict bonus
 * and then clears the job. Heat changes by a flat 10 either way, and attempts give no experience.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.encounters.JobEncounterPhrack;
import com.syderia.games.cyberknights.model.encounters.JobEncounterPhrackWatched;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

public class SabotageJob extends AbstractJobType {

	@Override
	public void init() {
		super.init();
		mJobType = 9;
		mPreferredProfession = Codes.CharacterProfessions.HACKER;
		nonViolentJob = true;
		basePrice = 850;
	}
	
	@Override
	public AbstractEncounterModel getEncounterForJob() {
		Class<?>[] list = {JobEncounterPhrack.class, JobEncounterPhrackWatched.class};
		AbstractEncounterModel enc = null;
		try {
			// Draws 0 or 1 from nextInt(2), so either Phrack encounter is equally likely. Null is
			// returned if the chosen class cannot be instantiated.
			enc = (AbstractEncounterModel)list[MathUtil.RND.nextInt(list.length)].newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return enc;
	}
	
    public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
		// Accepts AGENT or HACKER only, so unlike PlantJob a DRONEMASTER does not count. An empty
		// team gives false.
		boolean result = false;
		for (GameCharacterModel gcm : characters) {
			if (gcm.ProfessionId == Codes.CharacterProfessions.AGENT || gcm.ProfessionId == Codes.CharacterProfessions.HACKER) {
				result = true;
				break;
			}
		}
		return result;
	}

    public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE, mDbGameAdapter, theJob, mGame);
		// The arms-race bonus is requested first, then clearJob supplies the returned model.
		return clearJob(mDbGameAdapter, theJob, mGame);
    }
    
    public String getPreferredDesc() {
		return "AgentEX or Hacker";
	}

    public int getJobCompletionText() {
		return R.string.contract_sabotage;
	}

    public int getJobCompletionIcon() {
		return R.drawable.button_question_yellow;
	}

    public int getHeatAdd(int hostilityIndex) {
		return 10;
	}

    /**
     * Removal equals the amount added, 10, at any hostility index.
     */
    public int getHeatRemove(int hostilityIndex) {
		return 10;
	}

    public boolean attemptGrantsXP() {
		return false;
	}
	
}
