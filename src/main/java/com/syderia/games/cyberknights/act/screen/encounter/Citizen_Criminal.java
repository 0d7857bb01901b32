/*
 * Criminal citizen encounter: accepting always sends the player into Robbery, and avoiding does so
 * only when the social check falls short. Robbery is started for a result, so
 * EncounterActivity.onActivityResult passes its outcome on and closes this screen.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;

public class Citizen_Criminal extends EncounterActivity {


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
    	Toaster.showBasicToast(this, "It was a trap!", mPrefs);
    	Intent intent = new Intent(this, Robbery.class);
        startActivityForResult(intent, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
		KeepMusicOn = true;

    }
    
    public void click_avoid(View v)
    {

		// Fails when negotiate plus intimidate is below Heat times the follower count: 5 against
		// Heat 2 × 3 followers = 6 starts Robbery, while a tie escapes.
		if((mCharacter.negotiate+mCharacter.intimidate) <
				mWorldState.Heat*mDbGameAdapter.count_Followed()) {
			Intent intent = new Intent(this, Robbery.class);
	        startActivityForResult(intent, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
			KeepMusicOn = true;
		} else {
	    	if(mWorldState.Exhausted == false) {
	    		// XP is granted only when the world is not exhausted.
	    		this.grantTeamXP();
	    	}
	    	Toaster.showBasicToast(this, "You avoided criminals.", mPrefs);
	    	saveAndFinish();
		}
    }
}
