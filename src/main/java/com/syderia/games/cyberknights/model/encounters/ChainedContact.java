/*
 * Presents a contact who hands over a V-Chip, with two choices: take it or drop it. init passes
 * state to the superclass and sets the prompt and hints. doMoveA stores a random contact V-Chip
 * item through the database adapter, while doMoveB sets only the explanation.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class ChainedContact extends AbstractEncounterModel {
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, 
			GameModel mGame, Context ctx, boolean awakened) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, awakened);
		setPrompt("The Contact offers you a secure V-Chip and makes to leave quickly.");
		setMoveButtonA("Take V-Chip");
		setMoveHintA("A new Contact is always valuable - could be a Connector, taxi-driver or Data Hound.");						
		setMoveButtonB("Drop it and Leave");
		setMoveHintB("I'm not looking for new Contacts right now.");						
	}
	
	@Override
	public EncounterResultModel doMoveB() {	
		// Dropping costs nothing: no heat, reputation or item change is set here.
		result.explanation = "You drop the V-Chip and leave.";
		return result;
	}

	@Override
	public EncounterResultModel doMoveA() {	
		result.explanation = "You tuck the V-Chip into your gear.  Use it to add the Contact to your Computer.";
		// Item id is drawn from 67 to 121.
		mDbGameAdapter.insertGameItem( MathUtil.RND.nextInt(55) + 67 );	
		return result;
	}
}
