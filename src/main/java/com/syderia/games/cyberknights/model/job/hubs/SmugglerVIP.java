/*
 * Smuggler connector hub: after the shared init it sets its own hub type code, and its job roll
 * favours deliveries, with raid and smuggle weights growing at knight tier 3.
 */
package com.syderia.games.cyberknights.model.job.hubs;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.WeightedRoller;

public class SmugglerVIP extends AbstractJobHub {
	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		mHubType = Codes.JobHubTypes.JOB_HUB_SMUGGLER_VIP;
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
	
	/**
	 * Base weights are message 10, deliver 40, raid 10 and smuggle 10, a total of 70, so a
	 * delivery has 40 of 70. The tier 3 block gives deliver, raid and smuggle new weights and
	 * leaves message at 10. The rolled code then drives the factory lookup and sets the job
	 * action.
	 */
	@Override
	protected void generateJobType() {
		WeightedRoller wr = new WeightedRoller();
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_MESSAGE, 10);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_DELIVER, 40);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_RAID, 10);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_SMUGGLE, 10);

		if (getKnightTier() >= 3) {
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_DELIVER, 80);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_RAID, 30);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_SMUGGLE, 40);
		}
		currentJob.JobType = wr.roll();
		currentJobType = JobFactory.getJobType(currentJob.JobType);
		currentJob.JobAction = currentJobType.getJobAction();
	}
}
