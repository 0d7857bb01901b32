package com.syderia.games.cyberknights.model.block.trigger;

import com.syderia.games.storyteller.model.block.Trigger;

/**
 * Offered in the shop whose ID equals id; stored under the shop's region.
 */
public class ShopTrigger extends Trigger {

	private static final long serialVersionUID = 1L;

	/**
	 * The region must be the shop's own, (id - 1) % 51 + 1.
	 */
	public ShopTrigger(int region, int id, int tbattle_turn, int game_turn) {
		super(region, id, tbattle_turn, game_turn);
	}
}
