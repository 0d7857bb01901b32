/*
 * Job hub whose displayed name is Flatliner, offering capture and assassinate jobs, with
 * capture-for-interrogation and bodyguard added at knight tier 3 and up. generateJobPreference can
 * instead build a raid or assassination job from the first corporate-war conflict, aimed at that
 * conflict's faction. Both paths fill currentJob.JobType, then currentJobType, then
 * currentJob.JobAction.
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

public class Hitman extends AbstractJobHub {

	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		
        mHubType = Codes.JobHubTypes.JOB_HUB_HITMAN;
	}

	@Override
    protected boolean generateJobPreference (ArrayList<Integer> conflictTypes, ArrayList<Integer>conflictFactions)
    {
    	// With nextInt(100) < 80, 80% of calls look for a conflict and the rest return false
    	// directly.
    	if (MathUtil.RND.nextInt(100) < 80)
    	{
	    	// Only corporate-war entries count. The first one found, with the faction at the same
	    	// index, is used, and an empty list returns false.
	    	for (int i = 0; i < conflictTypes.size(); i++)
	    	{
		    	if ( conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR)
		    	{
		    		currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR;
		            // A corporate war offers raid or assassinate at equal weight.
		            WeightedRoller wr = new WeightedRoller ();
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_RAID, 10);
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE, 10);
		            
		            currentJob.JobType = wr.roll();
		            currentJobType = JobFactory.getJobType(currentJob.JobType);
		            currentJob.JobAction = currentJobType.getJobAction();
		            currentJob.HostileEmpireId = conflictFactions.get(i);
			        return true;
		    	}
	    	}
    	}
    	
    	// Reached when the roll failed or no corporate war is listed.
    	return false;
    }

	@Override
	public String getHubName()
	{
		return "Flatliner";
	}	
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your " + factionString + " Connector from this Flatliner ... ";
	}

	@Override
	public String getHubButtonText() {
		return "I am here to see the Flatliner.";
	}	
	
	@Override
	protected void generateJobType ()
	{
        WeightedRoller wr = new WeightedRoller ();
        // Capture and assassinate share the pool equally at 15 each, a total of 30 below tier 3.
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_CAPTURE, 15);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE, 15);
        
        // At tier 3 and up, two new types add 10 each, so the total becomes 50 with each base type
        // holding 15 of it.
        if (getKnightTier() >= 3)
        {
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE, 10);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD, 10);
        }
        
        // The roll sets the type, JobFactory resolves it, and the job takes its action from the
        // resolved type.
        currentJob.JobType = wr.roll();
        currentJobType = JobFactory.getJobType(currentJob.JobType);
        currentJob.JobAction = currentJobType.getJobAction();
	}
}
