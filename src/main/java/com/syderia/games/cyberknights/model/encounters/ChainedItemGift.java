/*
 * Offers the player a bundle from a contact. Taking it adds a random item to the inventory;
 * dropping it changes nothing but the explanation. doMoveA looks the item up in the item catalog
 * for its name, then stores its id through the database adapter.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.catalog.ItemCatalog;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.ItemModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class ChainedItemGift extends AbstractEncounterModel {
	
	private int itemId;
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, 
			GameModel mGame, Context ctx, boolean awakened) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, awakened);
		setPrompt("The Contact offers you bundle with something in it.");
		setMoveButtonA("Take the Item");
		setMoveHintA("It looks like a useful item -- medical supplies or ammo, no doubt.");						
		setMoveButtonB("Drop it and Leave");
		setMoveHintB("I don't want to take the risk.");						
	}
	
	@Override
	public EncounterResultModel doMoveA() {			
		// Picks one of item ids 1 to 12. The same id is used for the name lookup and the insert,
		// so the text matches the stored item.
		int itemId = MathUtil.RND.nextInt(12) + 1;
		// The inherited catalog is created on first use and reused afterwards.
		if( itemCat == null )
			itemCat = new ItemCatalog();
		ItemModel im = itemCat.GAME_ITEMS[itemId];
		result.explanation = "You snag the item -- a " + im.Name + " -- and add it to your inventory.";
		mDbGameAdapter.insertGameItem( itemId );
		return result;
	}
	

	@Override
	public EncounterResultModel doMoveB() {	
		result.explanation = "You drop the item and leave.";
		return result;
	}

}
