/*
 * Friendly follower encounter: click_ok opens Luck_Contact for a result that EncounterActivity
 * passes on. click_avoid compares intimidate plus stealth with Heat times the follower count, and
 * both outcomes close with RESULT_OK.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;

public class Followed_Contact extends EncounterActivity {


	/* **********************************************************************************
	 * ACTIVITY SETUP
	 * ********************************************************************************** */	
	
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_map_encounter_followed);

        getIntent().getExtras();

        connectGame();
        bindDate();
    }

    public void click_ok(View v)
    {
    	Intent intent = new Intent(this, Luck_Contact.class);
		KeepMusicOn = true;
        startActivityForResult(intent, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
    }
    
    public void click_avoid(View v)
    {
        // Below the threshold the followers turn out friendly and team XP is granted unless the
        // world is exhausted; at or above it the player escapes with no XP. For example, 3 against
        // Heat 2 × 2 followers = 4 grants XP.
        if((mCharacter.intimidate+mCharacter.stealth) < mWorldState.Heat*mDbGameAdapter.count_Followed()) {
			Toaster.showBasicToast(this, "As they vanish in the crowd you realize they were friendly.", mPrefs);
	    	if(mWorldState.Exhausted==false) {
	    		this.grantTeamXP();
	    	}
			saveAndFinish();
		} else {
	    	Toaster.showBasicToast(this, "You escape...", mPrefs);
	    	saveAndFinish();
		}
    }
}
