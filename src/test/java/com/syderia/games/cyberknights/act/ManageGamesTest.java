/*
 * Tests the saved-games screen by making games with Games.newGame, building ManageGames over them
 * and clicking buttons in its rows. Results are read back from the core database through
 * DbCoreAdapter, from the active game id, from the next started activity and from the last toast.
 * The screen must be built after the games exist, because its rows come from the database at
 * setup. Dialog buttons are pressed through ShadowAlertDialog, and idle() runs the posted work
 * before each check.
 */
package com.syderia.games.cyberknights.act;

import static com.syderia.games.cyberknights.Games.active;
import static com.syderia.games.cyberknights.act.MenuAndNewGameTest.idle;
import static com.syderia.games.cyberknights.Games.next;
import static com.syderia.games.cyberknights.Games.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.engine.RegionEngine;
import com.syderia.games.cyberknights.db.DbCoreAdapter;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.storyteller.model.CoreGameModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** The saved games screen. */
@RunWith(RobolectricTestRunner.class)
public class ManageGamesTest {

	/**
	 * The application context opens database adapters and resolves per-game database files.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * setup() runs create, start and resume, so the row list is filled from whatever games are in
	 * the database at that moment.
	 */
	private ManageGames screen() {
		return Robolectric.buildActivity(ManageGames.class).setup().get();
	}

	/**
	 * Container1 holds one child view per listed game, and in these tests row 0 belongs to the
	 * first game made.
	 */
	private View row(ManageGames m, int n) {
		return ((ViewGroup) m.findViewById(R.id.container1)).getChildAt(n);
	}

	/**
	 * Reads the game row straight from the core database and returns null when no row exists. It
	 * closes the cursor and the adapter each time, so it can be called between UI steps and after
	 * a delete.
	 */
	private CoreGameModel game(int id) {
		DbCoreAdapter core = new DbCoreAdapter(app);
		core.open();
		Cursor c = core.readGame(id);
		CoreGameModel g = c.moveToFirst() ? new CoreGameModel(c) : null;
		c.close();
		core.close();
		return g;
	}

	@Test
	public void loadRowMakesItActiveAndOpensTheMap() {
		// Two games give two rows, and game a is not the active one, so loading it must change the
		// active id.
		int a = Games.newGame(3);
		Games.newGame(4);
		ManageGames m = screen();
		assertEquals(2, ((ViewGroup) m.findViewById(R.id.container1)).getChildCount());
		row(m, 0).findViewById(R.id.btn_load_game).performClick();
		// Runs posted main-looper work for one second of clock, so the load and the activity start
		// have happened before the asserts.
		idle();
		assertEquals(a, active());
		assertEquals(RegionEngine.class.getName(), next(m));
		assertTrue(m.isFinishing());
	}

	@Test
	public void deleteRemovesRowAndDatabaseAndTheFirstGameBecomesActive() {
		int a = Games.newGame(3);
		int b = Games.newGame(4);
		ManageGames m = screen();
		// Row 1 is game b, which was made last.
		row(m, 1).findViewById(R.id.btn_delete_game).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(null, game(b));
		// Each game keeps its own database file named "secrets_" plus the game id, and the delete
		// removes it along with the core row.
		assertFalse(app.getDatabasePath("secrets_" + b).exists());
		// With b gone, the remaining game a is made active.
		assertEquals(a, active());
		assertEquals(1, ((ViewGroup) m.findViewById(R.id.container1)).getChildCount());
		assertEquals("Deleting game...", toast());
	}

	@Test
	public void renameWritesTheGameTitle() {
		int a = Games.newGame(3);
		ManageGames m = screen();
		// Button1 opens a rename dialog whose view is an EditText, and the positive button saves
		// its text as the title.
		row(m, 0).findViewById(R.id.button1).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) org.robolectric.Shadows.shadowOf(d).getView()).setText("Night Run");
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Night Run", game(a).Title);
	}

	@Test
	public void newGameOpensNewGameAndCloses() {
		ManageGames m = screen();
		m.btn_main_new_click(null);
		assertEquals(NewGame.class.getName(), next(m));
		assertTrue(m.isFinishing());
	}

	@Test
	public void copyFromFreeIsHiddenInTheFreeEditionAndAForeignFileIsRefused() {
		ManageGames m = screen();
		assertEquals(View.GONE, m.findViewById(R.id.btn_copy_from_free).getVisibility());
		// a returned database outside the other edition's databases dir makes no game
		int a = Games.newGame(3);
		// Builds the kind of result the copy picker returns: a game model under "kgmfu" and a
		// database file under "DB_PATH". The file here lies in the cache directory.
		Intent data = new Intent().putExtra("kgmfu", game(a)).putExtra("DB_PATH", new File(app.getCacheDir(), "x"));
		m.onActivityResult(99, Activity.RESULT_OK, data);
		assertEquals("ERROR.  Sorry.", toast());
		DbCoreAdapter core = new DbCoreAdapter(app);
		core.open();
		// Only game a remains, so nothing was copied in.
		assertEquals(1, core.count_Games());
		core.close();
	}

	@Test
	public void rowsMarkDeadKnightsAndSkipUnplayableCharacters() {
		int a = Games.newGame(3);
		int b = Games.newGame(4);
		DbGameAdapter db = Games.open(a);
		// Status 2 on game a's character 1 makes its row title end in " [DEAD]".
		db.updateCharacterStatus(1, 2);
		db.close();
		db = Games.open(b);
		// Setting game b's character to 5 drops b from the list, leaving a single row.
		db.updateGameCharacter(1, 5);
		db.close();
		ManageGames m = screen();
		assertEquals(1, ((ViewGroup) m.findViewById(R.id.container1)).getChildCount());
		String t = ((TextView) row(m, 0).findViewById(R.id.txt_load_game_title)).getText().toString();
		assertEquals(game(a).Title + " [DEAD]", t);
	}
}
