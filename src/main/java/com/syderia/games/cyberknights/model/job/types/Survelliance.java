/*
 * Defines the surveillance contract. initJob rolls how many locations it covers and raises the
 * payment to match, and getJobInfo reports that count to the player. getEncounterForJob always
 * supplies the surveillance encounter. workJob requests the PR-war and arms-race conflict bonuses,
 * then clears the job through the base class. Heat changes by a flat 5 both ways, and attempts
 * give no experience.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.encounters.JobEncounterSurvelliance;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

public class Survelliance extends AbstractJobType {

	@Override
	public void init() {
		super.init();
		mJobType = Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE;
		nonViolentJob = false;
		basePrice = 1050;
	}
	
	@Override
	public JobModel initJob(JobModel jm){
		// nextInt(3)+1 gives 1, 2 or 3 locations.
		jm.Counter = MathUtil.RND.nextInt(3)+1;
		// The multiplier is 1 + Counter/2 in float math, giving 1.5, 2.0 or 2.5. A payment of 1000
		// with Counter 3 becomes 2500. The int cast drops any fraction, so 333 with Counter 1
		// becomes 499.
		jm.Payment = (int)(jm.Payment * (1.0f + (((float)jm.Counter)/2)));
		return jm;
	}
	
	@Override
	public String getJobInfo(JobModel jm) {
		
		// A single location gets no extra notice, so Counter 1 returns the empty string.
		if (jm.Counter > 1)
		{
			String msg  = "You may need to perform surveillance on up to " + jm.Counter + " locations to get the information we need.";
			return msg;
			
		}
		
		else
		{
			return "";
		}
	}
	
	@Override
	public AbstractEncounterModel getEncounterForJob() {
		Class<?>[] list = {JobEncounterSurvelliance.class};
		AbstractEncounterModel enc = null;
		try {
			// With one class in the list, index 0 is always chosen; a reflection failure returns
			// null.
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
		getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE, mDbGameAdapter, theJob, mGame);
		return super.clearJob(mDbGameAdapter, theJob, mGame);
    }
    
    public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
		boolean result = false;
		for (GameCharacterModel gcm : characters) {
			// Matches AGENT, HUNDER, SNIPER or DRONEMASTER. The first hit ends the loop, and an
			// empty team gives false.
			if (gcm.ProfessionId == Codes.CharacterProfessions.AGENT || gcm.ProfessionId == Codes.CharacterProfessions.HUNDER || gcm.ProfessionId == Codes.CharacterProfessions.SNIPER || gcm.ProfessionId == Codes.CharacterProfessions.DRONEMASTER) {
				result = true;
				break;
			}
		}
		return result;
	}

    public String getPreferredDesc() {
		return "AgentEX, Sniper or Hunder";
	}

    public int getJobCompletionText() {
		return R.string.contract_survey;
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
