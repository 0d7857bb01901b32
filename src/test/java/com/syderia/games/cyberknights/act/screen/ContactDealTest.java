/*
 * Each test starts a fresh game, inserts a contact, opens ContactScreen for it and finds a row by
 * its text under view_root before pressing it. Which screen the press started is read with
 * getNextStartedActivity; null there means the press started nothing. Where a test changes the
 * game state (a running job, a higher rep), it opens a new ContactScreen so the rows are built
 * again from that state.
 */
package com.syderia.games.cyberknights.act.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowAlertDialog;

/** The V-Comm rows of a contact (taxi, contracts) and the gates before them. */
@RunWith(RobolectricTestRunner.class)
public class ContactDealTest {

	/**
	 * Opened before each test and closed after it, so jobs, contacts and ranks do not carry over
	 * between tests.
	 */
	DbGameAdapter db;

	@Before
	public void newGame() {
		db = Games.play(1);
	}

	@After
	public void close() {
		db.close();
	}

	@Test
	public void theTaxiRowCallsTheContactsTaxiUnlessAnEscortJobRuns() {
		db.insertContact(1, 0, 0);
		// Without any job the ride row opens Taxi for this contact, with con_id 1 passed on.
		ContactScreen screen = Games.start(ContactScreen.class, "con_id", 1);
		Games.choice(screen.findViewById(R.id.view_root), screen.getString(R.string.i_need_a_ride)).performClick();
		Intent taxi = shadowOf(screen).getNextStartedActivity();
		assertEquals(Taxi.class.getName(), taxi.getComponent().getClassName());
		assertEquals(1, taxi.getIntExtra("con_id", 0));

		// With this job in place the same row must start nothing, as the assertion below checks.
		db.createJob(1, 2, 5, 0, 100, 0, 4, 60, 99999, 0);
		// A new screen is started so its rows are built with the job present.
		screen = Games.start(ContactScreen.class, "con_id", 1);
		Games.choice(screen.findViewById(R.id.view_root), screen.getString(R.string.i_need_a_ride)).performClick();
		assertNull("no ride while escorting", shadowOf(screen).getNextStartedActivity());
	}

	/** The job-cancel confirm, dismissed with Back, gives the cancel button back rather than lock the screen. */
	@Test
	public void dismissingTheJobCancelConfirmGivesTheButtonBack() {
		db.insertContact(2, 0, 0); // a contact that gives jobs
		db.createJob(1, 2, 3, 0, 100, 0, 4, 1, 99999, 2);
		ContactScreen screen = Games.start(ContactScreen.class, "con_id", 2);
		View cancel = Games.choice(screen.findViewById(R.id.view_root), "Job cancel format");
		cancel.performClick();
		// cancel() is what Back does to a cancelable dialog, so this takes the dismiss path rather
		// than either button.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		// Idling lets the cancel handling run on the main looper before the button's enabled state
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cancel.isEnabled());
	}

	@Test
	public void aConnectorContactOffersItsContractsOnceTheRepIsHighEnough() {
		// contact 2 (empire 7) gives catalog contracts from rep 6
		db.insertContact(2, 0, 0);
		ContactScreen screen = Games.start(ContactScreen.class, "con_id", 2);
		// The row is found by the hub's own button text, so the lookup matches whatever the screen
		// shows for it.
		String contracts = new com.syderia.games.cyberknights.model.job.hubs.CatalogHub().getHubButtonText();
		Games.choice(screen.findViewById(R.id.view_root), contracts).performClick();
		// At the new game's rep with empire 7 the row starts nothing.
		assertNull(shadowOf(screen).getNextStartedActivity());
		Cursor r = db.readCharacterRank(7);
		// Column 0 of the rank row is used as its id; rep becomes 6 and the other two fields 0.
		db.updateCharacterRank(r.getLong(0), 6, 0, 0);
		r.close();
		// Reopened so the gate is checked again with the raised rep.
		screen = Games.start(ContactScreen.class, "con_id", 2);
		Games.choice(screen.findViewById(R.id.view_root), contracts).performClick();
		Intent jobs = shadowOf(screen).getNextStartedActivity();
		assertEquals(Job_Shop.class.getName(), jobs.getComponent().getClassName());
		assertEquals(1, jobs.getIntExtra("job_giver_type", 0));
		// Building Job_Shop from the very intent the row sent checks that the contract list it
		// produces is not empty.
		Job_Shop shop = Robolectric.buildActivity(Job_Shop.class, jobs).setup().get();
		assertTrue("contact 2's catalog contract is offered", ((ViewGroup) shop.findViewById(R.id.container1)).getChildCount() > 0);
	}
}
