/*
 * Shows an ambush after updating world news; onCreate calls either updateConflicts or
 * updateRumors(0), with even odds. Both buttons reconnect the game and compare intimidate plus
 * stealth against Heat times the followed count, with no badBonus. Below that value the screen
 * saves and finishes, with a toast on the OK path. At or above it, both buttons lead to combat.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Random_Ambush extends EncounterActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_map_encounter_random);

        getIntent().getExtras();
        connectGame();
        bindDate();

        if (MathUtil.RND.nextBoolean())
        {
            updateConflicts();
        }
        else
        {
            updateRumors(0);
        }
    }

    public void click_ok(View v)
    {
        connectGame();

        // Example: intimidate 2 and stealth 2 make 4; Heat 3 with 2 followers gives 6, and since 4
        // < 6 the ambushers leave.
        if(mCharacter.intimidate + mCharacter.stealth <
                (mWorldState.Heat *
                        mDbGameAdapter.count_Followed()))
        {
            Toaster.showBasicToast(this, "They're gone!", mPrefs);
            saveAndFinish();
        }
        else
        {
            Toaster.showBasicToast(this, "Time to die, Knight.", mPrefs);
            saveAndFinish_Combat();
        }
    }


    public void click_avoid(View v)
    {
        connectGame();

        if(mCharacter.intimidate + mCharacter.stealth <
           (mWorldState.Heat *
            mDbGameAdapter.count_Followed()))
        {
            saveAndFinish();
        }
        else
        {
            Toaster.showBasicToast(this, "Time to die, Knight.", mPrefs);
            saveAndFinish_Combat();
        }
    }
}
