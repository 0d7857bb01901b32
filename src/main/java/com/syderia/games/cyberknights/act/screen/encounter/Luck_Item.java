/*
 * Offers an item: OK inserts a random item and confirms with a toast, while avoid grants team XP
 * unless the world is exhausted; either way the screen saves and finishes.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Luck_Item extends EncounterActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_map_encounter);

        getIntent().getExtras();
        connectGame();
        bindDate();
    }

    public void click_ok(View v)
    {
        // nextInt(12) + 1 gives an item id from 1 to 12 inclusive.
        mDbGameAdapter.insertGameItem(MathUtil.RND.nextInt(12) + 1);
        Toaster.showBasicToast(this, "You grab the item.", mPrefs);
        saveAndFinish();
    }

    public void click_avoid(View v)
    {
        if (!mWorldState.Exhausted) grantTeamXP();
        saveAndFinish();
    }
}
