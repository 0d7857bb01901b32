/*
 * Resolves a poor bystander encounter with the same rules as Innocent: intimidate plus stealth is
 * compared with Heat times the followed count, and no badBonus applies.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;

public class Innocent_Poor extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_innocent);

		getIntent().getExtras();
		
		connectGame();
		bindDate();
	}

	public void click_ok(View v) {
		// Example: intimidate 1 and stealth 2 make 3, against Heat 2 times 2 followed records,
		// which gives 4. The low total leads to Luck_Contact, while a total of 4 or more starts
		// combat.
		if (mCharacter.intimidate + mCharacter.stealth < 
				(mWorldState.Heat * mDbGameAdapter.count_Followed()) )
		{
			
			Intent i = new Intent(this, Luck_Contact.class);
			KeepMusicOn = true;
			startActivityForResult(i, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
			
		} else
		{
			Toaster.showBasicToast(this, "Time to die, chummer.", mPrefs);
			this.saveAndFinish_Combat();

		}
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
