/*
 * Builds an encounter in which a faction's representatives move up the deadline of one of the
 * character's stored jobs. init picks a job, halves its remaining turns with a floor of 120, and
 * writes the new LastTurn onto the in-memory job. Negotiating saves both that deadline and a
 * renegotiated payment to the database. Cancelling runs the job type's cancel logic, deletes the
 * job, and applies heat and reputation losses. Until doMoveA saves it, the shortened deadline
 * exists only on the JobModel field.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.R;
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
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.utility.DateUtil;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class JobRushed extends AbstractEncounterModel {

	private JobModel hostileJob;
	/**
	 * Indexed by the job's EmpireId when the prompt is built, so it needs an entry for every
	 * empire id a job can carry.
	 */
	String[] enemies = {"a Free Street gang", "a Free Street gang", 
			"an Aztek officer and squad", "a Mars officer and squad", 
			"a Yakashima sergeant and soldiers", "a Knight Horizon machinist and enforcers",
			"a BraveStar officer and squad", "a Yakuza soldier", 
			"a Los Valentinos gang leader", "a pack of Fennian raiders", "a Blue Ox paramilitary officer"};
	
	@Override
    public void init(WorldStateModel wsm, DbGameAdapter db,
            GameCharacterModel mCharacter, RankModel mRank, GameModel mGame,
            Context ctx, boolean isElite) {
	    super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
	    
	    ShopCatalog sc = new ShopCatalog();
		RegionCatalog rc = new RegionCatalog();
		
		Cursor startJob = mDbGameAdapter.readAllJobs();
		// The first row is always taken, then every row, the first included, replaces the pick on
		// a coin flip. Later rows are favoured: with three jobs the last is chosen half the time
		// and each of the others a quarter.
		boolean picked = false;
		if (startJob.moveToFirst()) {
            while (!startJob.isAfterLast()) {
	        	JobModel theJob = new JobModel(startJob);
	        	if (!picked) {
	        		hostileJob = theJob;
	        		picked = true;
	        	}
				if (MathUtil.RND.nextBoolean()) {
					hostileJob = theJob;
				}
	            startJob.moveToNext();
	        }
		}
		startJob.close();
		
		String jobAction = "working against our enemies";
		// Default window, used only if no job is found.
		int time = 1440;
		if (hostileJob != null) {
			jobAction = ctx.getResources().getStringArray(R.array.contract_action_words_sentence_friendly)[hostileJob.JobType].toLowerCase();
			// Remaining turns are halved with integer division and floored at 120: LastTurn 1000
			// at turn 400 gives 300, while 150 remaining gives 75, raised to 120. With fewer than
			// 240 turns left, the new deadline can therefore fall later than the old one.
			time = (hostileJob.LastTurn - mGame.Turn)/2;
			if (time < 120) {
				time = 120;
			}
			// Changed only in memory here; doMoveA writes it to the database, while doMoveB
			// deletes the job instead.
			hostileJob.LastTurn = mGame.Turn + time;
		} 
		
		setPrompt("You are stopped by "+enemies[hostileJob.EmpireId]+" in the street.  'You are "+jobAction+" on our behalf, but the deadline " +
				"has been moved, Knight. You've got "+DateUtil.calculateGameDateSocial(time)+" to finish the job!'");
		setMoveButtonA("Negotiate");		
		// action 2 is a matrix hack, action 3 ends at a safehouse
		if (hostileJob.JobAction == Codes.JobTypes.CONTRACT_ACTION_MATRIX) {
			setMoveHintA("Their boss needs this job done on an accelerated timeline.  If I agree, I can negotiate for a higher payment.  " +
					"This is the job where I am going to hack a matrxi host.");	
		}
		else if (hostileJob.JobAction == Codes.JobTypes.CONTRACT_ACTION_SAFEHOUSE) {
			setMoveHintA("Their boss needs this job done on an accelerated timeline.  If I agree, I can negotiate for a higher payment.  " +
					"For this job, I need to head to one of my own safehouses.");	
		}
		else {
			setMoveHintA("Their boss needs this job done on an accelerated timeline.  If I agree, I can negotiate for a higher payment.  " +
					"This is the job where I am going to "+ctx.getResources().getStringArray(R.array.contract_action_words)[hostileJob.JobType]+" "+
					ctx.getString(sc.GAME_SHOPS[hostileJob.ShopId_End].NameRes)+" in "+
					ctx.getString(rc.GAME_REGIONS[sc.GAME_SHOPS[hostileJob.ShopId_End].RegionId].mNameRes)+".");			
		}
		setMoveButtonB("Cancel Job");		
		setMoveHintB("There is no way I can get the job done in time.  It will piss their boss off, but I am pulling the plug.");		
    }
	
	@Override
    public EncounterResultModel doMoveA() {
		// origPayment is reused to hold the increase, so a payment of 200 renegotiated to 260
		// reports 60.
		int origPayment = hostileJob.Payment;
		hostileJob.Payment = mWorldState.negotiateForJob(origPayment, assistBestSkill(Codes.Skills.NEGOTIATE));
		origPayment = hostileJob.Payment - origPayment;
		// Both the deadline set in init and the new payment are saved, so accepting commits the
		// shorter timeline.
		mDbGameAdapter.updateJobLastTurn(hostileJob.Id, hostileJob.LastTurn);
		mDbGameAdapter.updateJobPayment(hostileJob.Id, hostileJob.Payment);
		
		result.explanation = "A quick round of negotiation raises the job price by "+origPayment+", to a total " +
				"of "+hostileJob.Payment+" but the timeline is much shorter now!  The bosses will be pleased.";
		
		// followed is -1 when the player's empire issued the job and 1 when it is the job's
		// target; otherwise it is left as it was.
		if (mRank.EmpireId == hostileJob.EmpireId) {
			result.followed = -1;
		}
		else if (mRank.EmpireId == hostileJob.HostileEmpireId) {
			result.followed = 1;
		}
		// Reputation with the issuing empire rises by 0 to 3.
		result.reputation = MathUtil.RND.nextInt(4);
		result.reputationFaction = hostileJob.EmpireId;		
		return result;
    }
	
	@Override
    public EncounterResultModel doMoveB() {
		result.explanation = "The enforcers grumble that you've made the wrong choice this time, but " +
				"don't try to stop you.  Your business is your own.";
		
		if (mRank.EmpireId == hostileJob.EmpireId) {
			result.followed = -1;
		}
		else if (mRank.EmpireId == hostileJob.HostileEmpireId) {
			result.followed = 1;
		}
		// Cancelling lowers heat by 0 to 4 and reputation with the issuing empire by 0 to 3.
		result.heat = MathUtil.RND.nextInt(5) * -1;
		result.reputation = MathUtil.RND.nextInt(4) * -1;
		result.reputationFaction = hostileJob.EmpireId;		
		
		AbstractJobType ajt = JobFactory.getJobType(hostileJob.JobType);
		// The type-specific cancel logic runs before the job row is deleted.
		ajt.cancelJob(mDbGameAdapter, hostileJob);
		mDbGameAdapter.deleteJob(hostileJob.Id);
		return result; 	
    }
}
