/*
 * Friendly encounter in which enforcers of the player's current empire offer a temporary runner
 * for a job done on their behalf. init looks up a job for that empire to word the prompt and picks
 * one runner profile at random. Accept (move A) then creates that runner in the database with a
 * random name, a limited stay, randomized experience and the profile's skills. When canHire() is
 * false, only a Decline button is set and a notice explains the team-size limit.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class JobAssist extends AbstractEncounterModel {
	private JobModel hostileJob;
	private String pronoun = " He ";
	/**
	 * Parallel to arrayIndex: select picks the same position in both arrays, and the runners value
	 * is passed to CkGameDataManager.InsertCharacter as its second argument.
	 */
	private int[] runners = { 5, 6, 7, 8, 12 };
	/**
	 * Row indexes into CharacterCatalog.Recruit_Names and Recruit_List. For example, select 2
	 * reads row 3 of each.
	 */
	private int[] arrayIndex = { 1, 2, 3, 4, 8 };
	/**
	 * Chosen once in init and reused by doMoveA, so the pronoun in the hint and the runner
	 * actually hired come from the same profile.
	 */
	private int select = 0;
	private int days = 1;

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			 GameCharacterModel mCharacter, RankModel mRank,
			 GameModel mGame, final Context ctx, final boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		// Check for a job for this empire to determine description text
		Cursor startJob = mDbGameAdapter.readAllJobs();
		if (startJob.moveToFirst()) {
			while (startJob.isAfterLast() == false) {
				final JobModel theJob = new JobModel(startJob);
				// Matches on the job's own EmpireId, not HostileEmpireId, and the last matching
				// row wins.
				if(theJob.EmpireId == mRank.EmpireId) {
					hostileJob = theJob;
				}
				startJob.moveToNext();
			}
		}
		startJob.close();

		// Check the job and randomly select a runner to join your team
		String jobAction = "planning too work against our enemies";
		if (hostileJob != null) {
			// Without a matching job, the default phrase above stays in the prompt.
			jobAction = ctx.getResources().getStringArray(R.array.contract_action_words_sentence_friendly)[hostileJob.JobType];
		}
		
		select = MathUtil.RND.nextInt(runners.length);
		// Position 4 is the only profile described as she; all others keep the default pronoun.
		if (select == 4) {
			pronoun = " She ";
		}

		setPrompt("A group of enforcers stop you in the street.  'We know you are " + jobAction 
				+ " on our behalf.  It's an important mission, and one of us is going to join you to see it done right.'");

		// Buttons  ----------------------------------------------
		if(canHire())
		{
			setMoveButtonA("Accept");
			setMoveHintA("They are offering me a useful team member to help me get my job done.  " 
					+ pronoun + " will only stay for two days.  Good and good.");

			setMoveButtonB("Decline");
			setMoveHintB("No thanks, I've got exactly the team I need to get this job done.");
			
		} else {
			setMoveButtonA("Decline");
			setMoveHintA("No thanks, I've got exactly the team I need to get this job done.");

		}
	}
	
	
	@Override
	public boolean showNoticeA() {
		boolean result = true;
		
		// Returns true, showing the notice, only when hiring is blocked. The reason text then
		// depends on isElite.
		if (!canHire()) {
			setNoticeHintA("A larger team would not be in keeping with the covert nature of my work.");
			if(isElite) {
				setNoticeReasonA("Team Size Max is 4");				
			} else {
				setNoticeReasonA("Free Team Size Max is 2.  Elite Max is 4.");
			}
		} else {
			result = false;
		}
		return result;
	}
	
	@Override
	public EncounterResultModel doMoveA() {
		// join team!
		if(canHire()) {
			// canHire() is checked again here rather than taken from init, so the outcome reflects
			// the team at the moment Accept is chosen.
			result.explanation = "You welcome the Runner onto your team for two days.  After two days are up, the Runner can be re-hired in a Backroom.";
			// The name is drawn uniformly from the chosen catalog row, and entry 1 of the matching
			// Recruit_List row supplies the last argument. The returned long id is narrowed to int
			// for the updates below.
			final long characterId = CkGameDataManager.InsertCharacter(CharacterCatalog.Recruit_Names[arrayIndex[select]][MathUtil.RND.nextInt(CharacterCatalog.Recruit_Names[arrayIndex[select]].length)], runners[select], mDbGameAdapter, 3, CharacterCatalog.Recruit_List[arrayIndex[select]][1]);
			// The runner's last turn is set 2280 turns past the current game turn.
			mDbGameAdapter.updateCharacterLastTurn((int)characterId, mGame.Turn + 2280);
			// Experience ends up between 5 and 9 (nextInt(5) gives 0 to 4, plus 5), with 15 as the
			// second value.
			mDbGameAdapter.updateCharacterExpAndLevel((int)characterId, MathUtil.RND.nextInt(5) + 5, 15);
			
			// Profiles 0 and 2 get the same skills, as do profiles 1 and 4. Only profile 3 also
			// gets Negotiation.
			switch (select) {
				case 0: {
					mDbGameAdapter.updateCharacter_Sk_Brawl((int)characterId, 1);
					mDbGameAdapter.updateCharacter_Sk_Ath((int)characterId, 3);
					mDbGameAdapter.updateCharacter_Sk_Fire((int)characterId, 3);
					break;
				}
				case 1: {
					mDbGameAdapter.updateCharacter_Sk_Brawl((int)characterId, 3);
					mDbGameAdapter.updateCharacter_Sk_Ath((int)characterId, 3);
					mDbGameAdapter.updateCharacter_Sk_Fire((int)characterId, 1);
					break;
				}
				case 2: {
					mDbGameAdapter.updateCharacter_Sk_Brawl((int)characterId, 1);
					mDbGameAdapter.updateCharacter_Sk_Ath((int)characterId, 3);
					mDbGameAdapter.updateCharacter_Sk_Fire((int)characterId, 3);
					break;
				}
				case 3: {
					mDbGameAdapter.updateCharacter_Sk_Brawl((int)characterId, 1);
					mDbGameAdapter.updateCharacter_Sk_Ath((int)characterId, 3);
					mDbGameAdapter.updateCharacter_Sk_Fire((int)characterId, 2);
					mDbGameAdapter.updateCharacter_Sk_Nego((int)characterId, 3);
					break;
				}
				case 4: {
					mDbGameAdapter.updateCharacter_Sk_Brawl((int)characterId, 3);
					mDbGameAdapter.updateCharacter_Sk_Ath((int)characterId, 3);
					mDbGameAdapter.updateCharacter_Sk_Fire((int)characterId, 1);
					break;
				}
			}
		} else {
			result.explanation = "The enforcers are all disappointed, it is clear they wanted to help."; 
			// Extra XP
			if(!canHire() && MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			} 
		}
		return result;
	}


	@Override
	public EncounterResultModel doMoveB() {
		// The XP coin flip below applies only when hiring is blocked, so declining an offer that
		// could have been taken earns nothing.
		result.explanation = "The enforcers are all disappointed, it is clear they wanted to help."; 
		// Extra XP
		if(!canHire() && MathUtil.RND.nextBoolean()) {
			result.grantXP = true;
		} 
		return result;
	}
	
}
