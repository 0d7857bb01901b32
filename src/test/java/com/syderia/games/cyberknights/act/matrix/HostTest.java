package com.syderia.games.cyberknights.act.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.shop.MatrixComm;
import com.syderia.games.cyberknights.act.status.StatusEmpire_Single;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.storyteller.utility.MathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jack in at a Matrix comm shop, reach its host and upload the virus of a Matrix contract. */
@RunWith(RobolectricTestRunner.class)
public class HostTest {

	/** Jacks in at the Matrix comm shop 52: the screen its host row starts. */
	static Intent jackIn(DbGameAdapter db) {
		db.insertCharacterImplant(1, 1, 1); // a datajack, which ShopScreen requires before MatrixComm
		// Seeds the shared generator before the shop starts, so the host it reaches and the rolls
		// after it repeat on every run.
		MathUtil.RND.setSeed(7);
		MatrixComm comm = Games.start(MatrixComm.class, "sid", 52);
		// Row 0 is the host row; its click starts the Host screen, whose intent the next line
		// returns without building the activity.
		Games.row(comm, 0, R.id.button1).performClick();
		return shadowOf(comm).getNextStartedActivity();
	}

	@Test
	public void matrixCommOpensTheShopsHostWhereUploadFinishesTheMatrixJob() {
		DbGameAdapter db = Games.open(Games.newGame(1));
		Intent hostIntent = jackIn(db);
		assertEquals(Host.class.getName(), hostIntent.getComponent().getClassName());
		// The default of 0 makes any positive value proof that the extra was sent.
		int hostId = hostIntent.getIntExtra("host_id", 0);
		assertTrue(hostId > 0);
		// The contract pays 500 and takes the jacked-in host as its target; the check after the
		// loop expects at least that payment.
		db.createJob(1, 2, 7, 2, 500, 0, 0, hostId, 99999, 0);
		int money = Games.game(db).Money;

		Host host = Robolectric.buildActivity(Host.class, hostIntent).setup().get();
		// An upload may take several tries, so this clicks up to 20 times and stops once the job
		// is gone or the screen closes.
		for (int i = 0; i < 20 && count(db) > 0 && !host.isFinishing(); i++) {
			host.findViewById(R.id.job_button11).performClick();
			// Runs the work the click posts with a delay before the next try or the checks.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertEquals(0, count(db));
		// ">=" leaves room for other payouts that come with the upload.
		assertTrue(Games.game(db).Money >= money + 500);
		db.close();
	}

	// Paydata found and downloaded on the comm shops' host fits a new game's computer and shows in the empire's file
	@Test
	public void paydataDownloadedOnTheShopsHostShowsInTheEmpireFile() {
		DbGameAdapter db = Games.open(Games.newGame(3)); // its computer has 90 units free
		Host host = Robolectric.buildActivity(Host.class, jackIn(db)).setup().get(); // the host of region 1's comm shops
		// Each round clicks the highest-numbered visible button of these four.
		int[] order = {R.id.button4, R.id.button3, R.id.button2, R.id.button1};
		// Up to 40 rounds; stops as soon as any paydata is stored.
		for (int i = 0; i < 40 && db.sum_Paydata() == 0 && !host.isFinishing(); i++) {
			for (int id : order) {
				if (host.findViewById(id).getVisibility() == View.VISIBLE) {
					host.findViewById(id).performClick();
					break;
				}
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertTrue(db.sum_Paydata() > 0);
		StatusEmpire_Single file = Games.start(StatusEmpire_Single.class, "empid", 6); // region 1's empire
		// The leading space keeps the total from matching the tail of a larger number, as 5 would
		// inside 15.
		assertTrue(((TextView) file.findViewById(R.id.txt_rep2)).getText().toString().contains(" " + db.sum_Paydata()));
		db.close();
	}

	/** The entry host is not its own parent: once connected, one successful disconnect leaves the Host screen. */
	@Test
	public void oneSuccessfulDisconnectFromTheEntryHostLeavesIt() {
		DbGameAdapter db = Games.open(Games.newGame(1));
		Host host = Robolectric.buildActivity(Host.class, jackIn(db)).setup().get();
		View disconnect = host.findViewById(R.id.button0);
		// Connects until the disconnect button shows; this is bounded only by the screen
		// finishing.
		while (disconnect.getVisibility() != View.VISIBLE && !host.isFinishing())
			host.findViewById(R.id.button1).performClick(); // connect
		String before;
		// Only the text this click appends to the log is checked for "Denied", which assumes the
		// log only grows at its end.
		do { // until a disconnect is not denied
			before = log(host);
			disconnect.performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		} while (log(host).substring(before.length()).contains("Denied"));
		assertTrue(host.isFinishing());
		db.close();
	}

	static String log(Host host) {
		return ((TextView) host.findViewById(R.id.txt_matrix_log)).getText().toString();
	}

	static long count(DbGameAdapter db) {
		return db.count_CharacterJobs();
	}
}
