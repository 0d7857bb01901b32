package com.syderia.games.cyberknights.model.job.types;

public class FriendlyDeliveryJob extends DeliveryJob {

	public FriendlyDeliveryJob() {
	}

	public void init() {
		// Runs the parent setup, then overrides price, type and reputation loss.
		super.init();
		this.basePrice = 100;
		this.targetFriendly = true;
        this.mJobType = 16;
        this.repLossOnComputerCancel = 6;
	}

}
