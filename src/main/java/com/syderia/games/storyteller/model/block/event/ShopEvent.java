package com.syderia.games.storyteller.model.block.event;

import com.syderia.games.storyteller.model.block.Event;

/**
 * Id is a ShopCatalog index: the shop to open.
 */
public class ShopEvent extends Event {

	/**
	 * Changing this value makes blocks serialized with a shop event unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public ShopEvent(int id) {
		super(id);
	}
}
