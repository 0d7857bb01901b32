/*
 * Resolves an encounter in which OK always leads to combat, and avoid succeeds only when stealth
 * alone is at least the inherited badBonus.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Patrol_Warhunds extends EncounterActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_map_encounter_patrol_warhunds);

        getIntent().getExtras();
        connectGame();
        bindDate();

        // Only 0 to 4 is added, with no conflict or rumor checks, so this bonus is the whole
        // threshold for click_avoid.
        badBonus += MathUtil.RND.nextInt(5);
    }

    public void click_ok(View v)
    {
        Toaster.showBasicToast(this, "It has seen you!", mPrefs);
        saveAndFinish_Combat();
    }

    /**
     * Example: if badBonus ends at 3, stealth 3 avoids and earns XP unless the world is exhausted,
     * while stealth 2 fights.
     */
    public void click_avoid(View v)
    {
        /* Can we handle encounters? */
        if(mCharacter.stealth < badBonus)
        {
            saveAndFinish_Combat();
        }
        else
        {
            /* Avoided for free. */
            if(!mWorldState.Exhausted) grantTeamXP();
            Toaster.showBasicToast(this, "You avoided the patrol!", mPrefs);
            saveAndFinish();
        }
    }
}
