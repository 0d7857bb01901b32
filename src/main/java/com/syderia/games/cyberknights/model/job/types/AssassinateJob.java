/*
 * Violent assassination contract: init sets its type code, a base price of 800 and a reputation
 * gain of 4. The other methods supply the preferred-profession test, display resources and info
 * text. workJob adds the corporate-war conflict bonus and then hands off to the base class's
 * workJob.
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

public class AssassinateJob extends AbstractJobType {
	
	@Override
	public void init() {
		super.init();
		mJobType = Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE;
		nonViolentJob = false;
		basePrice = 800;
		repGainOnSuccess = 4;
	}
	
	/**
	 * True as soon as any character is a gunslinger or sniper; an empty list gives false.
	 */
	@Override
	public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
		for (GameCharacterModel gcm : characters) {
			if (gcm.ProfessionId == Codes.CharacterProfessions.GUNSLINGER || gcm.ProfessionId == Codes.CharacterProfessions.SNIPER)
				return true;
		}

		return false;
	}
	
	@Override
	public String getPreferredDesc() {
		return "Gunslinger or Sniper";
	}
	
	@Override
	public int getJobCompletionText() {
		return R.string.contract_destroy;
	}
	
	@Override
	public String getJobInfo(JobModel jm) {
		return "You only need to kill the target - not the bodyguards.";
	}
	
	@Override
	public int getJobCompletionIcon() {
		return R.drawable.button_guns;
	}
	
	@Override
	public boolean attemptGrantsXP() {
		return false;
	}
	
	/**
	 * The conflict bonus is applied before the base workJob, so any change it makes to theJob is
	 * in place when the base class finishes the job.
	 */
	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR, mDbGameAdapter, theJob, mGame);
		return super.workJob(hub, mDbGameAdapter, theJob, mGame);
	}
}
