/*
 * Turns the message job into a friendly-target variant by setting the target flag and its own type
 * code after the parent init.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.db.Codes;

public class FriendlyMessageJob extends MessageJob {

	public FriendlyMessageJob() {
	}

	public void init() {
		super.init();
		this.basePrice = 100;
		this.targetFriendly = true;
        this.mJobType = Codes.JobTypes.CONTRACT_TYPE_MESSAGE_FRIENDLY;
        this.repLossOnComputerCancel = 4;
	}

}
