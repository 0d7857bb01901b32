package com.syderia.games.pathfinding;

/**
 * A mover is something that can move around the world
 * 
 */
public interface IMover {
}
