/*
 * Job hub for militant contracts: raid, threat, assassinate and capture, with assassinate and
 * capture given second setOption calls and interrogation captures added at knight tier 3 and up.
 * generateJobPreference can instead build a raid or threat job from the first corporate-war
 * conflict, aimed at that conflict's faction. Both paths leave currentJob.JobType, currentJobType
 * and currentJob.JobAction set, in that order.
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

public class Militant extends AbstractJobHub {

	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		
        // The base init runs first, and this assignment then fixes the militant hub code.
        mHubType = Codes.JobHubTypes.JOB_HUB_MILITANT;
	}

	@Override
	public String getHubName()
	{
		return "Militant";
	}
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your Militant Connector for the " + factionString + " organization ... ";
	}

	@Override
	public String getHubButtonText() {
		return "Let's talk jobs.";
	}
	
	@Override
    protected boolean generateJobPreference (ArrayList<Integer> conflictTypes, ArrayList<Integer>conflictFactions)
    {
    	// An 80% gate: values 0..79 of nextInt(100) try the conflict path, and 80..99 return
    	// false.
    	if (MathUtil.RND.nextInt(100) < 80)
    	{
	    	// Conflicts and factions share indexes. Only the first corporate war is used, and
	    	// later ones are ignored.
	    	for (int i = 0; i < conflictTypes.size(); i++)
	    	{
		    	if ( conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR)
		    	{
		    		currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR;
		            // A corporate war here offers raid or threat at equal weight.
		            WeightedRoller wr = new WeightedRoller ();
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_RAID, 10);
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_THREAT, 10);
		            
		            currentJob.JobType = wr.roll();
		            currentJobType = JobFactory.getJobType(currentJob.JobType);
		            currentJob.JobAction = currentJobType.getJobAction();
		            currentJob.HostileEmpireId = conflictFactions.get(i);
			        return true;
		    	}
	    	}
    	}
    	
    	// No job fields are written on this path: either the roll failed or no corporate war was
    	// listed.
    	return false;
    }
	
	@Override
	protected void generateJobType ()
	{
        WeightedRoller wr = new WeightedRoller ();
        // Below tier 3 the total is 90: raid 40, threat 20, and assassinate and capture 15 each.
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_RAID, 40);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_THREAT, 20);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE, 15);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_CAPTURE, 15);
        
        // At tier 3, assassinate and capture receive second setOption calls with 40 and
        // interrogation capture joins at 10. Raid and threat keep their single calls.
        if (getKnightTier() >= 3)
        {
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE, 40);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_CAPTURE, 40);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE, 10);
        }
        
        // The roll must come before JobFactory resolves the type, and the job's action is then
        // copied from that resolved type.
        currentJob.JobType = wr.roll();
        currentJobType = JobFactory.getJobType(currentJob.JobType);
        currentJob.JobAction = currentJobType.getJobAction();
	}
}
