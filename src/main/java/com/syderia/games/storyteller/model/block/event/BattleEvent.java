package com.syderia.games.storyteller.model.block.event;

import com.syderia.games.storyteller.model.block.Event;

/**
 * Id is a BattleCatalog index: the battle to start.
 */
public class BattleEvent extends Event {

	/**
	 * Changing this value makes blocks serialized with a battle event unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public BattleEvent(int id) {
		super(id);
	}
}
