/*
 * Holds the name, version, table and column constants for a core database with a Games table, and
 * provides the ICoreDB game operations on top of BaseDbAdapter.
 */
package com.syderia.games.storyteller.db;

import android.database.Cursor;

public class DbCoreAdapter extends BaseDbAdapter implements ICoreDB {

	public static final String DATABASE_TABLE_GAMES = "Games";
	public static final String DATABASE_NAME = "core";
	public static final int DATABASE_VERSION = 2;
	private static final String DB_COL_GAMES_CHAR = "character_id";
	private static final String DB_COL_GAMES_DIFFICULT = "difficult";
	private static final String DB_COL_GAMES_GAME_TITLE = "GameTitle";
	/**
	 * Android's CursorAdapter classes need a row id column named _id, so the Games table keeps
	 * this name for its key.
	 */
	public static final String KEY_ROWID = "_id";
	/**
	 * A cursor read with this projection returns columns at indices 0 to 3: row id, difficulty,
	 * title, then character id.
	 */
	public static final String[] GAME_COLS = new String[] { KEY_ROWID,
			DB_COL_GAMES_DIFFICULT, DB_COL_GAMES_GAME_TITLE, DB_COL_GAMES_CHAR };

	@Override
	public long count_Games() {
		return 0;
	}

	@Override
	public Cursor readGames() {
		return null;
	}

	@Override
	public long createNewGame(int character_id, int diff, String name) {
		return 0;
	}

	@Override
	public void clearActiveGame() {
	}

	@Override
	public int updateActiveGame(int id) {
		return 0;
	}

	@Override
	public int getActiveGame() {
		return 0;
	}

	@Override
	public int deleteGame(int id) {
		return 0;
	}

	@Override
	public int getFirstGame() {
		return 0;
	}

}
