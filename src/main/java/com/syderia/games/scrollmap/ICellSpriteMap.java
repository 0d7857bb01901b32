/*
 * Adds to the drawable cell map the per-cell state for player and monster sprites, citizens,
 * blocks, selection marks and path finder visits. AStarPathFinder uses only the mover-aware
 * blocked, getCost and pathFinderVisited during a search. Which sprites block a mover depends on
 * its interface, as IPassMover and IBlockMover describe.
 */
package com.syderia.games.scrollmap;

import com.syderia.games.pathfinding.IMover;

/**
 * Cell map with sprite, trigger, highlight and path finding state.
 */
public interface ICellSpriteMap extends ICellMap {
	enum SelectType { NONE, PRIMARY, SECONDARY }

	void ClearSprites();
	void clearTriggers();
	int getSpriteForCell(int x, int y);
	void movePlayerSprite(int x, int y, int id);
	void setPlayerSprite(int x, int y, int id);
	int getMonsterSpriteForCell(int x, int y);
	void moveMonsterSprite(int x, int y, int id);
	void setMonsterSprite(int x, int y, int id);
	int GetCitizenForCell(int x, int y);
	int GetBlockForCell(int x, int y);
	void setBlockForCell(int x, int y);
	SelectType getSelectForCell(int x, int y);
	void setSelectForCell(int x, int y, SelectType val);
	void clearSelectCells();
	boolean blocked(int x, int y);
	boolean blocked(IMover mover, int x, int y);
	float getCost(IMover mover, int sx, int sy, int tx, int ty);
	void pathFinderVisited(int x, int y);
	boolean hasPathFinderVisited(int x, int y);
	void clearVisited();
}
