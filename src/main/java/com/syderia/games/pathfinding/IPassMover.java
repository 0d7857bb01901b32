package com.syderia.games.pathfinding;

/**
 * A mover blocked only by the map itself, never by sprites.
 */
public interface IPassMover extends IMover {
}
