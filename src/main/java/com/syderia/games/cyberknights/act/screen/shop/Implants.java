/*
 * Lists the implants a shop sells to the current character, lets the player buy one, and lets them
 * step through the implants the character already has for comparison. onCreate loads the shop
 * model from the "sid" extra, and onResume calls populateData. populateData rebuilds compareList
 * from the database and adds one row per catalog implant through buildImplantView. A confirmed
 * purchase writes the implant, gold, turn and combat values, then calls connectGame and
 * populateData again so the rows are rebuilt. toggleCompare reads compareList, so it depends on
 * populateData having run first.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ShopBaseScreen;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ImplantCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ImplantModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.text.StyleableSpannableStringBuilder;

import java.util.ArrayList;
import java.util.Iterator;

public class Implants extends ShopBaseScreen {

	int shopId = 0;
	int shop_type_request = 0;
	/**
	 * Compare-panel position: 0 means the panel is hidden, and n means it shows entry n of
	 * compareList, counting from 1.
	 */
	private int compareIsVisible = 0;
	
	/**
	 * Built once, on the first populateData call, and kept for later calls; it supplies the best
	 * Negotiate skill used for prices and the EvoRig check.
	 */
	private TeamStateModel teamModel = null;
	
	private ArrayList<ImplantModel> compareList = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    requestWindowFeature(Window.FEATURE_NO_TITLE);

	    setContentView(R.layout.screen_shop_weapons);

	    setupViewFlipper();
		
	   	Bundle extras = getIntent().getExtras(); 
	   	connectGame();
	   	
	   	shopId = extras.getInt("sid", 0);
	   	shop_type_request = extras.getInt("iid", 0);
	   	// A missing or zero shop id closes the screen without loading a shop model.
	   	if (shopId == 0)
			finish();
	   	else
	   	{	
	   		ShopCatalog mShopCatalog = new ShopCatalog();
	   		mShopModel = mShopCatalog.getShopModel(shopId);
	   		decorateChromeShopImages();
	   	} 

	}

	
	/**
	 * Each press moves the panel to the next owned implant, and a press past the last one hides it
	 * again. With two implants, presses give 1, 2, then 3, which is greater than 2, so the panel
	 * hides and the counter resets to 0.
	 */
	public void toggleCompare(View v)
	{
		if (compareIsVisible == 0)
			((LinearLayout)findViewById(R.id.compare_container)).setVisibility(View.VISIBLE);

		compareIsVisible++;
		if (compareIsVisible > compareList.size())
		{
			((LinearLayout)findViewById(R.id.compare_container)).setVisibility(View.GONE);
			compareIsVisible = 0;
		}
		else
		{
			LinearLayout compare_container = (LinearLayout)findViewById(R.id.compare_container);
			compare_container.removeAllViews();
			// The counter counts from 1, so it is reduced by one to index the list; the row is
			// built with forSale false, so it cannot be clicked to buy.
			buildImplantView(compare_container, compareList.get(compareIsVisible-1), false);
		}
		decorateChromeShopImages();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		populateData();		
	}

	
	/**
	 * Whatever the child activity returns, this screen closes with RESULT_OK.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		setResult(RESULT_OK);
		finish();
	}		

	
	/**
	 * Builds one row for an implant and appends it to container. With forSale true, the row's
	 * button gets the purchase handler and is disabled when the price exceeds the current gold.
	 */
	protected void buildImplantView(LinearLayout container, final ImplantModel wm, boolean forSale)
	{
		
		LayoutInflater lif = getLayoutInflater();
		
		GameLogger.PerformLog(wm.toString());
			
		// Implants of any other type always get a row. A hand-blade implant gets no row at all
		// unless the character's allow-table entry at index 1 is zero or more.
		if (wm.ImplantType != Codes.ImplantTypes.IMPLANT_HAND_BLADES || (CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[mCharacter.CharacterId][1] >= 0))//Type 7 implants only for characters allowed weapon type 1
		{
			// The negotiated price is what the row shows, what decides affordability and what is
			// deducted on purchase; BuyCost is not charged directly.
			final int price = mWorldState.negotiateforItem(wm.BuyCost, teamModel.getBestSkill(Codes.Skills.NEGOTIATE));
			
			LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_weapon_choice,null);
			
			((TextView)ll.findViewById(R.id.txt_choice)).setText(getString(R.string.cyber_1_4, getString(wm.NameRes), getString(wm.Name2Res), wm.ImplantCost));
			((TextView)ll.findViewById(R.id.txt_info)).setText(getString(R.string.cyber_2_4, Codes.ImplantTypes.IMPLANT_TYPE_NAMES[wm.ImplantType], wm.Rating, price));
			((ImageButton)ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, wm.ImageRes));
	
			StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
			
			sssb.append(getString(wm.Desc1Res));	
			sssb.append("\n");
			sssb.appendBold(getString(wm.Desc2Res));
			
			 // For non-elite players, an elite-only implant stays listed with an extra bold label,
			 // but its button is disabled.
			 if(wm.EliteOnly && !isElite()) 
			{
				((ImageButton)ll.findViewById(R.id.choice_img_button)).setEnabled(false);
				sssb.append("\n");
				sssb.appendBold("ELITE ONLY");
			}
			
			((TextView)ll.findViewById(R.id.txt_summary)).setText(sssb);
			
	
			if (forSale)
				((ImageButton)ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
					public void onClick(final View v) {
	
						// Profession and rating are checked before any dialog; a failure shows one
						// of the refusal toasts below instead.
						if (TeamStateModel.canImplantCyberware(mCharacter.ProfessionId,
								wm.ImplantType,
								wm.Rating))
						{
							//EvoRigging implants require the Knight to have an EvoRig
							if (wm.ImplantType == Codes.ImplantTypes.IMPLANT_EVO_RIGGING && teamModel.getCyberEvoRig() < 1)
							{
								Toaster.showBasicToast(Implants.this, "Your Knight must have an EvoRig to allow EvoRigging Hunds.", mPrefs);				
							}
							else
							{
								AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
								ald.setIcon(android.R.drawable.ic_dialog_alert)
								.setTitle(R.string.confirm_purchase)
								.setMessage(R.string.are_you_sure_you_want_to_buy_that);
								ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
									
									public void onClick(DialogInterface dialog, int which) {
	
										// A character may hold only one implant of each type, so a
										// second implant of an owned type is refused here, after
										// confirmation.
										if (!mCharacter.mImplantTypes.contains(wm.ImplantType))
										{
											mDbGameAdapter.insertCharacterImplant(mCharacter.Id, wm.ImplantId, wm.ImplantCost);
											//if it was evorig, upgrade character also
											if (wm.ImplantType == Codes.ImplantTypes.IMPLANT_EVO_RIGGING)
												mDbGameAdapter.updateGameCharacter(mCharacter.Id, 27);
											else if (wm.ImplantType == Codes.ImplantTypes.IMPLANT_HUND_WEAPON && mCharacter.Weapon1 != CharacterCatalog.Game_Characters[mCharacter.CharacterId].DefaultWeapon1)
											{
												//return a non-default weapon to storage and wield the default one
												mDbGameAdapter.insertGameWeapon(mCharacter.Weapon1);
												// The current non-default weapon is stored first,
												// and then the character's default weapon is
												// equipped and saved in its place.
												mCharacter.Weapon1 = (CharacterCatalog.Game_Characters[mCharacter.CharacterId]).DefaultWeapon1;
												mDbGameAdapter.updateCharacterWeapons(mCharacter.Id, mCharacter.Weapon1, mCharacter.Weapon2);
											}
											mGame.Money -= price;
											mDbGameAdapter.updateGameGold(mGame.Money);
											// After surgery, HP and MP are both set to 3, whatever
											// their values were before.
											mCharacter.HP = 3;
											mCharacter.MP = 3;
											Toaster.showBasicToast(Implants.this, getString(R.string.hp_1_d_mp_2_d, mCharacter.HP, mCharacter.MP), mPrefs);				
	
											// Time advances 60 turns per point of ImplantCost; for
											// example, a cost of 2 adds 120 turns.
											mGame.Turn += wm.ImplantCost * 60;
											mDbGameAdapter.updateGameTurn(mGame.Turn);
											mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
											// The game is reconnected and the rows rebuilt, so the
											// affordability checks use the reduced gold.
											connectGame();
											populateData();
										}
										else
											Toaster.showBasicToast(Implants.this, "You already have one of these implants.", mPrefs);				
										
									}
								});
		
								ald.setNegativeButton(R.string.no, null);
								ald.show();
							}
						}
						else
						{
							if (mCharacter.ProfessionId == Codes.CharacterProfessions.HUND)
								Toaster.showBasicToast(Implants.this, getString(R.string.hund_refuse_cyber), mPrefs);				
							else if (mCharacter.ProfessionId == 8)
								Toaster.showBasicToast(Implants.this, getString(R.string.drone_refuse_cyber), mPrefs);				
							else
								Toaster.showBasicToast(Implants.this, getString(R.string.any_refuse_cyber), mPrefs);				
						}
					}
				});
		
			//Disable if we cannot afford
			if ((forSale && price > mGame.Money))
				((ImageButton)ll.findViewById(R.id.choice_img_button)).setEnabled(false);
	
			container.addView(ll);
		}
	}
	
	@Override
	protected void populateData() {

		getLayoutInflater();
		setupChromeShopHeader();
		if (teamModel == null)
		{
			teamModel = new TeamStateModel();
			teamModel.init(mDbGameAdapter, isElite());
		}
		
		compareList = new ArrayList<ImplantModel>();
		ImplantCatalog cc = new ImplantCatalog();
		// Column 1 of each row is used as the index into GAME_IMPLANTS.
		Cursor i = mDbGameAdapter.readCharacterImplants(mCharacter.Id);
		if (i.moveToFirst())
			do
			{
				ImplantModel cm = cc.GAME_IMPLANTS[i.getInt(1)];
				compareList.add(cm);
			} while(i.moveToNext());
		i.close();		

		// The compare button is only made visible here; an empty list leaves it as it was.
		if (compareList.size() > 0) 
			((Button)findViewById(R.id.compare_btn)).setVisibility(View.VISIBLE);
		
		// Old rows are cleared first, so repeated calls on resume or after a purchase do not stack
		// duplicate rows.
		viewLayoutContainer.removeAllViews();
		
		// A SellCyber of 0 or less means the shop lists no implants; a positive value is passed on
		// to pick the catalog list.
		if (mShopModel.SellCyber > 0)
		{
			ImplantCatalog ic = new ImplantCatalog(); 
			ArrayList<ImplantModel> list = ic.implantCatalogByPrice(mShopModel.SellCyber);
			((TextView)findViewById(R.id.txt_current_dv)).setText("DV: "+mCharacter.ImplantDV);
			((TextView)findViewById(R.id.txt_current_dv)).setVisibility(View.VISIBLE);

			for(Iterator<ImplantModel> itr = list.iterator(); itr.hasNext();) 
			{
				ImplantModel wm = itr.next();
				buildImplantView(viewLayoutContainer, wm, true);
			}
		}
		
	}


	
    public void abort(View v) {
        setResult(RESULT_CANCELED);
        finish();    
    }
    
    public void okgo(View v) {
		setResult(RESULT_OK);
        finish();    
    }
    
    /**
     * A first Back press closes the screen with RESULT_OK and sets KeepMusicOn; repeated key
     * events and other keys go to the base class.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
        	setResult(RESULT_OK);
            KeepMusicOn = true;
            finish();
        } else { 
            result = super.onKeyDown(keyCode, event);
        }
        
        return result;
    }
}
