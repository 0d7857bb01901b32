package com.syderia.games.storyteller.db;

import android.database.Cursor;

/**
 * The core database: one row per saved game.
 */
public interface ICoreDB {

	/**
	 * The number of saved games, one row each.
	 */
	long count_Games();

	Cursor readGames();

	long createNewGame(int character_id, int diff, String name);

	/**
	 * Afterwards getActiveGame returns -1 until updateActiveGame sets a game.
	 */
	void clearActiveGame();

	int updateActiveGame(int id);

	/** The active game's id, or -1 when there is none. */
	int getActiveGame();

	int deleteGame(int id);

	/** The lowest game id, or -1 when there is no game. */
	int getFirstGame();

}
