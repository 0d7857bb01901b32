/*
 * Patches the block catalog map with a choice block and two follow-ups, builds a game database by
 * hand, then presses a contact's choice and its yes button to check which follow-up runs, what
 * money is paid and which dialog is shown. put records the first value each patched id held, and
 * restoreBlocks writes those values back after the test so the map ends as it began. The database
 * steps must come before the screen opens, because ContactScreen reads the game, the character and
 * the pending block ids from it. After each press the main looper is idled so posted work finishes
 * before the assertions.
 */
package com.syderia.games.cyberknights.act.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.BlockCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.DbCoreAdapter;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.block.trigger.ContactTrigger;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.model.block.Postcondition;
import com.syderia.games.storyteller.model.block.Precondition;
import com.syderia.games.storyteller.model.block.event.ChoiceEvent;
import com.syderia.games.storyteller.model.block.event.DialogEvent;
import com.syderia.games.storyteller.model.block.trigger.ChoiceTrigger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;

/** A contact offers a choice block; answering runs the choice's effects and the first follow-up that fits. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceFollowUpTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Edited in place by put and put back by restoreBlocks.
	 */
	private final HashMap<Integer, BlockModel> blocks = new BlockCatalog().myBlockModels;
	/**
	 * Holds each patched id's value from before its first put; null means the id was absent from
	 * the catalog.
	 */
	private final HashMap<Integer, BlockModel> saved = new HashMap<Integer, BlockModel>();
	private DbGameAdapter db;

	private void put(BlockModel b) {
		// Only the first put of an id is recorded, so patching the same id twice still restores
		// the catalog's own entry rather than the test's earlier replacement.
		if (!saved.containsKey(b.Id))
			saved.put(b.Id, blocks.get(b.Id));
		blocks.put(b.Id, b);
	}

	@After
	public void restoreBlocks() {
		for (Integer id : saved.keySet())
			if (saved.get(id) == null) blocks.remove(id); else blocks.put(id, saved.get(id));
	}

	private static Postcondition gold(int gold) {
		// Only the eleventh argument is set; the money assertion adds these amounts (10 from the
		// choice, 5 from the fitting follow-up) to the start money.
		return new Postcondition(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, gold, 0, 0, 0, 0, 0, 0);
	}

	private boolean stored(int blockId, int region) {
		// An id still listed for the region has not been played; playing a block drops it, which
		// the assertion after the choice press checks for 9100.
		return Games.blockIds(db, region).contains(blockId);
	}

	@Test
	public void yesRunsTheChoiceThenTheFirstFollowUpWithAChoiceTriggerAndAPassingPreconditionAndPlaysItsDialog() {
		Precondition always = new Precondition(0, 0, 0, 0, 0, 0, 0);
		// choice #40 answers yes with blocks 1037, 1033, 1034
		put(new BlockModel(9100, "Choose", 0, new ContactTrigger(0, 1, 0, 0), always, new ChoiceEvent(40), gold(10)));
		// First in the yes list, but its precondition has 7 in the first field where the others
		// have 0; the test expects it to stay pending and its 1000 never to be paid.
		put(new BlockModel(1037, "Needs state 7", 0, new ChoiceTrigger(0, 40, 0, 0), new Precondition(7, 0, 0, 0, 0, 0, 0), new DialogEvent(303), gold(1000)));
		// The first follow-up whose trigger names choice 40 and whose precondition passes, so it
		// is played; 1034 keeps the catalog's own definition and must stay pending.
		put(new BlockModel(1033, "Fits", 0, new ChoiceTrigger(0, 40, 0, 0), always, new DialogEvent(304), gold(5)));

		// Creates and activates a game record in the core database; the returned id names the
		// per-game database opened below.
		DbCoreAdapter core = new DbCoreAdapter(app);
		core.open();
		int gameId = (int) core.createNewGame(3, 1, "Alpha");
		core.updateActiveGame(gameId);
		core.close();
		db = new DbGameAdapter(app);
		db.open("secrets_" + gameId);
		CkGameDataManager.CreateNewGame(1, "Alpha", 3, db);
		long stats = db.insertCharacterStats(1, 4, 3, 2, 1, 5, 6);
		db.updateCharacterSkills(stats, 1, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Alpha", 0);
		// Registers the choice block and all three follow-ups as pending in region 0, so stored
		// can tell which ones were played.
		for (int id : new int[] {9100, 1037, 1033, 1034})
			db.insertNewGameBlock(id, 0, 0);

		ContactScreen screen = Robolectric.buildActivity(ContactScreen.class, new Intent(app, ContactScreen.class).putExtra("con_id", 1)).setup().get();
		screen.findViewById(R.id.choice_img_button).performClick();
		// Three seconds of looper time let delayed work from the press run before the choice block
		// is checked as consumed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(false, stored(9100, 0));
		screen.findViewById(R.id.button1).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		assertTrue("skipped: its precondition fails", stored(1037, 0));
		assertEquals(false, stored(1033, 0));
		assertTrue("only the first fitting follow-up runs", stored(1034, 0));
		// The game's start money of 150, plus 10 from the choice block and 5 from 1033; 1037's
		// 1000 must be absent.
		assertEquals(150 + 10 + 5, Games.game(db).Money);
		// The yes dialog recorded for choice 40 is 304, the dialog event of the follow-up that
		// ran.
		assertEquals(304, screen.choCat.CHOICES_CATALOG[40].diagYes);
		assertEquals("Static diag 1006", ((TextView) screen.findViewById(R.id.toast_text)).getText().toString());
		db.close();
	}
}
