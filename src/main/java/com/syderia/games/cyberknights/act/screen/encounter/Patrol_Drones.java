/*
 * Resolves a drone patrol. onCreate adds 0 to 14 to the inherited badBonus for a faction net-war
 * conflict and again for a superior-personnel rumor in the region. OK lets the drones pass and
 * grants team XP unless the world is exhausted. Avoid compares stealth plus athletics with Heat
 * times the followed count plus the bonus, starting combat when short and otherwise granting the
 * same XP.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Patrol_Drones extends EncounterActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_map_encounter_patrol);

        getIntent().getExtras();
        connectGame();
        bindDate();

        if (mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR) > 0) {
            badBonus += MathUtil.RND.nextInt(15);
            Toaster.showBasicToast(this, "Faction at War.", mPrefs);
        }
        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL) > 0) {
            badBonus += MathUtil.RND.nextInt(15);
            Toaster.showBasicToast(this, "Increased Region Patrols.", mPrefs);
        }
    }

    public void click_ok(View v)
    {
        Toaster.showBasicToast(this, "Move Along.  BEEP BEEP BEEP.", mPrefs);
        if(!mWorldState.Exhausted) grantTeamXP();
        saveAndFinish();
    }

    /**
     * Example: stealth 3 and athletics 3 make 6; Heat 1, one follower and a bonus of 5 give a
     * threshold of 6, and since 6 is not below 6 the drones are avoided.
     */
    public void click_avoid(View v)
    {
        /* Can we handle drone encounters? */
        if(mCharacter.stealth + mCharacter.athletics <
           (mWorldState.Heat *
            mDbGameAdapter.count_Followed()) + badBonus)
        {
            /* Combat. */
            Toaster.showBasicToast(this, "Dronoids Attack.", mPrefs);
            saveAndFinish_Combat();
        }
        else
        {
            /* Avoided for free. */
            if(!mWorldState.Exhausted) grantTeamXP();
            saveAndFinish();
        }
    }
}
