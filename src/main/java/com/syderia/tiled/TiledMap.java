package com.syderia.tiled;

import java.util.ArrayList;
import java.util.List;

/**
 * A Tiled (TMX) map: tile size, tile layers, tile sets and object groups, each in file order.
 */
public class TiledMap {
	/**
	 * These are pixel sizes, 0 when the map tag lacks them.
	 */
	public int tileWidth;
	public int tileHeight;
	public List<TiledLayer> layers = new ArrayList<TiledLayer>();
	public List<TileSet> tileSets = new ArrayList<TileSet>();
	public List<TiledObjectGroup> objectGroups = new ArrayList<TiledObjectGroup>();
}
