/*
 * Handles a tap on a hellhund offer. Non-elite players get a portrait dialog refusing the sale.
 * Elite players with room in the combat party also need a team whose CyberEvoRig count is above
 * zero. With it, a negotiated Yes/No dialog opens and is confirmed through
 * HellhundBuyConfirmListener; without it, a refusal toast appears. A full party gets a portrait
 * dialog naming the profession.
 */
package com.syderia.games.cyberknights.act.screen;

import android.app.AlertDialog;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.model.DialogModel;

import java.util.ArrayList;

/**
 * Click listener that popups up a confirmation dialog when buying hellhunds
 */
class HellhundBuyClickListener implements View.OnClickListener {
	final int[] data;
	final int characterId;
	final int professionId;	
	final ShopScreen shopScreen;
    HellhundBuyClickListener(ShopScreen s, int[] d, int c, int pid) {
    	shopScreen = s;
    	data = d;
    	characterId = c;
    	professionId = pid;
    }
    @Override
    public void onClick(View v) {
        
    	if (!shopScreen.isElite()) {
    		
			DialogModel dialogModel = new DialogModel(0, 0, 0, CharacterCatalog.Game_Characters[shopScreen.mCharacter.CharacterId].vProfileResId, 0, 0, 0);
    		dialogModel.dynamicDiag1 = shopScreen.getString(R.string.hunds_elite_only);
	        ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        dm.add(dialogModel);        	
	        shopScreen.processDialogList(dm,true);
    		
    	} else {
    		
    		// Room is counted from characters flagged for combat; reaching maxPartySize skips to
    		// the full-party dialog.
    		if (shopScreen.mDbGameAdapter.count_CharactersForCombat() < shopScreen.maxPartySize()) {
    		
	    		boolean evoRig = false;
	    		// The team state is rebuilt from the database on every tap, so the current
	    		// implants count; any positive getCyberEvoRig value allows the sale.
	    		TeamStateModel team = new TeamStateModel();
	    		team.init(shopScreen.mDbGameAdapter, shopScreen.isElite());
	    		if (team.getCyberEvoRig() > 0) evoRig = true;
	    		
	    		if (evoRig) {
	    		
		        	// The cost is computed once and handed to the confirm listener, so the price
		        	// shown is the price charged.
		        	int cost = shopScreen.mWorldState.negotiateforItem(data[2], shopScreen.mCharacter.negotiate);				
		        	
		        	AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());	        	
		        	ald.setIcon(android.R.drawable.ic_dialog_alert)
		        		.setTitle("Purchase Hellhund")
		        		.setMessage(shopScreen.getString(R.string.buy_drone_for_1_d, cost, CharacterCatalog.Game_Characters[characterId].DisplayTitle));
		        	
		        	ald.setPositiveButton("Yes", new HellhundBuyConfirmListener(this, cost)).setNegativeButton("No", null).show();
		        	
	    		} else {
	    			
	    			// The refusal is a plain toast, not the portrait dialog used by the other
	    			// refusals.
	    			Toaster.showBasicToast(shopScreen, "Only a Hunder with an EvoRig implant installed can control a Hellhund! I can't sell you this beast!", shopScreen.mPrefs);
	    			
	    		}
		        	
		    } else {
		    		
		    	if (shopScreen.isElite()) {
		    			
					// The profession name comes from professions_list indexed by professionId, so
					// the id must lie within that array.
					String toast = shopScreen.getString(R.string.too_many_runners_for_efficient_command_type, shopScreen.getResources().getStringArray(R.array.professions_list)[professionId]);
					DialogModel dialogModel = new DialogModel(0, 0, 0, CharacterCatalog.Game_Characters[shopScreen.mCharacter.CharacterId].vProfileResId, 0, 0, 0);
		    		dialogModel.dynamicDiag1 = toast;
			        ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
			        dm.add(dialogModel);        	
			        shopScreen.processDialogList(dm,true);							
		    		}
					
		    	}
	    	}
        
    }
}
