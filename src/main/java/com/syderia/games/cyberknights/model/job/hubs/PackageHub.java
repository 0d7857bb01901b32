package com.syderia.games.cyberknights.model.job.hubs;

import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.WeightedRoller;

public class PackageHub extends AbstractJobHub {
	@Override 
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		mHubType = 7;
	}
	
	@Override
	public String getHubName() {
		return "Package Hub";
	}
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your " + factionString + " Connector from this Package Hub ... ";
	}
	
	@Override
	public String getHubButtonText() {
		return "I am here to see the Package Hub's Connector.";
	}
	
	@Override
	protected void generateJobType() {
		// Base weights apply at every tier; higher tiers overwrite some of them by calling
		// setOption again on the same job type.
		WeightedRoller wr = new WeightedRoller();
		wr.setOption(16, 20);
		wr.setOption(15, 20);
		wr.setOption(3, 40);
		wr.setOption(1, 30);
		wr.setOption(0, 30);
		// Tier 3 and above shifts weight toward types 1 and 0 and adds type 18, lowering 16 and 15
		// to 10 each.
		if (getKnightTier() >= 3) {
			wr.setOption(1, 45);
			wr.setOption(0, 45);
			wr.setOption(16, 10);
			wr.setOption(15, 10);
			wr.setOption(18, 10);
		}
		// Tier 4 also passes the tier 3 check, so these two lines stack on top of the tier 3
		// weights.
		if (getKnightTier() >= 4) {
			wr.setOption(18, 40);
			wr.setOption(21, 20);
		}
		// The job action must be read from the type object that matches the rolled JobType, so
		// these three steps keep this order.
		currentJob.JobType = wr.roll();
		currentJobType = JobFactory.getJobType(currentJob.JobType);
		currentJob.JobAction = currentJobType.getJobAction();
	}
}
