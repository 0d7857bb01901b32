/*
 * Lets the player view and change one character's gear in a ViewFlipper with three pages: equipped
 * gear (weapon slots, ammo totals, worn armor), implants, and the carried inventory (weapons,
 * armor and stacked items). Each card's image button opens a yes/no dialog. Its confirm handler
 * writes through mDbGameAdapter, reloads state with connectGame and rebuilds the page it belongs
 * to. When started with the "iscombats" extra set to 1, the screen uses a combat layout. Each
 * confirmed weapon unequip, carried-weapon equip that is saved, and confirmed item use adds 2 to
 * actionPointCost and disables the cancel button. saveAndFinish returns the cost and a
 * weapon-change flag to the caller through setResult.
 */
package com.syderia.games.cyberknights.act.status;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ArmorCatalog;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ComputerCatalog;
import com.syderia.games.cyberknights.catalog.ImplantCatalog;
import com.syderia.games.cyberknights.catalog.ItemCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.AmmoModel;
import com.syderia.games.cyberknights.model.ArmorModel;
import com.syderia.games.cyberknights.model.ComputerModel;
import com.syderia.games.cyberknights.model.ImplantModel;
import com.syderia.games.cyberknights.model.ItemModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.model.WeaponModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.text.StyleableSpannableStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class StatusEquipment extends StatusBase {


	/**
	 * Tab buttons for the equipped, implant and carried pages. The button for the page on screen
	 * is disabled and the other two are enabled, so each button marks the current page.
	 */
	private View eq_button = null;
	private View cyber_button = null;
	private View carried_button = null;

	/**
	 * Catalog lookups, indexed by the item_id stored in the inventory tables, that turn a database
	 * row into a displayable model.
	 */
	private ItemCatalog itmCat = new ItemCatalog();
	private ComputerCatalog cCat = new ComputerCatalog();
	private ImplantCatalog impCat = new ImplantCatalog();
	
	/**
	 * Set to 1 only when the "iscombats" extra is 1. It picks the layout and decides whether
	 * changes are charged in action points.
	 */
	private int isCombat = 0;
	/**
	 * Running total of action points spent on this screen, 2 per charged change. saveAndFinish
	 * returns it as "actionPointCost".
	 */
	private int actionPointCost = 0;
	/**
	 * Becomes 1 once a weapon slot changes during combat and is never reset on this screen. It is
	 * returned to the caller as "changedWeaponsFlag".
	 */
	private int changedWeapons = 0;
	/**
	 * Looked up only from the combat layout. Every handler that touches it first checks isCombat
	 * == 1, so it is only used when it was found.
	 */
	private ImageButton cancelFromCombat = null;

	/**
	 * Weapon and armor catalogs used to build the carried-weapon and carried-armor cards from
	 * inventory rows.
	 */
	private WeaponCatalog wc = new WeaponCatalog();
	ArmorCatalog ac = new ArmorCatalog();

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// connectGame runs before any page is built, and refresh_carried below calls it again
		// before reading mCharacter and the inventory tables.
		super.onCreate(savedInstanceState);

		connectGame();

        Bundle extras = this.getIntent().getExtras();
        if (extras != null)
        {
                // A missing extras bundle or missing key leaves isCombat at 0, which gives the
                // normal, non-combat screen.
                isCombat = extras.getInt("iscombats", 0);
        } 
        
		// The combat layout provides the cancel button and media binding. The normal layout gets
		// the portrait and title instead.
		if (isCombat == 1)
		{
			setContentView(R.layout.status_equipment_combat);
		    cancelFromCombat = (ImageButton) this.findViewById(R.id.button_cancel);
	        bindMedia();
		}
		else
		{
			setContentView(R.layout.status_equipment);
			bindPortrait();
			populateTitle();
		}
		// The flipper must be set up before refresh_carried fills it. The screen opens on the
		// carried page, which is why carried_button is disabled at the end of this method.
		setupViewFlipper();
		refresh_carried();

		// The buttons are looked up only after setContentView, because both layouts supply these
		// ids.
		eq_button = (Button) findViewById(R.id.eq_button);
		cyber_button = (Button) findViewById(R.id.cyber_button);
		carried_button = (Button) findViewById(R.id.carried_button);
		carried_button.setEnabled(false);
	}
	
	
	/**
	 * Builds the equipped page in this order: the slot 1 weapon, the slot 2 weapon if the
	 * profession allows two, the ammo totals, then the worn armor. A confirmed unequip writes the
	 * change, reloads with connectGame and calls this method again to redraw.
	 */
	private void populateViewData()
	{
		LayoutInflater lif = getLayoutInflater();
		
		// Clearing first matters because the unequip handlers call this method again. Without it,
		// the cards would be appended a second time.
		viewFlipper.removeAllViews();
		
		// A null model means the slot is empty, and no card is added for it.
		if (mCharacter.mWeaponModel1 != null)
		{
			// The weapon text shows catalog stats. The listed cost is Cost times the difficulty
			// discount, truncated to an int: Cost 450 with a discount of 0.8 shows 360. The ammo
			// name is chosen by indexing Codes.Items.ammos with WeaponType.
			LinearLayout ll = (LinearLayout) lif.inflate(R.layout.status_equipment_widget, null);
			
			((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.light_pistol_mayatech_damage_3m5,  getString(mCharacter.mWeaponModel1.NameRes),getString(mCharacter.mWeaponModel1.NameRes2), mCharacter.mWeaponModel1.Damage, mCharacter.mWeaponModel1.Mass, mCharacter.mWeaponModel1.Accurate));
			((TextView) ll.findViewById(R.id.txt_info)).setText(getString(
										R.string.clip_15_range_4_450,   mCharacter.mWeaponModel1.Clip, mCharacter.mWeaponModel1.Range, (int) (mCharacter.mWeaponModel1.Cost * mWorldState.getDifficultyDiscount()), mCharacter.mWeaponModel1.ActionPoints, mCharacter.mWeaponModel1.Speed, Codes.Items.ammos[mCharacter.mWeaponModel1.WeaponType]));


			// The summary is the first description, a newline, then the second description in
			// bold. The bold part is appended only when that text is not empty.
			StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
			sssb.append(mCharacter.mWeaponModel1.Desc1Res);
			sssb.append("\n");
			if (!mCharacter.mWeaponModel1.Desc2Res.equals(""))
			{
				sssb.appendBold(mCharacter.mWeaponModel1.Desc2Res);
			}
			((TextView) ll.findViewById(R.id.txt_summary)).setText(sssb);
			
			((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, mCharacter.mWeaponModel1.Res));
			
			// If there is a default weapon, then I can't unequip, however if SaleType == -1 then that is a special
			// weapon that cannot be swapped
			if (mCharacter.mWeaponModel1.ID != CharacterCatalog.Game_Characters[mCharacter.CharacterId].DefaultWeapon1 && mCharacter.mWeaponModel1.SaleType != -1)
			{
	           ((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
	                public void onClick(View v) {

	                	// The dialog only asks for confirmation. The actual swap runs in the
	                	// positive button handler.
	                	AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
	                	ald.setIcon(android.R.drawable.ic_dialog_alert)
	                	.setTitle(R.string.change_weapon)
	                	.setMessage(R.string.unequip_this_weapon);
	                	ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
	        				public void onClick(DialogInterface dialog, int which) {
	        	            		// In combat, unequipping marks a weapon change, disables
	        	            		// cancelling out of the screen and charges 2 action points.
	        	            		if (isCombat == 1)
	        	            		{
	        	            			changedWeapons = 1;
	        	            			cancelFromCombat.setEnabled(false);
	        	            			actionPointCost = actionPointCost + 2;
	        	            		}
	        	            		
	         	            		// copy the weapon to db
	        	            		mDbGameAdapter.insertGameWeapon(mCharacter.Weapon1);
	        	            		
	        	            		// swap in the default back
	        	            		mCharacter.Weapon1 = CharacterCatalog.Game_Characters[mCharacter.CharacterId].DefaultWeapon1;
	        	            		// updateCharacterWeapons writes both slots together, so the
	        	            		// unchanged slot 2 value is passed along with the new slot 1
	        	            		// value.
	        	            		mDbGameAdapter.updateCharacterWeapons(mCharacter.Id, mCharacter.Weapon1, mCharacter.Weapon2);

	        	            		// Repeat to show
	    							connectGame();
	        	            		// connectGame reloads mCharacter first so that mWeaponModel1
	        	            		// reflects the default weapon just stored before the page is
	        	            		// redrawn.
	        	            		populateViewData();
	        				}
	        				
	                		
	        			});
	                	// The "no" button has no listener, so declining closes the dialog with no
	                	// change and no action point cost.
	                	ald.setNegativeButton(R.string.no, null).show();

	                	
	                	
	                }
	            });
			}
			
			viewFlipper.addView(ll);
		}


		// The second slot card is shown only for professions that can carry two weapons. A stored
		// second weapon on any other profession stays hidden here.
		if (mCharacter.mWeaponModel2 != null  && TeamStateModel.canEquip2Weapons(mCharacter.ProfessionId))
		{
			LinearLayout ll = (LinearLayout) lif.inflate(R.layout.status_equipment_widget, null);

			((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.light_pistol_mayatech_damage_3m5,  getString(mCharacter.mWeaponModel2.NameRes),getString(mCharacter.mWeaponModel2.NameRes2), mCharacter.mWeaponModel2.Damage, mCharacter.mWeaponModel2.Mass, mCharacter.mWeaponModel2.Accurate));
			((TextView) ll.findViewById(R.id.txt_info)).setText(getString(
										R.string.clip_15_range_4_450,  mCharacter.mWeaponModel2.Clip, mCharacter.mWeaponModel2.Range, (int) (mCharacter.mWeaponModel2.Cost * mWorldState.getDifficultyDiscount()), mCharacter.mWeaponModel2.ActionPoints, mCharacter.mWeaponModel2.Speed, Codes.Items.ammos[mCharacter.mWeaponModel2.WeaponType]));

			
			StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
			sssb.append(mCharacter.mWeaponModel2.Desc1Res);
			sssb.append("\n");
			if (!mCharacter.mWeaponModel2.Desc2Res.equals(""))
			{
				sssb.appendBold(mCharacter.mWeaponModel2.Desc2Res);
			}
			((TextView) ll.findViewById(R.id.txt_summary)).setText(sssb);

			((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, mCharacter.mWeaponModel2.Res));

			// If there is a default weapon, then I can't unequip, however if SaleType == -1 then that is a special
			// weapon that cannot be swapped
			if (mCharacter.mWeaponModel2.ID != CharacterCatalog.Game_Characters[mCharacter.CharacterId].DefaultWeapon2 && mCharacter.mWeaponModel2.SaleType != -1)
			{
	           ((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
	                public void onClick(View v) {

	                	AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
	                	ald.setIcon(android.R.drawable.ic_dialog_alert)
	                	.setTitle(R.string.change_weapon)
	                	.setMessage(R.string.unequip_this_weapon);
	                	ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
	        				public void onClick(DialogInterface dialog, int which) {
	        	            		if (isCombat == 1)
	        	            		{
	        	            			// As in slot 1, unequipping slot 2 also flags a weapon
	        	            			// change for the combat caller.
	        	            			changedWeapons = 1;
	        	            			cancelFromCombat.setEnabled(false);
	        	            			actionPointCost = actionPointCost + 2;
	        	            		}
	        	            		
	         	            		// copy the weapon to db
	        	            		mDbGameAdapter.insertGameWeapon(mCharacter.Weapon2);
	        	            		
	        	            		// swap in the default back
	        	            		mCharacter.Weapon2 = CharacterCatalog.Game_Characters[mCharacter.CharacterId].DefaultWeapon2;
	        	            		// Both slots are saved together, now with the default id in
	        	            		// slot 2.
	        	            		mDbGameAdapter.updateCharacterWeapons(mCharacter.Id, mCharacter.Weapon1, mCharacter.Weapon2);

	        	            		// Repeat to show
	    							connectGame();
	        	            		populateViewData();
	        				}
	        				
	                		
	        			});
	                	ald.setNegativeButton(R.string.no, null).show();

	                	
	                	
	                }
	            });
			}
			
			viewFlipper.addView(ll);
		}
		


		// The ammo table is read from its first row. Its three totals are pistol, auto and heavy
		// rounds, as shown on one card with a fixed bullet image.
		Cursor a = mDbGameAdapter.readGameAmmo();
		a.moveToFirst();
		AmmoModel ammoModel = new AmmoModel(a);
		
		
		LinearLayout llb = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, null);
		decorateBackground(R.id.container1, R.drawable.metal_button, llb);

		((TextView) llb.findViewById(R.id.txt_choice)).setText(getString(R.string.ammo, ammoModel.Pistol_Rounds,  ammoModel.Rounds,  ammoModel.Heavy_Rounds));

		((ImageButton) llb.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, R.drawable.gear_bullets));
		// The cursor is closed only after the AmmoModel has been built from it.
		a.close();
		viewFlipper.addView(llb);
		

		// The armor card is shown only when the character has armor loaded.
		if (mCharacter.mArmorModel1 != null)
		{
			LinearLayout ll = (LinearLayout) lif.inflate(R.layout.status_equipment_widget, null);
			((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, mCharacter.mArmorModel1.Res));
			
			// The four branches compare current protection against the original values. A changed
			// value is shown as "original [current]": origBallistic 5 with Ballistic 3 shows "5
			// [3]", while an unchanged Impact shows as the plain number.
			if (mCharacter.mArmorModel1.origBallistic == mCharacter.mArmorModel1.Ballistic && mCharacter.mArmorModel1.origImpact == mCharacter.mArmorModel1.Impact)
			{
				((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.armor_desc_1,  getString(mCharacter.mArmorModel1.NameRes),getString(mCharacter.mArmorModel1.NameRes2), mCharacter.mArmorModel1.Ballistic, mCharacter.mArmorModel1.Impact));		
			}
			else if (mCharacter.mArmorModel1.origBallistic != mCharacter.mArmorModel1.Ballistic && mCharacter.mArmorModel1.origImpact != mCharacter.mArmorModel1.Impact)
			{
				((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.armor_desc_1,  getString(mCharacter.mArmorModel1.NameRes),getString(mCharacter.mArmorModel1.NameRes2), mCharacter.mArmorModel1.origBallistic + " ["+mCharacter.mArmorModel1.Ballistic+"]"  , mCharacter.mArmorModel1.origImpact + " ["+mCharacter.mArmorModel1.Impact+"]"));		
			}
			else if (mCharacter.mArmorModel1.origBallistic == mCharacter.mArmorModel1.Ballistic && mCharacter.mArmorModel1.origImpact != mCharacter.mArmorModel1.Impact)
			{
				((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.armor_desc_1,  getString(mCharacter.mArmorModel1.NameRes),getString(mCharacter.mArmorModel1.NameRes2), mCharacter.mArmorModel1.Ballistic, mCharacter.mArmorModel1.origImpact + " ["+mCharacter.mArmorModel1.Impact+"]"));		
			}
			else if (mCharacter.mArmorModel1.origBallistic != mCharacter.mArmorModel1.Ballistic && mCharacter.mArmorModel1.origImpact == mCharacter.mArmorModel1.Impact)
			{
				((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.armor_desc_1,  getString(mCharacter.mArmorModel1.NameRes),getString(mCharacter.mArmorModel1.NameRes2), mCharacter.mArmorModel1.origBallistic + " ["+mCharacter.mArmorModel1.Ballistic+"]" ,  mCharacter.mArmorModel1.Impact));		
			}
			
			((TextView) ll.findViewById(R.id.txt_info)).setText(getString(R.string.armor_desc_2,  mCharacter.mArmorModel1.Dodge , Codes.Items.yes_no[mCharacter.mArmorModel1.Repair], (int) (mCharacter.mArmorModel1.Cost * mWorldState.getDifficultyDiscount()), Codes.Items.yes_no[mCharacter.mArmorModel1.Hardened]));

			// Armor has only the first description, with no bold second line.
			StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
			sssb.append(getString(mCharacter.mArmorModel1.Desc1Res));
			sssb.append("\n");
			((TextView) ll.findViewById(R.id.txt_summary)).setText(sssb);
			
			// If there is a default armor, then I can't unequip
			if (mCharacter.Armor != CharacterCatalog.Game_Characters[mCharacter.CharacterId].DefaultArmor)
			{
	           ((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
	                public void onClick(View v) {
	                	
	                	AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
	                	ald.setIcon(android.R.drawable.ic_dialog_alert)
	                	.setTitle(R.string.change_armor)
	                	.setMessage(R.string.unequip_this_armor);
	                	ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
	        				public void onClick(DialogInterface dialog, int which) {
	        	            		// Armor changes in combat cost 2 action points and disable
	        	            		// cancel, but do not set changedWeapons.
	        	            		if (isCombat == 1)
	        	            		{
	        	            			cancelFromCombat.setEnabled(false);
	        	            			actionPointCost = actionPointCost + 2;
	        	            		}
	        	            		
	        	            		// copy the armor to db
	        	            		mDbGameAdapter.insertGameArmor(mCharacter.Armor);
	        	            		
	        	            		// swap in the default back
	        	            		mCharacter.Armor = CharacterCatalog.Game_Characters[mCharacter.CharacterId].DefaultArmor;
	        	            		// The default armor id is saved. The removed armor was
	        	            		// inserted into the carried armor table just before this.
	        	            		mDbGameAdapter.updateCharacterArmor(mCharacter.Id, mCharacter.Armor);

	        	            		// Repeat to show
	    							connectGame();
	        	            		populateViewData();
	        				}
	        				
	                		
	        			});
	                	ald.setNegativeButton(R.string.no, null).show();

	                }
	            });
			}
			
			// Only the armor card and the ammo card get the metal background on this page.
			decorateBackground(R.id.container1, R.drawable.metal_button, ll);

			viewFlipper.addView(ll);

		}
		
	}
	
	
	/**
	 * Switches to the implant page. The implant cards have no click handlers, so this page is
	 * read-only.
	 */
	public void click_cyber(View v)
	 {
		viewFlipper.removeAllViews();
		do_cyber();
		carried_button.setEnabled(true);
		eq_button.setEnabled(true);
		cyber_button.setEnabled(false);
			
	 }
	 
	 /**
	  * Lists the character's implants, one card per row returned by readCharacterImplants.
	  */
	 private void do_cyber()
	 {
		LayoutInflater lif = getLayoutInflater();

		Cursor c = mDbGameAdapter.readCharacterImplants(mCharacter.Id);
		c.moveToFirst();
		
		// An empty cursor adds no cards and goes straight to close.
		if (!c.isAfterLast())
		{
			// Take cursor data, move to respective model
			while (!c.isAfterLast())
			{
				// Column 1 of the implant row is the catalog index. The row is passed to that
				// catalog entry's populateData before its fields are read for display.
				ImplantModel cm = impCat.GAME_IMPLANTS[c.getInt(1)];
				
				cm.populateData(c);
				
				GameLogger.PerformLog(cm.toString());

	
				LinearLayout ll = (LinearLayout) lif.inflate(R.layout.status_equipment_widget, null);

				StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
				sssb.append(getString(cm.Desc1Res));
				sssb.append("\n");
				if (!getString(cm.Desc2Res).equals(""))
				{
					sssb.appendBold(getString(cm.Desc2Res));
				}
				((TextView) ll.findViewById(R.id.txt_summary)).setText(sssb);
				
				((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.cyber_1_4,getString(cm.NameRes), getString(cm.Name2Res),Integer.toString(cm.ImplantCost)));
				((TextView) ll.findViewById(R.id.txt_info)).setText(getString(R.string.cyber_2_4,Codes.ImplantTypes.IMPLANT_TYPE_NAMES[cm.ImplantType],cm.Rating, cm.BuyCost));
	
				((ImageView) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, cm.ImageRes));
	
				viewFlipper.addView(ll);

				c.moveToNext();

			}
		}
		
		c.close();

	 }
	 
	 
	 /**
	  * Adds one card for each carried weapon row. Confirming equip puts the weapon into a slot,
	  * deletes its inventory row and rebuilds the carried page.
	  */
	 public void do_weapon()
	 {
		LayoutInflater lif = getLayoutInflater();

		Cursor c = mDbGameAdapter.readGameWeapons();

		// For a cursor with no rows, isAfterLast is true, so an empty weapon table adds no cards.
		if (!c.isAfterLast())
		{
			c.moveToFirst();
			// Take cursor data, move to respective model
			while (!c.isAfterLast())
			{
				// item_id selects the catalog entry. _id is the inventory row that is deleted when
				// this weapon is equipped.
				int item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));
				int db_item_id = c.getInt(c.getColumnIndexOrThrow("_id"));

				WeaponModel wm = wc.GAME_WEAPONS.get(item_id);

			
				LinearLayout ll1 = (LinearLayout) lif.inflate(R.layout.status_equipment_widget, null);
	
				((TextView) ll1.findViewById(R.id.txt_choice)).setText(getString(R.string.light_pistol_mayatech_damage_3m5,  getString(wm.NameRes),getString(wm.NameRes2), wm.Damage, wm.Mass, wm.Accurate));
				((TextView) ll1.findViewById(R.id.txt_info)).setText(getString(
											R.string.clip_15_range_4_450,   wm.Clip, wm.Range, (int) (wm.Cost * mWorldState.getDifficultyDiscount()), wm.ActionPoints, wm.Speed, Codes.Items.ammos[wm.WeaponType]));

				((ImageButton) ll1.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, wm.Res));
				
				StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
				sssb.append(wm.Desc1Res);
				sssb.append("\n");
				if (!wm.Desc2Res.equals(""))
				{
					sssb.appendBold(wm.Desc2Res);
				}
	

				
				decorateBackground(R.id.container1, R.drawable.metal_button, ll1);
				((TextView) ll1.findViewById(R.id.txt_summary)).setText(sssb);
		           ((ImageButton) ll1.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
		                public void onClick(View v) {
	                	
		                	AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
		                	ald.setIcon(android.R.drawable.ic_dialog_alert)
		                	.setTitle(R.string.change_weapon)
		                	.setMessage(R.string.equip_this_weapon);
		                	ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
		        				public void onClick(DialogInterface dialog, int which) {
				
		        	            		// The checks run in this order. A MARK profession is
		        	            		// refused outright. Next, the character's allow table,
		        	            		// indexed by character id and weapon type, must hold a
		        	            		// value above zero. Only then is a slot chosen.
		        	            		if (mCharacter.ProfessionId == Codes.CharacterProfessions.MARK)
		        	            		{
		        	            			Toaster.showBasicToast(StatusEquipment.this, getString(R.string.mark_refuse_equip), mPrefs);
		        	            		}
										else if (CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[mCharacter.CharacterId][wm.WeaponType] > 0)
										{
											// If slot 1 holds a removable weapon (not the default
											// and not SaleType -1), the new weapon may only go
											// into slot 2. Otherwise it overwrites slot 1
											// directly.
											if (mCharacter.mWeaponModel1.ID != CharacterCatalog.Game_Characters[mCharacter.CharacterId].DefaultWeapon1 && mCharacter.mWeaponModel1.SaleType != -1)
											{
												if (TeamStateModel.canEquip2Weapons(mCharacter.ProfessionId))
												{
													// Slot 2 is taken only when it holds the default or
													// a SaleType -1 weapon. A removable weapon there
													// means both slots are full.
													if (mCharacter.mWeaponModel2.ID == CharacterCatalog.Game_Characters[mCharacter.CharacterId].DefaultWeapon2  || mCharacter.mWeaponModel2.SaleType == -1)
													{
														mCharacter.Weapon2 = wm.ID;
														// The slot is set in memory first. The character row
														// is saved, and combat is charged, only when
														// deleteGameWeapon reports that a row was removed.
														if (mDbGameAdapter.deleteGameWeapon(db_item_id) > 0)
														{
					        	            				if (isCombat == 1)
					        	            				{
					        	            					cancelFromCombat.setEnabled(false);
					        	            					actionPointCost = actionPointCost + 2;
					        	            					changedWeapons = 1;
					        	            				}
															
					        	            				mDbGameAdapter.updateCharacterWeapons(mCharacter.Id, mCharacter.Weapon1, mCharacter.Weapon2);
														}
													}
													else
													{
														// Too many weapons equipped
			        	            					Toaster.showBasicToast(StatusEquipment.this, getString(R.string.too_many_weapons), mPrefs);
													}
												}
												else
												{
													// Too many weapons equipped
		        	            					Toaster.showBasicToast(StatusEquipment.this, getString(R.string.too_many_weapons), mPrefs);
												}
											}
											else
											{
												// The weapon that was in slot 1, either the default
												// or a SaleType -1 weapon, is overwritten and is not
												// added back to the carried weapon table.
												mCharacter.Weapon1 = wm.ID;
												if (mDbGameAdapter.deleteGameWeapon(db_item_id) > 0)
												{
			        	            				if (isCombat == 1)
			        	            				{
			        	            					cancelFromCombat.setEnabled(false);
			        	            					actionPointCost = actionPointCost + 2;
			        	            					changedWeapons = 1;
			        	            				}
													
			        	            				mDbGameAdapter.updateCharacterWeapons(mCharacter.Id, mCharacter.Weapon1, mCharacter.Weapon2);
												}
											}
										}
										else
										{
											// Weapon type not allowed for this character
	        	            				Toaster.showBasicToast(StatusEquipment.this, getString(R.string.wrong_item_type_for_me_), mPrefs);
										}
		        	            		
		        	            		// The carried page is rebuilt after every confirmed
		        	            		// choice, including the refusals that only show a toast.
		        	            		refresh_carried();
		        	            		
		        				}
		        				
		                		
		        			});
		                	ald.setNegativeButton(R.string.no, null).show();


		                }
		            });

				// Each weapon card is added before moving to the next row, so cards follow the
				// cursor's row order.
				viewFlipper.addView(ll1);
	
	
	
				c.moveToNext();
			}
		}


		c.close();


	 }
	 
	 
	 
	 
	 

	/**
	 * Shows the equipped page. populateViewData clears the flipper itself, so this method does
	 * not.
	 */
	public void click_equip(View v)
	 {
		populateViewData();
		carried_button.setEnabled(true);
		eq_button.setEnabled(false);
		cyber_button.setEnabled(true);
		
	 }
	 
	 
	 /**
	  * Lists carried items grouped into stacks by their catalog Stacking key, one card per stack,
	  * sorted by action and then rating. Using a stack consumes or acts on only the first
	  * inventory row recorded for it.
	  */
	 public void do_equip()
	 {
		LayoutInflater lif = getLayoutInflater();

		Cursor c = mDbGameAdapter.readGameItems();


	     // itemMap maps each Stacking key to all its inventory row ids. itemOwnerIdMap keeps the
	     // first item_id seen for that key, and that item's catalog entry is what the card shows.
	     // sortList holds one model per stack.
	     HashMap<Integer, ArrayList<Integer>> itemMap = new HashMap<Integer, ArrayList<Integer>>();
	     HashMap<Integer, Integer> itemOwnerIdMap = new HashMap<Integer, Integer>();
	     ArrayList<ItemModel> sortList = new ArrayList<ItemModel>();

		GameLogger.PerformLog("CK - Stacking Items in Inventory");
	     
		
		if (!c.isAfterLast())
		{
			c.moveToFirst();

			// Runs through list, builds stacking map
			while (!c.isAfterLast())
			{
				int item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));
				int db_item_id = c.getInt(c.getColumnIndexOrThrow("_id"));
				
				// Row item_ids that are not below the catalog length are logged as bad and
				// skipped, so they never get a card.
				if (itmCat.GAME_ITEMS.length > item_id)
				{
					// Items with different item_ids but the same Stacking value share one card and
					// one count.
					if (itemMap.containsKey(itmCat.GAME_ITEMS[item_id].Stacking))
					{
						ArrayList<Integer> mk = itemMap.get(itmCat.GAME_ITEMS[item_id].Stacking);
						mk.add(db_item_id);
						
						GameLogger.PerformLog("CK - adding item "+item_id+" to a stack["+itmCat.GAME_ITEMS[item_id].Stacking+"] - id = "+db_item_id);

					}
					else
					{
						ArrayList<Integer> mk = new ArrayList<Integer>();
						mk.add(db_item_id);
						itemMap.put(itmCat.GAME_ITEMS[item_id].Stacking, mk);
						itemOwnerIdMap.put(itmCat.GAME_ITEMS[item_id].Stacking, item_id);
		
						// Used for sorting
						sortList.add(itmCat.GAME_ITEMS[item_id]);
						
						GameLogger.PerformLog("CK - adding new stack for item "+item_id+" to NEW stack ["+itmCat.GAME_ITEMS[item_id].Stacking+"] - id = "+db_item_id);

					}
						
				}
				else
				{
					GameLogger.PerformErrorLog("Bad Item: "+item_id);
				}
				

				c.moveToNext();
			}

		}
		c.close();

		// Run the sort
		Collections.sort(sortList, new TypeComparator());
		
		Iterator<ItemModel> i = sortList.iterator();
	    while (i.hasNext())
	    {
	    	int stacking_id = i.next().Stacking;
	    	
	    	Integer item_id = itemOwnerIdMap.get(stacking_id);
	    	
			GameLogger.PerformLog("CK - iterating on item: "+item_id);
	    	
	    	ArrayList<Integer> mk = itemMap.get(stacking_id);
	    	// The first recorded row stands for the whole stack. With rows 12, 15 and 20 in one
	    	// stack, the card reads "Name ( x3)" and using it acts on row 12. After a consuming
	    	// action, the rebuilt page shows "( x2)".
	    	int db_item_id = mk.get(0);
	    	
	    	int size = mk.size();

	    	ItemModel wm = itmCat.GAME_ITEMS[item_id];
	    	
			LinearLayout ll = (LinearLayout) lif.inflate(R.layout.status_equipment_widget, null);
												
			StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
			sssb.append(getString(wm.Desc1Res));
			sssb.append("\n");
			if (!getString(wm.Desc2Res).equals(""))
			{
				sssb.appendBold(getString(wm.Desc2Res));
			}
			((TextView) ll.findViewById(R.id.txt_summary)).setText(sssb);
			
			// A single item shows only its name. The count suffix appears only when the stack
			// holds more than one row.
			if (size > 1)
				((TextView) ll.findViewById(R.id.txt_choice)).setText(""+getString(wm.Name)+" ( x"+size+")");
			else
				((TextView) ll.findViewById(R.id.txt_choice)).setText(""+getString(wm.Name)+"");			
			((TextView) ll.findViewById(R.id.txt_info)).setText("");

			((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, wm.Res));
           ((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                	AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
                	ald.setIcon(android.R.drawable.ic_dialog_alert)
                	.setTitle(R.string.use_item)
                	.setMessage(R.string.use_this_item);
                	ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
        				public void onClick(DialogInterface dialog, int which) {

         	            		// In combat, 2 action points are charged and cancel is disabled on
         	            		// every confirmed use, before the item's action is checked below.
         	            		if (isCombat == 1)
         	            		{
         	            			cancelFromCombat.setEnabled(false);
         	            			actionPointCost = actionPointCost + 2;
         	            		}
         	            		
	        						GameLogger.PerformLog("CK - clicked on item: "+db_item_id+" of type "+item_id);

	        						// A DRONE profession is checked first, so a drone gets this
	        						// message for every item action.
	        						if (mCharacter.ProfessionId == Codes.CharacterProfessions.DRONE)
	        	            	    {
	        	            			Toaster.showBasicToast(StatusEquipment.this, "A drone cannot use this type of item.", mPrefs);
	        	            	    }
	        	            		else if (wm.Action == Codes.ItemActions.CONTRACT_PACKAGE || wm.Action == Codes.ItemActions.CONTRACT_SMUGGLERS_CASE)
	        	            	    {
	        	            			Toaster.showBasicToast(StatusEquipment.this, "Your contract prohibits opening this package.", mPrefs);

	        	            	    }
	        	            		else if (wm.Action == Codes.ItemActions.ELECTRONIC_PHRACK_KIT)
	        	            	    {
	        	            			Toaster.showBasicToast(StatusEquipment.this, "Cannot be used. Automatically grants bonuses to Plant Device jobs.", mPrefs);
	        	            	    }
	        	            		
	        	            		else if (wm.Action == Codes.ItemActions.MEDICAL_HEALING)
	        	            		{
	        	            			// Healing raises HP to Rating + 5 but never lowers it:
	        	            			// with rating 3, HP 4 becomes 8, while HP 10 stays 10.
	        	            			if (mCharacter.HP <= wm.Rating + 5)
	        	            			{
	        	            				mCharacter.HP = wm.Rating + 5;
	        	            			}
	        	         				
	         	 		            	// HP is saved before connectGame reloads the character, so
	         	 		            	// the reload reads the healed value.
	         	 		            	mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);

	        	        				
		        	            		connectGame();
	        	        				
		        	            		// The kit survives only if a roll from 0 to electronics
		        	            		// beats Rating + 2. With electronics 6 and rating 3, only
		        	            		// a roll of 6 of the seven outcomes beats 5. Otherwise the
		        	            		// item row is deleted.
		        	            		if (MathUtil.RND.nextInt(mCharacter.electronics+1) > (wm.Rating+2))
		        	            		{
		        	            			Toaster.showBasicToast(StatusEquipment.this, "Your advanced skills in Electronics successfully preserves the kit for further use.", mPrefs);
		        	            		}
		        	            		else
		        	            		{
		        	            			Toaster.showBasicToast(StatusEquipment.this, "You are healed, but your lack of skills in Electronics has exhausted the kit and prevents further use.", mPrefs);
		        	            			mDbGameAdapter.deleteGameItem(db_item_id);
		        	            		}
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.MAGLOCK_ACTION)
	        	            		{
	        	            			// Action 2 has no effect here
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.STIM_HEALING)
	        	            		{
	        	            			// Rating 10 is handled on its own: it deletes the item and
	        	            			// saves and reports HP and MP in this branch.
	        	            			if (wm.Rating == 10)
	        	            			{
	        	            				if (mCharacter.ProfessionId != Codes.CharacterProfessions.HUND)
	        	            				{
	        	            					Toaster.showBasicToast(StatusEquipment.this, "Only for Hunds.", mPrefs);
	        	            				}

	        	            				// Add
		        	            			if (mCharacter.HP <= 8)
		        	            			{
		        	            				mCharacter.HP++;
		        	            			}
		        	            			
		        	            			if (mCharacter.MP <= 8)
		        	            			{
		        	            				mCharacter.MP++;
		        	            			}
		        	            			
	        	            				mDbGameAdapter.deleteGameItem(db_item_id);
	        	            				mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
	        	            				Toaster.showBasicToast(StatusEquipment.this, getString(R.string.hp_1_d_mp_2_d, mCharacter.HP, mCharacter.MP), mPrefs);
	        	            			}
	        	            			else
	        	            			{
	        	            				// For every other rating the item is deleted first.
	        	            				// Ratings with no branch below are consumed with no
	        	            				// change before the save.
	        	            				mDbGameAdapter.deleteGameItem(db_item_id);
	        	            				if (wm.Rating == 0)
	        	            				{
		        	            				// Rating 0 adds 2 MP. For the main character only,
		        	            				// it also pushes PushTurns forward by 0 to 59.
		        	            				mCharacter.MP = mCharacter.MP + 2;
		        	            				if (mCharacter.Id == Codes.ID_OF_MAIN_CHAR)
		        	            				{
		        	            					mDbGameAdapter.updateWorldState_Push(mWorldState.PushTurns+ MathUtil.RND.nextInt(60));
		        	            				}
		        	            				Toaster.showBasicToast(StatusEquipment.this, "Drug Effects Set In.", mPrefs);
	        	            				}
	        	            				else if (wm.Rating == 1)
	        	            				{
	        	            					// Rating 1 adds 1 HP only below 6, capped at 6, and
	        	            					// always adds 1 MP.
	        	            					if (mCharacter.HP < 6)
	        	            					{
		        	            				mCharacter.HP = mCharacter.HP + 1;
		        	            				mCharacter.HP = mCharacter.HP > 6 ? 6 : mCharacter.HP;
	        	            					}
		        	            				mCharacter.MP = mCharacter.MP +1;
	        	            				}
	        	            				else if (wm.Rating == 2)
	        	            				{
	        	            					// Rating 2 trades 1 HP for 3 MP, but only when HP is
	        	            					// above 1, so HP stays at least 1.
	        	            					if (mCharacter.HP > 1)
	        	            					{
			        	            				mCharacter.HP = mCharacter.HP - 1;
			        	            				mCharacter.MP = mCharacter.MP +3;
			        	            				mCharacter.HP = mCharacter.HP > 0 ? mCharacter.HP : 1; 
	        	            					}
	        	            				}
	        	            				else if (wm.Rating == 3)
	        	            				{
	        	            					// Rating 3 needs MP above 2. It then trades 2 MP for
	        	            					// 3 HP, with HP capped at 6: HP 4 and MP 5 become HP
	        	            					// 6 and MP 3.
	        	            					if (mCharacter.MP > 2)
	        	            					{
			        	            				mCharacter.HP = mCharacter.HP + 3;
					        	            		mCharacter.MP = mCharacter.MP - 2;
					        	            		mCharacter.MP = mCharacter.MP > 0 ? mCharacter.MP : 1;
					        	            		mCharacter.HP = mCharacter.HP > 6 ? 6 : mCharacter.HP;
	        	            					}
	        	            				}
	        	            				else if (wm.Rating == 4)
	        	            				{
		        	            				// Rating 4 changes no stats. It advances PushTurns
		        	            				// by 0 to 719 for whichever character uses it, not
		        	            				// only the main one.
		        	            				mDbGameAdapter.updateWorldState_Push(mWorldState.PushTurns+ MathUtil.RND.nextInt(720));
		        	            				Toaster.showBasicToast(StatusEquipment.this, "Drug Effects Set In.", mPrefs);
	        	            				}
	        	            				else if (wm.Rating == 5)
	        	            				{
	        	            					// Rating 5 pushes PushTurns by 0 to 949 for the main
	        	            					// character. If HP is above 2, it also trades 2 HP
	        	            					// for 3 MP.
	        	            					if (mCharacter.Id == Codes.ID_OF_MAIN_CHAR)
	        	            					{
	        	            						mDbGameAdapter.updateWorldState_Push(mWorldState.PushTurns+ MathUtil.RND.nextInt(950));
	        	            					}
			        	            			Toaster.showBasicToast(StatusEquipment.this, "Drug Effects Set In.", mPrefs);

	        	            					if (mCharacter.HP > 2)
	        	            					{
			        	            				mCharacter.HP = mCharacter.HP - 2;
			        	            				mCharacter.MP = mCharacter.MP +3;
			        	            				mCharacter.HP = mCharacter.HP > 0 ? mCharacter.HP : 1; 
	        	            					}
	        	            				}
	        	            				else if (wm.Rating == 6)
	        	            				{
	        	            					// Rating 6 raises HP and MP by one each while at or
	        	            					// below 8. For the main character it lowers
	        	            					// PushTurns by 0 to 39.
	        	            					if (mCharacter.HP <= 8)
	        	            					{
			        	            				mCharacter.HP++;
	        	            					}
	        	            					if (mCharacter.MP <= 8)
	        	            					{
			        	            				mCharacter.MP++;
	        	            					}
	        	            					if (mCharacter.Id == Codes.ID_OF_MAIN_CHAR)
	        	            					{
	        	            						mDbGameAdapter.updateWorldState_Push(mWorldState.PushTurns- MathUtil.RND.nextInt(40));
	        	            					}
	        	            				}
	        	            				else if (wm.Rating == 7)
	        	            				{
	        	            					// Rating 7 adds 1 HP below 11. For the main
	        	            					// character it lowers PushTurns by 0 to 39.
	        	            					if (mCharacter.HP < 11)
	        	            					{
			        	            				mCharacter.HP = mCharacter.HP + 1;
	        	            					}
	        	            					if (mCharacter.Id == Codes.ID_OF_MAIN_CHAR)
	        	            					{
	        	            						mDbGameAdapter.updateWorldState_Push(mWorldState.PushTurns- MathUtil.RND.nextInt(40));
	        	            					}
	        	            				}
	        	            				else if (wm.Rating == 8)
	        	            				{
	        	            					// Rating 8 adds 2 MP. For the main character it
	        	            					// pushes PushTurns forward by 60 to 119.
	        	            					mCharacter.MP = mCharacter.MP +2;
	        	            					if (mCharacter.Id == Codes.ID_OF_MAIN_CHAR)
	        	            					{
	        	            						mDbGameAdapter.updateWorldState_Push(mWorldState.PushTurns+ MathUtil.RND.nextInt(60)+60);
	        	            					}
	        	            				}
	        	            				else if (wm.Rating == 9)
	        	            				{
	        	            					// Rating 9 adds 2 to both HP and MP, each capped at
	        	            					// 8. Then a roll below 20 out of 100, a 20% chance,
	        	            					// sets MP to 2 whatever it was.
	        	            					mCharacter.HP = mCharacter.HP +2;
	        	            					mCharacter.MP = mCharacter.MP +2;
	        	            					mCharacter.HP = mCharacter.HP > 8 ? 8 : mCharacter.HP; 
	        	            					mCharacter.MP = mCharacter.MP > 8 ? 8 : mCharacter.MP; 
	        	            					if (MathUtil.RND.nextInt(100) < 20)
	        	            					{
		        	            					mCharacter.MP = 2;
	        	            					}
	        	            				}
	        	            				
	         	 		            	// The changed HP and MP are saved and shown for all
	         	 		            	// ratings handled in this branch.
	         	 		            	mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
	        	            				Toaster.showBasicToast(StatusEquipment.this, getString(R.string.hp_1_d_mp_2_d, mCharacter.HP, mCharacter.MP), mPrefs);
	        	            			}
	        	            			// Reloads game state so later reads of mCharacter and
	        	            			// mWorldState see the values just written.
	        	            			connectGame();
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.ROUNDS_PISTOL)
	        	            		{
	            						// Ammo items are consumed first, then the ammo row is
	            						// read, one pool is raised and all three pools are written
	            						// back together.
	            						mDbGameAdapter.deleteGameItem(db_item_id);
	            						
	            						Cursor a = mDbGameAdapter.readGameAmmo();
	            						a.moveToFirst();
	            						AmmoModel am = new AmmoModel(a);
	            						a.close();
	            						
	            						// Each rating point is worth 5 rounds, so a rating 3 box
	            						// adds 15 pistol rounds.
	            						am.Pistol_Rounds += (wm.Rating * 5);
	            						
	            						mDbGameAdapter.updateGameAmmo(am.Pistol_Rounds, am.Rounds, am.Heavy_Rounds);
	            						
	            						Toaster.showBasicToast(StatusEquipment.this, "Added pistol rounds.", mPrefs);
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.ROUNDS_AUTO)
	        	            		{
	            						mDbGameAdapter.deleteGameItem(db_item_id);
	            						
	            						Cursor a = mDbGameAdapter.readGameAmmo();
	            						a.moveToFirst();
	            						AmmoModel am = new AmmoModel(a);
	            						a.close();
	            						
	            						am.Rounds += (wm.Rating * 5);
	            						
	            						mDbGameAdapter.updateGameAmmo(am.Pistol_Rounds, am.Rounds, am.Heavy_Rounds);

	            						Toaster.showBasicToast(StatusEquipment.this, "Added auto rounds.", mPrefs);
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.ROUNDS_HEAVY)
	        	            		{
	        	            			
	            						mDbGameAdapter.deleteGameItem(db_item_id);
	            						
	            						Cursor a = mDbGameAdapter.readGameAmmo();
	            						a.moveToFirst();
	            						AmmoModel am = new AmmoModel(a);
	            						a.close();
	            						
	            						am.Heavy_Rounds += (wm.Rating * 5);
	            						
	            						mDbGameAdapter.updateGameAmmo(am.Pistol_Rounds, am.Rounds, am.Heavy_Rounds);

	            						Toaster.showBasicToast(StatusEquipment.this, "Added heavy rounds.", mPrefs);
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.LINK_COMPUTER)
	        	            		{
	            						// Get the computer info
	            						
	            						mDbGameAdapter.deleteGameItem(db_item_id);
	            						
	
	        	            			// Rating indexes the computer catalog. The new computer is
	        	            			// inserted from that entry's stats, and world heat is
	        	            			// reset to 0 and saved.
	        	            			ComputerModel cm = cCat.GAME_COMPUTERS[wm.Rating];
	        	            			mDbGameAdapter.insertComputer(cm.Computer_type_id, cm.Icon_rating, cm.Armor_rating, cm.IO_speed, cm.Active_mem, cm.Store_mem, cm.Job_mem);

	        	            			mWorldState.AbsoluteHeat = 0;
	        	            			mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
	        	            			
	        	            			Toaster.showBasicToast(StatusEquipment.this, "Bonded your crypto-chip to this new computer. Your Heat is reset and your old computer is bricked.", mPrefs);
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.ADD_CONTACT)
	        	            		{
	            						mDbGameAdapter.deleteGameItem(db_item_id);
					        			// The item is consumed before checking. A contact is
					        			// inserted only if none exists for this rating. Otherwise
					        			// a coin flip decides whether team XP is granted.
					        			if (mDbGameAdapter.count_Countacts(wm.Rating) == 0)
					        			{
					        				mDbGameAdapter.insertContact(wm.Rating, 2, 0);
					        				Toaster.showBasicToast(StatusEquipment.this, getString(R.string.contact_v_card_loaded), mPrefs);
					        			}
					        			else
					        			{
					        				if (MathUtil.RND.nextBoolean())
					        				{
						        				Toaster.showBasicToast(StatusEquipment.this, getString(R.string.contact_exists_xp), mPrefs);
					        					grantTeamXP();
					        				}
					        				else
					        				{
						        				Toaster.showBasicToast(StatusEquipment.this, getString(R.string.contact_exists), mPrefs);
					        				}
					        			}

	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.ADD_SAFEHOUSE)
	        	            		{
	            						// The item is consumed even when the safehouse for this
	            						// rating is already known, in which case only a message is
	            						// shown.
	            						mDbGameAdapter.deleteGameItem(db_item_id);

						        		
					        			if (mDbGameAdapter.count_Safehouses(wm.Rating)  == 0)
					        			{
					        				mDbGameAdapter.insertSafehouse(wm.Rating);
					        				Toaster.showBasicToast(StatusEquipment.this, getString(R.string.safehouse_loaded), mPrefs);
					        			}
					        			else
					        			{
					        				Toaster.showBasicToast(StatusEquipment.this, getString(R.string.safehouse_already_loaded), mPrefs);
					        			}
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.ADD_PAYDATA)
	        	            		{
	            						
	        	            			// lazyLoadComputer must run before mComputer is read. The
	        	            			// item is kept when fewer than 10 free storage units
	        	            			// remain.
	        	            			lazyLoadComputer();
	        	            			
	        	            			if (mComputer.Store_Free >= 10)
						        		{
	        	            				Cursor r = mDbGameAdapter.readCharacterRank(wm.Rating);
	        	            				RankModel mDataRank = new RankModel(r);
	        	            				r.close();
	        	            			
	        	            				// The rank row for this rating gives the empire id.
	        	            				// That empire's paydata rises by 1 to 5 on top of the
	        	            				// rank's current Paydata.
	        	            				mDbGameAdapter.updateCharacterPaydata(mDataRank.EmpireId, (MathUtil.RND.nextInt(5)+1 + mDataRank.Paydata));
	        	            				mDbGameAdapter.deleteGameItem(db_item_id);
						        		}
	        	            			else
	        	            			{
	        	            				Toaster.showBasicToast(StatusEquipment.this, "System memory exhausted. Free memory to load file.", mPrefs);
	        	            			}
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.ADD_PROGRAM_FILE)
	        	            		{
	        	            			lazyLoadComputer();
	        	            			
	        	            			if (mComputer.Store_Free >= 10)
						        		{
	        	            				// Needs 10 free storage units. The item is deleted
	        	            				// whether or not the program was already installed,
	        	            				// and the program is inserted only when none exists
	        	            				// for this rating, with a size of 10.
	        	            				if (mDbGameAdapter.count_Programs(Codes.Computer.PROGRAM_TYPE_FILE, wm.Rating) == 0)
	        	            				{
	            								mDbGameAdapter.deleteGameItem(db_item_id);
	        	            					mDbGameAdapter.insertComputerProgram(Codes.Computer.PROGRAM_TYPE_FILE, wm.Rating, 0, 10);
	        	            					Toaster.showBasicToast(StatusEquipment.this, "Installed new program file.", mPrefs);
	        	            				}
	        	            				else
	        	            				{
	            								mDbGameAdapter.deleteGameItem(db_item_id);
	        	            					Toaster.showBasicToast(StatusEquipment.this, "I already loaded this file - deleting the duplicate.", mPrefs);
	        	            				}
						        		}
	        	            			else
	        	            			{
	        	            				Toaster.showBasicToast(StatusEquipment.this, "System memory exhausted. Free memory to load file.", mPrefs);
	        	            			}
	        	            		}
	        	            		
	        	            		else if (wm.Action == Codes.ItemActions.KIT_WEAPON)
	        	            		{
	        	            			// Weapons
	        	            			if (mDbGameAdapter.deleteGameItem(db_item_id) > 0)
	        	            			{
	        	            				// The kit becomes a carried weapon whose catalog id is
	        	            				// the item's rating, but only when deleting the kit
	        	            				// row removed something.
	        	            				mDbGameAdapter.insertGameWeapon(wm.Rating);
	        	            			}
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.KIT_ARMOR)
	        	            		{
	        	            			// Armor 
	        	            			if (mDbGameAdapter.deleteGameItem(db_item_id) > 0)
	        	            			{
	        	            				// Same conversion as the weapon kit, but into the
	        	            				// carried armor table.
	        	            				mDbGameAdapter.insertGameArmor(wm.Rating);
	        	            			}
	        	            		}
	        	            		
	        	            		else if (wm.Action == Codes.ItemActions.ELETRONIC_COMPONENTS)
	        	            		{
	        	            			// Exotic Part
	        	            			Toaster.showBasicToast(StatusEquipment.this, "This electronic component is not very useful on its own.  You can sell it for credits in a pawn shop.", mPrefs);
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.SECURITY_PASS)
	        	            		{
	        	            			// Passes
	        	            			
	        	            			Toaster.showBasicToast(StatusEquipment.this, "This special pass allows access to restricted areas, but might be worth something at a pawn shop.", mPrefs);
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.STORY_ITEMS)
	        	            		{
	        	            			
	        	            			// Story Items
	        	            			if (mDbGameAdapter.deleteGameItem(db_item_id) > 0)
	        	            			{
		        	            			// Story items are deleted first, then their rating
		        	            			// selects a fixed scripted reward. A rating with no
		        	            			// case still consumes the item and shows a message.
		        	            			switch (wm.Rating)
		        	            			{
			        	            			case 0:
			        	            				GameLogger.PerformLog("Daniels Gear from Sonic Hotel");
			        	            				// Case 0 inserts a fixed list of item ids, one of
			        	            				// them three times, so the carried page shows a
			        	            				// stack of three for it.
			        	            				mDbGameAdapter.insertGameItem(147);
			        	            				mDbGameAdapter.insertGameItem(153);
			        	            				mDbGameAdapter.insertGameItem(153);
			        	            				mDbGameAdapter.insertGameItem(153);
			        	            				mDbGameAdapter.insertGameItem(285);
			        	            				mDbGameAdapter.insertGameItem(175);
			        	            				mDbGameAdapter.insertGameItem(18);
			        	            				break;
		        	            				
		        	            				case 1:
			        	            				GameLogger.PerformLog("Installing Sara Krofter's Journal");
			        	            				// Case 1 adds a game block, installs program file 22
			        	            				// without a memory check, and adds paydata to rank
			        	            				// 3.
			        	            				mDbGameAdapter.insertNewGameBlock(1061,34,0);
			        	            				
			        	            				mDbGameAdapter.insertComputerProgram(Codes.Computer.PROGRAM_TYPE_FILE, 22, 0, 10);
	        	            						
	        	            						// nextInt(10) + 10 gives 10 to 19 units of paydata,
	        	            						// and the same value is reported in the toast.
	        	            						int paydata = MathUtil.RND.nextInt(10)+10;
	        	            						Cursor r = mDbGameAdapter.readCharacterRank(3);
	        	            						RankModel mDataRank = new RankModel(r);
	        	            						r.close();
	        			            				mDbGameAdapter.updateCharacterPaydata(3l, (mDataRank.Paydata + paydata));

							        				Toaster.showBasicToast(StatusEquipment.this, "You extract "+paydata+" MB of Mars paydata and install a new data file on your computer.", mPrefs);
			        	            				break;
			        	            				
		        	            				default:
					        	            		// Unsupported...
					        	            		Toaster.showBasicToast(StatusEquipment.this, "Unsupported story item used.", mPrefs);
		        	            			}
	        	            			
	        	            			}
	        	            		}

	        	            		else if (wm.Action == Codes.ItemActions.REPUTATION_BOOSTER)
	        	            		{
	            						mDbGameAdapter.deleteGameItem(db_item_id);

	        	            			// Increase reputation
	            						Cursor r1 = mDbGameAdapter.readCharacterRank(wm.Rating);
	            						r1.moveToFirst();
	            						RankModel rm1 = new RankModel(r1);
	            						r1.close();
	            						
	            						// Reputation rises by exactly 5 with the rank selected by
	            						// the item's rating. Alliance and Wanted are written back
	            						// unchanged.
	            						rm1.Rep += 5;
	            						
	            						mDbGameAdapter.updateCharacterRank(rm1.Id, rm1.Rep, rm1.Alliance, rm1.Wanted);
	            						
	            						Toaster.showBasicToast(StatusEquipment.this, "Your Reputation with the Faction increases by 5.", mPrefs);
	        	            		}
	        	            		else if (wm.Action == Codes.ItemActions.ADD_PROGRAM_ARMOR)
	        	            		{
										lazyLoadComputer();
									
										// Armor utility size grows with the square of the rating:
										// rating 2 needs 12 free units, and rating 3 needs 27.
										int size = 3*wm.Rating*wm.Rating;
										
										if (mComputer.Store_Free >= size)
										{
		        	            				// As with program files, a duplicate is consumed
		        	            				// without being installed. When there is not enough
		        	            				// memory, the item is kept.
		        	            				if (mDbGameAdapter.count_Programs(Codes.Computer.PROGRAM_TYPE_ARMOR, wm.Rating) == 0)
		        	            				{
		        	            					mDbGameAdapter.deleteGameItem(db_item_id);
		        	            					mDbGameAdapter.insertComputerProgram(Codes.Computer.PROGRAM_TYPE_ARMOR, wm.Rating, 0, size);
		        	            					Toaster.showBasicToast(StatusEquipment.this, "Installed new Armor Utility.", mPrefs);
		        	            				}
		        	            				else
		        	            				{
		        	            					mDbGameAdapter.deleteGameItem(db_item_id);
		        	            					Toaster.showBasicToast(StatusEquipment.this, "My CPU already has this code loaded.", mPrefs);
		        	            				}
										}
		    	            			else
		    	            			{
		    	            				Toaster.showBasicToast(StatusEquipment.this, "System memory exhausted. Cannot load Utility code.", mPrefs);
		    	            			}
	        	            			
	        	            		}

		        	// After every confirmed item use, the carried page is reloaded and rebuilt so
		        	// stack counts and new weapons or armor show up.
		        	refresh_carried();
			}
		});
        	ald.setNegativeButton(R.string.no, null).show();

                }
            });
			
			viewFlipper.addView(ll);

	    }


	 }

	 
	 /**
	  * Orders items by Action ascending, then by Rating ascending. Items with equal Action and
	  * Rating compare as 0.
	  */
	 private class TypeComparator implements Comparator<ItemModel> {

         public int compare(ItemModel o1, ItemModel o2) {
        	 // The -1 default covers o1 having a lower Action, or the same Action with a lower
        	 // Rating. Action 3 rating 1 against Action 3 rating 4 gives -1.
        	 int i=-1;
        	 if (o1.Action >= o2.Action)
        	 {
        		 if (o1.Action > o2.Action)
        			 i = 1;
        		 else
        		 {
        			 if (o1.Rating >= o2.Rating)
        			 {
        				 if (o1.Rating > o2.Rating)
             				 i = 1;
             			 else
             				 i = 0;
        			 }
        		 }
        	 }

       		 return i;
	 }
	 
	}
	 
	 /**
	  * Reloads game state, then rebuilds the carried page in a fixed order: weapons, armor, then
	  * item stacks. removeAllViews keeps repeated calls from doubling the cards.
	  */
	 protected void refresh_carried()
	 {
		connectGame();
		viewFlipper.removeAllViews();
		do_weapon();
		do_armor();
  		do_equip();
	 }
		
	 /**
	  * Shows the carried page and marks its tab as the current one.
	  */
	 public void click_carried(View v)
	 {
		refresh_carried();
		carried_button.setEnabled(false);
		eq_button.setEnabled(true);
		cyber_button.setEnabled(true);
			
	 }
	 
	 
	 
	 
	
	 /**
	  * Adds one card per carried armor row. Confirming wear swaps it into the character's armor
	  * slot and rebuilds the carried page.
	  */
	 public void do_armor()
	 {
		LayoutInflater lif = getLayoutInflater();

		Cursor c = mDbGameAdapter.readGameArmor();

		if (!c.isAfterLast())
		{
			c.moveToFirst();
			// Take cursor data, move to respective model
			while (!c.isAfterLast())
			{
				int item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));
				int db_item_id = c.getInt(c.getColumnIndexOrThrow("_id"));

				// item_id indexes GAME_ARMORS directly, so each stored id must be inside that
				// array.
				ArmorModel wm = ac.GAME_ARMORS[item_id];

				LinearLayout ll = (LinearLayout) lif.inflate(R.layout.status_equipment_widget, null);


				StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
				sssb.append(  getString(wm.Desc1Res));
				sssb.append("\n");
				((TextView) ll.findViewById(R.id.txt_summary)).setText(sssb);

				((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(R.string.armor_desc_1,  getString(wm.NameRes),getString(wm.NameRes2), wm.Ballistic, wm.Impact));		
				((TextView) ll.findViewById(R.id.txt_info)).setText(getString(R.string.armor_desc_2,  wm.Dodge,Codes.Items.yes_no[wm.Repair], (int) (wm.Cost * mWorldState.getDifficultyDiscount()), Codes.Items.yes_no[wm.Hardened]));
				((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, wm.Res));

	           ((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
	                public void onClick(View v) {
	                
	                	AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
	                	ald.setIcon(android.R.drawable.ic_dialog_alert)
	                	.setTitle(R.string.change_armor)
	                	.setMessage(R.string.wear_this_armor);
	                	ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
	        				public void onClick(DialogInterface dialog, int which) {

	        	            	// Two profession checks run in order: first whether the profession
	        	            	// may wear armor at all, then whether it may wear this ArmorType.
	        	            	if (!TeamStateModel.canEquipArmor( mCharacter.ProfessionId))
								{	
	        	            		Toaster.showBasicToast(StatusEquipment.this, getString(R.string.mark_refuse_equip), mPrefs);
								}
								else if (!TeamStateModel.canEquipArmor( mCharacter.ProfessionId, wm.ArmorType))
								{	
	        	            		Toaster.showBasicToast(StatusEquipment.this, "Wrong armor type.", mPrefs);
								}
	        	            	else
	        	            	{
	        	            		// When the default armor is worn, it is simply replaced and
	        	            		// not stored. Otherwise the worn armor goes back into the
	        	            		// carried table before the new one is put on.
	        	            		if (mCharacter.Armor == CharacterCatalog.Game_Characters[mCharacter.CharacterId].DefaultArmor)
		        	            	{
		        	            		mCharacter.Armor = wm.ID;
		        	            		// The character's armor is saved only when deleteGameArmor
		        	            		// removed the carried row. The in-memory value is set
		        	            		// before that.
		        	            		if (mDbGameAdapter.deleteGameArmor(db_item_id) > 0)
		        	            		{
		         	            			mDbGameAdapter.updateCharacterArmor(mCharacter.Id, mCharacter.Armor);
		        	            		}
		        	        		}
		        	        		else
		        	        		{
		        	            		// Put the prior special item back to DB
		        	            		mDbGameAdapter.insertGameArmor(mCharacter.Armor);

		        	            		// Put the wearable in place
		        	            		mCharacter.Armor = wm.ID;
		        	            		if (mDbGameAdapter.deleteGameArmor(db_item_id) > 0)
		        	            		{
		         	            			mDbGameAdapter.updateCharacterArmor(mCharacter.Id, mCharacter.Armor);
		        	            		}

		        	            		Toaster.showBasicToast(StatusEquipment.this, getString(R.string.armor_switch), mPrefs);
		        	        		}
			        	        	
		        	            	// The page is rebuilt only after an accepted swap. Refused
		        	            	// choices leave the current cards in place.
		        	            	refresh_carried();
	        	            	}
	        				}
	        				
	        				
	        			});
	        			ald.setNegativeButton(R.string.no, null).show();


	                }
	            });
				

				viewFlipper.addView(ll);
				c.moveToNext();
			}
		}

		c.close();
		
	 }


	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	boolean b;

	    // Only the first press of Back saves and leaves. Auto-repeated key events and other keys
	    // go to the default handling.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
	    	saveAndFinish();
	        b = true;
	    }
	    else
	    {
	    	b = super.onKeyDown(keyCode, event);
	    }

	    return b;
	}

	/**
	 * Button handler from the layout, delegating to the no-argument saveAndFinish.
	 */
	@Override
	public void saveAndFinish(View v){
		saveAndFinish();
	}
	
	public void cancelCombat(View v){
		// A combat cancel returns RESULT_OK with 0 action points only while nothing has been
		// charged. Any charged change also disables the cancel button.
		if (isCombat == 1 && actionPointCost == 0)
		{
			GameLogger.PerformLog("Canceling from EQ in combat, after using "+actionPointCost+" AP");

	         Bundle bundle = new Bundle();
			 bundle.putInt("actionPointCost", 0);
			  bundle.putInt("changedWeaponsFlag", changedWeapons);
		     Intent mIntent = new Intent();
			 mIntent.putExtras(bundle);
			 setResult(RESULT_OK, mIntent);
             // KeepMusicOn is set before every finish in this class.
             KeepMusicOn = true;
             finish();
		}
		else
		{
			KeepMusicOn = true;
		     finish();
		}

	}
	
	/**
	 * In combat, the total actionPointCost and the weapon-change flag go back to the caller under
	 * "actionPointCost" and "changedWeaponsFlag". Outside combat, the activity finishes without
	 * setting a result.
	 */
	protected void saveAndFinish(){
		if (isCombat == 1)
		{
			GameLogger.PerformLog("Returning from EQ in combat, after using "+actionPointCost+" AP");

	         Bundle bundle = new Bundle();
			 bundle.putInt("actionPointCost", actionPointCost);
			  bundle.putInt("changedWeaponsFlag", changedWeapons);
		     Intent mIntent = new Intent();
			 mIntent.putExtras(bundle);
			 setResult(RESULT_OK, mIntent);
             KeepMusicOn = true;
             finish();
		}
		else
		{
			KeepMusicOn = true;
		     finish();
		}
	}
 	 
	 
}
