package com.syderia.games.storyteller.model;

import android.database.Cursor;

/**
 * One story state of the game: its id and its status (1 set, 0 cleared).
 */
public class GameStateModel {

	public int id;
	public int status;

	/**
	 * The column order matches readGameStates: state id first, then status.
	 */
	public GameStateModel(Cursor c) {
		id = c.getInt(0);
		status = c.getInt(1);
	}
}
