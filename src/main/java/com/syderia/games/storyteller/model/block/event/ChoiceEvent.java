package com.syderia.games.storyteller.model.block.event;

import com.syderia.games.storyteller.model.block.Event;

/**
 * Id is a ChoiceCatalog index: the choice to show.
 */
public class ChoiceEvent extends Event {

	/**
	 * Changing this value makes blocks serialized with a choice event unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public ChoiceEvent(int id) {
		super(id);
	}
}
