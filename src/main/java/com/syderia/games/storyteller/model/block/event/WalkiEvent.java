package com.syderia.games.storyteller.model.block.event;

import com.syderia.games.storyteller.model.block.Event;

/**
 * A walkie-talkie message; the engine does not run it as a block activity.
 */
public class WalkiEvent extends Event {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is handed to Event unchanged; nothing here runs the message.
	 */
	public WalkiEvent(int id) {
		super(id);
	}
}
