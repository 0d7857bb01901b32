/*
 * Turns the delivery job into a cheaper friendly-target variant by overriding price, target flag,
 * type code and reputation loss after the parent init.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.db.Codes;

public class FriendlyDeliveryJob extends DeliveryJob {

	public FriendlyDeliveryJob() {
	}

	public void init() {
		super.init();
		this.basePrice = 100;
		this.targetFriendly = true;
        this.mJobType = Codes.JobTypes.CONTRACT_TYPE_DELIVER_FRIENDLY;
        this.repLossOnComputerCancel = 6;
	}

}
