/*
 * Turns the escort job into a friendly-target variant at half the price, with its own type code;
 * the other values come from EscortJob.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.db.Codes;

public class FriendlyEscortJob extends EscortJob {

	public FriendlyEscortJob() {
	}

	public void init() {
		super.init();
        this.mJobType = Codes.JobTypes.CONTRACT_TYPE_ESCORT_FRIENDLY;
        this.basePrice = 400;
        this.targetFriendly = true;
        this.repLossOnComputerCancel = 15;
	}

}
