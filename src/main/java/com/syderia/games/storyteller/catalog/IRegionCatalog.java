/*
 * Looks up a RegionModel by its id, for the story engine.
 */
package com.syderia.games.storyteller.catalog;

import com.syderia.games.storyteller.model.RegionModel;

public interface IRegionCatalog {
	RegionModel getRegionModel(int id);
}
