/*
 * Runs a pawn screen where the player sells owned weapons, armor or items for money, the shop
 * chosen by the "sid" extra and the category by "iid". onCreate loads the shop model and warns of
 * regional bans; onResume calls populateData, which rebuilds the whole list from the game
 * database, one row per owned weapon or armor piece and one row per item stack. Each row's button
 * opens a confirmation dialog; "Yes" deletes the owned row, credits the pawn price, may raise
 * reputation, then reconnects and rebuilds the list. The sellOK flag lets only one confirmation
 * open at a time, and the pricing methods need teamModel, which populateData creates before
 * building any row.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ShopBaseScreen;
import com.syderia.games.cyberknights.catalog.ArmorCatalog;
import com.syderia.games.cyberknights.catalog.ItemCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ArmorModel;
import com.syderia.games.cyberknights.model.ItemModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.model.WeaponModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.text.StyleableSpannableStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Uses inherited state (mDbGameAdapter, mGame, mRank, mShopModel, mWorldState,
 * viewLayoutContainer, mImageManager) for both reads and writes; none of it is declared here.
 */
public class Pawn extends ShopBaseScreen{

	/**
	 * Shop id from the "sid" extra; zero means none was given, and onCreate then finishes at once.
	 */
	int shopId = 0;
	int shop_type_request = 0;	//weapons == 0, armor == 1, items == 2

    /**
     * Created on the first populateData and kept across resumes; every pricing method reads the
     * team's best skills from it, so it must exist before any price is computed.
     */
    private TeamStateModel teamModel = null;

    /**
     * A cursor row's item_id indexes straight into these catalogs to get the model that is shown
     * and priced.
     */
    private ItemCatalog itmCat = new ItemCatalog();
    private WeaponCatalog wc = new WeaponCatalog();
    private ArmorCatalog ac = new ArmorCatalog();

	/**
	 * False until populateData finishes, so taps before the list is built, or while a confirmation
	 * is open, do nothing.
	 */
	private boolean sellOK = false;

	/**
	 * A sale confirmation cancelled with Back or a tap outside re-arms selling, as "No" does.
	 */
	private final DialogInterface.OnCancelListener rearmSale = new DialogInterface.OnCancelListener() {
		public void onCancel(DialogInterface dialog) {
			sellOK = true;
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView, since Android rejects feature
		// requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.screen_shop_weapons);
        setupViewFlipper();
		
		// The launching intent must carry extras; "sid" and "iid" fall back to 0 when a key is
		// absent.
		Bundle extras = getIntent().getExtras();
        
		connectGame();
		
		//get the shop model
        shopId = extras.getInt("sid", 0);
        shop_type_request = extras.getInt("iid", 0);
		
       	// Calling finish inside onCreate sends the activity to onDestroy without onResume, so
       	// populateData never runs with no shop model.
       	if (shopId==0)
        	finish();
       	else
       	{
            ShopCatalog mShopCatalog = new ShopCatalog();
            mShopModel = mShopCatalog.getShopModel(shopId);
     
           	// Each active regional ban raises what this pawn pays for that category (see the
           	// pricing methods); the checks are independent, so several toasts can show.
           	if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_WEAPON_BAN)>0)
           		Toaster.showBasicToast(this, "There is a weapon ban in this region right now. I'm keenly interested in weapons right now.", mPrefs);
           	if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_ARMOR_BAN)>0)
           		Toaster.showBasicToast(this, "There is a armor ban in this region right now. I'm keenly interested in armor right now.", mPrefs);
           	if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_ITEM_BAN)>0)
           		Toaster.showBasicToast(this, "There is a ban on medical, computer, and electronic supplies in this region right now. I'm keenly interested in items right now.", mPrefs);
       	}

	}

	/**
	 * Rebuilding on every resume keeps the list in step with the database after returning from
	 * another screen.
	 */
	protected void onResume() {
		super.onResume();
		populateData();
	}

	
	/**
	 * Rebuilds the list from scratch: the container is cleared, then only the branch whose type
	 * matches shop_type_request adds rows, and only if the shop offers pawning; otherwise the list
	 * stays empty.
	 */
	protected void populateData()
	{
		LayoutInflater lif = getLayoutInflater();
		
		setupChromeShopHeader();
		decorateChromeShopImages();
		
		if (null==teamModel)
        {
            teamModel = new TeamStateModel();
            teamModel.init(mDbGameAdapter, isElite());
        }
		
		// Clearing first is what lets the sale handlers call populateData again without
		// duplicating rows.
		viewLayoutContainer.removeAllViews();
		
		//weapons
		if (mShopModel.OfferPawn>0 && shop_type_request == Codes.Items.ShopType.WEAPON_SHOP) {
			
			Cursor c = mDbGameAdapter.readGameWeapons();
			
			// On an empty cursor isAfterLast is already true, so no rows are built and the cursor
			// is only closed.
			if (!c.isAfterLast())
			{
				c.moveToFirst();
				
				while (!c.isAfterLast())
				{
                    // item_id picks the catalog entry for stats; _id is this owned copy's database
                    // row, the one a sale deletes.
                    final int item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));
                    final int db_item_id = c.getInt(c.getColumnIndexOrThrow("_id"));
                    final WeaponModel wm = wc.GAME_WEAPONS.get(item_id);
                    
					// Weapon and armor rows share one layout: a name line, an info line that
					// includes the pawn price, and an image button that starts the sale.
					LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_weapon_choice, null);
					((TextView)ll.findViewById(R.id.txt_choice)).setText(getString(R.string.light_pistol_mayatech_damage_3m5, getString(wm.NameRes),getString(wm.NameRes2),wm.Damage,wm.Mass,wm.Accurate));
					((TextView)ll.findViewById(R.id.txt_info)).setText(getString(R.string.clip_15_range_4_450, wm.Clip,wm.Range,pricePawnWeapon(wm),wm.ActionPoints,wm.Speed,Codes.Items.ammos[wm.WeaponType]));
					((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, wm.Res));
					
					((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {

						 public void onClick(View v) {
							 
							 
							 // sellOK is cleared before the dialog opens so a second tap cannot
							 // stack another confirmation. "No" or cancelling re-arms it. "Yes" re-arms it
							 // indirectly, because populateData sets it true at its end.
							 if (sellOK)
							 {

								 sellOK = false;
								 AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
								 ald.setOnCancelListener(rearmSale);
								 ald
								 .setIcon(android.R.drawable.ic_dialog_alert)
								 .setTitle(R.string.confirm_sale)
								 .setMessage(R.string.are_you_sure_you_want_to_sell_that);
								 
								 ald
								 .setPositiveButton(R.string.yes,  new DialogInterface.OnClickListener() {
										
										// Order of a sale: delete the owned row, credit and
										// persist money, maybe raise reputation, then reconnect
										// and rebuild; the rebuild is also what sets sellOK back
										// to true.
										public void onClick(DialogInterface dialog, int which) {
										
											// remove old weapon
											mDbGameAdapter.deleteGameWeapon(db_item_id);
											// The price is recomputed at confirm time rather than
											// reused from the row, so it reflects rumors and
											// skills as they stand now.
											mGame.Money += pricePawnWeapon(wm);
											mDbGameAdapter.updateGameGold(mGame.Money);
											
										   	// Reputation rises by one per sale while a ban is
										   	// active; the else-if means a region ban and a faction
										   	// ban together still give only one point.
										   	if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_WEAPON_BAN)>0)
										   	{
										   		mRank.Rep++;
										   		mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
										   	} else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_WEAPON_BAN)>0) {
										   		mRank.Rep++;
										   		mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
										   	}

											connectGame();
											populateData();
											
											
										}
									})
								.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
										
										public void onClick(DialogInterface dialog, int which) {
											// Declining re-arms selling directly, since no rebuild
											// happens on this path.
											sellOK = true;
										}
									}).show();
							 }
						 }
					 });

					viewLayoutContainer.addView(ll);
					
					c.moveToNext();
				}
			}
			
			c.close();
		}
		
		//armor
		if (mShopModel.OfferPawn>0 && shop_type_request == Codes.Items.ShopType.ARMOR_SHOP) {
			
			// Same flow as the weapon branch, using the owned-armor table, the armor catalog array
			// and the armor ban rumors.
			Cursor c = mDbGameAdapter.readGameArmor();
			
			if (!c.isAfterLast())
			{
				c.moveToFirst();
				
				while (!c.isAfterLast())
				{
                    final int item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));
                    final int db_item_id = c.getInt(c.getColumnIndexOrThrow("_id"));
                    // item_id must be a valid index into the GAME_ARMORS array.
                    final ArmorModel wm = ac.GAME_ARMORS[item_id];
                    
					LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_weapon_choice, null);
					((TextView)ll.findViewById(R.id.txt_choice)).setText(getString(R.string.armor_desc_1, getString(wm.NameRes) ,getString(wm.NameRes2),wm.Ballistic,wm.Impact));
					((TextView)ll.findViewById(R.id.txt_info)).setText(getString(R.string.armor_desc_2, wm.Dodge, Codes.Items.yes_no[wm.Repair],pricePawnArmor(wm), Codes.Items.yes_no[wm.Hardened]));
					((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, wm.Res));
					
					((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {

						 public void onClick(View v) {
							 
							 
							 if (sellOK)
							 {

								 sellOK = false;
								 AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
								 ald.setOnCancelListener(rearmSale);
								 ald
								 .setIcon(android.R.drawable.ic_dialog_alert)
								 .setTitle(R.string.confirm_sale)
								 .setMessage(R.string.are_you_sure_you_want_to_sell_that);
								 
								 ald
								 .setPositiveButton(R.string.yes,  new DialogInterface.OnClickListener() {
										
										public void onClick(DialogInterface dialog, int which) {
										
											// remove sold armor
											mDbGameAdapter.deleteGameArmor(db_item_id);
											mGame.Money += pricePawnArmor(wm);
											mDbGameAdapter.updateGameGold(mGame.Money);
											
										   	// Same single-point reputation rule as weapons, keyed
										   	// to armor bans.
										   	if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_ARMOR_BAN)>0)
										   	{
										   		mRank.Rep++;
										   		mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
										   	} else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_ARMOR_BAN)>0) {
										   		mRank.Rep++;
										   		mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
										   	}

											
											connectGame();
											populateData();

										}
									})
								.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
										
										public void onClick(DialogInterface dialog, int which) {
											sellOK = true;
										}
									}).show();
							 }
						 }
					 });

					viewLayoutContainer.addView(ll);
					
					c.moveToNext();
				}
			}
			
			c.close();

		} 
		
		//items
		if (mShopModel.OfferPawn>0 && shop_type_request == Codes.Items.ShopType.GEAR_SHOP) {

			// Items are grouped before display: one row per Stacking key, with a count of how many
			// owned rows share it.
			Cursor c = mDbGameAdapter.readGameItems();

            // itemMap maps a Stacking key to the database row ids in that stack in cursor order;
            // itemOwnerIdMap maps it to the catalog index of the first item seen; sortList holds
            // that first item's model once per stack.
            HashMap<Integer, ArrayList<Integer>> itemMap = new HashMap<>();
            HashMap<Integer, Integer> itemOwnerIdMap = new HashMap<>();
            ArrayList<ItemModel> sortList = new ArrayList<>();

			// iterate inventory and stack - by stacking type
			GameLogger.PerformLog("CK - Stacking Items in Inventory");

			if (!c.isAfterLast())
			{
				c.moveToFirst();

				while (!c.isAfterLast())
				{
                    final int item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));
                    final int db_item_id = c.getInt(c.getColumnIndexOrThrow("_id"));
					
					// Catalog indices at or past the end of GAME_ITEMS are logged and skipped, so
					// such rows never reach the display.
					if (itmCat.GAME_ITEMS.length > item_id) {
						// Example: rows (_id 5, item 3) and (_id 9, item 7), where items 3 and 7
						// share Stacking 2, give itemMap {2: [5, 9]}, itemOwnerIdMap {2: 3} and
						// one sortList entry, shown as one row "x2".
						if (itemMap.containsKey(itmCat.GAME_ITEMS[item_id].Stacking)) {
							itemMap.get(itmCat.GAME_ITEMS[item_id].Stacking).add(db_item_id);
							GameLogger.PerformLog("CK - adding item " + item_id + " to a stack[" + itmCat.GAME_ITEMS[item_id].Stacking + "] - id = " + db_item_id);
						} else {
							ArrayList<Integer> mk = new ArrayList<>();
							mk.add(db_item_id);
							itemMap.put(itmCat.GAME_ITEMS[item_id].Stacking, mk);
							itemOwnerIdMap.put(itmCat.GAME_ITEMS[item_id].Stacking, item_id);
							sortList.add(itmCat.GAME_ITEMS[item_id]);
							GameLogger.PerformLog("CK - adding new stack for item " + item_id +   " to NEW stack [" + itmCat.GAME_ITEMS[item_id].Stacking + "] - id = " + db_item_id);
						}
					} else {
						GameLogger.PerformErrorLog("Bad Item: " + item_id);	
					}

					c.moveToNext();
				}
                c.close();
			}
			
			//items - sort 
	        Collections.sort(sortList, new TypeComparator());

            for (ItemModel anSortList : sortList) {

                int stacking_id = anSortList.Stacking;
                // The first item seen in the stack stands for the whole stack: its name,
                // descriptions, image and price are what the row shows.
                Integer item_id = itemOwnerIdMap.get(stacking_id);

                GameLogger.PerformLog("CK - iterating on item: " + item_id);

                ArrayList<Integer> mk = itemMap.get(stacking_id);
                // A sale from a stack removes only its first row id; the rebuild then shows the
                // count one lower, so x3 becomes x2 and a last single shows with no count.
                int db_item_id = mk.get(0);
                int size = mk.size();

                final ItemModel wm = itmCat.GAME_ITEMS[item_id];

                LinearLayout ll = (LinearLayout) lif.inflate(R.layout.status_equipment_widget, null);

                StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
                sssb.append(getString(wm.Desc1Res));
                sssb.append("\n");

                // The bold second description line is added only when that string is non-empty.
                if (!getString(wm.Desc2Res).equals(""))
                    sssb.appendBold(getString(wm.Desc2Res));

                ((TextView) ll.findViewById(R.id.txt_summary)).setText(sssb);

                if (size > 1)
                    ((TextView) ll.findViewById(R.id.txt_choice)).setText(getString(wm.Name) + " ( x" + size + ")");
                else
                    ((TextView) ll.findViewById(R.id.txt_choice)).setText(wm.Name);

                ((TextView) ll.findViewById(R.id.txt_info)).setText("For ¥" + Integer.toString(pricePawnItem(wm)));
                ((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, wm.Res));

                ((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {


                        if (sellOK) {

                            sellOK = false;
                            AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
                            ald.setOnCancelListener(rearmSale);
                            ald
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setTitle(R.string.confirm_sale)
                                    .setMessage(R.string.are_you_sure_you_want_to_sell_that);

                            ald
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {

                                            // remove sold item
                                            mDbGameAdapter.deleteGameItem(db_item_id);
                                            // The credit is priced from the stack's first item,
                                            // matching the price shown on the row.
                                            mGame.Money += pricePawnItem(wm);
                                            mDbGameAdapter.updateGameGold(mGame.Money);

                                            if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_ITEM_BAN) > 0) {
                                                mRank.Rep++;
                                                mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
                                            } else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_ITEM_BAN) > 0) {
                                                mRank.Rep++;
                                                mDbGameAdapter.updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
                                            }

                                            connectGame();
                                            populateData();


                                        }
                                    })
                                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            sellOK = true;
                                        }
                                    }).show();
                        }
                    }
                });

                viewLayoutContainer.addView(ll);

                c.moveToNext();
            }
		}
		
		// Set last, so taps are ignored until every row is in place; this is also how a completed
		// sale re-arms selling.
		sellOK = true;
	}
	
	
	/**
	 * Orders by Action, then Rating, both ascending, returning 0 only when both match; for example
	 * (Action 1, Rating 5) sorts before (1, 7) and after (0, 9).
	 */
	private class TypeComparator implements Comparator<ItemModel> {

        public int compare(ItemModel o1, ItemModel o2) {
                if (o1.Action < o2.Action)
                        return -1;
                else if (o1.Action > o2.Action)
                        return 1;
                else if (o1.Rating < o2.Rating)
                        return -1;
                else if (o1.Rating > o2.Rating)
                        return 1;
                else
                        return 0;
        }
	}
	
	/**
	 * Price is cost times the job discount, times a sell factor, clamped to 20%..100% of cost. The
	 * factor starts at 0.20, adds the team's best Negotiate and Intimidate each divided by 25,
	 * then applies only the first matching rumor: region ban +0.5, faction ban +0.3, region
	 * surplus -0.5, faction surplus -0.3.
	 */
	protected int pricePawnWeapon(WeaponModel wm)
	{
		float discount = 0.20f + teamModel.getBestSkill(Codes.Skills.NEGOTIATE)/25 + teamModel.getBestSkill(Codes.Skills.INTIMIDATE)/25;
		
	   	if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_WEAPON_BAN)>0)
	   		discount += 0.5f;
	   	else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_WEAPON_BAN)>0)
	   		discount += 0.3f;
	   	else if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_WEAPON_SURPLUS)>0)
	   		discount -= 0.5f;
	   	else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_WEAPON_SURPLUS)>0)
	   		discount -= 0.3f;

		int price = (int)(wm.Cost * mWorldState.getJobDiscount());
		
		// The compound assignment multiplies in float and truncates back to int. Example: cost
		// 1000, job discount 1.0, zero skill terms and a region ban give factor 0.7 and about 700;
		// a faction surplus gives factor -0.1 and a negative price, which the floor lifts to 200.
		price *= discount;
		
		// The floor is truncated too, so a cost of 999 gives a floor of 199.
		if (price < (0.2f * wm.Cost)) price = (int)(0.2f * (float)wm.Cost);
		// The ceiling keeps a pawn from paying more than list cost, even with a large factor or a
		// job discount above one.
		if (price > wm.Cost)  price = wm.Cost;
		
		return price;
		
	}
	
	
	/**
	 * Same formula and clamps as pricePawnWeapon, keyed to armor ban and surplus rumors.
	 */
	protected int pricePawnArmor(ArmorModel wm)
	{
		float discount = 0.20f + teamModel.getBestSkill(Codes.Skills.NEGOTIATE)/25 + teamModel.getBestSkill(Codes.Skills.INTIMIDATE)/25;
		
	   	if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_ARMOR_BAN)>0)
	   		discount += 0.5f;
	   	else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_ARMOR_BAN)>0)
	   		discount += 0.3f;
	   	else if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_ARMOR_SURPLUS)>0)
	   		discount -= 0.5f;
	   	else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_ARMOR_SURPLUS)>0)
	   		discount -= 0.3f;
		
		int price = (int)(wm.Cost * mWorldState.getJobDiscount());
		
		price *= discount;
		
		if (price < (0.2f * wm.Cost)) price = (int)(0.2f * (float)wm.Cost);
		if (price > wm.Cost)  price = wm.Cost;
		
		return price;
		
	}
	
	
	/**
	 * Same formula and clamps as pricePawnWeapon, keyed to item ban and surplus rumors.
	 */
	protected int pricePawnItem(ItemModel wm)
	{
		
		float discount = 0.20f + teamModel.getBestSkill(Codes.Skills.NEGOTIATE)/25 + teamModel.getBestSkill(Codes.Skills.INTIMIDATE)/25;
		
	   	if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_ITEM_BAN)>0)
	   		discount += 0.5f;
	   	else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_ITEM_BAN)>0)
	   		discount += 0.3f;
	   	else if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_ITEM_SURPLUS)>0)
	   		discount -= 0.5f;
	   	else if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_ITEM_SURPLUS)>0)
	   		discount -= 0.3f;
		
		int price = (int)(wm.Cost * mWorldState.getJobDiscount());
		
		price *= discount;
		
		if (price < (0.2f * wm.Cost)) price = (int)(0.2f * (float)wm.Cost);
		if (price > wm.Cost)  price = wm.Cost;
		
		return price;
		
	}

	
	/**
	 * Closes with RESULT_CANCELED, while okgo closes with RESULT_OK; neither undoes a sale,
	 * because each sale is written to the database when confirmed.
	 */
	public void abort(View v) {
		setResult(Activity.RESULT_CANCELED);
		finish();
	}
	
	public void okgo(View v) {
		setResult(Activity.RESULT_OK);
		finish();
	}
	 

	/**
	 * Any child activity returning, whatever its result, closes this screen with RESULT_OK.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		setResult(Activity.RESULT_OK);
		finish();
	}

    /**
     * Back, only on its first non-repeated event, sets KeepMusicOn and closes with RESULT_OK;
     * other keys, including held-Back repeats, go to the base class.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

    	boolean r = true;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
    		setResult(Activity.RESULT_OK);
    		KeepMusicOn = true;
    		finish();

        } else {
            r = super.onKeyDown(keyCode, event);
        }
		return r;
	}

}
