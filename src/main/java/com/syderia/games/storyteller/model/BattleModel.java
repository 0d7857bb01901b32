package com.syderia.games.storyteller.model;

/**
 * A battle: its id, name, group and the five story blocks it can run.
 */
public class BattleModel {

	public int ID;
	public String name;
	public int Group;
	/**
	 * The block ids for the battle's BattleTrigger blocks, which fire before the battle starts.
	 */
	public int block1;
	public int block2;
	public int block3;
	public int block4;
	public int block5;

	public BattleModel(int id, String name, int group, int block1, int block2, int block3, int block4, int block5) {
		ID = id;
		this.name = name;
		Group = group;
		this.block1 = block1;
		this.block2 = block2;
		this.block3 = block3;
		this.block4 = block4;
		this.block5 = block5;
	}
}
