package com.syderia.games.storyteller.model.block.trigger;

import com.syderia.games.storyteller.model.block.Trigger;

/**
 * Fires on a map cell of region whose trigger object type equals id.
 */
public class RegionZoneTrigger extends Trigger {

	private static final long serialVersionUID = 1L;

	/**
	 * Here id is a trigger object type, not a block id.
	 */
	public RegionZoneTrigger(int region, int id, int tbattle_turn, int game_turn) {
		super(region, id, tbattle_turn, game_turn);
	}
}
