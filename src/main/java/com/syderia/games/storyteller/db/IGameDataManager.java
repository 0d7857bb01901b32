/*
 * An empty interface, so implementing it adds no methods.
 */
package com.syderia.games.storyteller.db;

public interface IGameDataManager {
}
