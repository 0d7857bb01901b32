package com.syderia.games.storyteller.model.block.event;

import com.syderia.games.storyteller.model.block.Event;

/**
 * Id is a DialogCatalog group: the dialog to play.
 */
public class DialogEvent extends Event {

	/**
	 * Changing this value makes blocks serialized with a dialog event unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public DialogEvent(int id) {
		super(id);
	}
}
