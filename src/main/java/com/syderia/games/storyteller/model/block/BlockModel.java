package com.syderia.games.storyteller.model.block;

import java.io.Serializable;

/**
 * A story block: where it fires (trigger), whether it may run (precondition), what it does
 * (event) and its effects on the game (postcondition). Name labels the block's button on screens.
 */
public class BlockModel implements Serializable {

	private static final long serialVersionUID = 1L;
	public int Id;
	public String Name;
	public int logId;
	/**
	 * All four parts are serialized with the block, so Trigger, Precondition, Event and
	 * Postcondition must each be Serializable.
	 */
	public Trigger mTrigger;
	public Precondition mPrecondition;
	public Event mEvent;
	public Postcondition mPostcondition;

	public BlockModel(int Id, String Name, int logId, Trigger mTrigger, Precondition mPrecondition, Event mEvent, Postcondition mPostcondition) {
		this.Id = Id;
		this.Name = Name;
		this.logId = logId;
		this.mTrigger = mTrigger;
		this.mPrecondition = mPrecondition;
		this.mEvent = mEvent;
		this.mPostcondition = mPostcondition;
	}

	@Override
	public String toString() {
		return "BlockModel [Id=" + Id + ", Name=" + Name + ", logId=" + logId + ", mTrigger=" + mTrigger
				+ ", mPrecondition=" + mPrecondition + ", mEvent=" + mEvent + ", mPostcondition=" + mPostcondition + "]";
	}
}
