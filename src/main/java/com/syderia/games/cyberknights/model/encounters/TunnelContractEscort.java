/*
 * Runs a tunnel encounter in which one of three faction gangs demands that the player escort a
 * mark into rival territory. init picks a random index into the parallel faction arrays, and every
 * move reads that same index, so init must run before any move. Accepting picks a random rival
 * shop, registers a mark and stores an escort contract in the database. Fleeing risks reputation
 * and a fight. Attacking always leads to a battle with the demanding faction.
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

public class TunnelContractEscort extends AbstractEncounterModel {

	/**
	 * These are parallel arrays indexed by select. Each position pairs the demanding faction's
	 * name, id and battle group with the rival's name and id. For example, index 2 is Mars (id 3)
	 * sending the mark to Blue Ox (id 10).
	 */
	String[]faction = {"Blue Ox", "AzTek", "Mars"};
	String[]factionAgainst = {"Mars", "Mars", "Blue Ox"};
	int[]factionId = {10, 2, 3};
	int[]factionIdAgainst = {3, 3, 10};
	int[]battleGroup = {10,2,3};
	private int select = 0;
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel mCharacter, RankModel mRank, GameModel mGame,
			Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		// Picks 0, 1 or 2, one row of the arrays above, and this stays fixed for the whole
		// encounter.
		select = MathUtil.RND.nextInt(3);
		
		setPrompt("A group of " + faction[select] + 
				" enforcers appear from the tunnels and waylay you.  " +
				"The leader snarls, 'Yer gonna do this job, or we will " +
				"ruin you, Knight. You will escort this mark to " + 
				factionAgainst[select] + " territory.'");
		
		setMoveButtonA("Accept Contract");
		setMoveHintA("I better take this job to stay on the good side of the " + faction[select] + 
				". I will negotiate for the best possible price.");
		
		setMoveButtonB("Flee");
		setMoveHintB("While they've identified me, I may be able to escape without bloodshed if I move quickly.  Dexterity and Stealth will be critical.");

		setMoveButtonC("Kill Them");
		setMoveHintC("Wrong Knight, wrong day.");
	}
	
	@Override
	public EncounterResultModel doMoveA() {
		
		JobModel mJob = new JobModel();
		ShopCatalog sc = new ShopCatalog();
		RegionCatalog rc = new RegionCatalog();
		
		// Pick random shops until one belongs to the opposing faction, is on the mini map and has no matrix comm
		while (mJob.ShopId_End < 1) {
			if (mJob.ShopId_End == 0) {
				// Draws a shop index from 1 to 381. A miss resets it to 0 so the loop draws again,
				// and the loop ends only once a shop passes all three tests.
				mJob.ShopId_End = MathUtil.RND.nextInt(381) + 1;
				
				if ((sc.GAME_SHOPS[mJob.ShopId_End].FactionId != factionIdAgainst[select] ||
						sc.GAME_SHOPS[mJob.ShopId_End].MiniMap != 1 ||
						sc.GAME_SHOPS[mJob.ShopId_End].MatrixComm > 0)) {
					mJob.ShopId_End = 0;
				}
			}
		}
		
		// The rival's id becomes the job's hostile empire and is also passed as the hostile
		// argument to createJob.
		mJob.HostileEmpireId = factionIdAgainst[select];
		
		// Base pay is 200 to 599 before the world state adjusts it using the best Negotiate skill
		// assist.
		int origPayment = MathUtil.RND.nextInt(400) + 200; 
		origPayment = mWorldState.negotiateForJob(origPayment, assistBestSkill(Codes.Skills.NEGOTIATE));
		
		// Accepting always adds at least 22 heat, plus the world's hostility index.
		result.heat = 22 + mWorldState.HostilityIndex;
		
		// The mark and the job share a deadline 2880 turns after the current turn. The id returned
		// by addMark is what links the mark to the stored job.
		int charId = teamModel.addMark(mGame.Turn + (60 * 24 * 2), 0); 
		mDbGameAdapter.createJob(factionId[select], mJob.HostileEmpireId, 
		        Codes.JobTypes.CONTRACT_TYPE_ESCORT, Codes.JobTypes.CONTRACT_ACTION_SHOP, 
				origPayment, charId, 0L, 
				mJob.ShopId_End, mGame.Turn + (60 * 24 * 2), 0 );
		
		// The chosen shop's region id indexes the region catalog, so the explanation names both
		// the destination shop and its region.
		result.explanation = "'All right, I'll take the mark where you ask.'  After a round of negotiation, " +
				"a price of " + origPayment + " is agreed upon to escort the mark to " +
				ctx.getString(sc.GAME_SHOPS[mJob.ShopId_End].NameRes) + " in " +
				ctx.getString(rc.GAME_REGIONS[sc.GAME_SHOPS[mJob.ShopId_End].RegionId].mNameRes) + ".";
		
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		
		if (testAttributeSkill(
				Codes.Attributes.DEXTERITY, 
				Codes.Skills.STEALTH, 
				0, 
				getMoveBonusB())) {
			result.explanation = "You manage to slip away, but they are hot on your trail.  Word will get back to their faction leaders.";
			result.followed = 1;
			// A clean escape still costs 3 reputation with the demanding faction and leaves the
			// player followed. Being caught costs only 1 reputation but forces a battle with that
			// faction's group.
			result.reputationFaction = factionId[select];
			result.reputation = -3;
			result.grantXP = true;
		}
		else {
			result.heat = MathUtil.RND.nextInt(4);
			result.explanation = "You can't escape fast enough and the enforcers get your cornered.  'You won't get away from us!'";

			result.reputationFaction = factionId[select];
			result.reputation = -1;
			result.battleRequired = true;
			result.battleGroupId = battleGroup[select];
		}
		
		return result;
	}

	@Override
	public EncounterResultModel doMoveC() {

		// Attacking skips any roll: it always starts a fight with the demanding faction's battle
		// group, costs 1 reputation with it and adds 0 to 3 heat.
		result.heat = MathUtil.RND.nextInt(4);
		result.explanation = "You stopped the wrong Knight.";

		result.battleRequired = true;
		result.battleGroupId = battleGroup[select];
		
		result.reputationFaction = factionId[select];
		result.reputation = -1;
		
		return result;
	}
	
}
