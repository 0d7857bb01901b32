package com.syderia.games.cyberknights.model.job.types;

public class FriendlyMessageJob extends MessageJob {

	public FriendlyMessageJob() {
	}

	public void init() {
		// Message job aimed at a friendly target with its own type id.
		super.init();
		this.basePrice = 100;
		this.targetFriendly = true;
        this.mJobType = 15;
        this.repLossOnComputerCancel = 4;
	}

}
