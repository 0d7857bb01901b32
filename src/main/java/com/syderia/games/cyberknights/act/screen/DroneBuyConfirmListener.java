/*
 * Completes a drone purchase after Yes is pressed. If the game's money covers the cost, it deducts
 * and saves the money, advances the turn by 60, and inserts a recruit with a random name from the
 * drone name list. It then writes the recruit's level, experience, combat values, attributes,
 * skills and armor, and reloads the game and the shop view. Otherwise it only shows a toast.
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
class DroneBuyConfirmListener implements DialogInterface.OnClickListener {
	final int cost;
	final int characterId;
	final int professionId;
	final ShopScreen shopScreen;
	final DroneBuyClickListener outer;
    /**
     * Character, profession and shop are copied from the click listener, so confirmation buys
     * exactly the offer that was tapped.
     */
    DroneBuyConfirmListener(DroneBuyClickListener o, int c) {
    	outer = o;
    	cost = c;
    	characterId = outer.characterId;
    	professionId = outer.professionId;
    	shopScreen = outer.shopScreen;
    }
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// Money is checked when Yes is pressed, against the cost negotiated when the dialog was
		// built.
		if (shopScreen.mGame.Money >= cost) {
			
			shopScreen.mGame.Money = shopScreen.mGame.Money - cost;
			// Reconnects before the first write, because every update below goes through
			// mDbGameAdapter.
			shopScreen.connectDatabase();
			shopScreen.mDbGameAdapter.updateGameGold(shopScreen.mGame.Money);
									
			// add an hour
			shopScreen.mGame.Turn = shopScreen.mGame.Turn + 60;
			shopScreen.mDbGameAdapter.updateGameTurn(shopScreen.mGame.Turn);	
			
        	String[] names = CharacterCatalog.Recruit_Names[11];
        	String charName = names[MathUtil.RND.nextInt(names.length)];
			
			long recruitId = CkGameDataManager.InsertCharacter(charName, characterId, shopScreen.mDbGameAdapter, 6, professionId);
			
			// Last turn is 7200 turns ahead plus 200 per step of nextInt(negotiate+1); with
			// negotiate 2 the extra is 0, 200 or 400.
			shopScreen.mDbGameAdapter.updateCharacterLastTurn((int) recruitId, shopScreen.mGame.Turn + 7200 + (MathUtil.RND.nextInt(shopScreen.mCharacter.negotiate + 1) * 200));
			
			int level = MathUtil.RND.nextInt(8);
			
			// Level is 0 to 7 and base experience 10 to 24; the handicap cut removes 0 to
			// (handicap+1)*3-1, so with handicap 1, 10 minus 5 gives 5, raised to the floor of 6.
			int exp = MathUtil.RND.nextInt(15) + 10;
			exp = exp - MathUtil.RND.nextInt((shopScreen.mWorldState.GameHandicap + 1) * 3);
			exp = Math.max(exp, 6);
						
			shopScreen.mDbGameAdapter.updateCharacterExpAndLevel((int) recruitId, level, exp);
			shopScreen.mDbGameAdapter.updateCharacterCombat(recruitId, 7, 7);										
			
			shopScreen.mDbGameAdapter.updateCharacter_Att_Body((int) recruitId, 3);
			shopScreen.mDbGameAdapter.updateCharacter_Att_Str((int) recruitId, 2);

			shopScreen.mDbGameAdapter.updateCharacter_Sk_Hack((int) recruitId, 0);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Elt((int) recruitId, 3);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Fire((int) recruitId, 3);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Nego((int) recruitId, 0);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Brawl((int) recruitId, 1);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Ath((int) recruitId, 3);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Intim((int) recruitId, 0);
			shopScreen.mDbGameAdapter.updateCharacter_Sk_Stl((int) recruitId, 1);
			
			shopScreen.mDbGameAdapter.updateCharacterArmor((int) recruitId, 56);																		
							
			// Reloads game data so populateData rebuilds the shop from the records just written.
			shopScreen.connectGame();
			shopScreen.populateData();	
										
			
			
		} else {
			
			Toaster.showBasicToast(shopScreen, shopScreen.getString(R.string.drone_for_hire_not_enough_credits), shopScreen.mPrefs);
			
		}
		
	}
}
