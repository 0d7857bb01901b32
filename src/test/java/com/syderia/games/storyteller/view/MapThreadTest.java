/*
 * Checks the CellMapSurfaceView drawing thread with an anonymous subclass whose onUpdate counts
 * calls. The surface lifecycle drives the thread: nothing runs before surfaceCreated, pausing
 * stops updates, unpausing resumes them, and surfaceDestroyed ends the thread and clears
 * mapThread.
 */
package com.syderia.games.storyteller.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MapThreadTest {

	@Test
	public void threadUpdatesOnlyWhileUnpausedAndStopsWithTheSurface() throws Exception {
		final AtomicInteger updates = new AtomicInteger();
		CellMapSurfaceView view = new CellMapSurfaceView(RuntimeEnvironment.getApplication()) {
			@Override
			public Bitmap getSpriteBitmapForCell(int a, int b) {
				return null;
			}

			@Override
			public void onUpdate() {
				updates.incrementAndGet();
			}
		};
		// Before a surface exists, unpause returns false, and ForceDraw is called to show it does
		// not fail.
		assertFalse("no surface yet", view.unpauseSurfaceView());
		view.ForceDraw();

		view.surfaceCreated(view.getHolder());
		MapThread thread = view.mapThread;
		waitFor(updates, 2);

		assertTrue(view.pauseSurfaceView());
		// This waits so any update already in progress finishes before the count is sampled.
		Thread.sleep(150);
		int paused = updates.get();
		view.ForceDraw();
		Thread.sleep(100);
		assertTrue("no updates while paused", updates.get() == paused);
		assertTrue(view.unpauseSurfaceView());
		waitFor(updates, paused);

		view.surfaceDestroyed(view.getHolder());
		// The thread has already stopped by the time surfaceDestroyed returns.
		assertFalse(thread.isAlive());
		assertNull(view.mapThread);
		view.ForceDraw();
	}

	private static void waitFor(AtomicInteger updates, int above) throws InterruptedException {
		// This polls up to 200 times, 10 ms apart (about two seconds), until the count passes
		// above.
		for (int i = 0; i < 200 && updates.get() <= above; i++) {
			Thread.sleep(10);
		}
		assertTrue(updates.get() > above);
	}
}
