package com.syderia.games.cyberknights.model.job.types;

/**
 * Same behaviour as DeliveryJob apart from the type id and the cancel penalty.
 */
public class DeliveryAfterPickup extends DeliveryJob {
	@Override
	public void init() {
		super.init();
		mJobType = 12;
		repLossOnComputerCancel = 8;
	}
}
