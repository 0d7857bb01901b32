/*
 * Completes a hellhund purchase after Yes is pressed. If the money covers the cost, it deducts the
 * cost, advances the turn by 60 and saves both. It then inserts a recruit named from the hellhund
 * name list and writes its level, experience, combat values, attributes, skills, armor and two
 * implant rows. The game and the shop view are then reloaded; without enough money only a toast
 * appears.
 */
package com.syderia.games.cyberknights.act.screen;

import android.content.DialogInterface;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

/**
 * Listener for when the user clicks 'Yes' in the confirmation dialog
 */
class HellhundBuyConfirmListener implements DialogInterface.OnClickListener {
	final int cost;
	final ShopScreen shopScreen;
	final int characterId;
	final int professionId;
	final HellhundBuyClickListener outer;
    /**
     * Takes character, profession and shop from the click listener, so confirmation matches the
     * tapped offer.
     */
    HellhundBuyConfirmListener(HellhundBuyClickListener o, int c) {
    	outer = o;
    	cost = c;    	
    	characterId = outer.characterId;
    	professionId = outer.professionId;
    	shopScreen = outer.shopScreen;    	
    }
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (shopScreen.mGame.Money >= cost) {
			
			shopScreen.mGame.Money = shopScreen.mGame.Money - cost;
			// Reconnects before any write through mDbGameAdapter.
			shopScreen.connectDatabase();
			shopScreen.mDbGameAdapter.updateGameGold(shopScreen.mGame.Money);
									
			// add an hour
			shopScreen.mGame.Turn = shopScreen.mGame.Turn+60;
			shopScreen.mDbGameAdapter.updateGameTurn(shopScreen.mGame.Turn);
        	
        	String[] names = CharacterCatalog.Recruit_Names[12];
        	String charName = names[MathUtil.RND.nextInt(names.length)];
						
			long recruitId = CkGameDataManager.InsertCharacter(charName, characterId, shopScreen.mDbGameAdapter, 6, professionId);
			
			// Same return timing as drones: 7200 turns plus 200 per step of nextInt(negotiate+1);
			// negotiate 0 always gives exactly 7200.
			shopScreen.mDbGameAdapter.updateCharacterLastTurn((int) recruitId, shopScreen.mGame.Turn + 7200 + (MathUtil.RND.nextInt(shopScreen.mCharacter.negotiate + 1) * 200));
        	
			// Level falls in 6 to 13 and base experience in 12 to 26; the handicap cut removes 0
			// to (handicap+1)*3-1, for example up to 2 at handicap 0, and the floor of 6 still
			// applies.
			int level = MathUtil.RND.nextInt(8) + 6;
        	
        	int exp = MathUtil.RND.nextInt(15) + 12;
        	exp = exp - MathUtil.RND.nextInt((shopScreen.mWorldState.GameHandicap + 1) * 3);
        	exp = Math.max(exp, 6);
        	
			shopScreen.mDbGameAdapter.updateCharacterExpAndLevel((int) recruitId, level, exp);
			shopScreen.mDbGameAdapter.updateCharacterCombat(recruitId, 7, 7);
			
			shopScreen.mDbGameAdapter.updateCharacter_Att_Body((int) recruitId, 4);
			shopScreen.mDbGameAdapter.updateCharacter_Att_Str((int) recruitId, 4);

			shopScreen.mDbGameAdapter.updateCharacter_Sk_Hack((int) recruitId, 0);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Elt((int) recruitId, 0);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Fire((int) recruitId, 0);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Nego((int) recruitId, 0);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Brawl((int) recruitId, 4);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Ath((int) recruitId, 4);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Intim((int) recruitId, 3);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Stl((int) recruitId, 2);
			
			shopScreen.mDbGameAdapter.updateCharacterArmor((int) recruitId, 48);
			
			// Implants are inserted after the character row exists, since each is keyed by
			// recruitId.
			shopScreen.mDbGameAdapter.insertCharacterImplant((int) recruitId, 94, 45);
			shopScreen.mDbGameAdapter.insertCharacterImplant((int) recruitId, 95, 30);						
			
			// Reloads game data so populateData rebuilds the shop from the updated records.
			shopScreen.connectGame();
			shopScreen.populateData();	
											
		} else {
			
			Toaster.showBasicToast(shopScreen, shopScreen.getString(R.string.hund_for_hire_not_enough_credits), shopScreen.mPrefs);
			
		}
	}
}
