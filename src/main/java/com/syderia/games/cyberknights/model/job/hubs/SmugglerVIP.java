package com.syderia.games.cyberknights.model.job.hubs;

import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.WeightedRoller;

public class SmugglerVIP extends AbstractJobHub {
	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		mHubType = 15;
	}
	
	@Override
	public String getHubName() {
		return "Smuggler";
	}
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your Smuggler Connector for the " + factionString + " organization ... ";
	}

	@Override
	public String getHubButtonText() {
		return "Let's talk about moving goods across town, Connector.";
	}
	
	@Override
	protected void generateJobType() {
		WeightedRoller wr = new WeightedRoller();
		wr.setOption(3, 10);
		wr.setOption(1, 40);
		wr.setOption(13, 10);
		wr.setOption(18, 10);

		if (getKnightTier() >= 3) {
			wr.setOption(1, 80);
			wr.setOption(13, 30);
			wr.setOption(18, 40);
		}
		currentJob.JobType = wr.roll();
		currentJobType = JobFactory.getJobType(currentJob.JobType);
		currentJob.JobAction = currentJobType.getJobAction();
	}
}
