/*
 * Opens ShopScreen for a shop id, presses one of its rows by text and checks which screen it
 * started (class, request code, sid and other extras) and what it did to money, turns, jobs and
 * reps. Each test starts from new game 1 with gold set to 1000. shop() idles the looper and drains
 * every screen already started for a result, so press sees only what its own click started. Many
 * tests read a value from the database before pressing and compare it after; most refusals are
 * checked as press returning null plus the toast text. Rows that should be hidden are checked as
 * row returning null.
 */
package com.syderia.games.cyberknights.act.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.shop.BackRoom;
import com.syderia.games.cyberknights.act.screen.shop.Boss;
import com.syderia.games.cyberknights.act.screen.shop.Breeders_Team;
import com.syderia.games.cyberknights.act.screen.shop.Clinic;
import com.syderia.games.cyberknights.act.screen.shop.DataComm;
import com.syderia.games.cyberknights.act.screen.shop.Equipment;
import com.syderia.games.cyberknights.act.screen.shop.Hotel;
import com.syderia.games.cyberknights.act.screen.shop.Implants;
import com.syderia.games.cyberknights.act.screen.shop.Job_Shop;
import com.syderia.games.cyberknights.act.screen.shop.MatrixComm;
import com.syderia.games.cyberknights.act.screen.shop.Pawn;
import com.syderia.games.cyberknights.act.screen.shop.Safehouse;
import com.syderia.games.cyberknights.catalog.BlockCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.ComputerModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.model.block.Postcondition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The shop screen's jobs through ShopCatalog shops: region 1 hotel 1, net 52, phone 103, guns 154,
 * armor 205, gear 256, implants 307, clinic 358, pawn 409, bar 460, club 511, boss 562, breeder 563, job shop 4. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreenTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private DbGameAdapter db;

	@Before
	public void newGame() {
		db = Games.open(Games.newGame(1));
		// 1000 is the base the price checks subtract from, for example 1000 - 6 - 7 - 10 in the
		// skills test.
		db.updateGameGold(1000); // this start has no credits
	}

	@After
	public void close() {
		db.close();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ShopScreen shop(int sid) {
		ShopScreen s = Robolectric.buildActivity(ShopScreen.class, new Intent(app, ShopScreen.class).putExtra("sid", sid)).setup().get();
		idle();
		// Pops each queued start until none is left, so screens started while this one was set up
		// are not mistaken for the one a press starts.
		while (shadowOf(s).getNextStartedActivityForResult() != null)
			; // the new game's intro and earlier screens
		return s;
	}

	/** The button of the row whose text starts with the given text, or null. */
	private static View row(ShopScreen s, String text) {
		// Only rows inside container1 are searched.
		return Games.choice(s.findViewById(R.id.container1), text);
	}

	/** Presses a row and returns the screen it started for a result (null if none). */
	private static IntentForResult press(ShopScreen s, String text) {
		// A null row throws NullPointerException here, so press is used only where the row must
		// exist.
		row(s, text).performClick();
		idle();
		// Null means the press started nothing for a result, which refusal tests assert.
		return shadowOf(s).getNextStartedActivityForResult();
	}

	private static void assertStarted(IntentForResult r, Class<?> screen, int request, int sid) {
		assertEquals(screen.getName(), r.intent.getComponent().getClassName());
		assertEquals(request, r.requestCode);
		assertEquals(sid, r.intent.getIntExtra("sid", 0));
	}

	private String str(int id, Object... args) {
		// Formats the resource with the given arguments as a row text, for example i_need_a_room
		// with "25".
		return app.getString(id, args);
	}

	private static String dialog(ShopScreen s) {
		return ((TextView) s.findViewById(R.id.toast_text)).getText().toString();
	}

	private CkGameModel game() {
		return Games.game(db);
	}

	private GameCharacterModel character() {
		return Games.character(db, 1);
	}

	private RankModel rank(int empire) {
		return Games.rank(db, empire);
	}

	/** Sets the rep with the empire of the player's zone (the rank the shop screen gates on). */
	private void zoneRep(int rep) {
		// Finds the zone empire of the game's current region in GAME_REGIONS and takes the
		// player's rank with it.
		RankModel r = rank(new RegionCatalog().GAME_REGIONS[game().RegionId].mZone);
		// Only rep changes; alliance and wanted are written back as read.
		db.updateCharacterRank(r.Id, rep, r.Alliance, r.Wanted);
	}

	private int jobs() {
		return (int) db.count_CharacterJobs();
	}

	@Test
	public void finishesAMessageContractAtItsDestinationShop() {
		CkGameModel g = game();
		// The job's 500 is what the message row must pay; afterwards no job is left.
		db.createJob(1, 2, 3, 0, 500, 0, 4, 1, g.Turn + 1000, 0);
		ShopScreen s = shop(1);
		press(s, str(R.string.contract_message));
		assertEquals(g.Money + 500, game().Money);
		assertEquals(0, jobs());
		assertEquals(str(R.string.toast_contract_message), dialog(s));
	}

	// This new game's first story blocks, once played, hand on the story rows of region 37's hotel; each runs its kind
	@Test
	public void runsTheStoryRowsOfThisShop() {
		BlockCatalog blocks = new BlockCatalog();
		for (int id : new int[] {500, 501, 867})
			blocks.getBlockModel(id).mPostcondition.executePostCondition(db, game(), app.getResources(), id, blocks, new RegionCatalog());
		ShopScreen s = shop(37);
		press(s, "Block 1201");
		assertFalse("a dialog", dialog(s).isEmpty());
		// Checked on a newly opened screen, whose rows are built from the stored state.
		assertNull("played once", row(shop(37), "Block 1201"));
		for (Class<?> screen : new Class<?>[] {CinemaPlayer.class, ContactScreen.class}) {
			String block = screen == CinemaPlayer.class ? "Block 1202" : "Block 1203";
			s = shop(37);
			IntentForResult r = press(s, block);
			assertEquals(screen.getName(), r.intent.getComponent().getClassName());
			// The row is gone only after its screen returns RESULT_OK.
			shadowOf(s).receiveResult(r.intent, Activity.RESULT_OK, null);
			assertNull("used up once its screen has returned", row(shop(37), block));
		}
		s = shop(37);
		press(s, "Block 1204");
		// Block 1204 puts its choice on button1, with the yes_23 text.
		assertEquals(str(R.string.yes_23), ((TextView) s.findViewById(R.id.button1)).getText().toString());
		s = shop(37);
		press(s, "Block 1205");
		// Block 1205 ends the shop with BLOCK_COMBAT_REQUIRED and hands its own id on as "bmodid".
		assertEquals("a battle for the map", Codes.Result.BLOCK_COMBAT_REQUIRED, shadowOf(s).getResultCode());
		assertEquals(1205, shadowOf(s).getResultIntent().getIntExtra("bmodid", 0));
		s = shop(37);
		press(s, "Block 1206");
		// Result code 8 moves the game to region 37, tile 30,40.
		assertEquals("a teleport", 8, shadowOf(s).getResultCode());
		assertEquals("37 30,40", game().RegionId + " " + game().TileX + "," + game().TileY);
		s = shop(37);
		BlockModel cinema = blocks.getBlockModel(1202);
		// Fakes a started cinema block carrying 1206's postcondition, then answers it as canceled;
		// the teleport must still run and finish the screen with code 8.
		s.mStartedBlock = new BlockModel(1202, cinema.Name, 0, cinema.mTrigger, cinema.mPrecondition, cinema.mEvent, blocks.getBlockModel(1206).mPostcondition);
		s.onActivityResult(Codes.Request.ACTIVITY_CINEMAPLAYER, Activity.RESULT_CANCELED, null);
		assertEquals("a cinema that teleports", 8, shadowOf(s).getResultCode());
		assertTrue(s.isFinishing());
	}

	@Test
	public void talksToTheBarsCitizenAndGetsATip() {
		ShopScreen s = shop(460);
		// The citizen row opens no screen but shows a dialog.
		assertNull(press(s, str(R.string.citizen)));
		assertFalse(dialog(s).isEmpty());
		s = shop(460);
		// The second row of container1 is pressed through its image button; it must also show a
		// dialog.
		View tip = ((ViewGroup) s.findViewById(R.id.container1)).getChildAt(1).findViewById(R.id.choice_img_button);
		tip.performClick();
		idle();
		assertFalse(dialog(s).isEmpty());
	}

	@Test
	public void takesAContractFromTheShopsConnector() {
		IntentForResult r = press(shop(4), "I am here to see the Connector");
		assertEquals(Job_Shop.class.getName(), r.intent.getComponent().getClassName());
		assertEquals(Codes.Request.ACTIVITY_SHOP_SCREEN_JOB, r.requestCode);
		assertEquals(4, r.intent.getIntExtra("job_giver_id", 0));
		// The connector of shop 4 passes giver id 4 and giver type 2 to Job_Shop.
		assertEquals(2, r.intent.getIntExtra("job_giver_type", 0));
	}

	@Test
	public void cancelsAContractTakenHereAndLosesRep() {
		db.createJob(1, 2, 3, 0, 100, 0, 4, 1, game().Turn + 1000, 0);
		int rep = rank(1).Rep;
		press(shop(4), "Job cancel format");
		// Games.yes answers the confirm dialog the cancel row opened.
		Games.yes();
		assertEquals(0, jobs());
		int lost = rep - rank(1).Rep;
		// The rep loss must be at least 1 and at most job type 3's cancel loss.
		assertTrue(lost >= 1 && lost <= JobFactory.getJobType(3).getRepLossOnCancel());
	}

	@Test
	public void seesTheGangBoss() {
		assertStarted(press(shop(562), "I am here to see the boss"), Boss.class, Codes.Request.ACTIVITY_SHOP_SCREEN_BOSS, 562);
	}

	@Test
	public void hundsAreEliteOnlyButTheKennelOpens() {
		long team = db.count_CharactersForCombat();
		ShopScreen s = shop(563);
		assertNull(press(s, "Hund for hire"));
		assertEquals(str(R.string.hunds_elite_only), dialog(s));
		assertNull(press(shop(563), "Hund cyber for hire"));
		// Neither hund row adds a fighter to the team.
		assertEquals(team, db.count_CharactersForCombat());
		IntentForResult r = press(shop(563), "I want to check your kennel");
		assertEquals(Breeders_Team.class.getName(), r.intent.getComponent().getClassName());
		assertEquals(Codes.Request.ACTIVITY_SHOP_SCREEN_BREEDERS, r.requestCode);
		// The default -1 makes a missing extra fail; the kennel must get 0 extra turns.
		assertEquals(0, r.intent.getIntExtra("matrix_extra_turns", -1));
	}

	@Test
	public void rentsAHotelRoom() {
		CkGameModel g = game();
		ShopScreen s = shop(1);
		IntentForResult r = press(s, str(R.string.i_need_a_room, "25"));
		assertStarted(r, Hotel.class, Codes.Request.ACTIVITY_SHOP_SCREEN_HOTEL, 1);
		CkGameModel after = game();
		// The room costs exactly 25 and moves the turn at least 720 and fewer than 780 turns on.
		assertEquals(g.Money - 25, after.Money);
		assertTrue(after.Turn >= g.Turn + 720 && after.Turn < g.Turn + 780);
		shadowOf(s).receiveResult(r.intent, android.app.Activity.RESULT_OK, null);
		// An OK result from Hotel finishes the shop screen too.
		assertTrue("checking out leaves the shop", s.isFinishing());
	}

	@Test
	public void seesTheDoctor() {
		assertStarted(press(shop(358), str(R.string.i_am_here_to_see_the_doctor_)), Clinic.class, Codes.Request.ACTIVITY_SHOP_SCREEN_CLINIC, 358);
	}

	@Test
	public void buysWeaponsArmorAndGear() {
		int[][] shops = { { 154, Codes.Request.ACTIVITY_SHOP_SCREEN_WEAPONS }, { 205, Codes.Request.ACTIVITY_SHOP_SCREEN_ARMOR }, { 256, Codes.Request.ACTIVITY_SHOP_SCREEN_EQUIP } };
		String[] rows = { str(R.string.i_am_looking_for_some_self_defense), str(R.string.i_need_something_sturdy_to_keep_the_hard_rain_off),
				app.getResources().getStringArray(R.array.i_am_looking_for_some_gear)[1] };
		for (int i = 0; i < 3; i++) {
			IntentForResult r = press(shop(shops[i][0]), rows[i]);
			assertStarted(r, Equipment.class, shops[i][1], shops[i][0]);
			// Each shop sends its own request code and iid 0, 1 or 2 in this order: weapons,
			// armor, gear.
			assertEquals(i, r.intent.getIntExtra("iid", -1));
		}
	}

	@Test
	public void buysImplantsUnlessProfession10() {
		String row = str(R.string.i_would_like_to_speak_to_someone_about_elective);
		assertStarted(press(shop(307), row), Implants.class, Codes.Request.ACTIVITY_SHOP_SCREEN_CYBER, 307);
		// The last argument sets profession 10, after which the implant row starts nothing and
		// shows mark_refuse_cyber.
		db.updateCharacterSkills(1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, character().DisplayName, 10);
		assertNull(press(shop(307), row));
		assertEquals(str(R.string.mark_refuse_cyber), Games.toast());
	}

	@Test
	public void usesTheNetForFreeAndPaysForThePhone() {
		// The phone costs 10 less the electronics skill, floored at 0: with electronics 4 it costs
		// 6, as the skills test expects; the net row is free.
		int money = game().Money, cost = Math.max(0, 10 - character().electronics);
		assertStarted(press(shop(52), str(R.string.i_d_like_to_use_your_net_connect)), DataComm.class, Codes.Request.ACTIVITY_SHOP_SCREEN_DATACOMM, 52);
		assertEquals(money, game().Money);
		assertStarted(press(shop(103), str(R.string.use_phone)), DataComm.class, Codes.Request.ACTIVITY_SHOP_SCREEN_DATACOMM, 103);
		assertEquals(money - cost, game().Money);
	}

	@Test
	public void jacksIntoTheMatrixWithADataport() {
		// No dataport row without an implant; inserting one makes it open MatrixComm.
		assertNull(row(shop(52), str(R.string.connect_dataport)));
		db.insertCharacterImplant(1, 1, 0);
		assertStarted(press(shop(52), str(R.string.connect_dataport)), MatrixComm.class, Codes.Request.ACTIVITY_SHOP_SCREEN_MATRIXCOMM, 52);
	}

	@Test
	public void entersTheBackRoomAsARegular() {
		// Rep 2 opens the back room; rep 1 is refused in a later test.
		zoneRep(2);
		CkGameModel g = game();
		// 10 when negotiate is above 7, else 15, shown in the row with a yen sign.
		int fee = character().negotiate > 7 ? 10 : 15;
		IntentForResult r = press(shop(511), str(R.string.entertainment, "\u00a5" + fee));
		assertStarted(r, BackRoom.class, Codes.Request.ACTIVITY_SHOP_SCREEN_BACKROOM, 511);
		assertEquals(1, r.intent.getIntExtra("backroom_type_id", 0));
		assertEquals(g.Money - fee, game().Money);
		// The back room takes exactly 60 turns.
		assertEquals(g.Turn + 60, game().Turn);
	}

	@Test
	public void hasADrink() {
		CkGameModel g = game();
		GameCharacterModel c = character();
		// 7 when negotiate is above 6, else 10; a drink takes 30 turns.
		int fee = c.negotiate > 6 ? 7 : 10;
		assertNull(press(shop(460), str(R.string.have_a_drink, "\u00a5" + fee)));
		assertEquals(g.Money - fee, game().Money);
		assertEquals(g.Turn + 30, game().Turn);
		GameCharacterModel after = character();
		// MP rises by 1 below 5; only when MP is already 5 or more does HP rise by 1, and only
		// below 3.
		assertEquals(c.MP < 5 ? c.MP + 1 : c.MP, after.MP);
		assertEquals(c.MP >= 5 && c.HP < 3 ? c.HP + 1 : c.HP, after.HP);
	}

	@Test
	public void sellsAWeaponAtThePawnShop() {
		String row = str(R.string.i_have_some_a_weapon_i_would_like_to_sell_licensed_of_course);
		assertNull(row(shop(409), row));
		db.insertGameWeapon(1);
		IntentForResult r = press(shop(409), row);
		// The pawn row appears only once a weapon exists, and opens Pawn with request 10 and iid
		// 0.
		assertStarted(r, Pawn.class, 10, 409);
		assertEquals(0, r.intent.getIntExtra("iid", -1));
	}

	@Test
	public void visitsOwnSafehouse() {
		// No safehouse row until one is inserted for shop 1.
		assertNull(row(shop(1), str(R.string.safehouse)));
		db.insertSafehouse(1);
		assertStarted(press(shop(1), str(R.string.safehouse)), Safehouse.class, Codes.Request.ACTIVITY_SHOP_SCREEN_SAFEHOUSE, 1);
	}

	// ---- rules, branches and error paths

	@Test
	public void exhaustionDisablesWorkAndTheBackRoom() {
		// A thousand turns on, the connector row is replaced by a disabled too-exhausted row and
		// the back room row is disabled too.
		db.updateGameTurn(game().Turn + 1000);
		ShopScreen s = shop(4);
		assertNull(row(s, "I am here to see the Connector"));
		assertFalse(row(s, str(R.string.i_am_too_exhausted_for_work)).isEnabled());
		assertFalse(row(shop(511), str(R.string.entertainment_exhausted)).isEnabled());
	}

	@Test
	public void aFullComputerCannotStoreAnotherContract() {
		Cursor c = db.readComputer();
		c.moveToFirst();
		int mem = new ComputerModel(c).Job_mem;
		c.close();
		// Fills every job slot of the computer's Job_mem, so the connector row gives way to a
		// disabled no-room row.
		for (int i = 0; i < mem; i++)
			db.createJob(1, 2, 3, 0, 100, 0, 0, 0, game().Turn + 1000, 0);
		ShopScreen s = shop(4);
		assertNull(row(s, "I am here to see the Connector"));
		assertFalse(row(s, "I cannot store any more jobs").isEnabled());
	}

	@Test
	public void withoutCreditsTheHotelLetsYouCrashButDrinksAndTheBackRoomRefuse() {
		zoneRep(2);
		// 5 is less than every price used here: room 25, drink 7 or 10, back room 10 or 15.
		db.updateGameGold(5);
		CkGameModel g = game();
		ShopScreen s = shop(1);
		assertNull(press(s, str(R.string.i_need_a_room, "25")));
		assertEquals(str(R.string.i_will_let_you_crash_out_in_the_back_this_one_time_knight_it_is_not_kindness_you_owe_me), dialog(s));
		// Crashing out costs nothing but still passes 720 turns.
		assertEquals(g.Turn + 720, game().Turn);
		s = shop(460);
		assertNull(press(s, "Have a drink"));
		assertEquals(str(R.string.you_do_not_have_enough_credits), dialog(s));
		s = shop(511);
		assertNull(press(s, "Entertainment"));
		assertEquals(str(R.string.you_do_not_have_enough_credits), dialog(s));
		assertEquals(5, game().Money);
		// Money stays 5 and the turn moved only by the crash, so the refused drink and back room
		// changed neither.
		assertEquals(g.Turn + 720, game().Turn);
	}

	@Test
	public void skillsLowerThePhoneDrinkAndBackRoomPrices() {
		GameCharacterModel c = character();
		// With these skills the test expects phone 6, drink 7 and back room 10, so each price
		// lowers as its skill rule gives.
		db.updateCharacterSkills(1, 0, 0, 4, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, c.DisplayName, c.ProfessionId);
		zoneRep(2);
		press(shop(103), str(R.string.use_phone));
		assertEquals(1000 - 6, game().Money);
		press(shop(460), str(R.string.have_a_drink, "\u00a57"));
		assertEquals(1000 - 6 - 7, game().Money);
		press(shop(511), str(R.string.entertainment, "\u00a510"));
		assertEquals(1000 - 6 - 7 - 10, game().Money);
	}

	@Test
	public void theBackRoomIsForRegularsOnly() {
		zoneRep(1);
		int money = game().Money;
		ShopScreen s = shop(511);
		assertNull(press(s, "Entertainment"));
		assertEquals(str(R.string.regulars_only_increase_your_reputation_to_gain_access), dialog(s));
		assertEquals(money, game().Money);
	}

	@Test
	public void regionRumorsSuspendWeaponSalesAndCutThePhone() {
		CkGameModel g = game();
		// Rumors 1 and 6 in the current region at the current turn, which the test expects to stop
		// weapon sales and the phone.
		db.insertRegionRumor(1, g.Turn, 1, g.RegionId);
		db.insertRegionRumor(6, g.Turn, 1, g.RegionId);
		ShopScreen s = shop(154);
		assertNull(press(s, str(R.string.i_am_looking_for_some_self_defense)));
		assertEquals(str(R.string.haven_t_you_heard_weapon_sales_are_currently_suspended_), dialog(s));
		s = shop(103);
		assertNull(press(s, str(R.string.use_phone)));
		assertEquals(str(R.string._connection_error_), dialog(s));
		// Neither refused row took money.
		assertEquals(g.Money, game().Money);
	}

	@Test
	public void aPickupSpawnsTheDeliveryBackToTheStartShop() {
		// A type 0 pickup paying 300; after the press the only job left is a type 12 delivery from
		// shop 1 back to shop 4 paying at least 300.
		db.createJob(1, 2, 0, 0, 300, 0, 4, 1, game().Turn + 1000, 0);
		press(shop(1), str(R.string.contract_pickup));
		Cursor c = db.readAllJobs();
		assertEquals(1, c.getCount());
		c.moveToFirst();
		JobModel j = new JobModel(c);
		c.close();
		assertEquals(12, j.JobType);
		assertEquals(1, j.ShopId_Start);
		assertEquals(4, j.ShopId_End);
		assertTrue(j.Payment >= 300);
	}

	@Test
	public void threatsGoToAnEncounterAndAssassinationsToABattle() {
		db.createJob(1, 2, 6, 0, 300, 0, 4, 1, game().Turn + 1000, 0);
		ShopScreen s = shop(1);
		press(s, str(R.string.contract_threat));
		// A threat row finishes the shop with ENCOUNTER_REQUIRED and hands the job on as "jmod".
		assertEquals(Codes.Result.ENCOUNTER_REQUIRED, shadowOf(s).getResultCode());
		assertEquals(6, ((JobModel) shadowOf(s).getResultIntent().getSerializableExtra("jmod")).JobType);
		assertTrue(s.isFinishing());
		db.createJob(1, 2, 2, 0, 300, 0, 4, 1, game().Turn + 1000, 0);
		s = shop(1);
		press(s, str(R.string.contract_destroy));
		// A destroy row, type 2, finishes with COMBAT_REQUIRED instead.
		assertEquals(Codes.Result.COMBAT_REQUIRED, shadowOf(s).getResultCode());
		assertTrue(s.isFinishing());
	}

	@Test
	public void aDataCourierWithoutItsFileFails() {
		int money = game().Money;
		// The 999 in the sixth argument is what the test expects the file check to reject: the job
		// is dropped and nothing is paid.
		db.createJob(1, 2, 11, 0, 300, 999, 4, 1, game().Turn + 1000, 0);
		ShopScreen s = shop(1);
		press(s, str(R.string.contract_courier));
		assertEquals(str(R.string.the_file_is_corrupt_or_missing_you_have_failed), dialog(s));
		assertEquals(0, jobs());
		assertEquals(money, game().Money);
	}

	@Test
	public void leavingDropsExpiredContractsWithARepLoss() {
		// Due one turn before now, so it has already expired when the shop is left.
		db.createJob(1, 2, 3, 0, 300, 0, 4, 9, game().Turn - 1, 0);
		int rep = rank(1).Rep;
		ShopScreen s = shop(1);
		press(s, "Leave Building");
		assertTrue(s.isFinishing());
		assertEquals(0, jobs());
		// The rep lost is exactly job type 3's computer-cancel loss.
		assertEquals(rep - JobFactory.getJobType(3).getRepLossOnComputerCancel(), rank(1).Rep);
	}
}
