package com.syderia.games.storyteller.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * Per-owner cache of decoded images keyed by resource id. A bitmap is decoded once and handed out
 * again until it is recycled; after that the next request decodes it anew.
 */
public class ImageManager {

	private final HashMap<Integer, Bitmap> mBitmaps = new HashMap<Integer, Bitmap>();

	public ImageManager() {
	}

	/**
	 * Decodes without density scaling, so tile sheets keep the pixel size their maps cut them by.
	 * Returns null for a resource that is no bitmap.
	 */
	public synchronized Bitmap getBitmap(Context ctx, int resId) {
		Bitmap b = mBitmaps.get(resId);
		// A recycled bitmap can no longer be drawn, so it is decoded again and replaces the cache
		// entry.
		if (b == null || b.isRecycled()) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inScaled = false;
			b = BitmapFactory.decodeResource(ctx.getResources(), resId, opts);
			// A failed decode is not cached, so every request for it decodes again.
			if (b != null)
				mBitmaps.put(resId, b);
		}
		return b;
	}

	/**
	 * A new drawable over the cached bitmap, or the resource's own drawable when it is no bitmap.
	 */
	public Drawable getDrawable(Context ctx, int resId) {
		Bitmap b = getBitmap(ctx, resId);
		if (b == null)
			return ctx.getResources().getDrawable(resId);
		// Every drawable made here wraps the one shared bitmap, so recycling it breaks them all.
		return new BitmapDrawable(ctx.getResources(), b);
	}

	/**
	 * Recycles one bitmap; callers detach it from their views first.
	 */
	public synchronized void recycleBitmap(int resId) {
		Bitmap b = mBitmaps.remove(resId);
		if (b != null)
			b.recycle();
	}

	public synchronized void recycleBitmaps() {
		// Every cached bitmap is recycled, including any that views still show.
		for (Bitmap b : mBitmaps.values())
			b.recycle();
		mBitmaps.clear();
	}
}
