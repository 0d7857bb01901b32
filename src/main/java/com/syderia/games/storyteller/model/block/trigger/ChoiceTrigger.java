package com.syderia.games.storyteller.model.block.trigger;

import com.syderia.games.storyteller.model.block.Trigger;

/**
 * Marks a follow-up block of a choice's yes or no answer.
 */
public class ChoiceTrigger extends Trigger {

	/**
	 * Changing this value makes blocks serialized with a choice trigger unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public ChoiceTrigger(int region, int id, int tbattle_turn, int game_turn) {
		super(region, id, tbattle_turn, game_turn);
	}
}
