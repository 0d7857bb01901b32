/*
 * Shows a contact encounter in which OK adds one random item to the game and avoid simply leaves;
 * both end through saveAndFinish.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.storyteller.utility.MathUtil;

/**
 * A contact that hands over a random item.
 */
public class Luck_Contact extends EncounterActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.act_map_encounter_luck_contact);

        getIntent().getExtras();
        connectGame();
        bindDate();
    }

    public void click_ok(View v)
    {
        connectDatabase();
        // nextInt(56) + 67 yields an item id from 67 to 122 inclusive.
        mDbGameAdapter.insertGameItem(MathUtil.RND.nextInt(56) + 67);
        saveAndFinish();
    }

    public void click_avoid(View v)
    {
        saveAndFinish();
    }
}
