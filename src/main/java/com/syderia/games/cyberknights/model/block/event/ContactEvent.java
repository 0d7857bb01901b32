package com.syderia.games.cyberknights.model.block.event;

import com.syderia.games.storyteller.model.block.Event;

/**
 * Id is a ContactCatalog index: the contact screen to open.
 */
public class ContactEvent extends Event {

	private static final long serialVersionUID = 1L;

	/**
	 * The id must be a valid ContactCatalog index; nothing checks it here.
	 */
	public ContactEvent(int id) {
		super(id);
	}
}
