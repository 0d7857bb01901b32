/*
 * Serializable record of a block's region, id and battle/game turn values; Postcondition reads
 * region when it inserts follow-up blocks. checkTrigger here returns false for any model, and
 * toString begins with the runtime class name.
 */
package com.syderia.games.storyteller.model.block;

import com.syderia.games.storyteller.model.GameModel;

import java.io.Serializable;

public class Trigger implements Serializable {
  
	private static final long serialVersionUID = 1L;
	public int region;
	public int id;
	public int tbattle_turn;
	public int tgame_turn;
	
	/**
	 * The game_turn argument is stored in tgame_turn.
	 */
	public Trigger(int region, int id, int tbattle_turn, int game_turn) {
		this.region = region;
		this.id = id;
		this.tbattle_turn = tbattle_turn;
		this.tgame_turn = game_turn;
	}
	
	public boolean checkTrigger(GameModel mGameModel) {
		return false;
    }
	
	
	
	@Override
	public String toString() {
		return this.getClass().toString() + " Trigger [region=" + region + ", id=" + id + ", tbattle_turn="
				+ tbattle_turn + ", tgame_turn=" + tgame_turn + "]";
	}
	
}
