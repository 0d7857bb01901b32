/*
 * Trap encounter: onCreate raises badBonus for each active danger and click_ok opens Robbery for a
 * result. click_avoid checks intimidate plus stealth against badBonus plus Heat times the follower
 * count, and both avoid outcomes end with RESULT_OK.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Citizen_Trap extends EncounterActivity {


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
        // An active war conflict for the player's empire adds 0 to 14, and a taxi lockdown rumor
        // in the region adds another 0 to 14, so badBonus ends between 2 and 30.
        if(mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR) > 0) {
        	badBonus += MathUtil.RND.nextInt(15);
			Toaster.showBasicToast(this, "Faction at War.", mPrefs);
        }
        if(mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN) > 0) {
        	badBonus += MathUtil.RND.nextInt(15);
			Toaster.showBasicToast(this, "Region under lockdown.", mPrefs);
        }

    }

    public void click_ok(View v)
    {
    	Intent intent = new Intent(this, Robbery.class);
        startActivityForResult(intent, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
		KeepMusicOn = true;
    }
    
    public void click_avoid(View v)
    {
		// With badBonus 2, Heat 1 and 3 followers the target is 5: a total of 4 leaves quietly
		// without XP, while 5 grants XP unless the world is exhausted and shows the toast.
		if((mCharacter.intimidate+mCharacter.stealth) <
				badBonus+
				mWorldState.Heat*mDbGameAdapter.count_Followed()) {
			saveAndFinish();
		} else {
	    	if(mWorldState.Exhausted==false) {

	    		this.grantTeamXP();
	    	}
	    	Toaster.showBasicToast(this, "You avoided a trap!", mPrefs);
	    	saveAndFinish();
		}
    }
}
