/*
 * Job hub for delivery contracts. It sets its hub type code, supplies its strings, and rolls from
 * a weighted pool of escort, message, delivery and pickup jobs. Two knight-tier thresholds change
 * that pool, and there is no conflict-based preference override.
 */
package com.syderia.games.cyberknights.model.job.hubs;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.WeightedRoller;

public class DeliveryHub extends AbstractJobHub {

	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		
        mHubType = Codes.JobHubTypes.JOB_HUB_DELIVERY;
	}

	@Override
	public String getHubName()
	{
		return "Delivery Hub";
	}	
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your " + factionString + " Connector from this Delivery Hub ... ";
	}

	@Override
	public String getHubButtonText() {
		return "I am here to see the Delivery Hub's Connector.";
	}	
	
	@Override
	protected void generateJobType ()
	{
        WeightedRoller wr = new WeightedRoller ();
        // At tier 1 and 2 there are six types totalling 140 weight, with escort the largest at 55.
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT_FRIENDLY, 20);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_MESSAGE_FRIENDLY, 20);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_MESSAGE, 15);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_DELIVER, 15);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_PICKUP, 15);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT, 55);
        
        // At tier 3, escort and the two friendly types receive second setOption calls; message,
        // deliver and pickup keep their first weights.
        if (getKnightTier() >= 3)
        {
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT, 100);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT_FRIENDLY, 10);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_MESSAGE_FRIENDLY, 10);
        }
        
        // Tier 4 and above also pass the tier-3 check, so smuggle is added on top of the tier-3
        // calls.
        if (getKnightTier() >= 4)
        {
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_SMUGGLE, 50);
        }
        
        // The rolled type must be resolved by JobFactory before its action can be copied.
        currentJob.JobType = wr.roll();
        currentJobType = JobFactory.getJobType(currentJob.JobType);
        currentJob.JobAction = currentJobType.getJobAction();
	}
}
