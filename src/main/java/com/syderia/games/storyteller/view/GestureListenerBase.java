package com.syderia.games.storyteller.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Drag scrolling for a map surface.
 */
public class GestureListenerBase extends GestureDetector.SimpleOnGestureListener {
	protected final CellMapSurfaceView view;
	/** A follow-up posted on the view, removed when the gestures are rebuilt; none is posted here. */
	public Runnable action;

	public GestureListenerBase(CellMapSurfaceView view) {
		this.view = view;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true from onDown tells the detector the gesture is taken, which is the usual
		// condition for it to go on to report onScroll.
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// The offset stays between 0 and the map's pixel size minus the view's size. For example,
		// 50 cells of 32 px in an 800 px view allow 0..800. The outer max gives 0 when the map is
		// smaller than the view.
		view.cellOffsetX = Math.max(0, Math.min(view.cellOffsetX + (int) distanceX, view.map.getWidth() * view.cellWidth - view.getWidth()));
		view.cellOffsetY = Math.max(0, Math.min(view.cellOffsetY + (int) distanceY, view.map.getHeight() * view.cellHeight - view.getHeight()));
		view.ForceDraw();
		return true;
	}
}
