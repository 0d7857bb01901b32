/*
 * Politico connector built on EnvoyHub. It keeps that hub's other behaviour and replaces the hub
 * type code once EnvoyHub's init has run. It supplies its own name, texts and weighted job-type
 * roll.
 */
package com.syderia.games.cyberknights.model.job.hubs;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.WeightedRoller;

public class PoliticoHub extends EnvoyHub {
	
	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		mHubType = Codes.JobHubTypes.JOB_HUB_POLITICO;
	}
	
	@Override
	public String getHubName() {
		return "Politico";
	}
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your Politico Connector for the  " + factionString + " organization ... ";
	}

	@Override
	public String getHubButtonText() {
		return "Let's talk jobs and politics, Connector.";
	}
	
	/**
	 * Base weights are escort 20, deal 30, threat 30 and surveillance 10, a total of 90. From tier
	 * 3, bodyguard escort is added at 10 and the other three get new weights, while plain escort
	 * stays at 20.
	 */
	@Override
	protected void generateJobType() {
		WeightedRoller wr = new WeightedRoller();
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ESCORT, 20);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_DEAL, 30);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_THREAT, 30);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE, 10);
		if (getKnightTier() >= 3) {
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD, 10);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_DEAL, 40);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_THREAT, 50);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE, 20);
		}
		currentJob.JobType = wr.roll();
		currentJobType = JobFactory.getJobType(currentJob.JobType);
		currentJob.JobAction = currentJobType.getJobAction();
	}
}
