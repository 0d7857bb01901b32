/*
 * Checkpoint encounter screen: after the layout is set and the game connected, click_ok shows a
 * toast and leaves with Codes.Result.COMBAT_REQUIRED, while click_avoid leaves with RESULT_OK
 * without any check.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class Checkpoint extends EncounterActivity {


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
    	// Toast first, then the combat result through the base class.
    	Toaster.showBasicToast(this, "Time to die, chummer.", mPrefs);
		saveAndFinish_Combat();
    }
    
    public void click_avoid(View v)
    {
    	// Avoiding always succeeds here.
    	saveAndFinish();
    }
}
