/*
 * Builds an ambush in which enforcers of the player's rank empire pay the character to drop a job
 * aimed against them. init keeps the last stored job whose HostileEmpireId equals that empire,
 * loads the rank of the job's issuing empire, and sets the bribe from the job's payment. The moves
 * offer four paths: fight, take the bribe, threaten with Body and Intimidate, or flee with
 * Dexterity and Stealth. Taking the bribe cancels and deletes the job and costs standing with the
 * issuing empire. Escort jobs hide Flee and show a notice instead, and high reputation strengthens
 * Threaten.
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
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class JobPayoff extends AbstractEncounterModel {
	
	/**
	 * Bribe in credits; 100 until init finds a job, then 30 percent of its payment with a floor of
	 * 50, and doMoveB scales it again by Negotiate before paying.
	 */
	int totalDue = 100;
	/**
	 * Last job in cursor order whose HostileEmpireId equals the player's rank empire, so its
	 * issuing empire is the side these enforcers oppose.
	 */
	JobModel hostileJob = null;
	
	@Override
    public void init(WorldStateModel wsm, DbGameAdapter db,
            GameCharacterModel mCharacter, RankModel mRank, GameModel mGame,
            Context ctx, boolean isElite) {
	    super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
	    
	    ShopCatalog sc = new ShopCatalog();
		RegionCatalog rc = new RegionCatalog();
		
		// Each matching row overwrites the previous one, so the last matching row wins.
		Cursor startJob = mDbGameAdapter.readAllJobs();
		if (startJob.moveToFirst()) {
            while (!startJob.isAfterLast()) {
	        	JobModel theJob = new JobModel(startJob);
	        	if (theJob.HostileEmpireId == mRank.EmpireId) {
	        		hostileJob = theJob;
				}
	            startJob.moveToNext();
	        }
		}
		startJob.close();
		// Reads the rank record of the empire that issued the job, so the Accept Payoff hint can
		// name the faction whose Reputation suffers.
		Cursor rankCursor = mDbGameAdapter.readCharacterRank(hostileJob.EmpireId);		
		RankModel otherRank = new RankModel(rankCursor);
		rankCursor.close();
		
		String jobAction = "plannting to work against us";
		if (hostileJob != null) {
			jobAction = ctx.getResources().getStringArray(R.array.contract_action_words_sentence)[hostileJob.JobType];
			// Payment 400 gives (int)120.0 = 120; payment 100 gives 30, which the floor raises to
			// 50.
			totalDue = (int)(hostileJob.Payment * .30);
			if (totalDue < 50) {
				totalDue = 50;
			}
		}
		
		setPrompt("A group of enforcers surrounds you in the street.  The leader snaps, 'We know you are "+
				jobAction+"!  My bosses in the "+mRank.EmpireName+" are willing to pay you "+totalDue+" credits to call it off.'");
		setMoveButtonA("Kill");				
		setMoveHintA("They leave me no choice but violence.");
		setMoveButtonB("Accept Payoff");		
		setMoveHintB("It will hurt my Reputation with the "+otherRank.EmpireName+
				" but the "+mRank.EmpireName+" are sure to appreciate the gesture. " +
				"This is the job where I am going to "+ctx.getResources().getStringArray(R.array.contract_action_words)[hostileJob.JobType]+" "+
				ctx.getString(sc.GAME_SHOPS[hostileJob.ShopId_End].NameRes)+" in "+
				ctx.getString(rc.GAME_REGIONS[sc.GAME_SHOPS[hostileJob.ShopId_End].RegionId].mNameRes)+".");
		setMoveButtonC("Threaten");		
		setMoveHintC("These punks will realize that this job isn't worth their lives. " +
				"My Body and Intimidate will be critical.");
    }
	
	/**
	 * The Flee button and hint are set here only on the path that returns true.
	 */
	@Override
	public boolean showMoveD() {
		// job type 5 is an escort job, which cannot flee
		if (hostileJob != null && hostileJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT) {
			return false;
		}
		setMoveButtonD("Flee");		
		setMoveHintD("Nothing is slowing me down.  I could escape with my Dexterity and Stealth.");
		return true;
	}	
			
	@Override
    public boolean showNoticeA() {
	    // Uses the same escort test as showMoveD, so this notice appears exactly when Flee is
	    // hidden.
	    if (hostileJob != null && hostileJob.JobType == Codes.JobTypes.CONTRACT_TYPE_ESCORT) {
	    	setNoticeHintA("With this mark I am escorting, there is no way we could all escape.");
			setNoticeReasonA("Escort Job");
			return true;
	    }
	    return false;
    }
	
	@Override
    public boolean showNoticeB() {	    
	    // Reputation above 20 adds Rep/10 + 1 to Threaten with integer division: Rep 21 gives +3
	    // and Rep 45 gives +5.
	    if (mRank.Rep > 20) {
			int bonus = (mRank.Rep / 10)+1;
			setNoticeHintB("I am  well respected by the "+mRank.EmpireName+".  I gain +"+bonus+" to Threaten.");
			setNoticeReasonB("Positive Reputation");
			modifyMoveBonusC(bonus);
			return true;
		}					
	    
	    return false;
    }
	
	@Override
    public EncounterResultModel doMoveA() {
		result.explanation = "Clearly neither party is willing to back down.  You've got a " +
				"job to do.  Time to shed some blood over it.";
		// Only the text and the battle flag are set; no credits, reputation or job change happen
		// on this path.
		result.battleRequired = true;
        return result;				
    }
	
	@Override
    public EncounterResultModel doMoveB() {
		AbstractJobType ajt = JobFactory.getJobType(hostileJob.JobType);
		if (hostileJob != null) {
			// cancelJob runs while the job row still exists; the row is deleted at the end of this
			// method.
			ajt.cancelJob(mDbGameAdapter, hostileJob);
			 // Each case only chooses the explanation text; the three delivery types share one
			 // sentence, as do the two escort types and the two message types.
			 switch (hostileJob.JobType) {
	         case Codes.JobTypes.CONTRACT_TYPE_DELIVER:
         			result.explanation = "You hand over the package and accept the bribe after a bit of haggling.";				 
	         		 break;
	         case Codes.JobTypes.CONTRACT_TYPE_MESSAGE:
	        	 	result.explanation = "You hand over the secret message and accept the bribe after a bit of haggling.";
	        		 break;
	         case Codes.JobTypes.CONTRACT_TYPE_ESCORT:
	         		result.explanation = "You hand your protesting, unhappy mark over to the enemy.  But, it's just business, see? " +
							"You take the bribe after a bit of haggling.";				 	
	         		 break;
	         case Codes.JobTypes.CONTRACT_TYPE_DELIVERAFTERPICKUP:
         			result.explanation = "You hand over the package and accept the bribe after a bit of haggling.";				 
	         		 break;
	         case Codes.JobTypes.CONTRACT_TYPE_ESCORT_FRIENDLY:
	         		result.explanation = "You hand your protesting, unhappy mark over to the enemy.  But, it's just business, see? " +
							"You take the bribe after a bit of haggling.";				 	
	         		 break;
	         case Codes.JobTypes.CONTRACT_TYPE_MESSAGE_FRIENDLY:
	        	 	result.explanation = "You hand over the secret message and accept the bribe after a bit of haggling.";
	        		 break;
	         case Codes.JobTypes.CONTRACT_TYPE_DELIVER_FRIENDLY:
         			result.explanation = "You hand over the package and accept the bribe after a bit of haggling.";				 
	         		 break;
	         case Codes.JobTypes.CONTRACT_TYPE_SMUGGLE:
         			result.explanation = "You hand over the Smuggler's Case and accept the bribe after a bit of haggling.";				 
         			result.explanation = "You come to an agreement and you call the job off and accept the bribe after a bit of haggling."; 	
	         		 break;
	         default:
	        	 	result.explanation = "You come to an agreement and you call the job off and accept the bribe after a bit of haggling.";	        	 	
	         		break;
			 }
		}
		else {
			result.explanation = "We come to an agreement and I call the job off and " +
					"accept the bribe after a bit of haggling.";

		}
		
		// The bribe is scaled by 1 + skill/24: a best assisted Negotiate of 6 gives 1.25 and turns
		// 120 into 150, and the int cast truncates any fraction.
		float negoMod = 1.00f + ((float)assistBestSkill(Codes.Skills.NEGOTIATE) / 24.0f);
		totalDue = (int)(negoMod * totalDue);		
		
		result.credits = totalDue;
		// result.reputation gains 0 to 2.
		result.reputation = MathUtil.RND.nextInt(3);
		if (hostileJob != null) {
			// Standing with the job's issuing empire drops by 2 to 5, since nextInt(4) + 2 spans 2
			// to 5 before negation.
			result.reputation2= (MathUtil.RND.nextInt(4) + 2) * -1;
			result.reputationFaction2 = hostileJob.EmpireId;		
			// The job row is deleted only when a job was found.
			mDbGameAdapter.deleteJob(hostileJob.Id);
		}
        return result;
    }
	
	@Override
    public EncounterResultModel doMoveD() {		
		// On success followed is set to 1 and a coin flip decides XP; on failure 0 or 1 heat is
		// added and a battle is forced.
		if (testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 0, getMoveBonusD())) {
			result.explanation = "Moving quickly and without hesitation, you escape the area.";
			result.followed = 1;
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
		}
		else {
			result.heat = MathUtil.RND.nextInt(2);
			result.explanation = "You can't get clear in time and the enforcers close in around you.";
			result.battleRequired = true;
		}
	    return result;
    }
	
	@Override
    public EncounterResultModel doMoveC() {		
		// Threaten follows the same pattern as Flee. The reputation bonus from showNoticeB reaches
		// this test through getMoveBonusC only if that notice was evaluated first.
		if (testAttributeSkill(Codes.Attributes.BODY, Codes.Skills.INTIMIDATE, 0, getMoveBonusC())) {
			result.explanation = "A little muscle sends the enforcers scurrying.  But they don't seem to have gone too far.";
			result.followed = 1;
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
		}
		else {
			result.heat = MathUtil.RND.nextInt(2);
			result.explanation = "They don't take kindly to your demeanor.  The leader roars, 'Put that Knight in a gutter!'";
			result.battleRequired = true;
		}
	    return result;
    }
}
