/*
 * Followed encounter: click_ok leads to combat, and click_avoid always escapes, but first calls
 * updateCharacterFollowed with the current region's zone and 1 before closing with RESULT_OK.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class Followed extends EncounterActivity {


	/* **********************************************************************************
	 * ACTIVITY SETUP
	 * ********************************************************************************** */	
	
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_map_encounter);

        getIntent().getExtras();

        connectGame();
        bindDate();
    }

    public void click_ok(View v)
    {
    	Toaster.showBasicToast(this, "Time to die, chummer.", mPrefs);
		saveAndFinish_Combat();
    }
    
    public void click_avoid(View v)
    {
    	// Avoiding needs no check but costs a followed update in the zone of the current region.
    	mDbGameAdapter.updateCharacterFollowed(this.rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
    	saveAndFinish();
    }
}
