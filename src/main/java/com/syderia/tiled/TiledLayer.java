package com.syderia.tiled;

/**
 * A tile layer. tile is indexed [row][column] and holds gids, 0 for an empty cell.
 */
public class TiledLayer {
	public String name;
	public int width;
	public int height;
	/**
	 * The array is sized [height][width], so a cell is read as tile[y][x].
	 */
	public int[][] tile;
}
