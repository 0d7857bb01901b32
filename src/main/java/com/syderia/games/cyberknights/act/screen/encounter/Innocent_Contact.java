/*
 * Handles a bystander encounter that turns into a contact. Accepting always opens Luck_Contact
 * without finishing this screen. Avoiding closes the screen, first granting team XP when
 * intimidate plus stealth reaches Heat times the followed count and the world is not exhausted.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;

public class Innocent_Contact extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_innocent);

		getIntent().getExtras();
		
		connectGame();
		bindDate();
	}

	public void click_ok(View v) {
			
		Intent i = new Intent(this, Luck_Contact.class);
		KeepMusicOn = true;
		startActivityForResult(i, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
	}

	public void click_avoid(View v) {
		// With no followed records the target is 0, so any total of 0 or more passes.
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
