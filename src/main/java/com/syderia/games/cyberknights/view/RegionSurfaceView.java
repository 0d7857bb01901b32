/*
 * Renders one scrollable tile region and moves the player's sprite across it. Taps become A* paths
 * in onUpdateReadyMove, and onUpdate then takes one path step per tick; each step either changes
 * region at a map edge, fires a block trigger or random encounter, or moves the sprite, with an
 * optional eight-frame animated walk. onDraw paints the visible cells from the shared scroll state
 * (cellOffsetX/Y, cellWidth/Height), which the walk, drag scrolling and pinch zoom all change and
 * clamp to the map bounds. Taps next to a citizen run that citizen's blocks through runBlockAtXY.
 * The destination marker and the pending destination are kept in Codes.Cache, so a move can resume
 * after an encounter screen returns.
 */
package com.syderia.games.cyberknights.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.engine.RegionEngine;
import com.syderia.games.cyberknights.act.status.StatusMain;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.CitizenCatalog;
import com.syderia.games.cyberknights.catalog.DialogCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.GameCharacterSpriteModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.RegionMetadataModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.pathfinding.AStarPathFinder;
import com.syderia.games.pathfinding.PathFinder;
import com.syderia.games.pathfinding.PathSteps;
import com.syderia.games.scrollmap.ICellMap;
import com.syderia.games.scrollmap.ICellMapSurface;
import com.syderia.games.scrollmap.ICellSpriteMap;
import com.syderia.games.scrollmap.IScrollMap;
import com.syderia.games.storyteller.db.DbGameAdapterBase;
import com.syderia.games.storyteller.model.CitizenModel;
import com.syderia.games.storyteller.model.CoordModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.model.block.event.ChoiceEvent;
import com.syderia.games.storyteller.model.block.event.DialogEvent;
import com.syderia.games.storyteller.model.block.event.DialogRandomizedEvent;
import com.syderia.games.storyteller.model.block.trigger.CitizenTrigger;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

/**
 * 
 * This SurfaceView view is for Scrolling Regions in the Game.  
 * 
 */

public class RegionSurfaceView extends CyberKnightSurfaceView implements  SurfaceHolder.Callback, ICellMapSurface {

	/**
	 * Source of citizen models; runBlockAtXY indexes WORLD_CITIZENS by the citizen id stored in a
	 * map cell.
	 */
	CitizenCatalog 		citCat = new CitizenCatalog();
	/**
	 * Stats of the active character, loaded from the database; stealth and perception set the odds
	 * of a random encounter in onUpdate.
	 */
	private GameCharacterModel  mCharacter;

	/**
	 * Mirror transform that setupSprite uses to build the west-facing frames from the east-facing
	 * ones.
	 */
	private Matrix aMatrix;
	private Vibrator vibratSvr;
 	
	private final CoordModel mDeltaCoords = new CoordModel(0,0);
	private Rect dst = new Rect(0,0,0,0);
	
	/**
	 * Animation frame within the current one-cell walk; it runs from 1 to 8 while the sprite
	 * slides, and the step is committed once it passes 8.
	 */
	int frameCounter = 0;
	/**
	 * Steps of the current walk, running from the sprite to the destination; null when no walk is
	 * planned.
	 */
	private PathSteps path;
	/**
	 * Index of the next step in path; onUpdateReadyMove sets it to 1, and a walk ends once it
	 * reaches path.getLength().
	 */
	private int path_index;
	
	/**
	 * Finger spacing when the pinch began; each zoom move compares the current spacing against it.
	 */
	float oldDist = 0f;
	float oldScale = 0f;
	
	/**
	 * Set while a tap is being resolved in ACTION_UP, so a second tap arriving in the meantime is
	 * treated like a tap during a walk and does not start another move.
	 */
	private boolean mIsClicking;

	/**
	 * Feedback for a target that cannot be reached: a "Blocked" toast when vibration is disabled
	 * in the preferences, otherwise a 55 ms vibration.
	 */
	Runnable movePathBlocked = 	new Runnable() {
		@Override
		public void run() {

			if (mSP.getBoolean("disable_vib", false)) {
				Toaster.showBasicToast(ctx,"Blocked",mSP);				
			} else {
				vibratSvr.vibrate(55);
			}
		}
	};

	/**
	 * Minimum time in ms between path steps when no animation frame is running.
	 */
	protected final long tickTime = 80;
	protected final long scrollTickTime = 20;
	/**
	 * Minimum time in ms between frames of the animated walk; eight frames make one cell of
	 * movement.
	 */
	protected final long animTickTime = 45; 

	
	/**
	 * Builds the view for one region: links to the hosting activity and its image manager, binds
	 * the database and game, and places the sprite at the saved tile or at the edge it entered
	 * from. readySprite must run before setupSprite, because setupSprite fills the bitmaps of the
	 * sprite that readySprite creates.
	 */
	public RegionSurfaceView(Context context, ICellSpriteMap map, RegionModel region, int mEntrance,
			DbGameAdapterBase aDbAdapter, GameModel aGame) {
		super(context);
		GameLogger.PerformLog("in CellMapSurfaceView(context, map)");
		ctx = context;
		act = (IScrollMap) ctx;
		mImageManager = act.getImageManager();

		mRegion = region;
        GameLogger.PerformLog(ctx.getText(mRegion.mNameRes).toString());   

		mDbGameAdapterBase = aDbAdapter;
		mDbGameAdapter = (DbGameAdapter) aDbAdapter;
		mGame = aGame;

        vibratSvr = (Vibrator)context.getSystemService(android.content.Context.VIBRATOR_SERVICE);

		// Set our Map
        setMap(map);
        mapSprites = map;

        // Set Start
        int spriteX = aGame.TileX, spriteY = aGame.TileY;
		// Entering from a side overrides only one axis. Entering from the north sets row 58 and
		// keeps the saved column; entering from the east sets column 1. The other axis keeps the
		// saved tile value.
		if (mEntrance != Codes.Directions.NONE) {
			if (mEntrance == Codes.Directions.NORTH) {
				spriteY = 58;	        			
			} else if (mEntrance == Codes.Directions.EAST) {
				spriteX = 1;
			} else if (mEntrance == Codes.Directions.SOUTH) {
				spriteY = 1;
			} else if (mEntrance == Codes.Directions.WEST) {
				spriteX = 58;
			}
		}

        // Reads the active character's stats and builds this view's own sprite from the catalog
        // entry for mGame.Character. This is skipped when the game or database is unavailable.
        readySprite();
        setupSprite(spriteX, spriteY);

        // Both dialog indexes are built here; runBlockAtXY reads cDialogs.IDX_GROUP to look up the
        // dialog ids for a block's event.
        randCat.indexDialogs(); 
        cDialogs.indexDialogs(); 
        
        // The camera starts in follow mode; onUpdateReadyMove re-decides this for every new walk.
        isFollowing = true; 
        
	}

	/**
	 * Builds the player's sprite, but only when a game is loaded and the database is open.
	 */
	protected void readySprite() {
		if (mGame != null && mDbGameAdapter != null && mDbGameAdapter.isOpen()) {
			// Only the first row of the cursor is read; it is closed as soon as the model has been
			// built.
			Cursor statsCursor = mDbGameAdapter.readGameCharacterStats(mGame.CharacterActive); 
			statsCursor.moveToFirst();            	
			mCharacter = new GameCharacterModel(statsCursor);
			statsCursor.close();
			GameCharacterSpriteModel mSpriteCopy = CharacterCatalog.Game_Characters[mGame.Character].Copy(); //needed because character sprite model is static
			mSpriteCopy.addGameCharacter(mCharacter);
			mSprite = mSpriteCopy; 
		}

	}
	
	/**
	 * Returns the player's current animation bitmap; the cell arguments are ignored. The facing
	 * picks the frame array (SOUTH 0, WEST 1, NORTH 2, EAST 3), and mSpriteFrame picks the frame
	 * within it. An unknown facing falls back to the first south frame.
	 */
	@Override
	public Bitmap getSpriteBitmapForCell(int aRow, int aCol, int sprite) {
		Bitmap mBitmap = null;
		switch (mSprite.facingDir) {
		case Codes.FacingDirection.SOUTH:
			mBitmap = mSprite.spriteArray_Frame0[mSprite.mSpriteFrame];
			break;
		case Codes.FacingDirection.WEST:
			mBitmap = mSprite.spriteArray_Frame1[mSprite.mSpriteFrame];
			break;
		case Codes.FacingDirection.NORTH:
			mBitmap = mSprite.spriteArray_Frame2[mSprite.mSpriteFrame];
			break;
		case Codes.FacingDirection.EAST:
			mBitmap = mSprite.spriteArray_Frame3[mSprite.mSpriteFrame];
			break;
		default:
			mBitmap = mSprite.spriteArray_Frame0[0];
			break;
		}

		return mBitmap;
	}
	
	/**
	 * Paints the tiles the viewport can show, then the player's sprite on top of them.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		// The scroll fields are copied to locals so that one draw pass uses a single consistent
		// set of values.
		pvtCellScrollOffsetX = cellScrollOffsetX;
		pvtCellScrollOffsetY = cellScrollOffsetY;
		pvtCurCellColumn = curCellColumn;
		pvtCurCellRow = curCellRow;
		int pvtCellWidth = cellWidth;
		int pvtCellHeight = cellHeight;

		// The visible cell count plus 2 covers the partial cells at both edges. Example: a 480 px
		// wide view with 48 px cells starting at column 10 draws columns 10 to 21, or fewer if the
		// map is narrower.
		maxCol = Math
				.min(map.getWidth(), pvtCurCellColumn
						+ (this.getWidth() / pvtCellWidth) + 2);
		maxRow = Math.min(map.getHeight(), pvtCurCellRow
				+ (this.getHeight() / pvtCellHeight) + 2);

		int i, j = 0;
		sawSprite = false;
		for (i = pvtCurCellColumn, destX = -pvtCellScrollOffsetX; i < maxCol; i++, destX += pvtCellWidth) {
			for (j = pvtCurCellRow, destY = -pvtCellScrollOffsetY; j < maxRow; j++, destY += pvtCellHeight) {
				dst.left = destX;
				dst.top = destY;
				dst.right = destX + pvtCellWidth;
				dst.bottom = destY + pvtCellHeight;
                canvas.drawBitmap(map.getBitmapForCell(i, j), map.getRectForCell(i, j), dst, null);
                
               if (map.getCellOver(i, j)) {
                       canvas.drawBitmap(map.getBitmapForCellOver(i, j), map.getRectOverlayForCell(i, j), dst, null);
               }
				
                // Marks the tapped destination that Codes.Cache holds while a walk is pending.
                if (i == Codes.Cache.X_DEST && j == Codes.Cache.Y_DEST ) {
					canvas.drawBitmap(
							mImageManager.getBitmap(ctx, R.drawable.movement_selector), 
							null, dst, null);
                }
                
                
				// Only the cell's screen position is recorded here; the sprite is drawn after the
				// loop so later tiles cannot cover it.
				if (mapSprites.getSpriteForCell(i, j) > 0) {
					sawSprite = true;
					destXsprite = destX;
					// Lifts the sprite by a quarter of a cell, so a 48 px cell raises it 12 px.
					destYsprite = destY-(pvtCellHeight/4);
				}

			}
		}

		// sawSprite also tells onUpdate and onUpdateReadyMove whether the player was inside the
		// last drawn area, which decides whether the camera follows.
		if (sawSprite) {
			
			//use for characters that are bigger than the cells they occupy
			Rect dst = new Rect(destXsprite+(mSprite.Xoff), 
					destYsprite+(mSprite.Yoff), 
					destXsprite + pvtCellWidth+(mSprite.Xoff), 
					destYsprite + pvtCellHeight+(mSprite.Yoff));
			
			// Xoff and Yoff are the in-between pixel offsets of the animated walk; both are 0 when
			// the sprite is standing.
			canvas.drawBitmap(getSpriteBitmapForCell(i, j, 0), null, dst, null);
		}

	}

	// Setup the sprite for the player
	protected void setupSprite(int xpos, int ypos) {

		// Each direction gets four slots. Slots 0 to 2 are walk frames, and slot 3 is filled later
		// with a copy of frame 1.
		mSprite.spriteArray_Frame0 = new android.graphics.Bitmap[4];
		mSprite.spriteArray_Frame1 = new android.graphics.Bitmap[4];
		mSprite.spriteArray_Frame2 = new android.graphics.Bitmap[4];
		mSprite.spriteArray_Frame3 = new android.graphics.Bitmap[4];

		// and initialize the pics with our_pics
		GameLogger.PerformLog("***************************** TERRIBLE ********************");
		// The mirror matrix has to exist before the west frames are created from it below.
		setupSpriteMatrix();
		for (int q=0; q<3; q++) {
			mSprite.spriteArray_Frame0[q] = mImageManager.getBitmap(ctx, mSprite.mSprite0[q]);
		}

		for (int q=0; q<3; q++) {
			mSprite.spriteArray_Frame2[q] = mImageManager.getBitmap(ctx, mSprite.mSprite2[q]);
		}		

		// The east-facing array (Frame3) is loaded from mSprite1.
		for (int q=0; q<3; q++) {
			mSprite.spriteArray_Frame3[q] = mImageManager.getBitmap(ctx, mSprite.mSprite1[q]);
		}		
		
		// The west-facing frames are horizontal mirrors of the east-facing ones, so no separate
		// west images are loaded.
		for (int q=0; q<3; q++) {
			mSprite.spriteArray_Frame1[q] = Bitmap.createBitmap(mSprite.spriteArray_Frame3[q], 0, 0, mSprite.spriteArray_Frame3[q].getWidth(), mSprite.spriteArray_Frame3[q].getHeight(), aMatrix, false);
		}		
		
		//Make sure we have a standing frame
		mSprite.spriteArray_Frame0[3] = mSprite.spriteArray_Frame0[1];
		// Slot 3 is the standing frame; the last animation frame (frameCounter 8 maps to
		// mSpriteFrame 3) lands on it.
		mSprite.spriteArray_Frame1[3] = mSprite.spriteArray_Frame1[1];
		mSprite.spriteArray_Frame2[3] = mSprite.spriteArray_Frame2[1];
		mSprite.spriteArray_Frame3[3] = mSprite.spriteArray_Frame3[1];
		
		
		mSprite.Xoff = 0;
		mSprite.Yoff = 0;
		mSprite.X = xpos;
		mSprite.Y = ypos;

		//reset the sprite map and positions
		mapSprites.ClearSprites();                    	
		mapSprites.setPlayerSprite(mSprite.X, mSprite.Y, mSprite.Id);
		

		// A start tile with elevation 4 or 0 leads to a dialog. "Allow Move" moves the game and
		// the sprite to the death region and coordinates in this region's metadata, then asks the
		// activity to finish; "No Thanks" leaves everything as it is.
		if (mapSprites.GetElevation(xpos, ypos) == 4 ||  mapSprites.GetElevation(xpos, ypos) == 0) {	
			GameLogger.PerformLog("GOING DARK CITY: " + mSprite.toString());
			
			AlertDialog.Builder ald = new AlertDialog.Builder(ctx);
			ald.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle("DARK CITY ERROR")
			.setMessage("Game Error. Map Changed, Need to Move Character And Restart. Sorry. Is this OK?");
			ald.setPositiveButton("Allow Move", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					GameLogger.PerformLog("31, 2, 50");

					RegionMetadataModel rmm = rCat.REGION_METADATA[mGame.RegionId];
					mGame.RegionId = rmm.DeathRegion;
					mSprite.X = rmm.DeathRegionX;
					mSprite.Y = rmm.DeathRegionY;

					act.finishActivity(0, null);
				}})
				.setNegativeButton("No Thanks", null)
				.show();
		}
		

	}

	/**
	 * Game tick. The first call only records the time. After that it either plays the next
	 * animation frame of a one-cell walk (every animTickTime) or, when no walk animation is
	 * running, handles the next path step or idle checks (every tickTime).
	 */
	@Override
	public void onUpdate() {
		long now = System.currentTimeMillis();

		// when lastTime is 0, and 'now' is now, first time only
		if (mLastTime != 0) {
			
			// Animation frames take priority: no new path step starts until the current cell's
			// slide has finished.
			if (isAnimated && (now - mLastTime > animTickTime)) {
				
				//find the speed of the sprite
				int moveJump = cellHeight/8;
				
				//do some mild walk animation
				if (frameCounter <= 8) {
					
					// frameCounter 1 to 8 maps to frames 0,0,0,1,1,2,2,3. Negative values from the
					// integer division are clamped to 0.
					mSprite.mSpriteFrame = (frameCounter/2-1);
					mSprite.mSpriteFrame = (mSprite.mSpriteFrame >=0 ) ? mSprite.mSpriteFrame : 0;
					
					//calculate the new scroll offsets
		    		float edgeW = getWidth() / (cellWidth);
					// These are whole cell counts across the view, because of integer division,
					// converted to float.
					float sliceC = getHeight() / (cellHeight);  

					// Scroll origin, in cells, that would center the sprite. Example: with a 480
					// px view and 48 px cells, edgeW is 10, so a sprite at X 20 gives 15 cells, or
					// 720 px.
					double initXOff = (mSprite.X - edgeW/2.0f);
					double initYOff = (mSprite.Y - sliceC/2.0f);

					initXOff = (initXOff < 0)  ? 0 : initXOff;
					initYOff = (initYOff < 0)  ? 0 : initYOff;

					int initX = (int)(initXOff * cellWidth);
					int initY = (int)(initYOff * cellHeight);

					
					// Each direction case slides the sprite by moveJump*frameCounter toward the
					// goal. When following, it also moves the camera, but never more than one cell
					// past the sprite-centered origin on that axis.
					if (mSprite.GoalX > mSprite.X && mSprite.GoalY > mSprite.Y) {
						if (isFollowing) {
							cellOffsetX = (cellOffsetX < cellWidth+(initX)) ? cellOffsetX + moveJump : cellOffsetX;
							cellOffsetY = (cellOffsetY < cellHeight+(initY)) ? cellOffsetY + moveJump : cellOffsetY;
						}
						mSprite.Xoff = moveJump*frameCounter;
						mSprite.Yoff = moveJump*frameCounter;

					} else if (mSprite.GoalX < mSprite.X && mSprite.GoalY > mSprite.Y) {
						if (isFollowing) {
							cellOffsetX = (cellOffsetX > (initX)-cellWidth) ? cellOffsetX - moveJump : cellOffsetX;
							cellOffsetY = (cellOffsetY < cellHeight+(initY)) ? cellOffsetY + moveJump : cellOffsetY;
						}

						mSprite.Xoff = -1*moveJump*frameCounter;
						mSprite.Yoff = moveJump*frameCounter;


					} else if (mSprite.GoalX > mSprite.X && mSprite.GoalY < mSprite.Y) {
						if (isFollowing) {
							cellOffsetX = (cellOffsetX < cellWidth+(initX)) ? cellOffsetX + moveJump : cellOffsetX;
							cellOffsetY = (cellOffsetY > (initY)-cellHeight) ? cellOffsetY - moveJump : cellOffsetY;
						}

						mSprite.Xoff = moveJump*frameCounter;
						mSprite.Yoff = -1*moveJump*frameCounter;

					} else if (mSprite.GoalX == mSprite.X && mSprite.GoalY > mSprite.Y) {
						if (isFollowing) {
							cellOffsetY = (cellOffsetY < cellHeight+(initY)) ? cellOffsetY + moveJump : cellOffsetY;
						}
						mSprite.Yoff = moveJump*frameCounter;

					} else if (mSprite.GoalX == mSprite.X && mSprite.GoalY < mSprite.Y) {
						if (isFollowing) {
							cellOffsetY = (cellOffsetY > (initY)-cellHeight) ? cellOffsetY - moveJump : cellOffsetY;
						}
						mSprite.Yoff = -1*moveJump*frameCounter;

					} else if (mSprite.GoalX > mSprite.X && mSprite.GoalY == mSprite.Y) {
						if (isFollowing) {
							cellOffsetX = (cellOffsetX < cellWidth+(initX)) ? cellOffsetX + moveJump : cellOffsetX;
						}
						mSprite.Xoff = moveJump*frameCounter;

					} else if (mSprite.GoalX < mSprite.X && mSprite.GoalY == mSprite.Y) {
						if (isFollowing) {
							cellOffsetX = (cellOffsetX > (initX)-cellWidth) ? cellOffsetX - moveJump : cellOffsetX;
						}

						mSprite.Xoff = -1*moveJump*frameCounter;

					} else if (mSprite.GoalX < mSprite.X && mSprite.GoalY < mSprite.Y) {
						if (isFollowing) {
							cellOffsetX = (cellOffsetX > (initX)-cellWidth) ? cellOffsetX - moveJump : cellOffsetX;
							cellOffsetY = (cellOffsetY > (initY)-cellHeight) ? cellOffsetY - moveJump : cellOffsetY;
						}

						mSprite.Xoff = -1*moveJump*frameCounter;
						mSprite.Yoff = -1*moveJump*frameCounter;

					} 

				
					// Clamps the scroll to the range 0 to (map size × cell size − view size) on
					// each axis.
					if (cellOffsetX < 0)
					{
						cellOffsetX = 0;
					}
					else if (cellOffsetX > (map.getWidth() * cellWidth) - this.getWidth())
					{
						cellOffsetX = (map.getWidth() * cellWidth) - this.getWidth();
					}

					if (cellOffsetY < 0)
					{
						cellOffsetY = 0;
					}
					else if (cellOffsetY > (map.getHeight() * cellHeight) - this.getHeight())
					{
						cellOffsetY = (map.getHeight() * cellHeight) - this.getHeight();
					}
					// mLastTime is updated only after a frame is drawn, which paces the frames by
					// animTickTime.
					mLastTime = now;


					// Works out the visible cell range from the new offsets before the map thread
					// redraws.
					calculateLoopBorders();

					mapThread.queue.add(1);
					frameCounter++;
				} else {
					
					
					if (cellOffsetX < 0)
					{
						cellOffsetX = 0;
					}
					else if (cellOffsetX > (map.getWidth() * cellWidth) - this.getWidth())
					{
						cellOffsetX = (map.getWidth() * cellWidth) - this.getWidth();
					}

					if (cellOffsetY < 0)
					{
						cellOffsetY = 0;
					}
					else if (cellOffsetY > (map.getHeight() * cellHeight) - this.getHeight())
					{
						cellOffsetY = (map.getHeight() * cellHeight) - this.getHeight();
					}
					
					//now not moving anymore;
					if (mSprite.GoalX > 0 || mSprite.GoalY > 0) {
						mSprite.X = mSprite.GoalX;
						mSprite.Y = mSprite.GoalY; 
						
						mapSprites.movePlayerSprite(mSprite.X, mSprite.Y, mSprite.Id);
					}
					
					// Every completed step counts down the shared counter that holds off random
					// encounters.
					Codes.Cache.ROUNDS_BETWEEN_ENC--;

					mSprite.Xoff = 0;
					mSprite.Yoff = 0;

					calculateLoopBorders();
					mapThread.queue.add(1);
					
					isAnimated = false;
					// Setting mLastTime to 1 instead of now means the next tick is already past
					// tickTime, so the next path step starts at once. Setting it to 0 would
					// restart the first-call branch.
					mLastTime = 1;
				}
				
			} else if (!isAnimated && (now - mLastTime > tickTime)) {

				// CALLED: When conducting an update for movement
				// 
				int newX = 0, newY = 0;
				
				// Move one unit per tick
				if (isWalking && path != null && path.getLength() > path_index) {
					
					PathSteps.Step thisStep;
					thisStep = path.getStep(path_index);
					newX = thisStep.getX();
					newY = thisStep.getY();

					mGame.Turn++;
					path_index++;

					act.updateHUD(false);

					
					/** Do region navigation if we are at the boundry */					
					if (newX == 0 || newY == 0 || newY == map.getHeight()-1 || newX == map.getWidth()-1) {

						
						if (newY == 0 && mRegion.mNorth != -1 && 
								map.GetElevation(newX, newY) == map.GetElevation(mSprite.X, mSprite.Y)) {
							GameLogger.PerformLog("West North");
							isWalking = false;
							path = null;
							path_index = 0;
							((Activity)ctx).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									act.executeRegionNavigation(1);									
								}
							});

								
							return;
						} else if (newY == map.getHeight()-1 && mRegion.mSouth != -1 && 
								map.GetElevation(newX, newY) == map.GetElevation(mSprite.X, mSprite.Y)) {
							GameLogger.PerformLog("West South");
							isWalking = false;
							path = null;
							path_index = 0;
							((Activity)ctx).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									act.executeRegionNavigation(3);									
								}
							});


							
							return;
						} else if (newX == 0 && mRegion.mWest != -1 && 
								map.GetElevation(newX, newY) == map.GetElevation(mSprite.X, mSprite.Y)) {

							GameLogger.PerformLog("West Move");
							isWalking = false;
							path = null;
							path_index = 0;
							((Activity)ctx).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									act.executeRegionNavigation(4);									
								}
							});

							
							return;

						} else if (newX == (map.getWidth()-1) && mRegion.mEast != -1 && 
								map.GetElevation(newX, newY) == map.GetElevation(mSprite.X, mSprite.Y)) {
							GameLogger.PerformLog("East Move");
							isWalking = false;
							path = null;
							path_index = 0;
							((Activity)ctx).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									act.executeRegionNavigation(2);									
								}
							});


							return;
							
						}
					}
					
					//blocking
					if (map.GetElevation(newX, newY)== -1 || map.GetElevation(mSprite.X, mSprite.Y)== -1 || map.GetElevation(newX, newY) == map.GetElevation(mSprite.X, mSprite.Y)) {
						
						

						// The block check uses the tile the sprite is standing on now, before the
						// move. A trigger stops the walk and turns the sprite to face south.
						if (mapSprites.GetBlockForCell(mSprite.X,mSprite.Y) != 0) {
							GameLogger.PerformLog("we just found a block trigger!");

							BlockModel block = mBlocks.myBlockModels.get(mapSprites.GetBlockForCell(mSprite.X,mSprite.Y));
							processBlockMain_RegionZoneTrigger(block);
							isWalking = false;
							mSprite.facingDir = Codes.FacingDirection.SOUTH;

							act.updateHUD(false);
						
						} else {
							
							
							//check for encounter
							
							if (Codes.Cache.ROUNDS_BETWEEN_ENC < 0 
									&& mGame.Turn > 720 
									&& rCat.REGION_METADATA[mGame.RegionId].EncounterType > 0 
									&& 12 == MathUtil.RND.nextInt(mCharacter.stealth + 42	+ mCharacter.perception)
									) {


								// After an encounter, the counter is reset so that at least 21
								// more steps pass before the next one.
								Codes.Cache.ROUNDS_BETWEEN_ENC = 21;
								BlockModel aBlock2 = mBlocks.myBlockModels.get(978);
									
								processBlockEventFinish(aBlock2);
								GameLogger.PerformErrorLog("ENCOUNTER TRIGGER: " + aBlock2.Name); 
								isWalking = false;

								act.updateHUD(false);
																
							} else {

								isWalking = true;

								// Animated walk: this only sets the goal, the facing and
								// frameCounter 1. The next ticks run the eight-frame slide and
								// commit the position.
								if (!mSP.getBoolean("disable_animated_walk", false)) {
									//set if this walk should be animated							
									frameCounter = 1;

									isAnimated = true;

									mSprite.GoalX = newX;
									mSprite.GoalY = newY;

									mSprite.mSpriteFrame = 1;

									// Horizontal movement decides the facing first, so a diagonal
									// step faces east or west.
									if (mSprite.GoalX > mSprite.X) {
										mSprite.facingDir = Codes.FacingDirection.EAST;
									} else if (mSprite.GoalX < mSprite.X) {
										mSprite.facingDir = Codes.FacingDirection.WEST;
									} else if (mSprite.GoalY > mSprite.Y) {
										mSprite.facingDir = Codes.FacingDirection.SOUTH;
									}  else if (mSprite.GoalY < mSprite.Y) {
										mSprite.facingDir = Codes.FacingDirection.NORTH;
									}

								} else {							
								
									// 0) clear all sprite location (this will prevent
									// the scroll method from re-centering)
									((ICellSpriteMap) map).ClearSprites();
									
						    		if (newX > mSprite.X) {
						    			mSprite.facingDir = Codes.FacingDirection.EAST;
						    		} else if (newX < mSprite.X) {
						    			mSprite.facingDir = Codes.FacingDirection.WEST;
						    		} else if (newY > mSprite.Y) {
						    			mSprite.facingDir = Codes.FacingDirection.SOUTH;
						    		}  else if (newY < mSprite.Y) {
						    			mSprite.facingDir = Codes.FacingDirection.NORTH;
						    		}
									
						    		//move the player
									mSprite.X = newX;
									mSprite.Y = newY;	

									mapSprites.movePlayerSprite(mSprite.X, mSprite.Y, mSprite.Id);							
									Codes.Cache.ROUNDS_BETWEEN_ENC--;
									
									mSprite.Xoff = 0;
									mSprite.Yoff = 0;
									
									if (sawSprite && isFollowing) {
										CenterMap();
									}
									//update the screen map w/ highlight cells
									mapThread.queue.add(1);
								
								}
							}
						} 									
					}

				} else {
				
					// Reaching the end of the path clears the cached destination, which also
					// removes the marker drawn by onDraw.
					if (path != null && path.getLength() == path_index) {
						Codes.Cache.ClearDests();	
					}
					
					mSprite.facingDir = Codes.FacingDirection.SOUTH;

					mapThread.queue.add(1);

					// The first idle tick after a walk ends the walk and re-centers the camera.
					// Later idle ticks fire a block on the sprite's tile, unless a block is
					// already running.
					if (isWalking) {
						
						isWalking = false;
						mSprite.facingDir = Codes.FacingDirection.SOUTH;
						path = null;
						path_index = 0;
						act.updateHUD(false);

						CenterMap();

						ForceDraw();

					} else if (!mBlockIsRunning && mapSprites.GetBlockForCell(mSprite.X,mSprite.Y) != 0) {
						GameLogger.PerformLog("we just found a block trigger!");

						BlockModel block = mBlocks.myBlockModels.get(mapSprites.GetBlockForCell(mSprite.X,mSprite.Y));
						processBlockMain_RegionZoneTrigger(block);
					} 

				}
				
				mLastTime = now;
			} 


		} else {
			mLastTime = now;
		}
	}


	/**
	 * Stops any walk before the base class pauses the surface, so the next resume does not
	 * continue the old path.
	 */
	@Override
	public boolean pauseSurfaceView() {
		isWalking = false;
		return super.pauseSurfaceView();
	}



	/** Determine the space between the first two fingers */
	private float spacing(MotionEvent event) {
	   float x = event.getX(0) - event.getX(1);
	   float y = event.getY(0) - event.getY(1);
	   return (float) Math.sqrt(x * x + y * y);
	}
	
	/** Calculate the mid point of the first two fingers */
	private void midPoint(PointF point, MotionEvent event) {
	   float x = event.getX(0) + event.getX(1);
	   float y = event.getY(0) + event.getY(1);
	   point.set(x / 2, y / 2);
	}

	// Handle the touch events here
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (gestures == null || !gestures.onTouchEvent(event)) {

			// mode: 0 = none, 1 = drag, 2 = zoom
			int touch_type = event.getAction() & MotionEvent.ACTION_MASK;
			switch (touch_type) {
			    case MotionEvent.ACTION_POINTER_DOWN:
			           // A second finger starts a zoom only if a one-finger press is already
			           // active.
			           if (mode == 1) {
			        	   mode = 2;
			        	   isZooming = true;
			        	   oldDist = spacing(event);
			           }
			           
			           break;
			    case MotionEvent.ACTION_POINTER_UP:
			           mode = 0;
			           break;
				   case MotionEvent.ACTION_DOWN:
				        isMoving = false;
				        lastTouchX = (int) event.getX();
				        lastTouchY = (int) event.getY();
				        startXmove = lastTouchX;
				        startYmove = lastTouchY;
				        mode = 1;
				
				        break;
				   case MotionEvent.ACTION_UP:
				        // Lifting the finger after a zoom only resets the zoom state; it is never
				        // treated as a tap.
				        if (mode == 2 || isZooming) {
				        	mode = 0;
				        	isZooming = false;
				        	break;
				        }
				        mode = 0;				
				        
						int moveX = 0;
						int moveY = 0;
				        
						// A release after a drag is ignored. A release during a walk or while
						// another tap is being resolved cancels the walk instead of choosing a new
						// target.
						if (isMoving || isWalking || mIsClicking || isZooming) {
							if (!isMoving && !isZooming) {
							   isWalking = false;
							   isZooming = false;
							   act.updateHUD(false);

							}
							break;
						}

						mIsClicking = true;
																
						// Calculate our touched location
						moveX = (int) Math.ceil((cellOffsetX + event.getX()) / cellWidth);
						moveY = (int) Math.ceil((cellOffsetY + event.getY()) / cellHeight);
						moveX--;
						moveY--;

						int startX = mSprite.X;
						int startY = mSprite.Y;
						mRegion.DEBUG();


						// Tapping the player's own tile opens the status screen, but only when the
						// "show_self_tap_menu" preference is on.
						if (moveX == mSprite.X && moveY == mSprite.Y && 
								mSP.getBoolean("show_self_tap_menu", false)) {
							act.setKeepMusic(); 
							Intent mi = new Intent(ctx, StatusMain.class);
							act.startActivity(mi);							
						} else if ((Math.abs(moveX - mSprite.X) < 2 && Math.abs(moveY - mSprite.Y) < 2) 
								&& map.GetElevation(moveX, moveY) == 4 
								&& mapSprites.GetCitizenForCell(moveX,moveY) > 0) {

							if(!runBlockAtXY(moveX,moveY)) {
								mIsClicking = false;
								break;
							}

						} else if (mapSprites.GetCitizenForCell(moveX,moveY) > 0) {



							// A citizen farther away is approached by walking to the tile just
							// below it.
							onUpdateReadyMove(moveX, moveY+1);

						} else if (mapSprites.blocked(moveX, moveY)) {
							
							mHandler.post(movePathBlocked);
							
						} else {
							onUpdateReadyMove(moveX, moveY);
						}		
						
						mIsClicking = false;
						break; //case Motionevent.ACTION_UP
				case MotionEvent.ACTION_MOVE: {
					
					if (mode == 1) {
						// The press becomes a drag once the finger has moved more than 0.7 of a
						// cell from where it went down. Until then, a release still counts as a
						// tap.
						if (!isMoving && 					
								(startXmove > lastTouchX ? 
										startXmove - lastTouchX :
											lastTouchX - startXmove) > cellHeight*.7 ||
								(startYmove > lastTouchY ? 
										startYmove - lastTouchY :
											lastTouchY - startYmove) > cellWidth*.7) {
							isMoving = true;
						}
						
						
						// The map scrolls opposite to the finger: moving the finger right lowers
						// cellOffsetX.
						cellOffsetX +=  lastTouchX - (int) event.getX();
						cellOffsetY +=  lastTouchY - (int) event.getY();

						if (cellOffsetX < 0)
						{
							cellOffsetX = 0;
						}
						else if (cellOffsetX > (map.getWidth() * cellWidth) - this.getWidth())
						{
							cellOffsetX = (map.getWidth() * cellWidth) - this.getWidth();
						}
	
						if (cellOffsetY < 0)
						{
							cellOffsetY = 0;
						}
						else if (cellOffsetY > (map.getHeight() * cellHeight) - this.getHeight())
						{
							cellOffsetY = (map.getHeight() * cellHeight) - this.getHeight();
						}
						
							lastTouchX = (int) event.getX();
							lastTouchY = (int) event.getY();
						 
	
						// OK, redraw it with our offset included.
						if (mapThread != null)
						{
							calculateLoopBorders();
							mapThread.queue.add(1);
						}
					} else if (mode == 2) {
						//calculate our x,y,
						float newDist = spacing(event);
						// The scale is measured against the spacing at the start of the pinch, not
						// the previous move. Every move event beyond ±20% therefore changes the
						// tile size by another tileSizeSkip.
						float scale = newDist / oldDist;  

						GameLogger.PerformLog("ZOOM PREDRAW cellWidth: " + cellWidth + " cellHeight: " + cellHeight);
						GameLogger.PerformLog("ZOOM PREDRAW cellOffsetX: " + cellOffsetX + " cellOffsetY: " + cellOffsetY);
						GameLogger.PerformLog("ZOOM PREDRAW cellScrollOffsetX: " + cellScrollOffsetX + " cellScrollOffsetY: " + cellScrollOffsetY);
						GameLogger.PerformLog("ZOOM PREDRAW CENTER " + (cellOffsetX+ (this.getWidth()/2)) + ", " + (cellOffsetY 
								+ (this.getHeight()/2)));
						
						
						
						// Finds the map point at the centre of the view, in cell units, so the
						// same point can be kept at the centre after resizing.
						float x = cellOffsetX+ (this.getWidth()/2.0f); 
						float y = cellOffsetY + (this.getHeight()/2.0f);
						
						float zoomX = x / cellWidth;
						float zoomY = y / cellHeight;
 
						GameLogger.PerformLog("ZOOM V5 CENTER " + (x) + ", " + (y) +  " = " + zoomX + ", " + zoomY);
						
						if (scale > 1.2f) {
							cellHeight+=RegionEngine.tileSizeSkip;
							cellWidth+=RegionEngine.tileSizeSkip;
						} else if (scale < 0.8f) {
							cellHeight-=RegionEngine.tileSizeSkip;
							cellWidth-=RegionEngine.tileSizeSkip;
						}
						
						//calculate how many tiles are on the screen
						int minSize = getWidth() / 40;
												
						cellHeight = Math.min(RegionEngine.maxTileSize, cellHeight);
						cellWidth = Math.min(RegionEngine.maxTileSize, cellWidth);						
						cellHeight = Math.max(minSize, cellHeight);
						cellWidth = Math.max(minSize, cellWidth);

						// Example: with offset 0, a 480 px view and 48 px cells, zoomX is 5. If
						// the cells grow to 56 px, the centre point is at 280 px, so the new
						// offset is 280 − 240 = 40.
						float newScrollX = zoomX * cellWidth;
						float newScrollY = zoomY * cellHeight;

						float newNewX = (newScrollX - getWidth()/2.0f);
						float newNewY = (newScrollY - getHeight()/2.0f);

						cellOffsetX = (int) (newNewX);
						cellOffsetY = (int) (newNewY);

						
						//center based on cell size
												
						GameLogger.PerformLog("ZOOM V5 NEW CENTER " + (newScrollX) + ", " + (newScrollY) +  " = " + cellOffsetX + ", " + cellOffsetY);
						
						if (cellOffsetX < 0)
						{
							cellOffsetX = 0;
						}
						else if (cellOffsetX > (map.getWidth() * cellWidth) - this.getWidth())
						{
							cellOffsetX = (map.getWidth() * cellWidth) - this.getWidth();
						}
	
						if (cellOffsetY < 0)
						{
							cellOffsetY = 0;
						}
						else if (cellOffsetY > (map.getHeight() * cellHeight) - this.getHeight())
						{
							cellOffsetY = (map.getHeight() * cellHeight) - this.getHeight();
						}


						ForceDraw();
												
						GameLogger.PerformLog("ZOOM POSTDRAW cellWidth: " + cellWidth + " cellHeight: " + cellHeight);
						GameLogger.PerformLog("ZOOM POSTDRAW cellOffsetX: " + cellOffsetX + " cellOffsetY: " + cellOffsetY);
						GameLogger.PerformLog("ZOOM POSTDRAW cellScrollOffsetX: " + cellScrollOffsetX + " cellScrollOffsetY: " + cellScrollOffsetY);

						GameLogger.PerformLog("ZOOM POSTDRAW CENTER " + (cellOffsetX+ (this.getWidth()/2)) + ", " + (cellOffsetY 
								+ (this.getHeight()/2)));
						
						
					}
					break;
				}
			}
		}
		return true;

	}

	/**
	 * Runs a citizen's blocks for the citizen in the given cell. It returns false only when the
	 * database is closed; otherwise it returns true, even if no block ran.
	 */
	public boolean runBlockAtXY(int moveX, int moveY) {
		GameLogger.PerformLog("CITIZEN: " + ctx.getString(citCat.WORLD_CITIZENS[mapSprites.GetCitizenForCell(moveX,moveY)].NameRes));
		CitizenModel mCitizen = citCat.WORLD_CITIZENS[mapSprites.GetCitizenForCell(moveX,moveY)];
		
		

		// The citizen's fourteen block ids are looked up in this order. The first block with a
		// non-zero Id whose precondition holds is the only one that runs.
		BlockModel[] mBlockArray = {
				mBlocks.myBlockModels.get(mCitizen.BlockId1),
				mBlocks.myBlockModels.get(mCitizen.BlockId2),
				mBlocks.myBlockModels.get(mCitizen.BlockId3),
				mBlocks.myBlockModels.get(mCitizen.BlockId4),
				mBlocks.myBlockModels.get(mCitizen.BlockId5),
				mBlocks.myBlockModels.get(mCitizen.BlockId6),
				mBlocks.myBlockModels.get(mCitizen.BlockId7),
				mBlocks.myBlockModels.get(mCitizen.BlockId8),
				mBlocks.myBlockModels.get(mCitizen.BlockId9),
				mBlocks.myBlockModels.get(mCitizen.BlockId10),
				mBlocks.myBlockModels.get(mCitizen.BlockId11),
				mBlocks.myBlockModels.get(mCitizen.BlockId12),
				mBlocks.myBlockModels.get(mCitizen.BlockId13),
				mBlocks.myBlockModels.get(mCitizen.BlockId14)
		};

		boolean blockHasRun = false;
		if (mDbGameAdapter != null && mDbGameAdapter.isOpen()) {

			//retrieve rep for this zone

			Cursor rankCursor = mDbGameAdapter.readCharacterRank(mRegion.mZone);
			
			RankModel mRank = new RankModel(rankCursor);
			rankCursor.close(); 
			

								
			for (BlockModel block : mBlockArray) {
				if (block.Id != 0) {
					GameLogger.PerformLog("Considering CITIZEN BLOCK: " + block.toString());
				
					if(block.mPrecondition.evalPreCond(
							CkGameDataManager.getGameStates(mDbGameAdapterBase), 
							mGame, 
							mGame.ItemsArray,
							mRank.Rep,
							mDbGameAdapter
							)) {					
						
						GameLogger.PerformLog("Evaluated True CITIZEN BLOCK: " + block.Name);

						// Only citizen triggers may run here. The first matching block with any
						// other trigger is logged and ends the search without running anything.
						if (block.mTrigger instanceof CitizenTrigger) {
							GameLogger.PerformLog("CITIZEN BLOCK: " + block.Name);
							// The current tile is saved into the game first. A postcondition that
							// changes TileX/TileY, checked through tele, then moves the sprite
							// there.
							mGame.TileX = mSprite.X;
							mGame.TileY = mSprite.Y;				

							if (block.mEvent instanceof DialogEvent) {
								
								// Queues every dialog line grouped under the event. The
								// postcondition runs before the first line is shown, and the
								// remaining lines stay in dialogList.
								dialogList.clear();
								for (int idx : cDialogs.IDX_GROUP.get(block.mEvent.Id)) {
									dialogList.add(DialogCatalog.DIALOG_CATALOG[idx].id);							
								}
								
								block.mPostcondition.executePostCondition(mDbGameAdapterBase, mGame, getResources(), block.Id, mBlocks, new RegionCatalog());
								logBlockEvent(block);
								if (!dialogList.isEmpty()) {
									processBlockDialogStep(dialogList.poll());
								}

								if (block.mPostcondition.tele !=0) {
									mSprite.X = mGame.TileX;
									mSprite.Y = mGame.TileY;
									mapSprites.movePlayerSprite(mSprite.X, mSprite.Y, mSprite.Id);
									CenterMap();
									ForceDraw();
								}

								blockHasRun = true;
								break;
							} else if (block.mEvent instanceof DialogRandomizedEvent) {
								block.mPostcondition.executePostCondition(mDbGameAdapterBase, mGame, getResources(), block.Id, mBlocks, new RegionCatalog());
								logBlockEvent(block);
								processBlockRanzomizedDialog(block.mEvent.Id);
								blockHasRun = true;
								break;
							} else if (block.mEvent instanceof ChoiceEvent) {
								// For a choice event, the choice is shown before the postcondition
								// runs, which is the reverse of the dialog case.
								processChoiceEvent(block.mEvent.Id);	
								block.mPostcondition.executePostCondition(mDbGameAdapterBase, mGame, getResources(), block.Id, mBlocks, new RegionCatalog());
								
								if (block.mPostcondition.tele !=0) {
									mSprite.X = mGame.TileX;
									mSprite.Y = mGame.TileY;
									mapSprites.movePlayerSprite(mSprite.X, mSprite.Y, mSprite.Id);
									CenterMap();
									ForceDraw();
								}

								logBlockEvent(block);
																
								blockHasRun = true;
								break;				

							} else {

								logBlockEvent(block);
 								
								processBlockEventFinish(block);

								blockHasRun = true;
								break;
							}
						} else {
							GameLogger.PerformLog("ERROR WRONG TRIGGER: " + block.Name); 	
							break;
						}
					} 
				} 
			}
			// A citizen with no block that ran falls back to its random dialog, if it has one.
			if (!blockHasRun && mCitizen.RandomDialog != 0) {
				processBlockRanzomizedDialog(mCitizen.RandomDialog);
			} 
			return true;
		}			
		return false;
	}

	/**
	 * Writes the block's log message to the game log for the current turn; a logId of 0 means the
	 * block has no log entry.
	 */
	private void logBlockEvent(BlockModel block) {
		if (block.logId != 0) {
			mDbGameAdapter.insertLog(mGame.Turn, ctx.getString(block.logId));
		}
	}

	public void onUpdateReadyMove(CoordModel aCoord) {
		onUpdateReadyMove(aCoord.X, aCoord.Y);
	}
		
	/**
	 * Plans a walk to the given cell. If a walk is already running, the call only cancels it, with
	 * a short vibration unless vibration is disabled. Targets outside the map are ignored. A
	 * target with no path gets the "blocked" feedback.
	 */
	public void onUpdateReadyMove(int moveX, int moveY) {
		
		GameLogger.PerformLog("onUpdateReadyMove " + moveX + " " + moveY + " -- " + mSprite.X + " " + mSprite.Y);
		if (isWalking) {

			path = null;
			isWalking = false;

			
			if (!mSP.getBoolean("disable_vib", false)) {
				vibratSvr.vibrate(20);
			}		    	
		} else {

			// The pathfinder's visited marks are reset before every search.
			mapSprites.clearVisited();
			PathFinder finder = new AStarPathFinder(mapSprites, 99, true);
		    
		    if (moveX < 0 || moveX >= map.getWidth() || moveY < 0 || moveY >= map.getHeight()) {
		    	return;
		    }
			    
			PathSteps vPath = finder.findPath(mSprite, moveX, moveY, mSprite.X, mSprite.Y);
			
			if (vPath != null) {

				int len = vPath.getLength();
				PathSteps altPath = new PathSteps();

				// the found path runs from the target back to the sprite, so reverse it
				for (int i=len-1;i>=0;i--) {
					PathSteps.Step st = vPath.getStep(i);
					altPath.appendStep(st.getX(), st.getY());
				}

				path = null;
				path = altPath; 

				Codes.Cache.X_DEST = moveX;
				Codes.Cache.Y_DEST = moveY;
				// Starting at index 1 skips step 0 of the reversed path, which is the sprite's own
				// tile.
				path_index = 1;
				isWalking = true;

				// Pushing mLastTime 160 ms into the future delays the first step until about 240
				// ms after the tap, because onUpdate also waits tickTime.
				mLastTime = System.currentTimeMillis() + 160;

				// The camera follows only if the sprite was inside the last drawn area and follow
				// scrolling is not disabled in the preferences.
				if (!sawSprite || mSP.getBoolean("disable_follow_scrolling",false)) {
					isFollowing = false;
				} else {
					isFollowing = true;									
				}
			} else {
				GameLogger.PerformErrorLog("NULLPATH");
				GameLogger.PerformLog(mSprite.toString());
				mHandler.post(movePathBlocked);
			}

		}

	}

	/** 
	 * Resumes the move to the cached destination after an encounter screen returns.
	 */
	public boolean onResumeReadyMove() {
		// Returns true only when both cached destination coordinates are 0 or more. The call goes
		// through onUpdateReadyMove, so if a walk is still flagged it cancels that walk instead of
		// starting a new one.
		GameLogger.PerformLog("onResumeReadyMove");
		boolean retVal = false;
		
		if (Codes.Cache.X_DEST >= 0 && Codes.Cache.Y_DEST >= 0) {
			GameLogger.PerformLog(Codes.Cache.X_DEST + " " + Codes.Cache.Y_DEST);
			onUpdateReadyMove(Codes.Cache.X_DEST, Codes.Cache.Y_DEST);
			retVal = true;
		}
		return retVal;
	}

	@Override
	public void setMap(ICellMap map) {
		this.map = map;
		
        // register our interest in hearing about changes to our surface
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);


        setFocusable(true);

	}

	@Override
	public void updateGameState(DbGameAdapterBase mGameDbAdapter) {
		super.updateGameState(mGameDbAdapter);

		if (mDbGameAdapter.isOpen()) {
			mDbGameAdapter.updateGameZone(mGame.RegionId, mSprite.X, mSprite.Y, mGame.Turn);
		}		
	}
	
	@Override
	public void viewProcessActivityResult(int requestCode, int resultCode, Intent data) {
		 GameLogger.PerformLog("viewProcessActivityResult: " + requestCode + " " + resultCode);
		switch (requestCode) {
	     case Codes.Request.ACTIVITY_SCREEN_ENCOUNTER :
	     {
	      if (resultCode == Activity.RESULT_OK)
	      {    	 
	    	  GameLogger.PerformLog("viewProcessActivityResult:ACTIVITY_SCREEN_ENCOUNTER");
	    	  if (!onResumeReadyMove()) {
	    		  GameLogger.PerformLog("viewProcessActivityResult: onResumeReadyMove() FAILED: returned false");
	    	  }
		      
	    	  break;
	      }
	     }
		}
	}

	@Override
	public void connectDatabase(DbGameAdapterBase db, GameModel gm) {
		GameLogger.PerformVerboseLog("connectDatabase Called with " + gm.toString());

		mDbGameAdapterBase = db;
		mDbGameAdapter = (DbGameAdapter) db;
		mGame = gm;

		Cursor statsCursor = db.readGameCharacterStats(gm.CharacterActive); 
		statsCursor.moveToFirst();            	
		mCharacter = new GameCharacterModel(statsCursor);
		statsCursor.close();
	}


	protected void setupSpriteMatrix() {
        // Flip Matrix for walking opposite direction
        aMatrix = getMirrorMatrix();
	}
	
	/**
	 * A 3×3 matrix in row-major order with -1 as the x scale mirrors images left to right.
	 * Bitmap.createBitmap moves the mirrored result back into positive coordinates.
	 */
	protected Matrix getMirrorMatrix() {
        Matrix aMatrix = new Matrix();
        float[] mirrorY = { -1, 0, 0, 0, 1, 0, 0, 0, 1};
        aMatrix.setValues(mirrorY);   
        return aMatrix;
	}


}
