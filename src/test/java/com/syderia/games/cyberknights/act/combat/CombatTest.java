package com.syderia.games.cyberknights.act.combat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.engine.RegionEngine;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.GameCharacterSpriteModel;
import com.syderia.games.cyberknights.model.GameMonsterModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.cyberknights.view.RegionSurfaceView_Combat;
import com.syderia.games.storyteller.utility.MathUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/** The battle view of RegionEngine and the combat screens it starts, with the extras it passes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class CombatTest {
	private int gameId;
	private DbGameAdapter db;
	private ActivityController<RegionEngine> ctl;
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
		if (battle != null) battle.surfaceDestroyed(battle.getHolder());
		db.close();
	}

	/** Opens the city map and starts a battle the way a battle block does. */
	private RegionSurfaceView_Combat fight(int battleId) {
		ctl = Robolectric.buildActivity(RegionEngine.class).setup();
		engine = ctl.get();
		shadowOf(Looper.getMainLooper()).idle();
		while (shadowOf(engine).getNextStartedActivity() != null) ;
		engine.mGame.pendingBattleId = battleId;
		engine.readyRegionCellMapCombat(-1);
		ViewGroup g = engine.findViewById(R.id.mapLayout);
		for (int i = 0; i < g.getChildCount(); i++) {
			if (g.getChildAt(i) instanceof RegionSurfaceView_Combat) battle = (RegionSurfaceView_Combat) g.getChildAt(i);
		}
		return battle;
	}

	/** Plays the device: the battle view's surface appears and its map thread runs the update ticks. */
	private void run() {
		battle.surfaceCreated(battle.getHolder());
		battle.surfaceChanged(battle.getHolder(), PixelFormat.RGBA_8888, battle.getWidth(), battle.getHeight());
	}

	/** Waits (up to 4 s) until the battle starts another screen. */
	private Intent next() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(engine).getNextStartedActivity();
			if (next != null) return next;
			Thread.sleep(40);
		}
		return null;
	}

	private <T extends Activity> T start(Class<T> type, Bundle extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
		if (extras != null) i.putExtras(extras);
		return Robolectric.buildActivity(type, i).setup().get();
	}

	private GameCharacterModel hero() {
		return Games.character(db, 1);
	}

	private WorldStateModel world() {
		return Games.world(db);
	}

	private int count(Cursor c) {
		int n = c.getCount();
		c.close();
		return n;
	}

	/** A battle: both sides placed, the first round raises heat by 1 and shows the Roster (req 28). */
	@Test
	public void aBattleOpensWithTheRosterAndRaisesHeatEachRound() throws Exception {
		int heat = world().AbsoluteHeat;
		fight(1);
		run();
		assertTrue(battle.mBadGuys.size() > 0);
		assertEquals(1, battle.mGoodGuys.size());
		Intent roster = next();
		assertEquals(Roster.class.getName(), roster.getComponent().getClassName());
		assertEquals(heat + 1, world().AbsoluteHeat);
		assertEquals(hero().ActionPoints, battle.mGoodGuys.values().iterator().next().gameCharacter.ActionPoints);

		Roster r = start(Roster.class, roster.getExtras());
		r.click_done(null);
		assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
		shadowOf(engine).receiveResult(roster, Activity.RESULT_OK, shadowOf(r).getResultIntent());
		// the initiative leader acts: a monster attacks (Defend) or the knight takes control
		Intent next = next();
		assertTrue(next == null || next.getComponent().getClassName().contains("Defend"));
	}

	/** Coming back to a battle with the knight out of mental points starts no Loss: the battle decides. */
	@Test
	public void resumingABattleWithTheKnightOutOfMentalPointsStartsNoLoss() {
		fight(1);
		engine.mCharacter.MP = 0;
		ctl.pause().resume();
		for (Intent i; (i = shadowOf(engine).getNextStartedActivity()) != null;)
			assertNotEquals(Loss.class.getName(), i.getComponent().getClassName());
	}

	/** Menu Surrender, confirmed, ends the battle in the Loss screen (req 19). */
	@Test
	public void surrenderingLosesTheBattle() throws Exception {
		fight(1);
		engine.onMenuItemSelected(0, new RoboMenuItem(Codes.Menu.MENU_SURRENDER));
		Games.yes();
		run();
		Intent loss = next();
		assertEquals(Loss.class.getName(), loss.getComponent().getClassName());
	}

	private Intent versus(GameMonsterModel foe, GameCharacterModel me, int range) {
		Intent i = new Intent();
		i.putExtra("mmod", foe);
		i.putExtra("scim", me);
		i.putExtra("attwepid", me.WeaponActive);
		i.putExtra("range_count", range);
		return i;
	}

	/** Attack a 1-HP target: the weapon's AP once; a kill (res 11) costs 1 rep; the battle view drops the dead. */
	@Test
	public void attackingSpendsTheWeaponsAPOnceAndAKillCostsRepWithTheTargetsFaction() throws Exception {
		fight(1);
		GameCharacterModel me = battle.mGoodGuys.values().iterator().next().gameCharacter;
		GameMonsterModel foe = battle.mBadGuys.values().iterator().next();
		foe.HitPoints = 1;
		int ap = me.ActionPoints;
		int rep = rank(foe.EmpireId);
		Class<? extends Activity> screen = me.mWeaponModel1.Range == 1 ? Attack_Melee.class : Attack.class;
		Activity a = start(screen, versus(foe, me, me.mWeaponModel1.OptRange).getExtras());
		Button attack = a.findViewById(R.id.button_attack);
		while (attack.isEnabled()) attack.performClick();
		assertEquals(ap - me.mWeaponModel1.ActionPoints, hero().ActionPoints);
		a.findViewById(R.id.button_done).performClick();
		int code = shadowOf(a).getResultCode();
		GameMonsterModel back = (GameMonsterModel) shadowOf(a).getResultIntent().getSerializableExtra("mmod");
		if (code == Codes.Result.TARGET_KILLED) assertEquals(rep - 1, rank(foe.EmpireId));
		else assertEquals(rep, rank(foe.EmpireId));
		Intent sent = new Intent(engine, screen);
		engine.startActivityForResult(sent, 7);
		shadowOf(engine).receiveResult(sent, code, shadowOf(a).getResultIntent());
		assertEquals(back.HitPoints > 0 && back.SpiritPoints > 0, battle.mBadGuys.containsKey(foe.Id));
	}

	/** A hacker's Jam (2 AP) on a drone with one AP over the weapon's cost leaves too little to attack: Attack turns off. */
	@Test
	public void jammingADroneLeavesTooLittleToAttack() throws Exception {
		fight(1);
		GameCharacterModel me = battle.mGoodGuys.values().iterator().next().gameCharacter;
		GameMonsterModel foe = battle.mBadGuys.values().iterator().next();
		me.ProfessionId = 0;
		me.hacking = 3;
		me.ActionPoints = me.mWeaponModel1.ActionPoints + 1;
		foe.Type = 3;
		Class<? extends Activity> screen = me.mWeaponModel1.Range == 1 ? Attack_Melee.class : Attack.class;
		Activity a = start(screen, versus(foe, me, 1).getExtras());
		a.findViewById(R.id.button_special).performClick();
		assertFalse(a.findViewById(R.id.button_attack).isEnabled());
	}

	/** A monster that sees no target and cannot take a step stays in its cell and still pays 3 AP, so the round can end. */
	@Test
	public void aMonsterThatCannotStepStaysPutAndPaysForTheMove() throws Exception {
		fight(1);
		run();
		assertEquals(Roster.class.getName(), next().getComponent().getClassName());
		GameMonsterModel foe = battle.mBadGuys.values().iterator().next();
		foe.AttackRange = 0;
		foe.MoveRange = 0;
		foe.ActionPoints = 6;
		int x = foe.X, y = foe.Y;
		Field sprite = RegionSurfaceView_Combat.class.getDeclaredField("currentComputerSprite");
		Method turn = RegionSurfaceView_Combat.class.getDeclaredMethod("onUpdate_computerSprite");
		sprite.setAccessible(true);
		turn.setAccessible(true);
		sprite.set(battle, foe);
		battle.ready_flag_computerTurn_Move = true;
		turn.invoke(battle); // plans the move
		turn.invoke(battle); // commits it
		assertEquals(x + "," + y, foe.X + "," + foe.Y);
		assertEquals(3, foe.ActionPoints);
	}

	/** Death mode 1: an ally down at 0 HP is lost for good (status 8) and their gear is offered as loot when the battle is won. */
	@Test
	public void aFallenAllysGearGoesToTheVictoryLoot() throws Exception {
		deathMode(1);
		int ally = (int) CkGameDataManager.InsertCharacter("Ally", 4, db, 3, 1);
		fight(1);
		run();
		assertEquals(Roster.class.getName(), next().getComponent().getClassName());
		GameCharacterModel gear = null;
		for (GameCharacterSpriteModel s : battle.mGoodGuys.values()) if (s.gameCharacter.Id == ally) gear = s.gameCharacter;
		db.updateCharacterCombat(ally, 0, 5);
		GameMonsterModel last = null;
		for (GameMonsterModel m : battle.mBadGuys.values()) {
			m.HitPoints = 0;
			last = m;
		}
		Intent defend = new Intent(engine, Defend.class);
		engine.startActivityForResult(defend, 8);
		shadowOf(engine).getNextStartedActivity();
		shadowOf(engine).receiveResult(defend, Activity.RESULT_OK, new Intent().putExtra("mmod", last));
		Intent victory = next();
		assertEquals(Victory.class.getName(), victory.getComponent().getClassName());
		assertEquals(gear.Weapon1, victory.getIntExtra("loot_weapon1", -1));
		assertEquals(gear.Armor, victory.getIntExtra("loot_armor", -1));
		Cursor c = db.readGameCharacterStatsAnyStatus();
		while (c.moveToNext()) if (c.getInt(0) == ally) assertEquals(8, new GameCharacterModel(c).Status);
		c.close();
	}

	/** A light pistol (clip 8, 3 AP, 2 shots): each shot takes a round, the AP go once, an empty clip cannot fire. */
	@Test
	public void rangedShotsUseOneRoundEachAndAnEmptyClipCannotFire() throws Exception {
		db.updateCharacterWeapons(hero().Id, 1, 0);
		db.updateGameAmmo(20, 0, 0);
		fight(1);
		GameCharacterModel me = battle.mGoodGuys.values().iterator().next().gameCharacter;
		GameMonsterModel foe = battle.mBadGuys.values().iterator().next();
		foe.HitPoints = 99;
		foe.SpiritPoints = 99;
		int ap = me.ActionPoints;
		assertEquals(8, me.Weapon1_Clip);
		Attack a = start(Attack.class, versus(foe, me, 2).getExtras());
		Button attack = a.findViewById(R.id.button_attack);
		int shots = 0;
		for (; attack.isEnabled() && shots < 9; shots++) attack.performClick();
		assertEquals(2, shots);
		assertEquals(6, hero().Weapon1_Clip);
		assertEquals(ap - 3, hero().ActionPoints);
		me.Weapon1_Clip = 0;
		me.ActionPoints = ap;
		a = start(Attack.class, versus(foe, me, 2).getExtras());
		assertFalse(a.findViewById(R.id.button_attack).isEnabled());
	}

	/** After a win: ammo and a search of the region's loot group each add an item; either rules out sneaking out. */
	@Test
	public void victoryAmmoAndSearchAddItemsAndRuleOutStealth() {
		Bundle b = new Bundle();
		b.putInt("empid", 2);
		Victory v = start(Victory.class, b);
		int items = count(db.readGameItems());
		Games.press(v, "Take ammo");
		Games.press(v, "Search");
		assertEquals(items + 2, count(db.readGameItems()));
		assertEquals(1, db.count_Equipment(131) > 0 ? 1 : 0);
		assertFalse(v.findViewById(R.id.button2).isEnabled());
	}

	/** Intimidating rules out sneaking out; the team rows show no Rename here. */
	@Test
	public void victoryIntimidateRulesOutSneakingOut() {
		Bundle b = new Bundle();
		b.putInt("empid", 2);
		Victory v = start(Victory.class, b);
		Games.press(v, "Intimidate");
		assertFalse(Games.button(v, "Sneak out").isEnabled());
		assertNull(Games.button(v, "Rename"));
	}

	private int rank(int empire) {
		return Games.rank(db, empire).Rep;
	}

	/** Sets the death mode of the world state. */
	private void deathMode(int mode) {
		WorldStateModel w = world();
		db.updateWorldState_Setup(w.GameHandicap, w.HostilityIndex, w.EconIndex, mode);
	}

	/** Monster turn: Dodge costs 1 AP; the hit (if any) is written to the defender's HP. */
	@Test
	public void dodgingCostsOneAPAndTheHitIsWrittenToTheDefender() throws Exception {
		fight(1);
		GameCharacterModel me = battle.mGoodGuys.values().iterator().next().gameCharacter;
		GameMonsterModel foe = battle.mBadGuys.values().iterator().next();
		int ap = me.ActionPoints, hp = me.HP;
		int type = new WeaponCatalog().GAME_WEAPONS.get(foe.WeaponId).WeaponType;
		boolean melee = type == 1 || type == 6;
		Class<? extends Activity> screen = melee ? Defend_Melee.class : Defend.class;
		Activity d = start(screen, versus(foe, me, 3).getExtras());
		d.findViewById(R.id.button_dodge).performClick();
		GameCharacterModel after = hero();
		assertEquals(ap - 1, after.ActionPoints);
		assertTrue(after.HP <= hp);
	}

	/** Victory: rep with the hostile faction drops 0..3; Done costs 2 more rep and 1 heat. */
	@Test
	public void victoryTakesRepFromTheHostileFactionAndLeavingOpenlyCostsTwoMore() {
		int rep = rank(2);
		Bundle b = new Bundle();
		b.putInt("empid", 2);
		b.putInt("loot_weapon1", -1);
		b.putInt("loot_weapon2", -1);
		b.putInt("loot_armor", -1);
		Victory v = start(Victory.class, b);
		int shown = rank(2), heat = world().AbsoluteHeat;
		assertTrue(shown <= rep && shown >= rep - 3);
		Games.press(v, "Done");
		assertEquals(shown - 2, rank(2));
		assertEquals(heat + 1, world().AbsoluteHeat);
		assertEquals(Activity.RESULT_OK, shadowOf(v).getResultCode());
	}

	/** Death mode 3: the knight dies for good, heat 0, jobs cancelled, item 4 gone; GameOver; Escape's region heat wave. */
	@Test
	public void lossInHardcoreModeIsPermanentDeathAndCancelsEveryJob() {
		deathMode(3);
		db.updateWorldState_Heat(20);
		db.createJob(2, 3, 6, 0, 100, 0, 2, 3, 5000, 0);
		db.insertGameItem(4);
		Loss l = start(Loss.class, null);
		assertEquals(2, hero().Status);
		assertEquals(0, world().AbsoluteHeat);
		assertEquals(0, count(db.readAllJobs()));
		assertEquals(0, db.count_Equipment(4));
		l.click_done(null);
		assertEquals(Activity.RESULT_OK, shadowOf(l).getResultCode());

		GameOver g = start(GameOver.class, null);
		g.click_done(null);
		assertTrue(g.isFinishing());

		db.insertRegionRumor(11, 5000, 1, Games.game(db).RegionId);
		Escape e = start(Escape.class, null);
		int heat = world().AbsoluteHeat;
		assertTrue(heat >= 0 && heat <= 6);
		assertEquals(e.getString(R.string.this_region_is_experiencing_a_heat_wave_), Games.toast());
		e.click_done(null);
		assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
	}

	/** Death mode 1 halves XP, mode 2 wipes it (HP 3, MP 5), and mode 2 at 0 XP is game over. */
	@Test
	public void deathModesTwoAndOneCutExperienceButKeepTheKnightAlive() {
		GameCharacterModel me = hero();
		db.updateCharacterExpAndLevel(me.Id, 10, me.Level);
		deathMode(1);
		start(Loss.class, null);
		assertEquals(5, hero().Exp);
		assertEquals(3, hero().HP);
		assertEquals(5, hero().MP);
		deathMode(2);
		start(Loss.class, null);
		assertEquals(0, hero().Exp);
		assertEquals(me.Status, hero().Status);
		start(Loss.class, null);
		assertEquals(2, hero().Status);
	}
}
