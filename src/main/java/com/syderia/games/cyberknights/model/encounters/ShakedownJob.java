/*
 * An encounter in which init sets the prompt and three button texts, and each move fills the
 * inherited result and returns it. Accept picks a street shop, takes the hostile empire from that
 * shop's region, and records a message job for the knight's own empire. Avoid is a Dexterity plus
 * Stealth test that either escapes or ends in battle, and Fight always ends in battle.
 * ShakedownEscort and ShakedownMoney reuse pickStreetShop, Avoid and Fight.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

/**
 * Local enforcers make the knight take a message job (type 3, 100 credits, due in 720 turns) to a
 * random street shop; the hostile empire is the zone of that shop's region.
 */
public class ShakedownJob extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("Enforcers of the " + mRank.EmpireName + " surround you.  'You are going to do a job for us, Knight.'");
		setMoveButtonA("Accept");
		setMoveHintA("I'll do your job, chummer, chill.");

		setMoveButtonB("Avoid");
		setMoveHintB("I can make a break for it.  My Dexterity and Stealth will be critical.");

		setMoveButtonC("Fight");
		setMoveHintC("Not a chance, chummer.");
	}

	/**
	 * A random shop in 1..381 that is on the map and has no matrix comm.
	 */
	protected int pickStreetShop(ShopCatalog sc) {
		// Zero means no shop chosen yet, and nextInt(381) + 1 yields 1..381 and never 0, so the
		// loop repeats until a draw passes both tests. At least one shop in that range must pass,
		// or the loop does not end, and GAME_SHOPS must reach index 381.
		int shopId = 0;
		while (shopId < 1) {
			shopId = MathUtil.RND.nextInt(381) + 1;
			// A shop with MiniMap 0 or any matrix comm is rejected, and the reset to 0 forces
			// another draw.
			if (sc.GAME_SHOPS[shopId].MiniMap == 0 || sc.GAME_SHOPS[shopId].MatrixComm > 0)
				shopId = 0;
		}
		return shopId;
	}

	@Override
	public EncounterResultModel doMoveA() {
		ShopCatalog sc = new ShopCatalog();
		int shopEnd = pickStreetShop(sc);
		// The hostile empire comes from the shop's RegionId, looked up in the region catalog, and
		// then that region's mZone.
		int hostile = new RegionCatalog().GAME_REGIONS[sc.GAME_SHOPS[shopEnd].RegionId].mZone;
		// The job pays 100 credits and is due 720 turns after the current turn. The sixth argument
		// is 0 here, while ShakedownEscort passes the mark's character id in that slot.
		mDbGameAdapter.createJob(mRank.EmpireId, hostile, Codes.JobTypes.CONTRACT_TYPE_MESSAGE, Codes.JobTypes.CONTRACT_ACTION_SHOP, 100, 0, 0, shopEnd, mGame.Turn + 720, 0);
		result.explanation = "You take the job.  The message has to be delivered to " + ctx.getString(sc.GAME_SHOPS[shopEnd].NameRes) + ".";
		result.grantXP = true;
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// A pass grants XP and sets followed to 1, matching the line that they will be looking. A
		// fail needs a battle, the same end as Fight but only after the test.
		if (testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 0, getMoveBonusB())) {
			result.explanation = "You slip through their net, but they will be looking for you.";
			result.grantXP = true;
			result.followed = 1;
		} else {
			result.explanation = "You won't get away from us!";
			result.battleRequired = true;
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {
		result.explanation = "Not a chance, chummer.";
		result.battleRequired = true;
		return result;
	}
}
