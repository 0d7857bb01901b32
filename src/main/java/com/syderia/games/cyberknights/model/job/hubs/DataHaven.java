/*
 * Job hub for data contracts: message, plant, data courier and matrix jobs, with three of them
 * given extra setOption calls at knight tier 3 and up. generateJobPreference can instead turn the
 * first net-war or PR-war conflict into a matching job aimed at that conflict's faction. Both
 * paths fill the inherited currentJob.JobType, currentJobType and currentJob.JobAction, in that
 * order. DataChannel inherits all of this behaviour.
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

public class DataHaven extends AbstractJobHub {

	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		
        // Set after the base init, so this code is the hub type unless a subclass assigns its own
        // afterwards, as DataChannel does.
        mHubType = Codes.JobHubTypes.JOB_HUB_DATA;
	}

	@Override
	public String getHubName()
	{
		return "Data Haven";
	}
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your " + factionString + " Connector from this Data Haven ... ";
	}

	@Override
	public String getHubButtonText() {
		return "I am here to see the Data Haven's Connector.";
	}
	
	@Override
    protected boolean generateJobPreference (ArrayList<Integer> conflictTypes, ArrayList<Integer>conflictFactions)
    {
    	// 80 of the 100 possible values (0..79) go on to scan conflicts; the rest return false at
    	// once.
    	if (MathUtil.RND.nextInt(100) < 80)
    	{
	    	// Index i pairs conflictTypes with conflictFactions. Only the first net-war or PR-war
	    	// entry is used, and an empty list returns false.
	    	for (int i = 0; i < conflictTypes.size(); i++)
	    	{
		    	if ( conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR)
		    	{
		    		// A net war offers matrix or plant jobs at equal weight.
		    		WeightedRoller wr = new WeightedRoller ();
		            currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR;
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_MATRIX, 10);
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_PLANT,10);
		            
		            currentJob.JobType = wr.roll();
		            currentJobType = JobFactory.getJobType(currentJob.JobType);
		            currentJob.JobAction = currentJobType.getJobAction();
		            // The faction at the matched index becomes the job's hostile empire.
		            currentJob.HostileEmpireId = conflictFactions.get(i);
                    return true;
		    	}
		    	
		    	else if ( conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR)
		    	{
		    		// A PR war offers data courier or plant jobs at equal weight.
		    		WeightedRoller wr = new WeightedRoller ();
                    currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR;
                    wr.setOption (Codes.JobTypes.CONTRACT_TYPE_DATACOURIER, 10);
                    wr.setOption (Codes.JobTypes.CONTRACT_TYPE_PLANT, 10);

                    currentJob.JobType = wr.roll();
                    currentJobType = JobFactory.getJobType(currentJob.JobType);
                    currentJob.JobAction = currentJobType.getJobAction();
                    currentJob.HostileEmpireId = conflictFactions.get(i);
                    return true;
                }
	    	}
    	}
    	
    	// False means the roll failed or no net-war or PR-war conflict was listed, so no job
    	// fields were set.
    	return false;
    }

	@Override
	protected void generateJobType ()
	{
        WeightedRoller wr = new WeightedRoller ();
        // The base weights are message 15, plant 15, data courier 15 and matrix 20, a total of 65
        // at any tier.
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_MESSAGE, 15);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_PLANT, 15);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_DATACOURIER, 15);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_MATRIX, 20);
        
        // At tier 3, data courier, plant and matrix each get a second setOption call with 50,
        // while message keeps its single call at 15. The resulting weights follow from how
        // WeightedRoller handles a repeated option.
        if (getKnightTier() >= 3)
        {
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_DATACOURIER, 50);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_PLANT, 50);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_MATRIX, 50);
        }
        
        // The type is rolled first, then JobFactory resolves it and the job takes its action from
        // the resolved type.
        currentJob.JobType = wr.roll();
        currentJobType = JobFactory.getJobType(currentJob.JobType);
        currentJob.JobAction = currentJobType.getJobAction();
	}
}
