package com.syderia.games.pathfinding;

/**
 * Finds a path between two cells for a mover.
 */
public interface PathFinder {
	/**
	 * @return the steps from (sx, sy) to (tx, ty), both included, or null when there is no path
	 */
	PathSteps findPath(IMover mover, int sx, int sy, int tx, int ty);
}
