/*
 * Resolves a security patrol encounter. onCreate raises the inherited badBonus by 0 to 14 for a
 * faction blockade and by 0 to 11 for a heavy-hitter faction rumor. OK submits and doubles the
 * absolute heat. Avoid tests stealth plus athletics against Heat times the followed count plus the
 * bonus: falling short means combat, while passing means escape, which marks the character
 * followed in the region's zone and adds 2 heat.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Patrol extends EncounterActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_map_encounter_patrol);

        getIntent().getExtras();
        connectGame();
        bindDate();


        if (mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE) > 0) {
            badBonus += MathUtil.RND.nextInt(15);
            Toaster.showBasicToast(this, "Faction at War.", mPrefs);
        }
        if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_HEAVY_HITTER) > 0) {
            badBonus += MathUtil.RND.nextInt(12);
            Toaster.showBasicToast(this, "Faction Security Increased.", mPrefs);
        }
    }

    public void click_ok(View v)
    {
        Toaster.showBasicToast(this, "Criminal Scum!", mPrefs);
        // Doubling leaves zero heat at zero; for example 7 becomes 14, and the new value is
        // written through updateWorldState_Heat.
        mWorldState.AbsoluteHeat = mWorldState.AbsoluteHeat * 2;
        mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
        saveAndFinish();
    }

    public void click_avoid(View v)
    {
        /* Can we handle security encounters? */
        if(mCharacter.stealth + mCharacter.athletics <
           (mWorldState.Heat *
            mDbGameAdapter.count_Followed()) + badBonus)
        {
            /* Combat. */
            Toaster.showBasicToast(this, "You won't escape us!", mPrefs);
            saveAndFinish_Combat();
        }
        else
        {
            /* Escaped, but followed and with more heat. */
            mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
            mWorldState.AbsoluteHeat += 2;
            mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
            saveAndFinish();
        }
    }
}
