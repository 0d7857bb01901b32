/*
 * Shows the followed screen for an empty tail. Accepting grants team XP, or when the world is
 * exhausted writes followed value 1 for the current region's zone, then toasts and saves. Avoiding
 * only saves and closes.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class Followed_Escape extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_followed);

		getIntent().getExtras();
		
		connectGame();
		bindDate();
	}

	public void click_ok(View v) {

		if (!mWorldState.Exhausted)
		{
			this.grantTeamXP();
		}
		else
		{
			mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
		}
		
		Toaster.showBasicToast(this, "There is no one there.", mPrefs);
		this.saveAndFinish();
	}

	public void click_avoid(View v) {

		this.saveAndFinish();
	}
}
