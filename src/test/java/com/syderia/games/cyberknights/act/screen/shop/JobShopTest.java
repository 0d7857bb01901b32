/*
 * Robolectric tests for the contract screen of shop connector 4, opened with the job_giver_id and
 * job_giver_type extras. The offer helper injects a contract into that giver's cache through
 * JobFactory before the screen starts, then finds the contract's listing by its payment text and
 * taps it. Each test then taps the accept row at index 1, or checks what the screen did instead.
 * Results are read from the game database: the stored jobs and programs.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.HelpIAP;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.model.job.JobGiverCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choose and accept a contract at a shop connector (Job_Shop with the extras ShopScreen passes). */
@RunWith(RobolectricTestRunner.class)
public class JobShopTest {

	/**
	 * Used both as the job giver id and as the second JobModel constructor argument.
	 */
	static final int SHOP = 4;
	DbGameAdapter db;

	@Before
	public void newGame() {
		db = Games.play(1);
	}

	@After
	public void close() {
		db.close();
	}

	/** Puts a contract among the connector's offers, then opens the connector and taps that offer. */
	Job_Shop offer(int type, int action, int end, int payment) {
		JobModel job = new JobModel(9000 + type, SHOP, end, 1, 2, type, action, 0, payment, 0, R.drawable.npc_portrait_gang_2);
		job.LastTurn = 999999;
		JobGiverCache giver = JobFactory.getJobGiver(SHOP, 2);
		giver.addJob(job);
		// The changed giver is stored back before the screen starts, so the screen is opened
		// against a cache that holds the injected job.
		JobFactory.setJobGiver(giver);
		Job_Shop shop = Games.start(Job_Shop.class, "job_giver_id", SHOP, "job_giver_type", 2);
		View offer = Games.choice(shop.findViewById(R.id.container1), "I am offering " + payment + " ");
		// Fails here, with a message, when no listed row starts with the offer text.
		assertNotNull("offer not listed", offer);
		offer.performClick();
		return shop;
	}

	@Test
	public void acceptingADeliveryStoresTheJobAndLeaves() {
		Job_Shop shop = offer(1, 0, 60, 4321);
		// The tapped offer is expected to show three rows; every test here accepts through the row
		// at index 1.
		assertEquals(3, ((ViewGroup) shop.findViewById(R.id.container1)).getChildCount());
		Games.row(shop, 1, R.id.choice_img_button).performClick();
		assertEquals(1, db.count_CharacterJobs());
		assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());
		assertTrue(shop.isFinishing());
	}

	@Test
	public void aMatrixJobIsRefusedWithoutADataport() {
		// Type 7 with action 2; no dataport implant is inserted, so accepting must store no job.
		Job_Shop shop = offer(7, 2, 1, 4322);
		Games.row(shop, 1, R.id.choice_img_button).performClick();
		assertEquals(0, db.count_CharacterJobs());
	}

	@Test
	public void anEliteOnlyJobOpensHelpIapInTheFreeEdition() {
		Job_Shop shop = offer(21, 0, 60, 4323); // AssassinateToSteal is elite only
		// Only tapping the offer is needed: the next started activity is HelpIAP, and the job
		// details stay hidden.
		assertEquals(HelpIAP.class.getName(), Games.next(shop));
		assertEquals(View.GONE, shop.findViewById(R.id.job_info_wrapper).getVisibility());
	}

	@Test
	public void aDataCourierJobReservesAFileOfTheSizeTheMemoryAllows() {
		db.insertCharacterImplant(1, 1, 1); // datajack
		db.insertCharacterImplant(1, 5, 1); // 40 MP of implant memory
		long files = db.count_Programs(1);
		Job_Shop shop = offer(11, 0, 60, 4324);
		Games.row(shop, 1, R.id.choice_img_button).performClick();
		assertEquals(1, db.count_CharacterJobs());
		// Accepting also adds exactly one program to character 1's files.
		assertEquals(files + 1, db.count_Programs(1));
		android.database.Cursor job = db.readAllJobs();
		job.moveToFirst();
		android.database.Cursor file = db.readPrograms(1);
		int size = 0;
		// Looks for the program whose first column equals the job's Counter; if none matches, size
		// stays 0 and the assertion below fails.
		while (file.moveToNext())
			if (file.getInt(0) == new JobModel(job).Counter)
				size = new com.syderia.games.cyberknights.model.ComputerProgramModel(file).StorageMemory;
		file.close();
		job.close();
		assertEquals("the job keeps the reserved 40 MP file", 40, size);
	}
}
