/*
 * Data courier contract with base price 780 and repLossOnComputerCancel set to 15. It applies the
 * net-war conflict bonus before the base workJob. The job's Counter holds the id of a computer
 * program, which cancelJob deletes. Heat is the hostility index plus 12.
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

public class DataCourierJob extends AbstractJobType {
	@Override
	public void init() {
		super.init();
		mJobType = Codes.JobTypes.CONTRACT_TYPE_DATACOURIER;
		basePrice = 780;
		repLossOnComputerCancel = 15;
	}
	
	/**
	 * True when any character is an agent, hacker or drone master; an empty list gives false.
	 */
	@Override
	public boolean isPreferredJob(ArrayList<GameCharacterModel> characters) {
		for (GameCharacterModel gcm : characters) {
			if (gcm.ProfessionId == Codes.CharacterProfessions.AGENT || gcm.ProfessionId == Codes.CharacterProfessions.HACKER || gcm.ProfessionId == Codes.CharacterProfessions.DRONEMASTER)
				return true;
		}

		return false;
	}

	@Override
	public JobModel workJob(AbstractJobHub hub, DbGameAdapter mDbGameAdapter, JobModel theJob, GameModel mGame) {
		getBonusForConflict(Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR, mDbGameAdapter, theJob, mGame);
		return super.workJob(hub, mDbGameAdapter, theJob, mGame);
	}
	
	@Override
	public String getPreferredDesc() {
		return "AgentEX or Hacker";
	}
	
	@Override
	public int getJobCompletionText() {
		return R.string.contract_courier;
	}
	
	@Override
	public int getJobCompletionIcon() {
		return R.drawable.button_comp;
	}
	
	/**
	 * Heat is hostilityIndex + 12, so an index of 3 adds 15, and the same amount is removed.
	 */
	@Override
	public int getHeatAdd(int hostilityIndex) {
		return hostilityIndex + 12;
	}
	
	@Override
	public int getHeatRemove(int hostilityIndex) {
		return hostilityIndex + 12;
	}
	
	/**
	 * Only removes the program stored under Counter; the job record itself is not deleted here.
	 */
	@Override
	public void cancelJob(DbGameAdapter mDbGameAdapter, JobModel theJob) {
		mDbGameAdapter.deleteComputerProgram(theJob.Counter);
	}
}
