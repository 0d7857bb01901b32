/*
 * Handles a patrol encounter that can turn into meeting a contact. onCreate raises the inherited
 * badBonus by 0 to 14 for a faction blockade and again for a region heat-wave rumor. OK flips a
 * coin between an Innocent_Contact and a Luck_Contact screen, starting either for a result without
 * finishing this screen. Avoid tests stealth plus athletics against Heat times the followed count
 * plus the bonus; falling short means combat.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Patrol_Innocent extends EncounterActivity {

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
        if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
            badBonus += MathUtil.RND.nextInt(15);
            Toaster.showBasicToast(this, "Increased Region Patrols.", mPrefs);
        }

    }

    /**
     * The bonus plays no part here; a single nextBoolean gives each contact screen an even chance.
     */
    public void click_ok(View v)
    {
        /* Encounter Contact or Random Contact */
        if(MathUtil.RND.nextBoolean())
        {
            /* Encounter special contact */
        	Intent mI = new Intent(this, Innocent_Contact.class);
            KeepMusicOn = true;
            startActivityForResult(mI, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
        }
        else
        {
            /* Random contact */
        	Intent mI = new Intent(this, Luck_Contact.class);
            KeepMusicOn = true;
            startActivityForResult(mI, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
        }
    }

    /**
     * On escape the character is marked followed in the zone of rCat.GAME_REGIONS[RegionId], but
     * unlike Patrol the heat is left unchanged.
     */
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
            /* Escaped, but followed. */
            mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
            saveAndFinish();
        }
    }
}
