/*
 * Package Hub connector that rolls a courier-style contract type, with weights that shift as the
 * knight tier rises. init runs the shared hub setup first and then sets its own hub type code, so
 * the subclass value wins over anything the base init assigns. generateJobType fills the inherited
 * fields currentJob and currentJobType.
 */
package com.syderia.games.cyberknights.model.job.hubs;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.WeightedRoller;

public class PackageHub extends AbstractJobHub {
	@Override 
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		mHubType = Codes.JobHubTypes.JOB_HUB_PACKAGE;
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
	
	/**
	 * Below tier 3 the five options weigh 20, 20, 40, 30 and 30, a total of 140, so a plain
	 * message job has weight 40 of 140.
	 */
	@Override
	protected void generateJobType() {
		WeightedRoller wr = new WeightedRoller();
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_DELIVER_FRIENDLY, 20);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_MESSAGE_FRIENDLY, 20);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_MESSAGE, 40);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_DELIVER, 30);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_PICKUP, 30);
		if (getKnightTier() >= 3) {
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_DELIVER, 45);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_PICKUP, 45);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_DELIVER_FRIENDLY, 10);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_MESSAGE_FRIENDLY, 10);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_SMUGGLE, 10);
		}
		// The tier checks stack: at tier 4 both blocks run, so smuggle is first given 10 and then
		// 40.
		if (getKnightTier() >= 4) {
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_SMUGGLE, 40);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ASSASSINATETOSTEAL, 20);
		}
		// The rolled code must be stored before the factory lookup, and the job's action is taken
		// from the resulting type object.
		currentJob.JobType = wr.roll();
		currentJobType = JobFactory.getJobType(currentJob.JobType);
		currentJob.JobAction = currentJobType.getJobAction();
	}
}
