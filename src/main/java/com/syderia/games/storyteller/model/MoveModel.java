package com.syderia.games.storyteller.model;

/**
 * A character move; the move catalog holds none.
 */
public class MoveModel {
}
