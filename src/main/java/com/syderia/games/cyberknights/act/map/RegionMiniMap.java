/*
 * Shows one game region's minimap as an Android activity, with the player's position, hazard
 * watermarks and a filterable list of the region's shops. onCreate reads the safehouse shop ids
 * and shop-contract destination ids from the game database once. It then works out a
 * pixel-per-tile scale and calls setRegion for the requested region or the player's own. setRegion
 * swaps the thumbnail, places the player marker, toggles watermarks and calls populateShops, which
 * rebuilds the shop rows from the region's map objects under currentFilter. The compass buttons
 * call setRegion again and the filter methods call populateShops again. Tapping the same shop
 * twice in the player's region returns a navigation result to the caller.
 */
package com.syderia.games.cyberknights.act.map;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.BlockCatalog;
import com.syderia.games.cyberknights.catalog.CitizenCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RegionMetadataModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.model.CitizenModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.model.block.event.ShopEvent;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.viewmodel.RegionMapModel;
import com.syderia.tiled.TiledObject;

import java.util.ArrayList;
import java.util.Collections;

public class RegionMiniMap extends GameActivity {

	/**
	 * Marker and watermark views are positioned with setPadding from tile coordinates times
	 * pxindp, so they must sit in a layout where left and top padding move their image.
	 */
	private ImageView minimapImage, mapMarker, playerMarker, watermarkMatrix, watermarkTaxi, watermarkHeatWave,
			watermarkToxicSpill;
	private ImageButton north, south, east, west;
	private LinearLayout container;

	private FrameLayout mapLayout;
	private LayoutInflater lif;
	private RegionModel current;
	private TextView serviceTitle;
	/**
	 * Pixels per map tile; onCreate always overwrites this starting value from the screen density
	 * before any marker is placed.
	 */
	private float pxindp = 4;
	private ImageView img_flag;
	/**
	 * Ids of the destination shops of shop-contract jobs, built once in onCreate and not refreshed
	 * while the activity lives; duplicates are harmless because it is only queried with contains.
	 */
	private ArrayList<Integer> jobsList;

	/**
	 * Selects which shops populateShops lists; ALL is restored by every setRegion call.
	 */
	private enum Filter {
		ALL, CONNECTOR, VIP, MEDICAL, ARMS, HOTEL, PHONE, JOBS
	}

	private Filter currentFilter = Filter.ALL;
	private CitizenCatalog cCat = new CitizenCatalog();
	BlockCatalog cBlock = new BlockCatalog();
	ShopCatalog cShop = new ShopCatalog();

	/**
	 * Shop ids taken from column 1 of the safehouse table, used both by the HOTEL filter and for
	 * the Safehouse Active suffix.
	 */
	ArrayList<Integer> shopSafeHouseIds = new ArrayList<Integer>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.diag_minimap);
		decorateChromeHeader();
		decorateBackground(R.id.view_root, R.drawable.char_background_nopad);
		connectGame();
		lif = getLayoutInflater();

		minimapImage = (ImageView) findViewById(R.id.image_minimap);
		mapMarker = (ImageView) this.findViewById(R.id.image_mapmarker);
		playerMarker = (ImageView) this.findViewById(R.id.image_mapmarker2);

		watermarkTaxi = (ImageView) this.findViewById(R.id.image_taxi_lockdown);
		watermarkMatrix = (ImageView) this.findViewById(R.id.image_matrix_lockdown);
		watermarkHeatWave = (ImageView) this.findViewById(R.id.image_heatwave);
		watermarkToxicSpill = (ImageView) this.findViewById(R.id.image_toxicspill);

		serviceTitle = (TextView) findViewById(R.id.txt_service_filter);
		container = (LinearLayout) findViewById(R.id.container1);
		mapLayout = (FrameLayout) this.findViewById(R.id.mapLayout);
		
		// On an empty cursor isAfterLast is true right after moveToFirst, so no id is read and the
		// list stays empty.
		Cursor c = mDbGameAdapter.readSafehouse();
		c.moveToFirst();
		if (!c.isAfterLast()) {
			while (!c.isAfterLast()) {
				shopSafeHouseIds.add(c.getInt(1));
				c.moveToNext();
			}
		}
		c.close();
		

		// Buttons are bound before any region is set, but their handlers read current, which is
		// only assigned once setRegion runs at the end of onCreate.
		bindButtons();

		img_flag = (ImageView) this.findViewById(R.id.imageView2);

		// pxindp is pixels per map tile for the screen density; densities not listed get
		// densityDpi/60, as the listed ones do.
		switch (getResources().getDisplayMetrics().densityDpi) {
		case DisplayMetrics.DENSITY_XXHIGH:
			pxindp = 8f;
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			pxindp = 5.33333f;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			pxindp = 4.0f;
			break;
		case DisplayMetrics.DENSITY_TV:
			pxindp = 3.55f;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			pxindp = 2.66666f;
			break;
		case DisplayMetrics.DENSITY_LOW:
			pxindp = 2f;
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			pxindp = 10.66666f;
			break;
		default:
			// For example a 420 dpi screen gives 420 / 60 = 7.0 pixels per tile.
			pxindp = getResources().getDisplayMetrics().densityDpi / 60f;
			break;
		}
		
		// make job map!
		Cursor jobs = mDbGameAdapter.readAllJobs();
		jobsList = new ArrayList<Integer>();
		if (jobs.moveToFirst()) {
			while (!jobs.isAfterLast()) {
				JobModel jM = new JobModel(jobs);
				if (jM.JobAction == Codes.JobTypes.CONTRACT_ACTION_SHOP)
					jobsList.add(jM.ShopId_End);
				jobs.moveToNext();
			}
		}
		jobs.close();

		// get the Bundle from the incoming Intent
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			// A missing key, or any id of 0 or below, falls back to the player's current region.
			int regionId = extras.getInt("regionidd", -1);
			if (regionId > 0) {
				setRegion(regionId);
			} else {
				populateData();
			}
		} else {
			populateData();
		}
	}

	/**
	 * Shows the region the player is standing in.
	 */
	private void populateData() {
		setRegion(mGame.RegionId);
	}

	/**
	 * Each compass button moves to the neighbouring region id; -1 marks no neighbour, and
	 * populateShops also hides those buttons.
	 */
	private void bindButtons() {
		north = (ImageButton) this.findViewById(R.id.north);
		south = (ImageButton) this.findViewById(R.id.south);
		east = (ImageButton) this.findViewById(R.id.east);
		west = (ImageButton) this.findViewById(R.id.west);

		north.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (current.mNorth != -1) {
					setRegion(current.mNorth);
				}
			}
		});

		east.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (current.mEast != -1) {
					setRegion(current.mEast);
				}
			}
		});

		south.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (current.mSouth != -1) {
					setRegion(current.mSouth);
				}
			}
		});

		west.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (current.mWest != -1) {
					setRegion(current.mWest);
				}
			}
		});

	}

	/**
	 * Linked citizen id of the last tapped shop button; as an int field it starts at 0, so a shop
	 * linked to citizen 0 navigates on its first tap in the player's region.
	 */
	int previousCitizen;

	/**
	 * Switches the whole view to another region and resets the filter, so a chosen filter does not
	 * carry over between regions.
	 */
	private void setRegion(int region) {
		currentFilter = Filter.ALL;
		if (current != null) {
			// The view is cleared first so it no longer refers to the previous thumbnail when that
			// bitmap is passed to recycleBitmap.
			minimapImage.setImageBitmap(null);
			mImageManager.recycleBitmap(current.mThumbRes);

		}
		if (region % 3 == 0)
			System.gc();

		// Region ids above 36 hide the world-map menu entry, and nothing in this class makes it
		// visible again.
		if (region > 36)
			findViewById(R.id.menu_worldmap).setVisibility(View.GONE);

		current = rCat.GAME_REGIONS[region];

		// Clears any red job outline left from the previous region; populateShops only ever sets
		// it.
		mapLayout.setBackgroundDrawable(null);
		minimapImage.setImageBitmap(mImageManager.getBitmap(this, current.mThumbRes));
		container.removeAllViews();

		// The flag is chosen by the region's zone index into the empire flag table.
		img_flag.setImageBitmap(mImageManager.getBitmap(this, Codes.Empires.FLAGS[rCat.GAME_REGIONS[current.mId].mZone]));

		if (current.mId == mGame.RegionId) {
			playerMarker
					.setPadding((int) (mGame.TileX * pxindp - 9), (int) (mGame.TileY * pxindp - 32), 0, 0);
			playerMarker.setVisibility(View.VISIBLE);
		} else {
			playerMarker.setVisibility(View.GONE);
		}

		mapMarker.setVisibility(View.GONE);

		// Taxi, matrix and heat-wave watermarks show on a rumor for this region or for its zone's
		// faction, while the toxic spill watermark below checks only the region rumor.
		if (mDbGameAdapter.count_RegionRumor(current.mId, Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN) > 0) {
			watermarkTaxi.setVisibility(View.VISIBLE);
		} else if (mDbGameAdapter.count_FactionRumor(current.mZone, Codes.FactionRumors.EVENT_TYPE_TAXI_LOCKDOWN) > 0) {
			watermarkTaxi.setVisibility(View.VISIBLE);
		} else
			watermarkTaxi.setVisibility(View.GONE);

		if (mDbGameAdapter.count_RegionRumor(current.mId, Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT) > 0) {
			watermarkMatrix.setVisibility(View.VISIBLE);
		} else if (mDbGameAdapter.count_FactionRumor(current.mZone, Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN) > 0) {
			watermarkMatrix.setVisibility(View.VISIBLE);
		} else
			watermarkMatrix.setVisibility(View.GONE);

		if (mDbGameAdapter.count_RegionRumor(current.mId, Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
			watermarkHeatWave.setVisibility(View.VISIBLE);
		} else if (mDbGameAdapter.count_FactionRumor(current.mZone, Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
			watermarkHeatWave.setVisibility(View.VISIBLE);
		} else
			watermarkHeatWave.setVisibility(View.GONE);

		if (mDbGameAdapter.count_RegionRumor(current.mId, Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK) > 0) {
			watermarkToxicSpill.setVisibility(View.VISIBLE);
		} else
			watermarkToxicSpill.setVisibility(View.GONE);

		// Built here as well as in filterAll because setRegion resets the filter to ALL.
		serviceTitle.setText(getString(current.mNameRes) + " - All Services");

		populateShops();

	}

	/**
	 * Rebuilds the shop rows for current under currentFilter; it needs current to be set and
	 * jobsList and shopSafeHouseIds already filled by onCreate.
	 */
	public void populateShops() {

		container.removeAllViews();

		RegionMetadataModel metaCurrent = rCat.REGION_METADATA[current.mId];

		// Each edge arrow is placed 12 pixels up and left of its metadata tile coordinate scaled
		// by pxindp, or hidden when the region has no coordinate for that edge.
		if (metaCurrent.nCoords != null) {
			ImageView smartN = (ImageView) findViewById(R.id.smartN);
			smartN.setVisibility(View.VISIBLE);
			smartN.setPadding(
					(int) (metaCurrent.nCoords.X * pxindp - 12),
					(int) (metaCurrent.nCoords.Y * pxindp - 12),
					0, 0);
		} else
			findViewById(R.id.smartN).setVisibility(View.GONE);

		if (metaCurrent.eCoords != null) {
			ImageView smartE = (ImageView) findViewById(R.id.smartE);
			smartE.setVisibility(View.VISIBLE);
			smartE.setPadding(
					(int) (metaCurrent.eCoords.X * pxindp - 12),
					(int) (metaCurrent.eCoords.Y * pxindp - 12),
					0, 0);	
		} else
			findViewById(R.id.smartE).setVisibility(View.GONE);

		if (metaCurrent.wCoords != null) {
			ImageView smartW = (ImageView) findViewById(R.id.smartW);
			smartW.setVisibility(View.VISIBLE);
			smartW.setPadding(
					(int) (metaCurrent.wCoords.X * pxindp - 12),
					(int) (metaCurrent.wCoords.Y * pxindp - 12),
					0, 0);
		} else
			findViewById(R.id.smartW).setVisibility(View.GONE);

		if (metaCurrent.sCoords != null) {
			ImageView smartS = (ImageView) findViewById(R.id.smartS);
			smartS.setVisibility(View.VISIBLE);
			smartS.setPadding(
					(int) (metaCurrent.sCoords.X * pxindp - 12),
					(int) (metaCurrent.sCoords.Y * pxindp - 12),
					0, 0);
		} else
			findViewById(R.id.smartS).setVisibility(View.GONE);
		

		ArrayList<ShopModel> citizenList = new ArrayList<ShopModel>();

		// Map objects come from the region's TMX file; each object's type string is parsed as an
		// index into WORLD_CITIZENS, so a non-numeric type throws NumberFormatException.
		RegionMapModel rmm = new RegionMapModel(this, current.mTmx);

		for (TiledObject i : rmm.citizensInZone) {
			CitizenModel cm = cCat.WORLD_CITIZENS[Integer.parseInt(i.type)];
			GameLogger.PerformLog(i.type + " results in ...");
			GameLogger.PerformLog("event ID: " + cBlock.getBlockModel(cm.BlockId1).mEvent.Id);
			GameLogger.PerformLog("GM IS: " + cShop.GAME_SHOPS.length);

			// Only citizens whose first block carries a ShopEvent appear; the event id indexes
			// GAME_SHOPS.
			if (cBlock.getBlockModel(cm.BlockId1).mEvent instanceof ShopEvent) {

				ShopModel shopModel = cShop.GAME_SHOPS[cBlock.getBlockModel(cm.BlockId1).mEvent.Id];
				// The catalog's shop entry gets the citizen's name, id and tile position, which
				// the row text and the click handler below read back.
				shopModel.NameRes = cm.NameRes;
				shopModel.linked_ID = cm.Id;
				shopModel.linked_X = i.x;
				shopModel.linked_Y = i.y;
				citizenList.add(shopModel);
			}
		}

		// Ordering comes from ShopModel's own compareTo.
		Collections.sort(citizenList);

		boolean regionHasJob = false;
		for (ShopModel shopModel : citizenList) {

			// Checked before the MiniMap and filter tests, so the red outline appears whenever any
			// shop in the region is a job destination, even a hidden one.
			if (jobsList.contains(shopModel.ID)) {
				regionHasJob = true;
			}
			// Shops with MiniMap 0 or below never get a row under any filter.
			if (shopModel.MiniMap <= 0) {
				continue;
			}
			boolean showThisShop = false;
			if (currentFilter == Filter.ALL) {
				showThisShop = true;
			} else if (currentFilter == Filter.CONNECTOR && shopModel.OfferJob >= 1) {
				showThisShop = true;
			} else if (currentFilter == Filter.VIP && shopModel.OfferEntertain > 0) {
				showThisShop = true;
			} else if (currentFilter == Filter.PHONE && shopModel.DataComm > 0) {
				showThisShop = true;
			} else if (currentFilter == Filter.HOTEL && (shopModel.SellHotel > 0 || shopSafeHouseIds.contains(shopModel.ID))) {
				showThisShop = true;
			} else if (currentFilter == Filter.JOBS && jobsList.contains(shopModel.ID)) {
				showThisShop = true;
			} else if (currentFilter == Filter.MEDICAL
					&& (shopModel.OfferClinic == 1 || shopModel.SellCyber > 0 || shopModel.SellEquip == 4
							|| shopModel.SellEquip == 11 || shopModel.SellEquip == 21
							|| shopModel.SellEquip == 28 || shopModel.SellEquip == 31 || shopModel.SellEquip == 32)) {
				showThisShop = true;
			} else if (currentFilter == Filter.ARMS
					&& (shopModel.SellGuns > 0 || shopModel.SellArmor > 0 || shopModel.SellEquip == 2
							|| shopModel.SellEquip == 3 || shopModel.SellEquip == 5 || shopModel.SellEquip == 29)) {
				showThisShop = true;
			}

			if (showThisShop == true) {

				LinearLayout ll = (LinearLayout) lif.inflate(R.layout.widget_map_minimap_citizen, null);

				TextView t = (TextView) ll.findViewById(R.id.txt_choice);

				String option1 = getString(shopModel.NameRes);
				boolean modLine = false;
				// modLine records that a second text line has started, so later parts are appended
				// on that line instead of starting a new one.
				if (shopModel.OfferJob > 1) {
					AbstractJobHub ajh = JobFactory.getJobHub(shopModel.OfferJob);
					option1 += "\n   [" + ajh.getHubName() + "] ";
					modLine = true;
				}

				// Each service label is added with a leading ", " and substring(2) strips the
				// first one; for example OfferBoss 1 with a clinic gives ", Mercs for Hire, Doctor
				// Services" and the row reads [Sells Mercs for Hire, Doctor Services].
				if (shopModel.OfferBoss > 0 || shopModel.OfferClinic != 0 || shopModel.SellEquip != 0
						|| shopModel.SellGuns != 0 || shopModel.SellArmor != 0 || shopModel.SellCyber != 0
						|| shopModel.OfferPawn != 0) {

					boolean sellLabel = false;
					String desc = "";

					if (shopModel.OfferBoss > 0) {
						String label = "";
						if (shopModel.OfferBoss == 2)
							label = "Hunds for Hire";
						else if (shopModel.OfferBoss == 1)
							label = "Mercs for Hire";

						if (!label.equals("")) {
							desc += ", " + label;
							sellLabel = true;
						}
					}

					if (shopModel.OfferClinic != 0) {
						String label = "Doctor Services";

						if (!label.equals("")) {
							desc += ", " + label;
							sellLabel = true;
						}
					}

					if (shopModel.SellEquip != 0) {
						// The first argument picks the label kind for getShopTypeLabel (1
						// equipment, 2 guns, 3 armor, 4 cyber); an empty label is left out of the
						// list.
						String label = getShopTypeLabel(1, shopModel.SellEquip);
						if (!label.equals("")) {
							desc += ", " + label;
							sellLabel = true;
						}
					}

					if (shopModel.SellGuns != 0) {
						String label = getShopTypeLabel(2, shopModel.SellGuns);
						if (!label.equals("")) {
							desc += ", " + label;
							sellLabel = true;
						}
					}

					if (shopModel.SellArmor != 0) {
						String label = getShopTypeLabel(3, shopModel.SellArmor);
						if (!label.equals("")) {
							desc += ", " + label;
							sellLabel = true;
						}
					}

					if (shopModel.SellCyber != 0) {
						String label = getShopTypeLabel(4, shopModel.SellCyber);
						if (!label.equals("")) {
							desc += ", " + label;
							sellLabel = true;
						}
					}

					// if anything is sold, list it, with the pawn label appended;
					// otherwise show the pawn label on its own
					if (sellLabel) {
						String finalModLine = "";
						if (shopModel.OfferPawn != 0)
							finalModLine = ", Pawns Used Goods";
						if (modLine)
							option1 += "   [Sells " + desc.substring(2) + finalModLine + "]";
						else
							option1 += "\n   [Sells " + desc.substring(2) + finalModLine + "]";
						modLine = true;
					} else if (shopModel.OfferPawn != 0) {
						if (modLine)
							option1 += "   [Pawns Used Goods]";
						else
							option1 += "\n   [Pawns Used Goods]";
					}

				}

				if (shopModel.OfferSafehouse > 0) {
					// The suffix needs both a safehouse offer and the shop id in the safehouse
					// table.
					if (shopSafeHouseIds.contains(shopModel.ID)) {
						if (modLine)
							option1 += ", [Safehouse Active]";
						else
							option1 += "\n  [Safehouse Active]";
					}
				}

				t.setText(option1);
				// Bold marks shops that are the destination of a shop contract.
				if(jobsList.contains(shopModel.ID)) {
					t.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
				}

				container.addView(ll);

				ImageButton imageButton = (ImageButton) ll.findViewById(R.id.minimap_shop);
				// Gives the icon-only button an accessible name.
				imageButton.setContentDescription(getString(shopModel.NameRes));

				// pick the icon by the shop's main service; city button is the fallback
				if (shopModel.SellHotel > 0)
					imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_hotel));
				else if (shopModel.OfferEntertain > 0)
					imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_backroom));
				else if (shopModel.OfferJob > 0)
					imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_graph));
				else if (shopModel.OfferBoss == 2)
					imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_hund));
				else if (shopModel.MatrixComm > 0) {
					imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_comp));
				} else if (shopModel.OfferBoss <= 0 && shopModel.OfferNPC <= 0) {

					if (shopModel.SellGuns > 0)
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_gun_yen));
					else if (shopModel.SellCyber > 0)
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_cyber));
					else if (shopModel.OfferClinic > 0)
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_doctor));
					else if (shopModel.SellArmor > 0)
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_armor));
					else if (shopModel.SellEquip > 0)
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_buy));
					else if (shopModel.OfferRefresh > 0)
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_buy));
					else if (shopModel.OfferPawn > 0)
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_pawn));
					else if (shopModel.DataComm > 0)
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_phone_5yen));
					else if (shopModel.OfferDrop > 0)
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_lock));
					else if (shopModel.OfferSafehouse > 0)
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_lock_hard));
					else
						imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_city));

				} else
					imageButton.setImageBitmap(mImageManager.getBitmap(this, R.drawable.button_face));

				// The listener captures this iteration's shopModel, so each button acts on its own
				// shop.
				imageButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						// A second tap on the same shop while viewing the player's region ends the
						// activity with NAVI_REQUIRED and the target tile, Y plus one; any other
						// tap just moves the marker there.
						if (previousCitizen == shopModel.linked_ID && current.mId == mGame.RegionId) {

							Bundle bundle = new Bundle();
							bundle.putInt("XXxX", shopModel.linked_X);
							bundle.putInt("YYyY", shopModel.linked_Y + 1);

							Intent mIntent = new Intent();
							mIntent.putExtras(bundle);
							setResult(Codes.Result.NAVI_REQUIRED, mIntent);
							finish();

							// Set so leaving this screen keeps music playing; saveAndFinish and
							// onKeyDown set it too.
							KeepMusicOn = true;

						} else {

							previousCitizen = shopModel.linked_ID;
							mapMarker.setVisibility(View.VISIBLE);

							mapMarker.setPadding((int) (shopModel.linked_X * pxindp - 9),
									(int) (shopModel.linked_Y * pxindp - 32), 0, 0);

							// The hint is only shown in the player's region, because only there
							// can a second tap start navigation.
							if (current.mId == mGame.RegionId) {
								Toaster.showBasicToast(RegionMiniMap.this,
										getString(R.string.tap_again_to_set_off_on_foot_), mPrefs);
							}
						}
					}
				});
			}
		}

		if (regionHasJob) {
			mapLayout.setBackgroundResource(R.drawable.outline_red);
		}

		// INVISIBLE rather than GONE keeps the arrow's space, so the other arrows do not shift
		// when a side has no neighbour.
		if (current.mNorth != -1) {
			north.setVisibility(View.VISIBLE);
		} else {
			north.setVisibility(View.INVISIBLE);
		}

		if (current.mEast != -1) {
			east.setVisibility(View.VISIBLE);
		} else {
			east.setVisibility(View.INVISIBLE);
		}

		if (current.mSouth != -1) {
			south.setVisibility(View.VISIBLE);
		} else {
			south.setVisibility(View.INVISIBLE);
		}

		if (current.mWest != -1) {
			west.setVisibility(View.VISIBLE);
		} else {
			west.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A held key's repeats go to the default handler; the first press finishes the screen and
		// returns true to consume it.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			KeepMusicOn = true;
			finish();
		} else
			return super.onKeyDown(keyCode, event);

		return true;
	}

	public void saveAndFinish(View v) {

		KeepMusicOn = true;
		finish();

	}

	/**
	 * Ends this screen before opening the world minimap, passing -1 under jobRegionid.
	 */
	public void go_minimap(View v) {
		Intent mi = new Intent(this, WorldMiniMap.class);
		mi.putExtra("jobRegionid", -1);

		saveAndFinish(v);

		startActivity(mi);
	}

	/**
	 * Each filter method sets the filter and the title, then rebuilds the list; the title is set
	 * first because populateShops does not touch it.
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
}
