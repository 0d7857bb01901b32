package com.syderia.games.storyteller.model.block.trigger;

import com.syderia.games.storyteller.model.block.Trigger;

/**
 * Fires before a battle, from the battle's block slots.
 */
public class BattleTrigger extends Trigger {

	/**
	 * Changing this value makes blocks serialized with a battle trigger unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public BattleTrigger(int region, int id, int tbattle_turn, int game_turn) {
		super(region, id, tbattle_turn, game_turn);
	}
}
