package com.syderia.tiled;

import java.util.List;

/**
 * Maps tile set image names to drawable resources.
 */
public interface ITileSetCatalog {
	void LoadTileSets_1();
	List<String> getTileIndex();
	int getTileResourceId(int tileIndex);
}
