package com.syderia.games.cyberknights.model.block.trigger;

import com.syderia.games.storyteller.model.block.Trigger;

/**
 * Offered on the contact screen whose contact type equals id; stored under region 0.
 */
public class ContactTrigger extends Trigger {

	private static final long serialVersionUID = 1L;

	/**
	 * Callers pass region 0; id is a contact type, not a ContactCatalog index.
	 */
	public ContactTrigger(int region, int id, int tbattle_turn, int game_turn) {
		super(region, id, tbattle_turn, game_turn);
	}
}
