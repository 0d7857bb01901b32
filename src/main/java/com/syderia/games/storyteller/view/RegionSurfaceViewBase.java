/*
 * Holds one region's game state (region, game, database adapter, images, the player's sprite) plus
 * walking and following flags on a map surface, and wires drag scrolling by pairing a
 * GestureListenerBase with a GestureDetector. CenterMap centres on the sprite's X and Y once a
 * sprite is set. Both bitmap lookups return null, so no sprite image comes from this class.
 */
package com.syderia.games.storyteller.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;

import com.syderia.games.scrollmap.ICellSpriteMap;
import com.syderia.games.storyteller.db.DbGameAdapterBase;
import com.syderia.games.storyteller.model.BaseSprite;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.ImageManager;

/**
 * A map surface for one region of a running game, with the player's sprite on it.
 */
public class RegionSurfaceViewBase extends CellMapSurfaceView {
	public ICellSpriteMap mapSprites;
	public BaseSprite mSprite;
	protected RegionModel mRegion;
	protected GameModel mGame;
	protected DbGameAdapterBase mDbGameAdapterBase;
	protected ImageManager mImageManager;
	public boolean isWalking;
	/** The view scrolls along with the walking sprite. */
	public boolean isFollowing;
	protected boolean isAnimated, sawSprite;
	protected int destXsprite, destYsprite;

	public RegionSurfaceViewBase(Context context) {
		super(context);
	}

	public RegionSurfaceViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RegionSurfaceViewBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Centres the view on the sprite. */
	public void CenterMap() {
		// Without a sprite the call does nothing.
		if (mSprite != null) {
			CenterMap(mSprite.X, mSprite.Y);
		}
	}

	protected void setupGestures() {
		// The listener keeps this view, so its drags clamp and move this surface's own offsets.
		gestureListener = new GestureListenerBase(this);
		gestures = new GestureDetector(ctx, gestureListener);
	}

	/**
	 * A three-argument overload, not an override; like the two-argument one it returns null.
	 */
	public Bitmap getSpriteBitmapForCell(int x, int y, int sprite) {
		return null;
	}

	@Override
	public Bitmap getSpriteBitmapForCell(int a, int b) {
		return null;
	}
}
