/*
 * Runs a faction agent encounter that offers an escort job, with three choices: accept, decline or
 * murder. init hands the game state to the superclass, then sets the prompt, buttons and hints.
 * Each doMove method fills the inherited result object and returns it. Accepting picks a random
 * qualifying destination shop, prices the job, and records it through the database adapter along
 * with a new mark. Murdering rolls one of several loot outcomes.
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
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class ChainedConnector extends AbstractEncounterModel {
	
	/**
	 * Region catalog used to find the hostile empire of the destination shop's region.
	 */
	private final RegionCatalog rCat = new RegionCatalog();
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, 
			GameModel mGame, Context ctx, boolean awakened) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, awakened);		
		setPrompt("The faction agent propositions you with a job.  'I need you to escort me across the NBZ.  It is critically important.'");
		setMoveButtonA("Accept");
		setMoveHintA("The payment will be very good as the need is high and the " + mRank.EmpireName + " will appreciate my efforts.");
		setMoveButtonB("Decline");
		setMoveHintB("Not my problem, chummer.  I am out of here.");
		setMoveButtonC("Murder");
		setMoveHintC("The Contact is vulnerable and I could easily kill him and search him for valuables.  However, the " + mRank.EmpireName + " will come down on me very hard for this kind of blatant violence.");
	}	
	
	@Override
	public EncounterResultModel doMoveA() {		
		// Accepting grants 0 to 4 reputation.
		result.reputation = MathUtil.RND.nextInt(5);
		JobModel mJob = new JobModel();
		ShopCatalog sc = new ShopCatalog();
		RegionCatalog rc = new RegionCatalog();
		// Rolls shop ids from 1 to 381 until one passes the filter; a rejected roll is reset to 0,
		// so the loop draws again.
		while( mJob.ShopId_End < 1 ) {
			// Only a minimap shop without matrix comm is kept as the destination
			if( mJob.ShopId_End == 0 ) {				
				mJob.ShopId_End = MathUtil.RND.nextInt(381) + 1;		
				if( !(sc.GAME_SHOPS[mJob.ShopId_End].MiniMap == 1 && sc.GAME_SHOPS[mJob.ShopId_End].MatrixComm <= 0) ) 
					mJob.ShopId_End = 0;
			}
		}
		// The job's hostile empire is the zone of the region that contains the chosen shop.
		mJob.HostileEmpireId = rCat.GAME_REGIONS[sc.GAME_SHOPS[mJob.ShopId_End].RegionId].mZone;		
		// Base pay of 800 is scaled by the world's job discount and by one plus the best assisting
		// Negotiate skill over 24. With a discount of 1.0 and a skill of 24, pay is 800 * 1.0 * 2
		// = 1600, truncated to int.
		int payment = (int)(800 * mWorldState.getJobDiscount() * (1f + (assistBestSkill(Codes.Skills.NEGOTIATE) / 24) ));
		// The mark and the job share one deadline, the current turn plus 2880, and the returned id
		// ties the mark to the job record.
		int charId = teamModel.addMark((mGame.Turn + 2880), 0);
		mDbGameAdapter.createJob(mRank.EmpireId, mJob.HostileEmpireId, Codes.JobTypes.CONTRACT_TYPE_ESCORT, Codes.JobTypes.CONTRACT_ACTION_SHOP, payment, charId, 0, mJob.ShopId_End, (mGame.Turn + 2880), 0);		
		result.explanation = "You agree and the Contact relaxes quickly, a Cyber Knight now at his side.  After a round of negotiation, a price of " 
			+ payment + " is agreed upon to escort him to " + ctx.getString(sc.GAME_SHOPS[mJob.ShopId_End].NameRes) + " in " + ctx.getString(rc.GAME_REGIONS[sc.GAME_SHOPS[mJob.ShopId_End].RegionId].mNameRes) + ".";
		result.followed = 1;
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveB() {
		result.explanation = "The Contact begs, but you push him away.  'No thanks, chummer.  I am busy today, and you're going to have to call a taxi.'";
		result.followed = -1;
		// Declining sets followed to -1 and lowers heat and reputation by 0 to 9 each.
		result.heat = MathUtil.RND.nextInt(10) * -1;
		result.reputation = MathUtil.RND.nextInt(10) * -1;
		return result;
	}

	
	@Override
	public EncounterResultModel doMoveC() {
		result.explanation = "The agent has no hope against a trained Cyber Knight. ";
		result.followed = 1;
		result.heat = MathUtil.RND.nextInt(10);
		// Murder costs 15 to 29 reputation and adds 0 to 9 heat before any loot is rolled.
		result.reputation = (MathUtil.RND.nextInt(15) + 15) * -1;
		// There are six equally likely outcomes. Rolls 0 and 3 give a contact V-Chip, rolls 1, 4
		// and 5 give credits in differing ranges, and roll 2 gives a safehouse key.
		switch( MathUtil.RND.nextInt(6) ) {
		case 0:		
		case 3:
			// BONUS! Contact V-Chip
			result.explanation += "On his corpse you find a V-Chip for a contact. Use it to add the Contact to your Computer.";
			// Item id is drawn from 67 to 122.
			mDbGameAdapter.insertGameItem( MathUtil.RND.nextInt(56) + 67 );	
			break;
		case 1:
			// BONUS! $$$
			result.explanation += "On his corpse, you find an unlocked credder teeming with Credits!";
			// 600 to 1599 credits.
			result.credits = MathUtil.RND.nextInt(1000) + 600;
			result.followed = 1;
			break;
		case 2:
			// BONUS! Safehouse key
			result.explanation += "Inside his jacket pocket, you discover a key to a new safehouse.  Once the cryptographic key is installed, it will be untraceable and you will be able to use the safehouse.";
			// Item id is drawn from 26 to 49.
			mDbGameAdapter.insertGameItem( MathUtil.RND.nextInt(24) + 26 );
			break;
		case 4:
			// BONUS! $$$
			result.explanation += "On his corpse, you find an unlocked credder teeming with Credits!";
			// 100 to 299 credits, the smallest purse.
			result.credits = MathUtil.RND.nextInt(200) + 100;
			result.followed = 1;
			break;
		default:
			// BONUS! $$$
			result.explanation += "On his corpse, you find an unlocked credder teeming with Credits!";
			// Reached only on roll 5; gives 200 to 1199 credits.
			result.credits = MathUtil.RND.nextInt(1000) + 200;
			result.followed = 1;
			break;
		}
		return result;
	}
}
