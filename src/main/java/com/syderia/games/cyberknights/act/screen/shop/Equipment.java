/*
 * Shows a shop's stock of weapons, armor or gear as rows the player can tap to buy, with prices
 * set by the team's best negotiation skill. onCreate reads the shop id and the kind of stock from
 * the launching intent. onResume then calls populateData, which builds the team model once,
 * reloads the owned safehouses and rebuilds every row through the three build methods. A confirmed
 * purchase writes the item and the new gold to the game database and calls populateData again, so
 * rows and affordability follow the new balance. Elite-only items open the upgrade screen instead,
 * and its return closes this shop with RESULT_OK.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.HelpIAP;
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
import com.syderia.games.storyteller.utility.text.StyleableSpannableStringBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Equipment extends ShopBaseScreen {

    /**
     * Keys are the safehouse ratings the game already holds, rebuilt from the database on each
     * populateData. Only key presence is read; every stored value is 1.
     */
    private HashMap<Integer, Integer> safehouses;

    final ShopCatalog shopCat = new ShopCatalog();
    /**
     * Shop row id taken from the "sid" extra. Zero means no id was given, and onCreate closes the
     * screen.
     */
    int shopId = 0;
    /**
     * Kind of stock to list, taken from the "iid" extra and compared against Codes.Items.ShopType.
     * populateData and toggleCompare act only when the shop also sells that kind.
     */
    int shop_type_request = 0;
    /**
     * Compare panel state: 0 hidden, 1 showing the first weapon or the worn armor, 2 showing the
     * second weapon.
     */
    private int compareIsVisible = 0;
    final ArmorCatalog ac = new ArmorCatalog();
    final WeaponCatalog wc = new WeaponCatalog();
    final ItemCatalog ic = new ItemCatalog();
    /**
     * Created lazily by populateData and kept for the activity's life. calculatePrice and
     * buildWeaponView read it, so they must run after the first populateData.
     */
    private TeamStateModel teamModel = null;
    /**
     * Indexed by an armor's Repair value, so that value must be 0 or 1.
     */
    String[] yes_no = { "No", "Yes" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        connectGame();

        // Get the new layout
        setContentView(R.layout.screen_shop_weapons);

        setupViewFlipper();

        Bundle extras = getIntent().getExtras();
        // getExtras() is read without a null check, so the launching intent must carry extras.
        shopId = extras.getInt("sid", 0);
        shop_type_request  = extras.getInt("iid", 0);

        // Make sure we are given an ID
        if (shopId == 0) {
            // No ID given, so close
            finish();
        } else {
            // Get our Shop object
            ShopCatalog mShopCatalog = new ShopCatalog();
            // mShopModel's Sell values decide which rows populateData builds and which comparison
            // toggleCompare can show.
            this.mShopModel = mShopCatalog.getShopModel(shopId);

        }
    }

    /**
     * Each tap steps compareIsVisible through a cycle. For a weapon shop, 0 shows weapon 1, 1
     * shows weapon 2 and 2 hides the panel. For an armor shop, 0 shows the worn armor and 1 hides
     * the panel. Rows are built with forSale false, so they are disabled and have no summary.
     */
    public void toggleCompare(View v) {
        if (compareIsVisible == 0) {
            ((LinearLayout)findViewById(R.id.compare_container)).setVisibility(View.VISIBLE);
            if (mShopModel.SellGuns > 0 && shop_type_request == Codes.Items.ShopType.WEAPON_SHOP) {
                compareIsVisible = 1;
                LinearLayout compare_container = ((LinearLayout)findViewById(R.id.compare_container));
                // Cleared first so each step shows one comparison row instead of stacking it onto
                // the previous one.
                compare_container.removeAllViews();
                buildWeaponView(compare_container, mCharacter.mWeaponModel1, false);
            } else if (mShopModel.SellArmor > 0 && shop_type_request == Codes.Items.ShopType.ARMOR_SHOP) {
                compareIsVisible = 1;
                LinearLayout compare_container = ((LinearLayout)findViewById(R.id.compare_container));
                compare_container.removeAllViews();
                // The character's Armor value is used as an index into the armor catalog's
                // GAME_ARMORS table.
                buildArmorView(compare_container, this.ac.GAME_ARMORS[mCharacter.Armor], false);
            }
        } else if (compareIsVisible == 1) {
            ((LinearLayout)findViewById(R.id.compare_container)).setVisibility(View.VISIBLE);
            if (mShopModel.SellGuns > 0 && shop_type_request == Codes.Items.ShopType.WEAPON_SHOP) {
                compareIsVisible = 2;
                LinearLayout compare_container = ((LinearLayout)findViewById(R.id.compare_container));
                compare_container.removeAllViews();
                buildWeaponView(compare_container, mCharacter.mWeaponModel2, false);
            } else if (mShopModel.SellArmor > 0 && shop_type_request == Codes.Items.ShopType.ARMOR_SHOP){
                ((LinearLayout)findViewById(R.id.compare_container)).setVisibility(View.GONE);
                compareIsVisible = 0;
            }
        } else {
            ((LinearLayout)findViewById(R.id.compare_container)).setVisibility(View.GONE);
            compareIsVisible = 0;
        }
        // The shop chrome images are redrawn after every panel change, whichever branch ran.
        super.decorateChromeShopImages();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume refreshes the rows and prices after returning from another
        // screen.
        populateData();
    }

    /**
     * Passes the base cost and the team's best negotiate skill to the world state. The same result
     * is displayed, checked against gold and subtracted on purchase, so those three agree.
     */
    protected int calculatePrice(int base) {
        int response = this.mWorldState.negotiateforItem( base, this.teamModel.getBestSkill(Codes.Skills.NEGOTIATE) );
        return response;
    }

    /**
     * Inflates one shop row for an armor and appends it to the container. With forSale true, the
     * image button either buys after confirmation or, for elite-only armor in a non-elite game,
     * opens the upgrade screen. With forSale false, it is the disabled, summary-less row used by
     * the compare panel.
     */
    protected void buildArmorView(LinearLayout container, ArmorModel wm, boolean forSale) {
        LayoutInflater lif = getLayoutInflater();
        LinearLayout ll = (LinearLayout)lif.inflate(R.layout.screen_shop_weapon_choice, null);

        // Computed once and captured by the purchase listener, so a confirmed purchase charges the
        // price shown when the row was built.
        int price = calculatePrice(wm.Cost);

        ((TextView)ll.findViewById(R.id.txt_choice)).setText(getString(R.string.armor_desc_1,
                getString(wm.NameRes), getString(wm.NameRes2), wm.Ballistic, wm.Impact));

        ((TextView)ll.findViewById(R.id.txt_info)).setText(getString(R.string.armor_desc_2, wm.Dodge,
                yes_no[wm.Repair], price, Codes.Items.yes_no[wm.Hardened]));
        ((ImageButton)ll.findViewById(R.id.choice_img_button)).
                setImageBitmap(mImageManager.getBitmap(this, wm.Res));

        if (forSale) {
            StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
            sssb.append(getString(wm.Desc1Res));
            sssb.append("\n");
	        
	        // forSale is already true here. The lock applies only when the armor is EliteOnly and
	        // isElite() returns false.
	        if ( forSale && wm.EliteOnly && !isElite() ) {
	        	sssb.append("\n");
	            sssb.appendBold("ELITE ONLY");
	            ((ImageButton)ll.findViewById(R.id.choice_img_button)).
	            setOnClickListener(new OnClickListener() {
	                public void onClick(View v) {
	                	// Blocking touches and disabling the button stop a second tap while the
	                	// upgrade screen starts. When it returns, onActivityResult finishes this
	                	// shop.
	                	mBlockTouchEvents = true;
	                    v.setEnabled(false);
						Toaster.showBasicToast(Equipment.this, "This item is only available in Cyber Knights Elite", mPrefs);
	                	Intent mI = new Intent(v.getContext(), HelpIAP.class);
	                    // KeepMusicOn is set before leaving for the upgrade screen, as onKeyDown
	                    // also does before finishing.
	                    KeepMusicOn = true;
	                	startActivityForResult(mI, 0);
	                }
	            });
	        } else {
            ((ImageButton)ll.findViewById(R.id.choice_img_button)).
                    setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                	mBlockTouchEvents = true;
					v.setEnabled(false);
					// The dialog is built and shown while holding the shared signal lock. show()
					// returns at once, so the lock covers only setup, and the player's choice
					// arrives later on one of the three listeners.
					synchronized(Equipment.signal) {
						final AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
                        ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.confirm_purchase)
                            .setMessage(R.string.are_you_sure_you_want_to_buy_that);
						ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog, int whichButton) {
								// Purchase order: record the armor, subtract the price from the
								// in-memory gold, store the new total, reload game state, then
								// rebuild all rows. The yes path never re-enables the tapped
								// button because populateData replaces that row.
								mDbGameAdapter.insertGameArmor(wm.ID);
								mGame.Money -=  price ;
								mDbGameAdapter.updateGameGold(mGame.Money );
			                    connectGame();
		                        populateData();   
		    					mBlockTouchEvents = false;

							}
						})
						.setNegativeButton(R.string.no, new DialogInterface.OnClickListener(){
							public void onClick(DialogInterface dialog, int whichButton) {
		    					// No and cancel both undo the tap's touch block and button
		    					// disable, so the row can be tried again.
		    					mBlockTouchEvents = false;
								v.setEnabled(true);
							}
						})
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							
							public void onCancel(DialogInterface dialog) {
		    					mBlockTouchEvents = false;
								v.setEnabled(true);
							}
						})
						.show();
					}
                }
            });
	        }
	        
            ((TextView)ll.findViewById(R.id.txt_summary)).setText(sssb);
            
            		// Applied after the listener is set, and setEnabled(false) makes the tap do
            		// nothing. For example, a price of 500 against 300 gold leaves the row visible
            		// but unbuyable.
            		if (price > mGame.Money) {
				// Disable purchasing items you can't afford
            			((ImageButton)ll.findViewById(R.id.choice_img_button)).setEnabled(false);
            		}
            
        } else {
            ((ImageButton)ll.findViewById(R.id.choice_img_button)).setEnabled(false);
            ((TextView)ll.findViewById(R.id.txt_summary)).setVisibility(View.GONE);
        }
        container.addView(ll);
    }
    
    /**
     * Uses the same row pattern as armor, but the title is the item's plain name and the info line
     * is just the yen price. Safehouse items whose Rating is already a key in safehouses get no
     * row at all. After such a purchase, populateData reloads the map and the item drops off the
     * list.
     */
    protected void buildItemView(LinearLayout container, ItemModel wm, boolean forSale) {
        LayoutInflater lif = getLayoutInflater();
        LinearLayout ll = (LinearLayout)lif.inflate(R.layout.screen_shop_weapon_choice, null);

        // Example: an ADD_SAFEHOUSE item with Rating 2 is skipped when readSafehouse returned a
        // row whose second column is 2. An item with any other action always gets a row.
        if (wm.Action != Codes.ItemActions.ADD_SAFEHOUSE || safehouses.get(wm.Rating) == null) {
	        int price = calculatePrice(wm.Cost);
                ((TextView)ll.findViewById(R.id.txt_choice)).setText(wm.Name);
	        ((TextView)ll.findViewById(R.id.txt_info)).setText("¥" + Integer.toString(price));
	
	        ((ImageButton)ll.findViewById(R.id.choice_img_button)).
	            setImageBitmap(mImageManager.getBitmap(this, wm.Res));
	        if (forSale) {
	            StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
	            sssb.append(getString(wm.Desc1Res));
	            sssb.append("\n");
	            
	            // The second description is bolded in only when its string resource is not empty.
	            if (!getString(wm.Desc2Res).equals("")) {
	            	sssb.appendBold(getString(wm.Desc2Res));
	            }
	            
	    	    // forSale is already true inside this block, so the lock depends only on EliteOnly
	    	    // and isElite().
	    	    if ( forSale && wm.EliteOnly && !isElite() ) {
	    	    	sssb.append("\n");
	            	sssb.appendBold("ELITE ONLY");
	    	        
	    	        ((ImageButton)ll.findViewById(R.id.choice_img_button)).
	    	        setOnClickListener(new OnClickListener() {
	    	            public void onClick(View v) {
	                	mBlockTouchEvents = true;
	                    v.setEnabled(false);
						Toaster.showBasicToast(Equipment.this, "This item is only available in Cyber Knights Elite", mPrefs);
	                	Intent mI = new Intent(v.getContext(), HelpIAP.class);
	                    KeepMusicOn = true;
	                	startActivityForResult(mI, 0);
	    	            }
	    	        });
	    	    } else {
                ((ImageButton)ll.findViewById(R.id.choice_img_button)).
                        setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        mBlockTouchEvents = true;
						// As in the armor row, the tap blocks touches and disables the button
						// before the confirmation dialog is built under the signal lock.
						v.setEnabled(false);						synchronized(signal) {
							final AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
	
	                        ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.confirm_purchase)
	                                .setMessage(R.string.are_you_sure_you_want_to_buy_that);
							ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									// Same steps as the armor purchase, but the item is recorded
									// through insertGameItem.
									mDbGameAdapter.insertGameItem(wm.ID);
									mGame.Money -= price;
									mDbGameAdapter.updateGameGold(mGame.Money);
	                                connectGame();
	                                populateData();
									mBlockTouchEvents = false;
								}
	                            })
	                            .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
	                            public void onClick(DialogInterface dialog, int whichButton) {
	                                mBlockTouchEvents = false;
									v.setEnabled(true);
								}
								})
								.setOnCancelListener(new DialogInterface.OnCancelListener() {
									
									public void onCancel(DialogInterface dialog) {
										mBlockTouchEvents = false;
										v.setEnabled(true);
									}
								}).show();
						}
                    }
                });
	    	    }
	    	    
	            ((TextView)ll.findViewById(R.id.txt_summary)).setText(sssb);
	            
	            		// Rows the team cannot afford stay listed with their button disabled.
	            		if (price > mGame.Money) {
					// Disable purchasing items you can't afford
	            			((ImageButton)ll.findViewById(R.id.choice_img_button)).setEnabled(false);
	            		}
	            
	        } else {
	            ((ImageButton)ll.findViewById(R.id.choice_img_button)).setEnabled(false);
	            ((TextView)ll.findViewById(R.id.txt_summary)).setVisibility(View.GONE);
	        }
	        container.addView(ll);
        }
    }

    /**
     * Builds a weapon row like the armor one and adds a weapon-type icon. Tapping the icon toasts
     * the type name and which team members can use that type. The icon is set up for both shop
     * rows and compare rows.
     */
    protected void buildWeaponView(LinearLayout container, WeaponModel wm, boolean forSale) {
        LayoutInflater lif = getLayoutInflater();
        LinearLayout ll = (LinearLayout)lif.inflate(R.layout.screen_shop_weapon_choice, null);

        // Captured by the purchase listener below, like the armor price.
        int price = calculatePrice(wm.Cost);

            ((TextView)ll.findViewById(R.id.txt_choice)).setText(getString(R.string.light_pistol_mayatech_damage_3m5,
                getString(wm.NameRes), getString(wm.NameRes2), wm.Damage, wm.Mass, wm.Accurate ) );

            ((TextView)ll.findViewById(R.id.txt_info)).setText(getString(R.string.clip_15_range_4_450,
                wm.Clip, wm.Range, price, wm.ActionPoints, wm.Speed, Codes.Items.ammos[wm.WeaponType]));
            ((ImageButton)ll.findViewById(R.id.choice_img_button)).
                setImageBitmap(mImageManager.getBitmap(this, wm.Res));

        ImageView weaponType = ((ImageView)ll.findViewById(R.id.btn_shop_weapontype));


            String weaponTypeCompat = "";
            // Each known type sets a label prefix and an icon, and several share an icon (both
            // gloves, both clubs, both jaw weapons). An unknown type leaves the prefix empty and
            // the icon as the layout provides it.
            switch (wm.WeaponType) {
                case Codes.WeaponTypes.MELEE:
                    weaponTypeCompat = "Glove, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontype_glove_1));
                    break;
                case Codes.WeaponTypes.PISTOLS:
                    weaponTypeCompat = "Pistol, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontype_pistol_2));
                    break;
                case Codes.WeaponTypes.AUTO_RIFLES:
                    weaponTypeCompat = "SMG, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontypes_smg_3));
                    break;
                case Codes.WeaponTypes.SNIPER_RIFLES:
                    weaponTypeCompat = "Heavy Rifle, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontype_heavyrifle_4));
                    break;
                case Codes.WeaponTypes.SHOTGUNS:
                    weaponTypeCompat = "Shotgun, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontype_shotgun_5));
                    break;
                case Codes.WeaponTypes.MELEE_SHOCK:
                    weaponTypeCompat = "Shock Glove, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontype_glove_1));
                    break;
                case Codes.WeaponTypes.CLUBS:
                    weaponTypeCompat = "Club, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontype_club_7));
                    break;
                case Codes.WeaponTypes.LIGHT_RIFLES:
                    weaponTypeCompat = "Light Rifle, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontype_lightrifle_8));
                    break;
                case Codes.WeaponTypes.SHOCK_CLUBS:
                    weaponTypeCompat = "Shock Maul, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontype_club_7));
                    break;
                case Codes.WeaponTypes.HUND_WEAPONS:
                    weaponTypeCompat = "Jaw Weapon, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontype_teeth_10));
                    break;
                case Codes.WeaponTypes.HUND_SHOCK_WEAPONS:
                    weaponTypeCompat = "Shock Jaw Weapon, can be used by: ";
                    weaponType.setImageBitmap(mImageManager.getBitmap(this, R.drawable.weapontype_teeth_10));
                    break;
                default:
                    break;
            }

            // Padding is applied to every type, including the default branch.
            weaponType.setPadding(2,2,2,2);
            // The toast text is the prefix plus what canUseWeaponString reports for this type, for
            // example "Pistol, can be used by: " followed by that string.
            weaponTypeCompat += teamModel.canUseWeaponString(wm.WeaponType);

          // Copied into a final local so the anonymous click listener can capture it.
          final String weaponTypeCompatFinal = weaponTypeCompat;

            weaponType.setOnClickListener(new OnClickListener() {
                 public void onClick(View v) {
                     Toaster.showBasicToast(Equipment.this, weaponTypeCompatFinal, mPrefs);
                  }
                });


            weaponType.setVisibility(View.VISIBLE);



            if (forSale) {
            StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
            // Here Desc1Res and Desc2Res are appended directly as text, while the armor and item
            // rows resolve string resources.
            sssb.append(wm.Desc1Res);
            if (!wm.Desc2Res.equals("")) {
            	sssb.appendBold(wm.Desc2Res);
            }
            
	        // The lock applies only to EliteOnly weapons in a non-elite game. The tap then shows a
	        // toast and opens the upgrade screen.
	        if ( forSale && wm.EliteOnly && !isElite() ) {
	        	sssb.append("\n");
	            sssb.appendBold("ELITE ONLY");
	            ((ImageButton)ll.findViewById(R.id.choice_img_button)).
	            setOnClickListener(new OnClickListener() {
	                public void onClick(View v) {
	                	mBlockTouchEvents = true;
	                    v.setEnabled(false);
						Toaster.showBasicToast(Equipment.this, "This item is only available in Cyber Knights Elite", mPrefs);
	                	Intent mI = new Intent(v.getContext(), HelpIAP.class);
	                    KeepMusicOn = true;
	                	startActivityForResult(mI, 0);
	                }
	            });
            } else {
	            ((ImageButton)ll.findViewById(R.id.choice_img_button)).
	            setOnClickListener(new OnClickListener() {
	                public void onClick(View v) {
	                	mBlockTouchEvents = true;
	                    v.setEnabled(false);

						// The confirmation dialog is set up under the same signal lock as in the
						// other two row builders.
						synchronized(signal) {
							final AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
							ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.confirm_purchase)
	                                .setMessage(R.string.are_you_sure_you_want_to_buy_that);
							ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener(){
								public void onClick(DialogInterface dialog, int whichButton) {
									// Same purchase steps as armor, recorded through
									// insertGameWeapon.
									mDbGameAdapter.insertGameWeapon(wm.ID);
									mGame.Money -=  price ;
									mDbGameAdapter.updateGameGold(mGame.Money );
				                    connectGame();
			                        populateData();  
			    					mBlockTouchEvents = false;

								}
	                        })
							.setNegativeButton(R.string.no, new DialogInterface.OnClickListener(){
								public void onClick(DialogInterface dialog, int whichButton) {
			    					mBlockTouchEvents = false;
									v.setEnabled(true);
								}
							})
							.setOnCancelListener(new DialogInterface.OnCancelListener() {
								
								public void onCancel(DialogInterface dialog) {
			    					mBlockTouchEvents = false;
									v.setEnabled(true);
								}
							}).show();
						}
	                }
	            });
            }
            
            ((TextView)ll.findViewById(R.id.txt_summary)).setText(sssb);
            // Disables purchase whenever the negotiated price exceeds the current gold, as in the
            // other rows.
            if (price > mGame.Money) {
                // Disable purchasing items you can't afford
                ((ImageButton)ll.findViewById(R.id.choice_img_button)).setEnabled(false);
            }
            
        } else {
            ((ImageButton)ll.findViewById(R.id.choice_img_button)).setEnabled(false);
            ((TextView)ll.findViewById(R.id.txt_summary)).setVisibility(View.GONE);
        }
        container.addView(ll);
    }

    @Override
    protected void populateData() {
        // Header and chrome images are redrawn on every call, before the rows are rebuilt.
        setupChromeShopHeader();

        super.decorateChromeShopImages();

        // Get the team's best bartering skill
        if (this.teamModel == null) {
            // Built once per activity and reused by later calls, so the skill values read on the
            // first population stay in use.
            this.teamModel = new TeamStateModel();
            this.teamModel.init(mDbGameAdapter, isElite());
        }

        // Column 1 of each safehouse row becomes a key. An empty cursor leaves the map empty, so
        // no safehouse item is hidden.
        Cursor c = mDbGameAdapter.readSafehouse();
        safehouses = new HashMap<Integer, Integer>();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            while (!c.isAfterLast()) {
                safehouses.put(c.getInt(1), 1);
                c.moveToNext();
            }
        }
        // The cursor is closed once the map is filled. The rows below read only the map.
        c.close();
        // Cleared before refilling so repeated calls after purchases or resumes don't duplicate
        // rows.
        viewLayoutContainer.removeAllViews();

        // Each block needs the shop to sell that kind (a Sell value above zero) and the requested
        // type to match. The Sell value is also passed to the catalog call that picks the listed
        // entries.
        if (mShopModel.SellGuns > 0  && shop_type_request == Codes.Items.ShopType.WEAPON_SHOP){
            ((Button)findViewById(R.id.compare_btn)).setVisibility(View.VISIBLE);
            ArrayList<WeaponModel> list = wc.weaponCatalogByPrice(mShopModel.SellGuns );
            Iterator<WeaponModel> itr = list.iterator();
            while (itr.hasNext()) {
                this.buildWeaponView(viewLayoutContainer, itr.next(), true);
            }
        }
        if (mShopModel.SellArmor > 0  && shop_type_request == Codes.Items.ShopType.ARMOR_SHOP){
            ((Button)findViewById(R.id.compare_btn)).setVisibility(View.VISIBLE);
            ArrayList<ArmorModel> list = ac.armorCatalogByPrice(mShopModel.SellArmor );
            Iterator<ArmorModel> itr = list.iterator();
            while (itr.hasNext()) {
                this.buildArmorView(viewLayoutContainer, itr.next(), true);
            }

        }

        // Gear shops get no compare button, since toggleCompare handles only weapons and armor.
        if (mShopModel.SellEquip > 0  && shop_type_request == Codes.Items.ShopType.GEAR_SHOP){
            ArrayList<ItemModel> list = ic.itemCatalogByPrice(mShopModel.SellEquip);
            Iterator<ItemModel> itr = list.iterator();
            while (itr.hasNext()) {
                buildItemView(viewLayoutContainer, itr.next(), true);
            }
        }
    }

    /**
     * Leaves with RESULT_CANCELED, while okgo below leaves with RESULT_OK. The View parameter fits
     * the signature Android uses for layout onClick handlers.
     */
    public void abort(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void okgo(View v) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The only activity started for a result here is the upgrade screen, with request code 0.
     * Whatever it returns, the shop closes with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handle the back button
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first back event is handled (repeat count zero), so holding the key doesn't
            // trigger finish repeatedly. Back reports RESULT_OK rather than a cancel, and other
            // keys go to the base class.
            KeepMusicOn = true;
            setResult(RESULT_OK);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
        
    }
}
