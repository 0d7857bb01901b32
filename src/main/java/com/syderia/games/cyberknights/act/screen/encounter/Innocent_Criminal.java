/*
 * Handles a bystander encounter that proves to be a trap. Accepting toasts and opens the Robbery
 * screen for a result without finishing here. Avoiding closes the screen, and first grants team XP
 * only when intimidate plus stealth is at least Heat times the followed count and the world is not
 * exhausted.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;

public class Innocent_Criminal extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_innocent);

		getIntent().getExtras();
		
		connectGame();
		bindDate();
	}

	public void click_ok(View v) {
		
		Toaster.showBasicToast(this, "It was a trap!", mPrefs);
		
		
		Intent i = new Intent(this, Robbery.class);
		KeepMusicOn = true;
		startActivityForResult(i, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
	}

	public void click_avoid(View v) {
		if (mCharacter.intimidate + mCharacter.stealth < 
				(mWorldState.Heat * mDbGameAdapter.count_Followed()) )
				
		{
			this.saveAndFinish();
		} else
		{
			if (!mWorldState.Exhausted)
			{
				this.grantTeamXP();
			}
			this.saveAndFinish();
			

		}
	}
}
