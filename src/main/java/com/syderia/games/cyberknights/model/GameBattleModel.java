/*
 * Extends the storyteller BattleModel with up to four monster slots, each an id plus a quantity,
 * an XP range and an owning empire. The short constructor passes only the base fields through and
 * leaves everything added here at 0.
 */
package com.syderia.games.cyberknights.model;

import com.syderia.games.storyteller.model.BattleModel;

public class GameBattleModel extends BattleModel {
	public int monster1;
	public int monster1_qty;
	public int monster2;
	public int monster2_qty;
	public int monster3;
	public int monster3_qty;
	public int monster4;
	public int monster4_qty;
	public int xp_min; // experience for win
	public int xp_max;

    public int empireId;

	/**
	 * Leaves every monster slot, the XP range and empireId at 0.
	 */
	public GameBattleModel(int id, String name, int region, int block1,
			int block2, int block3, int block4, int block5) {
		super(id, name, region, block1, block2, block3, block4, block5);
	}

	/**
	 * Fills monster slots 1 to 3 only; monster4 and monster4_qty stay 0. The faction argument
	 * becomes empireId.
	 */
	public GameBattleModel(int id, String name, int region, int faction, int block1,
			int block2, int block3, int block4, int block5, int monster1,
			int monster1_qty, int monster2, int monster2_qty, int monster3,
			int monster3_qty, int xpmin, int xpmax) {
		super(id, name, region, block1, block2, block3, block4, block5);

        this.empireId = faction;
		this.monster1 = monster1;
		this.monster1_qty = monster1_qty;
		this.monster2 = monster2;
		this.monster2_qty = monster2_qty;
		this.monster3 = monster3;
		this.monster3_qty = monster3_qty;
		xp_min = xpmin;
		xp_max = xpmax;
	}

	@Override
	public String toString() {
		// Prints only the monster slots and xp_min; the base-class fields, xp_max and empireId are
		// left out.
		return "GameBattleModel [monster1=" + monster1 + ", monster1_qty="
				+ monster1_qty + ", monster2=" + monster2 + ", monster2_qty="
				+ monster2_qty + ", monster3=" + monster3 + ", monster3_qty="
				+ monster3_qty + ", monster4=" + monster4 + ", monster4_qty="
				+ monster4_qty + ", xp_min=" + xp_min + "]";
	}
	
	
}
