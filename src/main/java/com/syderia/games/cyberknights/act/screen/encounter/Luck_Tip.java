/*
 * Works like the shop encounter for shop id 424, except that OK also grants team XP when it opens
 * ShopScreen for a result. Avoid grants the same XP, then saves and finishes.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ShopScreen;
import com.syderia.games.cyberknights.db.Codes;

public class Luck_Tip extends EncounterActivity {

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
        mI.putExtra("sid", 424);
        KeepMusicOn = true;
        startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN);

        // The XP is granted right after the shop is launched, before its result arrives, and this
        // method never finishes the screen itself.
        if(!mWorldState.Exhausted) grantTeamXP();
    }

    public void click_avoid(View v)
    {
        if(!mWorldState.Exhausted) grantTeamXP();
        saveAndFinish();
    }
}
