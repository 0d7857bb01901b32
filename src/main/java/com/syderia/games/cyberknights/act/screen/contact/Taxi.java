/*
 * Shows a minimap of one game region with a list of the shops placed on it, lets the player step
 * to neighbouring regions, and charges to move the party to a chosen shop. onCreate loads the
 * contact, the active safehouse shop ids and the destination shops of shop-type jobs from the game
 * database, picks a pixels-per-tile scale, binds the arrow buttons and then opens the party's
 * region. setRegion draws the region's map, flag, party marker and rumor watermarks, then calls
 * populateShops, which rebuilds the list under currentFilter. State shared across these methods
 * (current, currentFilter, previousCitizen, isLockDown) decides what a tap on a shop button does:
 * a first tap marks the shop, and a second tap on the same shop travels there.
 */
package com.syderia.games.cyberknights.act.screen.contact;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.BlockScreenBase;
import com.syderia.games.cyberknights.catalog.BlockCatalog;
import com.syderia.games.cyberknights.catalog.CitizenCatalog;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RegionMetadataModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.model.CitizenModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.model.block.event.ShopEvent;
import com.syderia.games.storyteller.viewmodel.RegionMapModel;
import com.syderia.tiled.TiledObject;

import java.util.ArrayList;
import java.util.Collections;

/**
 * mDbGameAdapter, mGame, rCat, mImageManager, mPrefs and KeepMusicOn are used here without being
 * declared, so they come from BlockScreenBase.
 */
public class Taxi extends BlockScreenBase {

	/**
	 * Region being viewed; null until the first setRegion. Its neighbour ids are -1 where no
	 * neighbour exists.
	 */
	private RegionModel current;

	/**
	 * ShopId_End of every job whose action is CONTRACT_ACTION_SHOP; used only through contains(),
	 * so duplicates do no harm.
	 */
	private ArrayList<Integer> jobsList;

	private LinearLayout container;
	private ImageView imageMinimap;
	private ImageView imageMapMarker;
	private ImageView imageMapMarker2;
	private ImageView watermarkTaxi;
	private ImageView watermarkToxicSpill;
	private ImageView watermarkHeatWave;
	private FrameLayout mapLayout;
	private ImageButton north;
	private ImageButton south;
	private ImageButton east;
	private ImageButton west;
	/**
	 * Map pixels per tile; the initial 4 is always replaced in onCreate before any marker is
	 * placed.
	 */
	private float pxindp = 4f;
	private TextView serviceTitle;
	private LayoutInflater layoutInflater;
	/**
	 * Reset to ALL by each setRegion, so a region change always starts unfiltered.
	 */
	private Filter currentFilter = Filter.ALL;
    private ImageView watermarkMatrix;
    private ImageView img_flag;
    private ContactModel mContactModel;
    /**
     * linked_ID of the last shop tapped; 0 means none. A tap on the same shop again triggers
     * travel, and setRegion clears it.
     */
    int previousCitizen;
    CitizenCatalog cCat = new CitizenCatalog();
    BlockCatalog cBlock = new BlockCatalog();
    ShopCatalog cShop = new ShopCatalog();

	/**
	 * Set by setRegion from taxi-lockdown rumors; while true, tapping a shop only marks it and
	 * never travels.
	 */
	private boolean isLockDown = false;
	private int contactId;
    /**
     * Shop ids read from column 1 of the safehouse table; feeds the HOTEL filter and the
     * "Safehouse Active" tag.
     */
    ArrayList<Integer> shopSafeHouseIds = new ArrayList<Integer>();

	/** Called when the activity is first created. */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.diag_minimap);

        decorateChromeHeader();

        decorateBackground(R.id.view_root, R.drawable.char_background_nopad);

	    Bundle extras = getIntent().getExtras();

		connectGame();

		// A missing key reads as 0, and 0 finishes; finish() does not return, so the else branch
		// is what keeps the rest from running.
		contactId = extras.getInt("con_id", 0);
		if (contactId == 0)
		    finish();
		else
		{
		    // This local ContactCatalog hides the CitizenCatalog field of the same name inside the
		    // block only.
		    ContactCatalog cCat = new ContactCatalog();
		    mContactModel = cCat.GAME_CONTACTS[contactId];
			
			// The do-while is guarded by isAfterLast first, so an empty safehouse table adds
			// nothing.
			Cursor cursor = mDbGameAdapter.readSafehouse();
			cursor.moveToFirst();
			if (!cursor.isAfterLast()) {
				do {
					int shopId = cursor.getInt(1);
					shopSafeHouseIds.add(shopId);
					cursor.moveToNext();
					
				} while (!cursor.isAfterLast());
			}
			cursor.close();
		    
            // Fills the shared contact model from its stored row; TypeID is later used to store
            // the travel turn, and HasTaxi selects which shops are listed.
            cursor = mDbGameAdapter.readContact(mContactModel.TypeID);
            cursor.moveToFirst();
            mContactModel.populateData(cursor);
            cursor.close();

			// Densities not listed here get dpi/60, as the listed ones do. A tile coordinate of 10 at
			// 320 dpi maps to about 53 px.
			int dpi = getResources().getDisplayMetrics().densityDpi;

			// map pixels per minimap tile for the screen density
			switch(dpi) {
			    case 160:
			        pxindp = 2.66666f;
			        break;
			    case 240:
			        pxindp = 4.0f;
			        break;
			    case 213:
                    pxindp = 3.55f;
                    break;
                case 120:
                    pxindp = 2.0f;
                    break;
			    case 320:
                    pxindp = 5.33333f;
                    break;
			    case 640:
                    pxindp = 10.66666f;
                    break;
                case 480:
                    pxindp = 8f;
                    break;
                default:
                    pxindp = dpi / 60f;
                    break;
			}

			// Kept so populateShops can inflate one row per listed shop.
			layoutInflater = getLayoutInflater();

			imageMinimap = (ImageView) findViewById(R.id.image_minimap);
			imageMapMarker = (ImageView) findViewById(R.id.image_mapmarker);
			imageMapMarker2 = (ImageView) findViewById(R.id.image_mapmarker2);
			watermarkTaxi = (ImageView) findViewById(R.id.image_taxi_lockdown);
			watermarkMatrix = (ImageView) findViewById(R.id.image_matrix_lockdown);
			watermarkToxicSpill = (ImageView) findViewById(R.id.image_toxicspill);
			watermarkHeatWave = (ImageView) findViewById(R.id.image_heatwave);
			serviceTitle = (TextView) findViewById(R.id.txt_service_filter);
			container = (LinearLayout) findViewById(R.id.container1);
			img_flag = (ImageView) findViewById(R.id.imageView2);
			mapLayout = (FrameLayout) findViewById(R.id.mapLayout);

			// The world map entry of the shared minimap layout is hidden on this screen.
			findViewById(R.id.menu_worldmap).setVisibility(View.GONE);

            // moveToFirst returns false on an empty result, leaving jobsList empty rather than
            // null.
            Cursor jobs = mDbGameAdapter.readAllJobs();
            jobsList = new ArrayList<Integer>();
            if (jobs.moveToFirst())
            {
                while (!jobs.isAfterLast())
                {
                    JobModel jobModel = new JobModel(jobs);
                    if (jobModel.JobAction == Codes.JobTypes.CONTRACT_ACTION_SHOP)
                    {
                        jobsList.add(jobModel.ShopId_End);
                    }
                    jobs.moveToNext();
                }
            }
            jobs.close();

			// Must run before populateData, because populateShops sets the visibility of the arrow
			// buttons bound here.
			bindButtons();

			populateData();
		}
	}

	@Override
    protected void populateData() {
        // Opens on the region the party currently stands in.
        setRegion(mGame.RegionId);
    }

    private void bindButtons() {
        north = (ImageButton) findViewById(R.id.north);
		south = (ImageButton) findViewById(R.id.south);
		east = (ImageButton) findViewById(R.id.east);
		west = (ImageButton) findViewById(R.id.west);

		// A neighbour id of -1 means no region that way; populateShops also hides those buttons.
		north.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (current.mNorth != -1) {
					setRegion(current.mNorth);
				}
			}
		});

		east.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (current.mEast != -1) {
					setRegion(current.mEast);
				}
			}
		});

		south.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (current.mSouth != -1) {
					setRegion(current.mSouth);
				}
			}
		});

		west.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (current.mWest != -1) {
					setRegion(current.mWest);
				}
			}
		});
    }

    /**
     * Each call resets the filter and any pending tap, so a first tap in the new region never
     * travels.
     */
    private void setRegion(final int region) {
		currentFilter = Filter.ALL;
		previousCitizen = 0;
		// The old thumbnail is detached from the view before its bitmap is recycled, so the view
		// never draws a recycled bitmap.
		if (current != null) {
			imageMinimap.setImageBitmap(null);
			mImageManager.recycleBitmap(current.mThumbRes);
		}

		// Garbage collection is requested only for ids divisible by 3: region 6 triggers it,
		// region 7 does not.
		if (region % 3 == 0)
			System.gc();

		current = rCat.GAME_REGIONS[region];
		
		// Clears the red job outline left by the previous region; populateShops sets it again only
		// if this region has a job shop.
		mapLayout.setBackgroundDrawable(null);
		imageMinimap.setImageBitmap(mImageManager.getBitmap(this, current.mThumbRes));
		container.removeAllViews();
		
		// The flag is chosen by the region's zone through Codes.Empires.FLAGS.
		img_flag.setImageBitmap(mImageManager.getBitmap(this, Codes.Empires.FLAGS[rCat.GAME_REGIONS[current.mId].mZone]));

        // A taxi lockdown comes from a rumor on this region or a faction rumor on its zone; only
        // this check sets isLockDown, while the watermarks below are display only.
        if (mDbGameAdapter.count_RegionRumor(current.mId, Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN) > 0) {
			isLockDown = true;
			watermarkTaxi.setVisibility(View.VISIBLE);

        } else if (mDbGameAdapter.count_FactionRumor(current.mZone, Codes.FactionRumors.EVENT_TYPE_TAXI_LOCKDOWN) > 0) {
			isLockDown = true;
			watermarkTaxi.setVisibility(View.VISIBLE);			
        } else {    
        	
			isLockDown = false;
			watermarkTaxi.setVisibility(View.GONE);
        }
        
        if (mDbGameAdapter.count_RegionRumor(current.mId, Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT) > 0) {
			watermarkMatrix.setVisibility(View.VISIBLE);
        } else if (mDbGameAdapter.count_FactionRumor(current.mZone, Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN) > 0) {
     		watermarkMatrix.setVisibility(View.VISIBLE);
        } else {
        	watermarkMatrix.setVisibility(View.GONE);
        }
        
        if (mDbGameAdapter.count_RegionRumor(current.mId, Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
			watermarkHeatWave.setVisibility(View.VISIBLE);
        } else if (mDbGameAdapter.count_FactionRumor(current.mZone, Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
     		watermarkHeatWave.setVisibility(View.VISIBLE);
        } else {
        	watermarkHeatWave.setVisibility(View.GONE);
        }
        
        // Unlike the other watermarks, the toxic spill checks region rumors only, never faction
        // rumors.
        if (mDbGameAdapter.count_RegionRumor(current.mId, Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK) > 0)
			watermarkToxicSpill.setVisibility(View.VISIBLE);
		else
			watermarkToxicSpill.setVisibility(View.GONE);

        // The party marker appears only when viewing the party's own region. With TileX 10 and
        // pxindp 5.33333, the left padding is (int)(53.33 - 9) = 44 px.
        if (current.mId == mGame.RegionId)
        {
            imageMapMarker2.setPadding((int)(mGame.TileX * pxindp - 9),
                    (int)(mGame.TileY * pxindp - 32), 0, 0);
            imageMapMarker2.setVisibility(View.VISIBLE);
        }
        else
            imageMapMarker2.setVisibility(View.GONE);

		// The tap marker starts hidden and is shown by the first shop tap.
		imageMapMarker.setVisibility(View.GONE);

		serviceTitle.setText(getString(current.mNameRes) + " - All Services");

		populateShops();
	}
    
    /**
     * Rebuilds the shop list for the current region and currentFilter, and also refreshes the edge
     * markers, the job outline and the arrow buttons.
     */
    public void populateShops() {
		container.removeAllViews();
		
		// Citizens are read from the region's TMX map; each object's type string is parsed as an
		// index into WORLD_CITIZENS.
		RegionMapModel MapModel = new RegionMapModel(this, current.mTmx);

		ArrayList<ShopModel> citizen = new ArrayList<ShopModel>();
		CitizenModel tempCit;
		ShopModel tempShop;
        boolean hasJob = false;

		// Edge markers are placed where the region metadata has coordinates, offset 12 px up and
		// left; a null coordinate hides that marker.
		RegionMetadataModel rData = rCat.REGION_METADATA[current.mId];

		if (rData.nCoords != null) {
			ImageView smartN = (ImageView) findViewById(R.id.smartN);
			smartN.setVisibility(View.VISIBLE);
			smartN.setPadding((int)(rData.nCoords.X * pxindp - 12), (int)(rData.nCoords.Y * pxindp - 12), 0, 0);
		} else
			findViewById(R.id.smartN).setVisibility(View.GONE);
		
		if (rData.eCoords != null) {
			ImageView smartE = (ImageView) findViewById(R.id.smartE);
			smartE.setVisibility(View.VISIBLE);
			smartE.setPadding((int)(rData.eCoords.X * pxindp - 12), (int)(rData.eCoords.Y * pxindp - 12), 0, 0);
		} else
			findViewById(R.id.smartE).setVisibility(View.GONE);
		
		if (rData.wCoords != null) {
			ImageView smartW = (ImageView) findViewById(R.id.smartW);
			smartW.setVisibility(View.VISIBLE);
			smartW.setPadding((int)(rData.wCoords.X * pxindp - 12), (int)(rData.wCoords.Y * pxindp - 12), 0, 0);
		} else
			findViewById(R.id.smartW).setVisibility(View.GONE);
		
		if (rData.sCoords != null) {
			ImageView smartS = (ImageView) findViewById(R.id.smartS);
			smartS.setVisibility(View.VISIBLE);
			smartS.setPadding((int)(rData.sCoords.X * pxindp - 12), (int)(rData.sCoords.Y * pxindp - 12), 0, 0);
		} else
			findViewById(R.id.smartS).setVisibility(View.GONE);

	        // A citizen counts as a shop only when its first block's event is a ShopEvent, whose
	        // Id picks the ShopModel.
	        for (TiledObject mObj:MapModel.citizensInZone)
       {
				tempCit = cCat.WORLD_CITIZENS[Integer.parseInt(mObj.type)];

				if (cBlock.getBlockModel(tempCit.BlockId1).mEvent instanceof ShopEvent)
				{
					tempShop = cShop.GAME_SHOPS[cBlock.getBlockModel(tempCit.BlockId1).mEvent.Id];

					// The ShopModel from GAME_SHOPS is an object taken from the array and written
					// to directly; if two citizens point at the same shop, the list holds that
					// object twice with the later citizen's values.
					tempShop.NameRes = tempCit.NameRes;
					tempShop.linked_ID = tempCit.Id;
					tempShop.linked_X = mObj.x;
					tempShop.linked_Y = mObj.y;
					citizen.add(tempShop);
				}
			}


		// Order comes from ShopModel's own natural ordering.
		Collections.sort(citizen);
		
		for (final ShopModel shopModel:citizen)
		{
		    // hasJob is set before the HasTaxi check and the filter, so the red outline shows even
		    // when the job shop is not listed.
		    if (jobsList.contains(shopModel.ID))
            hasJob = true;

			// Only shops whose Taxi value equals the contact's HasTaxi are considered at all.
			if (shopModel.Taxi == mContactModel.HasTaxi) {
				boolean show = false;
	
				// Exactly one filter branch can apply; CONNECTOR takes OfferJob of 1 or more, and
				// MEDICAL and ARMS also accept the listed SellEquip codes.
				if (currentFilter == Filter.ALL) {
					show = true;
				} else if (currentFilter == Filter.CONNECTOR && shopModel.OfferJob >= 1) {
						show = true;
				} else if (currentFilter == Filter.VIP && shopModel.OfferEntertain > 0) {
						show = true;
				} else if (currentFilter == Filter.PHONE && shopModel.DataComm > 0) {
						show = true;
				} else if (currentFilter == Filter.HOTEL && (shopModel.SellHotel > 0 || shopSafeHouseIds.contains(shopModel.ID))) {
						show = true;
				} else if (currentFilter == Filter.JOBS && jobsList.contains(shopModel.ID))
				{
                    show = true;
                } else if (currentFilter == Filter.MEDICAL && (shopModel.OfferClinic == 1 || shopModel.SellCyber > 0 || shopModel.SellEquip == 4 || shopModel.SellEquip == 11 || shopModel.SellEquip == 21 || shopModel.SellEquip == 28 || shopModel.SellEquip == 31 || shopModel.SellEquip == 32)) {
					show = true;
                } else if (currentFilter == Filter.ARMS && (shopModel.SellGuns > 0 || shopModel.SellArmor > 0 || shopModel.SellEquip == 2 || shopModel.SellEquip == 3 || shopModel.SellEquip == 5 || shopModel.SellEquip == 29)) {
					show = true;
				}

				if (show) {
					// Inflated without a parent and added to container further down.
					LinearLayout k = (LinearLayout) layoutInflater.inflate(R.layout.widget_map_minimap_citizen, null); 

					TextView ourcontent = (TextView) k.findViewById(R.id.txt_choice);

                    // Job destination shops are shown in bold under every filter.
                    if (jobsList.contains(shopModel.ID))
                    {
                        ourcontent.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    }

					String text = getString(shopModel.NameRes);
					boolean hasDetailLine = false;

                    // Only OfferJob above 1 names a job hub; a value of 1 still passes the
                    // CONNECTOR filter but adds no line.
                    if (shopModel.OfferJob > 1)
                    {
                        AbstractJobHub jobHub = JobFactory.getJobHub(shopModel.OfferJob);
                        text += "\n   [" + jobHub.getHubName() + "]";
                        hasDetailLine = true;
                    }

					// Each service is appended with a leading ", " that substring(2) strips later;
					// a clinic plus a gun label "X" gives ", Doctor Services, X" and then "Doctor
					// Services, X". Empty labels from getShopTypeLabel are skipped.
					if (shopModel.OfferBoss > 0 || shopModel.OfferClinic != 0 || shopModel.SellEquip != 0 || shopModel.SellGuns != 0 || shopModel.SellArmor != 0 || shopModel.SellCyber != 0 || shopModel.OfferPawn != 0) {
						
						boolean sells = false;
						String sellList = "";
						
						if (shopModel.OfferBoss > 0)
                        {
                             String subText = "";
                             // OfferBoss values other than 1 and 2 add no text.
                             if (shopModel.OfferBoss == 2)
                                 subText = "Hunds for Hire";
                             else if (shopModel.OfferBoss == 1)
                                 subText = "Mercs for Hire";

                            if (!subText.equals("")) {
                                sellList += ", " + subText;
                                sells = true;
                            }
                        }

						if (shopModel.OfferClinic != 0) {
                            String subText = "Doctor Services";
							if (!subText.equals("")) {
								sellList += ", " + subText;
								sells = true;
							}
						}

						if (shopModel.SellEquip != 0) {
							String subText = getShopTypeLabel(1, shopModel.SellEquip);

							if (!subText.equals("")) {
								sellList += ", " + subText;
								sells = true;
							}
						}

						if (shopModel.SellGuns != 0) {
							String subText = getShopTypeLabel(2, shopModel.SellGuns);

							if (!subText.equals("")) {
								sellList += ", " + subText;
								sells = true;
							}
						}

						if (shopModel.SellArmor != 0) {
							String subText = getShopTypeLabel(3, shopModel.SellArmor);

							if (!subText.equals("")) {
								sellList += ", " + subText;
								sells = true;
							}
						}
						
						if (shopModel.SellCyber != 0) {
							String subText = getShopTypeLabel(4, shopModel.SellCyber);
							if (!subText.equals("")) {
								sellList += ", " + subText;
								sells = true;
							}
						}
						
						// The sell list goes on the hub line when one exists, else on a new
						// indented line; the pawn note rides along only when something is sold.
						if (sells)
                        {
                            String subList = "";
                            if (shopModel.OfferPawn != 0)
                                subList = ", Pawns Used Goods";

                            if (hasDetailLine)
                            {
                                text += "   [Sells " + sellList.substring(2) + subList + "]";
                            }
                            else
                                text += "\n   [Sells " + sellList.substring(2) + subList + "]";
                            hasDetailLine = true;
                        }
						else
                        {
                            // With nothing sold, pawning gets its own bracket, and hasDetailLine
                            // is left unchanged.
                            if (shopModel.OfferPawn != 0)
                            {
                                if (hasDetailLine)
                                {
                                    text += "   [Pawns Used Goods]";
                                }
                                else
                                    text += "\n   [Pawns Used Goods]";
                            }
                        }
					}

					// The tag needs both the shop's safehouse offer and an active safehouse row
					// for that shop id.
					if (shopModel.OfferSafehouse > 0 && shopSafeHouseIds.contains(shopModel.ID))
                    {
                        if (hasDetailLine)
                        {
                            text += ", [Safehouse Active]";
                        }
                        else
                            text += "\n  [Safehouse Active]";
                    }
                    ourcontent.setText(text);

					// The icon is the first match in this order; a hotel that also sells guns gets
					// the hotel icon, and a shop matching nothing gets the city icon.
					ImageButton ib = (ImageButton) k.findViewById(R.id.minimap_shop);
					
					if (shopModel.SellHotel > 0)
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_hotel));
		    	    else if (shopModel.OfferEntertain > 0)
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_backroom));
		    	    else if (shopModel.OfferJob > 0)
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_graph));
                    else if (shopModel.OfferBoss == 2)
                        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_hund));
		    	    else if (shopModel.MatrixComm > 0)
                       ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_comp));
                    else if (shopModel.OfferBoss > 0 || shopModel.OfferNPC > 0)
                        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_face));
                    else if (shopModel.SellGuns > 0)
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_gun_yen));
		    	    else if (shopModel.SellCyber > 0)
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_cyber));
		    	    else if (shopModel.OfferClinic > 0)
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_doctor));
		    	    else if (shopModel.SellArmor > 0)
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_armor));
		    	    else if (shopModel.SellEquip > 0)
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_buy));
		    	    else if (shopModel.OfferRefresh > 0)
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_buy));
		    	    else if (shopModel.OfferPawn > 0)
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_pawn));
                    else if (shopModel.DataComm > 0)
                        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_phone_5yen));
                    else if (shopModel.OfferDrop > 0)
                        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_lock));
                        else if (shopModel.OfferSafehouse > 0)
                            ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_lock_hard));
                    else
		    	        ib.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_city));
					
					// add it to the parent
					container.addView(k);

					// Under lockdown a tap only marks the shop. In the party's own region every
					// tap just marks, since travel needs a different region. Elsewhere the second
					// tap on the same shop pays and travels.
					ib.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (isLockDown)
							{
								imageMapMarker.setVisibility(View.VISIBLE);
								imageMapMarker.setPadding((int)(shopModel.linked_X * pxindp - 9), 
														  (int)(shopModel.linked_Y * pxindp - 32), 0, 0);
								
								Toaster.showBasicToast(Taxi.this, getString(R.string._taxi_lockdown_), mPrefs);
							}							
							else if (previousCitizen == shopModel.linked_ID && current.mId != mGame.RegionId)
							{
								// Refreshes mGame before Money and Turn are read, as they may have
								// changed since the screen opened.
								connectGame();

								// The fare is 25 per combat character, so 4 characters cost 100;
								// with too little money nothing is written.
								int cost = (int) (mDbGameAdapter.count_CharactersForCombat() * 25);

								if (mGame.Money >= cost) {
									mGame.Money -= cost;
									mDbGameAdapter.updateGameGold((mGame.Money));
									// Travel costs 100 turns; the party is placed one tile below
									// the shop, the contact's turn is stored, and the caller
									// receives TAXI_REQUIRED.
									int nextTurn = mGame.Turn + 100;
									mDbGameAdapter.updateGameZone(current.mId, shopModel.linked_X, shopModel.linked_Y + 1, nextTurn);
									mDbGameAdapter.updateContact_Turn(mContactModel.TypeID, nextTurn);
									setResult(Codes.Result.TAXI_REQUIRED);

                                    // Set before finish so leaving this screen does not stop the
                                    // music.
                                    KeepMusicOn = true;
									finish();
								} else
									Toaster.showBasicToast(Taxi.this, getString(R.string.no_enough_credits_chummer_), mPrefs);
							} else {
								// Remembers the shop so the next tap on it takes the travel
								// branch, and shows the fare the second tap would charge.
								previousCitizen = shopModel.linked_ID;
								
								imageMapMarker.setVisibility(View.VISIBLE);
								imageMapMarker.setPadding((int)(shopModel.linked_X * pxindp - 9), 
														  (int)(shopModel.linked_Y * pxindp - 32), 0, 0);
								
								int cost = (int) (mDbGameAdapter.count_CharactersForCombat() * 25);
	
								Toaster.showBasicToast(Taxi.this, getString(R.string.tap_again_to_taxi_for_25_) + cost + ".", mPrefs);
							}
						}
					});
				}
			}
		}

        // Outlines the map when any shop here is a job destination; setRegion cleared it
        // beforehand.
        if (hasJob)
        {
            mapLayout.setBackgroundResource(R.drawable.outline_red);
        }
		// INVISIBLE rather than GONE keeps the arrow layout in place when a neighbour is missing.
		if (current.mNorth != -1) {
			north.setVisibility(View.VISIBLE);
		} else
			north.setVisibility(View.INVISIBLE);
		
		if (current.mEast != -1) {
			east.setVisibility(View.VISIBLE);
		} else
			east.setVisibility(View.INVISIBLE);
		
		if (current.mSouth != -1) {
			south.setVisibility(View.VISIBLE);
		} else
			south.setVisibility(View.INVISIBLE);
		
		if (current.mWest != -1) {
			west.setVisibility(View.VISIBLE);
		} else
			west.setVisibility(View.INVISIBLE);
	}

	/**
	 * Only sets KeepMusicOn and finishes; nothing is written to the database here, and the View
	 * argument is unused.
	 */
	public void saveAndFinish(View v)
    {
        KeepMusicOn = true;
		finish();
	}
	
	/**
	 * Each filter handler sets the filter and title, then rebuilds the list; only the ALL title
	 * includes the region name.
	 */
	public void filterAll(View v) {
		currentFilter = Filter.ALL;
		serviceTitle.setText(getString(current.mNameRes) + " - All Services");
		populateShops();
	}
	
	public void filterArms(View v) {
		currentFilter = Filter.ARMS;
		serviceTitle.setText("Weapons, Armor, Ammo");
		populateShops();
	}
	
	public void filterHotel(View v) {
		currentFilter = Filter.HOTEL;
		serviceTitle.setText("Hotels");
		populateShops();
	}
	
	public void filterJobs(View v) {
		currentFilter = Filter.JOBS;
		serviceTitle.setText("Your Active Jobs");

        populateShops();
	}

	public void filterMedical(View v) {
		currentFilter = Filter.MEDICAL;
		serviceTitle.setText("Doctors, Cyberware, Pharma");

        populateShops();
	}
	
	public void filterConnector(View v) {
		currentFilter = Filter.CONNECTOR;
		serviceTitle.setText("Connectors");
		populateShops();
	}
	
	public void filterPhone(View v) {
		currentFilter = Filter.PHONE;
		serviceTitle.setText("Phones");
		populateShops();
	}
	
	public void filterVIP(View v) {
		currentFilter = Filter.VIP;
		serviceTitle.setText("Backrooms");
		populateShops();
	}
	
	/**
	 * Choices for populateShops' filter chain; ALL shows every shop that passes the HasTaxi check.
	 */
	private enum Filter {
		ALL, CONNECTOR, VIP, MEDICAL, ARMS, HOTEL, PHONE, JOBS
	}
	
}
