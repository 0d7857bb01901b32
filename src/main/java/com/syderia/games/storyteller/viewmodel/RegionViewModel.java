/*
 * Loads a Tiled map from a raw resource and flattens it into fixed 60x60 grids that a scrolling
 * map view and a path finder read through ICellSpriteMap. Each constructor parses the map and
 * copies its tile layers into the base cell, overlay sprite and elevation grids. The second
 * constructor also slices tileset bitmaps into per-gid source rectangles and runs setTriggers,
 * which fills the trigger and citizen grids from the object groups. After that, callers move
 * player and monster ids between cells, mark highlights, and run searches that call blocked,
 * pathFinderVisited and clearVisited.
 */
package com.syderia.games.storyteller.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Log;

import com.syderia.games.pathfinding.IBlockMover;
import com.syderia.games.pathfinding.IMover;
import com.syderia.games.pathfinding.IPassMover;
import com.syderia.games.scrollmap.ICellSpriteMap;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.utility.FileUtility;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.ImageManager;
import com.syderia.tiled.ITileSetCatalog;
import com.syderia.tiled.TileSet;
import com.syderia.tiled.TiledLayer;
import com.syderia.tiled.TiledLoader;
import com.syderia.tiled.TiledMap;
import com.syderia.tiled.TiledObject;
import com.syderia.tiled.TiledObjectGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class RegionViewModel implements ICellSpriteMap {
	 /*
     * Map constants 
     */
    private final static int WIDTH = 60;
    private final static int HEIGHT = 60;
    /**
     * Size of the gid-indexed tables; a map whose gids reach 1000 or more will not fit.
     */
    private final static int MAX_BIT = 1000;
	
	/**
	 * Indexed by gid; many gids share one whole tileset bitmap, and the matching TilesRects entry
	 * picks the tile out of it.
	 */
	final Bitmap Tiles[] = new Bitmap[MAX_BIT];
	final Rect TilesRects[] = new Rect[MAX_BIT];
	
	/**
	 * All grids are indexed [x][y], the transpose of the loader's tile[row][column] layout.
	 */
	final int[][] mCellGrid = new int[WIDTH][HEIGHT];
	/**
	 * Elevation 0 means no base tile was set, and 4 comes from layers named with "6"; blocked
	 * treats both values as impassable.
	 */
	final int[][] mElevationGrid = new int[WIDTH][HEIGHT];
	final boolean[][] mClearGrid = new boolean[WIDTH][HEIGHT];
	final TiledObject[][] mObjects = new TiledObject[WIDTH][HEIGHT];
	/**
	 * Holds block ids, not trigger ids, so GetBlockForCell can return the block directly.
	 */
	final int[][] mTriggerBlocks = new int[WIDTH][HEIGHT];
	final int[][] mSpriteGrid = new int[WIDTH][HEIGHT];
	final int[][] mPlayerSpriteGrid = new int[WIDTH][HEIGHT];
	final int[][] mMonsterSpriteGrid = new int[WIDTH][HEIGHT];
	/**
	 * Entries stay null until setSelectForCell or clearSelectCells writes them.
	 */
	SelectType[][] mHighlightGrid = new SelectType[WIDTH][HEIGHT];
	boolean[][] visited = new boolean[WIDTH][HEIGHT];

	private TiledMap tm;
	
	/**
	 * Builds only the cell, sprite and elevation grids; Tiles, TilesRects and the trigger and
	 * object grids are left unset.
	 */
	public RegionViewModel(Context ctx, int tmx, ArrayList<BlockModel> regionZoneBlocks, ITileSetCatalog tsc, boolean supressCitizenLayer){
		String tmxText = "";
		Resources res = ctx.getResources();
        try {
			// If reading fails, the exception is only printed and the empty text goes to
			// createMap.
			tmxText=FileUtility.readInputStreamAsString( res.openRawResource( tmx ) );
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		TiledLoader tl = new TiledLoader();
		tm = tl.createMap( tmxText );
		
		
		///LOAD UP TILESETS
		tsc.LoadTileSets_1();
		GameLogger.PerformPerLog("LAYERS");
		for(TiledLayer tla : tm.layers ){
			GameLogger.PerformPerLog(tla.name +" >> " +"  H:"+ tla.height+ " W:" +tla.width);
			for(int iw=0; iw < tla.width; iw++){
				for(int ih=0; ih< tla.height; ih++){
					// Gid 0 is an empty tile and leaves the grids untouched.
					if(tla.tile[ih][iw] != 0){
						// The checks run in order, so a name containing both "5" and "6", such as
						// "56", takes only the first branch.
						if(tla.name.contains("5")){
							if(!supressCitizenLayer){
								mSpriteGrid[iw][ih] = tla.tile[ih][iw];
							}
						}
						else if(tla.name.contains("6")){
							mSpriteGrid[iw][ih] = tla.tile[ih][iw];
							mElevationGrid[iw][ih] = 4;
						}
						else if(tla.name.contains("7")){
							mSpriteGrid[iw][ih] = tla.tile[ih][iw];
						}
						else{
							mCellGrid[iw][ih] = tla.tile[ih][iw];
							// Other layers must have numeric names; the number becomes the
							// elevation, so a layer named "2" gives elevation 2.
							mElevationGrid[iw][ih] = Integer.parseInt(tla.name);
						}
					}
				}
			}
		}
		
		
	}
	
	/**
	 * Same layer import as the other constructor, followed by tileset slicing and trigger setup.
	 */
	public RegionViewModel(Context ctx, int tmx, ArrayList<BlockModel> regionZoneBlocks, ITileSetCatalog tsc, boolean supressCitizenLayer, ImageManager mImageManager){
		String tmxText = "";
		Resources res = ctx.getResources();
        try {
			tmxText=FileUtility.readInputStreamAsString( res.openRawResource( tmx ) );
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		TiledLoader tl = new TiledLoader();
		tm = tl.createMap( tmxText );
		
		
		///LOAD UP TILESETS
		tsc.LoadTileSets_1();
		GameLogger.PerformPerLog("LAYERS");
		for(TiledLayer tla : tm.layers ){
			GameLogger.PerformPerLog(tla.name +" >> " +"  H:"+ tla.height+ " W:" +tla.width);
			for(int iw=0; iw < tla.width; iw++){
				for(int ih=0; ih< tla.height; ih++){
					if(tla.tile[ih][iw] != 0){
						if(tla.name.contains("5")){
							if(!supressCitizenLayer){
								mSpriteGrid[iw][ih] = tla.tile[ih][iw];
							}
						}
						else if(tla.name.contains("6")){
							mSpriteGrid[iw][ih] = tla.tile[ih][iw];
							mElevationGrid[iw][ih] = 4;
						}
						else if(tla.name.contains("7")){
							mSpriteGrid[iw][ih] = tla.tile[ih][iw];
						}
						else{
							mCellGrid[iw][ih] = tla.tile[ih][iw];
							mElevationGrid[iw][ih] = Integer.parseInt(tla.name);
						}
					}
				}
			}
		}
		
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// RGB_565 uses two bytes per pixel and has no alpha channel.
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		GameLogger.PerformPerLog("TILESETS");
		int gid = 1;
		for(TileSet ts : tm.tileSets ){
			GameLogger.PerformPerLog(ts.imageName + " GID1:" + ts.firstgid + " w:"+ts.tileWidth+" h:"+ts.tileHeight);
			// Numbering starts again at each tileset's firstgid, so gids stay aligned with the map
			// even when a tileset is skipped.
			gid = ts.firstgid;
			
			if(tsc.getTileIndex().contains(ts.imageName) ){
				GameLogger.PerformPerLog("RES:" + tsc.getTileResourceId(tsc.getTileIndex().indexOf(ts.imageName)));
			
				GameLogger.PerformPerLog("Starting GID:" + gid);
				Bitmap tileset = mImageManager.getBitmap(ctx, tsc.getTileResourceId(tsc.getTileIndex().indexOf(ts.imageName)));
				// Tiles are numbered row by row. For example, a 64x32 image with 32x32 tiles and
				// firstgid 1 gives gid 1 the rect (0,0,32,32) and gid 2 the rect (32,0,64,32).
				for(int h=0; h< (tileset.getHeight()/ts.tileHeight); h++){
					for(int w=0; w< (tileset.getWidth()/ts.tileWidth); w++){
						Tiles[gid] = tileset;
						TilesRects[gid] = new Rect(ts.tileWidth*w, ts.tileHeight*h, (ts.tileWidth*w)+ts.tileWidth, (ts.tileHeight*h)+ts.tileHeight); 
						gid++;
					}
				}
				GameLogger.PerformPerLog("Ending GID:" + gid);
			}
			else{
				// The gids of a missing tileset keep null bitmaps and rects, so those cells draw
				// nothing from the lookups.
				Log.e("com.syderia.games.storyteller", "NO TILESET FOUND FOR THAT THIS: " + ts.imageName);
			}
		}
	// This logs the gid after the last tileset, which is one past its final tile rather than a
	// true count.
	GameLogger.PerformLog("Total BitMaps Loaded :" + gid);	
		/**
		 * SET DATA GRIDS FROM Regions Zones
		 */
	setTriggers(regionZoneBlocks);	
	
	}
	
	@Override
	public void ClearSprites(){
		for(int iw=0; iw < getWidth(); iw++){
			for(int ih=0; ih< getHeight(); ih++){
				mPlayerSpriteGrid[iw][ih] = 0;
				mMonsterSpriteGrid[iw][ih] = 0;
			}
		}
	}
	
	/**
	 * Trigger ids are mapped to block ids first; when two blocks share a trigger id, the later one
	 * wins.
	 */
	public void setTriggers(ArrayList<BlockModel> regionZoneBlocks){
		// Clearing first drops triggers from an earlier call, but mObjects is not reset here.
		clearTriggers();
		HashMap<Integer, Integer> regionTriggerKeys = new HashMap<Integer, Integer>();
		for(BlockModel bm : regionZoneBlocks){
			regionTriggerKeys.put(bm.mTrigger.id, bm.Id); //Hash Trigger Id /  Block Id
			GameLogger.PerformLog(bm.toString());
		}
		
		for(TiledObjectGroup tog : tm.objectGroups){
			for(TiledObject to : tog.objects){
				if(tog.name.contains("T")){
					// The object's type must parse as an integer; objects whose trigger has no
					// block are skipped.
					if(regionTriggerKeys.containsKey(Integer.parseInt(to.type))){
						GameLogger.PerformLog(to.toString() + " *T* @ "+  to.x + " " + to.y + " T:" + to.type);
						GameLogger.PerformLog("HIT TRIGGER KEY " + to.toString());
						// The footprint is at least one tile. For example, with 32-pixel tiles,
						// x=64 and width=16 give i=1, so only column 2 is marked.
						int i = (to.width/tm.tileWidth); if(i < 1){ i = 1; }
						int mWIDHT = ((to.x/tm.tileWidth) + (i));
						int j = (to.height/tm.tileHeight); if(j < 1){ j = 1; }
						int mHEIGHT = ((to.y/tm.tileHeight) + (j));
						for(int x=(to.x/tm.tileWidth); x < mWIDHT; x++){
							 for(int y=(to.y/tm.tileHeight); y < mHEIGHT; y++){
								 GameLogger.PerformLog("AddedBlock Trigger T" + to.type + " X: " + x +" Y: " + y);
								mTriggerBlocks[x][y] = regionTriggerKeys.get(Integer.parseInt(to.type));
							 }
						}
					}
				}
				// A group whose name contains both "T" and "C" is processed by both branches.
				if(tog.name.contains("C")){ //CITIZEN - PLACE IN OBJECT GRID
					GameLogger.PerformLog(to.toString() + " *C* @ "+  to.x + " " + to.y);
					mObjects[to.x/tm.tileWidth][to.y/tm.tileHeight] = to;
					int i = (to.width/tm.tileWidth); if(i < 1){ i = 1; }
					int mWIDHT = ((to.x/tm.tileWidth) + (i));
					int j = (to.height/tm.tileHeight); if(j < 1){ j = 1; }
					int mHEIGHT = ((to.y/tm.tileHeight) + (j));
					
					
					for(int x=(to.x/tm.tileWidth); x < mWIDHT; x++){
						 for(int y=(to.y/tm.tileHeight); y < mHEIGHT; y++){
								GameLogger.PerformLog("Added Citizen Trigger " + to.type);
								// Every tile under the citizen's footprint points to the same
								// object, so any of them reports that citizen.
								mObjects[x][y] = to;
						 }
					}
				
				}
			}
				
		}
	}
	
	@Override
	public void clearTriggers(){
		for (int i = 0; i < WIDTH; i++) {
			for (int j = 0; j < HEIGHT; j++) {
					mTriggerBlocks[i][j] = 0;
			}
		}
	}
	
	@Override
	public int getWidth() {
		return WIDTH;
	}

	@Override
	public int getHeight() {
		return HEIGHT;
	}

	@Override
	public Bitmap getBitmapForCell(int x, int y) {
			// Only the upper bounds are checked here; coordinates of 60 or more return null.
			if (x < 60 && y < 60)
				return Tiles[mCellGrid[x][y]];
			else
				return null; 
	}

	@Override
	public Rect getRectForCell(int x, int y) {
		if (x < 60 && y < 60)
			return TilesRects[mCellGrid[x][y]]; 
		else
			return null; 
	}

	@Override
	public boolean getCellOver(int x, int y) {
		if (x < 60 && y < 60){
			// Any gid from layers "5", "6" or "7" counts as an overlay, whatever its elevation.
			if(mSpriteGrid[x][y] != 0){
				return true;
			}
		}
		return false; 
	}
	
	@Override
	public Bitmap getBitmapForCellOver(int x, int y) {
			if (x < 60 && y < 60 && x > -1 && y > -1){
				return Tiles[mSpriteGrid[x][y]];	
			}
			else
				return null; 
	}
	
	@Override
	public Rect getRectOverlayForCell(int x, int y) {
			if (x < 60 && y < 60 && x > -1 && y > -1){
				return TilesRects[mSpriteGrid[x][y]];
			}
			else
				return null; 
	}

	@Override
	public int getSpriteForCell(int x, int y) {
	if (x < 60 && y < 60 && x > -1 && y > -1)
		return mPlayerSpriteGrid[x][y]; 
	else
		return 0; 
	}

	@Override
	public void movePlayerSprite(int x, int y, int id) {
			// Out-of-range targets are ignored, and the old position is kept in that case.
			if (x < 60 && y < 60 && x > -1 && y > -1) {
				//clear previous
				for (int i = 0; i < WIDTH; i++) {
					for (int j = 0; j < HEIGHT; j++) {
						if(mPlayerSpriteGrid[i][j] == id){
							GameLogger.PerformLog("Removed Player Sprite " + id + "  from " + i + "," + j);
							mPlayerSpriteGrid[i][j] = 0;
						}
					}
				}
				
				mPlayerSpriteGrid[x][y] = id;
			}
	}
	
	@Override
	public void setPlayerSprite(int x, int y, int id) {
			// Neither bounds-checked nor de-duplicated, so the same id can end up in several
			// cells.
			mPlayerSpriteGrid[x][y] = id;
	}
	
	@Override
	public int GetElevation(int x, int y) {
			if (x < 60 && y < 60 && x > -1 && y > -1)
				return mElevationGrid[x][y]; 
			else
				return 0; 
	}
	
	@Override
	public int GetCitizenForCell(int x, int y) {
			if (x < 60 && y < 60 && x > -1 && y > -1){
				if(mObjects[x][y] != null){
					if(mObjects[x][y].type != null){
						// A citizen's type must be numeric; -1 means there is no citizen or no
						// type.
						return Integer.parseInt(mObjects[x][y].type);
					}
					else{
						return -1;
					}
				}
				else{
					return -1;
				}
			}
			else
				return -1; 
	}
	
	@Override
	public int GetBlockForCell(int x, int y) {
			if (x < 60 && y < 60 && x > -1 && y > -1)
				return mTriggerBlocks[x][y]; 
			else
				return 0; 
	}

	@Override
	public void setBlockForCell(int x, int y) {
			if (x < 60 && y < 60 && x > -1 && y > -1){
				// Despite the name, this only clears the trigger in the cell.
				mTriggerBlocks[x][y] = 0;
			}
	}
	//this needs to move the monster across therefore going to clear all locations before setting the new position
	@Override
	public void moveMonsterSprite(int x, int y, int id) {
			// Unlike movePlayerSprite, the target is not range-checked, so an out-of-grid target
			// throws after the old cells are cleared.
			for (int i = 0; i < WIDTH; i++) {
				for (int j = 0; j < HEIGHT; j++) {
					if(mMonsterSpriteGrid[i][j] == id){
						GameLogger.PerformLog("Removed Monster Sprite from " + i + "," + j);
						mMonsterSpriteGrid[i][j] = 0;
					}
				}
			}
			GameLogger.PerformLog("Added Monster Sprite from " + x + "," + y);
			mMonsterSpriteGrid[x][y] = id;
	}
	
	@Override
	public void setMonsterSprite(int x, int y, int id) {
		GameLogger.PerformLog("Set Monster Sprite from " + x + "," + y);
		mMonsterSpriteGrid[x][y] = id;
	}
	
	@Override
	public int getMonsterSpriteForCell(int x, int y) {
	if (x < 60 && y < 60 && x > -1 && y > -1)
		return mMonsterSpriteGrid[x][y]; 
	else
		return 0; 
	}
	
	@Override
	public SelectType getSelectForCell(int x, int y) {
	if (x < 60 && y < 60 && x > -1 && y > -1)
		return mHighlightGrid[x][y]; 
	else
		return SelectType.NONE; 
	}

	@Override
	public void setSelectForCell(int x, int y, SelectType val) {
		if (x < 60 && y < 60 && x > -1 && y > -1)
			mHighlightGrid[x][y] = val;
	}
	
	@Override
	public void clearSelectCells() {
		for ( int x = 0; x < getWidth(); x++ )
	        for ( int y = 0; y < getHeight(); y++ )    
	        	mHighlightGrid[x][y] = SelectType.NONE;
	}
	
	@Override
	public boolean blocked (IMover mover, int x, int y) {
	 
	    // Pass movers ignore sprites, block movers are stopped by both monsters and players, and
	    // any other mover is stopped only by monsters.
	    if (mover instanceof IPassMover)
	        return blockedPassThrough (x, y);
	    else if (mover instanceof IBlockMover)
	        return blockedNoPassThrough (x, y);
	    else
	        return blocked (x, y);

	}
	
	@Override
	public void pathFinderVisited (int x, int y) {
        visited[x][y] = true;
	}
	
	@Override
	public float getCost (IMover mover, int sx, int sy, int tx, int ty) {
        // Every step costs the same, so the search finds paths with the fewest steps.
        return 1.0f;
	}
	
	@Override
	public boolean blocked (int x, int y) {
		// Out-of-grid cells are checked first, so the array reads that follow never go out of
		// range.
		return (x >= WIDTH || y >= HEIGHT || x <= -1 || y <= -1 || 
				mElevationGrid[x][y] == 4 ||
				mElevationGrid[x][y] == 0 ||
				mMonsterSpriteGrid[x][y] > 0);
	}
	
	public boolean blockedNoPassThrough (int x, int y) {
		return (x >= WIDTH || y >= HEIGHT || x <= -1 || y <= -1 || 
				mElevationGrid[x][y] == 4 ||
				mElevationGrid[x][y] == 0 ||
				mMonsterSpriteGrid[x][y] > 0 ||
				mPlayerSpriteGrid[x][y] > 0);
	}
	public boolean blockedPassThrough (int x, int y) {
		return (x >= WIDTH || y >= HEIGHT || x <= -1 || y <= -1 || 
				mElevationGrid[x][y] == 4 ||
				mElevationGrid[x][y] == 0);
	}
	
	@Override
	public boolean hasPathFinderVisited (int x, int y) {
		// Reporting cells outside the grid as visited keeps the search from expanding past the
		// edge.
		if (x < 60 && y < 60 && x > -1 && y > -1)
			return visited[x][y];
		else 
			return true;
	}
	
	@Override
	public void clearVisited () {
        // Must run before each new search, or cells marked by an earlier search stay marked and
        // are skipped.
        for (int x = 0; x < getWidth (); x++)
            for (int y = 0; y < getHeight (); y++)
            	visited[x][y] = false;
	}

}
