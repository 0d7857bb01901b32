/*
 * Applies the penalty for a lost fight and shows the death portrait. onCreate picks the penalty by
 * the world's death mode, resets heat to zero, cancels every job and discards packages and
 * smuggler cases. Back and Done both run saveAndFinish, which may advance conflicts or rumors
 * before returning RESULT_OK with an empty bundle.
 */
package com.syderia.games.cyberknights.act.combat;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.storyteller.utility.MathUtil;

public class Loss extends GameActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.act_combat_loss);
		
		connectDatabase();
		// make sure current character is first member
		mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
		// connectGame runs only after the active character has been reset to the main one.
		connectGame();
		
		// Apply the death penalty of the chosen death mode
		if (mWorldState.DeathMode == Codes.GameDifficulty.DEATH_INSTAKILL) {
			// Instakill ends the game at once, zeroing HP and MP but keeping level and experience.
			mDbGameAdapter.updateCharacter(mCharacter.Id, 0, 0, Codes.CharacterStatus.STATUS_GAME_OVER, mCharacter.Level, mCharacter.Exp);
			
		} else if (mWorldState.DeathMode == Codes.GameDifficulty.DEATH_DEADLY_AT_ZERO && mCharacter.Exp == 0) {
			// The zero-experience case is tested before the general DEADLY_AT_ZERO case, so a
			// character with no experience loses the game, while one with experience loses only
			// that experience.
			mDbGameAdapter.updateCharacter(mCharacter.Id, 0, 0, Codes.CharacterStatus.STATUS_GAME_OVER, mCharacter.Level, 0);

		} else if (mWorldState.DeathMode == Codes.GameDifficulty.DEATH_DEADLY_AT_ZERO) {
			mDbGameAdapter.updateCharacter_Exp(mCharacter.Id, 0);
			// Survivors in each non-fatal mode come back with HP 3 and MP 5; a death mode matching
			// none of these branches changes nothing here.
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, 3, 5);

		} else if (mWorldState.DeathMode == Codes.GameDifficulty.DEATH_KARMA_DRAIN) {
			// Integer halving: 7 experience becomes 3.
			mDbGameAdapter.updateCharacter_Exp(mCharacter.Id, mCharacter.Exp / 2);
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, 3, 5);

		} else if (mWorldState.DeathMode == Codes.GameDifficulty.DEATH_EASY) {
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, 3, 5);

		}

		mDbGameAdapter.updateWorldState_Heat(0);
		
		// Cancel all jobs
		Cursor jobs_c = mDbGameAdapter.readAllJobs();
        if (jobs_c.moveToFirst()) {
	    	while (!jobs_c.isAfterLast()) {
	    		JobModel expJob = new JobModel(jobs_c);
	    		// The model is read from the cursor before its row is deleted, and the job type's
	    		// cancelJob then receives that model.
	    		mDbGameAdapter.deleteJob(expJob.Id);
	    		AbstractJobType ajt = JobFactory.getJobType(expJob.JobType);
	    		ajt.cancelJob(mDbGameAdapter, expJob);
	            jobs_c.moveToNext();

	    	}
        }
        jobs_c.close();
        
		// Carried packages and smuggler cases are lost with the fight.
		mDbGameAdapter.deleteGameItemByType(Codes.Items.PACKAGE);
		mDbGameAdapter.deleteGameItemByType(Codes.Items.SMUGGLER_CASE);

		decorateBackground(R.id.view_root, R.drawable.cleanmetal_background);
		decorateImageView(R.id.imageView1, CharacterCatalog.Game_Characters[mCharacter.CharacterId].DeadResId);

	}

	/**
	 * Handles key inputs
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = false;
		
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			saveAndFinish();
			processed = true;
		} else {
			processed = super.onKeyDown(keyCode, event);
		}
		return processed;
	}

	// Called on Done click
	public void click_done(View v) {
		saveAndFinish();
	}

	////////////////////////
	// Private Methods
	////////////////////////
	/**
	 * Update the world and return to the calling activity
	 */
	private void saveAndFinish() {
		// Half the time conflicts advance; otherwise a second coin flip decides whether rumors
		// update.
		if (MathUtil.RND.nextBoolean()) {
			updateConflicts();
		} else if(MathUtil.RND.nextBoolean()) {
			updateRumors(0);
		}
		Bundle bundle = new Bundle();

		Intent mIntent = new Intent();
		mIntent.putExtras(bundle);
		setResult(RESULT_OK, mIntent);
		finish();
		KeepMusicOn=true;
	}


}
