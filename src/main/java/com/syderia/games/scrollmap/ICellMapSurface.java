package com.syderia.games.scrollmap;

import android.graphics.Bitmap;

/**
 * A surface that draws an ICellMap.
 */
public interface ICellMapSurface {
	/**
	 * Sets the ICellMap whose cells this surface draws.
	 */
	void setMap(ICellMap map);
	Bitmap getSpriteBitmapForCell(int a, int b);
}
