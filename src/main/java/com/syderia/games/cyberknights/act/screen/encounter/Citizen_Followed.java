/*
 * Citizen follower encounter: accepting leads straight to combat. Avoiding compares stealth plus
 * athletics with Heat times the follower count, ending in combat below it and in RESULT_OK at or
 * above it.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class Citizen_Followed extends EncounterActivity {


	/* **********************************************************************************
	 * ACTIVITY SETUP
	 * ********************************************************************************** */	
	
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_map_encounter_citizen);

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
    	// Stealth 2 + athletics 2 = 4 against Heat 1 × 5 followers = 5 means combat; 5 or more
    	// escapes and grants team XP unless the world is exhausted.
    	if((mCharacter.stealth+mCharacter.athletics) <
				mWorldState.Heat*mDbGameAdapter.count_Followed()) {
			Toaster.showBasicToast(this, "Time to die, chummer.", mPrefs);
			saveAndFinish_Combat();
		} else {
	    	if(mWorldState.Exhausted==false) {
	    		this.grantTeamXP();
	    	}
		    Toaster.showBasicToast(this, "You avoided hidden assassins!", mPrefs);
		    saveAndFinish();
		}
    }
}
