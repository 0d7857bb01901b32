/*
 * Job hub for diplomatic contracts: escort, deal, threat and surveillance jobs, with bodyguard and
 * pickup-escort types added and repeat calls for the rest at knight tier 3 and up.
 * generateJobPreference can instead build a job from the first alliance or blockade conflict,
 * aimed at that conflict's faction. Both paths write currentJob.JobType, currentJobType and
 * currentJob.JobAction in the same order.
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

public class EnvoyHub extends AbstractJobHub {

	@Override
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		// The base init comes first so that the envoy hub code set next is not followed by another
		// write in this method.
		super.init(mDbGameAdapter, rm, isElite);
		
        mHubType = Codes.JobHubTypes.JOB_HUB_ENVOY;
	}

	@Override
	public String getHubName()
	{
		return "Envoy Hub";
	}
	
	@Override
    protected boolean generateJobPreference (ArrayList<Integer> conflictTypes, ArrayList<Integer>conflictFactions)
    {
    	// This check lets 80 of 100 values through; the other 20% return false without reading the
    	// lists.
    	if (MathUtil.RND.nextInt(100) < 80)
    	{
	    	// The lists are parallel by index, and the scan stops at the first alliance or
	    	// blockade entry. Conflicts later in the list are ignored.
	    	for (int i = 0; i < conflictTypes.size(); i++)
	    	{
		    	if ( conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_ALLIANCE)
		    	{
		    		currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_ALLIANCE;
		            // An alliance offers deal or escort at equal weight.
		            WeightedRoller wr = new WeightedRoller ();
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_DEAL, 10);
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT, 10);
		            
		            currentJob.JobType = wr.roll();
		            currentJobType = JobFactory.getJobType(currentJob.JobType);
		            currentJob.JobAction = currentJobType.getJobAction();
		            // The hostile faction is read at the same index as the matched conflict.
		            currentJob.HostileEmpireId = conflictFactions.get(i);
			        return true;
		    	}
		    	else if ( conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE)
		    	{
		    		currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE;
		            // A blockade offers threat or deal at equal weight.
		            WeightedRoller wr = new WeightedRoller ();
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_THREAT, 10);
		            wr.setOption (Codes.JobTypes.CONTRACT_TYPE_DEAL, 10);
		            
		            currentJob.JobType = wr.roll();
		            currentJobType = JobFactory.getJobType(currentJob.JobType);
		            currentJob.JobAction = currentJobType.getJobAction();
		            currentJob.HostileEmpireId = conflictFactions.get(i);
			        return true;
		    	}
	    	}
    	}
    	
    	// False leaves the job untouched, either because the roll failed or because no alliance or
    	// blockade conflict was found.
    	return false;
    }
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your " + factionString + " Connector from this Envoy Hub ... ";
	}

	@Override
	public String getHubButtonText() {
		return "I am here to see the Envoy Hub's Connector.";
	}

	@Override
	protected void generateJobType ()
	{
        WeightedRoller wr = new WeightedRoller ();
        // The base weights are escort 40, deal 20, threat 20 and surveillance 10, a total of 90
        // with escort the largest.
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT, 40);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_DEAL, 20);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_THREAT, 20);
        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE, 10);
        
        // At tier 3, bodyguard and pickup escort join the pool, while deal, threat and
        // surveillance receive second setOption calls. Escort is not called again and keeps its
        // 40.
        if (getKnightTier() >= 3)
        {
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD, 25);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_PICKUP_ESCORT, 40);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_DEAL, 40);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_THREAT, 40);
	        wr.setOption (Codes.JobTypes.CONTRACT_TYPE_SURVELLIANCE, 20);
        }
        
        // JobFactory can only resolve the type once the roll has stored it on the job, and the
        // action comes from that resolved type.
        currentJob.JobType = wr.roll();
        currentJobType = JobFactory.getJobType(currentJob.JobType);
        currentJob.JobAction = currentJobType.getJobAction();
	}
}
