/*
 * Declares the per-game store that is read and written while a game runs. It covers the game row
 * with its gold, turn and zone, the party characters with their stats and gear, and owned items,
 * weapons and armor. It also covers story blocks and the story states whose rows GameStateModel
 * reads.
 */
package com.syderia.games.storyteller.db;

import android.database.Cursor;

/**
 * A game's own database (one file per saved game).
 */
public interface IGameDB {

	long insertNewGame(int character_id, int diff, String name);

	Cursor readGame();

	int updateGameGold(int money);

	int updateGameTurn(int turn);

	int updateGameZone(int region_id, int x, int y, int turn);

	long insertGameCharacter(int character_id);

	Cursor readGameCharacters();

	Cursor readGameCharacterStats(int game_character_id);

	/**
	 * Takes a long id, where the other character updates take an int.
	 */
	int updateCharacter(long id, int hp, int mp, int status, int level, int exp);

	int updateCharacterArmor(int id, int armor);

	int updateCharacterWeapons(int id, int weapon1, int weapon2);

	int updateCharacterExp(int id, int exp);

	long insertGameItem(int item_id);

	Cursor readGameItems();

	Cursor readGameItems(int item_id);

	int deleteGameItem(int id);

	int deleteGameItemByType(int item_id);

	int deleteAllGameItemByType(int item_id);

	long insertGameWeapon(int item_id);

	Cursor readGameWeapons();

	int deleteGameWeapon(int id);

	long insertGameArmor(int item_id);

	Cursor readGameArmor();

	int deleteGameArmor(int id);

	long insertNewGameBlock(int block_id, int region_id, int turn);

	int deleteGameBlock(int block_id);

	/** Column 0 is the state id, column 1 its status (1 set, 0 cleared). */
	Cursor readGameStates();

	/**
	 * Returns a long, like the inserts, while the other updates return int.
	 */
	long updateGameState(int state_id, int status);

}
