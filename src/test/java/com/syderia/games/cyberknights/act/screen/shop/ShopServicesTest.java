package com.syderia.games.cyberknights.act.screen.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ContactScreen;
import com.syderia.games.cyberknights.catalog.ImplantCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.ImplantModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


/** The shop service screens a ShopScreen opens (J47-J51, J54-J56), started with the extras ShopScreen passes. */
@RunWith(RobolectricTestRunner.class)
public class ShopServicesTest {

	DbGameAdapter db;

	@Before
	public void newGame() {
		db = Games.open(Games.newGame(1));
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null)
			; // the new game's opening scenes
		db.updateGameGold(100000);
	}

	@After
	public void close() {
		db.close();
	}

	static <T extends Activity> T open(Class<T> c, Object... extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
		for (int k = 0; k < extras.length; k += 2)
			i.putExtra((String) extras[k], (Integer) extras[k + 1]);
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static View row(Activity a, int index, int button) {
		return ((ViewGroup) a.findViewById(R.id.container1)).getChildAt(index).findViewById(button);
	}

	static void yes() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	CkGameModel game() {
		Cursor c = db.readGame();
		c.moveToFirst();
		CkGameModel g = new CkGameModel(c);
		c.close();
		return g;
	}

	@Test
	public void j47HotelStayAnotherNightChargesTheRoomAndPassesTheNight() {
		CkGameModel before = game();
		Hotel hotel = open(Hotel.class, "sid", 1);
		hotel.findViewById(R.id.button_stay).performClick();
		CkGameModel after = game();
		assertEquals(before.Money - 25, after.Money);
		assertTrue(after.Turn - before.Turn >= 700 && after.Turn - before.Turn < 760);
		db.updateGameGold(24);
		hotel = open(Hotel.class, "sid", 1);
		assertFalse("a night costs 25", hotel.findViewById(R.id.button_stay).isEnabled());
	}

	@Test
	public void j48ClinicHealsOneHpPerPaidClickAndRefusesWhenBroke() {
		Clinic clinic = open(Clinic.class, "sid", 358);
		CkGameModel before = game();
		row(clinic, 0, R.id.choice_img_button).performClick();
		assertTrue(game().Money < before.Money);
		db.updateGameGold(0);
		clinic = open(Clinic.class, "sid", 358);
		int turn = game().Turn;
		row(clinic, 0, R.id.choice_img_button).performClick();
		assertEquals(0, game().Money);
		assertEquals(turn, game().Turn);
	}

	@Test
	public void j48bTheClinicRemovesAnImplantForAFifthOfItsPriceAndSendsThePatientOff() {
		db.insertCharacterImplant(1, 1, 1);
		int had = implants();
		Clinic clinic = open(Clinic.class, "sid", 358);
		ViewGroup rows = (ViewGroup) clinic.findViewById(R.id.container1);
		row(clinic, rows.getChildCount() - 1, R.id.choice_img_button).performClick();
		yes();
		assertEquals(had - 1, implants());
		int paid = 100000 - game().Money;
		assertTrue("a fifth of the price, less the difficulty discount", paid > 0 && paid <= new ImplantCatalog().GAME_IMPLANTS[1].BuyCost / 5);
		assertTrue(clinic.isFinishing());
	}

	@Test
	public void j49EquipmentSellsTheCheapestGun() {
		Equipment shop = open(Equipment.class, "sid", 154, "iid", 0);
		row(shop, 0, R.id.choice_img_button).performClick();
		yes();
		Cursor w = db.readGameWeapons();
		assertEquals(1, w.getCount());
		w.close();
		assertTrue(game().Money < 100000);
	}

	@Test
	public void j52DataCommListsTheTaxisAndCallsOne() {
		db.insertContact(1, 0, 0); // a taxi
		db.insertContact(2, 0, 0); // a connector
		DataComm comm = open(DataComm.class, "sid", 103);
		comm.click_taxis(null);
		row(comm, 0, R.id.button1).performClick();
		Intent call = shadowOf(comm).getNextStartedActivity();
		assertEquals(ContactScreen.class.getName(), call.getComponent().getClassName());
		assertEquals(1, call.getIntExtra("con_id", 0));
	}

	static String toast() {
		android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
		return t == null ? null : ((android.widget.TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
	}

	/** Index of the first row of the implant list that sells this implant type (type 0: the first elite-only one). */
	static int implantRow(int type) {
		int row = 0;
		for (ImplantModel m : new ImplantCatalog().implantCatalogByPrice(1)) {
			if (type == 0 ? m.EliteOnly : m.ImplantType == type && !m.EliteOnly)
				return row;
			row++;
		}
		throw new AssertionError("no implant of type " + type);
	}

	int implants() {
		Cursor i = db.readCharacterImplants(1);
		int n = i.getCount();
		i.close();
		return n;
	}

	@Test
	public void j51ImplantsInstallsADataportOnceAndChargesForIt() {
		int had = implants(), row = implantRow(1);
		Implants shop = open(Implants.class, "sid", 307);
		row(shop, row, R.id.choice_img_button).performClick();
		yes();
		assertEquals(had + 1, implants());
		CkGameModel after = game();
		assertTrue(after.Money < 100000);
		shop = open(Implants.class, "sid", 307);
		row(shop, row, R.id.choice_img_button).performClick();
		yes();
		assertEquals("a second implant of the same type is refused", had + 1, implants());
		assertEquals(after.Money, game().Money);
		assertFalse("elite-only implants are not sold in the free edition", row(shop, implantRow(0), R.id.choice_img_button).isEnabled());
	}

	@Test
	public void j50KennelTakesAHundForFreeFromTheSafehouseAndTheShopKennelCharges() {
		long hund = CkGameDataManager.InsertCharacter("seed", 1, db, 2, 8);
		db.updateCharacterStatus((int) hund, 4);
		Breeders_Team kennel = open(Breeders_Team.class, "sid", 1, "matrix_extra_turns", 1);
		kennel.click_find(null);
		row(kennel, 0, R.id.button1).performClick();
		yes();
		assertEquals(6, status(hund));
		assertEquals(100000, game().Money);
		long hund2 = CkGameDataManager.InsertCharacter("seed", 1, db, 2, 8);
		db.updateCharacterStatus((int) hund2, 4);
		db.updateCharacterStatus((int) hund, 4);
		kennel = open(Breeders_Team.class, "matrix_extra_turns", 0);
		kennel.click_find(null);
		row(kennel, 0, R.id.button1).performClick();
		yes();
		assertTrue(game().Money < 100000);
	}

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
	public void j54BackRoomTalkBringsAPatronWhoBecomesAContact() {
		BackRoom room = open(BackRoom.class, "sid", 511, "backroom_type_id", 1);
		int turn = game().Turn;
		room.click_talk(room.findViewById(R.id.button1));
		assertEquals(turn + 5, game().Turn);
		row(room, 0, R.id.button1).performClick();
		Intent contact = shadowOf(room).getNextStartedActivity();
		assertEquals(ContactScreen.class.getName(), contact.getComponent().getClassName());
		assertEquals(1, db.count_Countacts(contact.getIntExtra("con_id", 0)));
	}

	@Test
	public void j55BackRoomTeamRehiresARunnerOnlyWithReputation() {
		long runner = CkGameDataManager.InsertCharacter("seed", 1, db, 2, 1);
		db.updateCharacterStatus((int) runner, 4);
		BackRoom_Team team = open(BackRoom_Team.class);
		team.click_find(null);
		int turn = game().Turn;
		row(team, 0, R.id.button1).performClick();
		assertEquals("each tap costs 20 turns", turn + 20, game().Turn);
		assertEquals("no rep, no hire", 4, status(runner));
		Cursor r = db.readCharacterRanks();
		while (r.moveToNext())
			db.updateCharacterRank(r.getLong(0), 5, 0, 0);
		r.close();
		team = open(BackRoom_Team.class);
		team.click_find(null);
		row(team, 0, R.id.button1).performClick();
		yes();
		assertEquals(3, status(runner));
		assertTrue(game().Money < 100000);
	}

	@Test
	public void j56SafehouseRestsThenOpensTheHotelAndSellsOnlyFreeUpgrades() {
		db.insertSafehouse(1);
		Safehouse house = open(Safehouse.class, "sid", 1);
		int turn = game().Turn;
		row(house, 0, R.id.choice_img_button).performClick();
		assertEquals(turn + 720, game().Turn);
		assertEquals(Hotel.class.getName(), shadowOf(house).getNextStartedActivity().getComponent().getClassName());
		house.showUpdateOptions();
		row(house, 0, R.id.choice_img_button).performClick();
		assertEquals(100000 - 2500, game().Money);
		house.showUpdateOptions();
		row(house, 1, R.id.choice_img_button).performClick();
		assertEquals("Matrix line is elite only", 100000 - 2500, game().Money);
		assertEquals(house.getString(R.string.safehouse_elite_required), toast());
	}
}
