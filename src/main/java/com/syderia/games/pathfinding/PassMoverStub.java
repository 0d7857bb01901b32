package com.syderia.games.pathfinding;

/**
 * A mover that ignores all sprites.
 */
public class PassMoverStub implements IPassMover {
}
