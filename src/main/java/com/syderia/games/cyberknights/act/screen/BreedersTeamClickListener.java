/*
 * Click handler held by a ShopScreen that opens Breeders_Team for a result under the breeders
 * request code, passing zero extra turns and setting the shop's KeepMusicOn first.
 */
package com.syderia.games.cyberknights.act.screen;

import android.content.Intent;
import android.view.View;

import com.syderia.games.cyberknights.act.screen.shop.Breeders_Team;
import com.syderia.games.cyberknights.db.Codes;

class BreedersTeamClickListener implements View.OnClickListener {
	final ShopScreen shopScreen;
    BreedersTeamClickListener(ShopScreen s) {
    	shopScreen = s;
    }
	@Override
	public void onClick(View v) {
        Intent mI = new Intent(v.getContext(), Breeders_Team.class);
        mI.putExtra("matrix_extra_turns", 0);
        shopScreen.KeepMusicOn = true;
        shopScreen.startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_BREEDERS);
	}
}
