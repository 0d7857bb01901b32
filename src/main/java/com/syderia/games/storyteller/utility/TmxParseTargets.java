/*
 * Loads a TMX map from a raw resource and looks up objects whose type field, read as an integer,
 * equals a target id. The constructor parses the map once. getTarget scans the object groups in
 * order and returns the first match converted from pixels to tile coordinates, or null if nothing
 * matches.
 */
package com.syderia.games.storyteller.utility;

import android.content.res.Resources;

import com.syderia.games.storyteller.model.CoordModel;
import com.syderia.tiled.TiledLoader;
import com.syderia.tiled.TiledMap;
import com.syderia.tiled.TiledObject;
import com.syderia.tiled.TiledObjectGroup;

import java.io.IOException;

public class TmxParseTargets {
    
	public final int[][] mCellGrid;
	public final TiledObject mObjects[][];
	private final TiledMap tm;
	private static final int WIDTH = 60;
	private static final int HEIGHT = 60;
    
	public TmxParseTargets(Resources resources, int resource) {
		mCellGrid = new int[WIDTH][HEIGHT];
		mObjects = new TiledObject[WIDTH][HEIGHT];
		
		// If reading fails, the map is built from this empty string.
		String tmxText = "";
		try {
			tmxText = FileUtility.readInputStreamAsString(resources.openRawResource(resource));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	    
		TiledLoader tl = new TiledLoader();
		tm = tl.createMap(tmxText);
		GameLogger.PerformLog("TMX Object LOADED :"+tm.toString());
	}	
	
	public CoordModel getTarget(int targetId) {

	   for (TiledObjectGroup tog: tm.objectGroups) {
		   for (TiledObject to: tog.objects) {
			 
			  GameLogger.PerformLog("TMX Object Target :"+to.toString() + " @ " + to.x + " " + to.y);
			  
			  // parseInt throws NumberFormatException on an object whose type is not numeric,
			  // which ends the search.
			  if (Integer.parseInt(to.type) == targetId) {
			     // Example: an object at pixel (96, 64) with 32-pixel tiles gives tile (3, 2);
			     // integer division drops any offset inside the tile.
			     return new CoordModel(to.x/tm.tileWidth, to.y/tm.tileHeight);
			  }
		   }
	   }
	   
		return null;
	}	

	public int getWidth() {
		return WIDTH;
	}
	
	public int getHeight() {
		return HEIGHT;
	}
}
