/*
 * Declares a shared, empty move array, so any index lookup throws.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.storyteller.model.MoveModel;

public class MoveCatalog {

    public static final MoveModel[] GAME_MOVES = {
    };

}
