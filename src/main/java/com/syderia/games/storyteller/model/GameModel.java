package com.syderia.games.storyteller.model;

import android.database.Cursor;

import com.syderia.games.storyteller.db.IGameDB;
import com.syderia.games.storyteller.utility.GameLogger;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The running game as held in memory: position, money, turn and characters. Read from one row of
 * the game query, whose columns 10 and on belong to the world state.
 */
public abstract class GameModel implements Serializable {

	/**
	 * Changing this value makes games serialized before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public int TileX;
	public int TileY;
	public int RegionId;
	public int Money;
	public int Difficulty;
	public int Character;
	public int CharacterActive;
	public int Turn;

	/**
	 * Owned item ids, filled on demand by the screens.
	 */
	public HashMap<Integer, Integer> ItemsArray = new HashMap<Integer, Integer>();

	// Kept in memory only
	public int bossMonsterId = 0;
	/**
	 * These are not read from the cursor, so a game rebuilt from the database starts with no boss,
	 * no pending battle and isElite false.
	 */
	public int pendingBattleId = 0;
	public boolean isElite;

	public GameModel() {
	}

	/**
	 * Columns are read by fixed index, so the game query must keep its column order. The cursor
	 * must already be on a row.
	 */
	public GameModel(Cursor c) {
		// Column 0 is the game id and 6 the title; neither is kept.
		TileX = c.getInt(1);
		TileY = c.getInt(2);
		RegionId = c.getInt(3);
		Money = c.getInt(4);
		Difficulty = c.getInt(5);
		Character = c.getInt(7);
		CharacterActive = c.getInt(8);
		Turn = c.getInt(9);
	}

	public abstract void addCharacter(int blockId, IGameDB db);

	public abstract void addCharacterMove(int id, int amount, IGameDB db);

	public void DEBUG() {
		GameLogger.PerformLog(toString());
	}

	@Override
	public String toString() {
		return "GameModel [TileX=" + TileX + ", TileY=" + TileY + ", RegionId=" + RegionId
				+ ", Money=" + Money + ", Difficulty=" + Difficulty + ", Character=" + Character
				+ ", CharacterActive=" + CharacterActive + ", Turn=" + Turn
				+ ", bossMonsterId=" + bossMonsterId + ", pendingBattleId=" + pendingBattleId + "]";
	}
}
