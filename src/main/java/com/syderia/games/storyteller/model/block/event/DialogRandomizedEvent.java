package com.syderia.games.storyteller.model.block.event;

import com.syderia.games.storyteller.model.block.Event;

/**
 * Id is a RandomDialogCatalog group: one of its lines is shown.
 */
public class DialogRandomizedEvent extends Event {

	/**
	 * Changing this value makes blocks serialized with this event unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public DialogRandomizedEvent(int id) {
		super(id);
	}
}
