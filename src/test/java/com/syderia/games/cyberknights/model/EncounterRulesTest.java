/*
 * Unit tests that build a new game directly in the database, with a knight whose stats and skills
 * are all zero, and drive encounter models without any screen. Each test makes an encounter by
 * reflection, initialises it with the shared game, world and a rank, plays move A or B or asks
 * about move C, and checks the fields of the returned result. A chained encounter is started from
 * the class in result.nextEncounter. The game and world models live in memory, so changing Heat or
 * Money affects only encounters started after the change, and rank changes made in a test are
 * never saved.
 */
package com.syderia.games.cyberknights.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.encounters.AgentAssassins;
import com.syderia.games.cyberknights.model.encounters.AgentRepBoostEnemy;
import com.syderia.games.cyberknights.model.encounters.Ambush;
import com.syderia.games.cyberknights.model.encounters.Checkpoint;
import com.syderia.games.cyberknights.model.encounters.Patrol;
import com.syderia.games.cyberknights.model.encounters.RumorNoticeRumor;
import com.syderia.games.cyberknights.model.encounters.SecurityStakeout;
import com.syderia.games.cyberknights.model.encounters.ShakedownEscort;
import com.syderia.games.cyberknights.model.encounters.ShakedownJob;
import com.syderia.games.cyberknights.model.encounters.ShakedownMoney;
import com.syderia.games.cyberknights.model.encounters.Terrorists;
import com.syderia.games.cyberknights.model.encounters.ThreatenEnemy;
import com.syderia.games.storyteller.utility.MathUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The encounter models as EncounterMediator drives them: init, a move, the result; a chained
 * encounter is made from result.nextEncounter. The knight has no stats or skills, so every test
 * roll fails.
 */
@RunWith(RobolectricTestRunner.class)
public class EncounterRulesTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private DbGameAdapter db;
	private CkGameModel game;
	private WorldStateModel world;

	@Before
	public void newGame() {
		db = new DbGameAdapter(app);
		// The adapter must be opened before the game is created in it.
		db.open("secrets_1");
		// Creates the game and its knight; the explicit stats and zero skills below replace the
		// knight's abilities so skill rolls fail.
		CkGameDataManager.CreateNewGame(2, "Knight", 3, db);
		long stats = db.insertCharacterStats(1, 0, 0, 0, 0, 0, 0);
		db.updateCharacterSkills(stats, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Knight", 3);
		Cursor c = db.readGame();
		// The cursor must be on the row before the models read it; both models read the same row.
		c.moveToFirst();
		game = new CkGameModel(c);
		world = new WorldStateModel(c);
		c.close();
	}

	@After
	public void close() {
		db.close();
	}

	/**
	 * Reads the rank for one empire; the cursor is closed once the model is built.
	 */
	private RankModel rank(int empire) {
		Cursor c = db.readCharacterRank(empire);
		RankModel r = new RankModel(c);
		c.close();
		return r;
	}

	private AbstractEncounterModel start(Class<?> type, RankModel r) throws Exception {
		// Needs a public no-argument constructor; a class that is not an AbstractEncounterModel
		// fails the cast.
		AbstractEncounterModel e = (AbstractEncounterModel) type.newInstance();
		// The same game and world objects go to every encounter, so changes made to them in a test
		// carry into later encounters.
		e.init(world, db, null, r, game, app, false);
		return e;
	}

	@Test
	public void failedCheckpointBluffChainsIntoAShakedownThatTakesMoneyOnlyWhenTheDealHolds() throws Exception {
		EncounterResultModel r = start(Checkpoint.class, rank(1)).doMoveB();
		assertEquals(ShakedownMoney.class, r.nextEncounter);

		AbstractEncounterModel shakedown = start(r.nextEncounter, rank(1));
		assertTrue(shakedown.getPrompt().contains("100 credits"));
		// no heat on the team: the deal fails and it comes to a battle
		r = shakedown.doMoveA();
		assertTrue(r.battleRequired);
		// A refused deal moves no money: credits stay 0.
		assertEquals(0, r.credits);

		world.Heat = 20;
		// Heat 20 and a followed character are what let the deal hold.
		db.updateCharacterFollowed(2, 1);
		r = start(ShakedownMoney.class, rank(1)).doMoveA();
		assertFalse(r.battleRequired);
		// A negative credit value is money paid: -100 is the 100 demanded in the prompt.
		assertEquals(-100, r.credits);
		assertTrue(r.grantXP);
		game.Money = 100;
		// With Money set to exactly 100, the same deal ends in battle again.
		assertTrue(start(ShakedownMoney.class, rank(1)).doMoveA().battleRequired);
	}

	@Test
	public void submittingToAPatrolThatHatesTheKnightChainsIntoAThreat() throws Exception {
		RankModel hated = rank(2);
		// Rep set to -30 only on the in-memory rank, used for both the patrol and its threat.
		hated.Rep = -30;
		EncounterResultModel r = start(Patrol.class, hated).doMoveA();
		assertEquals(ThreatenEnemy.class, r.nextEncounter);

		AbstractEncounterModel threat = start(r.nextEncounter, hated);
		r = threat.doMoveB();
		assertTrue(r.battleRequired);
		assertTrue(r.reputation < 0);
		r = start(ThreatenEnemy.class, hated).doMoveA();
		assertFalse(r.battleRequired);
		assertTrue(r.reputation <= 0);
		// Backing down lets the enemy follow: followed becomes 1.
		assertEquals(1, r.followed);
	}

	@Test
	public void failedEscapesEndInBattle() throws Exception {
		for (Class<?> type : new Class<?>[] { Ambush.class, ShakedownMoney.class, ShakedownJob.class }) {
			EncounterResultModel r = start(type, rank(3)).doMoveB();
			assertTrue(type.getSimpleName(), r.battleRequired);
			// A failed escape starts a battle but leaves no follower.
			assertEquals(0, r.followed);
		}
		EncounterResultModel r = start(AgentAssassins.class, rank(3)).doMoveB();
		assertTrue(r.battleRequired);
		assertEquals(3, r.battleGroupId);
		// The battle group depends on the empire: rank 6 gives group 27 and rank 5 gives group 28.
		assertEquals(27, start(SecurityStakeout.class, rank(6)).doMoveA().battleGroupId);
		assertEquals(28, start(SecurityStakeout.class, rank(5)).doMoveA().battleGroupId);
	}

	@Test
	public void terroristsHurtMoreWhenStandingThanWhenAvoiding() throws Exception {
		EncounterResultModel r = start(Terrorists.class, rank(4)).doMoveA();
		// Standing costs 3 HP and 3 MP; avoiding costs 2 of each and no battle.
		assertEquals(3, r.damageHP);
		assertEquals(3, r.damageMP);
		r = start(Terrorists.class, rank(4)).doMoveB();
		assertEquals(2, r.damageHP);
		assertEquals(2, r.damageMP);
		assertFalse(r.battleRequired);
	}

	@Test
	public void assassinsTalkOnlyWithRespect() throws Exception {
		RankModel r = rank(7);
		r.Rep = 10;
		assertFalse(start(AgentAssassins.class, r).showMoveC());
		r.Rep = 11;
		// Move C appears only above Rep 10: 10 hides it, 11 shows it.
		assertTrue(start(AgentAssassins.class, r).showMoveC());
	}

	@Test
	public void repBoostCostsTheNegotiatedPriceOrNothing() throws Exception {
		EncounterResultModel r = start(AgentRepBoostEnemy.class, rank(8)).doMoveA();
		assertEquals(-100, r.credits);
		assertTrue(r.reputation >= 1 && r.reputation <= 5);
		game.Money = 99;
		r = start(AgentRepBoostEnemy.class, rank(8)).doMoveA();
		// At 99 credits the price of 100 is out of reach, so nothing is paid and no reputation is
		// gained.
		assertEquals(0, r.credits);
		assertEquals(0, r.reputation);
	}

	/** Overheard gossip tells only of this region and of the rank's empire, under their names. */
	@Test
	public void gossipRevealsOnlyTheRumorsOfThisRegionAndTheRanksEmpire() throws Exception {
		// Seeded so the encounter's random rolls repeat each run.
		MathUtil.RND.setSeed(7);
		int region = game.RegionId;
		// A region rumor placed in a region other than the knight's: 2 when the knight is in
		// region 1, else 1.
		db.insertRegionRumor(1, 0, 1, region == 1 ? 2 : 1);
		// A faction rumor for empire 5, while the rank passed below is empire 1.
		db.insertFactionRumor(1, 0, 1, 5);
		AbstractEncounterModel gossip = start(RumorNoticeRumor.class, rank(1));
		// Raised to 99 after init so the result depends on which rumors exist, not on the zero
		// skills.
		gossip.mCharacter.perception = 99;
		gossip.mCharacter.negotiate = 99;
		EncounterResultModel r = gossip.doMoveB();
		assertFalse(r.grantXP);
		assertTrue(r.explanation.contains("you know all the current Rumors"));

		// A rumor for the knight's own region, which the second overhearing must reveal by region
		// name.
		db.insertRegionRumor(1, 0, 1, region);
		gossip = start(RumorNoticeRumor.class, rank(1));
		gossip.mCharacter.perception = 99;
		gossip.mCharacter.negotiate = 99;
		r = gossip.doMoveB();
		assertTrue(r.grantXP);
		assertTrue(r.explanation.contains(app.getString(new RegionCatalog().GAME_REGIONS[region].mNameRes)));
	}

	@Test
	public void forcedJobsGoToAStreetShopAndTheEscortAddsAMark() throws Exception {
		ShopCatalog sc = new ShopCatalog();
		start(ShakedownJob.class, rank(9)).doMoveA();
		start(ShakedownEscort.class, rank(9)).doMoveA();
		Cursor c = db.readAllJobs();
		// Each forced job adds one job row: 2 in all.
		assertEquals(2, c.getCount());
		c.moveToFirst();
		// Rows are read in insertion order: the message job first, then the escort.
		JobModel message = new JobModel(c);
		c.moveToNext();
		JobModel escort = new JobModel(c);
		c.close();
		assertEquals(3, message.JobType);
		assertEquals(5, escort.JobType);
		for (JobModel job : new JobModel[] { message, escort }) {
			assertEquals(9, job.EmpireId);
			assertEquals(100, job.Payment);
			assertEquals(game.Turn + 720, job.LastTurn);
			// The delivery shop of each job is a street shop on the mini map without a matrix
			// comm.
			assertEquals(1, sc.GAME_SHOPS[job.ShopId_End].MiniMap);
			assertEquals(0, sc.GAME_SHOPS[job.ShopId_End].MatrixComm);
		}
		TeamStateModel team = new TeamStateModel();
		team.init(db, false);
		assertEquals(2, team.getTeamSize());
		// The escort adds a second character to the team, with profession 10.
		assertEquals(10, team.getCharacters().get(1).ProfessionId);
	}
}
