package com.syderia.games.cyberknights.act.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.combat.GameOver;
import com.syderia.games.cyberknights.act.Help;
import com.syderia.games.cyberknights.act.Options;
import com.syderia.games.cyberknights.act.combat.Loss;
import com.syderia.games.cyberknights.act.combat.Victory;
import com.syderia.games.cyberknights.act.map.RegionMapWidget;
import com.syderia.games.cyberknights.act.map.RegionMiniMap;
import com.syderia.games.cyberknights.act.map.WorldMiniMap;
import com.syderia.games.cyberknights.act.screen.EncounterMediator;
import com.syderia.games.cyberknights.act.screen.ShopScreen;
import com.syderia.games.cyberknights.act.status.StatusComputer;
import com.syderia.games.cyberknights.act.status.StatusEmpire_Single;
import com.syderia.games.cyberknights.act.status.StatusEquipment;
import com.syderia.games.cyberknights.act.status.StatusMain;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.view.RegionSurfaceView;
import com.syderia.games.cyberknights.view.RegionSurfaceView_Combat;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.view.CellMapSurfaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Random;

/** The city map: RegionEngine with its walking view, the test playing the device's surface. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RegionEngineTest {
	private ActivityController<RegionEngine> ctl;
	private RegionEngine engine;
	private RegionSurfaceView view;
	private int gameId;

	@Before
	public void setUp() {
		Codes.Cache.ClearDests();
		Codes.Cache.ROUNDS_BETWEEN_ENC = 21;
		gameId = Games.newGame(3); // starts in region 31 at (2, 50)
	}

	@After
	public void tearDown() {
		if (view != null) view.surfaceDestroyed(view.getHolder());
	}

	/** Moves the saved game, then opens the map as the menu does. */
	private void open(int region, int x, int y, int turn) throws Exception {
		DbGameAdapter db = Games.open(gameId);
		if (region > 0) db.updateGameZone(region, x, y, turn);
		db.close();
		ctl = Robolectric.buildActivity(RegionEngine.class);
		engine = ctl.get();
		while (shadowOf(engine).getNextStartedActivityForResult() != null) ; // the new game's cinema
		while (shadowOf(engine).getNextStartedActivity() != null) ;
		ctl.setup();
		surface();
		idle(500);
	}

	/** Plays the device: creates the surface of the map view now shown (a new region builds a new view). */
	private void surface() {
		ViewGroup g = engine.findViewById(R.id.mapLayout);
		for (int i = 0; i < g.getChildCount(); i++) {
			if (g.getChildAt(i) instanceof RegionSurfaceView && g.getChildAt(i) != view) {
				if (view != null) view.surfaceDestroyed(view.getHolder());
				view = (RegionSurfaceView) g.getChildAt(i);
				SurfaceHolder h = view.getHolder();
				view.surfaceCreated(h);
				view.surfaceChanged(h, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
			}
		}
	}

	/** Lets the map thread run in real time while the main looper is idled. */
	private static void idle(long ms) throws InterruptedException {
		for (long t = 0; t < ms; t += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
	}

	/** Waits (at most 15 s) until the sprite stands still on (x, y). */
	private void waitAt(int x, int y) throws Exception {
		for (int i = 0; i < 750 && !(view.mSprite.X == x && view.mSprite.Y == y && !view.isWalking); i++) idle(20);
		assertEquals(x + "," + y, view.mSprite.X + "," + view.mSprite.Y);
	}

	private int offset(String name) throws Exception {
		Field f = CellMapSurfaceView.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.getInt(view);
	}

	/** Touches the middle of a cell as a finger would. */
	private void tap(int cx, int cy) throws Exception {
		float x = cx * view.cellWidth - offset("cellOffsetX") + view.cellWidth / 2f;
		float y = cy * view.cellHeight - offset("cellOffsetY") + view.cellHeight / 2f;
		assertTrue("cell on screen", x > 0 && y > 0 && x < view.getWidth() && y < view.getHeight());
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private CkGameModel game() {
		return Games.game(gameId);
	}

	private GameCharacterModel leader() {
		return Games.character(gameId, 1);
	}

	private ShadowActivity.IntentForResult started(Activity a, Class<?> cls) {
		ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
		assertNotNull("started " + cls.getSimpleName(), r);
		assertEquals(cls.getName(), r.intent.getComponent().getClassName());
		return r;
	}

	private Intent startedPlain(Class<?> cls) {
		Intent i = shadowOf(engine).getNextStartedActivity();
		assertNotNull("started " + cls.getSimpleName(), i);
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return i;
	}

	/** Hands a screen's result back to the map the way the device does: paused, result, resumed. */
	private void result(Intent request, int code, Intent data) throws Exception {
		ctl.pause();
		shadowOf(engine).receiveResult(request, code, data);
		ctl.resume();
		surface();
		idle(700);
	}

	/** Seeds the shared random source so that the next roll of nextInt(bound) is 12 (an encounter). */
	private static void rollTwelve(int bound) {
		long s = 0;
		while (new Random(s).nextInt(bound) != 12) s++;
		MathUtil.RND.setSeed(s);
	}

	// A tap walks the character by path, a turn per step; leaving the map saves region, cell and turn.
	@Test
	public void walkByTapSavesPosition() throws Exception {
		open(0, 0, 0, 0);
		int turn = game().Turn;
		tap(5, 47);
		waitAt(5, 47);
		ctl.pause();
		CkGameModel g = game();
		assertEquals(31, g.RegionId);
		assertEquals(5, g.TileX);
		assertEquals(47, g.TileY);
		assertEquals(turn + 3, g.Turn);
	}

	// Stepping onto an edge's exit opens the neighbour, entering on the facing side, shown at once.
	@Test
	public void edgeStepChangesRegion() throws Exception {
		open(31, 58, 30, 10);
		RegionSurfaceView before = view;
		tap(59, 30);
		for (int i = 0; i < 200 && engine.findViewById(R.id.mapLayout) != null && ((ViewGroup) engine.findViewById(R.id.mapLayout)).indexOfChild(before) >= 0; i++) idle(20);
		surface();
		assertNotSame(before, view);
		assertEquals(32, game().RegionId);
		assertEquals(1, view.mSprite.X);
		assertEquals(30, view.mSprite.Y);
		int y = view.mSprite.Y * view.cellHeight - offset("cellOffsetY");
		assertTrue("player on screen", y >= 0 && y < view.getHeight());
	}

	// The go button opens the navigator; a tile picked there, or a shop tapped twice on the
	// region minimap, becomes the walk target; the minimap leads to the world map and back.
	@Test
	public void navigatorAndMinimapsSetWalkTarget() throws Exception {
		open(0, 0, 0, 0);
		engine.findViewById(R.id.button_go).performClick();
		ShadowActivity.IntentForResult nav = started(engine, RegionMapWidget.class);
		assertEquals(31, nav.requestCode);
		RegionMapWidget w = Robolectric.buildActivity(RegionMapWidget.class, nav.intent).setup().get();
		float px = 2.66666f;
		w.findViewById(R.id.image_minimap).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20 * px + 1, 40 * px + 1, 0));
		assertTrue(w.isFinishing());
		assertEquals(Codes.Result.NAVI_REQUIRED, shadowOf(w).getResultCode());
		result(nav.intent, Codes.Result.NAVI_REQUIRED, shadowOf(w).getResultIntent());
		assertEquals(20, Codes.Cache.X_DEST);
		assertEquals(40, Codes.Cache.Y_DEST);
		assertTrue(view.isWalking);
		tap(view.mSprite.X, view.mSprite.Y); // a tap while walking stops
		idle(200);
		assertFalse(view.isWalking);

		engine.click_minimap(null);
		ShadowActivity.IntentForResult mini = started(engine, RegionMiniMap.class);
		RegionMiniMap m = Robolectric.buildActivity(RegionMiniMap.class, mini.intent).setup().get();
		View shop = m.findViewById(R.id.minimap_shop);
		shop.performClick();
		assertFalse(m.isFinishing());
		shop.performClick();
		assertEquals(Codes.Result.NAVI_REQUIRED, shadowOf(m).getResultCode());
		Intent data = shadowOf(m).getResultIntent();
		int x = data.getIntExtra("XXxX", -1), y = data.getIntExtra("YYyY", -1);
		assertTrue("a citizen stands north of the target", view.mapSprites.GetCitizenForCell(x, y - 1) > 0);

		RegionMiniMap m2 = Robolectric.buildActivity(RegionMiniMap.class, mini.intent).setup().get();
		m2.go_minimap(null);
		assertTrue(m2.isFinishing());
		Intent world = shadowOf(m2).getNextStartedActivity();
		assertEquals(WorldMiniMap.class.getName(), world.getComponent().getClassName());
		WorldMiniMap wm = Robolectric.buildActivity(WorldMiniMap.class, world).setup().get();
		View r32 = new View(wm);
		r32.setTag("32");
		wm.go_region(r32);
		Intent back = shadowOf(wm).getNextStartedActivity();
		assertEquals(32, back.getIntExtra("regionidd", 0));
		Robolectric.buildActivity(RegionMiniMap.class, back).setup();
	}

	// Standing on a story trigger cell runs its block: its dialog shows over the map until Next.
	@Test
	public void triggerCellShowsStoryDialog() throws Exception {
		open(31, 5, 32, 10);
		tap(5, 30); // block 430's trigger cell
		View text = null;
		for (int i = 0; i < 300 && (text = engine.findViewById(R.id.toast_text)) == null; i++) idle(20);
		assertNotNull("story dialog shown", text);
		assertTrue(view.mBlockIsRunning);
		View panel = text;
		while (((View) panel.getParent()).getId() != android.R.id.content) panel = (View) panel.getParent();
		engine.findViewById(R.id.next_btn).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull("the panel is gone after Next", panel.getParent());
		assertTrue("handed on: the entry block of region 25", stored(1207, 25));
		assertTrue("handed on: a choice on this map", stored(1208, 31));
	}

	private boolean stored(int block, int region) {
		DbGameAdapter db = Games.open(gameId);
		boolean found = Games.blockIds(db, region).contains(block);
		db.close();
		return found;
	}

	/** Opens the map with a story block stored as the blocks that hand it on store it. */
	private void openWithBlock(int block, int region, int x, int y) throws Exception {
		DbGameAdapter db = Games.open(gameId);
		db.insertNewGameBlock(block, region, 0);
		db.close();
		open(region, x, y, 10);
	}

	// Entering a region plays its entry block, here a shop of region 25.
	@Test
	public void entryBlockRunsOnEnteringItsRegion() throws Exception {
		openWithBlock(1207, 25, 30, 58);
		ShadowActivity.IntentForResult shop = started(engine, ShopScreen.class);
		assertEquals(25, shop.intent.getIntExtra("sid", 0));
	}

	// A choice on a trigger cell; Yes and No each run their follow-up, whose dialog follows, and use the choice
	// up: standing on its cell brings it back no more.
	@Test
	public void mapChoiceYesAndNoRunTheirFollowUps() throws Exception {
		openWithBlock(1208, 31, 15, 31);
		for (int answer : new int[] {R.id.button1, R.id.button2}) {
			tap(15, 30);
			View button = null;
			for (int i = 0; i < 300 && (button = engine.findViewById(answer)) == null; i++) idle(20);
			button.performClick();
			TextView text = null;
			for (int i = 0; i < 300 && ((text = engine.findViewById(R.id.toast_text)) == null || !text.getText().toString().startsWith("Static")); i++) idle(20);
			assertEquals(answer == R.id.button1 ? "Static diag 485" : "Static diag 486", text.getText().toString());
			engine.findViewById(R.id.next_btn).performClick();
			idle(1500);
			assertNull("no choice comes back", engine.findViewById(answer));
			assertFalse("the answer removed the choice block", stored(1208, 31));
			tap(15, 31);
			waitAt(15, 31);
			DbGameAdapter db = Games.open(gameId);
			db.insertNewGameBlock(1208, 31, 0);
			db.close();
			engine.refreshRegionZoneBlocks();
		}
	}

	// A block on a trigger cell starts its battle.
	@Test
	public void mapBlockStartsABattle() throws Exception {
		openWithBlock(1209, 31, 17, 32);
		tap(17, 30);
		ViewGroup g = engine.findViewById(R.id.mapLayout);
		for (int i = 0; i < 300 && !(g.getChildAt(0) instanceof RegionSurfaceView_Combat); i++) idle(20);
		assertTrue(g.getChildAt(0) instanceof RegionSurfaceView_Combat);
		assertEquals(1, engine.mGame.pendingBattleId);
		View battle = g.getChildAt(0);
		idle(500);
		assertEquals("the battle starts once", battle, g.getChildAt(0));
	}

	// The end of a battle that no story block started leaves the region's stored blocks as they are.
	@Test
	public void aBattleEndLeavesTheRegionsStoryBlocks() throws Exception {
		open(0, 0, 0, 0);
		DbGameAdapter db = Games.open(gameId);
		List<Integer> blocks = Games.blockIds(db, 31);
		db.close();
		assertFalse(blocks.isEmpty());
		Intent victory = new Intent(engine, Victory.class);
		engine.startActivityForResult(victory, Codes.Request.ACTIVITY_COMBAT_VICTORY);
		result(victory, Activity.RESULT_OK, new Intent());
		db = Games.open(gameId);
		assertEquals(blocks, Games.blockIds(db, 31));
		db.close();
	}

	// Tapping the shop front next to the character opens that shop.
	@Test
	public void shopFrontOpensShop() throws Exception {
		open(31, 4, 3, 10);
		tap(4, 2);
		idle(100);
		ShadowActivity.IntentForResult shop = started(engine, ShopScreen.class);
		assertEquals(Codes.Request.ACTIVITY_SHOP_SCREEN, shop.requestCode);
		assertEquals(31, shop.intent.getIntExtra("sid", 0));
		assertFalse(Robolectric.buildActivity(ShopScreen.class, shop.intent).setup().get().isFinishing());
	}

	/** A shop front tapped while the map is paused, its database closed, opens nothing, and later taps still work. */
	@Test
	public void aTapWhilePausedDoesNotLockTheMap() throws Exception {
		open(31, 4, 3, 10);
		ctl.pause();
		tap(4, 2);
		idle(100);
		ctl.resume();
		surface();
		tap(4, 2);
		idle(100);
		started(engine, ShopScreen.class);
	}

	/** Opens the map at (2, 50) of region 31 on this turn with the next encounter roll a hit. */
	private void openWithLuckyRoll(int turn) throws Exception {
		open(31, 2, 50, turn);
		GameCharacterModel c = leader();
		Codes.Cache.ROUNDS_BETWEEN_ENC = -1;
		rollTwelve(c.stealth + 42 + c.perception);
	}

	// A step's encounter roll opens the encounter; when it ends, the walk goes on to its target.
	@Test
	public void streetEncounterInterruptsWalk() throws Exception {
		openWithLuckyRoll(800);
		tap(6, 50);
		ShadowActivity.IntentForResult enc = null;
		for (int i = 0; i < 200 && enc == null; i++) {
			idle(20);
			enc = shadowOf(engine).getNextStartedActivityForResult();
		}
		assertNotNull("encounter started", enc);
		assertEquals(EncounterMediator.class.getName(), enc.intent.getComponent().getClassName());
		assertEquals(Codes.Request.ACTIVITY_SCREEN_ENCOUNTER, enc.requestCode);
		assertFalse(view.isWalking);
		result(enc.intent, Activity.RESULT_OK, new Intent());
		assertTrue(view.isWalking);
		waitAt(6, 50);
	}

	// The HUD shows money and opens status, equipment, computer and the zone's faction.
	@Test
	public void hudOpensStatusScreens() throws Exception {
		open(0, 0, 0, 0);
		assertEquals(String.valueOf(game().Money), ((TextView) engine.findViewById(R.id.txt_map_credits)).getText().toString());
		engine.toast_heat(null);
		assertNotNull(ShadowToast.getLatestToast());
		engine.toast_ammo(null);
		engine.findViewById(R.id.map_status_img_btn).performClick();
		startedPlain(StatusMain.class);
		engine.findViewById(R.id.button_eq).performClick();
		startedPlain(StatusEquipment.class);
		engine.findViewById(R.id.button_computer).performClick();
		startedPlain(StatusComputer.class);
		engine.findViewById(R.id.imageView2).performClick();
		ShadowActivity.IntentForResult f = started(engine, StatusEmpire_Single.class);
		assertEquals(Codes.Request.ACTIVITY_SCREEN_STATUS, f.requestCode);
		assertEquals(8, f.intent.getIntExtra("empid", 0));
	}

	// With several fighters the HUD portrait opens the team strip; a portrait there
	// makes that member the active one.
	@Test
	public void teamStripChangesActiveCharacter() throws Exception {
		DbGameAdapter db = Games.open(gameId);
		int id = (int) CkGameDataManager.InsertCharacter("", 4, db, 3, 0);
		db.close();
		open(0, 0, 0, 0);
		engine.findViewById(R.id.map_status_img_btn).performClick();
		View strip = engine.findViewById(R.id.zone_chars_container);
		assertEquals(View.VISIBLE, strip.getVisibility());
		ViewGroup team = engine.findViewById(R.id.zone_chars);
		assertEquals(2, team.getChildCount());
		team.getChildAt(1).performClick();
		assertEquals(id, game().CharacterActive);
		assertEquals(View.GONE, strip.getVisibility());
	}

	// The menu opens help and options and quits; Back asks first.
	@Test
	public void menuHelpOptionsQuit() throws Exception {
		open(0, 0, 0, 0);
		shadowOf(engine).clickMenuItem(4);
		startedPlain(Help.class);
		shadowOf(engine).clickMenuItem(5);
		startedPlain(Options.class);
		key(KeyEvent.KEYCODE_BACK);
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(20);
		assertFalse(engine.isFinishing());
		shadowOf(engine).clickMenuItem(7);
		assertTrue(engine.isFinishing());
	}

	// A character saved on a blocked cell is offered a move to the region's death cell.
	@Test
	public void stuckCharacterMovesToDeathCell() throws Exception {
		open(31, 4, 2, 10); // a shop front
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotNull(d);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(20);
		assertTrue(engine.isFinishing());
		ctl.pause();
		CkGameModel g = game();
		assertEquals(34, g.RegionId);
		assertEquals(55, g.TileX);
		assertEquals(51, g.TileY);
	}

	// A dead leader ends the game; a downed one loses, and respawns at the death cell with
	// contact jobs failed.
	@Test
	public void deathAndLoss() throws Exception {
		DbGameAdapter db = Games.open(gameId);
		db.updateCharacterStatus(1, 2);
		db.close();
		open(0, 0, 0, 0);
		assertTrue(engine.isFinishing());
		startedPlain(GameOver.class);
		view.surfaceDestroyed(view.getHolder());
		view = null;

		db = Games.open(gameId);
		db.updateCharacterStatus(1, 1);
		db.updateCharacterCombat(1, 0, 5);
		db.createJob(8, 5, 1, 0, 100, 0, 31, 82, 9999, 3);
		int turn = game().Turn;
		db.close();
		open(0, 0, 0, 0);
		ShadowActivity.IntentForResult loss = started(engine, Loss.class);
		assertEquals(Codes.Request.ACTIVITY_COMBAT_LOSS, loss.requestCode);
		result(loss.intent, Activity.RESULT_OK, null);
		CkGameModel g = game();
		assertEquals(34, g.RegionId);
		assertEquals(55, g.TileX);
		assertEquals(51, g.TileY);
		assertEquals(turn + 440, g.Turn);
		assertEquals(3, leader().HP);
		db = Games.open(gameId);
		Cursor jobs = db.readAllJobs();
		assertEquals(0, jobs.getCount());
		jobs.close();
		db.close();
	}

	// Rules of the walk: a far shop front is approached from the cell below it, where the go
	// button enters it; a drag scrolls without walking; an edge is a wall away from its exits.
	@Test
	public void farCitizenDragAndClosedEdge() throws Exception {
		open(31, 6, 5, 10);
		tap(4, 2);
		waitAt(4, 3);
		engine.findViewById(R.id.button_go).performClick();
		assertEquals(31, started(engine, ShopScreen.class).intent.getIntExtra("sid", 0));

		int before = offset("cellOffsetX");
		drag(300, 150);
		assertEquals(before + 150, offset("cellOffsetX"));
		drag(100, 500);
		assertEquals("clamped to the map", 0, offset("cellOffsetX"));
		assertFalse(view.isWalking);
		assertEquals(3, view.mSprite.Y);

		RegionSurfaceView v = view;
		tap(4, 0); // region 31's northern neighbour is reached only through (30, 0)
		idle(500);
		waitAt(4, 3);
		assertEquals(v, view);
		ctl.pause();
		assertEquals(31, game().RegionId);
	}

	private void drag(int fromX, int toX) throws Exception {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 200, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
		idle(200);
	}

	// The same lucky roll brings no encounter before turn 720.
	@Test
	public void noStreetEncounterEarly() throws Exception {
		openWithLuckyRoll(100);
		tap(4, 50);
		waitAt(4, 50);
		assertNull(shadowOf(engine).getNextStartedActivityForResult());
	}

	// A long press on a smart d-pad arrow heads for the region's exit cell; the
	// hardware d-pad walks to an edge and its centre key stops.
	@Test
	public void dpadWalks() throws Exception {
		open(1, 50, 20, 10);
		engine.findViewById(R.id.gb_east).performLongClick();
		assertEquals(59, Codes.Cache.X_DEST);
		assertEquals(13, Codes.Cache.Y_DEST);
		assertTrue(view.isWalking);
		key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse(view.isWalking);
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(59, Codes.Cache.Y_DEST);
		assertTrue(view.isWalking);
	}

	private void key(int code) {
		engine.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
	}

	// A downed active member other than the leader brings no loss.
	@Test
	public void downedMemberIsNoLoss() throws Exception {
		DbGameAdapter db = Games.open(gameId);
		int id = (int) CkGameDataManager.InsertCharacter("", 4, db, 3, 0);
		db.updateGameActiveCharacter(id);
		db.updateCharacterCombat(id, 0, 5);
		db.close();
		open(0, 0, 0, 0);
		assertNull(shadowOf(engine).getNextStartedActivityForResult());
		assertFalse(engine.isFinishing());
	}
}
