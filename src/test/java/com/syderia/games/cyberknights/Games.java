package com.syderia.games.cyberknights;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.syderia.games.cyberknights.act.NewGame_Configure;
import com.syderia.games.cyberknights.db.DbCoreAdapter;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test helper: makes a game the way the program does, through the new-game screen's Play, and reads it back. */
public final class Games {

	private Games() {
	}

	/** Creates a game for a catalog character with the default name, difficulty and profession; it becomes the active game. */
	public static int newGame(int characterId) {
		Application app = RuntimeEnvironment.getApplication();
		NewGame_Configure screen = Robolectric.buildActivity(NewGame_Configure.class,
				new Intent(app, NewGame_Configure.class).putExtra("c", characterId)).setup().get();
		// The Play handler is called directly, with view_root as the clicked view.
		screen.btn_click_play(screen.findViewById(R.id.view_root));
		// Advancing the main looper by a second runs the posted work of Play, so the active game
		// is set before it is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return active();
	}

	/** Creates a game, lets the starts of its opening scenes go by and opens its database. */
	public static DbGameAdapter play(int characterId) {
		DbGameAdapter db = open(newGame(characterId));
		// This empties the application's list of started activities, so later checks see only
		// starts made after this call.
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null)
			; // the new game's opening scenes
		return db;
	}

	/** The active game's id. */
	public static int active() {
		// The core database is opened and closed on every call.
		DbCoreAdapter core = new DbCoreAdapter(RuntimeEnvironment.getApplication());
		core.open();
		int id = core.getActiveGame();
		core.close();
		return id;
	}

	/** Opens a game's own database. */
	public static DbGameAdapter open(int gameId) {
		DbGameAdapter db = new DbGameAdapter(RuntimeEnvironment.getApplication());
		// Each game has its own database, named "secrets_" plus the game id.
		db.open("secrets_" + gameId);
		return db;
	}

	/** The game row. */
	public static CkGameModel game(DbGameAdapter db) {
		Cursor c = db.readGame();
		// The result of moveToFirst is not checked. Without a game row, the model reads a cursor
		// that has no current row.
		c.moveToFirst();
		CkGameModel g = new CkGameModel(c);
		c.close();
		return g;
	}

	/**
	 * This opens and closes a connection of its own. Use the overload that takes a db to keep one
	 * open.
	 */
	public static CkGameModel game(int gameId) {
		DbGameAdapter db = open(gameId);
		CkGameModel g = game(db);
		db.close();
		return g;
	}

	/** The game row as world state. */
	public static WorldStateModel world(DbGameAdapter db) {
		Cursor c = db.readGame();
		c.moveToFirst();
		WorldStateModel w = new WorldStateModel(c);
		c.close();
		return w;
	}

	/** A character's stats (1: the hero). */
	public static GameCharacterModel character(DbGameAdapter db, int id) {
		Cursor c = db.readGameCharacterStats(id);
		c.moveToFirst();
		GameCharacterModel m = new GameCharacterModel(c);
		c.close();
		return m;
	}

	public static GameCharacterModel character(int gameId, int id) {
		DbGameAdapter db = open(gameId);
		GameCharacterModel m = character(db, id);
		db.close();
		return m;
	}

	/** The hero's rank with an empire. */
	public static RankModel rank(DbGameAdapter db, int empire) {
		Cursor c = db.readCharacterRank(empire);
		// There is no moveToFirst here: RankModel is given the cursor as returned.
		RankModel r = new RankModel(c);
		c.close();
		return r;
	}

	/** Starts a screen the way the program does, with these extras (name, int value, ...). */
	public static <T extends Activity> T start(Class<T> type, Object... extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
		// Extras come as name/value pairs, and each value must be an Integer. Any other value
		// throws ClassCastException, and an odd count runs past the array.
		for (int k = 0; k < extras.length; k += 2)
			i.putExtra((String) extras[k], (Integer) extras[k + 1]);
		return Robolectric.buildActivity(type, i).setup().get();
	}

	/** The view with this id in a row of the screen's list (container1). */
	public static View row(Activity a, int index, int id) {
		return ((ViewGroup) a.findViewById(R.id.container1)).getChildAt(index).findViewById(id);
	}

	/** The button of the choice row below root whose text starts with this text, or null. */
	public static View choice(View root, String text) {
		// The search is depth-first in child order, so the first matching choice text wins. From
		// the text it climbs to the nearest ancestor that holds the button.
		if (root.getId() == R.id.txt_choice && ((TextView) root).getText().toString().startsWith(text)) {
			while (root.findViewById(R.id.choice_img_button) == null)
				root = (View) root.getParent();
			return root.findViewById(R.id.choice_img_button);
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View v = choice(((ViewGroup) root).getChildAt(i), text);
			if (v != null)
				return v;
		}
		return null;
	}

	/** The ids of the story blocks the game database holds for this region, in row order. */
	public static List<Integer> blockIds(DbGameAdapter db, int region) {
		List<Integer> ids = new ArrayList<Integer>();
		Cursor c = db.readGameBlocksByRegion(region);
		// The cursor starts before the first row, so moveToNext visits every row.
		while (c.moveToNext())
			ids.add(c.getInt(0));
		c.close();
		return ids;
	}

	/** The shown button of the screen with this text, or null. */
	public static Button button(Activity a, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText matches text that contains the search text, ignoring case. The loop
		// below keeps only an exact match.
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found) if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
		return null;
	}

	/** Presses the screen's button with this text (its android:onClick handler). */
	public static void press(Activity a, String text) {
		Button b = button(a, text);
		// A missing button fails the test instead of doing nothing.
		if (b == null) throw new AssertionError("no button " + text);
		b.performClick();
	}

	/** Presses the positive button of the latest alert dialog. */
	public static void yes() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the work the click posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The class name of the next screen this one started. */
	public static String next(Activity a) {
		// This reads the list kept for this activity and consumes one entry.
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	/** The text of the latest toast, or null. */
	public static String toast() {
		// Only a toast whose view holds toast_text can be read.
		return ShadowToast.getLatestToast() == null ? null
				: ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
	}
}
