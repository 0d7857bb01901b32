package com.syderia.games.storyteller.view;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.syderia.games.storyteller.utility.GameLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Runs a map surface: calls its onUpdate() about every 20 ms and draws one frame after each batch
 * of redraw tokens added to queue. While the view is paused it waits without running either.
 */
public class MapThread extends Thread {
	/** Redraw requests; the value is not read. */
	public final BlockingQueue<Integer> queue = new LinkedBlockingQueue<Integer>();
	private final SurfaceHolder holder;
	private final CellMapSurfaceView view;
	private volatile boolean running = true;

	public MapThread(SurfaceHolder holder, CellMapSurfaceView view) {
		super("MapThread");
		this.holder = holder;
		this.view = view;
	}

	@Override
	public void run() {
		try {
			while (running) {
				// The pause wait is on this object, so wake() can end it. running is checked too,
				// so stopThread also ends a paused thread.
				synchronized (this) {
					while (view.paused && running) {
						wait();
					}
				}
				// onUpdate and onDraw both hold view.signal, so a frame never draws halfway
				// through an update.
				synchronized (view.signal) {
					view.onUpdate();
				}
				// onUpdate may queue a redraw itself, so the wait must time out
				if (queue.poll(20, TimeUnit.MILLISECONDS) != null && running) {
					// Clearing the queue merges all tokens waiting so far into the single frame
					// drawn below.
					queue.clear();
					draw();
				}
			}
		} catch (InterruptedException e) {
			GameLogger.PerformLog("MapThread interrupted");
		}
	}

	private void draw() {
		Canvas c = holder.lockCanvas();
		// lockCanvas gives null while there is no surface. The frame is then skipped, and its
		// token is already used up.
		if (c == null) {
			return;
		}
		try {
			synchronized (view.signal) {
				view.onDraw(c);
			}
		} finally {
			// The unlock is in finally so the canvas is released even when onDraw throws.
			holder.unlockCanvasAndPost(c);
		}
	}

	/** Wakes the thread from its pause wait, to see the view's pause flag again. */
	public synchronized void wake() {
		notifyAll();
	}

	/** Ends the loop and, called from another thread, waits for the thread to finish. */
	public void stopThread() {
		running = false;
		wake();
		// If the thread called this itself, join would wait for its own end and never return.
		if (Thread.currentThread() != this) {
			try {
				join();
			} catch (InterruptedException e) {
				// The interrupt flag is restored so the caller still sees the interrupt.
				Thread.currentThread().interrupt();
			}
		}
	}
}
