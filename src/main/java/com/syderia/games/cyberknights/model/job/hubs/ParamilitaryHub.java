/*
 * Paramilitary Hub connector with two ways to pick a job. generateJobPreference may build a
 * corporate-war job aimed at a hostile faction. generateJobType rolls a combat contract weighted
 * by knight tier. Both write the inherited fields currentJob.JobType, currentJobType and
 * currentJob.JobAction, in that order, because the action comes from the type object.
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

public class ParamilitaryHub extends AbstractJobHub {
	
	@Override 
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		mHubType = Codes.JobHubTypes.JOB_HUB_PARAMILITARY;
	}
	
	@Override
	public String getHubName() {
		return "Paramilitary Hub";
	}
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your " + factionString + " Connector from this Paramilitary Hub ... ";
	}
	
	@Override
	public String getHubButtonText() {
		return "I am here to see the Paramilitary Connector.";
	}
	
	/**
	 * Scans the parallel conflictTypes and conflictFactions lists in order and acts on the first
	 * corporate-war entry; the hostile empire comes from the same index i, so the two lists must
	 * line up. When the 80-in-100 roll fails, or no entry matches, it returns false and leaves
	 * currentJob unchanged.
	 */
	@Override
	protected boolean generateJobPreference(ArrayList<Integer> conflictTypes, ArrayList<Integer> conflictFactions) {
		// 80% chance to offer a job against a conflict of type 2
		if (MathUtil.RND.nextInt(100) < 80) {
			for (int i=0; i<conflictTypes.size(); i++) {
				if (conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR) {
					currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR;
					// Raid and assassinate carry equal weight, 10 each.
					WeightedRoller wr = new WeightedRoller();
					wr.setOption(Codes.JobTypes.CONTRACT_TYPE_RAID, 10);
					wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE, 10);
					currentJob.JobType = wr.roll();
					currentJobType = JobFactory.getJobType(currentJob.JobType);
					currentJob.JobAction = currentJobType.getJobAction();
					currentJob.HostileEmpireId = conflictFactions.get(i);
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Below tier 3 the weights are 40, 20, 15 and 15, total 90, so raid has 40 of 90. The tier 3
	 * block gives assassinate and capture new weights and adds assassinate-to-steal, while raid
	 * and threat keep 40 and 20.
	 */
	@Override
	protected void generateJobType() {
		WeightedRoller wr = new WeightedRoller();
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_RAID, 40);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_THREAT, 20);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE, 15);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_CAPTURE, 15);
		if (getKnightTier() >= 3) {
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE, 40);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ASSASSINATETOSTEAL, 50);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_CAPTURE, 40);
		}
		currentJob.JobType = wr.roll();
		currentJobType = JobFactory.getJobType(currentJob.JobType);
		currentJob.JobAction = currentJobType.getJobAction();
	}
}
