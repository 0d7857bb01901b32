package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;

/**
 * A shakedown that ends in forced escort work: accepting adds a mark to the team and an escort
 * job (type 5, 100 credits) to a random street shop; the mark and the job share the deadline.
 * Avoid and Fight are those of ShakedownJob.
 */
public class ShakedownEscort extends ShakedownJob {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("Enforcers of the " + mRank.EmpireName + " surround you and push a nervous citizen forward.  'You are going to escort this one for us, Knight.'");
		// Only hint A changes; the Accept button and the Avoid and Fight moves stay as
		// ShakedownJob set them.
		setMoveHintA("I'll take the mark where they need to go.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		ShopCatalog sc = new ShopCatalog();
		int shopEnd = pickStreetShop(sc);
		int hostile = new RegionCatalog().GAME_REGIONS[sc.GAME_SHOPS[shopEnd].RegionId].mZone;
		// The mark gets the job's deadline, Turn + 720, and its returned id ties the job below to
		// this mark.
		int charId = teamModel.addMark(mGame.Turn + 720, 0);
		// Like ShakedownJob's message job, but of escort type and carrying the mark's id where
		// that job passes 0.
		mDbGameAdapter.createJob(mRank.EmpireId, hostile, Codes.JobTypes.CONTRACT_TYPE_ESCORT, Codes.JobTypes.CONTRACT_ACTION_SHOP, 100, charId, 0, shopEnd, mGame.Turn + 720, 0);
		result.explanation = "You take the job.  The mark has to be escorted to " + ctx.getString(sc.GAME_SHOPS[shopEnd].NameRes) + ".";
		result.grantXP = true;
		return result;
	}
}
