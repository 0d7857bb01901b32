/*
 * Marks a block that fires on entering its region; it adds no state and passes all four values to
 * Trigger.
 */
package com.syderia.games.storyteller.model.block.trigger;

import com.syderia.games.storyteller.model.block.Trigger;

/**
 * Fires on entering region.
 */
public class RegionTrigger extends Trigger {

	private static final long serialVersionUID = 1L;

	public RegionTrigger(int region, int id, int tbattle_turn, int game_turn) {
		super(region, id, tbattle_turn, game_turn);
	}
}
