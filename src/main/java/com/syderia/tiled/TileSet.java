package com.syderia.tiled;

/**
 * An embedded tile set; imageName is the image file name without its folder.
 */
public class TileSet {
	public String imageName;
	/**
	 * This is the global id of the set's first tile. A layer gid minus firstgid gives the tile
	 * within this set.
	 */
	public int firstgid;
	public int tileWidth;
	public int tileHeight;
}
