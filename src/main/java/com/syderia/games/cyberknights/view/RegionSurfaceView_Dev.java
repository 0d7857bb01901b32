/*
 * Sets up a cell-map surface view. The constructor keeps the context and hands the map to setMap,
 * which attaches gesture handling and registers the view for surface callbacks. When the surface
 * is created, a MapThread is started on the holder and the loop borders are computed.
 */
package com.syderia.games.cyberknights.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.SurfaceHolder;

import com.syderia.games.scrollmap.ICellMap;
import com.syderia.games.scrollmap.ICellMapSurface;
import com.syderia.games.scrollmap.IScrollMap;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.view.CellMapSurfaceView;
import com.syderia.games.storyteller.view.GestureListenerBase;
import com.syderia.games.storyteller.view.MapThread;

public class RegionSurfaceView_Dev extends CellMapSurfaceView 
implements SurfaceHolder.Callback, ICellMapSurface {

	/**
	 * The context must implement IScrollMap, or the cast below throws ClassCastException.
	 */
	public RegionSurfaceView_Dev(final Context context, final ICellMap _map) {
		super(context);
		ctx = context;
		act = (IScrollMap)context;
		
		GameLogger.PerformLog("in CellMapSurfaceView(context, map)");
		setMap(_map);

	}
	
	/**
	 * Each call replaces the map and builds a new gesture listener and detector.
	 */
	public void setMap(final ICellMap _map) {
		map = _map;
		gestureListener = new GestureListener(this);
		gestures = new GestureDetector(gestureListener);

		getHolder().addCallback(this);
		setFocusable(true);
		
	}
	
	public void surfaceCreated(final SurfaceHolder holder) {
		GameLogger.PerformLog("surfaceCreated (" + holder + ")");
		// The thread is created only while none runs; surfaceDestroyed stops it, so a surface
		// recreated later starts a new one.
		if (mapThread == null) {
			GameLogger.PerformLog("this.mapThread == null -- Creating and starting the thread.");
			mapThread = new MapThread(getHolder(), this);
			mapThread.start();
		}
		
		// Runs on every surface creation, even when a thread is already running.
		calculateLoopBorders();
	
	}

	@Override
	public Bitmap getSpriteBitmapForCell(final int menuNum, final int cellPos) {
		// Returns null for every menu and cell position, so no sprite bitmap is supplied.
		return null;
	}


	class GestureListener extends GestureListenerBase {
	
		public GestureListener(final CellMapSurfaceView _view) {
			super(_view);
			GameLogger.PerformLog("GestureListener:RegionSurfaceView_Dev");
			
		}
			
	}

}
