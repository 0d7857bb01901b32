package com.syderia.games.pathfinding;

/**
 * A mover blocked by the map and by both player and monster sprites.
 */
public interface IBlockMover extends IMover {
}
