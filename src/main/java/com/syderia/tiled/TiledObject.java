package com.syderia.tiled;

/**
 * A map object; position and size are in pixels.
 */
public class TiledObject {
	/**
	 * RegionMapModel rewrites x and y to cell positions in place.
	 */
	public int x, y, width, height;
	public String type;
}
