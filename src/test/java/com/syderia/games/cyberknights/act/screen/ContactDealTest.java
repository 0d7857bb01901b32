package com.syderia.games.cyberknights.act.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.contact.Taxi;
import com.syderia.games.cyberknights.act.screen.shop.Job_Shop;
import com.syderia.games.cyberknights.db.DbGameAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J46: the V-Comm rows of a contact (taxi, contracts) and the gates before them. */
@RunWith(RobolectricTestRunner.class)
public class ContactDealTest {

	DbGameAdapter db;

	@Before
	public void newGame() {
		db = Games.open(Games.newGame(1));
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null)
			; // the new game's opening scenes
	}

	@After
	public void close() {
		db.close();
	}

	static ContactScreen contact(int id) {
		return Robolectric.buildActivity(ContactScreen.class,
				new Intent(RuntimeEnvironment.getApplication(), ContactScreen.class).putExtra("con_id", id)).setup().get();
	}

	/** Taps the choice whose text is the given one. */
	static void tap(View root, String text) {
		if (root instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) root;
			TextView t = (TextView) g.findViewById(R.id.txt_choice);
			if (t != null && t.getParent() == g && text.contentEquals(t.getText())) {
				g.findViewById(R.id.choice_img_button).performClick();
				return;
			}
			for (int i = 0; i < g.getChildCount(); i++)
				tap(g.getChildAt(i), text);
		}
	}

	@Test
	public void j46TheTaxiRowCallsTheContactsTaxiUnlessAnEscortJobRuns() {
		db.insertContact(1, 0, 0);
		ContactScreen screen = contact(1);
		tap(screen.findViewById(R.id.view_root), screen.getString(R.string.i_need_a_ride));
		Intent taxi = shadowOf(screen).getNextStartedActivity();
		assertEquals(Taxi.class.getName(), taxi.getComponent().getClassName());
		assertEquals(1, taxi.getIntExtra("con_id", 0));

		db.createJob(1, 2, 5, 0, 100, 0, 4, 60, 99999, 0);
		screen = contact(1);
		tap(screen.findViewById(R.id.view_root), screen.getString(R.string.i_need_a_ride));
		assertNull("no ride while escorting", shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void aConnectorContactOffersItsContractsOnceTheRepIsHighEnough() {
		// contact 2 (empire 7) gives catalog contracts from rep 6
		db.insertContact(2, 0, 0);
		ContactScreen screen = contact(2);
		String contracts = new com.syderia.games.cyberknights.model.job.hubs.CatalogHub().getHubButtonText();
		tap(screen.findViewById(R.id.view_root), contracts);
		assertNull(shadowOf(screen).getNextStartedActivity());
		Cursor r = db.readCharacterRank(7);
		db.updateCharacterRank(r.getLong(0), 6, 0, 0);
		r.close();
		screen = contact(2);
		tap(screen.findViewById(R.id.view_root), contracts);
		Intent jobs = shadowOf(screen).getNextStartedActivity();
		assertEquals(Job_Shop.class.getName(), jobs.getComponent().getClassName());
		assertEquals(1, jobs.getIntExtra("job_giver_type", 0));
		Job_Shop shop = Robolectric.buildActivity(Job_Shop.class, jobs).setup().get();
		assertTrue("contact 2's catalog contract is offered", ((ViewGroup) shop.findViewById(R.id.container1)).getChildCount() > 0);
	}
}
