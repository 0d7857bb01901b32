package com.syderia.games.storyteller.model;

import android.database.Cursor;

import java.io.Serializable;

/**
 * One saved game as listed in the core database: id, difficulty, title and character.
 */
public class CoreGameModel implements Serializable {

	private static final long serialVersionUID = 1L;

	public int Id;
	public int Difficulty;
	public String Title;
	public int Character;

	/**
	 * The cursor must already be on a row, with columns ordered as id, difficulty, title,
	 * character.
	 */
	public CoreGameModel(Cursor c) {
		Id = c.getInt(0);
		Difficulty = c.getInt(1);
		Title = c.getString(2);
		Character = c.getInt(3);
	}

	@Override
	public String toString() {
		return Title + " (difficulty " + Difficulty + ", character " + Character + ")";
	}
}
