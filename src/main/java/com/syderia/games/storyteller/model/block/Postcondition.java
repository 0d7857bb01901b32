/*
 * Holds the effects a block applies when it completes, and executePostCondition writes them to
 * both the stored game (through IGameDB) and the in-memory GameModel. The sign of a state, block
 * or item count picks the direction: a positive value sets or adds, a negative value clears or
 * removes the id at its absolute value, and zero skips that step. The steps run in a fixed order:
 * states, gold, removal of the finished block, follow-up blocks, teleport, characters, items, and
 * finally the turn cost. Blocks and zone changes are therefore stamped with the turn from before
 * use_turn is added.
 */
package com.syderia.games.storyteller.model.block;

import android.content.res.Resources;

import com.syderia.games.storyteller.catalog.IBlockCatalog;
import com.syderia.games.storyteller.catalog.IRegionCatalog;
import com.syderia.games.storyteller.db.IGameDB;
import com.syderia.games.storyteller.model.CoordModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.TmxParseTargets;

import java.io.Serializable;

public class Postcondition implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Positive ids set that state to 1, negative ids set state abs(value) to 0, and zero leaves
	 * states alone.
	 */
	public int post_state1;
	public int post_state2;
	public int post_state3;

	/**
	 * Destination region, where 0 means no teleport; tele_id picks a target object in that
	 * region's map, and 0 keeps the current tile.
	 */
	public int tele;
	public int tele_id;
	
	/**
	 * Item type paired with a signed count: a positive count inserts that many items, a negative
	 * count deletes that many by type.
	 */
	public int post_item1; 
	public int post_item1_num;
	public int post_item2;
	public int post_item2_num; 
	
	public int xp; 
	public int gold; 
	
	/**
	 * Both character values are passed to GameModel on every call, including zero.
	 */
	public int active_char; 
	public int move_char; 
	public int move;
	
	/**
	 * Signed catalog block ids: a positive id inserts the block in its trigger's region, a
	 * negative id deletes it.
	 */
	public int post_block;
	public int post_block2;
	
	/**
	 * Turns consumed; only positive values advance Turn.
	 */
	public int use_turn;
	
	public Postcondition(int post_state1, int post_state2, int post_state3, int tele, int tele_id, int post_item1, int post_item1_num, int post_item2, int post_item2_num, 
			int xp, int gold, int active_char, int move_char, int move, int post_block, int post_block2, int use_turn) {
		
		this.post_state1 = post_state1;
		this.post_state2 = post_state2;
		this.post_state3 = post_state3;
		
		this.tele = tele;
		this.tele_id = tele_id;
		
		this.post_item1 = post_item1; 
		this.post_item1_num = post_item1_num;
		this.post_item2 = post_item2;
		this.post_item2_num = post_item2_num; 
		
		this.xp = xp; 
		this.gold = gold; 
		
		this.active_char = active_char; 
		this.move_char = move_char; 
		this.move = move;
		
		this.post_block = post_block;
		this.post_block2 = post_block2;
		
		this.use_turn = use_turn;
		
	}

	/**
	 * block_id is the block being completed, and 0 deletes nothing; the method returns false on
	 * every path that finishes.
	 */
	public boolean executePostCondition(IGameDB dbGame, GameModel mGame, Resources res, int block_id, IBlockCatalog mBlockCatalog, IRegionCatalog mRegionCatalog) {
		
		GameLogger.PerformLog("executePostCondition");
		GameLogger.PerformLog(toString());
		mGame.DEBUG();		

		// All positive ids are set before any negative id is cleared, because the three negative
		// checks below run afterwards.
		if (this.post_state1 > 0) {
			dbGame.updateGameState(this.post_state1, 1);
			GameLogger.PerformLog("HIT STATE: "+this.post_state1);
		}
		
		if (this.post_state2 > 0) {
			dbGame.updateGameState(this.post_state2, 1);
			GameLogger.PerformLog("HIT STATE: "+this.post_state2);
		}
		
		if (this.post_state3 > 0) {
			dbGame.updateGameState(this.post_state3, 1);
			GameLogger.PerformLog("HIT STATE: "+this.post_state3);
		}
		
		// Example: post_state1 = -7 calls updateGameState(7, 0), while the log still prints -7.
		if (this.post_state1 < 0) {
			dbGame.updateGameState(Math.abs(this.post_state1), 0);
			GameLogger.PerformLog("HIT STATE: "+this.post_state1);
		}
		
		if (this.post_state2 < 0) {
			dbGame.updateGameState(Math.abs(this.post_state2), 0);
			GameLogger.PerformLog("HIT STATE: "+this.post_state2);
		}
		
		if (this.post_state3 < 0) {
			dbGame.updateGameState(Math.abs(this.post_state3), 0);
			GameLogger.PerformLog("HIT STATE: "+this.post_state3);
		}
		
		// Gold is added with its sign, so a negative value takes money away, and the new total is
		// stored rather than the change: Money 50 with gold -20 stores 30.
		mGame.Money += this.gold;
 		dbGame.updateGameGold(mGame.Money);
		

		// The finished block is deleted before the follow-ups run, so a positive post_block with
		// the same id is inserted again afterwards.
		if (block_id != 0 ) {
			// delete current block
			dbGame.deleteGameBlock(block_id);
		}
		
		// add or remove follow-up blocks
		
		if (this.post_block != 0 || this.post_block2 != 0) {
		
		 // add new block
		 if (this.post_block > 0) {
			 // The catalog model supplies the trigger region that the new game block row needs,
			 // stored with the current turn.
			 BlockModel b1 = mBlockCatalog.getBlockModel(this.post_block);
			 dbGame.insertNewGameBlock(b1.Id, b1.mTrigger.region, mGame.Turn);
		 } else if (this.post_block < 0) {
			// delete block
			BlockModel b1 = mBlockCatalog.getBlockModel(Math.abs(this.post_block));
			dbGame.deleteGameBlock(b1.Id);
		 }
		
		 if (this.post_block2 > 0) {
			 BlockModel b1 = mBlockCatalog.getBlockModel(this.post_block2);
			 dbGame.insertNewGameBlock(b1.Id, b1.mTrigger.region, mGame.Turn);
		 } else if (this.post_block2 < 0) {
		 // delete block
			BlockModel b1 = mBlockCatalog.getBlockModel(Math.abs(this.post_block2));
			dbGame.deleteGameBlock(b1.Id);
		 }
		}
		
		/*
		 * teleport to another region, optionally to a named target
		 */
		
		if (this.tele != 0) {
		 if (this.tele_id != 0) {
		    // Parsing the destination region's TMX map turns the target object into tile
		    // coordinates, which are written to the database and mirrored in the model.
		    TmxParseTargets tpt = new TmxParseTargets(res, mRegionCatalog.getRegionModel(this.tele).mTmx);
		    CoordModel cm = tpt.getTarget(this.tele_id);
			dbGame.updateGameZone(this.tele, cm.X, cm.Y, mGame.Turn);
			mGame.TileX = cm.X;
			mGame.TileY = cm.Y;
			mGame.RegionId = this.tele;
		  } else {
			 // Without a target, the player keeps the current tile coordinates but moves to the
			 // new region.
			 mGame.RegionId = this.tele;
			 dbGame.updateGameZone(this.tele, mGame.TileX, mGame.TileY, mGame.Turn);
		  }
		}
		
		/*
		 * add character, before applying the character move
		 */
		
		mGame.addCharacter(this.active_char, dbGame);
		// make moved fighter active 
		mGame.addCharacterMove(this.move_char, this.move, dbGame);
		
		
		// Example: post_item1 = 12 with post_item1_num = -3 calls deleteGameItemByType(12) three
		// times; a count of 0 does nothing.
		if (this.post_item1 != 0) {
			GameLogger.PerformLog("In post item 1");
			if (this.post_item1_num > 0)  {
				GameLogger.PerformLog("In ADD post item 1");
				for (int i = 1; i <= this.post_item1_num; ++i) {
		           dbGame.insertGameItem(this.post_item1);
				}
			} else if (this.post_item1_num < 0)  {
				GameLogger.PerformLog("In DEL post item 1");
				for (int i = 1; i <= Math.abs(this.post_item1_num); ++i) {
					dbGame.deleteGameItemByType(this.post_item1);
				}
			}
		}
		
		if (this.post_item2 != 0) {
			GameLogger.PerformLog("In post item 2");
			if (this.post_item2_num > 0)  {
				GameLogger.PerformLog("In ADD post item 2");
				for (int i = 1; i <= this.post_item2_num; ++i) {
			        dbGame.insertGameItem(this.post_item2);
				}
			} else if (this.post_item2_num < 0)  {
				for (int i = 1; i <= Math.abs(this.post_item2_num); ++i) {
					 dbGame.deleteGameItemByType(this.post_item2);
				}
				GameLogger.PerformLog("In DEL post item 2");
			}
		}
		
		// Runs last, so everything recorded above used the turn from before this cost.
		if (this.use_turn > 0) {
			mGame.Turn += this.use_turn;
			dbGame.updateGameTurn(mGame.Turn);
		}
		
		mGame.DEBUG();
		return false;
	}	
	
	@Override
	public String toString() {
		return "Postcondition [post_state1=" + post_state1 + ", post_state2="
				+ post_state2 + ", post_state3=" + post_state3 + ", tele="
				+ tele + ", tele_id=" + tele_id + ", post_item1=" + post_item1
				+ ", post_item1_num=" + post_item1_num + ", post_item2="
				+ post_item2 + ", post_item2_num=" + post_item2_num + ", xp="
				+ xp + ", gold=" + gold + ", active_char=" + active_char
				+ ", move_char=" + move_char + ", move=" + move
				+ ", post_block=" + post_block + ", post_block2=" + post_block2
				+ "]";
	}
}
