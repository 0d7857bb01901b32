package com.syderia.games.storyteller.act;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.syderia.games.storyteller.utility.ImageManager;

/**
 * Base of every screen: the handler, the player's options, the image cache and touch blocking.
 */
public class SuperActivity extends Activity {

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, so
	 * posted work runs there.
	 */
	protected final Handler mHandler = new Handler();
	public SharedPreferences mPrefs;
	protected ImageManager mImageManager;
	/**
	 * While set, every touch on the screen is swallowed, so a double tap cannot start work twice.
	 */
	protected boolean mBlockTouchEvents = false;
	protected static final Object signal = new Object();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mImageManager = new ImageManager();
		connectPreferences();
	}

	/**
	 * Reads the options again, so changes made on the options screen take effect.
	 */
	protected void connectPreferences() {
		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning true reports the event as handled, so no view sees it; stopBlockingTouchEvents
		// must follow or the screen stays unresponsive.
		if (mBlockTouchEvents)
			return true;
		return super.dispatchTouchEvent(ev);
	}

	public void startBlockingTouchEvents() {
		mBlockTouchEvents = true;
	}

	public void stopBlockingTouchEvents() {
		mBlockTouchEvents = false;
	}

	/**
	 * Needs onCreate to have run, since mImageManager is set there; viewId must be in the current
	 * layout.
	 */
	protected void decorateBackground(int viewId, int drawableResId) {
		findViewById(viewId).setBackgroundDrawable(mImageManager.getDrawable(this, drawableResId));
	}

	protected void decorateBackground(int viewId, int drawableResId, View root) {
		root.findViewById(viewId).setBackgroundDrawable(mImageManager.getDrawable(this, drawableResId));
	}

	protected void decorateImageView(int viewId, int drawableResId) {
		((ImageView) findViewById(viewId)).setImageBitmap(mImageManager.getBitmap(this, drawableResId));
	}
}
