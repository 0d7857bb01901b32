/*
 * Handles a tap on a drone offer in the shop. Non-elite players get a one-entry dialog shown with
 * the active character's portrait. Elite players with room in the combat party get a Yes/No
 * dialog, and its Yes is handled by DroneBuyConfirmListener with the negotiated price. A full
 * party gets a dialog naming the profession.
 */
package com.syderia.games.cyberknights.act.screen;

import android.app.AlertDialog;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.storyteller.model.DialogModel;

import java.util.ArrayList;

/**
 * Click listener that popups up a confirmation dialog when buying drones
 */
class DroneBuyClickListener implements View.OnClickListener {
	final int[] data;
	final int characterId;
	final int professionId;	
	final ShopScreen shopScreen;
    DroneBuyClickListener(ShopScreen s, int[] d, int c, int pid) {
    	shopScreen = s;
    	data = d;
    	characterId = c;
    	professionId = pid;
    }
    @Override
    public void onClick(View v) {
        
    	if (!shopScreen.isElite()) {
			
			// The model carries only the active character's portrait resource; its text is set
			// through dynamicDiag1 before the one-item list is processed.
			DialogModel dialogModel = new DialogModel(0, 0, 0, CharacterCatalog.Game_Characters[shopScreen.mCharacter.CharacterId].vProfileResId, 0, 0, 0);
    		dialogModel.dynamicDiag1 = shopScreen.getString(R.string.drones_elite_only);
	        ArrayList<DialogModel> dm = new ArrayList<DialogModel>();
	        dm.add(dialogModel);        	
	        shopScreen.processDialogList(dm,true);							
			
    	} else {
    		
    		// Room is the count of characters flagged for combat against maxPartySize; reaching
    		// the limit goes to the full-party branch.
    		if (shopScreen.mDbGameAdapter.count_CharactersForCombat() < shopScreen.maxPartySize()) {
    		
	        	// data[2] and the active character's negotiate skill go to negotiateforItem, and
	        	// the returned cost is both shown here and charged on confirmation.
	        	int cost = shopScreen.mWorldState.negotiateforItem(data[2], shopScreen.mCharacter.negotiate);
	        	
	        	AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());	        	
	        	ald.setIcon(android.R.drawable.ic_dialog_alert)
	        		.setTitle("Purchase Drone")
	        		.setMessage(shopScreen.getString(R.string.buy_drone_for_1_d, cost, CharacterCatalog.Game_Characters[characterId].DisplayTitle));
	        	
	        	// The confirm listener takes this listener to reuse its character, profession and
	        	// shop; "No" has no listener and just closes the dialog.
	        	ald.setPositiveButton("Yes", new DroneBuyConfirmListener(this, cost)).setNegativeButton("No", null).show();
        	
	    	} else {
	    		
	    		if (shopScreen.isElite()) {
	    			
					String toast = shopScreen.getString(R.string.too_many_runners_for_efficient_command_type_drone, shopScreen.getResources().getStringArray(R.array.professions_list)[professionId]);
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
