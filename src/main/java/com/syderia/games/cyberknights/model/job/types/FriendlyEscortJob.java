package com.syderia.games.cyberknights.model.job.types;

public class FriendlyEscortJob extends EscortJob {

	public FriendlyEscortJob() {
	}

	public void init() {
		// Keeps the escort behaviour but sets a friendly target and half the price.
		super.init();
        this.mJobType = 14;
        this.basePrice = 400;
        this.targetFriendly = true;
        this.repLossOnComputerCancel = 15;
	}

}
