/*
 * Resolves an ambush from a bystander encounter. Accepting sets the current zone's followed value
 * to 0 and goes to combat. Avoiding compares stealth plus athletics with Heat times the followed
 * count: falling short leads to combat without touching the followed value. Otherwise the handler
 * grants XP when not exhausted, marks the zone followed with 1 and closes the screen.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class Innocent_Ambush extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_innocent);

		getIntent().getExtras();
		
		connectGame();
		bindDate();
	}

	public void click_ok(View v) {
		
		connectDatabase();
		
		mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 0);
		
		
		Toaster.showBasicToast(this, "This is an ambush!", mPrefs);
			
		this.saveAndFinish_Combat();

	}

	public void click_avoid(View v) {

		connectDatabase();
		
		if (mCharacter.stealth + mCharacter.athletics < 
				(mWorldState.Heat * mDbGameAdapter.count_Followed()) )
		{
			Toaster.showBasicToast(this, "This is an ambush!", mPrefs);
			
			this.saveAndFinish_Combat();
			
		} else
		{
			if (!mWorldState.Exhausted)
			{
				this.grantTeamXP();
			}
			
			
			mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
			
			this.saveAndFinish();
			

		}
		
	}
}
