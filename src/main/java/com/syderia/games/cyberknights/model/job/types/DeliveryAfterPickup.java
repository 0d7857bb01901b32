/*
 * Delivery job that reuses all DeliveryJob behaviour but reports its own type code and sets
 * repLossOnComputerCancel to 8.
 */
package com.syderia.games.cyberknights.model.job.types;

import com.syderia.games.cyberknights.db.Codes;

public class DeliveryAfterPickup extends DeliveryJob {
	@Override
	public void init() {
		super.init();
		mJobType = Codes.JobTypes.CONTRACT_TYPE_DELIVERAFTERPICKUP;
		repLossOnComputerCancel = 8;
	}
}
