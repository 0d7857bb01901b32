package com.syderia.games.storyteller.model;

/**
 * One line of a random dialog group: the line shown, its portrait and the button prompt.
 */
public class RandomDialog {

	public int id;
	public int group;
	public String Name;
	public int res;
	public int artres;
	public int promptres;

	/**
	 * The text shown comes from res, its portrait from artres and its button prompt from
	 * promptres.
	 */
	public RandomDialog(int id, int group, String Name, int res, int artres, int promptres) {
		this.id = id;
		this.group = group;
		this.Name = Name;
		this.res = res;
		this.artres = artres;
		this.promptres = promptres;
	}
}
