package com.syderia.games.storyteller.model.block.trigger;

import com.syderia.games.storyteller.model.block.Trigger;

/**
 * Fires when the player talks to a citizen holding the block.
 */
public class CitizenTrigger extends Trigger {

	/**
	 * Changing this value makes blocks serialized with a citizen trigger unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public CitizenTrigger(int region, int id, int tbattle_turn, int game_turn) {
		super(region, id, tbattle_turn, game_turn);
	}
}
