/*
 * Runs an encounter screen whose two buttons compare intimidate plus stealth against a threshold:
 * Heat times the followed count plus the inherited badBonus. onCreate raises that bonus, with a
 * toast, when the faction has a blockade conflict or the region has a heat-wave rumor. Below the
 * threshold, OK opens a Luck_Contact screen and avoid leaves without XP. At or above it, OK starts
 * combat and avoid grants team XP unless the world is exhausted.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Innocent_Weak extends EncounterActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_map_encounter_innocent);

        getIntent().getExtras();
        connectGame();
        bindDate();

        if (mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE) > 0) {
            // nextInt(15) adds 0 to 14, so the two conditions together raise the bonus by at most
            // 28.
            badBonus += MathUtil.RND.nextInt(15);
            Toaster.showBasicToast(this, "Faction at War.", mPrefs);
        }
        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
            badBonus += MathUtil.RND.nextInt(15);
            Toaster.showBasicToast(this, "Region Heat Wave Warning.", mPrefs);
        }
    }

    /**
     * Example: intimidate 5 and stealth 4 give 9; Heat 2 with 3 followers and a bonus of 4 give
     * 10, and since 9 < 10 the contact screen opens.
     */
    public void click_ok(View v)
    {
        /* Can we handle contact encounters? */
        if(mCharacter.intimidate + mCharacter.stealth <
           (mWorldState.Heat *
            mDbGameAdapter.count_Followed()) + badBonus)
        {
            /* Encounter random contact */
            Intent mI = new Intent(this, Luck_Contact.class);
            KeepMusicOn = true;
            startActivityForResult(mI, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
        }
        else
        {
            /* Combat. */
            Toaster.showBasicToast(this, "Time to die, chummer.", mPrefs);
            saveAndFinish_Combat();
        }
    }

    public void click_avoid(View v)
    {
        /* Can we handle contact encounters? */
        if(mCharacter.intimidate + mCharacter.stealth <
           (mWorldState.Heat *
            mDbGameAdapter.count_Followed()) + badBonus)
        {
            /* Leave without XP. */
            saveAndFinish();
        }
        else
        {
            /* Avoided for free. */
            if(!mWorldState.Exhausted) grantTeamXP();
            saveAndFinish();
        }
    }
}
