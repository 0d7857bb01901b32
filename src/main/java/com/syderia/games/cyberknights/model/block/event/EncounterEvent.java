package com.syderia.games.cyberknights.model.block.event;

import com.syderia.games.storyteller.model.block.Event;

/**
 * Runs the region's random encounter; Id is not read.
 */
public class EncounterEvent extends Event {

	private static final long serialVersionUID = 1L;

	/**
	 * Any id works, since only the Event base stores it.
	 */
	public EncounterEvent(int id) {
		super(id);
	}
}
