/*
 * Robolectric tests for two contact screens, each started with a con_id extra on a game that
 * newGame creates and close closes. The taxi test moves the game to another zone, shows a
 * neighbouring region's shops through the first visible arrow, and taps a shop there. It then
 * checks the fare, the turns spent and the change of region. The paydata test sells one empire's
 * paydata and checks that money rises and the count drops to zero.
 */
package com.syderia.games.cyberknights.act.screen.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The taxi and the paydata buyer a contact offers (started with con_id, as ContactScreen does). */
@RunWith(RobolectricTestRunner.class)
public class TaxiPaydataTest {

	DbGameAdapter db;

	@Before
	public void newGame() {
		// Each test gets a new game database, so no state carries over between tests.
		db = Games.open(Games.newGame(1));
	}

	@After
	public void close() {
		db.close();
	}

	CkGameModel game() {
		// Reads the game row again on each call, so a model fetched earlier stays a snapshot to
		// compare against.
		return Games.game(db);
	}

	@Test
	public void taxiTakesTheTeamToAShopOfAnotherRegionForTwentyFiveEach() {
		db.insertContact(1, 0, 0);
		CkGameModel before = game();
		db.updateGameZone(1, before.TileX, before.TileY, before.Turn); // the start region 37 has no neighbours
		db.updateGameGold(1000);
		// Read again so that before holds the 1000 gold and the new zone that the fare and turn
		// checks compare against.
		before = game();
		Taxi taxi = Games.start(Taxi.class, "con_id", 1);
		ViewGroup shops = (ViewGroup) taxi.findViewById(R.id.container1);
		shops.getChildAt(0).findViewById(R.id.minimap_shop).performClick();
		assertEquals("a shop in the own region is no ride", false, taxi.isFinishing());
		// Taps the first visible arrow in north, east, south, west order; if none is visible, no
		// arrow is tapped.
		for (int arrow : new int[] {R.id.north, R.id.east, R.id.south, R.id.west})
			if (taxi.findViewById(arrow).getVisibility() == android.view.View.VISIBLE) {
				taxi.findViewById(arrow).performClick();
				break;
			}
		shops.getChildAt(0).findViewById(R.id.minimap_shop).performClick();
		shops.getChildAt(0).findViewById(R.id.minimap_shop).performClick();
		assertEquals(Codes.Result.TAXI_REQUIRED, shadowOf(taxi).getResultCode());
		CkGameModel after = game();
		// The fare is 25 for each combat character: with 4 of them, 1000 gold becomes 900.
		assertEquals(before.Money - 25 * db.count_CharactersForCombat(), after.Money);
		assertEquals(before.Turn + 100, after.Turn);
		assertNotEquals(before.RegionId, after.RegionId);
	}

	@Test
	public void paydataSellsTheFactionsDataForMoney() {
		// contact 2 buys the paydata of empire 4
		db.updateCharacterPaydata(Games.rank(db, 4).Id, 3);
		int money = game().Money;
		Paydata paydata = Games.start(Paydata.class, "con_id", 2);
		Games.row(paydata, 0, R.id.choice_img_button).performClick();
		assertTrue(game().Money > money);
		assertEquals(0, Games.rank(db, 4).Paydata);
	}
}
