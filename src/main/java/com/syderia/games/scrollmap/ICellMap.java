package com.syderia.games.scrollmap;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Read-only tile map drawn by a map surface, sized in cells.
 */
public interface ICellMap {
	/**
	 * Both count cells; AStarPathFinder treats 0..width-1 by 0..height-1 as the map.
	 */
	int getWidth();
	int getHeight();
	Bitmap getBitmapForCell(int x, int y);
	Rect getRectForCell(int x, int y);
	boolean getCellOver(int x, int y);
	Bitmap getBitmapForCellOver(int x, int y);
	Rect getRectOverlayForCell(int x, int y);
	int GetElevation(int x, int y);
}
