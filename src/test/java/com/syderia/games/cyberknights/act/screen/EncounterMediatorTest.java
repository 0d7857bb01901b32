/*
 * Opens EncounterMediator directly, presses its moves and reads the EncounterResultModel it
 * returns, checking turns, money, heat, HP, MP and jobs against that result. Street encounters run
 * without a job after the game is moved into the first region of encounter type 7; job encounters
 * get a freshly created JobModel under the "jmod" extra. Outcomes are random, so several tests
 * open up to 40 new mediators until the case they need comes up and throw an AssertionError if it
 * never does. A finished mediator's result is read from its result intent under "encResult".
 */
package com.syderia.games.cyberknights.act.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.engine.RegionEngine;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.view.RegionSurfaceView_Combat;
import com.syderia.games.storyteller.utility.MathUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Street and job encounters through EncounterMediator, the way RegionEngine and ShopScreen start it (req 20). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class EncounterMediatorTest {
	private DbGameAdapter db;

	@Before
	public void setUp() {
		// Seeding before the game is made lets MathUtil.RND's draws repeat from run to run.
		MathUtil.RND.setSeed(3);
		db = Games.open(Games.newGame(3));
	}

	@After
	public void tearDown() {
		db.close();
	}

	private EncounterMediator open(JobModel job) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), EncounterMediator.class);
		// With null the mediator gets no job and the tests treat it as a street encounter.
		if (job != null) i.putExtra("jmod", job);
		return Robolectric.buildActivity(EncounterMediator.class, i).setup().get();
	}

	private CkGameModel game() {
		return Games.game(db);
	}

	private int heat() {
		return Games.world(db).AbsoluteHeat;
	}

	private JobModel job(int type) {
		// Each call adds a job of the given type paying 100, due 720 turns after the current turn.
		db.createJob(2, 3, type, 0, 100, 0, 2, 3, game().Turn + 720, 0);
		Cursor c = db.readAllJobs();
		// The newest job is taken to be the last row of readAllJobs.
		c.moveToLast();
		JobModel job = new JobModel(c);
		c.close();
		return job;
	}

	private GameCharacterModel hero() {
		return Games.character(db, 1);
	}

	private int region(int encounterType) {
		// Scans REGION_METADATA in index order, skips null slots and returns the first index whose
		// encounter type matches; that index is used as the region id.
		RegionCatalog rc = new RegionCatalog();
		for (int i = 0; i < rc.REGION_METADATA.length; i++) {
			if (rc.REGION_METADATA[i] != null && rc.REGION_METADATA[i].EncounterType == encounterType) return i;
		}
		throw new AssertionError("no region of encounter type " + encounterType);
	}

	private EncounterResultModel result(Activity a) {
		// The result intent is read only once the mediator has finished.
		assertTrue(a.isFinishing());
		return (EncounterResultModel) shadowOf(a).getResultIntent().getSerializableExtra("encResult");
	}

	@Test
	public void aStreetEncounterInAToxicRegionEndsWithItsResult() {
		CkGameModel g = game();
		// Only the region changes; tile and turn are written back as they were.
		db.updateGameZone(region(7), g.TileX, g.TileY, g.Turn);
		EncounterMediator m = open(null);
		m.clickMoveA(null);
		m.completeResult(null);
		EncounterResultModel r = result(m);
		assertNotNull(r);
		int code = shadowOf(m).getResultCode();
		// A result that needs a battle ends with COMBAT_REQUIRED, any other with RESULT_OK.
		assertEquals(r.battleRequired ? Codes.Result.COMBAT_REQUIRED : Activity.RESULT_OK, code);
		// The encounter advances the game's turn by exactly its burnTurns.
		assertEquals(g.Turn + r.burnTurns, game().Turn);
		if (code != Codes.Result.COMBAT_REQUIRED) return;
		// RegionEngine (req 20, res 7) turns the result into the battle view
		RegionEngine engine = Robolectric.buildActivity(RegionEngine.class).setup().get();
		// Request 20 is registered on the engine so receiveResult can deliver the mediator's code
		// and intent as the answer to it.
		Intent sent = new Intent(engine, EncounterMediator.class);
		engine.startActivityForResult(sent, 20);
		shadowOf(engine).receiveResult(sent, code, shadowOf(m).getResultIntent());
		// no battle id from the encounter: the region's battle group picks one
		assertTrue(r.battleId != 0 ? engine.mGame.pendingBattleId == r.battleId : engine.mGame.pendingBattleId > 0);
		ViewGroup map = engine.findViewById(R.id.mapLayout);
		// The battle view is taken to be the last child added to mapLayout.
		RegionSurfaceView_Combat battle = (RegionSurfaceView_Combat) map.getChildAt(map.getChildCount() - 1);
		assertTrue(battle.mBadGuys.size() > 0);
	}

	/** A street encounter that ends in a fight says so, and no result line shows blank. */
	@Test
	public void anEncounterEndingInAFightShowsNoBlankResultLine() {
		CkGameModel g = game();
		db.updateGameZone(region(7), g.TileX, g.TileY, g.Turn);
		for (int i = 0; i < 40; i++) {
			EncounterMediator m = open(null);
			m.clickMoveA(null);
			// A try without a fight is skipped; the next mediator draws further random values.
			if (!m.result.battleRequired) continue;
			ViewGroup lines = m.findViewById(R.id.resultLayout);
			assertEquals(View.VISIBLE, m.findViewById(R.id.encounter_result_battle).getVisibility());
			for (int k = 0; k < lines.getChildCount(); k++)
				if (lines.getChildAt(k).getVisibility() == View.VISIBLE)
					assertFalse("line " + k, ((TextView) lines.getChildAt(k)).getText().toString().isEmpty());
			return;
		}
		throw new AssertionError("no fight in 40 street encounters");
	}

	/** Plant jobs: a failed shock hurts, but an encounter never takes HP or MP below 1. */
	@Test
	public void encounterDamageNeverTakesTheKnightBelowOne() {
		GameCharacterModel me = hero();
		for (int i = 0; i < 40; i++) {
			// HP and MP are reset to 1 each try, so any damage that was not held at 1 would show
			// as a lower value.
			db.updateCharacterCombat(me.Id, 1, 1);
			EncounterMediator m = open(job(9));
			m.clickMoveB(null);
			// Only a try that did damage is checked; both stats must still be 1 and the damage
			// line visible.
			if (m.result.damageHP > 0) {
				assertEquals(1, hero().HP);
				assertEquals(1, hero().MP);
				assertEquals(View.VISIBLE, m.findViewById(R.id.encounter_result_damage).getVisibility());
				return;
			}
		}
		throw new AssertionError("no shock in 40 plant attempts");
	}

	/** A watched plant that goes well chains into the plant itself, which still works the same job. */
	@Test
	public void aChainedJobEncounterKeepsItsJob() {
		for (int i = 0; i < 40; i++) {
			EncounterMediator m = open(job(9));
			m.clickMoveA(null);
			// Only a try whose result chains to another encounter goes on.
			if (m.result.nextEncounter == null) continue;
			m.completeResult(null);
			// Completing a chained result keeps the mediator open and shows the actions again
			// instead of finishing it.
			assertFalse(m.isFinishing());
			assertEquals(View.VISIBLE, m.findViewById(R.id.actionLayout).getVisibility());
			m.clickMoveB(null);
			// The chained stage is still a job encounter.
			assertTrue(m.result.jobEncounter);
			m.completeResult(null);
			assertTrue(m.isFinishing());
			Cursor c = db.readAllJobs();
			// Once the chained stage completes, no job is left.
			assertEquals(0, c.getCount());
			c.close();
			return;
		}
		throw new AssertionError("no chain in 40 watched plants");
	}

	@Test
	public void aThreatenJobWorkedByEncounterIsClosedAndPaidOnSuccess() {
		JobModel job = job(6);
		int money = game().Money, heat = heat();
		EncounterMediator m = open(job);
		m.clickMoveA(null);
		m.completeResult(null);
		EncounterResultModel r = result(m);
		assertTrue(r.jobEncounter);
		Cursor left = db.readAllJobs();
		assertEquals(0, left.getCount());
		left.close();
		// The job's 100 is paid only when jobResult is 2; any other result pays nothing.
		assertEquals(money + (r.jobResult == 2 ? 100 : 0), game().Money);
		assertEquals(heat + r.heat, heat());
		// One follow is recorded only when the result says followed is 1, otherwise none.
		assertEquals(r.followed == 1 ? 1 : 0, db.count_Followed());
	}
}
