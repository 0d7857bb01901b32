/*
 * Job hub for investigation contracts, centred on surveillance, with friendly and ordinary escort
 * and message jobs. At knight tier 3 and up, surveillance gets a second setOption call and plant,
 * pickup-escort and bodyguard are added. generateJobPreference can instead build a job from the
 * first arms-race or PR-war conflict, aimed at that conflict's faction. Both paths write the
 * inherited currentJob.JobType, currentJobType and currentJob.JobAction in that order.
 */
package com.syderia.games.cyberknights.model.job.hubs;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.WeightedRoller;

import java.util.ArrayList;

public class Investigator extends AbstractJobHub {

	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		
        // Assigned after the base init so the investigator code is the last hub type written here.
        mHubType = Codes.JobHubTypes.JOB_HUB_INVESTIGATOR;
	}
	
	@Override
    protected boolean generateJobPreference (ArrayList<Integer> conflictTypes, ArrayList<Integer>conflictFactions)
    {
    	// 80 of the 100 outcomes of nextInt(100) go on to the conflict scan; the remaining 20
    	// return false.
    	if (MathUtil.RND.nextInt(100) < 80)
    	{
	    	// The two lists are parallel by index, and the first arms-race or PR-war entry decides
	    	// the job. An empty list leads straight to false.
	    	for (int i = 0; i < conflictTypes.size(); i++)
	    	{
		    	if ( conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE)
		    	{
		    		// An arms race offers surveillance or escort at equal weight.
		    		WeightedRoller wr = new WeightedRoller ();
		            currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE;
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE, 10);
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT, 10);
		            
		            currentJob.JobType = wr.roll();
		            currentJobType = JobFactory.getJobType(currentJob.JobType);
		            currentJob.JobAction = currentJobType.getJobAction();
		            // The hostile empire is the faction stored at the index of the matched
		            // conflict.
		            currentJob.HostileEmpireId = conflictFactions.get(i);
			        return true;
		    	}
		    	
		    	else if ( conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR)
		    	{
		    		// A PR war offers surveillance or plant at equal weight.
		    		WeightedRoller wr = new WeightedRoller ();
                    currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR;
                    wr.setOption (Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE, 10);
                    wr.setOption (Codes.JobTypes.CONTRACT_TYPE_PLANT, 10);

                    currentJob.JobType = wr.roll();
                    currentJobType = JobFactory.getJobType(currentJob.JobType);
                    currentJob.JobAction = currentJobType.getJobAction();
                    currentJob.HostileEmpireId = conflictFactions.get(i);
                    return true;
                }
	    	}
    	}
    	
    	// False when the roll failed or neither an arms race nor a PR war is listed; no job fields
    	// were set.
    	return false;
    }

	
	@Override
	public String getHubName()
	{
		return "Investigator";
	}
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your Investigator Connector for the " + factionString + " ... ";
	}

	@Override
	public String getHubButtonText() {
		return "Let's talk jobs and your investigations, Connector.";
	}
	
	@Override
	protected void generateJobType ()
	{
        WeightedRoller wr = new WeightedRoller ();
        // Four types at 10 each plus surveillance at 40 give a total of 80, with surveillance
        // holding half of it.
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT_FRIENDLY, 10);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_MESSAGE_FRIENDLY, 10);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_MESSAGE, 10);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT, 10);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE, 40);
        
        // At tier 3, surveillance receives a second setOption call with 80, and plant (30), pickup
        // escort (10) and bodyguard (10) join. The four base types at 10 are not called again.
        if (getKnightTier() >= 3)
        {
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE, 80);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_PLANT, 30);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_PICKUP_ESCORT, 10);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD, 10);
        }
        
        // The type is rolled first because JobFactory needs it, and the action is then copied from
        // the factory's type object.
        currentJob.JobType = wr.roll();
        currentJobType = JobFactory.getJobType(currentJob.JobType);
        currentJob.JobAction = currentJobType.getJobAction();
	}
}
