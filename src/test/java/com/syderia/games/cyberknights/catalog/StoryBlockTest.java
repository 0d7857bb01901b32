/*
 * Tests for story blocks on a freshly inserted game. Preconditions are evaluated against game
 * states read from the database, the in-memory model's turn, money and items, and a rep value
 * passed in. A postcondition is executed against the database, and its writes are read back. The
 * last test checks that every dialog group named by choices and cinemas is in the dialog index.
 * Blocks 9000 to 9002 are put into the catalog's block map and removed again in closeGame.
 */
package com.syderia.games.cyberknights.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.block.trigger.ShopTrigger;
import com.syderia.games.storyteller.model.ChoiceModel;
import com.syderia.games.storyteller.model.CinemaDialogModel;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.model.block.Postcondition;
import com.syderia.games.storyteller.model.block.Precondition;
import com.syderia.games.storyteller.model.block.event.DialogEvent;
import com.syderia.games.storyteller.model.block.event.ShopEvent;
import com.syderia.games.storyteller.model.block.trigger.RegionZoneTrigger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoryBlockTest {

	private DbGameAdapter db;
	private CkGameModel game;
	private final BlockCatalog blocks = new BlockCatalog();

	@Before
	public void openGame() {
		db = new DbGameAdapter(RuntimeEnvironment.getApplication());
		db.open("secrets_1");
		// The game row is inserted directly and read into game, which the tests then change in
		// memory.
		db.insertNewGame(1, 1, "test");
		game = Games.game(db);
	}

	@After
	public void closeGame() {
		// Removes the ids that the postcondition test adds, so they do not stay in the block map
		// after the test.
		for (int id = 9000; id <= 9002; id++)
			blocks.myBlockModels.remove(id);
		db.close();
	}

	/**
	 * Sets only the state to set, the state to clear, the gold, the two blocks and the turns;
	 * every other Postcondition argument is 0.
	 */
	private static Postcondition post(int s1, int s2, int gold, int block, int block2, int turns) {
		return new Postcondition(s1, s2, 0, 0, 0, 0, 0, 0, 0, 0, gold, 0, 0, 0, block, block2, turns);
	}

	private boolean eval(Precondition p, int rep) {
		// States are read from the database on each call, so updateGameState applies to the next
		// eval, while turn, money and items come straight from the in-memory game.
		return p.evalPreCond(CkGameDataManager.getGameStates(db), game, game.ItemsArray, rep, db);
	}

	@Test
	public void preconditionTestsStatesItemsTurnMoneyAndRep() {
		// As the checks below trace: state 7 required, state 8 forbidden, item 41 owned, turn at
		// least 10, money at least 50, rep at least 5.
		Precondition p = new Precondition(7, -8, 0, 41, 10, 50, 5);
		db.updateGameState(7, 1);
		game.Turn = 10;
		game.Money = 50;
		game.ItemsArray.put(41, 1);
		assertTrue(eval(p, 5));
		assertFalse("rep below the minimum", eval(p, 4));
		game.Turn = 9;
		assertFalse("too early", eval(p, 5));
		game.Turn = 10;
		game.Money = 49;
		assertFalse("too poor", eval(p, 5));
		game.Money = 50;
		game.ItemsArray.clear();
		assertFalse("item not owned", eval(p, 5));
		game.ItemsArray.put(41, 1);
		db.updateGameState(8, 1);
		// Setting forbidden state 8 fails the check even though state 7 is still set.
		assertFalse("forbidden state set", eval(p, 5));
		db.updateGameState(7, 0);
		db.updateGameState(8, 0);
		assertFalse("needed state cleared", eval(p, 5));

		// negative rep is a maximum, a negative item must not be owned, state 0 always holds
		Precondition hostile = new Precondition(0, 0, 0, -41, 0, 0, -5);
		game.ItemsArray.clear();
		// With -5 as the bound, rep -5 passes and -4 fails; once item 41 is owned, even rep -6
		// fails.
		assertTrue(eval(hostile, -5));
		assertFalse(eval(hostile, -4));
		game.ItemsArray.put(41, 1);
		assertFalse(eval(hostile, -6));
	}

	@Test
	public void postconditionWritesStatesGoldBlocksAndTurnsToTheGameDatabase() {
		Precondition always = new Precondition(0, 0, 0, 0, 0, 0, 0);
		// Sets state 5, clears 6, adds 100 gold, adds block 9001, removes block 9002 and adds 30
		// turns.
		BlockModel run = new BlockModel(9000, "Run", 0, new RegionZoneTrigger(12, 1, 0, 0), always, new DialogEvent(96),
				post(5, -6, 100, 9001, -9002, 30));
		BlockModel next = new BlockModel(9001, "Next", 0, new ShopTrigger(13, 3, 0, 0), always, new ShopEvent(3), post(0, 0, 0, 0, 0, 0));
		BlockModel gone = new BlockModel(9002, "Gone", 0, new RegionZoneTrigger(12, 2, 0, 0), always, new DialogEvent(96), post(0, 0, 0, 0, 0, 0));
		for (BlockModel b : new BlockModel[] {run, next, gone})
			blocks.myBlockModels.put(b.Id, b);
		// Rows for 9000 and 9002 in region 12, plus state 6 being set, make each removal visible
		// afterwards.
		db.insertNewGameBlock(9000, 12, 0);
		db.insertNewGameBlock(9002, 12, 0);
		db.updateGameState(6, 1);
		int money = game.Money;
		int turn = game.Turn;

		run.mPostcondition.executePostCondition(db, game, RuntimeEnvironment.getApplication().getResources(), run.Id, blocks, new RegionCatalog());

		HashMap<Integer, Boolean> states = CkGameDataManager.getGameStates(db);
		assertTrue(states.containsKey(5));
		assertFalse(states.containsKey(6));
		// the block's own row and the removed follow-up are gone; the new one sits in its trigger's region
		assertEquals(new ArrayList<Integer>(), Games.blockIds(db, 12));
		assertEquals(java.util.Arrays.asList(9001), Games.blockIds(db, 13));
		CkGameModel saved = Games.game(db);
		// The game is read again from the database, because the postcondition's changes to money
		// and turn are checked there.
		assertEquals(money + 100, saved.Money);
		assertEquals(turn + 30, saved.Turn);
	}

	@Test
	public void everyDialogGroupThatChoicesAndCinemasPlayExists() {
		DialogCatalog dialogs = new DialogCatalog();
		// The index must be built before IDX_GROUP is queried.
		dialogs.indexDialogs();
		List<Integer> groups = new ArrayList<Integer>();
		for (ChoiceModel c : new ChoiceCatalog().CHOICES_CATALOG)
			if (c != null)
				groups.addAll(java.util.Arrays.asList(c.diagYes, c.diagNo, c.preDiag));
		for (CinemaDialogModel c : new CinemaDialogCatalog().CINEMA_DIALOGS)
			if (c != null)
				groups.add(c.diagid);
		for (int g : groups)
			assertTrue("dialog group " + g, g == 0 || dialogs.IDX_GROUP.containsKey(g));
	}
}
