package com.syderia.games.storyteller.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.syderia.games.scrollmap.ICellMap;
import com.syderia.games.scrollmap.ICellMapSurface;
import com.syderia.games.scrollmap.IScrollMap;

/**
 * A SurfaceView that scrolls over an ICellMap. A MapThread runs it while its surface exists:
 * cellOffsetX/Y is the scroll position in pixels from the map's top-left corner.
 */
public abstract class CellMapSurfaceView extends SurfaceView implements SurfaceHolder.Callback, ICellMapSurface {
	protected Context ctx;
	protected IScrollMap act;
	protected ICellMap map;
	protected GestureDetector.OnGestureListener gestureListener;
	protected GestureDetector gestures;
	protected MapThread mapThread;
	protected Resources resources;
	protected Paint paint;
	protected SharedPreferences mSP;
	protected Handler mHandler;
	/** Held by the map thread while it updates or draws. */
	protected final Object signal = new Object();

	/**
	 * These are the cell size in pixels. Scrolling, centring and drawing all divide by them, so
	 * they must not be 0.
	 */
	public int cellWidth = 64;
	public int cellHeight = 64;
	protected int cellOffsetX, cellOffsetY;
	protected int cellScrollOffsetX, cellScrollOffsetY, curCellColumn, curCellRow;
	protected int pvtCellScrollOffsetX, pvtCellScrollOffsetY, pvtCurCellColumn, pvtCurCellRow;
	protected int maxCol, maxRow, destX, destY;
	protected int lastTouchX, lastTouchY, startXmove, startYmove, mode;
	protected boolean isMoving, isZooming, isScrolling;
	protected long mLastTime;
	/** Read by the map thread, which neither updates nor draws while it is set. */
	volatile boolean paused;
	/**
	 * This rect is reused for every cell, so onDraw allocates none.
	 */
	private final Rect cellRect = new Rect();
	/** The cell last centred, centred again once the surface has its size (-1: none). */
	private int centerX = -1, centerY = -1;

	public CellMapSurfaceView(Context context) {
		super(context);
		init(context);
	}

	public CellMapSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CellMapSurfaceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mSP = PreferenceManager.getDefaultSharedPreferences(context);
		mHandler = new Handler();
	}

	public abstract Bitmap getSpriteBitmapForCell(int a, int b);

	@Override
	public void setMap(ICellMap map) {
		this.map = map;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A running thread is kept. surfaceDestroyed nulls the field, so each new surface starts a
		// new thread.
		if (mapThread == null) {
			mapThread = new MapThread(getHolder(), this);
			mapThread.start();
		}
		// This draws once right away instead of waiting for the next scroll.
		ForceDraw();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// The view size is only known from here, so the last centring is redone with the real
		// width and height.
		if (centerX >= 0) {
			CenterMap(centerX, centerY);
		}
		ForceDraw();
	}

	/** Stops the map thread and waits for it, so nothing draws on the surface after this. */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mapThread != null) {
			mapThread.stopThread();
			// Nulled so that ForceDraw and unpauseSurfaceView skip the stopped thread and the next
			// surface starts a fresh one.
			mapThread = null;
		}
	}

	public boolean pauseSurfaceView() {
		// This always returns true.
		paused = true;
		return true;
	}

	/** @return false while there is no surface (and so no map thread) yet */
	public boolean unpauseSurfaceView() {
		// The field is read once into a local, because surfaceDestroyed can null it in between.
		MapThread t = mapThread;
		if (t == null) {
			return false;
		}
		// The flag is cleared before wake so the woken thread finds it unpaused.
		paused = false;
		t.wake();
		ForceDraw();
		return true;
	}

	/** Turns the scroll position into the first visible cell and the offset into it. */
	protected void calculateLoopBorders() {
		// Negative scroll is clamped to 0 here, while the right and bottom edges are clamped only
		// in CenterMap.
		cellOffsetX = Math.max(0, cellOffsetX);
		cellOffsetY = Math.max(0, cellOffsetY);
		// Example: a cellOffsetX of 150 with 64-px cells gives column 2, at offset 22 into it.
		curCellColumn = cellOffsetX / cellWidth;
		cellScrollOffsetX = cellOffsetX % cellWidth;
		curCellRow = cellOffsetY / cellHeight;
		cellScrollOffsetY = cellOffsetY % cellHeight;
	}

	/** Scrolls so that cell (x, y) is at the centre of the view, as far as the map allows. */
	public void CenterMap(int x, int y) {
		centerX = x;
		centerY = y;
		// This takes the centre of cell x minus half the view, kept within 0 to the map width
		// minus the view width. Example: x 10, 64-px cells and a view 480 wide give 640 + 32 - 240
		// = 432. A map narrower than the view gives 0.
		cellOffsetX = Math.max(0, Math.min(x * cellWidth + cellWidth / 2 - getWidth() / 2, map.getWidth() * cellWidth - getWidth()));
		cellOffsetY = Math.max(0, Math.min(y * cellHeight + cellHeight / 2 - getHeight() / 2, map.getHeight() * cellHeight - getHeight()));
		calculateLoopBorders();
	}

	/** Queues one redraw; does nothing while there is no surface. */
	public void ForceDraw() {
		// The borders are recalculated first so the queued draw uses the current offsets.
		calculateLoopBorders();
		MapThread t = mapThread;
		if (t != null) {
			t.queue.add(1);
		}
	}

	/** Called by the map thread about every 20 ms. */
	public void onUpdate() {
	}

	public void viewProcessActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** Draws the visible ground and overlay cells. */
	@Override
	public void onDraw(Canvas canvas) {
		// The +2 covers the partial cells at both edges when scrolled mid-cell; for example,
		// 480/64 = 7, plus 2 gives 9 columns. Capping at the map size keeps cells outside the map
		// from being requested.
		int maxC = Math.min(map.getWidth(), curCellColumn + getWidth() / cellWidth + 2);
		int maxR = Math.min(map.getHeight(), curCellRow + getHeight() / cellHeight + 2);
		// x starts at minus the scroll offset, so the first column is partly hidden past the left
		// edge.
		for (int i = curCellColumn, x = -cellScrollOffsetX; i < maxC; i++, x += cellWidth) {
			for (int j = curCellRow, y = -cellScrollOffsetY; j < maxR; j++, y += cellHeight) {
				cellRect.set(x, y, x + cellWidth, y + cellHeight);
				// The cell's source rect in its tile sheet is scaled into the cell rect.
				canvas.drawBitmap(map.getBitmapForCell(i, j), map.getRectForCell(i, j), cellRect, null);
				// The overlay is drawn after the ground so it covers it.
				if (map.getCellOver(i, j)) {
					canvas.drawBitmap(map.getBitmapForCellOver(i, j), map.getRectOverlayForCell(i, j), cellRect, null);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without a gesture detector the event is not consumed.
		return gestures != null && gestures.onTouchEvent(event);
	}
}
