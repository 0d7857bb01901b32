/*
 * Runs one surveillance step of an investigator job. The character picks a long stake-out or a
 * quicker sneak-close, each tested on an attribute and a skill and adjusted by team size and
 * notice bonuses. The notice methods can change the Move A and Move B bonuses before a move is
 * picked, and doMoveB adds both bonuses, so each notice result can feed the sneak-close test. On
 * success a random event is reported and checkJobResult either finishes the job or, while the
 * job's Counter is above 1, moves the job to a new shop and saves it. Any path that never reaches
 * checkJobResult keeps the failure result set in init.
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
import com.syderia.games.cyberknights.model.ItemModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class JobEncounterSurvelliance extends AbstractEncounterModel {

	/**
	 * Sixteen sentence endings, each appended after a colon to a success explanation; each move
	 * picks one uniformly with nextInt(events.length).
	 */
	protected String events[] = {"the package arrives.", 
			"the mark arrives under heavy guard.", "the scientist leaves the location under guard.",
			"the smuggler's case arrives.", "the enforcers leave the area with a bundled up corpse.",
			"a taxi pulls up to the front and the crew load in and head toward the city core.",
			"an agent approachs the building and uses a special knock to get the door to open.",
			"see the mark making a secret payoff.", "a prototype weapon loaded into a smuggler's crate.",
			"two groups of enforcers leave, each headed a separate direction.", "a thopter lands on the roof and a Corporate Citizen hurries out.",
			"a group of children, closely watched by an army of thugs.", "the mark you came to observe takes a bullet to the head ... there's nothing " +
									"more to see now.", 
									"a group of enforcers hurry into the building, and you can hear the sound of gunfire." +
									" A Knight exits out the back in a hurry.",
									"a Citizen handing over her access card to a man in a long coat.",
									"an arms deal in progress - both sides negotiating over the price for the illegal, heavy weaponry."		
	};
 	
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel mCharacter, RankModel mRank, GameModel mGame,
			Context ctx, boolean isElite) {		
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		result.jobEncounter = true;
		// Failure is the default job result and only checkJobResult replaces it, so the failing
		// branches below report JOB_FAIL without setting it again.
		result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
		
		setPrompt("You look for a comfortable, unobtrusive vantage point. It could take a few hours to get the information you need.");
		
		setMoveButtonA("Stake Out");
		setMoveHintA("My first priority is to not be detected. I can observe the target from a distance." +
				" This approach might take longer, and I might miss out on some unimportant details, but I should be" +
				" able to complete the job safely. I will rely on my Stealth and Perception to keep me from being" +
				" observed.  Having a larger team will increase my bonus as we can watch multiple angles.");
		setMoveButtonB("Sneak Close");
		setMoveHintB("I think I can get more information than my employer asked for if I sneak close to the target." +
				" This approach is more risky and will rely on my Stealth and Intelligence, but if I am successful I" +
				" should gain even more reputation with my employers.  This option is best if I have a smaller team" +
				" or am a solo operator.");
	}
	
	/**
	 * Treats mJob.Counter as the number of surveillance steps left, counting this one. Counter 3
	 * becomes 2 and the job continues at another shop; Counter 1 means this was the last step and
	 * the job succeeds. The method appends to result.explanation, so callers set the explanation
	 * first.
	 */
	private void checkJobResult() {
		//did we pass all checks
		if (mJob.Counter > 1) {
			result.jobResult = Codes.JobEncounterResults.JOB_CONTINUE;
			//decrement the counter, set new shop destination
			mJob.Counter--;
			int originalTarget = mJob.ShopId_End;
			
			// The investigator hub is handed mJob itself, so its target and duration generators
			// write into the same object that is saved below.
			AbstractJobHub hub = JobFactory.getJobHub(Codes.JobHubTypes.JOB_HUB_INVESTIGATOR);
			hub.init(mDbGameAdapter, null, isElite);
			hub.setCurrentJob(mJob);
			hub.setGame(mGame);
			hub.generateJobTargetShop();
			// Rerolls until the target differs from the shop just watched; the loop ends only when
			// the hub's generator writes a different ShopId_End into mJob.
			while (mJob.ShopId_End == originalTarget) {
				hub.generateJobTargetShop();
			}
			hub.generateJobDuration();
			
			// These three updates store the LastTurn and ShopId_End the hub set and the
			// decremented Counter; without them the database would keep the old target, timing and
			// count for the next step.
			mDbGameAdapter.updateJobLastTurn(mJob.Id, mJob.LastTurn);
			mDbGameAdapter.updateJobEndId(mJob.Id, mJob.ShopId_End);
			mDbGameAdapter.updateJobCount(mJob.Id, mJob.Counter);
			
			ShopCatalog sCat = new ShopCatalog();
			RegionCatalog rCat = new RegionCatalog();
			// The shop id indexes GAME_SHOPS, and that shop's RegionId indexes GAME_REGIONS, to
			// name both the next destination and its region.
			result.explanation += "\n\nThis surveillance step was a success, but to complete the job and net the" +
					" payment you need to follow the targets to " +
					ctx.getString(sCat.GAME_SHOPS[mJob.ShopId_End].NameRes) + " in " +
					ctx.getString(rCat.GAME_REGIONS[sCat.GAME_SHOPS[mJob.ShopId_End].RegionId].mNameRes) + ".";  				
		} else {
			//we are done
			result.explanation += " The job was a success!";
			result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;			
		}		
	}
	
	@Override
	public boolean showNoticeB() {
		// Only an item with the survey-kit action counts; twice its Rating is added to the Move B
		// bonus, so Rating 3 gives +6. Returns true only when such an item was found.
		boolean noticing = false;
		//surveillance gear grants a bonus based on its rating
		ItemModel im = getItemByAction(Codes.ItemActions.ELECTRONIC_SURVEY_KIT);
		if (im != null) {
			noticing = true;
			setNoticeHintB("I will use my best surveillance gear to assist in covering the angles and exits.  It will grant a +"
					+ (im.Rating * 2) + " bonus.");				
			setNoticeReasonB(ctx.getString(im.Name));
			modifyMoveBonusB((im.Rating * 2));
		}
		return noticing;
	}
	
	@Override
	public boolean showNoticeA() {
		boolean success = false;
		
		//random site condition adjusts the Move A bonus
		int rndNum = MathUtil.RND.nextInt(6);
		// nextInt(6) yields 0 to 5. Rolls 0 and 1 take 2 from the Move A bonus, 2 and 3 add 2, and
		// 4 or 5 change nothing. The change applies whether or not the test below passes, and
		// because doMoveB also adds the Move A bonus, the two sneak-close conditions still reach
		// that move.
		switch (rndNum) {
			case 0:
				setNoticeHintA("There are many entrances to the building which will make it harder to Stake Out.");
				modifyMoveBonusA(-2);
				break;
			case 1:
				setNoticeHintA("The building is under heavy guard, which will make it difficult to Sneak Close.");
				modifyMoveBonusA(-2);			
				break;
			case 2:
				setNoticeHintA("There are only two primary entrances to the location - making it a prime target to Stake Out.");
				modifyMoveBonusA(2);
				break;
			case 3:
				setNoticeHintA("The guard on the building is very lax and isn't really paying much attention to his surroundings." +
						" This will making Sneaking Close easier.");
				modifyMoveBonusA(2);
			break;		
		}
		
		//4-5 have nothing to notice
		if (rndNum <= 3 && testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, 0, false)) {
			success = true;
			setNoticeReasonA("Perception + Stealth");
		}
		
		// True only when a site condition was rolled and the Perception + Stealth test passed; for
		// rolls 4 and 5 the && short-circuits and the test never runs.
		return success;		
	}	
	
	@Override
	public EncounterResultModel doMoveA() {
		//a stake out takes a long time
		int turns = MathUtil.RND.nextInt(520) + 60;
		// nextInt(520) + 60 burns 60 to 579 turns, against 60 to 119 for sneaking close.
		result.burnTurns = turns;
		//find out what was seen - make this random
		String secret = events[MathUtil.RND.nextInt(events.length)];
		//test stealth and perception to see if its missed
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, getMoveBonusA() + teamModel.getTeamSize())) {
			//don't miss anything
			if (teamModel.getTeamSize() > 1) {
				// The test above adds team size to the Move A bonus, so a team of 4 gets +4 on top
				// of any site condition; team size here only changes the wording.
				result.explanation = "Your team spreads out and each member finds a strategic location from" +
						" which to watch the building's entrances and exits.  With good coverage of the target, you" +
						" see what you need to see: " + secret;									
			} else {
				result.explanation = "You find a strategic location with a good view of one of the building's" +
						" entrances and exits. You worry that without a larger team helping, you will miss" +
						" the event.  But, you see what you need to see: " + secret;
			}
			
			//advance or complete the job
			checkJobResult();
			// checkJobResult runs after the explanation is set, so its continue or success note is
			// appended to it.
			result.grantXP = true;
		} else {
			// A failed test splits evenly between a quiet failure with no heat and being spotted,
			// which forces a battle and adds 2 or 3 heat; both keep JOB_FAIL from init.
			if (MathUtil.RND.nextBoolean()) {
				if (teamModel.getTeamSize() > 1) {
					result.explanation = "Your team spreads out and each member finds a strategic vantage point." +
							" Even with good coverage of the target, the hours tick away and you realize that" +
							" either the mark was warned or your intelligence was faulty. The job is a failure.";
				} else {
					result.explanation = "You find a strategic location with a good view of one of the location's" +
							" entrances and exits. You worry that without a larger team helping, you'll miss" +
							" the event. As hours pass, you realize the job is a failure.";
				}				
				
			} else {
				//spotted by the enforcers
				result.explanation = "You find a strategic location with a good view. Suddenly you realize you've been " +
						"spotted as a crew of enforcers starts heading your way, spreading out so that you won't escape" +
						" easily. The job is a failure.";
				result.battleRequired = true;
				result.heat = MathUtil.RND.nextInt(2) + 2;
			}												
		}	
		
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		//sneaking close is quicker than a stake out
		int turns = MathUtil.RND.nextInt(60) + 60;
		result.burnTurns = turns;
		//find out what was seen
		String secret = events[MathUtil.RND.nextInt(events.length)];
		// The third argument grows with team size through integer division: a solo character gives
		// 0/2 + 1 = 1, a team of 4 gives 3. The bonus is the Move A site bonus plus the survey-kit
		// Move B bonus.
		if (testAttributeSkill(Codes.Attributes.INTELLIGENCE, Codes.Skills.STEALTH, teamModel.getTeamSize()/2 + 1, getMoveBonusA() + getMoveBonusB())) {
			if (teamModel.getTeamSize() > 1) {
			result.explanation = "You send the best person to the do the job. " + 
					result.saveName + " slips through the ring of security around the target" +
							" and witnesses the event: " + secret;
			} else {
				result.explanation = "You slip through the ring of security around the target and" +
						" slide close enough to witness exactly what you came to see: " + secret;
			}
			//advance or complete the job
			checkJobResult();
			result.grantXP = true;
		} else {
			//either too late or caught
			if (MathUtil.RND.nextInt(10) < 4) {
				// nextInt(10) < 4 gives a 40% chance of arriving too late with no penalty; the
				// other 60% are caught, forcing a battle and adding 2 or 3 heat.
				result.explanation = "You sneak close to the target, sliding through their guard. Unfortunately," +
						" by the time you get close enough, it is clear that you are too late. The job is a failure.";
			} else {
				result.explanation = "You sneak closer to the target and find yourself caught suddenly in a net" +
						" of enforcers who saw you snooping. The job is a failure.";
				result.battleRequired = true;
				result.heat = MathUtil.RND.nextInt(2) + 2;
			}
		}
		
		return result;
	}

}
