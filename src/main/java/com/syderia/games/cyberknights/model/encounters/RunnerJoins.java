/*
 * Offers a free, time-limited recruit after a rescued enforcer asks to join. init rolls the stay
 * length and which of five runner templates to use, and that choice drives the pronouns in the
 * text, the name list and the skills written in doMoveA. Whether the team has room, through
 * canHire, decides which buttons appear, whether the notice explains the team size limit, and
 * whether accepting inserts a character or gives the decline text.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class RunnerJoins extends AbstractEncounterModel {
	/**
	 * Pronouns carry surrounding spaces because they are spliced between sentences with no spacing
	 * of their own; pronoun2 is bare for use mid-sentence.
	 */
	private String pronoun = " He ";
	private String pronoun2 = "his";
	/**
	 * runners and arrayIndex are parallel and both indexed by select: runners gives the value
	 * passed to InsertCharacter and arrayIndex the row in the recruit catalog tables, so select 2
	 * uses 7 and row 3.
	 */
	private int runners[] = {5, 6, 7, 8, 12};
	private int arrayIndex[] = {1, 2, 3, 4, 8};
	private int select = 0;
	private int days = 1;

	@Override
	public void init(WorldStateModel wsm,
						DbGameAdapter db,
						GameCharacterModel mCharacter,
						RankModel mRank,
						GameModel mGame,
						Context ctx,
						boolean isElite) {

		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		// Stay length is 3 to 7 days.
		days = MathUtil.RND.nextInt(5) + 3;
		
		// select is 0 to 4, and only the last template, select 4, uses the female pronouns.
		select = MathUtil.RND.nextInt(runners.length);
		if (select == 4) {
			pronoun = " She ";
			pronoun2 = "her";
		}

		setPrompt("The enforcer thanks you, 'I owe you a debt, Knight.  You saved my life.'"+pronoun+" asks to repay you by joining your force for " + days + " days."
				+pronoun+" will work for free and can be re-hired in a Backroom later.");
		
		// With no room on the team only a Decline button is set, on slot A, and slot B is left
		// unset.
		if (canHire()) {
			setMoveButtonA("Accept");
			setMoveHintA("I could use another teammate; a specialist could round out my team.");
			setMoveButtonB("Decline");
			setMoveHintB("You're just dead weight.  The work I do is too dangerous for you.");
		}
		else {
			setMoveButtonA("Decline");
			setMoveHintA("You're just dead weight.  The work I do is too dangerous for you.");			
		}
		
	}

	@Override
	public boolean showNoticeA() {
		// Returns true, with the limit wording, only when the team cannot take another member; the
		// reason text differs between elite and free play.
		boolean shown = true;
		if (!canHire()) {
			setNoticeHintA("A larger team would not be in keeping with the covert nature of my work.");
			if (isElite) setNoticeReasonA("Team Size Max is 4");
			else setNoticeReasonA("Free Team Size Max is 2.  Elite Max is 4."); 
		}
		else shown = false;
		return shown;
	}
	
	@Override
	public EncounterResultModel doMoveA() {

		if (canHire()) {
			result.explanation = "You welcome the Runner onto your team for " + days + " days.  After the " + days + " days, the Runner can be re-hired in a Backroom.";
			// The recruit's name is picked at random from the catalog row for this template, and
			// the row's second Recruit_List column is passed with it; the last turn written next
			// is the current turn plus days times 1440, so 5 days gives Turn + 7200.
			long id = CkGameDataManager.InsertCharacter(CharacterCatalog.Recruit_Names[arrayIndex[select]][MathUtil.RND.nextInt(CharacterCatalog.Recruit_Names[arrayIndex[select]].length)],
									runners[select], 
									mDbGameAdapter,
									3,
									CharacterCatalog.Recruit_List[arrayIndex[select]][1]);
			// The runner stays on the team for the given number of days
			mDbGameAdapter.updateCharacterLastTurn((int)id, mGame.Turn+(days*1440));
			// Experience is rolled at 5 to 9 and written along with 15 as the second value.
			mDbGameAdapter.updateCharacterExpAndLevel((int)id, MathUtil.RND.nextInt(5)+5, 15);
			// Skills are set per template; templates 0 and 2 get identical values, and template 3
			// is the only one given negotiation.
			switch(select) { 
			case(0): {
				mDbGameAdapter.updateCharacter_Sk_Brawl((int)id, 1);
				mDbGameAdapter.updateCharacter_Sk_Ath((int)id, 3);
				mDbGameAdapter.updateCharacter_Sk_Fire((int)id, 3);
				break;
			}
			case(1): {
				mDbGameAdapter.updateCharacter_Sk_Brawl((int)id, 3);
				mDbGameAdapter.updateCharacter_Sk_Ath((int)id, 3);    
				mDbGameAdapter.updateCharacter_Sk_Fire((int)id, 1);  
				break;
			}
			case(2): {
				mDbGameAdapter.updateCharacter_Sk_Brawl((int)id, 1);
				mDbGameAdapter.updateCharacter_Sk_Ath((int)id, 3);
				mDbGameAdapter.updateCharacter_Sk_Fire((int)id, 3);
				break;
			}
			case(3): {
				mDbGameAdapter.updateCharacter_Sk_Brawl((int)id, 1);
				mDbGameAdapter.updateCharacter_Sk_Ath((int)id, 3);    
				mDbGameAdapter.updateCharacter_Sk_Fire((int)id, 2);
				mDbGameAdapter.updateCharacter_Sk_Nego((int)id, 3);
				break;
			}
			case(4): {
				mDbGameAdapter.updateCharacter_Sk_Brawl((int)id, 3);
				mDbGameAdapter.updateCharacter_Sk_Ath((int)id, 3);	    
				mDbGameAdapter.updateCharacter_Sk_Fire((int)id, 1);
				break;
			}
			}
		}
		else {
			// When hiring is not possible, declining earns XP on a coin flip.
			result.explanation = pronoun+" is disappointed as you leave.  For the enforcer, it might have been a way of improving "+pronoun2+" lot in life.";
			if (!canHire()) {
				if (MathUtil.RND.nextBoolean()) result.grantXP = true;
			}
		}
		
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		
		// Declining while the team still has room never grants XP; only a team that cannot hire
		// gets the 50 percent chance.
		result.explanation = pronoun+" is disappointed as you leave.  For the enforcer, it might have been a way of improving "+pronoun2+" lot in life.";		
		if (!canHire()) {
			if (MathUtil.RND.nextBoolean()) result.grantXP = true;
		}
		
		return result;
	}
	
}
