/*
 * Draws the world map as 36 region frames and stacks marker images onto them: the player's knight,
 * an optional target-job marker named in the launching intent, and overlays toggled by checkboxes
 * for jobs, safehouses, rumors and faction flags with reputation. Each overlay handler reads
 * database rows, turns each row into a region id (for jobs and safehouses through the shop
 * catalog), and adds one ImageView to that region's FrameLayout via regionToFrame. It keeps those
 * views in a list so that unchecking can detach them. go_region and go_minimap close this screen
 * and open RegionMiniMap.
 */
package com.syderia.games.cyberknights.act.map;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.RumorRegionModel;
import com.syderia.games.storyteller.model.RegionModel;

import java.util.ArrayList;
import java.util.HashMap;

public class WorldMiniMap extends GameActivity {

	private ImageView imageView;




	private RegionModel current;
	ImageView knight;
	

	

	ShopCatalog sCat = new ShopCatalog();
	private float pxindp = 4;

	private int jobRegion = -1;

	/**
	 * Indexed by region id 1..36, so a region id selects its frame directly; for example region 5
	 * maps to R.id.region_5. Slot 0 holds 0 only so that the ids line up with the array positions.
	 */
	private int [] regionToFrame = { 0,
			R.id.region_1,
			R.id.region_2,
			R.id.region_3,
			R.id.region_4,
			R.id.region_5,
			R.id.region_6,
			R.id.region_7,
			R.id.region_8,
			R.id.region_9,
			R.id.region_10,
			R.id.region_11,
			R.id.region_12,
			R.id.region_13,
			R.id.region_14,
			R.id.region_15,
			R.id.region_16,
			R.id.region_17,
			R.id.region_18,
			R.id.region_19,
			R.id.region_20,
			R.id.region_21,
			R.id.region_22,
			R.id.region_23,
			R.id.region_24,
			R.id.region_25,
			R.id.region_26,
			R.id.region_27,
			R.id.region_28,
			R.id.region_29,
			R.id.region_30,
			R.id.region_31,
			R.id.region_32,
			R.id.region_33,
			R.id.region_34,
			R.id.region_35,
			R.id.region_36
			
	};
	
	/**
	 * These lists hold the overlay views added by each checkbox, so that unchecking removes
	 * exactly those views.
	 */
	ArrayList<ImageView> jobsList = new ArrayList<ImageView>();
	ArrayList<ImageView> flagsList = new ArrayList<ImageView>();
	ArrayList<TextView> flagsListReps = new ArrayList<TextView>();
	ArrayList<ImageView> rumorList = new ArrayList<ImageView>();
	ArrayList<ImageView> safehouseList = new ArrayList<ImageView>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.diag_minimap_city);
		connectGame();
		
		// The launching intent must carry extras. A missing jobRegionid key yields -1, which means
		// there is no target job to mark.
		jobRegion = this.getIntent().getExtras().getInt("jobRegionid",-1);

		// Get references to UI widgets
		imageView = (ImageView) findViewById(R.id.image_minimap);

		decorateBackground(R.id.view_root,
				R.drawable.char_background_nopad);
		

		populateData();
		
		// When a target region is given, its marker is added and the zoom-in button is hidden.
		if(!(jobRegion == -1) && jobRegion<=36){
			ImageView targetJob = new ImageView(this);
			
			
				
					targetJob.setImageBitmap(mImageManager.getBitmap(this,R.drawable.map_mark3));
					targetJob.setPadding(10, 10, 0, 0);
					((FrameLayout) findViewById(regionToFrame[jobRegion])).addView(targetJob);
				
				Button zoom = (Button)findViewById(R.id.navimap_zoomin);
				zoom.setVisibility(View.GONE);
				
			}
		
		
		
		// The knight marker goes into the player's current region frame, matching the knight
		// checkbox, which starts checked.
		knight = new ImageView(this);
		
		
		
			knight.setImageBitmap(mImageManager.getBitmap(this,R.drawable.map_mark2));
			knight.setPadding(10, 20, 0, 0);
			((FrameLayout) findViewById(regionToFrame [mGame.RegionId])).addView(knight);
		

		((CheckBox)findViewById(R.id.checkBox_Knight)).setChecked(true);;
		
		((CheckBox)findViewById(R.id.checkBox_Knight)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {			
				
				if(isChecked){
					
					// knight is assigned in onCreate, so re-checking normally reattaches the
					// existing view to the player's region frame.
					if(knight == null){
					knight = new ImageView(WorldMiniMap.this);
						knight.setImageBitmap(mImageManager.getBitmap(WorldMiniMap.this,R.drawable.map_mark2));
						knight.setPadding(10, 20, 0, 0);
					}
						((FrameLayout) findViewById(regionToFrame [mGame.RegionId])).addView(knight);
					
					
				} else{					
					
					
						
						
						((FrameLayout)knight.getParent()).removeView(knight);
					
					
					
				}
			}
		});		

		((CheckBox)findViewById(R.id.checkBox_Jobs)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {			
				
				// Holding signal, blocking touches and disabling the box keep a second toggle from
				// starting while views are being added or removed. Re-enabling and unblocking at
				// the end reverse those steps.
				synchronized (signal) {
				
				startBlockingTouchEvents();
				buttonView.setEnabled(false);
				if(isChecked){
					Cursor jobs = mDbGameAdapter.readAllShopJobs();
					ArrayList<Integer> jobRegionList = new ArrayList<Integer>();

					if (jobs.moveToFirst()) {
						while (!jobs.isAfterLast()) {
							JobModel jM = new JobModel(jobs);
							// Each job's end shop is looked up in the shop catalog for its region,
							// so two jobs ending in the same region stack two markers in one
							// frame.
							jobRegionList.add(sCat.GAME_SHOPS[jM.ShopId_End].RegionId);
							jobs.moveToNext();
						}
					}		
					jobs.close();
					for(Integer integer : jobRegionList){
						
						
						ImageView vert = new ImageView(WorldMiniMap.this);
						
							vert.setImageBitmap(mImageManager.getBitmap(WorldMiniMap.this,R.drawable.map_mark));
							vert.setPadding(10, 10, 0, 0);
							((FrameLayout) findViewById(regionToFrame[integer])).addView(vert);
							jobsList.add(vert);
						
					}
				} else{					
					for (ImageView ie : jobsList){
						((FrameLayout)ie.getParent()).removeView(ie);
					}
					// The list is emptied so that the next check starts with no stale views.
					jobsList.clear();
				}
				buttonView.setEnabled(true);
				stopBlockingTouchEvents();
			}
			}

		});
		
		((CheckBox)findViewById(R.id.checkBox_Safehouse)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {			
				synchronized (signal) {
				startBlockingTouchEvents();
				buttonView.setEnabled(false);
				
				
				
				if(isChecked){
					ArrayList<Integer> jobRegionListR = new ArrayList<Integer>();
					Cursor c = WorldMiniMap.this.mDbGameAdapter.readSafehouse();

					// The boolean result is ignored; the isAfterLast test below is what skips an
					// empty cursor. Column 1 is read as the shop id.
					c.moveToFirst();
					if (!c.isAfterLast()) {	
							while (!c.isAfterLast()) {						
							jobRegionListR.add(sCat.GAME_SHOPS[c.getInt(1)].RegionId);
							c.moveToNext();
							}
					}
					c.close();
				
					for (Integer integer : jobRegionListR) {
						// Only region ids up to 36 have an entry in regionToFrame, so larger ids
						// get no marker.
						if(integer<=36){
						ImageView vert = new ImageView(WorldMiniMap.this);
						
							vert.setImageBitmap(mImageManager.getBitmap(WorldMiniMap.this,R.drawable.worldmap_safehouse));
							vert.setPadding(10, 10, 0, 0);
							((FrameLayout) findViewById(regionToFrame [integer])).addView(vert);
							safehouseList.add(vert);
						}
					}
				} else{					
					
					for (ImageView ie : safehouseList){
						((FrameLayout)ie.getParent()).removeView(ie);
					}
					safehouseList.clear();
				}
				buttonView.setEnabled(true);
				stopBlockingTouchEvents();
			}
			}

		});
		
		
		((CheckBox)findViewById(R.id.checkBox_Rumor)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {			
				synchronized (signal) {
				startBlockingTouchEvents();
				buttonView.setEnabled(false);
				if(isChecked){
					Cursor rumorR = mDbGameAdapter.readRegionRumor_Known(1);
					ArrayList<Integer> jobRegionListR = new ArrayList<Integer>();

					if (rumorR.moveToFirst()) {
						while (!rumorR.isAfterLast()) {
							RumorRegionModel jM = new RumorRegionModel(rumorR);
							// The rumor's RegionId picks the frame directly.
							jobRegionListR.add(jM.RegionId);
							rumorR.moveToNext();
						}
					}	
					rumorR.close();
					for (Integer integer : jobRegionListR) {
						
						ImageView vert = new ImageView(WorldMiniMap.this);
						
							vert.setImageBitmap(mImageManager.getBitmap(WorldMiniMap.this,R.drawable.worldmap_rumor));
							vert.setPadding(10, 10, 0, 0);
							((FrameLayout) findViewById(regionToFrame [integer])).addView(vert);
							rumorList.add(vert);
						
					}
				} else{					
					
					for (ImageView ie : rumorList){
						((FrameLayout)ie.getParent()).removeView(ie);
					}
					rumorList.clear();
				}
				buttonView.setEnabled(true);
				stopBlockingTouchEvents();
			}
			}

		});		
		((CheckBox)findViewById(R.id.checkBox_Faction)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {			
				synchronized (signal) {
				startBlockingTouchEvents();
				buttonView.setEnabled(false);
				
				// Reputation is stored by empire id. Each region later looks it up by its mZone,
				// so a zone with no rank row shows "R: null".
				HashMap<Integer, Integer> factionReps = new HashMap<Integer, Integer>();
				
				
				Cursor ranks = mDbGameAdapter.readCharacterRanks();
				if (ranks.moveToFirst()) {
					while (!ranks.isAfterLast()) {
						RankModel rMank = new RankModel(ranks);
						factionReps.put(rMank.EmpireId, rMank.Rep);
						ranks.moveToNext();
					}

				}
				ranks.close();
				
				if(isChecked){	
					// Every region from 1 to 36 gets a flag, chosen by indexing NAVI_FLAGS with
					// the region's zone, plus a reputation label.
					for(int i = 1;i<=36;i++){
					
					ImageView vert = new ImageView(WorldMiniMap.this);				
					vert.setImageBitmap(mImageManager.getBitmap(WorldMiniMap.this,Codes.Empires.NAVI_FLAGS[rCat.GAME_REGIONS[i].mZone]));
					((FrameLayout) findViewById(regionToFrame[i])).addView(vert);
					flagsList.add(vert);
					
					TextView tVert = new TextView(WorldMiniMap.this);				
					tVert.setText("R: " + String.valueOf(factionReps.get(rCat.GAME_REGIONS[i].mZone)));	
					
					// The 34 px top padding places the label below the flag in the same frame.
					tVert.setPadding(5, 34, 0, 0);
					tVert.setTextColor(Color.WHITE);
					tVert.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD); 
					((FrameLayout) findViewById(regionToFrame[i])).addView(tVert);
					flagsListReps.add(tVert);
					
					}
				} else{					
					
					// Views with no parent are skipped, so removing a view that is already
					// detached does nothing.
					for (ImageView ie : flagsList){						
						if(ie != null){
							FrameLayout frameLayout = (FrameLayout)ie.getParent();						
							// Only remove views that are still attached
							if(frameLayout != null){
								frameLayout.removeView(ie);								
							}
						}						
					}
					for (TextView ie : flagsListReps){						
						if(ie != null){
							FrameLayout frameLayout = (FrameLayout)ie.getParent();						
							// Only remove views that are still attached
							if(frameLayout != null){
								frameLayout.removeView(ie);								
							}
						}						
					}
					
				}
				buttonView.setEnabled(true);
				stopBlockingTouchEvents();
			}
			}

		});
				
		
	}

	protected void clearLists() {
		if (knight != null){
			
		}
		
	}
	
	
	/**
	 * The view's tag must be a numeric string; it becomes the region id passed as regionidd. This
	 * screen is finished before RegionMiniMap is started for a result.
	 */
	public void go_region(View v) {
		saveAndFinish(v);
		int tagId = Integer.parseInt((String) v.getTag());
		Intent mi = new Intent(this, RegionMiniMap.class);		
		mi.putExtra("regionidd", tagId);
		startActivityForResult(mi, Codes.Request.ACTIVITY_MINIMAP);
		
	}
	
	/**
	 * Opens RegionMiniMap with no region extra and finishes this screen.
	 */
	public void go_minimap (View v){
		Intent mi = new Intent(this, RegionMiniMap.class);	
		saveAndFinish(v);
		startActivity(mi);
	}
	
	
	private void populateData() {
		setRegion(mGame.RegionId);
	}
	
	/**
	 * The previous region's thumbnail is released before current is replaced. On the first call
	 * current is null, so nothing is recycled. Region ids divisible by 3, such as 0, 3 and 6, also
	 * request a garbage collection.
	 */
	private void setRegion(int region) {
		
		if (current != null){
			imageView.setImageBitmap(null);
			mImageManager.recycleBitmap(current.mThumbRes);
		}
		if(region % 3 == 0){
			System.gc();
		}
		current = rCat.GAME_REGIONS[region];
	}	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal = true;
		// A back press with repeat count 0 finishes the screen; held-key repeats and other keys go
		// to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			KeepMusicOn = true;
			finish();
		} else {
			retVal = super.onKeyDown(keyCode, event);
		}

		return retVal;
	}
	
	/**
	 * Both go_region and go_minimap call this, so KeepMusicOn is set before each of them leaves
	 * this screen.
	 */
	public void saveAndFinish(View v) {
		KeepMusicOn = true;
		finish();
	}
}
