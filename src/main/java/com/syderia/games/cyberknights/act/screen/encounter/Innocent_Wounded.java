/*
 * Runs an encounter whose difficulty bonus grows in onCreate when the faction has a PR-war
 * conflict or the region has a toxic-leak rumor; each adds 0 to 14 and shows a toast. Both buttons
 * compare intimidate plus stealth with Heat times the followed count plus that bonus. Falling
 * short makes OK open Luck_Contact and makes avoid exit without XP. Otherwise OK starts combat and
 * avoid grants team XP unless the world is exhausted.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Innocent_Wounded extends EncounterActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_map_encounter_innocent);

        getIntent().getExtras();
        connectGame();
        bindDate();

        if (mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR) > 0) {
            badBonus += MathUtil.RND.nextInt(15);
            Toaster.showBasicToast(this, "Faction at War.", mPrefs);
        }
        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK) > 0) {
            badBonus += MathUtil.RND.nextInt(15);
            Toaster.showBasicToast(this, "Region Toxic Warning..", mPrefs);
        }
    }

    public void click_ok(View v)
    {
        /* Can we handle contact encounters? */
        if(mCharacter.intimidate + mCharacter.stealth <
           (mWorldState.Heat *
            mDbGameAdapter.count_Followed()) + badBonus)
        {
            /* Encounter random contact */
        	Intent mI = new Intent(this, Luck_Contact.class);
            // The contact screen is started for a result under the encounter request code, and
            // unlike the combat branch this screen is not finished here.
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

    /**
     * count_Followed is queried again on each click, while badBonus stays as onCreate left it.
     */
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
