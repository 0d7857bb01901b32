/*
 * Dealer follower encounter: click_ok opens Luck_Shop for a result, and click_avoid always ends
 * with RESULT_OK after checking intimidate plus stealth against Heat times the follower count.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;

public class Followed_Dealer extends EncounterActivity {
	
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
    	Intent intent = new Intent(this, Luck_Shop.class);
        KeepMusicOn = true;
        startActivityForResult(intent, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
    }
    
    public void click_avoid(View v)
    {
    	// Below the threshold nothing else happens. At or above it, team XP is granted, or, when
    	// the world is exhausted, updateCharacterFollowed is called with the current region's zone
    	// and 1 instead.
    	if((mCharacter.intimidate+mCharacter.stealth) <
				mWorldState.Heat*mDbGameAdapter.count_Followed()) {
			saveAndFinish();
		} else {
	    	if(mWorldState.Exhausted==false) {
	    		this.grantTeamXP();
	    	}
	    	else {
	    		mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
	    	}
			saveAndFinish();
		}
    }

}
