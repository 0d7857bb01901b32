package com.syderia.games.storyteller.db;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.storyteller.db.ICoreDB;
import com.syderia.games.storyteller.db.IGameDB;
import com.syderia.games.storyteller.db.IGameDataManager;
import com.syderia.games.storyteller.model.GameStateModel;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.utility.GameLogger;

import java.util.HashMap;

/**
 * Static helpers for creating a game, checking for an active one and reading blocks and states.
 */
public class GameDataManager implements IGameDataManager {        

    /**
     * Starts a new game, beginning by inserting the game then a new
     * character with its starting stats. Returns the game id.
     */
    public static long CreateNewGame(int gameDiff, String gameName, int characterId, IGameDB mGameDb) {
        // The game row is inserted before the character row; the character's own id is only used
        // to set its starting stats.
        long game_id = mGameDb.insertNewGame(characterId, gameDiff, gameName);
        
        long id = mGameDb.insertGameCharacter(characterId);    
        // Every new character starts with the same fixed stat values.
        mGameDb.updateCharacter(id, 8, 8, 1, 0, 3);
        
        return game_id;
    }
       
    
	/**
     * Tells us whether or not there is currently a saved game.
     * @return True if there is a game going; false if there isn't.
     */
    public static final boolean GameIsLoaded(Context ctx, String database_location, ICoreDB mCoreDbAdapter) {
         // Only the active game id counts; ctx and database_location are unused.
         return (mCoreDbAdapter.getActiveGame() > 0);
    }
    
    public static final void InsertBlock(BlockModel mBlock, IGameDB mDbGameAdapter, int turn)
    {
    	// The block is stored under the region of its trigger, with the turn it was added.
    	mDbGameAdapter.insertNewGameBlock(mBlock.Id, mBlock.mTrigger.region, turn);
    }
    
    public static final HashMap<Integer, Boolean> getGameStates(IGameDB mDbGameAdapter)
    {
    	// Only states with status 1 are added, so a missing key means not set, not false.
    	HashMap<Integer, Boolean> hm = new HashMap<Integer, Boolean>();
    	
    	// state 0 is always set
        hm.put(0, true); 
    	
    	Cursor c = mDbGameAdapter.readGameStates();
    	
        if (c.moveToFirst())
        {
        	while (c.isAfterLast() == false)
	        {
        		GameStateModel gsm = new GameStateModel(c);
        		
        		if (gsm.status == 1)
        		{
        			hm.put(gsm.id, true);
        			GameLogger.PerformLog("HIT: " + gsm.id);
        		}
        			
	        	c.moveToNext();
	        }
        }
        c.close();
        
    	return hm;
    }
}
