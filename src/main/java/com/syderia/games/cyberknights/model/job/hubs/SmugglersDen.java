/*
 * Smugglers' Den connector with two job pickers. generateJobPreference, on an 80-in-100 chance,
 * ties a job to a blockade or arms-race conflict and its hostile faction. generateJobType rolls an
 * escort, delivery, pickup or smuggling job weighted by knight tier. Both write
 * currentJob.JobType, then currentJobType, then currentJob.JobAction; the conflict path also sets
 * currentConflictType and HostileEmpireId.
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

public class SmugglersDen extends AbstractJobHub {
	
	@Override 
	public void init(DbGameAdapter mDbGameAdapter, RegionModel rm, boolean isElite) {
		super.init(mDbGameAdapter, rm, isElite);
		mHubType = Codes.JobHubTypes.JOB_HUB_SMUGGLER;
	}
	
	/**
	 * Walks conflictTypes in list order and stops at the first entry that is either a blockade or
	 * an arms race, so whichever appears first wins. conflictFactions must line up with
	 * conflictTypes, because index i picks the hostile empire. If the roll fails or neither type
	 * is present, it returns false without touching currentJob.
	 */
	@Override
	protected boolean generateJobPreference(ArrayList<Integer> conflictTypes, ArrayList<Integer> conflictFactions) {
		// 80% chance to offer a job against a conflict of type 4 or 1
		if (MathUtil.RND.nextInt(100) < 80) {
			for (int i=0; i<conflictTypes.size(); i++) {
				if (conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE) {
					currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE;
					// Blockade jobs split evenly between smuggle and pickup, 10 each.
					WeightedRoller wr = new WeightedRoller();
					wr.setOption(Codes.JobTypes.CONTRACT_TYPE_SMUGGLE, 10);
					wr.setOption(Codes.JobTypes.CONTRACT_TYPE_PICKUP, 10);
					currentJob.JobType = wr.roll();
					currentJobType = JobFactory.getJobType(currentJob.JobType);
					currentJob.JobAction = currentJobType.getJobAction();
					currentJob.HostileEmpireId = conflictFactions.get(i);
					return true;
				} else if (conflictTypes.get(i) == Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE) {
					currentConflictType = Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE;
					// Arms-race jobs split evenly between smuggle and escort, 10 each.
					WeightedRoller wr = new WeightedRoller();
					wr.setOption(Codes.JobTypes.CONTRACT_TYPE_SMUGGLE, 10);
					wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ESCORT, 10);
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
	
	@Override
	public String getHubName() {
		return "Smugglers' Den";
	}
	
	@Override
	public String getHubDesc(String factionString) {
		return "I will be your " + factionString + " Connector from this Smugglers' Den ... ";
	}
	
	@Override
	public String getHubButtonText() {
		return "I am here to see the Smuggler Connector.";
	}
	
	/**
	 * Base weights total 160 (escort 40, deliver 40, pickup 30, smuggle 50), so smuggle has 50 of
	 * 160. From tier 3, bodyguard escort and assassinate-to-steal are added, escort and smuggle
	 * get new weights, and deliver and pickup keep theirs.
	 */
	@Override
	protected void generateJobType() {
		WeightedRoller wr = new WeightedRoller();
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ESCORT, 40);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_DELIVER, 40);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_PICKUP, 30);
		wr.setOption(Codes.JobTypes.CONTRACT_TYPE_SMUGGLE, 50);
		if (getKnightTier() >= 3) {
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD, 10);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ESCORT, 70);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_SMUGGLE, 90);
			wr.setOption(Codes.JobTypes.CONTRACT_TYPE_ASSASSINATETOSTEAL, 40);
		}

		currentJob.JobType = wr.roll();
		currentJobType = JobFactory.getJobType(currentJob.JobType);
		currentJob.JobAction = currentJobType.getJobAction();
	}
}
