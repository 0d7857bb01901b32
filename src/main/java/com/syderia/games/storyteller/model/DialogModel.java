package com.syderia.games.storyteller.model;

/**
 * One step of a dialog group. dynamicDiag1, when set, is shown instead of staticDiag1.
 */
public class DialogModel {

	public int id;
	public int group;
	public int staticDiag1;
	/**
	 * The constructor does not set this, so staticDiag1 is shown until it is assigned.
	 */
	public String dynamicDiag1;
	public int charProfileres;
	public int asMainChar;
	public int flag6;
	public int onPlayersSide;

	public DialogModel(int id, int group, int staticDiag1, int charProfileres, int asMainChar, int flag6, int onPlayersSide) {
		this.id = id;
		this.group = group;
		this.staticDiag1 = staticDiag1;
		this.charProfileres = charProfileres;
		this.asMainChar = asMainChar;
		this.flag6 = flag6;
		this.onPlayersSide = onPlayersSide;
	}
}
