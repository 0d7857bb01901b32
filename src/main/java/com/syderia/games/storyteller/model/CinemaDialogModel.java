package com.syderia.games.storyteller.model;

/**
 * A cinema: its background art and the dialog group played over it.
 */
public class CinemaDialogModel {

	public int id;
	public int group;
	public String name;
	public int textRes;
	public int artres;
	/**
	 * The dialog group played over the artres background.
	 */
	public int diagid;
	public int flag;

	public CinemaDialogModel(int id, int group, String name, int textRes, int artres, int diagid, int flag) {
		this.id = id;
		this.group = group;
		this.name = name;
		this.textRes = textRes;
		this.artres = artres;
		this.diagid = diagid;
		this.flag = flag;
	}
}
