package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class JobAdvice extends AbstractEncounterModel {
	/**
	 * Indexed directly by mRank.EmpireId, so the eleven entries cover ids 0 to 10, and an id
	 * outside that range throws ArrayIndexOutOfBoundsException when init builds the prompt.
	 * Entries 0 and 1 hold the same text.
	 */
	private String[] desc = { 
			"a Free Streets face", "a Free Streets face", "an AzTek PR drone",
			"a Mars PR agent", "a Yakashima chip-head", "a Knight Horizon face",  
			"a Brave Star officer", "a Yakuza face",   "a Los V smooth talker",
			"an old Irish rep",   "a Blue Ox Moon-rep"
		 };


	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, final boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		setPrompt("An agent approaches you on the street.  It clear she is " 
				+ desc[mRank.EmpireId] +" and she has some advice to share.");
		
		// Buttons  ----------------------------------------------	
		setMoveButtonA("Listen");
		setMoveHintA("She seems to want to tell me something useful.");
		
		setMoveButtonB("I'm busy");
		setMoveHintB("I've got a job I am working, I am too busy for this.");
		
	}

	@Override
	public boolean showNoticeA() {
		setNoticeHintA("I can see some other enforcers hanging nearby.  It is clear she is not working alone.");
		setNoticeReasonA("Perception + Stealth");
		// The warning about the hidden enforcers is offered only when this Perception + Stealth
		// test returns true, so a failed check keeps it hidden.
		return testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, 3, false);
	}
	
	@Override
	public EncounterResultModel doMoveA() {
		
		// A passing roll turns the meeting into a trap and flags a battle, and no tip text is
		// given in that case.
		if(testRandomPercentage(5)) {
			result.explanation = "As you approach the agent, the enforcers spring into action.  It's a trap!"; 
			result.battleRequired = true;
		} else {
			
			// nextInt(5) yields 0 to 4. Values 2, 3 and 4 each pick one tip, while 0 and 1 both
			// fall to the default, so the computer tip comes up 2 times in 5.
			switch(MathUtil.RND.nextInt(5)) {
			case 2:
				result.explanation = "'Don't ever complete a job Exhausted, Knight.  It's just stupid. You don't get any Experience and who knows -- it might turn nasty, and then you'd be caught flat-footed.'";
				break;
			case 3:
				result.explanation = "'The NBZ is so interconnected and inbred, it doesn't take long for word about your job to get out.  Hell, I heard about it.  Be careful when you're on enemy turf, because they might send some agents to slice you up.'";
				break;
			case 4:
				result.explanation = "'Taxis can help you get a job done quickly, or avoid trouble.  In and out.  But watch out you don't get dropped off into a high Heat zone and get stuck!'";
				break;
			default:
				result.explanation = "'If you want to get more work, and make the big money, you need to purchase a Cyber Knight computer that can hold more jobs.'";
			}
		}
		
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		result.reputation = MathUtil.RND.nextInt(1) * -1;
		// Uses mRank.EmpireName rather than the desc entry, so the wording here can differ from
		// the description in the prompt.
		result.explanation = "You stiff the agent and pass by.  She seems offended, but who cares?  She's just " + mRank.EmpireName + ".";
		return result;
	}

}
