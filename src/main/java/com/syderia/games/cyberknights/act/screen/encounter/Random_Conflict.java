/*
 * Presents a conflict encounter in which both buttons first call commitConflict, which reconnects
 * the game and returns whether updateConflicts reported something learned. OK then toasts either
 * the learned conflict or a departure message and saves. It grants team XP only when intimidate
 * plus stealth is below Heat times the followed count and the world is not exhausted. Avoid just
 * commits and saves.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class Random_Conflict extends EncounterActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_map_encounter_random);

        getIntent().getExtras();
        connectGame();
        bindDate();
    }

    public void click_ok(View v)
    {
        // The commit runs before the stat check, so the conflict update happens on both branches;
        // the check only decides the XP.
        boolean learned = commitConflict();

        /* Can we avoid this encounter? */
        if(mCharacter.intimidate + mCharacter.stealth <
           (mWorldState.Heat *
            mDbGameAdapter.count_Followed()))
        {
            if(learned)
            {
                Toaster.showBasicToast(this, "You pick up on a recent Conflict...", mPrefs);
            }
            else
            {
                Toaster.showBasicToast(this, "They're gone!", mPrefs);
            }
            if(!mWorldState.Exhausted) grantTeamXP();
            saveAndFinish();
        }
        else
        {
            /* No XP in this branch. */
            if(learned)
            {
                Toaster.showBasicToast(this, "You pick up on a recent Conflict...", mPrefs);
            }
            else
            {
                Toaster.showBasicToast(this, "They're gone!", mPrefs);
            }
            saveAndFinish();
        }
    }

    protected boolean commitConflict()
    {
       connectGame();
       return updateConflicts();
    }


    public void click_avoid(View v)
    {
        commitConflict();
        saveAndFinish();
    }

}
