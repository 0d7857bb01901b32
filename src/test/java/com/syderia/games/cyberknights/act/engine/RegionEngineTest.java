package com.syderia.games.cyberknights.act.engine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.syderia.games.cyberknights.Games;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.view.RegionSurfaceView;
import com.syderia.games.storyteller.view.CellMapSurfaceView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RegionEngineTest {
	private ActivityController<RegionEngine> ctl;
	private RegionSurfaceView view;
	private int gameId;

	private RegionEngine open(int character) {
		gameId = Games.newGame(character);
		ctl = Robolectric.buildActivity(RegionEngine.class).setup();
		surface(true);
		return ctl.get();
	}

	/** Plays the device: creates (or destroys) the map view's surface. */
	private void surface(boolean create) {
		ViewGroup g = ctl.get().findViewById(R.id.mapLayout);
		for (int i = 0; i < g.getChildCount(); i++) {
			if (g.getChildAt(i) instanceof RegionSurfaceView) view = (RegionSurfaceView) g.getChildAt(i);
		}
		SurfaceHolder h = view.getHolder();
		if (create) {
			view.surfaceCreated(h);
			view.surfaceChanged(h, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
		} else {
			view.surfaceDestroyed(h);
		}
	}

	@After
	public void tearDown() {
		if (view != null) surface(false);
	}

	private void idle(long ms) throws InterruptedException {
		for (long t = 0; t < ms; t += 20) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	private int offset(String name) throws Exception {
		Field f = CellMapSurfaceView.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.getInt(view);
	}

	private void tap(int cx, int cy) throws Exception {
		float x = cx * view.cellWidth - offset("cellOffsetX") + view.cellWidth / 2f;
		float y = cy * view.cellHeight - offset("cellOffsetY") + view.cellHeight / 2f;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private CkGameModel game() {
		DbGameAdapter db = Games.open(gameId);
		Cursor c = db.readGame();
		c.moveToFirst();
		CkGameModel g = new CkGameModel(c);
		c.close();
		db.close();
		return g;
	}

	@Test
	public void walk() throws Exception {
		open(3);
		idle(600);
		CkGameModel g = game();
		System.out.println("GAME " + g.RegionId + " " + g.TileX + "," + g.TileY + " t" + g.Turn + " view " + view.getWidth() + "x" + view.getHeight() + " cell " + view.cellWidth + " sprite " + view.mSprite.X + "," + view.mSprite.Y);
		tap(view.mSprite.X + 3, view.mSprite.Y - 2);
		for (int i = 0; i < 200 && !(view.mSprite.X == g.TileX + 3 && !view.isWalking); i++) idle(20);
		System.out.println("sprite " + view.mSprite.X + "," + view.mSprite.Y + " walking " + view.isWalking);
		ctl.pause();
		g = game();
		System.out.println("GAME " + g.RegionId + " " + g.TileX + "," + g.TileY + " t" + g.Turn);
	}
}
