package com.syderia.games.scrollmap;

import android.content.Intent;

import com.syderia.games.storyteller.utility.ImageManager;

/**
 * Callback from a map surface to the activity that hosts it.
 */
public interface IScrollMap {
	void finishActivity(int result, Intent data);
	void executeBlockActivity(int blockId);
	/** Direction codes: 1 = N, 2 = E, 3 = S, 4 = W. */
	void executeRegionNavigation(int direction);
	void updateHUD(Boolean isCombat);
	void refreshRegionZoneBlocks();
	void setKeepMusic();
	ImageManager getImageManager();
	/** Second bitmap cache, used by the combat view. */
	ImageManager getImageManagerSecondary();
	void startActivity(Intent intent);
	void startActivityForResult(Intent intent, int requestCode);
	String getString(int resId, Object... formatArgs);
	/**
	 * SuperActivity declares both, and Activity already has getString and the two startActivity
	 * methods, so a SuperActivity subclass meets these without new code.
	 */
	void startBlockingTouchEvents();
	void stopBlockingTouchEvents();
}
