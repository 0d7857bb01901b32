/*
 * Robolectric tests that each start one shop service screen with the extras a shop front passes,
 * press its rows and check the game state it writes. Every test begins from a fresh game with
 * 100000 gold, so literal 100000 checks mean nothing was charged. game(), implants() and status()
 * re-read the database on each call, so a value taken before a click and one taken after show what
 * the click changed. Screens whose buttons depend on gold or owned items are started again after
 * the database changes, and the checks run against the new screen.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.act.HelpIAP;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ContactScreen;
import com.syderia.games.cyberknights.act.screen.ShopScreen;
import com.syderia.games.cyberknights.act.status.StatusEquipment;
import com.syderia.games.cyberknights.catalog.ImplantCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.ImplantModel;
import com.syderia.games.cyberknights.model.RankModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop service screens a ShopScreen opens, started with the extras ShopScreen passes. */
@RunWith(RobolectricTestRunner.class)
public class ShopServicesTest {

	DbGameAdapter db;

	@Before
	public void newGame() {
		// A new game per test keeps the purchases and turn counts of one test out of the next.
		db = Games.play(1);
		// Fixed gold makes the exact-money assertions below hold whatever gold the new game starts
		// with.
		db.updateGameGold(100000);
	}

	@After
	public void close() {
		// Closed after every test, including failed ones, so the next test opens a fresh database.
		db.close();
	}

	/**
	 * A fresh model each call, so a snapshot taken earlier is not changed by later clicks.
	 */
	CkGameModel game() {
		return Games.game(db);
	}

	@Test
	public void hotelStayAnotherNightChargesTheRoomAndPassesTheNight() {
		CkGameModel before = game();
		Hotel hotel = Games.start(Hotel.class, "sid", 1);
		hotel.findViewById(R.id.button_stay).performClick();
		CkGameModel after = game();
		assertEquals(before.Money - 25, after.Money);
		// One night advances the clock by 700 to 759 turns, not by a fixed amount.
		assertTrue(after.Turn - before.Turn >= 700 && after.Turn - before.Turn < 760);
		// 24 is one short of the 25 a night costs; the screen is started again so it opens with
		// that balance.
		db.updateGameGold(24);
		hotel = Games.start(Hotel.class, "sid", 1);
		assertFalse("a night costs 25", hotel.findViewById(R.id.button_stay).isEnabled());
	}

	@Test
	public void clinicHealsOneHpPerPaidClickAndRefusesWhenBroke() {
		Clinic clinic = Games.start(Clinic.class, "sid", 358);
		CkGameModel before = game();
		Games.row(clinic, 0, R.id.choice_img_button).performClick();
		assertTrue(game().Money < before.Money);
		// With 0 gold the paid click must change neither the money nor the turn, showing nothing
		// was done.
		db.updateGameGold(0);
		clinic = Games.start(Clinic.class, "sid", 358);
		int turn = game().Turn;
		Games.row(clinic, 0, R.id.choice_img_button).performClick();
		assertEquals(0, game().Money);
		assertEquals(turn, game().Turn);
	}

	@Test
	public void theClinicRemovesAnImplantForAFifthOfItsPriceAndSendsThePatientOff() {
		// The 1 in the middle is the catalog index that the price check below reads as
		// GAME_IMPLANTS[1].
		db.insertCharacterImplant(1, 1, 1);
		int had = implants();
		Clinic clinic = Games.start(Clinic.class, "sid", 358);
		ViewGroup rows = (ViewGroup) clinic.findViewById(R.id.container1);
		// The removal row is taken as the last child of container1, after the heal rows.
		Games.row(clinic, rows.getChildCount() - 1, R.id.choice_img_button).performClick();
		Games.yes();
		assertEquals(had - 1, implants());
		int paid = 100000 - game().Money;
		// Example: a BuyCost of 1000 allows any charge from 1 to 200.
		assertTrue("a fifth of the price, less the difficulty discount", paid > 0 && paid <= new ImplantCatalog().GAME_IMPLANTS[1].BuyCost / 5);
		assertTrue(clinic.isFinishing());
	}

	// healing first can leave too little money for a removal that the screen offered when it opened
	@Test
	public void theClinicRefusesARemovalThatHealingMadeUnaffordable() {
		db.insertCharacterImplant(1, 2, 1);
		int had = implants();
		// Sets the knight's combat values before the clinic opens.
		db.updateCharacterCombat(1, 5, 5);
		// Gold equals the removal price exactly, truncated: a BuyCost of 1000 with a discount of
		// 0.9 gives 1000 * .2 * .9 = 180. Any heal charge then leaves less than the price.
		db.updateGameGold((int) (new ImplantCatalog().GAME_IMPLANTS[2].BuyCost * .2 * Games.world(db).getDifficultyDiscount()));
		Clinic clinic = Games.start(Clinic.class, "sid", 358);
		// Heal first, then try the removal that was offered when the screen opened with enough
		// gold.
		Games.row(clinic, 0, R.id.choice_img_button).performClick();
		ViewGroup rows = (ViewGroup) clinic.findViewById(R.id.container1);
		Games.row(clinic, rows.getChildCount() - 1, R.id.choice_img_button).performClick();
		Games.yes();
		assertEquals(had, implants());
		// A refused removal must not push the money below zero.
		assertTrue(game().Money >= 0);
	}

	// from intimidate 50 up the mercenary costs nothing; the boss never pays the hero
	@Test
	public void theBossHiresForNothingAtHighIntimidation() {
		db.updateCharacter_Sk_Intim(1, 60);
		// The rank used is the one for the zone of the knight's current region.
		RankModel rank = Games.rank(db, new RegionCatalog().GAME_REGIONS[game().RegionId].mZone);
		// Replaces the second value with 5 and keeps alliance and wanted as they were.
		db.updateCharacterRank(rank.Id, 5, rank.Alliance, rank.Wanted);
		// Team size before hiring; a hire must add exactly one.
		long team = db.count_CharactersForCombat();
		Boss boss = Games.start(Boss.class, "sid", 562);
		Games.row(boss, 0, R.id.choice_img_button).performClick();
		Games.yes();
		assertEquals(team + 1, db.count_CharactersForCombat());
		assertEquals(100000, game().Money);
	}

	@Test
	public void equipmentSellsTheCheapestGun() {
		// "sid" picks the shop and "iid" the item list it sells.
		Equipment shop = Games.start(Equipment.class, "sid", 154, "iid", 0);
		Games.row(shop, 0, R.id.choice_img_button).performClick();
		Games.yes();
		Cursor w = db.readGameWeapons();
		// Exactly one weapon row after buying, so the purchase added one weapon.
		assertEquals(1, w.getCount());
		w.close();
		assertTrue(game().Money < 100000);
	}

	// Region 37's gear shop leases the safehouse of that region's implant shop 343; the lease, used from
	// the status screen, opens the shop's Safehouse row
	@Test
	public void aGearShopLeasesASafehouseThatOpensItsShopsSafehouseRow() {
		Equipment shop = Games.start(Equipment.class, "sid", 292, "iid", 2);
		// The row is found by the item's display name instead of a fixed index.
		Games.choice(shop.findViewById(R.id.container1), shop.getString(R.string.item_name_57)).performClick();
		Games.yes();
		assertEquals(1, db.count_Equipment(57));
		StatusEquipment se = Games.start(StatusEquipment.class);
		// Using the lease from the status screen adds the safehouse record for shop 343.
		Games.choice(se.findViewById(R.id.container2), se.getString(R.string.item_name_57)).performClick();
		Games.yes();
		assertEquals(1, db.count_Safehouses(343));
		ShopScreen front = Games.start(ShopScreen.class, "sid", 343);
		Games.choice(front.findViewById(R.id.container1), front.getString(R.string.safehouse)).performClick();
		// The Safehouse row starts its screen for a result, so the test reads the
		// started-for-result queue.
		assertEquals(Safehouse.class.getName(), shadowOf(front).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	// an elite-only armor (region 37's armor shop) or gun (region 31's gun shop) refuses in the free edition with the
	// elite text and opens the elite help
	@Test
	public void eliteOnlyArmorAndGunsRefuseWithTheEliteText() {
		// Each pair is a shop id and the item list index passed as "iid".
		for (int[] shop : new int[][] { { 241, 1 }, { 184, 0 } }) {
			Equipment e = Games.start(Equipment.class, "sid", shop[0], "iid", shop[1]);
			ViewGroup rows = (ViewGroup) e.findViewById(R.id.container1);
			int i = 0;
			// Walks the rows until the first summary that contains "ELITE ONLY".
			while (!((TextView) rows.getChildAt(i).findViewById(R.id.txt_summary)).getText().toString().contains("ELITE ONLY"))
				i++;
			Games.row(e, i, R.id.choice_img_button).performClick();
			assertEquals("This item is only available in Cyber Knights Elite", Games.toast());
			assertEquals(HelpIAP.class.getName(), Games.next(e));
		}
	}

	@Test
	public void dataCommListsTheTaxisAndCallsOne() {
		// The first argument of each insert is 1 and 2, and the call below is checked to carry
		// con_id 1.
		db.insertContact(1, 0, 0); // a taxi
		db.insertContact(2, 0, 0); // a connector
		DataComm comm = Games.start(DataComm.class, "sid", 103);
		// The handler is called directly with a null view, like a tap on the taxi filter.
		comm.click_taxis(null);
		Games.row(comm, 0, R.id.button1).performClick();
		// The row's button starts ContactScreen, and the contact is passed in the "con_id" extra.
		Intent call = shadowOf(comm).getNextStartedActivity();
		assertEquals(ContactScreen.class.getName(), call.getComponent().getClassName());
		assertEquals(1, call.getIntExtra("con_id", 0));
	}

	/** Index of the first row of the implant list that sells this implant type (type 0: the first elite-only one). */
	static int implantRow(int type) {
		// Row indices follow the catalog's price order, so the screen's rows must list in the same
		// order.
		int row = 0;
		for (ImplantModel m : new ImplantCatalog().implantCatalogByPrice(1)) {
			// Type 0 matches the first elite-only implant of any type; any other type matches only
			// non-elite implants of that type. Example: for [type 2, elite type 1, type 1], type 1
			// gives row 2.
			if (type == 0 ? m.EliteOnly : m.ImplantType == type && !m.EliteOnly)
				return row;
			row++;
		}
		// Reached only if no implant matches, failing the test with the type in the message.
		throw new AssertionError("no implant of type " + type);
	}

	/**
	 * Number of implants on character 1; the cursor is closed before the count is returned.
	 */
	int implants() {
		Cursor i = db.readCharacterImplants(1);
		int n = i.getCount();
		i.close();
		return n;
	}

	@Test
	public void implantsInstallsADataportOnceAndChargesForIt() {
		// The row is found before the shop starts, and the same row is reused for the second
		// attempt.
		int had = implants(), row = implantRow(1);
		Implants shop = Games.start(Implants.class, "sid", 307);
		Games.row(shop, row, R.id.choice_img_button).performClick();
		Games.yes();
		assertEquals(had + 1, implants());
		CkGameModel after = game();
		assertTrue(after.Money < 100000);
		shop = Games.start(Implants.class, "sid", 307);
		Games.row(shop, row, R.id.choice_img_button).performClick();
		Games.yes();
		assertEquals("a second implant of the same type is refused", had + 1, implants());
		// The refused second purchase must leave the money as it was after the first.
		assertEquals(after.Money, game().Money);
		// Checked on the second shop screen, which is still open.
		assertFalse("elite-only implants are not sold in the free edition", Games.row(shop, implantRow(0), R.id.choice_img_button).isEnabled());
	}

	@Test
	public void kennelTakesAHundForFreeFromTheSafehouseAndTheShopKennelCharges() {
		// The new character's id is kept to read its status later; 4 is its starting status here.
		long hund = CkGameDataManager.InsertCharacter("seed", 1, db, 2, 8);
		db.updateCharacterStatus((int) hund, 4);
		// "matrix_extra_turns" 1 with sid 1 is the free kennel run; the later run passes 0 and no
		// sid.
		Breeders_Team kennel = Games.start(Breeders_Team.class, "sid", 1, "matrix_extra_turns", 1);
		kennel.click_find(null);
		Games.row(kennel, 0, R.id.button1).performClick();
		Games.yes();
		// Taking the hund moves it from status 4 to 6 without charging.
		assertEquals(6, status(hund));
		assertEquals(100000, game().Money);
		long hund2 = CkGameDataManager.InsertCharacter("seed", 1, db, 2, 8);
		db.updateCharacterStatus((int) hund2, 4);
		// Both hunds are set back to status 4 before the paid run.
		db.updateCharacterStatus((int) hund, 4);
		kennel = Games.start(Breeders_Team.class, "matrix_extra_turns", 0);
		kennel.click_find(null);
		Games.row(kennel, 0, R.id.button1).performClick();
		Games.yes();
		assertTrue(game().Money < 100000);
	}

	/**
	 * Scans every character of any status and returns the last status found for this id, or -1 if
	 * the id is absent.
	 */
	int status(long character) {
		Cursor c = db.readGameCharacterStatsAnyStatus();
		int s = -1;
		while (c.moveToNext()) {
			com.syderia.games.cyberknights.model.GameCharacterModel m = new com.syderia.games.cyberknights.model.GameCharacterModel(c);
			if (m.Id == character)
				s = m.Status;
		}
		c.close();
		return s;
	}

	@Test
	public void backRoomTalkBringsAPatronWhoBecomesAContact() {
		BackRoom room = Games.start(BackRoom.class, "sid", 511, "backroom_type_id", 1);
		int turn = game().Turn;
		// Talking costs 5 turns, checked right after the click.
		room.click_talk(room.findViewById(R.id.button1));
		assertEquals(turn + 5, game().Turn);
		Games.row(room, 0, R.id.button1).performClick();
		Intent contact = shadowOf(room).getNextStartedActivity();
		assertEquals(ContactScreen.class.getName(), contact.getComponent().getClassName());
		// The patron in row 0 is now stored as a contact under the id passed to ContactScreen.
		assertEquals(1, db.count_Countacts(contact.getIntExtra("con_id", 0)));
	}

	@Test
	public void backRoomTeamRehiresARunnerOnlyWithReputation() {
		long runner = CkGameDataManager.InsertCharacter("seed", 1, db, 2, 1);
		// Status 4 is the dismissed state that the team screen's Find lists.
		db.updateCharacterStatus((int) runner, 4);
		BackRoom_Team team = Games.start(BackRoom_Team.class);
		team.click_find(null);
		int turn = game().Turn;
		Games.row(team, 0, R.id.button1).performClick();
		// The hire tap spends its 20 turns even when the hire is refused.
		assertEquals("each tap costs 20 turns", turn + 20, game().Turn);
		assertEquals("no rep, no hire", 4, status(runner));
		Cursor r = db.readCharacterRanks();
		while (r.moveToNext())
			db.updateCharacterRank(r.getLong(0), 5, 0, 0);
		r.close();
		team = Games.start(BackRoom_Team.class);
		team.click_find(null);
		Games.row(team, 0, R.id.button1).performClick();
		Games.yes();
		// With reputation set, the same tap hires the runner: status goes from 4 to 3 and gold is
		// charged.
		assertEquals(3, status(runner));
		assertTrue(game().Money < 100000);
	}

	/** The team screen's List shows a dismissed runner, its Find offers to hire them and Active shows the team again. */
	@Test
	public void backRoomTeamButtonsListAndFindADismissedRunner() {
		long runner = CkGameDataManager.InsertCharacter("seed", 1, db, 2, 1);
		db.updateCharacterStatus((int) runner, 4);
		BackRoom_Team team = Games.start(BackRoom_Team.class);
		// Buttons are pressed by their label text, so renaming a label breaks these steps.
		Games.press(team, "List");
		assertTrue(lists(team, "Available Runner"));
		Games.press(team, "Find");
		assertEquals(View.VISIBLE, Games.row(team, 0, R.id.button1).getVisibility());
		assertEquals("Hire", ((TextView) Games.row(team, 0, R.id.button1)).getText().toString());
		Games.press(team, "Active");
		assertFalse(lists(team, "Available Runner"));
	}

	/** Whether a row of the screen's list shows this status. */
	boolean lists(BackRoom_Team team, String status) {
		ViewGroup rows = (ViewGroup) team.findViewById(R.id.container1);
		for (int i = 0; i < rows.getChildCount(); i++)
			if (((TextView) rows.getChildAt(i).findViewById(R.id.TextView04)).getText().toString().equals(status))
				return true;
		return false;
	}

	@Test
	public void safehouseRestsThenOpensTheHotelAndSellsOnlyFreeUpgrades() {
		db.insertSafehouse(1);
		Safehouse house = Games.start(Safehouse.class, "sid", 1);
		int turn = game().Turn;
		Games.row(house, 0, R.id.choice_img_button).performClick();
		// Resting at the safehouse advances the clock by exactly 720 turns.
		assertEquals(turn + 720, game().Turn);
		assertEquals(Hotel.class.getName(), Games.next(house));
		// The upgrade list is shown again before each choice because a choice may replace it.
		house.showUpdateOptions();
		Games.row(house, 0, R.id.choice_img_button).performClick();
		// Row 0 of the upgrades costs 2500.
		assertEquals(100000 - 2500, game().Money);
		house.showUpdateOptions();
		Games.row(house, 1, R.id.choice_img_button).performClick();
		// Row 1 is refused in the free edition and leaves the money as it was.
		assertEquals("Matrix line is elite only", 100000 - 2500, game().Money);
		assertEquals(house.getString(R.string.safehouse_elite_required), Games.toast());
	}

	@Test
	public void aJobWorkedAtTheSafehouseRaisesTheRepWithItsEmpire() {
		db.insertSafehouse(1);
		// An escort job for empire 2, paid 100, due 720 turns from now, with the safehouse as its
		// action.
		db.createJob(2, 0, Codes.JobTypes.CONTRACT_TYPE_ESCORT_BODYGUARD, Codes.JobTypes.CONTRACT_ACTION_SAFEHOUSE, 100,
				Codes.ID_OF_MAIN_CHAR, 1, 1, game().Turn + 720, 0);
		int rep = Games.rank(db, 2).Rep;
		Safehouse house = Games.start(Safehouse.class, "sid", 1);
		// Row 1 works the job, which closes the screen and raises the rank with empire 2.
		Games.row(house, 1, R.id.choice_img_button).performClick();
		assertTrue(house.isFinishing());
		assertTrue(Games.rank(db, 2).Rep > rep);
	}
}
