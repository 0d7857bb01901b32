package com.syderia.games.storyteller.model.block;

import com.syderia.games.storyteller.db.IGameDB;
import com.syderia.games.storyteller.model.GameModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Tests that decide whether a block may run. Sign carries meaning as in Postcondition: a positive
 * state or item must be set or owned, a negative one must not be (by absolute value), zero means
 * no test. turn and money are minimums; rep is a minimum when positive and a maximum when
 * negative.
 */
public class Precondition implements Serializable {

	private static final long serialVersionUID = 1L;
	public int pre_state1;
	public int pre_state2;
	public int pre_state3;
	public int pre_item;
	public int turn;
	public int money;
	public int rep;

	public Precondition(int pre_state1, int pre_state2, int pre_state3, int pre_item, int turn, int money, int rep) {
		this.pre_state1 = pre_state1;
		this.pre_state2 = pre_state2;
		this.pre_state3 = pre_state3;
		this.pre_item = pre_item;
		this.turn = turn;
		this.money = money;
		this.rep = rep;
	}

	/**
	 * states holds the set states (state 0 is always set), items the owned item ids, rep the
	 * reputation with the faction at hand.
	 */
	public boolean evalPreCond(HashMap<Integer, Boolean> states, GameModel game, HashMap<Integer, Integer> items, int rep, IGameDB db) {
		// All three states must pass. An unused slot holds 0, which checkState always accepts.
		if (!checkState(states, this.pre_state1) || !checkState(states, this.pre_state2) || !checkState(states, this.pre_state3))
			return false;

		// Example: pre_item 5 needs item 5 owned, while -5 needs item 5 absent.
		if (this.pre_item != 0 && items.containsKey(Math.abs(this.pre_item)) != (this.pre_item > 0))
			return false;

		// Both values are minimums. Turn 3 passes from game turn 3 on, and money 0 always passes.
		if (game.Turn < this.turn || game.Money < this.money)
			return false;

		// Example: rep 10 needs a reputation of 10 or more, while rep -10 needs -10 or less. A rep
		// of 0 skips the test.
		if ((this.rep > 0 && rep < this.rep) || (this.rep < 0 && rep > this.rep))
			return false;

		return true;
	}

	private static boolean checkState(HashMap<Integer, Boolean> states, int state) {
		// A state missing from the map counts as not set.
		boolean set = Boolean.TRUE.equals(states.get(Math.abs(state)));
		// State 0 passes whether or not it is in the map.
		return state >= 0 ? (state == 0 || set) : !set;
	}

	@Override
	public String toString() {
		return "Precondition [pre_state1=" + pre_state1 + ", pre_state2=" + pre_state2 + ", pre_state3=" + pre_state3
				+ ", pre_item=" + pre_item + ", turn=" + turn + ", money=" + money + ", rep=" + rep + "]";
	}
}
