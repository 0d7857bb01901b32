package com.syderia.games.cyberknights.act.combat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.engine.RegionEngine;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.GameCharacterSpriteModel;
import com.syderia.games.cyberknights.model.GameMonsterModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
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

import java.util.ArrayList;

/** The battle view of RegionEngine and the combat screens it starts, with the extras it passes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CombatTest {
	private int gameId;
	private DbGameAdapter db;
	private RegionEngine engine;
	private RegionSurfaceView_Combat battle;

	@Before
	public void setUp() {
		MathUtil.RND.setSeed(7);
		gameId = Games.newGame(3);
		db = Games.open(gameId);
	}

	@After
	public void tearDown() {
		db.close();
	}

	/** Opens the city map and starts a battle the way a battle block does. */
	private RegionSurfaceView_Combat fight(int battleId) {
		engine = Robolectric.buildActivity(RegionEngine.class).setup().get();
		engine.mGame.pendingBattleId = battleId;
		engine.readyRegionCellMapCombat(-1);
		ViewGroup g = engine.findViewById(R.id.mapLayout);
		for (int i = 0; i < g.getChildCount(); i++) {
			if (g.getChildAt(i) instanceof RegionSurfaceView_Combat) battle = (RegionSurfaceView_Combat) g.getChildAt(i);
		}
		return battle;
	}

	/** Runs the battle view's update ticks until the engine starts another screen. */
	private Intent tick() throws InterruptedException {
		for (int i = 0; i < 40; i++) {
			battle.onUpdate();
			Intent next = shadowOf(engine).getNextStartedActivity();
			if (next != null) return next;
			Thread.sleep(60);
		}
		return null;
	}

	private <T extends Activity> T start(Class<T> type, Intent extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
		if (extras != null) i.putExtras(extras);
		return Robolectric.buildActivity(type, i).setup().get();
	}

	private GameCharacterModel hero() {
		Cursor c = db.readGameCharacterStatsForCombat();
		c.moveToFirst();
		GameCharacterModel m = new GameCharacterModel(c);
		c.close();
		return m;
	}

	private WorldStateModel world() {
		Cursor c = db.readGame();
		c.moveToFirst();
		WorldStateModel w = new WorldStateModel(c);
		c.close();
		return w;
	}

	private int count(Cursor c) {
		int n = c.getCount();
		c.close();
		return n;
	}

	@Test
	public void J40_aBattleOpensWithTheRosterAndRaisesHeatEachRound() throws Exception {
		int heat = world().AbsoluteHeat;
		fight(1);
		assertTrue(battle.mBadGuys.size() > 0);
		assertEquals(1, battle.mGoodGuys.size());
		Intent roster = tick();
		assertEquals(Roster.class.getName(), roster.getComponent().getClassName());
		assertEquals(heat + 1, world().AbsoluteHeat);
		assertEquals(hero().ActionPoints, battle.mGoodGuys.values().iterator().next().gameCharacter.ActionPoints);

		Roster r = start(Roster.class, roster.getExtras());
		r.click_done(null);
		assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
		shadowOf(engine).receiveResult(roster, Activity.RESULT_OK, shadowOf(r).getResultIntent());
		Intent next = tick();
		assertTrue(next == null || next.getComponent().getClassName().contains("Defend"));
	}
}
