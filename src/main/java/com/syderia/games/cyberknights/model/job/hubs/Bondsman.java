/*
 * Job hub for warrant-style contracts. It sets its hub type code, supplies its player-facing
 * strings, and rolls a job type from a weighted pool of capture, escort and surveillance, widened
 * at knight tier 3 and up. generateJobPreference can instead build a job from the first arms-race
 * or corporate-war conflict it finds, aimed at that conflict's faction. Both paths write the same
 * inherited state: currentJob.JobType, currentJobType and currentJob.JobAction, in that order.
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

public class Bondsman extends AbstractJobHub {

	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		// The base init runs first, so the mHubType assignment below is the last write in this
		// method and holds whatever the base init set.
		super.init(mDbGameAdapter, rm, isElite);
		
        mHubType = Codes.JobHubTypes.JOB_HUB_WARRANT;
	}

	@Override
    protected boolean generateJobPreference (ArrayList<Integer> conflictTypes, ArrayList<Integer>conflictFactions)
    {
    	// nextInt(100) returns 0..99, so 80 of the 100 values pass, an 80% chance. On the other
    	// 20% the conflicts are not examined and false is returned.
    	if (MathUtil.RND.nextInt(100) < 80)
    	{
	    	// conflictTypes and conflictFactions are read as parallel lists, where index i pairs a
	    	// conflict with its faction. The first arms-race or corporate-war entry ends the scan,
	    	// and an empty list falls through to false.
	    	for (int i = 0; i < conflictTypes.size(); i++)
	    	{
		    	if ( conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE)
		    	{
		    		currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE;
		            // An arms race offers capture or escort at equal weight.
		            WeightedRoller wr = new WeightedRoller ();
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_CAPTURE, 10);
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT, 10);
		            
		            // The type must be rolled before JobFactory.getJobType can look it up, and the
		            // job's action is copied from that looked-up type.
		            currentJob.JobType = wr.roll();
		            currentJobType = JobFactory.getJobType(currentJob.JobType);
		            currentJob.JobAction = currentJobType.getJobAction();
		            // The faction is taken from the same index i as the matched conflict, so the
		            // job targets that conflict's opponent.
		            currentJob.HostileEmpireId = conflictFactions.get(i);
			        return true;
		    	}
		    	else if ( conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR)
		    	{
		    		currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR;
		            // A corporate war offers capture or assassinate at equal weight.
		            WeightedRoller wr = new WeightedRoller ();
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_CAPTURE, 10);
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE, 10);
		            
		            currentJob.JobType = wr.roll();
		            currentJobType = JobFactory.getJobType(currentJob.JobType);
		            currentJob.JobAction = currentJobType.getJobAction();
		            currentJob.HostileEmpireId = conflictFactions.get(i);
			        return true;
		    	}
	    	}
    	}
    	
    	// Reached when the 80% roll failed or no listed conflict is an arms race or corporate war;
    	// no job fields were written.
    	return false;
    }
	
	@Override
	public String getHubName()
	{
		return "Bondsman";
	}    
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your " + factionString + " Connector from this Bondsman ... ";
	}

	@Override
	public String getHubButtonText() {
		return "I am here to see the Bondsman.";
	}	
	
	@Override
	protected void generateJobType ()
	{
        WeightedRoller wr = new WeightedRoller ();
        // At any tier, capture carries 15 of the 25 total weight, against 5 each for escort and
        // surveillance.
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_CAPTURE, 15);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT, 5);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE, 5);

        // At tier 3 and up, four more types join with weights 15, 10, 5 and 10, so the total rises
        // from 25 to 65 and capture's share drops to 15 of 65.
        if (getKnightTier() >= 3)
        {
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD, 15);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_KIDNAP_AND_ESCORT, 10);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_PICKUP_ESCORT, 5);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE, 10);
        }
        
        // The same roll, lookup and action-copy sequence as the conflict path, without a hostile
        // faction.
        currentJob.JobType = wr.roll();
        currentJobType = JobFactory.getJobType(currentJob.JobType);
        currentJob.JobAction = currentJobType.getJobAction();
	}
}
