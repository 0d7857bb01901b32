/*
 * Uses the MoreGames activity to check three things: options are loaded from the default shared
 * preferences, touch dispatch is swallowed while blocking is on, and the ImageManager caches
 * bitmaps until they are recycled.
 */
package com.syderia.games.storyteller.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.syderia.games.storyteller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuperActivityTest {

	@Test
	public void optionsAreReadFromTheDefaultPreferencesOnCreateAndAgainOnConnect() {
		// The value is committed before create(), so the activity reads it during creation.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
			.putBoolean("disable_background", true).commit();
		MoreGames act = Robolectric.buildActivity(MoreGames.class).create().get();
		assertTrue(act.mPrefs.getBoolean("disable_background", false));

		// The value is written after creation, and connectPreferences reloads the options.
		PreferenceManager.getDefaultSharedPreferences(act).edit().putBoolean("disable_music", true).commit();
		act.connectPreferences();
		assertTrue(act.mPrefs.getBoolean("disable_music", false));
	}

	@Test
	public void touchesAreSwallowedWhileBlocked() {
		// setup() takes the activity through resume, and idling the main looper lets the new
		// content view attach before touches are sent.
		MoreGames act = Robolectric.buildActivity(MoreGames.class).setup().get();
		final int[] touches = { 0 };
		View v = new View(act);
		v.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View view, MotionEvent e) { touches[0]++; return true; }
		});
		act.setContentView(v);
		shadowOf(Looper.getMainLooper()).idle();

		act.startBlockingTouchEvents();
		// While blocked, dispatch reports the event as handled without reaching the view's
		// listener.
		assertTrue(act.dispatchTouchEvent(down()));
		assertEquals(0, touches[0]);

		act.stopBlockingTouchEvents();
		act.dispatchTouchEvent(down());
		assertEquals(1, touches[0]);
	}

	@Test
	public void imagesAreCachedUntilRecycled() {
		MoreGames act = Robolectric.buildActivity(MoreGames.class).create().get();
		// A second call for the same resource id returns the cached instance.
		Bitmap first = act.mImageManager.getBitmap(act, R.drawable.game_icon_ck);
		assertSame(first, act.mImageManager.getBitmap(act, R.drawable.game_icon_ck));

		// Recycling one id also drops its cache entry, so the next call produces a fresh bitmap.
		act.mImageManager.recycleBitmap(R.drawable.game_icon_ck);
		assertTrue(first.isRecycled());
		Bitmap again = act.mImageManager.getBitmap(act, R.drawable.game_icon_ck);
		assertNotSame(first, again);
		assertFalse(again.isRecycled());

		act.mImageManager.recycleBitmaps();
		assertTrue(again.isRecycled());
	}

	/**
	 * This is a single ACTION_DOWN at (5,5) with no meta state.
	 */
	private static MotionEvent down() {
		long t = SystemClock.uptimeMillis();
		return MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0);
	}
}
