package com.syderia.games.cyberknights.model.job.hubs;

import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.WeightedRoller;

/**
 * Inherits from EnvoyHub and changes only the hub type, its text and the job weights.
 */
public class PoliticoHub extends EnvoyHub {
	
	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		mHubType = 12;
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
	
	@Override
	protected void generateJobType() {
		WeightedRoller wr = new WeightedRoller();
		wr.setOption(5, 20);
		wr.setOption(8, 30);
		wr.setOption(6, 30);
		wr.setOption(17, 10);
		// From tier 3 on, type 28 is added and types 8, 6 and 17 get heavier weights, while type 5
		// keeps its weight of 20.
		if (getKnightTier() >= 3) {
			wr.setOption(28, 10);
			wr.setOption(8, 40);
			wr.setOption(6, 50);
			wr.setOption(17, 20);
		}
		currentJob.JobType = wr.roll();
		currentJobType = JobFactory.getJobType(currentJob.JobType);
		currentJob.JobAction = currentJobType.getJobAction();
	}
}
