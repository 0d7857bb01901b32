/*
 * Offers a shop. OK opens ShopScreen with shop id 423 for a result and does not finish this screen
 * itself. Avoid grants team XP unless the world is exhausted, then saves and finishes.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ShopScreen;
import com.syderia.games.cyberknights.db.Codes;

public class Luck_Shop extends EncounterActivity {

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
        Intent mI = new Intent(this, ShopScreen.class);
        // The shop is passed as the "sid" integer extra; Luck_Tip passes 424 the same way.
        mI.putExtra("sid", 423);
        KeepMusicOn = true;
        startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN);
    }

    public void click_avoid(View v)
    {
        if(!mWorldState.Exhausted) grantTeamXP();
        saveAndFinish();
    }
}
