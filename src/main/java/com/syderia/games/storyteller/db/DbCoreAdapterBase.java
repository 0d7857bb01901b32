/*
 * Reads and writes the Games table through the inherited mDb, which must be open before any call.
 * Switching the active game takes three updates in a fixed order: clear the old previous marker,
 * demote the current game to previous, then mark the chosen row. Id lookups go through
 * firstGameId, which returns the lowest matching _id or -1.
 */
package com.syderia.games.storyteller.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

/**
 * Queries on the core table Games. Column "active" marks the active game (1) and the one that
 * was active before it (2); every other game holds 0.
 */
public abstract class DbCoreAdapterBase extends BaseDbAdapter implements ICoreDB {

	public static final String DATABASE_TABLE_GAMES = "Games";
	protected static final String DB_COL_GAMES_CHAR = "character_id";
	protected static final String DB_COL_GAMES_DIFFICULT = "difficult";
	protected static final String DB_COL_GAMES_GAME_TITLE = "GameTitle";
	protected static final String DB_COL_GAMES_ACTIVE = "active";
	/** CoreGameModel reads by index in this order. */
	public static final String[] GAME_COLS = new String[] { KEY_ROWID,
			DB_COL_GAMES_DIFFICULT, DB_COL_GAMES_GAME_TITLE, DB_COL_GAMES_CHAR };

	@Override
	public long count_Games() {
		return DatabaseUtils.queryNumEntries(mDb, DATABASE_TABLE_GAMES);
	}

	@Override
	public Cursor readGames() {
		return mDb.query(DATABASE_TABLE_GAMES, GAME_COLS, null, null, null, null, KEY_ROWID);
	}

	public Cursor readGame(int id) {
		return mDb.query(DATABASE_TABLE_GAMES, GAME_COLS, KEY_ROWID + "=?", args(id), null, null, null);
	}

	@Override
	public long createNewGame(int character_id, int diff, String name) {
		// No active value is written, so a new game becomes active only through updateActiveGame.
		ContentValues values = new ContentValues();
		values.put(DB_COL_GAMES_CHAR, character_id);
		values.put(DB_COL_GAMES_DIFFICULT, diff);
		values.put(DB_COL_GAMES_GAME_TITLE, name);
		return mDb.insert(DATABASE_TABLE_GAMES, null, values);
	}

	@Override
	public void clearActiveGame() {
		// Only the active marker changes, from 1 to 0. The previous game keeps its 2.
		setActive(0, DB_COL_GAMES_ACTIVE, 1);
	}

	/**
	 * Makes the game active; the game active until now becomes the previous game. Choosing the
	 * active game again changes nothing and returns 0.
	 */
	@Override
	public int updateActiveGame(int id) {
		// Without this guard, reselecting game 5 while game 3 is previous would clear 3, demote 5
		// to 2 and then mark 5 as 1 again. The previous game would be lost.
		if (id == getActiveGame()) {
			return 0;
		}
		// The old 2 must be cleared before the active row becomes 2. In the reverse order, the
		// clear would also wipe the game just demoted.
		setActive(0, DB_COL_GAMES_ACTIVE, 2);
		setActive(2, DB_COL_GAMES_ACTIVE, 1);
		// Returns the rows changed by this last update: 1 for an existing id, 0 otherwise. The
		// earlier demotion has already happened either way.
		return setActive(1, KEY_ROWID, id);
	}

	@Override
	public int getActiveGame() {
		return firstGameId(DB_COL_GAMES_ACTIVE + "=?", args(1));
	}

	public int getActiveGamePrevious() {
		return firstGameId(DB_COL_GAMES_ACTIVE + "=?", args(2));
	}

	@Override
	public int deleteGame(int id) {
		return mDb.delete(DATABASE_TABLE_GAMES, KEY_ROWID + "=?", args(id));
	}

	@Override
	public int getFirstGame() {
		return firstGameId(null, null);
	}

	private int setActive(int active, String column, int match) {
		ContentValues values = new ContentValues();
		values.put(DB_COL_GAMES_ACTIVE, active);
		return mDb.update(DATABASE_TABLE_GAMES, values, column + "=?", args(match));
	}

	private int firstGameId(String selection, String[] selectionArgs) {
		// Ordering by _id with limit "1" yields the lowest matching id. The cursor is closed
		// before returning, and -1 means no row matched.
		Cursor c = mDb.query(DATABASE_TABLE_GAMES, new String[] { KEY_ROWID }, selection, selectionArgs, null, null, KEY_ROWID, "1");
		int id = c.moveToFirst() ? c.getInt(0) : -1;
		c.close();
		return id;
	}

}
