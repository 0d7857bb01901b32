/*
 * Robolectric tests for the status screens of a game made by Games.newGame(3). Each test seeds the
 * database through Games.open and closes that adapter before opening a screen, then reopens the
 * database to check the results. open builds and sets up an activity and drains the main looper.
 * inRow finds a control in the list row whose label starts with a given text. The tests drive
 * screens with clicks, confirming dialogs through Games.yes. They then assert on database values,
 * started activities, result codes or toasts.
 */
package com.syderia.games.cyberknights.act.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AmmoModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The status screens of a running game. */
@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {

	/**
	 * Id of the game that character and every Games.open call here read.
	 */
	private int game;

	@Before
	public void makeGame() {
		// No @After is needed, because each test closes every adapter it opens.
		game = Games.newGame(3);
	}

	private static <T extends Activity> T open(Class<T> c) {
		T a = Robolectric.buildActivity(c).setup().get();
		// Running the tasks posted to the main looper during setup lets the screen finish that
		// work before the test reads its views.
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/**
	 * The view with this id must be a TextView, or the cast throws.
	 */
	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private GameCharacterModel character(int id) {
		return Games.character(game, id);
	}

	/** Finds the first view with this id below a child whose text view holds the given text. */
	private static View inRow(ViewGroup list, int textId, String text, int id) {
		// Rows without the text view are skipped; if no row matches, the result is null and the
		// caller's performClick throws NullPointerException.
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			TextView t = (TextView) row.findViewById(textId);
			// A prefix match: the first row whose text starts with the given text wins.
			if (t != null && t.getText().toString().startsWith(text))
				return row.findViewById(id);
		}
		return null;
	}

	@Test
	public void mainStatusShowsTheKnightAndItsTabsAndPortraitLead() {
		StatusMain m = open(StatusMain.class);
		assertEquals(character(1).DisplayName, text(m, R.id.txt_title));
		assertFalse(text(m, R.id.txt_character_status).isEmpty());
		// The physical monitor is expected to hold exactly 10 child views.
		assertEquals(10, ((ViewGroup) m.findViewById(R.id.phy_mon)).getChildCount());
		m.findViewById(R.id.choice_img).performClick();
		assertEquals(StatusCharacters.class.getName(), Games.next(m));
		assertTrue(m.isFinishing());
		// skills screen: help toggles with the skill list
		StatusCharacterSkills s = open(StatusCharacterSkills.class);
		assertFalse(text(s, R.id.skill_firearms).isEmpty());
		int before = s.findViewById(R.id.help_section).getVisibility();
		s.findViewById(R.id.help_img).performClick();
		// Tapping help must change the help section's visibility and leave it different from the
		// skill section's visibility.
		assertTrue(before != s.findViewById(R.id.help_section).getVisibility());
		assertTrue(s.findViewById(R.id.help_section).getVisibility() != s.findViewById(R.id.skill_section).getVisibility());
	}

	/** Adds a merc with 12 XP to the team list and gives the knight this XP. */
	private int merc(int knightExp) {
		// Uses its own adapter and closes it before any screen opens the database.
		DbGameAdapter db = Games.open(game);
		// The inserted merc starts with Status 5; the tests expect recruiting to turn it into 3
		// and a refusal to leave it at 5.
		int merc = (int) CkGameDataManager.InsertCharacter("Merc", 5, db, 5, 0);
		db.updateCharacterExp(1, knightExp);
		db.updateCharacterExp(merc, 12);
		db.close();
		return merc;
	}

	@Test
	public void renameTheKnightAndRecruitAMercPayingXpFromBoth() {
		int merc = merc(25);
		StatusCharacters sc = open(StatusCharacters.class);
		ViewGroup list = (ViewGroup) sc.findViewById(R.id.container2);
		// button2 in the knight's row opens a dialog whose view is an EditText that takes the new
		// name.
		inRow(list, R.id.TextView01, character(1).DisplayName, R.id.button2).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(d).getView()).setText("Vex");
		Games.yes();
		assertEquals("Vex", character(1).DisplayName);

		// The list is looked up again after the rename before the merc row is searched.
		list = (ViewGroup) sc.findViewById(R.id.container2);
		inRow(list, R.id.TextView01, "Merc", R.id.button1).performClick();
		Games.yes();
		// cost is 20% of level, at least 10, paid by both
		assertEquals(15, character(1).Exp);
		assertEquals(2, character(merc).Exp);
		assertEquals(3, character(merc).Status);
	}

	@Test
	public void recruitIsRefusedWhenTheKnightLacksTheXp() {
		int merc = merc(9);
		StatusCharacters sc = open(StatusCharacters.class);
		inRow((ViewGroup) sc.findViewById(R.id.container2), R.id.TextView01, "Merc", R.id.button1).performClick();
		// The knight's 9 XP is under 10, so the toast appears and neither Status nor Exp changes.
		assertEquals("Not enough XP to Recruit. Both Cyber Knight and Merc need 10 XP.", Games.toast());
		assertEquals(5, character(merc).Status);
		assertEquals(9, character(1).Exp);
	}

	@Test
	public void usingAnAmmoBoxAddsRoundsAndUsesItUpAPackageIsRefused() {
		DbGameAdapter db = Games.open(game);
		db.insertGameItem(6);
		db.insertGameItem(4);
		Cursor c = db.readGameAmmo();
		c.moveToFirst();
		// Pistol rounds are read before the box is used, as the base for the +10 check.
		int rounds = new AmmoModel(c).Pistol_Rounds;
		c.close();
		db.close();
		StatusEquipment se = open(StatusEquipment.class);
		// Item names are looked up by the resource name item_name_<id>, so rows are matched with
		// the same text the screen shows.
		String name = se.getString(se.getResources().getIdentifier("item_name_6", "string", se.getPackageName()));
		inRow((ViewGroup) se.findViewById(R.id.container2), R.id.txt_choice, name, R.id.choice_img_button).performClick();
		Games.yes();
		String pkg = se.getString(se.getResources().getIdentifier("item_name_4", "string", se.getPackageName()));
		inRow((ViewGroup) se.findViewById(R.id.container2), R.id.txt_choice, pkg, R.id.choice_img_button).performClick();
		Games.yes();
		db = Games.open(game);
		c = db.readGameAmmo();
		c.moveToFirst();
		// The box adds 10 pistol rounds and is used up, while the package (item 4) is refused and
		// stays, with a count of 1.
		assertEquals(rounds + 10, new AmmoModel(c).Pistol_Rounds);
		c.close();
		assertEquals(0, db.count_Equipment(6));
		assertEquals(1, db.count_Equipment(4));
		db.close();
	}

	/** In a battle, once an item is used Close returns to the battle with the action points spent. */
	@Test
	public void combatEquipmentClosesWithTheActionPointsOfAnItemUsed() {
		DbGameAdapter db = Games.open(game);
		db.insertGameItem(1);
		db.close();
		// The iscombats extra set to 1 opens the screen in battle mode.
		StatusEquipment se = Games.start(StatusEquipment.class, "iscombats", 1);
		String name = se.getString(se.getResources().getIdentifier("item_name_1", "string", se.getPackageName()));
		inRow((ViewGroup) se.findViewById(R.id.container2), R.id.txt_choice, name, R.id.choice_img_button).performClick();
		Games.yes();
		Games.press(se, "Close");
		assertEquals(Activity.RESULT_OK, shadowOf(se).getResultCode());
		// Using item 1 costs 2 action points; getIntExtra returns 0 if the extra is missing, which
		// fails the check.
		assertEquals(2, shadowOf(se).getResultIntent().getIntExtra("actionPointCost", 0));
	}

	@Test
	public void computerProgramsJobsCancelAndNotes() {
		StatusComputer sc = open(StatusComputer.class);
		// the starting program file (type 0) opens the file viewer
		ViewGroup progs = (ViewGroup) sc.findViewById(R.id.container1);
		assertTrue(progs.getChildCount() > 0);
		// Tapping the first program row must start StatusComputer_File with a furl extra that is
		// not null.
		progs.getChildAt(0).findViewById(R.id.choice_img_button).performClick();
		Intent f = shadowOf(sc).getNextStartedActivity();
		assertEquals(StatusComputer_File.class.getName(), f.getComponent().getClassName());
		assertNotNull(f.getStringExtra("furl"));

		DbGameAdapter db = Games.open(game);
		// One job is written straight to the database, so the jobs screen lists exactly one row.
		db.createJob(2, 3, 1, 0, 100, 0, 4, 5, 100000, 0);
		db.close();
		StatusComputer_Jobs sj = open(StatusComputer_Jobs.class);
		ViewGroup jobs = (ViewGroup) sj.findViewById(R.id.container1);
		assertEquals(1, jobs.getChildCount());
		jobs.getChildAt(0).findViewById(R.id.btn_job_cancel).performClick();
		Games.yes();
		db = Games.open(game);
		assertEquals(0, db.count_CharacterJobs());
		// Cancelling must delete the job and leave a Rep of -6 on the record Games.rank returns
		// for 2.
		assertEquals(-6, Games.rank(db, 2).Rep);
		db.close();
		// The container fetched before cancelling must now be empty, so the screen has to remove
		// the row from the view it already showed.
		assertEquals(0, jobs.getChildCount());

		StatusComputer_Notes sn = open(StatusComputer_Notes.class);
		assertTrue(((ViewGroup) sn.findViewById(R.id.container1)).getChildCount() > 0);
	}

	@Test
	public void empiresRumorsAndConflicts() {
		DbGameAdapter db = Games.open(game);
		db.updateCharacterPaydata(3, 4);
		// The rumor is inserted and marked known, so StatusRumors is expected to list one row.
		db.updateRumorFactionKnown((int) db.insertFactionRumor(0, 1, 1, 2), 1);
		db.insertConflict(2, 3, 0, 1, 1);
		db.close();
		StatusEmpires se = open(StatusEmpires.class);
		// The intent started here, which carries empid 3, is reused below to build
		// StatusEmpire_Single.
		se.click_empire3(se.findViewById(R.id.view_root));
		Intent i = shadowOf(se).getNextStartedActivity();
		assertEquals(3, i.getIntExtra("empid", 0));
		// det_3 and del_3 are called directly with a null view; del_3 must clear all paydata,
		// since the sum becomes 0.
		se.det_3(null);
		assertEquals("file:///android_asset/empire_3.html", shadowOf(se).getNextStartedActivity().getStringExtra("furl"));
		se.del_3(null);
		Games.yes();
		db = Games.open(game);
		assertEquals(0, db.sum_Paydata());
		db.close();
		StatusEmpire_Single one = Robolectric.buildActivity(StatusEmpire_Single.class, i).setup().get();
		assertFalse(one.isFinishing());
		assertEquals(1, ((ViewGroup) open(StatusRumors.class).findViewById(R.id.container1)).getChildCount());
		StatusConflicts sc = open(StatusConflicts.class);
		assertEquals(1, ((ViewGroup) sc.findViewById(R.id.container1)).getChildCount());
		// Tapping main from the conflicts screen must start StatusMain.
		sc.click_main(sc.findViewById(R.id.container1));
		assertEquals(StatusMain.class.getName(), Games.next(sc));
	}

	@Test
	public void spendXpOnAnAttributeAndASkillAtTheirCost() {
		GameCharacterModel k = character(1);
		DbGameAdapter db = Games.open(game);
		db.updateCharacterExp(1, 40);
		db.close();
		StatusKarma sk = open(StatusKarma.class);
		// The cha button is expected to raise perception by 1 at a cost of (mind + intelligence) ×
		// 2: with mind 3 and intelligence 2, 40 XP becomes 30.
		sk.findViewById(R.id.btn_karma_cha).performClick();
		assertTrue(sk.isFinishing());
		GameCharacterModel after = character(1);
		assertEquals(40 - (k.mind + k.intelligence) * 2, after.Exp);
		assertEquals(k.perception + 1, after.perception);

		StatusKarma_Skills ss = open(StatusKarma_Skills.class);
		ss.findViewById(R.id.btn_karma_ath).performClick();
		assertTrue(ss.isFinishing());
		GameCharacterModel last = character(1);
		assertEquals(k.athletics + 1, last.athletics);
		// The skill's cost is checked only as a drop in XP.
		assertTrue(last.Exp < after.Exp);
	}

	@Test
	public void karmaButtonsAreOffWithoutEnoughXp() {
		DbGameAdapter db = Games.open(game);
		db.updateCharacterExp(1, 0);
		db.close();
		StatusKarma sk = open(StatusKarma.class);
		// With 0 XP, each of the six attribute buttons and the athletics button must be disabled.
		for (int id : new int[] {R.id.btn_karma_cha, R.id.btn_karma_mind, R.id.btn_karma_int, R.id.btn_karma_body, R.id.btn_karma_str, R.id.btn_karma_dex})
			assertFalse(sk.findViewById(id).isEnabled());
		StatusKarma_Skills ss = open(StatusKarma_Skills.class);
		assertFalse(ss.findViewById(R.id.btn_karma_ath).isEnabled());
	}
}
