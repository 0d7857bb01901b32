/*
 * Keeps the column names of the base tables and wraps each write in ContentValues sent through the
 * inherited mDb. Writes to Game pass no selection, so they touch every row of that one-row table.
 * Character, item and scene writes select by _id, item_id or block_id through args. The column
 * arrays fix the cursor indexes readers depend on, and External rows are upserted by state id.
 */
package com.syderia.games.storyteller.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base tables of a game's database and the queries on them. Game and WorldStates each hold one
 * row; Scenes holds the story blocks in play, External the game states.
 */
public abstract class DbGameAdapterBase extends BaseDbAdapter implements IGameDB {

	public static final String DATABASE_TABLE_GAME = "Game";
	public static final String DATABASE_TABLE_CHARACTERS = "Characters";
	public static final String DATABASE_TABLE_ITEMS = "Items";
	public static final String DATABASE_TABLE_WEAPONS = "Weapons";
	public static final String DATABASE_TABLE_ARMOR = "Armor";
	public static final String DATABASE_TABLE_MOVES = "Moves";
	public static final String DATABASE_TABLE_SCENES = "Scenes";
	public static final String DATABASE_TABLE_EXTERNAL = "External";
	// ###### GAME VIEWS (WorldStates has no _id, so _id stays unambiguous in readGame's join)
	public static final String DB_COL_GAME_ID = KEY_ROWID;
	public static final String DB_COL_GAME_TILE_X = "tile_x";
	public static final String DB_COL_GAME_TILE_Y = "tile_y";
	public static final String DB_COL_GAME_AREA = "area";
	public static final String DB_COL_GAME_MONEY = "money";
	public static final String DB_COL_GAME_DIFF = "difficulty";
	public static final String DB_COL_GAME_TITLE = "title";
	public static final String DB_COL_GAME_CURR_CHAR_ID = "active_character_id";
	public static final String DB_COL_GAME_TURN = "turn";
	/** The catalog character id, in Game and Characters. */
	public static final String DB_COL_CHARACTER_ID = "character_id";
	public static final String DB_COL_GAME_ITEM_ID = "item_id";
	// ###### CHARACTER VIEWS
	public static final String DB_COL_CHARACTERS_HEALTH = "health";
	public static final String DB_COL_CHARACTERS_SPIRIT = "spirit";
	public static final String DB_COL_CHARACTERS_EXP = "exp";
	public static final String DB_COL_CHARACTERS_ARMOR = "armor";
	public static final String DB_COL_CHARACTERS_WEAPON1 = "weapon1";
	public static final String DB_COL_CHARACTERS_WEAPON2 = "weapon2";
	public static final String DB_COL_CHARACTERS_MOVE1 = "move1";
	public static final String DB_COL_CHARACTERS_MOVE2 = "move2";
	public static final String DB_COL_CHARACTERS_MOVE3 = "move3";
	public static final String DB_COL_CHARACTERS_LEVEL = "level";
	public static final String DB_COL_CHARACTERS_STATUS = "status";
	// ###### BLOCK AND STATE VIEWS
	protected static final String DB_COL_SCENES_BLOCK = "block_id";
	protected static final String DB_COL_SCENES_REGION = "region_id";
	protected static final String DB_COL_SCENES_TURN = "turn";
	protected static final String DB_COL_EXTERNAL_STATUS = "status";
	/**
	 * Cursor index 0 is the row _id and index 1 is the catalog item id.
	 */
	public static final String[] GAME_ITEM_COLS = { KEY_ROWID, DB_COL_GAME_ITEM_ID };
	/**
	 * The order sets cursor indexes: 0 _id, 1 catalog character id, 2 health, 3 spirit and so on
	 * to 12 status. Inserting a column anywhere but the end shifts every later index.
	 */
	public static final String[] GAME_CHARACTER_COLS = { KEY_ROWID, DB_COL_CHARACTER_ID, DB_COL_CHARACTERS_HEALTH, DB_COL_CHARACTERS_SPIRIT, DB_COL_CHARACTERS_EXP, DB_COL_CHARACTERS_ARMOR, DB_COL_CHARACTERS_WEAPON1, DB_COL_CHARACTERS_WEAPON2, DB_COL_CHARACTERS_MOVE1, DB_COL_CHARACTERS_MOVE2, DB_COL_CHARACTERS_MOVE3, DB_COL_CHARACTERS_LEVEL, DB_COL_CHARACTERS_STATUS };
	/** Block id first: readers take the block id from column 0. */
	protected static final String[] GAME_BLOCK_COLS = { DB_COL_SCENES_BLOCK, DB_COL_SCENES_REGION, DB_COL_SCENES_TURN };
	/**
	 * _id here is the state id itself, as updateGameState writes it.
	 */
	protected static final String[] GAME_STATE_COLS = { KEY_ROWID, DB_COL_EXTERNAL_STATUS };

	// ###### GAME ROW (one row, so no selection)
	public int updateGameActiveCharacter(int id) {
		ContentValues values = new ContentValues();
		values.put(DB_COL_GAME_CURR_CHAR_ID, id);
		// Returns the number of rows changed. 0 means the Game row does not exist yet.
		return mDb.update(DATABASE_TABLE_GAME, values, null, null);
	}

	@Override
	public int updateGameGold(int money) {
		ContentValues values = new ContentValues();
		values.put(DB_COL_GAME_MONEY, money);
		// Stores the amount as given, as a new total, not as a change.
		return mDb.update(DATABASE_TABLE_GAME, values, null, null);
	}

	@Override
	public int updateGameTurn(int turn) {
		ContentValues values = new ContentValues();
		values.put(DB_COL_GAME_TURN, turn);
		return mDb.update(DATABASE_TABLE_GAME, values, null, null);
	}

	@Override
	public int updateGameZone(int region_id, int x, int y, int turn) {
		ContentValues values = new ContentValues();
		values.put(DB_COL_GAME_AREA, region_id);
		values.put(DB_COL_GAME_TILE_X, x);
		values.put(DB_COL_GAME_TILE_Y, y);
		values.put(DB_COL_GAME_TURN, turn);
		return mDb.update(DATABASE_TABLE_GAME, values, null, null);
	}

	// ###### CHARACTERS
	@Override
	public long insertGameCharacter(int character_id) {
		ContentValues values = new ContentValues();
		// Only the catalog id is written. Health, spirit, level and the rest stay unset until
		// updateCharacter, and the return is the new row id or -1 on failure.
		values.put(DB_COL_CHARACTER_ID, character_id);
		return mDb.insert(DATABASE_TABLE_CHARACTERS, null, values);
	}

	@Override
	public int updateCharacter(long id, int hp, int mp, int status, int level, int exp) {
		// id is the row _id, not the catalog character_id.
		ContentValues values = new ContentValues();
		values.put(DB_COL_CHARACTERS_HEALTH, hp);
		values.put(DB_COL_CHARACTERS_SPIRIT, mp);
		values.put(DB_COL_CHARACTERS_STATUS, status);
		values.put(DB_COL_CHARACTERS_LEVEL, level);
		values.put(DB_COL_CHARACTERS_EXP, exp);
		return mDb.update(DATABASE_TABLE_CHARACTERS, values, KEY_ROWID + "=?", args(id));
	}

	public int updateCharacterCombat(long id, int hp, int mp) {
		// Writes only health and spirit, leaving status, level and exp as they were.
		ContentValues values = new ContentValues();
		values.put(DB_COL_CHARACTERS_HEALTH, hp);
		values.put(DB_COL_CHARACTERS_SPIRIT, mp);
		return mDb.update(DATABASE_TABLE_CHARACTERS, values, KEY_ROWID + "=?", args(id));
	}

	public int updateCharacterStatus(int id, int status) {
		ContentValues values = new ContentValues();
		values.put(DB_COL_CHARACTERS_STATUS, status);
		return mDb.update(DATABASE_TABLE_CHARACTERS, values, KEY_ROWID + "=?", args(id));
	}

	public int updateCharacter_Exp(int id, int exp) {
		ContentValues values = new ContentValues();
		values.put(DB_COL_CHARACTERS_EXP, exp);
		return mDb.update(DATABASE_TABLE_CHARACTERS, values, KEY_ROWID + "=?", args(id));
	}

	// ###### ITEMS, WEAPONS, ARMOR
	/** Deletes one item row of this item id; callers call it once per item. */
	@Override
	public int deleteGameItemByType(int item_id) {
		// The subquery picks a single _id holding this item_id, so three copies drop to two.
		// Returns 1, or 0 when none are held.
		return mDb.delete(DATABASE_TABLE_ITEMS, KEY_ROWID + " IN (SELECT " + KEY_ROWID + " FROM " + DATABASE_TABLE_ITEMS + " WHERE " + DB_COL_GAME_ITEM_ID + "=? LIMIT 1)", args(item_id));
	}

	@Override
	public int deleteAllGameItemByType(int item_id) {
		// Removes every copy of the item id at once. It returns how many rows went.
		return mDb.delete(DATABASE_TABLE_ITEMS, DB_COL_GAME_ITEM_ID + "=?", args(item_id));
	}

	public long count_Equipment() {
		return DatabaseUtils.queryNumEntries(mDb, DATABASE_TABLE_ITEMS);
	}

	public long count_Equipment(int item_id) {
		// Counts the copies of a single item id, where count_Equipment() counts every item row.
		return DatabaseUtils.queryNumEntries(mDb, DATABASE_TABLE_ITEMS, DB_COL_GAME_ITEM_ID + "=?", args(item_id));
	}

	public long count_Weapons() {
		return DatabaseUtils.queryNumEntries(mDb, DATABASE_TABLE_WEAPONS);
	}

	public long count_Armor() {
		return DatabaseUtils.queryNumEntries(mDb, DATABASE_TABLE_ARMOR);
	}

	// ###### STORY BLOCKS AND GAME STATES
	@Override
	public long insertNewGameBlock(int block_id, int region_id, int turn) {
		ContentValues values = new ContentValues();
		// Returns the new row id, or -1 on failure.
		values.put(DB_COL_SCENES_BLOCK, block_id);
		values.put(DB_COL_SCENES_REGION, region_id);
		values.put(DB_COL_SCENES_TURN, turn);
		return mDb.insert(DATABASE_TABLE_SCENES, null, values);
	}

	@Override
	public int deleteGameBlock(int block_id) {
		// Deletes every scene row with this block id, in whichever region it sits.
		return mDb.delete(DATABASE_TABLE_SCENES, DB_COL_SCENES_BLOCK + "=?", args(block_id));
	}

	public Cursor readGameBlocksByRegion(int region_id) {
		// Column 0 is the block id, per GAME_BLOCK_COLS. No order is given, so rows come in the
		// order SQLite returns them.
		return mDb.query(DATABASE_TABLE_SCENES, GAME_BLOCK_COLS, DB_COL_SCENES_REGION + "=?", args(region_id), null, null, null);
	}

	@Override
	public Cursor readGameStates() {
		return mDb.query(DATABASE_TABLE_EXTERNAL, GAME_STATE_COLS, null, null, null, null, null);
	}

	/** Sets a state's status, adding the state's row the first time it is set. */
	@Override
	public long updateGameState(int state_id, int status) {
		ContentValues values = new ContentValues();
		values.put(KEY_ROWID, state_id);
		values.put(DB_COL_EXTERNAL_STATUS, status);
		// CONFLICT_REPLACE on _id makes the first call insert the row and later calls replace it,
		// which relies on _id being the table's key. Returns the row id, or -1 on failure.
		return mDb.insertWithOnConflict(DATABASE_TABLE_EXTERNAL, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

}
