package com.syderia.games.pathfinding;

/**
 * A plain mover: blocked by the map and by monster sprites.
 */
public class MoverStub implements IMover {
}
