/*
 * Drives the two database adapters through Robolectric's SQLite. DbCoreAdapter keeps the list of
 * saved games and the active and previous game pointers. DbGameAdapter holds one game's row,
 * character stats, world state, state flags, blocks and items. Each adapter is opened before use
 * and closed at the end of its test.
 */
package com.syderia.games.cyberknights.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.CoreGameModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void coreGameTurnsActiveThenPreviousAndTheFirstGameTakesADeletedOnesPlace() {
		// The adapter starts closed, and open() must be called before any query.
		DbCoreAdapter core = new DbCoreAdapter(app);
		assertFalse(core.isOpen());
		core.open();
		// -1 means no game is active yet.
		assertEquals(-1, core.getActiveGame());
		// The row id comes back as a long. The first two arguments are read back as Character and
		// Difficulty, so Beta shows 5 and 2.
		int a = (int) core.createNewGame(3, 1, "Alpha");
		int b = (int) core.createNewGame(5, 2, "Beta");
		// After a and then b become active, b is active and a is previous.
		core.updateActiveGame(a);
		core.updateActiveGame(b);
		// picking the active game again keeps the previous one
		core.updateActiveGame(b);
		assertEquals(b, core.getActiveGame());
		assertEquals(a, core.getActiveGamePrevious());

		// The cursor must be moved onto its row before CoreGameModel reads it.
		Cursor c = core.readGame(b);
		assertTrue(c.moveToFirst());
		CoreGameModel gm = new CoreGameModel(c);
		c.close();
		assertEquals(b, gm.Id);
		assertEquals("Beta", gm.Title);
		assertEquals(5, gm.Character);
		assertEquals(2, gm.Difficulty);

		// as ManageGames deletes a game
		core.deleteGame(b);
		// With b deleted, getFirstGame returns a. Making a active clears previous to -1 rather
		// than leaving the deleted id there.
		core.updateActiveGame(core.getFirstGame());
		assertEquals(1, core.count_Games());
		assertEquals(a, core.getActiveGame());
		assertEquals(-1, core.getActiveGamePrevious());
		core.close();
	}

	@Test
	public void newGameIsReadBackThroughTheGameRowAndTheStatsJoin() {
		DbGameAdapter db = new DbGameAdapter(app);
		db.open("secrets_1");
		// Creating the game seeds the defaults read back below: region 37, money 150, character 3
		// and the rank and ammo rows.
		CkGameDataManager.CreateNewGame(2, "Alpha", 3, db);
		// The returned stats row id is what updateCharacterSkills uses to set the display name.
		long stats = db.insertCharacterStats(1, 4, 3, 2, 1, 5, 6);
		db.updateCharacterSkills(stats, 1, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Alpha", 0);
		// The second argument comes back as HostilityIndex 2.
		db.updateWorldState_Setup(1, 2, 3, 0);

		// readGame yields a single row that both CkGameModel and WorldStateModel are built from.
		Cursor c = db.readGame();
		assertEquals(1, c.getCount());
		c.moveToFirst();
		CkGameModel game = new CkGameModel(c);
		WorldStateModel world = new WorldStateModel(c);
		c.close();
		assertEquals(37, game.RegionId);
		assertEquals(150, game.Money);
		assertEquals(3, game.Character);
		assertEquals(1, game.CharacterActive);
		assertEquals(2, world.HostilityIndex);

		c = db.readGameCharacterStats(1);
		assertTrue(c.moveToFirst());
		GameCharacterModel hero = new GameCharacterModel(c);
		c.close();
		assertEquals(1, hero.Id);
		assertEquals("Alpha", hero.DisplayName);
		assertEquals(4, hero.body);
		assertEquals(6, hero.Exp);

		// the seeded rows: a rank for every empire, one ammo row
		c = db.readCharacterRank(10);
		c.moveToFirst();
		assertEquals("Blue Ox", new RankModel(c).EmpireName);
		c.close();
		c = db.readGameAmmo();
		assertEquals(1, c.getCount());
		c.close();
		db.close();
	}

	@Test
	public void stateBlockAndItemsAreStoredAndRead() {
		DbGameAdapter db = new DbGameAdapter(app);
		db.open("secrets_1");
		// State 8 is set and then cleared, yet the map still holds two entries, so clearing keeps
		// the row with a false value.
		db.updateGameState(7, 1);
		db.updateGameState(8, 1);
		db.updateGameState(8, 0);
		HashMap<Integer, Boolean> states = CkGameDataManager.getGameStates(db);
		assertEquals(2, states.size());
		assertTrue(states.get(7));

		// The block is stored under region 36 and listed by region, with the block id in column 0.
		db.insertNewGameBlock(1069, 36, 0);
		Cursor c = db.readGameBlocksByRegion(36);
		assertTrue(c.moveToFirst());
		assertEquals(1069, c.getInt(0));
		c.close();
		db.deleteGameBlock(1069);
		c = db.readGameBlocksByRegion(36);
		assertEquals(0, c.getCount());
		c.close();

		// one item goes per call
		db.insertGameItem(4);
		// Two items of type 4 exist before the delete by type.
		int item = (int) db.insertGameItem(4);
		db.deleteGameItemByType(4);
		assertEquals(1, db.count_Equipment(4));
		// After this, no equipment of any type remains.
		db.deleteGameItem(item, 1);
		assertEquals(0, db.count_Equipment());
		db.close();
	}
}
