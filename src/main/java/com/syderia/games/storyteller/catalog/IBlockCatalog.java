/*
 * Looks up a story BlockModel by its id, for the story engine.
 */
package com.syderia.games.storyteller.catalog;

import com.syderia.games.storyteller.model.block.BlockModel;

public interface IBlockCatalog {

	BlockModel getBlockModel(int id);
}
