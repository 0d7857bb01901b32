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
import com.syderia.games.cyberknights.act.HelpIAP;
import com.syderia.games.cyberknights.act.screen.ContactScreen;
import com.syderia.games.cyberknights.catalog.ImplantCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.ImplantModel;
import com.syderia.games.cyberknights.model.WeaponModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/** The shop service screens a ShopScreen opens (J47-J51, J54-J56), started with the extras ShopScreen passes. */
@RunWith(RobolectricTestRunner.class)
public class ShopServicesTest {

	DbGameAdapter db;

	@Before
	public void game() {
		db = Games.open(Games.newGame(1));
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

	static Class<?> classOf(Intent i) {
		try {
			return Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void j47HotelStayAnotherNightChargesTheRoomAndPassesTheNight() {
		CkGameModel before = game();
		Hotel hotel = open(Hotel.class, "sid", 1);
		hotel.findViewById(R.id.button_stay).performClick();
		CkGameModel after = game();
		assertEquals(before.Money - 25, after.Money);
		assertTrue(after.Turn - before.Turn >= 700 && after.Turn - before.Turn < 760);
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
	public void j49EquipmentBuysTheFirstGunAndElitesOnlyStockOpensHelpIap() {
		ArrayList<WeaponModel> guns = new WeaponCatalog().weaponCatalogByPrice(1);
		Equipment shop = open(Equipment.class, "sid", 154, "iid", 0);
		row(shop, 0, R.id.choice_img_button).performClick();
		yes();
		Cursor w = db.readGameWeapons();
		assertEquals(1, w.getCount());
		w.close();
		assertTrue(game().Money < 100000);
		for (int i = 0; i < guns.size(); i++)
			if (guns.get(i).EliteOnly) {
				row(shop, i, R.id.choice_img_button).performClick();
				assertEquals(HelpIAP.class, classOf(shadowOf(shop).getNextStartedActivity()));
				return;
			}
	}

	static String toast() {
		android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
		return t == null ? null : ((android.widget.TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
	}

	/** Index of the first row of the implant list that sells this implant type; type-7 rows may be hidden. */
	static int implantRow(int type) {
		int row = 0;
		for (ImplantModel m : new ImplantCatalog().implantCatalogByPrice(1)) {
			if (m.ImplantType == type && !m.EliteOnly)
				return row;
			row++;
		}
		throw new AssertionError("no implant of type " + type);
	}

	@Test
	public void j51ImplantsInstallsADataportOnceAndChargesForIt() {
		Implants shop = open(Implants.class, "sid", 307);
		int row = implantRow(1);
		row(shop, row, R.id.choice_img_button).performClick();
		yes();
		Cursor i = db.readCharacterImplants(1);
		assertEquals(1, i.getCount());
		i.close();
		CkGameModel after = game();
		assertTrue(after.Money < 100000);
		shop = open(Implants.class, "sid", 307);
		row(shop, row, R.id.choice_img_button).performClick();
		yes();
		i = db.readCharacterImplants(1);
		assertEquals("a second implant of the same type is refused", 1, i.getCount());
		i.close();
		assertEquals(after.Money, game().Money);
	}

	@Test
	public void j50KennelTakesAHundForFreeFromTheSafehouseAndTheShopKennelCharges() {
		long hund = CkGameDataManager.InsertCharacter("seed", 1, db, 2, 8);
		db.updateCharacterStatus(hund, 4);
		Breeders_Team kennel = open(Breeders_Team.class, "sid", 1, "matrix_extra_turns", 1);
		kennel.click_find(null);
		row(kennel, 0, R.id.button1).performClick();
		yes();
		assertEquals(6, status(hund));
		assertEquals(100000, game().Money);
		long hund2 = CkGameDataManager.InsertCharacter("seed", 1, db, 2, 8);
		db.updateCharacterStatus(hund2, 4);
		db.updateCharacterStatus(hund, 4);
		kennel = open(Breeders_Team.class, "matrix_extra_turns", 0);
		kennel.click_find(null);
		row(kennel, 0, R.id.button1).performClick();
		yes();
		assertTrue(game().Money < 100000);
	}

	int status(long character) {
		Cursor c = db.readGameCharacters();
		int s = -1;
		while (c.moveToNext())
			if (c.getLong(0) == character)
				s = c.getInt(c.getColumnIndexOrThrow("status"));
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
		db.updateCharacterStatus(runner, 4);
		BackRoom_Team team = open(BackRoom_Team.class);
		team.click_find(null);
		int turn = game().Turn;
		row(team, 0, R.id.button1).performClick();
		assertEquals("each tap costs 20 turns", turn + 20, game().Turn);
		assertEquals("no rep, no hire", 4, status(runner));
		Cursor r = db.readCharacterRank(team.mRank.EmpireId);
		db.updateCharacterRank(new com.syderia.games.cyberknights.model.RankModel(r).Id, 5, 0, 0);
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
