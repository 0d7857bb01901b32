/*
 * Builds a street encounter in which enforcers of the player's own rank empire offer extra money
 * for a job the character already holds. init scans the stored jobs and keeps the last one whose
 * EmpireId matches the rank's empire. It then fills the prompt and the Accept hint from that job's
 * type, end shop and region. Accepting pays a random sum plus a tenth of the job's payment, and
 * declining sets the followed flag to -1. The chosen job is kept in a field, so init must run
 * before either move.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class JobFunded extends AbstractEncounterModel {

	/**
	 * Last job in cursor order whose EmpireId equals the player's rank empire; stays null when no
	 * row matches.
	 */
	private JobModel hostileJob;
	
	@Override
    public void init(WorldStateModel wsm, DbGameAdapter db,
            GameCharacterModel mCharacter, RankModel mRank, GameModel mGame,
            Context ctx, boolean isElite) {
	    super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
	    
	    ShopCatalog sc = new ShopCatalog();
		RegionCatalog rc = new RegionCatalog();
		
		// Each matching row overwrites the previous match, so with several matching jobs the one
		// read last wins.
		Cursor startJob = mDbGameAdapter.readAllJobs();
		if (startJob.moveToFirst()) {
            while (!startJob.isAfterLast()) {
	        	JobModel theJob = new JobModel(startJob);
	        	if (theJob.EmpireId == mRank.EmpireId) {
	        		hostileJob = theJob;
				}
	            startJob.moveToNext();
	        }
		}
		// Closed after the loop whether or not any row was read.
		startJob.close();
		
		String jobAction = "planning too work against our enemies";
		if (hostileJob != null) {
			// The job type is the index into the friendly action phrase array, so every type value
			// needs an entry there.
			jobAction = ctx.getResources().getStringArray(R.array.contract_action_words_sentence_friendly)[hostileJob.JobType];
		}
		
		setPrompt("A group of enforcers stop you in the street.  'We know you are "+jobAction+" on our behalf. "+
				"We'd like to provide additional funding for this mission to make sure you get it done right.'");
		setMoveButtonA("Accept");				
		// The job's end shop id indexes the shop catalog, and that shop's RegionId in turn indexes
		// the region catalog to name where the job ends.
		setMoveHintA("They are offering extra credits to help me complete a task for which I am already being paid.  Why would I say no? " +
				"This is the job where I am going to "+ctx.getResources().getStringArray(R.array.contract_action_words)[hostileJob.JobType]+" "+
				ctx.getString(sc.GAME_SHOPS[hostileJob.ShopId_End].NameRes)+" in "+
				ctx.getString(rc.GAME_REGIONS[sc.GAME_SHOPS[hostileJob.ShopId_End].RegionId].mNameRes)+".");
		setMoveButtonB("Decline");		
		setMoveHintB("If I accept their credits, I must succeed at this job, or it will " +
				"damage my Reputation even more than usual.");
    }
	
	@Override
    public EncounterResultModel doMoveA() {
		// The random part is 0 to 99; the int compound assignment truncates the sum, so a payment
		// of 455 adds 45.5 and yields 45 to 144 credits.
		int creds = MathUtil.RND.nextInt(100);
		if (hostileJob != null) {
			creds += (hostileJob.Payment * .10);
		}
		result.explanation = "The leader steps forward and hands you an unlocked credder containing "+creds+" credits.  " +
				"'Spend it well, and don't fail us, Knight.'";
		// Accepting adds 0 or 1 heat; the credits paid are exactly the amount shown in the
		// explanation.
		result.heat = MathUtil.RND.nextInt(2);
		result.credits = creds;
		result.followed = 1;
		return result;				
    }
	
	@Override
    public EncounterResultModel doMoveB() {
		result.explanation = "The enforcers grumble that you've made the wrong choice but " +
				"let you go.  Your business is your own.";
		result.followed = -1;
		return result;
    }
}
