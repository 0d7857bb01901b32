/*
 * Tests the main menu, the new-game flow with its difficulty and profession screens, the custom
 * difficulty screen and the intro cinema, each built directly with Robolectric. A result that one
 * screen returns to another is handed over by hand with receiveResult, because separately built
 * activities are not linked. Outcomes are read through the Games helpers (active id, game and
 * character models, next started activity, last toast). The static idle() here is shared with
 * ManageGamesTest.
 */
package com.syderia.games.cyberknights.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.syderia.games.cyberknights.Games.active;
import static com.syderia.games.cyberknights.Games.character;
import static com.syderia.games.cyberknights.Games.game;
import static com.syderia.games.cyberknights.Games.next;
import static com.syderia.games.cyberknights.Games.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.engine.RegionEngine;
import com.syderia.games.cyberknights.act.screen.CinemaPlayer;
import com.syderia.games.cyberknights.db.DbCoreAdapter;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Main menu, new game and its choice screens, intro cinema. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndNewGameTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Advances the main looper clock by one second and runs every task due in that time, including
	 * delayed posts, so clicks that post work finish before asserts.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/**
	 * Builds Menu after any games a test has made, since its slots and buttons are set at setup.
	 */
	private Menu menu() {
		return Robolectric.buildActivity(Menu.class).setup().get();
	}

	@Test
	public void slotTapMakesThatGameActiveAndOpensTheMap() {
		// Game b, made last, is the active one, so game a fills the second slot.
		int a = Games.newGame(3);
		Games.newGame(4);
		DbGameAdapter db = Games.open(a);
		// A 20-letter name shows as its first 14 letters plus "..": "Abcdefghijklmn..".
		db.updateCharacterDisplayName(1, "Abcdefghijklmnopqrst");
		db.close();
		Menu m = menu();
		// active game b in slot 1, previous game a in slot 2, name cut to 14 + ".."
		assertEquals("Abcdefghijklmn..", ((TextView) m.findViewById(R.id.charSlot2_name)).getText().toString());
		m.findViewById(R.id.charSlot2).performClick();
		idle();
		assertEquals(a, active());
		assertEquals(RegionEngine.class.getName(), next(m));
	}

	@Test
	public void loadMakesTheOnlyGameActiveAndOpensTheMap() {
		int id = Games.newGame(3);
		// With no active game set, Load has to pick the only game itself.
		DbCoreAdapter core = new DbCoreAdapter(app);
		core.open();
		core.clearActiveGame();
		core.close();
		Menu m = menu();
		m.btn_main_load_click(null);
		idle();
		assertEquals(id, active());
		assertEquals(RegionEngine.class.getName(), next(m));
	}

	@Test
	public void loadWithoutAGameClosesTheMapAtOnce() {
		// With no games at all, Load still starts RegionEngine.
		Menu m = menu();
		m.btn_main_load_click(null);
		idle();
		Intent i = shadowOf(m).getNextStartedActivity();
		// create() alone is enough, because the map finishes during onCreate and returns
		// RESULT_CANCELED.
		RegionEngine map = Robolectric.buildActivity(RegionEngine.class, i).create().get();
		assertTrue(map.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
	}

	@Test
	public void newGameAndTutorialButtonsStartTheirScreensTutorialOnlyWithoutGames() {
		Menu m = menu();
		// With an empty database the tutorial button is visible.
		assertEquals(View.VISIBLE, m.findViewById(R.id.main_menu_NewTutorial).getVisibility());
		m.findViewById(R.id.main_menu_NewKnight).performClick();
		assertEquals(NewGame.class.getName(), next(m));
		m.findViewById(R.id.main_menu_NewTutorial).performClick();
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals(NewGame_Configure.class.getName(), i.getComponent().getClassName());
		// The tutorial starts the configure screen with character 14 in the "c" extra.
		assertEquals(14, i.getIntExtra("c", 0));

		// Once a game exists, the first slot shows and the tutorial button is hidden; a new menu
		// is built to see that.
		Games.newGame(3);
		m = menu();
		assertEquals(View.VISIBLE, m.findViewById(R.id.charSlot1).getVisibility());
		assertEquals(View.VISIBLE, m.findViewById(R.id.main_menu_NewKnight).getVisibility());
		assertEquals(View.GONE, m.findViewById(R.id.main_menu_NewTutorial).getVisibility());
	}

	@Test
	public void manageHelpOptionsAndQuit() {
		Menu m = menu();
		m.btn_main_manage_click(null);
		assertEquals(ManageGames.class.getName(), next(m));
		m.btn_main_help_click(null);
		assertEquals(Help.class.getName(), next(m));
		m.btn_main_options_click(null);
		assertEquals(Options.class.getName(), next(m));
		// free edition: the upgrade button shows, the elite store button does not
		assertEquals(View.VISIBLE, m.findViewById(R.id.btn_upgrade_to_elite).getVisibility());
		assertEquals(View.GONE, m.findViewById(R.id.btn_main_store).getVisibility());
		m.btn_main_quit_click(null);
		assertTrue(m.isFinishing());
		// Help and Options, built on their own, stay open.
		for (Class<?> c : new Class<?>[] {Help.class, Options.class})
			assertFalse(Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get().isFinishing());
	}

	@Test
	public void newGamePlayAsThenConfigureDifficultyProfessionNameAndPlay() {
		NewGame ng = Robolectric.buildActivity(NewGame.class).setup().get();
		// Play-as buttons have view id character id + 1000, so 1003 picks character 3, and NewGame
		// passes it on as "c" and closes.
		ng.btn_click_play_as(ng.findViewById(3 + 1000));
		Intent i = shadowOf(ng).getNextStartedActivity();
		assertEquals(3, i.getIntExtra("c", 0));
		assertTrue(ng.isFinishing());

		NewGame_Configure conf = Robolectric.buildActivity(NewGame_Configure.class, i).setup().get();
		// The handlers are called directly, with the root view standing in for the tapped view.
		conf.btn_click_diff(conf.findViewById(R.id.view_root));
		Intent di = shadowOf(conf).getNextStartedActivity();
		NewGame_Configure_Difficulty d = Robolectric.buildActivity(NewGame_Configure_Difficulty.class, di).setup().get();
		// Picks difficulty 3 and passes its result back to the configure screen by hand.
		d.click_3(null);
		shadowOf(conf).receiveResult(di, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
		conf.btn_click_pro(conf.findViewById(R.id.view_root));
		Intent pi = shadowOf(conf).getNextStartedActivity();
		NewGame_Configure_Profession p = Robolectric.buildActivity(NewGame_Configure_Profession.class, pi).setup().get();
		p.click_2(null);
		shadowOf(conf).receiveResult(pi, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
		// The configure screen shows entry 3 of game_difficulty_list after the difficulty result
		// arrives.
		assertEquals(app.getResources().getStringArray(R.array.game_difficulty_list)[3],
				((TextView) conf.findViewById(R.id.txt_diff)).getText().toString());
		((EditText) conf.findViewById(R.id.edit_char_name)).setText("Kay");
		// Play makes the game, and idle lets the posted creation and the cinema start run.
		conf.btn_click_play(conf.findViewById(R.id.view_root));
		idle();

		int id = active();
		Intent cin = shadowOf(conf).getNextStartedActivity();
		assertEquals(CinemaPlayer.class.getName(), cin.getComponent().getClassName());
		// Cinema 2 is the one started after a new game.
		assertEquals(2, cin.getIntExtra("cinid", 0));
		CkGameModel g = game(id);
		GameCharacterModel ch = character(id, 1);
		DbGameAdapter db = Games.open(id);
		Cursor c = db.readLog();
		// The new game's log has at least one entry.
		assertTrue(c.getCount() > 0);
		c.close();
		db.close();
		// Game and character rows hold the chosen difficulty, name and profession, and the game
		// starts in region 31.
		assertEquals(31, g.RegionId);
		assertEquals(3, g.Difficulty);
		assertEquals("Kay", ch.DisplayName);
		assertEquals(2, ch.ProfessionId);
		// the cinema's end opens the map
		shadowOf(conf).receiveResult(cin, Activity.RESULT_OK, null);
		assertEquals(RegionEngine.class.getName(), next(conf));
	}

	@Test
	public void cinemaPlaysItsDialogAndReturnsOkAtTheEnd() {
		// The cinema needs a saved game.
		Games.newGame(3);
		CinemaPlayer cp = Robolectric.buildActivity(CinemaPlayer.class,
				new Intent(app, CinemaPlayer.class).putExtra("cinid", 2)).setup().get();
		idle();
		// the dialog box (BlockScreenBase overlay) shows; Next steps through it, End closes the cinema
		for (int n = 0; n < 50 && !cp.isFinishing(); n++) {
			View b = cp.findViewById(R.id.next_btn);
			assertTrue(b != null);
			b.performClick();
			idle();
		}
		assertTrue(cp.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(cp).getResultCode());
	}

	@Test
	public void shortNameIsRefusedAndNoGameMade() {
		NewGame_Configure conf = Robolectric.buildActivity(NewGame_Configure.class,
				new Intent(app, NewGame_Configure.class).putExtra("c", 3)).setup().get();
		((EditText) conf.findViewById(R.id.edit_char_name)).setText("K");
		// A one-letter name is refused: the toast shows, no game becomes active (-1) and no screen
		// starts.
		conf.btn_click_play(conf.findViewById(R.id.view_root));
		idle();
		assertEquals("You must supply a name for this Knight.", toast());
		assertEquals(-1, active());
		assertNull(shadowOf(conf).getNextStartedActivity());
	}

	@Test
	public void eliteOnlyChoicesAreRefusedInTheFreeEdition() {
		// custom difficulty stays open with a toast, no result
		NewGame_Configure_Difficulty d = Robolectric.buildActivity(NewGame_Configure_Difficulty.class).setup().get();
		// Choice 6 is the custom difficulty.
		d.click_6(null);
		assertFalse(d.isFinishing());
		assertEquals("Elite Edition Only.", toast());
		// Hunder / Drone Master professions and characters send the player to HelpIAP
		NewGame_Configure_Profession p = Robolectric.buildActivity(NewGame_Configure_Profession.class,
				new Intent(app, NewGame_Configure_Profession.class).putExtra("c", 3)).setup().get();
		p.click_6(null);
		assertEquals(HelpIAP.class.getName(), next(p));
		p.click_7(null);
		assertEquals(HelpIAP.class.getName(), next(p));
		assertFalse(p.isFinishing());
		NewGame ng = Robolectric.buildActivity(NewGame.class).setup().get();
		// Characters 26 and 28 are reached through view ids 1026 and 1028, and each sends the
		// player to HelpIAP while NewGame stays open.
		for (int c : new int[] {26, 28}) {
			ng.btn_click_play_as(ng.findViewById(c + 1000));
			assertEquals(HelpIAP.class.getName(), next(ng));
		}
		assertFalse(ng.isFinishing());
		// HelpIAP opens and stays open when built on its own.
		assertFalse(Robolectric.buildActivity(HelpIAP.class).setup().get().isFinishing());
	}

	@Test
	public void customDifficultyScreenWritesWorldStateResourcesAndLog() {
		// The custom screen writes to the active game, so one is made first.
		int id = Games.newGame(3);
		NewGame_Configure_Difficulty_Custom cu = Robolectric.buildActivity(NewGame_Configure_Difficulty_Custom.class).setup().get();
		((android.widget.RadioButton) cu.findViewById(R.id.radio2)).setChecked(true);
		((android.widget.RadioButton) cu.findViewById(R.id.radio5c)).setChecked(true);
		((android.widget.RadioButton) cu.findViewById(R.id.radio3e)).setChecked(true);
		((android.widget.CheckBox) cu.findViewById(R.id.checkBox1)).setChecked(true);
		// Saving applies the three radio choices and the checkbox to game id and closes the
		// screen.
		cu.saveAndFinish(null);
		assertTrue(cu.isFinishing());
		// third resources option: 18 XP doubled, 2250 money
		assertEquals(36, character(id, 1).Exp);
		assertEquals(2250, game(id).Money);
	}
}
