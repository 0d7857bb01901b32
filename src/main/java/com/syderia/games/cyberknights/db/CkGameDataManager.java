/*
 * Creates game records and starter characters through the IGameDB interface, seeding new rows with
 * fixed base values and with per-character defaults from CharacterCatalog.
 */
package com.syderia.games.cyberknights.db;

import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.storyteller.db.GameDataManager;
import com.syderia.games.storyteller.db.IGameDB;

public class CkGameDataManager extends GameDataManager {

	public static final String COMBAT_RANDOMIZATION_SEEDS = "YOUR_LICENSE_PUBLIC_KEY";

	public static long CreateNewGame(int gameDiff, String gameName, int characterID, IGameDB mGameDb) {

		// The game row is written before its character, and the id returned is this game id, not
		// the character id.
		long game_id = mGameDb.insertNewGame(characterID, gameDiff, gameName);
		long id = mGameDb.insertGameCharacter(characterID);

		// The last value falls as difficulty rises: gameDiff 3 gives 8 - 3 = 5.
		mGameDb.updateCharacter(id, 8, 8, 1, 0, 8-gameDiff);

		return game_id;
	}

	public static long InsertCharacter(String gameSaltSeed, int useCharacterID, IGameDB mSecretDbAdapter, int btLevel, int startProfession) {
		long id = mSecretDbAdapter.insertGameCharacter(useCharacterID);
		mSecretDbAdapter.updateCharacter(id, 5, 5, btLevel, 0,0 );
		// The adapter must be a DbGameAdapter, or this cast throws ClassCastException. The stats
		// row id idx, not the character id, keys the skills, weapons and armor below.
		long idx = ((DbGameAdapter)mSecretDbAdapter).insertCharacterStats((int) id, 2, 1, 1, 2, 1, 1);
		((DbGameAdapter)mSecretDbAdapter).updateCharacterSkills(idx, 2, 1, 0, 0, 0, 0, 3, 2, 0, 0, 0, 0, 0, 0, 0, 0, gameSaltSeed, startProfession);
		// useCharacterID must be a valid index into Game_Characters.
		mSecretDbAdapter.updateCharacterWeapons((int) idx, CharacterCatalog.Game_Characters[useCharacterID].DefaultWeapon1, CharacterCatalog.Game_Characters[useCharacterID].DefaultWeapon2);
		mSecretDbAdapter.updateCharacterArmor((int)idx, CharacterCatalog.Game_Characters[useCharacterID].DefaultArmor);

		return id;
	}

}
