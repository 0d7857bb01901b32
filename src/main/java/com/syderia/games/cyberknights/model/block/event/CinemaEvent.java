/*
 * Event subclass that adds nothing of its own, only handing its id to Event's constructor.
 */
package com.syderia.games.cyberknights.model.block.event;

import com.syderia.games.storyteller.model.block.Event;

public class CinemaEvent extends Event {
	private static final long serialVersionUID = 1L;
	
	public CinemaEvent(int id) {
		super(id);
	}

}
