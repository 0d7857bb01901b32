/*
 * Lets the player try to pick up a rumor. Confirming rolls a skill check against heat times
 * followed count and passes the result to updateRumors, while avoiding passes 0; both then save
 * and close.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class Random_Rumor extends EncounterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_map_encounter_random);

        getIntent().getExtras();

        connectGame();
        bindDate();
    }

    public void click_ok( View v )
    {
        connectGame();

        int knows = 0;

		// knows becomes 1 only when intimidate plus stealth falls short: heat 3 with 2 followed
		// gives 6, so a total of 5 sets it.
		if( (mCharacter.intimidate + mCharacter.stealth) < (mWorldState.Heat * mDbGameAdapter.count_Followed()) )
		{
			knows = 1;
		}

        boolean learned = updateRumors( knows );

        if( learned == true )
        {
		    Toaster.showBasicToast( this, "You pick up on a recent Rumor...", mPrefs );
		}
		else
		{
		    Toaster.showBasicToast( this, "They're gone!", mPrefs );
        }

        saveAndFinish();
    }

    public void click_avoid( View v )
    {
        updateRumors( 0 );

        saveAndFinish();
    }
}
