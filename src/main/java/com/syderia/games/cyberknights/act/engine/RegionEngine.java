/*
 * Runs the region screen: it builds the tile map for the player's saved region, switches between
 * an exploration surface view and a combat surface view, and keeps the heads-up display in step
 * with the saved game. The display covers date, money, XP, health and mind monitors, heat,
 * reputation, exhaustion, the micro-map and the warning icon. Story blocks attached to the region
 * are checked whenever a map is built; they either run at once or are handed to the map as zone
 * triggers, and their events open shop, encounter or combat flows. Every child screen comes back
 * through onActivityResult, which reloads the game, finishes the pending block, settles jobs after
 * fights and then rebuilds the exploration map or enters combat. activeBlock and mCurrentJobModel
 * carry a block or job across one activity round trip, and cellMapView is replaced on each
 * rebuild, after which unpauseRunner is posted so the surface view resumes.
 */
package com.syderia.games.cyberknights.act.engine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.Help;
import com.syderia.games.cyberknights.act.Options;
import com.syderia.games.cyberknights.act.combat.GameOver;
import com.syderia.games.cyberknights.act.combat.Loss;
import com.syderia.games.cyberknights.act.map.RegionMapWidget;
import com.syderia.games.cyberknights.act.map.RegionMiniMap;
import com.syderia.games.cyberknights.act.screen.EncounterMediator;
import com.syderia.games.cyberknights.act.screen.ShopScreen;
import com.syderia.games.cyberknights.act.status.StatusComputer;
import com.syderia.games.cyberknights.act.status.StatusEmpire_Single;
import com.syderia.games.cyberknights.act.status.StatusEquipment;
import com.syderia.games.cyberknights.act.status.StatusMain;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.catalog.NewBostonTileSetCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.AmmoModel;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.RegionMetadataModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.model.block.event.EncounterEvent;
import com.syderia.games.cyberknights.model.job.AbstractJobHub;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.MusicManager;
import com.syderia.games.cyberknights.view.CyberKnightSurfaceView;
import com.syderia.games.cyberknights.view.RegionSurfaceView;
import com.syderia.games.cyberknights.view.RegionSurfaceView_Combat;
import com.syderia.games.scrollmap.IScrollMap;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.model.block.event.BattleEvent;
import com.syderia.games.storyteller.model.block.event.DialogEvent;
import com.syderia.games.storyteller.model.block.event.DialogRandomizedEvent;
import com.syderia.games.storyteller.model.block.event.ShopEvent;
import com.syderia.games.storyteller.model.block.event.WalkiEvent;
import com.syderia.games.storyteller.model.block.trigger.CitizenTrigger;
import com.syderia.games.storyteller.model.block.trigger.RegionTrigger;
import com.syderia.games.storyteller.model.block.trigger.RegionZoneTrigger;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.ImageManager;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.viewmodel.RegionViewModel;

import java.util.ArrayList;

public class RegionEngine extends GameActivity implements IScrollMap {

	/**
	 * Both sizing values are static, so the values chosen for the screen density in onCreate are
	 * shared by every instance and by any code that reads them through the class.
	 */
	public static int maxTileSize = 64;
	public static int tileSizeSkip = 1;
	
	// suffixes for thousands, millions, billions, trillions
	private static char[] moneySuffixes = new char[] { 'k', 'm', 'b', 't' };
	/**
	 * Holds the map surface view and, when enabled, the on-screen d-pad; both map builders clear
	 * it with removeAllViews and refill it.
	 */
	private ViewGroup viewGroup;
	private ImageView img_flag;
	private TextView txt_date;
	private LinearLayout txt_rep;
	private LinearLayout txt_heat;
	private LinearLayout txt_exhaust;

	/**
	 * Catalog entries for the region in mGame.RegionId. They are reassigned by startMap,
	 * populateTurn and onActivityResult whenever the region may have changed, and supply the
	 * region name, zone flag and d-pad shortcut coordinates.
	 */
	private RegionModel current;
	private RegionMetadataModel metaCurrent;

	/**
	 * Six rows of the micro-map; drawMicroMap puts zero-based regions 6k to 6k+5 into row k, and
	 * the two-region maps use only the first row.
	 */
	private LinearLayout map1;
	private LinearLayout map2;
	private LinearLayout map3;
	private LinearLayout map4;
	private LinearLayout map5;
	private LinearLayout map6;
	
	private TextView	txt_map_credits;
	private TextView	txt_map_xp;
	private TextView	txt_map_ap;
	private ImageView	creditSymbol;

	/**
	 * Tap area for the full mini-map; readyRegionCellMapCombat disables it and the combat HUD
	 * hides it.
	 */
	private LinearLayout minimap_clicker;
	
	/**
	 * Tile model of the current region, rebuilt in startMap. refreshRegionZoneBlocks only swaps
	 * its triggers, and the edge moves read its width, height and elevations.
	 */
	private RegionViewModel map;
	View	dpad;
	/**
	 * Records whether dpad has been added to viewGroup, so onResume neither adds a second copy nor
	 * removes one that was never added.
	 */
	private boolean dpadOnScreen = false;
	/**
	 * Exploration uses a RegionSurfaceView and combat a RegionSurfaceView_Combat. The map builders
	 * replace the object rather than reuse it, and many handlers test its runtime type to tell the
	 * two modes apart.
	 */
	private CyberKnightSurfaceView cellMapView = null;
	
	private Button	combat_btn_attack;
	private Button	combat_btn_move;
	private Button	combat_btn_delay;
	private Button	combat_btn_reload;
	private Button	combat_btn_item;
	private Button	combat_btn_hold;
	private Button	combat_btn_finish;
	private Button	combat_btn_abort;
	private Button	combat_btn_switch;
	private Button	combat_btn_abort_attack;
	
	/**
	 * Block whose event is running in a child screen. When that screen returns, its postcondition
	 * runs once and the field is cleared, so a later return cannot run it again.
	 */
	private BlockModel activeBlock = null;
	/**
	 * Job tied to the fight in progress. It is set when a shop asks for combat, read when the
	 * fight ends to settle, fail or chain the job, and then cleared.
	 */
	private JobModel mCurrentJobModel;
	
	/**
	 * Destination picked in the region map widget under request 31. onResume applies it only when
	 * both coordinates are above zero, then resets all three fields.
	 */
	private boolean movementRequest=false;
	private int movementRequestX=0;
	private int movementRequestY=0;
	private ImageButton map_btn_go;
	private ImageView map_btn_zoom;
	
	private LinearLayout	physicalMonitorContainer;
	private LinearLayout	mentalMonitorContainer;
	private LinearLayout	credits_container;
	
	// keeps retrying until the surface view is unpaused
	Runnable	unpauseRunner = new Runnable() {
		// Reposts itself every 333 ms for as long as unpauseSurfaceView reports failure, so each
		// caller posts it only once after a rebuild, dialog or menu.
		public void run() {
			if (! cellMapView.unpauseSurfaceView() )
    			mHandler.postDelayed(unpauseRunner, 333);
		}
	};
	
	
	private LinearLayout zone_chars;
	private LinearLayout zone_container;

	/**
	 * Second image cache used during combat. startMap recycles its bitmaps and replaces it with an
	 * empty one when the exploration map is rebuilt.
	 */
	private ImageManager mImageManagerCombat;
	/**
	 * False while the options menu is open and no item has been chosen, so onOptionsMenuClosed
	 * knows it must restart the unpause loop itself.
	 */
	private boolean menuItemResolved = true;
	
	// last HP / MP drawn on the monitors
	int dispMP = 0;
	/**
	 * Both start at zero, so a character whose HP and MP are both zero skips the first monitor
	 * draw.
	 */
	int dispHP = 0;
	
    /**
     * Lays out the screen, sizes the tile slider for the screen density, wires every button and
     * finally builds the exploration map for the saved region. startMap must come last because the
     * HUD fields it draws into are looked up above it.
     */
    @Override
	public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
        
		// Window features must be requested before setContentView; Android throws if this is
		// called after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.map_regionmap);
		viewGroup = (ViewGroup) findViewById(R.id.mapLayout);
		
		
		zone_chars = (LinearLayout) this.findViewById(R.id.zone_chars);
        zone_container = (LinearLayout) this.findViewById(R.id.zone_chars_container);
       
        bindImageButton();		
               
		((ImageButton)findViewById(R.id.button_eq))
			.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent mi = new Intent(RegionEngine.this, StatusEquipment.class);
					// Clearing the character makes onResume reload it through connectGame, so
					// changes made in the equipment screen are picked up on return.
					mCharacter = null;
					KeepMusicOn = true;
					startActivity(mi);
				}
			});

        // slider based tile sizing
		final SeekBar bar = (SeekBar) findViewById(R.id.seekBar1);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Each density bucket sets the slider range, its start, the largest tile size and the skip
		// step. For example, XHDPI gives a slider from 0 to 10 starting at 6, which
		// onStopTrackingTouch turns into cells of (6+2)*8 = 64 pixels.
		if( metrics.densityDpi == DisplayMetrics.DENSITY_HIGH || metrics.densityDpi == DisplayMetrics.DENSITY_TV ) {
			// fix at 6 max and at 6 initial
			GameLogger.PerformLog("HDPI");
			bar.setMax(6);
			bar.setProgress(6);
			maxTileSize = 64;
			tileSizeSkip = 1;
		}
		else if( metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH ) {
			// 10 max and 6 initial
			GameLogger.PerformLog("XHDPI");
			bar.setMax(10);
			bar.setProgress(6);
			maxTileSize = 96;
			tileSizeSkip = 2;
		}
		else if( metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH ) {
			// 14 max and 6 initial
			GameLogger.PerformLog("XXHDPI");
			bar.setMax(14);
			bar.setProgress(6);
			maxTileSize = 128;
			tileSizeSkip = 4;
		}
		else if( metrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH ) {
			// 20 max and 12 initial
			GameLogger.PerformLog("XXXHDPI");
			bar.setMax(20);
			bar.setProgress(12);
			maxTileSize = 192;
			tileSizeSkip = 6;
		}		
		else if(metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM ) {
			// 6 max and 4 initial
			GameLogger.PerformLog("MDPI");
			bar.setMax(6);
			bar.setProgress(4);
			maxTileSize = 64;
			tileSizeSkip = 16;
		}
		
		else if(metrics.densityDpi == DisplayMetrics.DENSITY_LOW ) {
			// 6 max and 4 initial
			GameLogger.PerformLog("LDPI");
			bar.setMax(6);
			bar.setProgress(4);
			maxTileSize = 64;
			tileSizeSkip = 16;
		}
		
		else {
			GameLogger.PerformLog("UNKNOWN DPI!");
			
			bar.setMax(6);
			bar.setProgress(6);
			maxTileSize = 64;
			tileSizeSkip = 16;
		}
		bar.setSecondaryProgress(0);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}
			
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			// Cell size comes from the slider as (progress+2)*8, so progress 6 gives 64-pixel
			// cells and a 60-cell side of 3840 pixels.
			public void onStopTrackingTouch(SeekBar seekBar) {
				GameLogger.PerformLog("SEEK: " + seekBar.getProgress());
				cellMapView.cellWidth=(seekBar.getProgress()+2)*8;
				cellMapView.cellHeight=(seekBar.getProgress()+2)*8;
				
				int currHeight = cellMapView.cellHeight*60;
				int currWidth = cellMapView.cellWidth*60;
				
				// grow the cells until the 60x60 map covers the whole view
				int i = 0;
				// Each pass adds one more 8-pixel step on top of the bar's current progress and
				// then writes the pass counter back into the bar, so the next pass reads that
				// counter as its progress.
				while(currHeight < cellMapView.getHeight() || currWidth < cellMapView.getWidth() ) {
					i++;
					cellMapView.cellWidth=(seekBar.getProgress()+2+i)*8;
					cellMapView.cellHeight=(seekBar.getProgress()+2+i)*8;
					
					 currHeight = cellMapView.cellHeight*60;
					 currWidth = cellMapView.cellWidth*60;
					 seekBar.setProgress(i);
				}

				// Re-centering and a forced redraw are needed because the cell size changed
				// underneath the view.
				cellMapView.CenterMap();
				cellMapView.ForceDraw();
			}

		});


		
		((ImageButton)findViewById(R.id.button_computer))
			.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					Intent mi = new Intent(RegionEngine.this, StatusComputer.class);
					KeepMusicOn = true;
					startActivity(mi);
				}
			});
			
		map_btn_go = (ImageButton)findViewById(R.id.button_go);
		map_btn_go.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Only the exploration view reacts; readyRegionCellMapCombat hides this button
				// during combat.
				if(cellMapView instanceof RegionSurfaceView) {
					// A false return means no movement was resumed. In that case a citizen in the
					// cell directly above the player has its block run; otherwise the region map
					// widget opens under request 31, so a chosen destination comes back as
					// NAVI_REQUIRED. If movement did resume, only the HUD is refreshed so the
					// button and d-pad reflect the walking state.
					if(! ((RegionSurfaceView)cellMapView).onResumeReadyMove() ) {
						if( cellMapView.mapSprites.GetCitizenForCell(cellMapView.mSprite.X, cellMapView.mSprite.Y-1) > 0) {
							
							((RegionSurfaceView)cellMapView).runBlockAtXY(cellMapView.mSprite.X, cellMapView.mSprite.Y-1);
						}
						else {
							Intent mi = new Intent(RegionEngine.this, RegionMapWidget.class);
							KeepMusicOn = true;
							startActivityForResult(mi, 31);
						}
					}
					else 
						updateHUD(false);
				}
			}
		});
		// A long press skips the citizen check and always opens the region map widget.
		map_btn_go.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				Intent mi = new Intent(RegionEngine.this, RegionMapWidget.class);
				KeepMusicOn = true;
				startActivityForResult(mi, 31);
				return true;
			}
		});
		
		
		map_btn_zoom = (ImageButton)findViewById(R.id.imageView3);
		map_btn_zoom.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if(cellMapView instanceof RegionSurfaceView) {
					// While the player walks, following is switched back on so the camera keeps
					// tracking after the manual re-center.
					if(((RegionSurfaceView)cellMapView).isWalking )
						((RegionSurfaceView)cellMapView).isFollowing = true;
				}
				cellMapView.CenterMap();
				cellMapView.ForceDraw();
			}
		});
		txt_date = (TextView) findViewById(R.id.txt_map_date);
		creditSymbol = (ImageView) findViewById(R.id.imageView1);
		txt_heat = (LinearLayout) findViewById(R.id.linearLayout1);
		txt_rep = (LinearLayout) findViewById(R.id.linearLayout2);
		txt_exhaust = (LinearLayout) findViewById(R.id.hud_wrapper_exhaust);
		img_flag = (ImageView) findViewById(R.id.imageView2);
		
		txt_map_ap = (TextView) findViewById(R.id.txt_map_ap);
		txt_map_credits = (TextView) findViewById(R.id.txt_map_credits);
		txt_map_xp = (TextView) findViewById(R.id.txt_map_xp);
		
		physicalMonitorContainer = (LinearLayout) findViewById(R.id.phy_mon);
		mentalMonitorContainer = (LinearLayout) findViewById(R.id.mind_mon);
		credits_container = (LinearLayout) findViewById(R.id.txt_map_credits_container);
		
		map1 = (LinearLayout) findViewById(R.id.map_row1);
		map2 = (LinearLayout) findViewById(R.id.map_row2);
		map3 = (LinearLayout) findViewById(R.id.map_row3);
		map4 = (LinearLayout) findViewById(R.id.map_row4);
		map5 = (LinearLayout) findViewById(R.id.map_row5);
		map6 = (LinearLayout) findViewById(R.id.map_row6);
		
		minimap_clicker = (LinearLayout)findViewById(R.id.minimap_clicker);
		
		combat_btn_attack = (Button)findViewById(R.id.combat_btn_attack);
		combat_btn_move = (Button)findViewById(R.id.combat_btn_move);
		combat_btn_delay = (Button)findViewById(R.id.combat_btn_delay);
		combat_btn_reload = (Button)findViewById(R.id.combat_btn_reload);
		combat_btn_item = (Button)findViewById(R.id.combat_btn_item);
		combat_btn_hold = (Button)findViewById(R.id.combat_btn_hold);
		combat_btn_finish = (Button)findViewById(R.id.combat_btn_finish);
		combat_btn_abort = (Button)findViewById(R.id.combat_btn_abort);
		combat_btn_abort_attack = (Button)findViewById(R.id.combat_btn_abort_attack);
		combat_btn_switch = (Button)findViewById(R.id.combat_btn_switch);
		
		// The combat buttons only raise flags on the current surface view; none of these handlers
		// changes game state here, and updateHUD decides which of them are visible.
		combat_btn_move.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cellMapView.ready_flag_playerTurn_Move = true;
			}
		});
		
		combat_btn_abort.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cellMapView.abort_flag_playerTurn_Move = true;
			}
		});
		
		combat_btn_delay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cellMapView.ready_flag_playerTurn_Delay = true;
			}
		});
		
		combat_btn_hold.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cellMapView.ready_flag_playerTurn_Escape = true;
			}
		});
		
		
		combat_btn_attack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cellMapView.ready_flag_playerTurn_Attack = true;
			}
		});
		
		combat_btn_item.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cellMapView.ready_flag_playerTurn_Item = true;
			}
		});
		
		combat_btn_finish.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cellMapView.commit_flag_playerTurn_Move = true;
			}
		});
		
		combat_btn_reload.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cellMapView.ready_flag_playerTurn_Reload = true;
			}
		});
		
		combat_btn_switch.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cellMapView.ready_flag_playerTurn_Switch = true;
			}
		});
		
		combat_btn_abort_attack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cellMapView.abort_flag_playerTurn_Attack = true;
			}
		});
		
		// Builds the exploration map for the saved region with no entry direction.
		startMap(Codes.Directions.NONE);
    }
    

    // bind to any party member
protected void bindImageButton() {		
       
    	((ImageView)findViewById(R.id.map_status_img_btn))
		.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// With more than one character able to fight, the status portrait opens the team
				// picker; with one, it opens the status screen directly. The database is connected
				// first if no adapter exists yet. populateTeam rebinds this listener, and
				// close_zone and each picker choice call bindImageButton to restore it.
				if(mDbGameAdapter == null)
					connectDatabase();
				
				// if multiple party members
				if(mDbGameAdapter.count_CharactersForCombat() > 1) {
					populateTeam();
					zone_container.setVisibility(View.VISIBLE);
				}
				else {
					Intent mi = new Intent(RegionEngine.this, StatusMain.class);
					mCharacter = null;
					KeepMusicOn = true;
					startActivity(mi);
				}
			}
		});
	
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GameLogger.PerformLog("onActivityResult " 
				+ this.getClass().toString() + " res: " + resultCode + " req " + requestCode);
		connectGame();
		connectPreferences();
		mGame.DEBUG();

		current = rCat.GAME_REGIONS[mGame.RegionId];
		metaCurrent = rCat.REGION_METADATA[mGame.RegionId];
		
		// Hands the reloaded adapter and game object to the surface view before any branch uses
		// it.
		cellMapView.connectDatabase(mDbGameAdapter, mGame);

		// Request 3 with RESULT_OK only finishes the pending block's postcondition.
		if(requestCode == 3 && resultCode == RESULT_OK) {
			if (activeBlock != null) {
				activeBlock.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), activeBlock.Id, mBlocks, new RegionCatalog());
				activeBlock = null;
			}
		}
		
		// Shop Block has been processed
		else if(requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN && resultCode == RESULT_OK) {
			if (activeBlock != null) {
				activeBlock.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), activeBlock.Id, mBlocks, new RegionCatalog());
				activeBlock = null;
			}
			// After a shop closes normally, the HUD and zone triggers are refreshed so that money
			// and zone blocks reflect the visit and the block's postcondition.
			updateHUD(false);
			refreshRegionZoneBlocks();
		}
		
		// shop asks for an encounter with the given job
		else if(requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN && resultCode == Codes.Result.ENCOUNTER_REQUIRED) {
			// The job arrives serialized under "jmod" and is forwarded to the encounter screen.
			// The field is cleared right after the launch, and any exception during the launch is
			// ignored, with the job dropped all the same.
			mCurrentJobModel = (JobModel) data.getExtras().getSerializable("jmod");
						
			try {
				KeepMusicOn = true;
	        	Intent intent = new Intent(this, EncounterMediator.class);
				intent.putExtra("jmod", mCurrentJobModel);
				startActivityForResult(intent, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
			}
			catch(Exception e) {}
			mCurrentJobModel = null;
		}
		
		// shop starts a job fight
		else if (requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN && resultCode == Codes.Result.COMBAT_REQUIRED) {
			mCurrentJobModel = (JobModel) data.getExtras().getSerializable("jmod");
			
			// For the five target-style jobs a boss id is chosen: regions 43 and 44 always get 27;
			// elsewhere nextInt(4) gives 27, 46, 47 or 48 for 1, 2, 3 and 0. Deal and threat jobs
			// drop the job model, so their fight ends without any job handling.
			if( mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE
					|| mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE
					|| mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_KIDNAP_AND_ESCORT
					|| mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATETOSTEAL
					|| mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE) {

				if( mGame.RegionId == 43 || mGame.RegionId == 44)
					mGame.bossMonsterId = 27;
				else {
					int randomBoss = MathUtil.RND.nextInt(4);
					if( randomBoss == 1 )
						mGame.bossMonsterId = 27;
					else if( randomBoss == 2 )
						mGame.bossMonsterId = 46;
					else if( randomBoss == 3 )
						mGame.bossMonsterId = 47;
					else		
						mGame.bossMonsterId = 48;
				}
			}
			else if( mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_DEAL || mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_THREAT )
				mCurrentJobModel = null;
				
			// The shop block's postcondition runs before the combat view is built; the job stays
			// in mCurrentJobModel until the fight returns.
			if (activeBlock != null) {
				activeBlock.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), activeBlock.Id, mBlocks, new RegionCatalog());
				activeBlock = null;
			}
			readyRegionCellMapCombat(Codes.Directions.NONE);			
		}
		
		// Combat Block has been processed
		else if(requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN && resultCode == Codes.Result.BLOCK_COMBAT_REQUIRED) {
			// The shop's own block is closed first. Then the battle block named by the "bmodid"
			// extra becomes activeBlock, and its event id becomes the pending battle; its
			// postcondition runs on the victory return. A missing extra (0) starts combat with
			// whatever pendingBattleId already holds.
			if (activeBlock != null) {
				activeBlock.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), activeBlock.Id, mBlocks, new RegionCatalog());
				activeBlock = null;
			}
			int battle_block_id = data.getExtras().getInt("bmodid", 0);
			if(battle_block_id > 0) {
				activeBlock = mBlocks.getBlockModel(battle_block_id);
				mGame.pendingBattleId = activeBlock.mEvent.Id;
			}
			updateHUD(false);

			readyRegionCellMapCombat(Codes.Directions.NONE);
		}
		
		else if(requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN && resultCode == 8) {
			
			// Result 8 from the shop reloads the current region from scratch: populateTurn saves
			// the zone and startMap rebuilds the map.
			populateTurn(mGame.RegionId);
			startMap(Codes.Directions.NONE);
		}

		// return from the empire screen
		else if(requestCode == Codes.Request.ACTIVITY_SCREEN_STATUS) {
			// Returning from the empire screen only reloads the game and redraws the HUD.
			connectGame();
			updateHUD(false);
		}
		
		else if( requestCode == Codes.Request.ACTIVITY_ATTACK_SCREEN && resultCode == Codes.Result.TARGET_KILLED_BOSS ) {
			
			// The combat view handles the kill first. An assassination then completes through its
			// job type and grants team XP unless the team is exhausted. Capture, kidnap and
			// interrogation jobs fail, with a message that the target was killed, and their job
			// row is deleted.
			cellMapView.viewProcessActivityResult(requestCode, resultCode, data);
		
			if(mCurrentJobModel != null && mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE) {
				AbstractJobType mJobType = JobFactory.getJobType(mCurrentJobModel.JobType);
				mJobType.workJob(null, mDbGameAdapter, mCurrentJobModel, mGame);
				connectGame();
				
				if( ! mWorldState.Exhausted )
					grantTeamXP();
							
				mCurrentJobModel = null;
				Toaster.showBasicToast(this, "Assassination successful -- the target is down.", mPrefs);				
			}
			else if(mCurrentJobModel != null && (mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE || mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_KIDNAP_AND_ESCORT || mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE)) {
				Toaster.showBasicToast(this, "Mission Failed -- the target was killed.", mPrefs);	
				
				mDbGameAdapter.deleteJob(mCurrentJobModel.Id);
				connectGame();
				mCurrentJobModel = null;
			}	
		}
		
		else if( requestCode == Codes.Request.ACTIVITY_ATTACK_SCREEN && resultCode == Codes.Result.TARGET_DOWN_BOSS ) {
			
			// A downed boss only shows a reminder for capture-style and steal jobs, which are
			// settled on the victory return. An assassination is completed here, just as it is for
			// a kill.
			cellMapView.viewProcessActivityResult(requestCode, resultCode, data);
			
			if(mCurrentJobModel != null && (mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE || mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_KIDNAP_AND_ESCORT || mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE) )
				Toaster.showBasicToast(this, "Target is down -- clean up the guards!", mPrefs);	
			else if(mCurrentJobModel != null && mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATETOSTEAL)
				Toaster.showBasicToast(this, "Target is down -- take out the guards before retrieving the case!", mPrefs);	
			else if(mCurrentJobModel != null && mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATE) {
				AbstractJobType mJobType = JobFactory.getJobType(mCurrentJobModel.JobType);
				mJobType.workJob(null, mDbGameAdapter, mCurrentJobModel, mGame);
				connectGame();
				
				if( ! mWorldState.Exhausted )
					grantTeamXP();
							
				mCurrentJobModel = null;
				Toaster.showBasicToast(this, "Assassination successful -- the target is down.", mPrefs);				
			}
		}
		
		else if( requestCode == Codes.Request.ACTIVITY_ATTACK_SCREEN ) {
			// Any other attack result, and the combat status, defend and roster screens, are
			// passed to the combat view unchanged.
			cellMapView.viewProcessActivityResult(requestCode, resultCode, data);
		}
		
		else if(requestCode == Codes.Request.ACTIVITY_COMBAT_STATUS) {
			cellMapView.viewProcessActivityResult(requestCode, resultCode, data);
		}
		
		else if(requestCode == Codes.Request.ACTIVITY_DEFEND_SCREEN) {
			cellMapView.viewProcessActivityResult(requestCode, resultCode, data);
		}
		
		else if(requestCode == Codes.Request.ACTIVITY_COMBAT_ROSTER) {
			cellMapView.viewProcessActivityResult(requestCode, resultCode, data);
		}
		
		else if(requestCode == Codes.Request.ACTIVITY_COMBAT_VICTORY) {
			// On victory the clips go back to the ammo pool first. Any job is then worked through
			// its job type and the game reloaded, before its type-specific reward and message.
			unloadWeapons();
			
			if(mCurrentJobModel != null) {
				
				AbstractJobType mJobType = JobFactory.getJobType(mCurrentJobModel.JobType);
				mJobType.workJob(null, mDbGameAdapter, mCurrentJobModel, mGame);
				connectGame();
				
				if(mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_ASSASSINATETOSTEAL) {				
					if( ! mWorldState.Exhausted )
						grantTeamXP();
					
					Toaster.showBasicToast(this, "Smuggler's case recovered - time to return it to my employer.", mPrefs);
				}
				else if(mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE) {
					if( ! mWorldState.Exhausted )
						grantTeamXP();
					
					Toaster.showBasicToast(this, "Capture mission successful.  The target and all guards are down!", mPrefs);
				}
				else if(mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_KIDNAP_AND_ESCORT) {
					if( ! mWorldState.Exhausted )
						grantTeamXP();
					
					Toaster.showBasicToast(this, "Kidnap mission successful.  Now escort the target back to your Connector.", mPrefs);
					
					ShopCatalog sCat = new ShopCatalog();
		
					// Kidnap chains an escort job. Pay is 42 per unit of grid distance, plus 27
					// per negotiate point and 16 per intimidate point: distance 3, negotiate 2 and
					// intimidate 1 give 126 + 54 + 16 = 196, which is then added to the original
					// payment.
					double distance = MathUtil.calculate36grid(sCat.GAME_SHOPS[mCurrentJobModel.ShopId_Start].RegionId, sCat.GAME_SHOPS[mCurrentJobModel.ShopId_End].RegionId);
			
					int Payment = (int)(42.0 * distance + mCharacter.negotiate * 27 + mCharacter.intimidate * 16);
					
					// A start shop of 0 becomes shop 2 before the new job is created; the distance
					// above was already measured with the original value.
					if(mCurrentJobModel.ShopId_Start == 0)
						mCurrentJobModel.ShopId_Start = 2;
					
					JobFactory.getJobType(Codes.JobTypes.CONTRACT_TYPE_ESCORT_AFTER_KIDNAP);
					// Heat rises by the finished job type's heat add for the current hostility
					// index, and the new absolute heat is saved.
					mWorldState.changeHeat(mJobType.getHeatAdd(mWorldState.HostilityIndex));
					mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);					
					
					// escort job for the captive
					AbstractJobHub ajh = JobFactory.getJobHub(Codes.JobHubTypes.JOB_HUB_PACKAGE);
					ajh.init(mDbGameAdapter, null, isElite());
					
					int charId;
					switch(mGame.bossMonsterId) {
						case 27: charId = 21; break;
						case 46: charId = 23; break;
						case 47: charId = 22; break;
						case 48: charId = 24; break;
						default: charId = 21; break;
					}
					
					ajh.getTeamModel().addMark(mCurrentJobModel.LastTurn, charId);			
					
					// The escort job passes the old destination shop before the old start shop,
					// swapping their order, and gets a turn value of Turn plus a random number
					// below JOB_DURATION_SHORT plus 120.
					mDbGameAdapter.createJob(mCurrentJobModel.EmpireId, 
						mCurrentJobModel.HostileEmpireId, 
						Codes.JobTypes.CONTRACT_TYPE_ESCORT_AFTER_KIDNAP, 
						Codes.JobTypes.CONTRACT_ACTION_SHOP, 
						Payment+mCurrentJobModel.Payment, 
						charId, 
						mCurrentJobModel.ShopId_End, 
						mCurrentJobModel.ShopId_Start, 
						mGame.Turn + MathUtil.RND.nextInt(Codes.Constants.JOB_DURATION_SHORT) + 120,
						0);
				}
				else if(mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE) {
					if( ! mWorldState.Exhausted )
						grantTeamXP();
					
					Toaster.showBasicToast(this, "Kidnap mission successful.  Now escort your captive to one of your Safehouses.", mPrefs);
					
					// Interrogation targets the first safehouse row (its second column holds the
					// shop id); with no safehouse, shop 2 is used. The new job also carries the
					// original job's contact id.
					Cursor safehouseCursor = mDbGameAdapter.readSafehouse();
					safehouseCursor.moveToFirst();
					if(! safehouseCursor.isAfterLast()) {
						if(! safehouseCursor.isAfterLast())
							mCurrentJobModel.ShopId_Start = safehouseCursor.getInt(1);
					}
					else
						mCurrentJobModel.ShopId_Start = 2;
					safehouseCursor.close();
					
					ShopCatalog sCat = new ShopCatalog();
		
					double distance = MathUtil.calculate36grid(sCat.GAME_SHOPS[mCurrentJobModel.ShopId_Start].RegionId, sCat.GAME_SHOPS[mCurrentJobModel.ShopId_End].RegionId);
			
					int Payment = (int)(42.0 * distance + mCharacter.negotiate * 27 + mCharacter.intimidate * 16);
					
					if(mCurrentJobModel.ShopId_Start == 0)
						mCurrentJobModel.ShopId_Start = 2;
					
					JobFactory.getJobType(Codes.JobTypes.CONTRACT_TYPE_ESCORT_TO_INTERROGATE);
					mWorldState.changeHeat(mJobType.getHeatAdd(mWorldState.HostilityIndex));
					mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
					
					AbstractJobHub ajh = JobFactory.getJobHub(Codes.JobHubTypes.JOB_HUB_PACKAGE);
					ajh.init(mDbGameAdapter, null, isElite());
					
					int charId;
					switch(mGame.bossMonsterId) {
						case 27: charId = 21; break;
						case 46: charId = 23; break;
						case 47: charId = 22; break;
						case 48: charId = 24; break;
						default: charId = 21; break;
					}
					
					ajh.getTeamModel().addMark(mCurrentJobModel.LastTurn, charId);								
					
					mDbGameAdapter.createJob(mCurrentJobModel.EmpireId, 
						mCurrentJobModel.HostileEmpireId, 
						Codes.JobTypes.CONTRACT_TYPE_ESCORT_TO_INTERROGATE, 
						Codes.JobTypes.CONTRACT_ACTION_SAFEHOUSE, 
						Payment+mCurrentJobModel.Payment, 
						charId, 
						mCurrentJobModel.ShopId_End, 
						mCurrentJobModel.ShopId_Start, 
						mGame.Turn + MathUtil.RND.nextInt(Codes.Constants.JOB_DURATION_SHORT) + 120,
						mCurrentJobModel.ContactId);
				}
				else if(mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_RAID) {
					if( ! mWorldState.Exhausted )
						grantTeamXP();
					
					Toaster.showBasicToast(this, "Raid mission successful - the targets are neutralized!", mPrefs);
				}
				else if(mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_PLANT) {
					// A plant job reports failure even on victory, and job types not listed get a
					// generic completion message.
					Toaster.showBasicToast(this, "Plant mission failed.", mPrefs);
				}
				else
					Toaster.showBasicToast(this, "Job Completed.", mPrefs);
				
				mCurrentJobModel = null;
			}
			
			// Any pending block is closed after the job is handled, and the map is rebuilt from
			// the saved game because combat replaced the exploration view.
			if (activeBlock != null) {
				activeBlock.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), activeBlock.Id, mBlocks, new RegionCatalog());
				activeBlock = null;
			}
			
			refreshRegionZoneBlocks();
	        updateHUD(false);
	        startMap(Codes.Directions.NONE);
		} 
		
		else if(requestCode == Codes.Request.ACTIVITY_COMBAT_ESCAPE) {
			// On escape the clips are emptied as on victory, any job is deleted as failed, and the
			// exploration map is rebuilt. No block postcondition runs here, and activeBlock is
			// left as it is.
			unloadWeapons();
			
			if(mCurrentJobModel != null) {
				mDbGameAdapter.deleteJob(mCurrentJobModel.Id);
				connectGame();
				if(mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_CAPTURE) {
					Toaster.showBasicToast(this, "Capture attempt failed.  The target and all guards must be down.", mPrefs);
				}
				else if(mCurrentJobModel.JobType == Codes.JobTypes.CONTRACT_TYPE_PLANT) {
					Toaster.showBasicToast(this, "Plant mission failed.", mPrefs);
				}
				else
					Toaster.showBasicToast(this, "Job Failed.", mPrefs);
				mCurrentJobModel = null;
			}
			
			refreshRegionZoneBlocks();
			
			startMap(Codes.Directions.NONE);
		}
		

		
		else if(requestCode == Codes.Request.ACTIVITY_SCREEN_ENCOUNTER && resultCode == Codes.Result.COMBAT_REQUIRED) {
			// The EncounterResultModel under "encResult" may name a battle to fight. A job success
			// clears the job, so the fight that follows carries no job.
			Bundle extras = data.getExtras();
			if (extras != null) {
				EncounterResultModel result = (EncounterResultModel) extras.getSerializable("encResult");
				if (result != null && result.battleId != 0)
					mGame.pendingBattleId = result.battleId;
				if (result != null && result.jobResult == Codes.JobEncounterResults.JOB_SUCCESS )
					mCurrentJobModel = null;
			}

			updateHUD(false);
			readyRegionCellMapCombat(Codes.Directions.NONE);
		}	
		else if(requestCode == Codes.Request.ACTIVITY_SCREEN_ENCOUNTER && resultCode == RESULT_OK) {
			updateHUD(false);			
			// After a plain encounter, the surface view only sees the result when resume-move is
			// not disabled in preferences.
			if( ! mPrefs.getBoolean("disable_resume_move", false))
				cellMapView.viewProcessActivityResult(requestCode, resultCode, data);
		}	
		
		// return from the Loss screen
		else if(requestCode == Codes.Request.ACTIVITY_COMBAT_LOSS) {
			// Every job with a contact is failed, which deletes it and lowers reputation. The
			// party then moves to the region's death coordinates with 440 turns added, and HP or
			// MP at zero or below is raised to 3, so the next onResume does not open the Loss
			// screen again.
			Cursor mCursor = mDbGameAdapter.readAllJobs();
			
			if (! mCursor.isAfterLast()) {
				mCursor.moveToFirst();
				while (! mCursor.isAfterLast()) {
					JobModel cm = new JobModel(mCursor);
					
					if( cm.ContactId != 0 )
						failJob(cm);
					
					mCursor.moveToNext();
				}
			}
			mCursor.close();
			
			RegionMetadataModel mMeta = rCat.REGION_METADATA[mGame.RegionId];
			
			mGame.TileX = mMeta.DeathRegionX;
			mGame.TileY = mMeta.DeathRegionY;
			mGame.RegionId = mMeta.DeathRegion;
			
			mDbGameAdapter.updateGameZone(mGame.RegionId, 
					mGame.TileX, 
					mGame.TileY,
					mGame.Turn + 440);
			
			if( mCharacter.HP <= 0 )
				mCharacter.HP = 3;
			if( mCharacter.MP <= 0 )
				mCharacter.MP = 3;
	
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
			
			unloadWeapons();
			
			connectGame();
			
			refreshRegionZoneBlocks();
			
			startMap(Codes.Directions.NONE);
		} 

		else if(resultCode == Codes.Result.NAVI_REQUIRED && requestCode == 31) {
			// The destination is only stored here; onResume issues the move once the surface view
			// is running again.
			movementRequest = true;
			movementRequestX = data.getIntExtra("XXxX", 0);
			movementRequestY = data.getIntExtra("YYyY", 0);
		} // END OF: INITIATE MOVEMENT -- WRITE TO VARIABLES
		
		else if(resultCode == Codes.Result.MOVE_EAST && requestCode == Codes.Request.ACTIVITY_NAVIMAP) {
			// Edge moves from the navigation map target the far cell of the sprite's row or
			// column.
			if(cellMapView instanceof RegionSurfaceView)
				((RegionSurfaceView)cellMapView).onUpdateReadyMove(map.getWidth()-1, cellMapView.mSprite.Y);
		}
		
		else if(resultCode == Codes.Result.MOVE_NORTH && requestCode == Codes.Request.ACTIVITY_NAVIMAP) {
			if(cellMapView instanceof RegionSurfaceView)
				((RegionSurfaceView)cellMapView).onUpdateReadyMove(cellMapView.mSprite.X, 0);
		}
		
		else if(resultCode == Codes.Result.MOVE_SOUTH && requestCode == Codes.Request.ACTIVITY_NAVIMAP) {
			if(cellMapView instanceof RegionSurfaceView)
				((RegionSurfaceView)cellMapView).onUpdateReadyMove(cellMapView.mSprite.X, map.getHeight()-1);
		}
		
		else if(resultCode == Codes.Result.MOVE_WEST && requestCode == Codes.Request.ACTIVITY_NAVIMAP) {
			if(cellMapView instanceof RegionSurfaceView)
				((RegionSurfaceView)cellMapView).onUpdateReadyMove(0, cellMapView.mSprite.Y);
		}
		else {
			GameLogger.PerformErrorLog(
				"Invalid Game Return Sequence -- RES / REQ alignment failure RES:" 
				+ resultCode +" REQ: " + requestCode); 
		}

    }
    
    // walk from the north edge towards the first cell at the current elevation
    public void run_north(View v) { 
    	// The scan starts at row 0 and moves down the sprite's column to the first cell at the
    	// sprite's own elevation. The sprite's cell always matches, so the scan stops there at the
    	// latest. For example, a sprite at (10, 20) with rows 0 to 4 at another elevation gets the
    	// target (10, 5).
    	if(cellMapView instanceof RegionSurfaceView) {
    	  	int i;
    	  	int maxh = map.GetElevation(cellMapView.mSprite.X, cellMapView.mSprite.Y); 
        	for(i = 0; map.GetElevation(cellMapView.mSprite.X, i) != maxh; i++) {}
    		((RegionSurfaceView)cellMapView).onUpdateReadyMove(cellMapView.mSprite.X, i);
    	}
    }
    
    /**
     * Same scan as run_north, starting at the right edge (width - 1) and moving left along the
     * sprite's row.
     */
    public void run_east(View v) { 
    	if(cellMapView instanceof RegionSurfaceView) {
    	  	int i;
    	  	int maxh = map.GetElevation(cellMapView.mSprite.X, cellMapView.mSprite.Y); 
        	for(i = map.getWidth() - 1; map.GetElevation(i, cellMapView.mSprite.Y) != maxh; i--) {}
    		((RegionSurfaceView)cellMapView).onUpdateReadyMove(i, cellMapView.mSprite.Y);
    	}
    }
    
    /**
     * Same scan, starting at the bottom row and moving up the sprite's column.
     */
    public void run_south(View v) { 
    	if(cellMapView instanceof RegionSurfaceView) {
    	  	int i;
    	  	int maxh = map.GetElevation(cellMapView.mSprite.X, cellMapView.mSprite.Y); 
        	for(i = map.getHeight() - 1; map.GetElevation(cellMapView.mSprite.X, i) != maxh; i--) {}
    		((RegionSurfaceView)cellMapView).onUpdateReadyMove(cellMapView.mSprite.X, i);
    	}
    }
    
    /**
     * Same scan, starting at column 0 and moving right along the sprite's row.
     */
    public void run_west(View v) {
    	
    	if(cellMapView instanceof RegionSurfaceView) {
    		
    	  	int i;
    	  	int maxh = map.GetElevation(cellMapView.mSprite.X, cellMapView.mSprite.Y); 
        	for(i = 0; map.GetElevation(i, cellMapView.mSprite.Y) != maxh; i++) {}
    		((RegionSurfaceView)cellMapView).onUpdateReadyMove(i, cellMapView.mSprite.Y);
    	}
    }
    
    
    /**
     * The start keeps y minus x equal to the sprite's, so it lies on the sprite's diagonal, and
     * each step adds one to both coordinates until the elevation matches; the scan ends on the
     * sprite's cell at the latest. A sprite at (7, 7) starts the scan at (0, 0).
     */
    public void run_northwest(View v) {
    	if(cellMapView instanceof RegionSurfaceView) {
    	  	int xGoal = cellMapView.mSprite.X;
    	  	int yGoal = cellMapView.mSprite.Y;
    	  	
    	  	if( xGoal > yGoal ) {
    	  		yGoal = yGoal - xGoal;
    	  		xGoal = 0;
    	  		
    	  	}
    	  	else {
    	  		xGoal = xGoal - yGoal;
    	  		yGoal = 0;
    	  	}
    	  	
        	while(map.GetElevation(xGoal, yGoal) != map.GetElevation(cellMapView.mSprite.X, cellMapView.mSprite.Y)) {
        		xGoal++;
        		yGoal++;
        	}
        	
    		((RegionSurfaceView)cellMapView).onUpdateReadyMove(xGoal, yGoal);
    	}
    }
    
    
    /**
     * The start keeps x plus y equal to the sprite's: on the top row at x = X+Y when X > Y,
     * otherwise on column 59 at y = X+Y-59. Each step moves one left and one down. A sprite at
     * (20, 10) starts the scan at (30, 0) and is reached after 10 steps.
     */
    public void run_northeast(View v) {
    	if(cellMapView instanceof RegionSurfaceView) {
    	  	int xGoal = cellMapView.mSprite.X;
    	  	int yGoal = cellMapView.mSprite.Y;
    	  	
    	  	if( xGoal > yGoal ) {
    	  		xGoal = xGoal + yGoal;
    	  		yGoal = 0;
    	  		
    	  	}
    	  	else {
    	  		yGoal = xGoal + yGoal - 59;
    	  		xGoal = 59;
    	  	}	
        	while(map.GetElevation(xGoal, yGoal) != map.GetElevation(cellMapView.mSprite.X, cellMapView.mSprite.Y)) {
        		xGoal--;
        		yGoal++;
        	}
        	
    		((RegionSurfaceView)cellMapView).onUpdateReadyMove(xGoal, yGoal);
    	}
    }
    
    /**
     * The start keeps y minus x equal to the sprite's: on column 59 when X > Y, otherwise on row
     * 59. Each step moves one left and one up. A sprite at (40, 10) gives yMod = 19, a start of
     * (59, 29), and 19 steps back to the sprite.
     */
    public void run_southeast(View v) {
    	if(cellMapView instanceof RegionSurfaceView) {
    	  	int xGoal = cellMapView.mSprite.X;
    	  	int yGoal = cellMapView.mSprite.Y;
    	  	int xMod = 0;
    	  	int yMod = 0;
    	  	
    	  	if( xGoal > yGoal ) {
    	  		yMod = 59 - xGoal;
    	  		xMod = 59;
    	  		xGoal = xMod;
    	  		yGoal = yGoal + yMod;
    	  	}
    	  	else {
    	  		xMod = 59 - yGoal;
    	  		yMod = 59;
    	  		yGoal = yMod;
    	  		xGoal = xGoal + xMod;
    	  	}
    	  	
        	while(map.GetElevation(xGoal, yGoal) != map.GetElevation(cellMapView.mSprite.X, cellMapView.mSprite.Y)) {
        		xGoal--;
        		yGoal--;
        	}
        	
    		((RegionSurfaceView)cellMapView).onUpdateReadyMove(xGoal, yGoal);
    	}
    }
    
    
    /**
     * The start keeps x plus y equal to the sprite's: on column 0 at y = X+Y when X > Y, otherwise
     * on row 59 at x = X+Y-59. Each step moves one right and one up. A sprite at (20, 10) starts
     * the scan at (0, 30) and is reached after 20 steps.
     */
    public void run_southwest(View v) {
    	if(cellMapView instanceof RegionSurfaceView) {
    	  	int xGoal = cellMapView.mSprite.X;
    	  	int yGoal = cellMapView.mSprite.Y;
    	  	
    	  	if( xGoal > yGoal ) {
    	  		yGoal = xGoal + yGoal;
    	  		xGoal = 0;
    	  	}
    	  	else {
    	  		xGoal = xGoal + yGoal - 59;
    	  		yGoal = 59;
    	  	}
    	  	
    	  	
        	while(map.GetElevation(xGoal, yGoal) != map.GetElevation(cellMapView.mSprite.X, cellMapView.mSprite.Y)) {
        		xGoal++;
        		yGoal--;
        	}
        	
    		((RegionSurfaceView)cellMapView).onUpdateReadyMove(xGoal, yGoal);
    	}

    }
    
    // delete the job and lose some reputation with its empire
    private void failJob(JobModel cm) {
    	// The rank row for the job's empire loses 0, 1 or 2 reputation at random, and its alliance
    	// and wanted values are written back unchanged.
    	mDbGameAdapter.deleteJob(cm.Id);
		Cursor rankCursor = mDbGameAdapter.readCharacterRank(cm.EmpireId);
		RankModel tmpRank = new RankModel(rankCursor);
		rankCursor.close();
		tmpRank.Rep = (tmpRank.Rep - MathUtil.RND.nextInt(3));
		
		ContactCatalog cCat = new ContactCatalog();
		if(cm.ContactId != 0) {
			ContactModel model = cCat.GAME_CONTACTS[cm.ContactId];
		}
		
		
		mDbGameAdapter.updateCharacterRank(tmpRank.Id, tmpRank.Rep, tmpRank.Alliance, tmpRank.Wanted);
    }
    
    
    /**
     * Opens the full mini-map for a result under ACTIVITY_MINIMAP.
     */
    public void click_minimap(View v) {

        KeepMusicOn = true;
		Intent mi = new Intent(RegionEngine.this, RegionMiniMap.class);
		startActivityForResult(mi, Codes.Request.ACTIVITY_MINIMAP);
    }

    
    /**
     * Rounds left in each loaded clip go back to the shared pool for their class: pistols to
     * pistol rounds, auto and light rifles to rounds, sniper rifles and shotguns to heavy rounds.
     * A weapon of any other type keeps its clip. Action points are recalculated and saved together
     * with the pools and clips.
     */
    private void unloadWeapons() {
		// Unload Weapons --
		Cursor ammoCursor = mDbGameAdapter.readGameAmmo();
		// Only the first ammo row is read.
		ammoCursor.moveToFirst();
		AmmoModel am = new AmmoModel(ammoCursor);
		ammoCursor.close();
		
		// unload any weapon
		// pistol ammo
		if(mCharacter.Weapon1_Clip > 0) {
			if(mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.PISTOLS) {
				am.Pistol_Rounds += mCharacter.Weapon1_Clip;
				mCharacter.Weapon1_Clip = 0;
			}
			// assault ammo
			else if(mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.AUTO_RIFLES ||  mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.LIGHT_RIFLES) {
				am.Rounds += mCharacter.Weapon1_Clip;
				mCharacter.Weapon1_Clip = 0;
			}
			// heavy ammo
			else if(mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.SNIPER_RIFLES || mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.SHOTGUNS) {
				am.Heavy_Rounds += mCharacter.Weapon1_Clip;
				mCharacter.Weapon1_Clip = 0;
			}
		} // end of: clip 1
		if(mCharacter.Weapon2_Clip > 0) {
			if(mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.PISTOLS) {
				am.Pistol_Rounds += mCharacter.Weapon2_Clip;
				mCharacter.Weapon2_Clip = 0;
			}
			// assault ammo
			else if(mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.AUTO_RIFLES ||  mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.LIGHT_RIFLES) {
				am.Rounds += mCharacter.Weapon2_Clip;
				mCharacter.Weapon2_Clip = 0;
			}
			// heavy ammo
			else if(mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.SNIPER_RIFLES || mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.SHOTGUNS) {
				am.Heavy_Rounds += mCharacter.Weapon2_Clip;
				mCharacter.Weapon2_Clip = 0;
			}
		} // end of: clip 2
		
		mCharacter.calculateActionPoints();
		mDbGameAdapter.updateCharacterActionPoints(mCharacter.Id, mCharacter.ActionPoints);
		
		mDbGameAdapter.updateGameAmmo(am.Pistol_Rounds, am.Rounds, am.Heavy_Rounds);
		mDbGameAdapter.updateGameAmmoClips(mCharacter.Id, mCharacter.Weapon1_Clip, mCharacter.Weapon2_Clip);
    }
	
	/**
	 * Update back-end data model and starts map activity
	 */
	@Override
	protected void onResume() {
		MusicManager.initSounds(this);
		super.onResume();
		
		
		// if there for some reason, no character, fill it with the active one
		if(mCharacter == null) {
			GameLogger.PerformErrorLog("NULL CHARACTER IN RESUME");
			connectGame();
		}
		
		
		// a status of 2 means the game is over
		if (mCharacter.Status == Codes.CharacterStatus.STATUS_GAME_OVER) {
			// The screen finishes before GameOver starts, and nothing else runs in this resume.
			this.finish();
			
			Intent mi = new Intent(RegionEngine.this, GameOver.class);
			KeepMusicOn = true;
			startActivity(mi);
		}
		else {
			
			// some player has died
			if(cellMapView instanceof RegionSurfaceView && (mCharacter.HP < 1 || mCharacter.MP < 1)) {
				
				if(mCharacter.Id == Codes.ID_OF_MAIN_CHAR) {
					Intent mi = new Intent(RegionEngine.this, Loss.class);
					KeepMusicOn = true;
					startActivityForResult(mi, Codes.Request.ACTIVITY_COMBAT_LOSS);
			
					mCharacter = null;
					return;			
				}
				else {
					Cursor statsCursor = mDbGameAdapter.readGameCharacterStats(Codes.ID_OF_MAIN_CHAR);
					// The cursor is closed on both paths, whether or not a row was found.
					if (statsCursor.moveToFirst()) {
						GameCharacterModel tCharacter = new GameCharacterModel(statsCursor);
						statsCursor.close();
						
						
						if(tCharacter.HP < 1 || tCharacter.MP < 1) {
							Intent mi = new Intent(RegionEngine.this, Loss.class);
							KeepMusicOn = true;
							startActivityForResult(mi, Codes.Request.ACTIVITY_COMBAT_LOSS);
			
							mCharacter = null;
							return;
						}
					}
					else
						statsCursor.close();
				}
			}
			
			// The view is reconnected and re-centered, then the HUD, music and d-pad are set up
			// for the mode: combat gets the combat HUD and battle music; exploration also gets the
			// warning icon, following turned on, and the d-pad synced with its preference.
			lazyLoadItems();
			cellMapView.connectDatabase(mDbGameAdapter, mGame);
	
			cellMapView.CenterMap();
			
			if(cellMapView instanceof RegionSurfaceView_Combat) {
				updateHUD(true);
				drawHeatRep(true);
				drawMicroMap(true);
				mHandler.postDelayed(musicBattleRunner, 100);
			}
			else {
		        updateHUD(false);	
		        drawMicroMap(false);
		        drawHeatRep(false);
		        drawWarningIcon();
		        mHandler.postDelayed(musicGameRunner, 100);
		        
		        ((RegionSurfaceView)cellMapView).isFollowing = true;
		        
		        // paint on screen d-pad
		        if( ! mPrefs.getBoolean("disable_onscreen_dpad", false)) {
		        	if( ! dpadOnScreen ) {
		        		dpadOnScreen = true;
		        		LayoutInflater lif = getLayoutInflater();
			        	dpad = lif.inflate(R.layout.dpad_framelayout, null);
		        		GameLogger.PerformLog("added onscreen_dpad");
		        		viewGroup.addView(dpad);
		        	}	        	
		        }
		        else {
		        	// remove it if it's on screen
		        	if( dpadOnScreen ) {
		        		viewGroup.removeView(dpad);
		        	}
		        	dpadOnScreen = false;	
		        }
		        
		        // auto restore old  movement order
		        if(movementRequest && movementRequestX > 0 && movementRequestY > 0) {
			        if(cellMapView instanceof RegionSurfaceView) {  
			        	GameLogger.PerformLog("this.cellMapView instanceof RegionSurfaceView >>> onUpdateReadyMove");
			        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(movementRequestX, movementRequestY);
			        }

			        movementRequest = false;
			        movementRequestX=0;
			        movementRequestY=0;
		        }

			}
			        
            // The first unpause after a resume waits 475 ms on API 17 and later, and 47 ms on
            // older versions.
            int	delayMillis = 47;
        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)	
        		delayMillis = 475;
            mHandler.postDelayed(unpauseRunner, delayMillis);
		}

	}
    
    /*
     * warning icon for low ammo, surveillance, rumors and exhaustion
     */
    protected void drawWarningIcon() {
		// Low ammo means fewer than 50 pistol or assault rounds, or fewer than 25 heavy rounds,
		// for the class of either weapon. The icon shows at most two conditions, in this priority:
		// followed with low ammo, low ammo with rumor, low ammo while exhausted, low ammo,
		// followed, rumor, exhausted, and otherwise the plain stack icon.
		boolean lowAmmo = false;
		boolean isFollowed = false;
		boolean isRumor = false;
    	
		Cursor ammoCursor = mDbGameAdapter.readGameAmmo();
		ammoCursor.moveToFirst();
		AmmoModel am = new AmmoModel(ammoCursor);
		ammoCursor.close();
		
		if(mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.PISTOLS) {
			if(am.Pistol_Rounds < 50)
				lowAmmo = true;
		}
		// assault ammo
		else if(mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.AUTO_RIFLES ||  mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.LIGHT_RIFLES) {
			if(am.Rounds < 50)
				lowAmmo = true;
		}
		// heavy ammo
		else if(mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.SNIPER_RIFLES || mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.SHOTGUNS) {
			if(am.Heavy_Rounds < 25)
				lowAmmo = true;
		}
		
		if(mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.PISTOLS) {
			if(am.Pistol_Rounds < 50)
				lowAmmo = true;
		}
		// assault ammo
		else if(mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.AUTO_RIFLES ||  mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.LIGHT_RIFLES) {
			if(am.Rounds < 50)
				lowAmmo = true;
		}
		// heavy ammo
		else if(mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.SNIPER_RIFLES || mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.SHOTGUNS) {
			if(am.Heavy_Rounds < 25)
				lowAmmo = true;
		}
    	
		
		// A rumor counts when the player's empire or the current region has at least one.
		if(mDbGameAdapter.count_FactionRumor(mRank.EmpireId) > 0 || mDbGameAdapter.count_RegionRumor(mGame.RegionId) > 0)
			isRumor = true;
		
		if(mRank.Followed > 0)
			isFollowed = true;
		
		if(isFollowed && lowAmmo) 
			creditSymbol.setImageBitmap(mImageManager.getBitmap(this, R.drawable.stack_ammo_followed));
		else if(lowAmmo && isRumor) 
			creditSymbol.setImageBitmap(mImageManager.getBitmap(this, R.drawable.stack_ammo_rumor));
		else if(lowAmmo && mWorldState.Exhausted) 
			creditSymbol.setImageBitmap(mImageManager.getBitmap(this, R.drawable.stack_ammo_exhausted));
		else if(lowAmmo)
			creditSymbol.setImageBitmap(mImageManager.getBitmap(this, R.drawable.stack_ammo));
		else if(isFollowed)
			creditSymbol.setImageBitmap(mImageManager.getBitmap(this, R.drawable.stack_followed));
		else if(isRumor) 
			creditSymbol.setImageBitmap(mImageManager.getBitmap(this, R.drawable.stack_rumor));
		else if(mWorldState.Exhausted) 
			creditSymbol.setImageBitmap(mImageManager.getBitmap(this, R.drawable.stack_exhausted));
		else		
    		creditSymbol.setImageBitmap(mImageManager.getBitmap(this, R.drawable.stack_icon));

    }
    
    
    /*
     * MINI-MAP METHOD
     */
    protected void drawMicroMap(boolean isCombat) {
    	// get any jobs that point to a region

    	Cursor jobs = mDbGameAdapter.readAllShopJobs();
    	
    	// Destination regions of shop-action jobs are stored zero-based, so a job ending at a shop
    	// in region 8 marks cell 7.
    	ArrayList<Integer> jobsList = new ArrayList<Integer>();
    	ShopCatalog sCat = new ShopCatalog();
    	
		if (jobs.moveToFirst()) {
			while (! jobs.isAfterLast()) {
				JobModel jM = new JobModel(jobs);
				
				if(jM.JobAction == Codes.JobTypes.CONTRACT_ACTION_SHOP) {
					if(sCat.GAME_SHOPS[jM.ShopId_End] != null)
						jobsList.add(sCat.GAME_SHOPS[jM.ShopId_End].RegionId-1);	// converted to 0 coordinates
				}
				jobs.moveToNext();
			}
		}
		
		jobs.close();
		
    	map1.removeAllViews();
    	map2.removeAllViews();
    	map3.removeAllViews();
    	map4.removeAllViews();
    	map5.removeAllViews();
    	map6.removeAllViews();
    	
    	// For regions 1 to 36, cell i sits in row i/6, so region 8 (mId 7) is the second cell of
    	// the second row. Each cell chooses, in order: a job here with the player present, the
    	// player alone, a job there, or gray.
    	int mId = current.mId - 1;	// converted to 0 coordinates
    	// 6x6 grid of regions
    	if(mId < 36) {
    		
    		// tiny cubes for micro-maps
	    	for(int i = 0; i < 36; i++) {	
	    		
	    		// row
	        	switch(i/6) { 
	        		case 0: 
	        			if(jobsList.contains(i) && mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_onjob_tiny));
		        			map1.addView(img);
	        			}
	        			else if(mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_knight_tiny));
		        			map1.addView(img);
	        			}
	        			else if(jobsList.contains(i)) {
			           			ImageView img = new ImageView(this);
			        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_job_tiny));
			        			map1.addView(img);
	        			}
	        			else {
	        				ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray_tiny));
		        			map1.addView(img);
	        			}
	        			break;
	        			
	        		case 1:
	        			if(jobsList.contains(i) && mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_onjob_tiny));
		        			map2.addView(img);
	        			}
	        			else if(mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_knight_tiny));
		        			map2.addView(img);
	        			}
	        			else if(jobsList.contains(i)) {
			           			ImageView img = new ImageView(this);
			        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_job_tiny));
			        			map2.addView(img);
	        			}
	        			else {
	        				ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray_tiny));
		        			map2.addView(img);
	        			}
	        			break;
	        		case 2: 
	        			if(jobsList.contains(i) && mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_onjob_tiny));
		        			map3.addView(img);
	        			}
	        			else if(mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_knight_tiny));
		        			map3.addView(img);
	        			}
	        			else if(jobsList.contains(i)) {
			           			ImageView img = new ImageView(this);
			        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_job_tiny));
			        			map3.addView(img);
	        			}
	        			else {
	        				ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray_tiny));
		        			map3.addView(img);
	        			}
	        			break;
	        			
	        		case 3: 
	        			if(jobsList.contains(i) && mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_onjob_tiny));
		        			map4.addView(img);
	        			}
	        			else if(mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_knight_tiny));
		        			map4.addView(img);
	        			}
	        			else if(jobsList.contains(i)) {
			           			ImageView img = new ImageView(this);
			        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_job_tiny));
			        			map4.addView(img);
	        			}
	        			else {
	        				ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray_tiny));
		        			map4.addView(img);
	        			}
	        			break;
	        			
	        		case 4:
	        			if(jobsList.contains(i) && mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_onjob_tiny));
		        			map5.addView(img);
	        			}
	        			else if(mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_knight_tiny));
		        			map5.addView(img);
	        			}
	        			else if(jobsList.contains(i)) {
			           			ImageView img = new ImageView(this);
			        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_job_tiny));
			        			map5.addView(img);
	        			}
	        			else {
	        				ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray_tiny));
		        			map5.addView(img);
	        			}
	        			break;
	        		case 5:
	        			if(jobsList.contains(i) && mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_onjob_tiny));
		        			map6.addView(img);
	        			}
	        			else if(mId == i) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_knight_tiny));
		        			map6.addView(img);
	        			}
	        			else if(jobsList.contains(i)) {
			           			ImageView img = new ImageView(this);
			        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_job_tiny));
			        			map6.addView(img);
	        			}
	        			else {
	        				ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray_tiny));
		        			map6.addView(img);
	        			}
	        			break;	        	
	        	} 
	    	}
    	}
    	// small maps 41, 42
    	else if(current.mId == 41 || current.mId == 42) {
    		// The two-region maps, 41/42 and 43/44, draw two cells in the first row and check job
    		// indices 40/41 and 42/43. Regions above 36 that are not listed leave every row empty.
    		for(int i = 0; i < 2; i++) {  
    			if(jobsList.contains(i+40) && current.mId == i+41) {
	           			ImageView img = new ImageView(this);
	        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_onjob_tiny));
	        			map1.addView(img);
	        		}
	        		else if(current.mId == i+41) {		// if player is there, display Knight image
	           			ImageView img = new ImageView(this);
	        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_knight_tiny));
	        			map1.addView(img);
	        		}
	        		else if( jobsList.contains(i+40) ) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_job_tiny));
		        			map1.addView(img);
	        		}
	        		else {
        				ImageView img = new ImageView(this);
	        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray_tiny));
	        			map1.addView(img);
	        		}
        	} // END of: FOR LOOP for filling in 2 spots
    	}
    	// small maps 43, 44
    	else if(current.mId == 43 || current.mId == 44) {
    		for(int i = 0; i < 2; i++) {  
    			if(jobsList.contains(i+42) && current.mId == i+43) {
	           			ImageView img = new ImageView(this);
	        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_onjob_tiny));
	        			map1.addView(img);
	        		}
	        		else if(current.mId == i+43) {		// if player is there, display Knight image
	           			ImageView img = new ImageView(this);
	        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_knight_tiny));
	        			map1.addView(img);
	        		}
	        		else if( jobsList.contains(i+42) ) {
		           			ImageView img = new ImageView(this);
		        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_job_tiny));
		        			map1.addView(img);
	        		}
	        		else {
        				ImageView img = new ImageView(this);
	        			img.setImageBitmap(mImageManager.getBitmap(this, R.drawable.box_gray_tiny));
	        			map1.addView(img);
	        		}
        	} // END of: FOR LOOP for filling in 2 spots
    	}
    	
    	
    }
    
    /*
     * HEAT AND REP METHOD
     */
    protected void drawHeatRep(boolean isCombat) {
    	
    	// There is one heat chip per three heat points minus one, capped at 20: Heat 30 gives i =
    	// 1 to 9, which is nine chips, three yellow, five orange and one red. Reputation uses the
    	// absolute value, with green chips when it is positive and red otherwise.
    	txt_heat.removeAllViews();
    	txt_rep.removeAllViews();
    	
    	for(int i = 1; i < mWorldState.Heat/3 && i < 21; i++) {
    		ImageView iv = new ImageView (this);
    		
    		if(i < 4)
    			iv.setImageBitmap(mImageManager.getBitmap(this, R.drawable.hud_heat_yellow));
    		else if(i < 9)
    			iv.setImageBitmap(mImageManager.getBitmap(this, R.drawable.hud_heat_orange));
    		else
    			iv.setImageBitmap(mImageManager.getBitmap(this, R.drawable.hud_heat_red));
    		
    		txt_heat.addView(iv);
    	}
    	for(int i = 1; i < Math.abs(mRank.Rep)/3 && i < 21; i++) {
    		ImageView iv = new ImageView (this);
    		
			if(mRank.Rep > 0)
    			iv.setImageBitmap(mImageManager.getBitmap(this, R.drawable.hud_heat_green));
			else
				iv.setImageBitmap(mImageManager.getBitmap(this, R.drawable.hud_heat_red));

    		txt_rep.addView(iv);
    	} 
    	
    	// In combat the empire flag is hidden. Outside combat it shows the flag of the region's
    	// zone and opens that empire's status screen, whose return reloads the HUD.
    	if(isCombat) {
    		img_flag.setVisibility(View.GONE);
    	}
    	else
    	{
        	img_flag.setVisibility(View.VISIBLE);
    		img_flag.setImageBitmap(mImageManager.getBitmap(this, Codes.Empires.FLAGS[rCat.GAME_REGIONS[mGame.RegionId].mZone]));
        	img_flag.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View v) {
    				KeepMusicOn = true;
    				Intent mI = new Intent(v.getContext(), StatusEmpire_Single.class);
    				mI.putExtra("empid", rCat.GAME_REGIONS[mGame.RegionId].mZone);
    				// Launch Activity
    				startActivityForResult(mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
    			}

    		});
    	}
    }
    
    
    /*
     * EXHAUSTION METHOD
     */
    protected void drawExhaustion(boolean isCombat) {
    	// Worked example: Turn 1000, last rest at 800 and no push turns give fullTurns = 200,
    	// turns = 735 - 200 = 535, and top = 14 chips. With 1 to 36 turns left, one chip is still
    	// shown. When top goes negative but push turns exist, it is recomputed with push turns and
    	// full turns both taken from the 735 budget.
    	txt_exhaust.removeAllViews();
    	
    	
    	int blueChips = 0; // 1 per 37 push turns
    	if(mWorldState.PushTurns >= 37)
    		blueChips = (mWorldState.PushTurns/37);
    	
    	int fullTurns = (mGame.Turn - mWorldState.LastRestTurn - mWorldState.PushTurns);
    	int turns = ((3*245) - fullTurns);
    	int top = (turns / 37);
    	if(top == 0 && turns <= 37 && turns > 0)
    		top = 1;
    	if(top < 0 && blueChips > 0) {
    		top = (3*245 - (mWorldState.PushTurns + fullTurns)) / 37;
    	}
    	
    	if(top > 20)
    		top = 20;
    	
	    // Chips are prepended, so the chip for i = 1 ends up leftmost. The first blueChips chips
	    // added (the highest i, on the right) are blue; after those, notches 1, 3, 8, 16 and 20
	    // are blue and the rest gray.
	    for(int i = top; i > 0; i--) {
			ImageView iv = new ImageView (this);
			
			if(blueChips > 0) {
				iv.setImageBitmap(mImageManager.getBitmap(this, R.drawable.hud_heat_blue));
				blueChips--;
			}
			else {
				// if notch matches, then draw blue, otherwise gray
				switch(i) {
					default: 
						iv.setImageBitmap(mImageManager.getBitmap(this, R.drawable.hud_heat_gray)); 
						break;					
					case 1: case 3: case 8: case 16: case 20:
						iv.setImageBitmap(mImageManager.getBitmap(this, R.drawable.hud_heat_blue)); 
						break;
				}
			}
			
			txt_exhaust.addView(iv, 0);
	    }
    }
    
    @Override
    public void onPause() {
        // The surface view is paused and saves its state to the database before the base class
        // pauses; the null check covers the case where no map view has been built.
        GameLogger.PerformLog("RegionMap:onPause ()");
    	if (cellMapView != null) {
    		this.cellMapView.pauseSurfaceView();
    		this.cellMapView.updateGameState(mDbGameAdapter);
    	}
    	super.onPause();
    }

    @Override
    public void executeRegionNavigation(int direction) {

		connectDatabase();
		cellMapView.updateGameState(mDbGameAdapter);
		connectGame();

    	if(direction == 1) {
			RegionModel current = rCat.GAME_REGIONS[mGame.RegionId];
			if (current.mNorth != -1 )
			{
				Codes.Cache.Y_DEST = -1;
				Codes.Cache.X_DEST = -1;
				populateTurn(current.mNorth);
				startMap( Codes.Directions.NORTH );
				GameLogger.PerformLog("mNorth");
			}
		}

    	else if(direction == 2) {
			RegionModel current = rCat.GAME_REGIONS[mGame.RegionId];
			if (current.mEast != -1 )
			{
				Codes.Cache.Y_DEST = -1;
				Codes.Cache.X_DEST = -1;
				populateTurn(current.mEast);
				startMap( Codes.Directions.EAST );
				GameLogger.PerformLog("mEast");
			}
		}

    	else if(direction == 3) {
			RegionModel current = rCat.GAME_REGIONS[mGame.RegionId];
			if (current.mSouth != -1 )
			{
				Codes.Cache.Y_DEST = -1;
				Codes.Cache.X_DEST = -1;
				populateTurn(current.mSouth);
				startMap( Codes.Directions.SOUTH );
				GameLogger.PerformLog("mSouth");
			}
		}

    	else if(direction == 4) {
			RegionModel current = rCat.GAME_REGIONS[mGame.RegionId];
			if (current.mWest != -1 )
			{
				Codes.Cache.Y_DEST = -1;
				Codes.Cache.X_DEST = -1;
				populateTurn(current.mWest);
				startMap( Codes.Directions.WEST );
				GameLogger.PerformLog("mWest");
			}
		}
		
		// Forces a garbage collection after the map swap unless the aggro_mem preference is set.
		if( ! mPrefs.getBoolean("aggro_mem", false))
			Runtime.getRuntime().gc();

		// Resets the go button to the idle arrow after a crossing.
		map_btn_go.setBackgroundDrawable(mImageManager.getDrawable(this, R.drawable.ckb_status_arrow));
    }
    
    @Override
    public void executeBlockActivity(int blockId) {
		// Runs a zone, citizen or region block whose precondition holds, but only if its trigger
		// region is the current one or -1. The block stays in activeBlock so its postcondition
		// runs when the launched screen returns. Its log entry is written whenever the
		// precondition holds, even when the trigger check failed.
		if (blockId != 0) {
			
			lazyLoadItems();
			
			activeBlock = mBlocks.myBlockModels.get(blockId);
			GameLogger.PerformLog("RETURN TO REGION ENGINE: REGION ZONE BLOCK: " + activeBlock.Name);
			
			if (activeBlock.mPrecondition.evalPreCond(mStates, mGame, mGame.ItemsArray, mRank.Rep, mDbGameAdapter)) {
				if (activeBlock.mTrigger instanceof RegionZoneTrigger 
						|| activeBlock.mTrigger instanceof CitizenTrigger
						|| activeBlock.mTrigger instanceof RegionTrigger) {
					if (activeBlock.mTrigger.region == current.mId || activeBlock.mTrigger.region == -1) {
						GameLogger.PerformLog(" *** HIT : GAME BLOCK REGION BLOCK: " + activeBlock.Name);

						runEventActivities();
						
					} else {
						GameLogger.PerformErrorLog("Invalid Region Value: " + activeBlock.mTrigger.region);
					}
				} else {
					GameLogger.PerformErrorLog("Invalid Region Class Instance");
				}

				if(activeBlock.logId != 0)
					mDbGameAdapter.insertLog(mGame.Turn, getString(activeBlock.logId));
			} else {
				GameLogger.PerformErrorLog("Invalid State ERROR -- onActivityResult with Block 0");
			}
		} else {
			GameLogger.PerformErrorLog("BLOCK 0 REQUESTED ERROR");
		}
    	
    }
    
    
    // run the event of the active block
    public void runEventActivities() {
		// A battle event saves the surface state and switches to combat with the event id as the
		// pending battle. An encounter event goes to runEncounter, and a shop event opens the shop
		// screen with the event id under "sid". Dialog, randomized dialog and walkie events are
		// only logged.
		if (activeBlock.mEvent instanceof BattleEvent) {
			mGame.pendingBattleId = activeBlock.mEvent.Id;
			cellMapView.updateGameState(mDbGameAdapter);
			readyRegionCellMapCombat(Codes.Directions.NONE);

		} else if (activeBlock.mEvent instanceof EncounterEvent) {	// run encounter directly
			runEncounter();
			
		} else if (activeBlock.mEvent instanceof DialogEvent) {
			GameLogger.PerformErrorLog(" *** WARNING : BLOCK ACTIVITY INVALID");
		} 
		
		else if (activeBlock.mEvent instanceof DialogRandomizedEvent) {
			GameLogger.PerformErrorLog(" *** WARNING : BLOCK ACTIVITY INVALID");
		} 
		
		else if (activeBlock.mEvent instanceof WalkiEvent) {
			GameLogger.PerformErrorLog(" *** WARNING : BLOCK ACTIVITY INVALID");
		} 

		
		else if (activeBlock.mEvent instanceof ShopEvent) {
			GameLogger.PerformLog(" *** SHOP : BLOCK ACTIVITY VALID");
			Intent mI = new Intent(this, ShopScreen.class);
			mI.putExtra("sid", activeBlock.mEvent.Id);
			this.startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN);
			KeepMusicOn = true;

		} 

		else {
			GameLogger.PerformErrorLog("INVALID EVENT TYPE" + activeBlock.mEvent.getClass().toString() );
		}
    }
    
    private void runEncounter() {
		// mediatedEncounters is fixed to true, so every region whose encounter type is above zero
		// opens the encounter mediator, and a type of zero or below starts nothing. A null pointer
		// while reading the region metadata is logged rather than thrown.
		boolean mediatedEncounters = true;
		
		try {
			if(rCat.REGION_METADATA[mGame.RegionId].EncounterType > 0) 
			{
				KeepMusicOn = true;
				
				if( mediatedEncounters || rCat.REGION_METADATA[mGame.RegionId].EncounterType == 9)	{
		        	Intent intent = new Intent(this, EncounterMediator.class);
					startActivityForResult(intent, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
				}
			}
		} catch (NullPointerException ex) {
			GameLogger.PerformErrorLog("runEncounter NullPointerException", ex);
		}
    }
    
	private void startMap( int direction ) {

		// Only runs once combat has created the secondary manager; its bitmaps are recycled and an
		// empty manager replaces it.
		if( mImageManagerCombat != null ) {
			mImageManagerCombat.recycleBitmaps();
			System.gc();
			mImageManagerCombat = null;
			getImageManagerSecondary();
		}
		
    	connectGame();
		if (mGame == null) return;	// no saved game: connectGame() has finished this screen

		// After the reload, the HUD is drawn and the region's blocks are collected before the tile
		// model is built; collecting may already launch a region block's event.
		current = rCat.GAME_REGIONS[mGame.RegionId];
		metaCurrent = rCat.REGION_METADATA[mGame.RegionId];
		
		drawMicroMap(false);
		drawHeatRep(false);
		drawWarningIcon();

		ArrayList<BlockModel> regionZoneBlocks = prepareRegionZoneBlocks();
		map = new RegionViewModel(this, current.mTmx, regionZoneBlocks, new NewBostonTileSetCatalog(), false, mImageManager);
			
		readyRegionCellMap( direction );
	}
	
	/**
	 * Blocks come from two sources: stored blocks for this region, and the region's twelve fixed
	 * block slots. A stored RegionTrigger block aimed at this region runs at once and ends the
	 * stored scan, while zone-trigger blocks are collected and returned for the map. A fixed slot
	 * with id 0 is skipped, and fixed-slot preconditions are checked against states read fresh
	 * from the database.
	 */
	protected ArrayList<BlockModel> prepareRegionZoneBlocks() {
		
		ArrayList<BlockModel> regionZoneBlocks =  new ArrayList<BlockModel>();
	    lazyLoadItems();
		
		Cursor blockCursor = mDbGameAdapter.readGameBlocksByRegion(mGame.RegionId);
	    if (blockCursor.moveToFirst()) {
	    	while (!blockCursor.isAfterLast()) {
	    		BlockModel block = mBlocks.myBlockModels.get(blockCursor.getInt(0));
	    		GameLogger.PerformLog(block.toString());

	    		if (block.mPrecondition.evalPreCond(mStates, mGame, mGame.ItemsArray, mRank.Rep, mDbGameAdapter)) {
				
	    			if (block.mTrigger instanceof RegionTrigger) {
						
	    				GameLogger.PerformLog("GAME BLOCK REGION BLOCK: " + block.Name);
	    				if (block.mTrigger.region == current.mId) {
							GameLogger.PerformLog(" *** HIT : GAME BLOCK REGION BLOCK: " + block.Name);
							activeBlock = block;
							runEventActivities();
							break; // only one REGION block per region_id
	    				}

	    			} else if (block.mTrigger instanceof RegionZoneTrigger) {
	    				GameLogger.PerformLog("GAME BLOCK REGION ZONE: " + block.Name);
	    				regionZoneBlocks.add(block);
	    			}
	    		}
	        	blockCursor.moveToNext();
	    	}
	    }
	    blockCursor.close();

	    // prepare the fixed blocks of this region
	    BlockModel[] mBlockArray = {
    			mBlocks.myBlockModels.get(current.block1), 
    			mBlocks.myBlockModels.get(current.block2), 
    			mBlocks.myBlockModels.get(current.block3), 
    			mBlocks.myBlockModels.get(current.block4), 
    			mBlocks.myBlockModels.get(current.block5), 
    			mBlocks.myBlockModels.get(current.block6), 
    			mBlocks.myBlockModels.get(current.block7), 
    			mBlocks.myBlockModels.get(current.block8), 
    			mBlocks.myBlockModels.get(current.block9), 
    			mBlocks.myBlockModels.get(current.block10), 
    			mBlocks.myBlockModels.get(current.block11), 
    			mBlocks.myBlockModels.get(current.block12)
	    };
	    
	    for(BlockModel block : mBlockArray) {
	    	if (block.Id != 0) {
		    	if (block.mPrecondition.evalPreCond(CkGameDataManager.getGameStates(mDbGameAdapter), mGame, mGame.ItemsArray, mRank.Rep, mDbGameAdapter)) {
			    	// Fixed region blocks run without a region check, and more than one can run in
			    	// a single call, each one replacing activeBlock.
			    	if (block.mTrigger instanceof RegionTrigger) {
			    		GameLogger.PerformLog("REGION BLOCK: " + block.Name);
						GameLogger.PerformLog(" *** HIT : GAME BLOCK REGION BLOCK: " + block.Name);
						activeBlock = block;
    					runEventActivities();
			    	}
			    	else if (block.mTrigger instanceof RegionZoneTrigger) {
			    		GameLogger.PerformLog("REGION ZONE: " + block.Name);
			    		regionZoneBlocks.add(block);
			    	}
		    	}
	    	}
	    }
	    
		return regionZoneBlocks;
	}
	
    @Override
	public void refreshRegionZoneBlocks()
	{
		// Re-evaluates preconditions after a state change and swaps the map's triggers without
		// rebuilding the view; region-trigger blocks can still fire during this call.
		GameLogger.PerformVerboseLog("refreshRegionZoneBlocks()");
		
		ArrayList<BlockModel> regionZoneBlocks = prepareRegionZoneBlocks();
		map.setTriggers( regionZoneBlocks );
	}
	
	
    /**
     * Builds a fresh exploration view that keeps the previous view's cell size, or 64 by 64 on the
     * first build, and rebuilds the on-screen d-pad when it is enabled. Each direction whose
     * metadata holds shortcut coordinates gets a smart icon and a long press that forces a move
     * there; the others get the plain icon and no long press. The method ends by restoring the
     * exploration buttons, hiding the combat ones and posting the unpause loop.
     */
    public void readyRegionCellMap( int dir )  {

		mHandler.post(musicGameRunner);	// setup the music
		
		viewGroup.removeAllViews();
		int h = 64;
		int w = 64;
		
		if(cellMapView != null) {
			h = cellMapView.cellHeight;
			w = cellMapView.cellWidth;
			cellMapView = null;
		}

		lazyLoadItems();
		
		// Sprites left on the shared tile model by the previous view are cleared before the new
		// view is created.
		map.ClearSprites();
		cellMapView = new RegionSurfaceView(this, map, current, dir, mDbGameAdapter, mGame);
		
		cellMapView.cellHeight = h;		// set back to prior values
		cellMapView.cellWidth = w;
		cellMapView.CenterMap();
		
		GameLogger.PerformLog("RegionMap:map: " + map);
		viewGroup.addView(cellMapView);
		
		if( ! mPrefs.getBoolean("disable_onscreen_dpad", false)) {
			dpadOnScreen = true;
    		LayoutInflater lif = getLayoutInflater();
        	dpad = lif.inflate(R.layout.dpad_framelayout, null);
			
			if( metaCurrent.nCoords != null) {
				
				((ImageView)dpad.findViewById(R.id.gb_north)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_smart_n));
				dpad.findViewById(R.id.gb_north).setOnLongClickListener(new View.OnLongClickListener() {
	
					public boolean onLongClick(View v) {
				        // force move
				        if(cellMapView instanceof RegionSurfaceView)  
				        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(metaCurrent.nCoords);
						return true;
					}
				});
				
			}
			else
			{
				dpad.findViewById(R.id.gb_north).setBackgroundDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_n));
				dpad.findViewById(R.id.gb_north).setOnLongClickListener(null);
			}
			
			if( metaCurrent.eCoords != null) {
				
				((ImageView)dpad.findViewById(R.id.gb_east)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_smart_e));
				
				dpad.findViewById(R.id.gb_east).setOnLongClickListener(new View.OnLongClickListener() {
	
					public boolean onLongClick(View v) {
				        // force move
				        if(cellMapView instanceof RegionSurfaceView)  
				        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(metaCurrent.eCoords);
						return true;
					}
				});
			}
			else
			{
				dpad.findViewById(R.id.gb_east).setOnLongClickListener(null);
				((ImageView)dpad.findViewById(R.id.gb_east)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_e));
			}
			
			if( metaCurrent.sCoords != null) {
				
				((ImageView)dpad.findViewById(R.id.gb_south)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_smart_s));
				
				dpad.findViewById(R.id.gb_south).setOnLongClickListener(new View.OnLongClickListener() {
	
					public boolean onLongClick(View v) {
				        // force move
				        if(cellMapView instanceof RegionSurfaceView)  
				        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(metaCurrent.sCoords);
						return true;
					}
				});
			}
			else
			{
				dpad.findViewById(R.id.gb_south).setOnLongClickListener(null);
				((ImageView)dpad.findViewById(R.id.gb_south)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_s));
			}
			
			if( metaCurrent.wCoords != null) {
				
				((ImageView)dpad.findViewById(R.id.gb_west)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_smart_w));
				
				dpad.findViewById(R.id.gb_west).setOnLongClickListener(new View.OnLongClickListener() {
	
					public boolean onLongClick(View v) {
				        // force move
				        if(cellMapView instanceof RegionSurfaceView)  
				        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(metaCurrent.wCoords);
						return true;
					}
				});
			}
			else
			{
				dpad.findViewById(R.id.gb_west).setOnLongClickListener(null);
				((ImageView)dpad.findViewById(R.id.gb_west)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_w));
			}
			
			// diagonals
			if( metaCurrent.neCoords != null) {
				
				((ImageView)dpad.findViewById(R.id.gb_ne)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_smart_ne));
				
				dpad.findViewById(R.id.gb_ne).setOnLongClickListener(new View.OnLongClickListener() {
	
					public boolean onLongClick(View v) {
				        // force move
				        if(cellMapView instanceof RegionSurfaceView)  
				        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(metaCurrent.neCoords);
						return true;
					}
				});
			}
			else
			{
				dpad.findViewById(R.id.gb_ne).setOnLongClickListener(null);
				((ImageView)dpad.findViewById(R.id.gb_ne)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_ne));
			}
			
			// nw
			if( metaCurrent.nwCoords != null) {
				
				((ImageView)dpad.findViewById(R.id.gb_nw)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_smart_nw));
				
				dpad.findViewById(R.id.gb_nw).setOnLongClickListener(new View.OnLongClickListener() {
	
					public boolean onLongClick(View v) {
				        // force move
				        if(cellMapView instanceof RegionSurfaceView)  
				        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(metaCurrent.nwCoords);
						return true;
					}
				});
			}
			else
			{
				dpad.findViewById(R.id.gb_nw).setOnLongClickListener(null);
				((ImageView)dpad.findViewById(R.id.gb_nw)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_nw));
			}
			
			// se
			if( metaCurrent.seCoords != null) {
				
				((ImageView)dpad.findViewById(R.id.gb_se)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_smart_se));
				
				dpad.findViewById(R.id.gb_se).setOnLongClickListener(new View.OnLongClickListener() {
	
					public boolean onLongClick(View v) {
				        // force move
				        if(cellMapView instanceof RegionSurfaceView)  
				        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(metaCurrent.seCoords);
						return true;
					}
				});
			}
			else
			{
				dpad.findViewById(R.id.gb_se).setOnLongClickListener(null);
				((ImageView)dpad.findViewById(R.id.gb_se)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_se));
			}
			
			// sw
			if( metaCurrent.swCoords != null) {
				
				((ImageView)dpad.findViewById(R.id.gb_sw)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_smart_sw));
				
				dpad.findViewById(R.id.gb_sw).setOnLongClickListener(new View.OnLongClickListener() {
	
					public boolean onLongClick(View v) {
				        // force move
				        if(cellMapView instanceof RegionSurfaceView)  
				        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(metaCurrent.swCoords);
						return true;
					}
				});
			}
			else
			{
				dpad.findViewById(R.id.gb_sw).setOnLongClickListener(null);
				((ImageView)dpad.findViewById(R.id.gb_sw)).setImageDrawable(mImageManager.getDrawable(this, R.drawable.dpad_btn_sw));
			}
			
        		viewGroup.addView(dpad);
    	}
    	
		((ImageButton)findViewById(R.id.button_eq)).setVisibility(View.VISIBLE);
		((ImageButton)findViewById(R.id.button_computer)).setVisibility(View.VISIBLE);
		((ImageView)findViewById(R.id.map_status_img_btn)).setEnabled(true);
		minimap_clicker.setEnabled(true);
		
		combat_btn_attack.setVisibility(View.GONE);
		combat_btn_move.setVisibility(View.GONE);
		combat_btn_delay.setVisibility(View.GONE);
		combat_btn_reload.setVisibility(View.GONE);
		combat_btn_item.setVisibility(View.GONE);
		combat_btn_hold.setVisibility(View.GONE);
		combat_btn_abort.setVisibility(View.GONE);
		combat_btn_switch.setVisibility(View.GONE);
		combat_btn_abort_attack.setVisibility(View.GONE);
		
		map_btn_go.setVisibility(View.VISIBLE);
        updateHUD(false);
        
	    
        // Uses 17 ms, or 175 ms on API 17 and later; the same pair is used after the quit and
        // surrender dialogs and after the menu closes.
        int	delayMillis = 17;
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)	
    		delayMillis = 175;
        mHandler.postDelayed(unpauseRunner, delayMillis);
	}
	
	
	/**
	 * Builds the combat view over the same tile model and cell size. It hides the exploration
	 * buttons and disables the status portrait and mini-map, so no other screen can open
	 * mid-fight.
	 */
	public void readyRegionCellMapCombat( int dir )  {
		
		viewGroup.removeAllViews();
		
		int h = 64;
		int w = 64;
		
		// Read before connectGame so that the battle and boss chosen by the caller are not
		// replaced by whatever connectGame loads.
		int tmpBattleId = mGame.pendingBattleId;
		int bossId = mGame.bossMonsterId;
		
    	connectGame();
    	
    	// restore the pending battle and boss after reloading the game
    	mGame.pendingBattleId = tmpBattleId;
    	mGame.bossMonsterId = bossId;
    	
		if(cellMapView != null) {
			h = cellMapView.cellHeight;
			w = cellMapView.cellWidth;
			cellMapView = null;
		}
		
        mHandler.post( musicBattleRunner );
        // Exploration sprites are cleared before the combat view is created on the same model.
        map.ClearSprites();
		cellMapView = new RegionSurfaceView_Combat(this, map, current, dir, mDbGameAdapter, mGame);
		cellMapView.cellHeight = h;		// set back to prior values
		cellMapView.cellWidth = w;
		
		GameLogger.PerformLog("RegionSurfaceView_Combat: " + map);
		viewGroup.addView(cellMapView);
		((ImageView)findViewById(R.id.map_status_img_btn)).setEnabled(false);
		minimap_clicker.setEnabled(false);
		((ImageButton)findViewById(R.id.button_eq)).setVisibility(View.GONE);
		((ImageButton)findViewById(R.id.button_computer)).setVisibility(View.GONE);
		map_btn_go.setVisibility(View.GONE);
	    
        if( ! mPrefs.getBoolean("aggro_mem", false))
			Runtime.getRuntime().gc();
        
        int	delayMillis = 17;
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)	
    		delayMillis = 175;
        mHandler.postDelayed(unpauseRunner, delayMillis);
	}
	
	
    private void populateTurn(int region) {
    	// Switches to another region and saves it with the current tile and turn unchanged;
    	// callers rebuild the map with startMap afterwards.
    	GameLogger.PerformLog("Populate Turn: " + region);
    	mGame.DEBUG();
    	
    	mGame.RegionId = region;
		current = rCat.GAME_REGIONS[mGame.RegionId];
    	metaCurrent = rCat.REGION_METADATA[mGame.RegionId];

    	mDbGameAdapter.updateGameZone(mGame.RegionId, 
				mGame.TileX, 
				mGame.TileY,
				mGame.Turn);

    }
    
    // show one button per party member
    private void populateTeam() {
		
		((ImageView)findViewById(R.id.map_status_img_btn))
		.setOnClickListener(new View.OnClickListener() { 
			// Once the picker is open, the portrait's next tap opens the status screen and hides
			// the picker, then rebinds itself so that the tap after that reopens the picker.
			public void onClick(View v) {  
				Intent mi = new Intent(RegionEngine.this, StatusMain.class);
				mCharacter = null;
				KeepMusicOn = true;
				startActivity(mi);
				
		    	zone_container.setVisibility(View.GONE);
		    	
		    	((ImageView)findViewById(R.id.map_status_img_btn))
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						populateTeam();
				    	zone_container.setVisibility(View.VISIBLE);
					}
				});
			}
		});
		
    	// Adds one portrait per character able to fight, each using the HudResId of its catalog
    	// entry.
    	if(zone_chars != null)
    		zone_chars.removeAllViews();
    	
		Cursor charCursor = mDbGameAdapter.readGameCharacterStatsForCombat();
        
		if (charCursor.moveToFirst()) {
	    	while (! charCursor.isAfterLast()) {
	    		
		        ImageView img = new ImageView(this);
		        img.setBackgroundResource(R.drawable.st_button_hud);
		        

		        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        lp.setMargins(2, 2, 5, 2);
		        img.setLayoutParams(lp);
	    		
		        // Declared final so each portrait's listener keeps its own character.
		        final GameCharacterModel mCharacterInner = new GameCharacterModel(charCursor);
		        
		        img.setOnClickListener(new View.OnClickListener() {	
					// Choosing a portrait makes that character active in the database, reloads the
					// game, and redraws the HUD pieces and the map for the new character.
					public void onClick(View v) {
						bindImageButton();
						mDbGameAdapter.updateGameActiveCharacter(mCharacterInner.Id);
						connectGame();
						updateHUD(false);
						
				        drawMicroMap(false);
				        drawHeatRep(false);
				        drawWarningIcon();
						
						cellMapView.connectDatabase(mDbGameAdapter, mGame);
						cellMapView.ForceDraw();
						zone_container.setVisibility(View.GONE);
					}
			   });
		        
	    		img.setImageBitmap(mImageManager.getBitmap(this,CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));
	    		zone_chars.addView(img);
	    		
	    		charCursor.moveToNext();
	    		

	    	}
		}

		charCursor.close();
    	
    	
    	
    }

    public void close_zone (View v) {
    	// Hides the picker and restores the default portrait binding.
    	zone_container.setVisibility(View.GONE);
    	bindImageButton();
    }
	
	@Override
	public void finishActivity(int result, Intent data) {
		
		// Passes the result on, with the intent only when one is given, and closes this screen.
		if(data != null)
		{
			this.setResult(result, data);
			this.finish();
		}
		else
		{
			this.setResult(result);
			this.finish();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// BACK BUTTON (MAIN)
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			
			if( cellMapView.mBlockIsRunning )
				return true;
			
			if(cellMapView.touch_flag_playerTurn_Move)
			{
				cellMapView.abort_flag_playerTurn_Move = true;
				return true;
			}
			
			if(cellMapView.touch_flag_playerTurn_Attack) {
				cellMapView.abort_flag_playerTurn_Attack = true;
				return true;
			}
			
			if(cellMapView instanceof RegionSurfaceView_Combat)
				return true;
				
			AlertDialog.Builder ald = new AlertDialog.Builder(this);
			ald.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Quit To Main Menu?")
					.setMessage("All Progress Is Auto-Saved.");
					
			ald.setPositiveButton(R.string.quit, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {                
					
					
					RegionEngine.this.finish();
				}
			})
			.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// resume
	                int	delayMillis = 17;
	            	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)	
	            		delayMillis = 175;
	                mHandler.postDelayed(unpauseRunner, delayMillis);
					}
				}).
				setCancelable(false).show();
			
			return true;

            // d-pad movement orders - Up
		} else if(keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getRepeatCount() == 0) {
	        // force move
	        if(cellMapView instanceof RegionSurfaceView)  
	        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(cellMapView.mSprite.X, 0);
	        return true;
            // d-pad movement orders - Down
		} else if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getRepeatCount() == 0) {
	        // force move
	        if(cellMapView instanceof RegionSurfaceView)  
	        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(cellMapView.mSprite.X, map.getHeight()-1);
	        return true;
	        
            // d-pad movement orders - Left
		} else if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getRepeatCount() == 0) {
	        // force move
	        if(cellMapView instanceof RegionSurfaceView)  
	        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(0, cellMapView.mSprite.Y);
	        return true;
            // d-pad movement orders - Right
		} else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getRepeatCount() == 0) {
	        // force move
	        if(cellMapView instanceof RegionSurfaceView)  
	        	((RegionSurfaceView) cellMapView).onUpdateReadyMove(map.getWidth()-1, cellMapView.mSprite.Y);
	        return true;
            // d-pad movement orders - stop walking
		} else if(keyCode == KeyEvent.KEYCODE_DPAD_CENTER && event.getRepeatCount() == 0) {
	        // stop walking
        	if( cellMapView instanceof RegionSurfaceView ) {
        		cellMapView.isWalking = false;
        		updateHUD( false );
                return true;        		
        	}
        	return true;
		} 
		
		return super.onKeyDown(keyCode, event);
	}

	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Exploration offers center, help, options and quit; combat offers only center and
		// surrender. menuItemResolved is cleared each time the menu is prepared.
		super.onPrepareOptionsMenu(menu);
		
		menu.clear();
		
		if(cellMapView instanceof RegionSurfaceView) { 
			
			menu.add(0, Codes.Menu.MENU_CENTER, 3, R.string.center);

			menu.add(0, Codes.Menu.MENU_HELP, 6, R.string.help);
			menu.add(0, Codes.Menu.MENU_OPTIONS, 7, R.string.options);
			menu.add(0, Codes.Menu.MENU_QUIT, 10, R.string.quit);
		}
		
		else {
			
			menu.add(0, Codes.Menu.MENU_CENTER, 3, R.string.center);
			
			menu.add(0, Codes.Menu.MENU_SURRENDER, 10, R.string.surrender);
		
		}
			
		menuItemResolved = false;
		return true;
	}

	@Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Every item marks the menu resolved so that onOptionsMenuClosed does not post a second
		// unpause loop; center and both surrender answers post it themselves.
		switch (item.getItemId()) {
			case Codes.Menu.MENU_CENTER:
				menuItemResolved = true;
				cellMapView.CenterMap();
	                int	delayMillis = 17;
	            	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)	
	            		delayMillis = 175;
	                mHandler.postDelayed(unpauseRunner, delayMillis);
	                
				cellMapView.ForceDraw();
				break;

			case Codes.Menu.MENU_HELP:		// HELP
				menuItemResolved = true;
				
				Intent mI = new Intent(this, Help.class);
				KeepMusicOn = true;
				startActivity(mI);
				
				mCharacter = null;
				
				break;
			case Codes.Menu.MENU_OPTIONS:		// OPTIONS
				menuItemResolved = true;
				
				KeepMusicOn = true;
				startActivity(new Intent(this, Options.class));
				
				mCharacter = null;
				
				break;
				
			case Codes.Menu.MENU_QUIT:		// QUIT
				menuItemResolved = true;
				this.finish();
				break;
				
			case Codes.Menu.MENU_SURRENDER: //SURRENDER
					menuItemResolved = true;
					AlertDialog.Builder ald = new AlertDialog.Builder(RegionEngine.this);
					
					ald.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle(R.string.really_give_up_)
						.setMessage(R.string.you_will_be_shot_in_the_street_);
					
					ald.setPositiveButton(R.string.quit, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {                
							// Surrender only raises a flag for the combat view.
							cellMapView.ready_flag_playerTurn_Surrender = true;
			                int	delayMillis = 17;
			            	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)	
			            		delayMillis = 175;
			                mHandler.postDelayed(unpauseRunner, delayMillis);
						}
					})
					.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// resume
			                int	delayMillis = 17;
			            	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)	
			            		delayMillis = 175;
			                mHandler.postDelayed(unpauseRunner, delayMillis);
							}
						}).
						setCancelable(false).show();
				
				break;
				
		}
		return super.onMenuItemSelected(featureId, item);
	}
	
	@Override
	public void onOptionsMenuClosed(Menu menu) {
		
	    // Closing the menu without choosing an item restarts the unpause loop exactly once.
	    if(!menuItemResolved)
	    {
	    	menuItemResolved = true;
	        int	delayMillis = 17;
        	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)	
        		delayMillis = 175;
            mHandler.postDelayed(unpauseRunner, delayMillis);
	    }
	}
	
    public void toast_ammo(View v) {

		// Uses the same low-ammo thresholds and followed and rumor tests as drawWarningIcon, but
		// writes a sentence into the date line instead of changing the icon. With no condition the
		// text is left as it is, and nothing happens without a database connection.
		boolean lowAmmo = false;
		boolean isFollowed = false;
		boolean isRumor = false;
    	
    	if (mDbGameAdapter != null) {

			Cursor ammoCursor = mDbGameAdapter.readGameAmmo();
			ammoCursor.moveToFirst();
			AmmoModel am = new AmmoModel(ammoCursor);
			ammoCursor.close();
			
			if(mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.PISTOLS) {
				if(am.Pistol_Rounds < 50)
					lowAmmo = true;
			}
			// assault ammo
			else if(mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.AUTO_RIFLES ||  mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.LIGHT_RIFLES) {
				if(am.Rounds < 50)
					lowAmmo = true;
			}
			// heavy ammo
			else if(mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.SNIPER_RIFLES || mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.SHOTGUNS) {
				if(am.Heavy_Rounds < 25)
					lowAmmo = true;
			}
			
			if(mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.PISTOLS) {
				if(am.Pistol_Rounds < 50)
					lowAmmo = true;
			}
			// assault ammo
			else if(mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.AUTO_RIFLES ||  mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.LIGHT_RIFLES) {
				if(am.Rounds < 50)
					lowAmmo = true;
			}
			// heavy ammo
			else if(mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.SNIPER_RIFLES || mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.SHOTGUNS) {
				if(am.Heavy_Rounds < 25)
					lowAmmo = true;
			}
	    	
			
			if(mRank.Followed > 0)
				isFollowed = true;
			
			if(mDbGameAdapter.count_FactionRumor(mRank.EmpireId) > 0 || mDbGameAdapter.count_RegionRumor(mGame.RegionId) > 0)
				isRumor = true;
			
			
			if(isFollowed && lowAmmo) 
				txt_date.setText("We are low on Ammo and being Monitored.");
			else if(isRumor && lowAmmo) 
				txt_date.setText("We are low on Ammo and there is a Rumor.");
			else if(isRumor && isFollowed) 
				txt_date.setText("We are being Monitored and there is a Rumor.");
			else if(lowAmmo)
				txt_date.setText("We are low on Ammo.");
			else if(isRumor) 
				txt_date.setText("There is a Rumor.");
			else if(isFollowed)
				txt_date.setText("We are being Monitored by surveillance.");
			
    	}
    }
    
    public void toast_heat(View v) {
    	
    	// Fills heat_4_hud with absolute heat, reputation and heat, plus the exhaustion title
    	// picked from exhausted_levels by formatExhaustionTitle for the current turn.
    	Toaster.showBasicToast(this, getString(R.string.heat_4_hud, mWorldState.AbsoluteHeat, mRank.Rep, mWorldState.Heat, 
    			getResources().getStringArray(R.array.exhausted_levels)[mWorldState.formatExhaustionTitle(mGame.Turn)]), mPrefs);
    }
    
    @Override
    public void updateHUD(final Boolean isCombat) {
    	
    	// The whole refresh is posted to the UI thread, so it can be called from any thread. Any
    	// exception inside is logged and swallowed, which can leave the HUD partly drawn.
    	runOnUiThread(new Runnable() {
    		public void run() {
    			
    	    	try {
	    	   			// In combat the game is reloaded first, so action points, clips and health
	    	   			// are current.
	    	   			if(isCombat)
	    	    			connectGame();
	    				String time[] = calculateGameDate();
	    				drawExhaustion(isCombat);
	    				
	    				// Low and medium densities put the date on one line; high and all other
	    				// densities use two lines and also show time[2].
	    				switch(RegionEngine.this.getResources().getDisplayMetrics().densityDpi) {    					
	    					case DisplayMetrics.DENSITY_LOW:
	    						if(mWorldState.Exhausted)
	    							txt_date.setText(getString(R.string.tired) + " " + time[0]  + " " + time[1]);
	    			    	    else
	    			    	    	txt_date.setText(getString(current.mNameRes) + " \\ " + Codes.Empires.NAMES[current.mZone] + " " + time[1] + " " + time[0]);
	    						break;
	    					case DisplayMetrics.DENSITY_MEDIUM: 
	    						if(mWorldState.Exhausted)
	    							txt_date.setText(getString(R.string.tired) + " " + time[0]  + " " + time[1]);
	    			    	    else
	    			    	    	txt_date.setText(getString(current.mNameRes) + " \\ " + Codes.Empires.NAMES[current.mZone] + " " + time[1] + " " + time[0]);
	    						break;
	    					case DisplayMetrics.DENSITY_HIGH: 
	    						if(mWorldState.Exhausted)
	    							txt_date.setText(getString(R.string.tired) + "\n" + time[0]  + " on " + time[1]);
	    			    	    else
	    			    	    	txt_date.setText(getString(current.mNameRes) + " \\ " + Codes.Empires.NAMES[current.mZone] 
	    			    	            + "\n" + time[1] + " " + time[2] + " " + time[0]);
	    						break;
	    					  default: 
	    						if(mWorldState.Exhausted)
	    							txt_date.setText(getString(R.string.tired) + "\n" + time[0]  + " on " + time[1]);
	    			    	    else
	    			    	    	txt_date.setText(getString(current.mNameRes) + " \\ " + Codes.Empires.NAMES[current.mZone] 
	    			    	            + "\n" + time[1] + " " + time[2] + " " + time[0]);
								break;			  
	    				}
	    				
	    				
	    				// Money is shortened by moneyFormat, for example 25000 becomes "25k".
	    				txt_map_credits.setText(moneyFormat(mGame.Money, 0));
	    				txt_map_xp.setText(Integer.toString(mCharacter.Exp));
	    			
	    				// The monitors are redrawn only when HP or MP changed since the last draw.
	    				// HP shows one red chip per point, up to 10. MP above 10 shows the excess
	    				// as blue chips: MP 13 gives overflow 3, so seven green chips for 10 down
	    				// to 4, then three blue for 3 down to 1.
	    				if(dispHP != mCharacter.HP || dispMP != mCharacter.MP) {
	    					physicalMonitorContainer.removeAllViews();
	    					for(int i = 10; i > 0; i--) {
	    						ImageView img = new ImageView(RegionEngine.this);
	    						if(i <= mCharacter.HP)
	    							img.setImageBitmap(mImageManager.getBitmap(RegionEngine.this, R.drawable.hud_heat_red_tall_horiz));
	    						else
	    							img = null;
	    						
	    						if(img != null)
	    							physicalMonitorContainer.addView(img);
	    					}
	
	    					mentalMonitorContainer.removeAllViews();
	    					int overflow = mCharacter.MP - 10;
	    					for(int i = 10; i > 0; i--) {
	    						ImageView img = new ImageView(RegionEngine.this);
	    						if(i <= overflow)
	    							img.setImageBitmap(mImageManager.getBitmap(RegionEngine.this, R.drawable.hud_heat_blue_tall_horiz));
	    						else if(i <= mCharacter.MP)
	    							img.setImageBitmap(mImageManager.getBitmap(RegionEngine.this, R.drawable.hud_heat_green_tall_horiz));
	    						else
	    							img = null;
	    						
	    						if(img != null)
	            					mentalMonitorContainer.addView(img);
	    					}
	    					
	    					dispHP = mCharacter.HP;
	    					dispMP = mCharacter.MP;
	    				}

	    				((ImageView)findViewById(R.id.map_status_img_btn)).setImageBitmap(mImageManager.getBitmap(RegionEngine.this, 
	    					CharacterCatalog.Game_Characters[mCharacter.CharacterId].HudResId));
	    				
	    				
	    				if(isCombat) {	
							minimap_clicker.setVisibility(View.GONE);
	    					txt_date.setVisibility(View.GONE);
	    					txt_map_ap.setVisibility(View.VISIBLE);
	    					credits_container.setVisibility(View.GONE);
	    					
	    					
	    					txt_map_ap.setText(getString(R.string.ap_format, mCharacter.ActionPoints));
	    					txt_map_ap.setText(getString(R.string.ap_ammo_4_hud, mCharacter.ActionPoints, mCharacter.Weapon1_Clip, mCharacter.Weapon2_Clip, mCharacter.mWeaponModel1.Clip, mCharacter.mWeaponModel2.Clip));

	    					
							// There are four combat button states. On the player's turn with no
							// selection: attack (hidden for the MARK profession), move, delay,
							// hold and item. During a move selection: finish and abort. During an
							// attack selection: reload, abort attack, and switch for professions
							// that can carry two weapons. Otherwise every button is hidden.
							if(cellMapView.mPlayerInControl && ! cellMapView.touch_flag_playerTurn_Attack && ! cellMapView.touch_flag_playerTurn_Move) {
								if( mCharacter.ProfessionId == Codes.CharacterProfessions.MARK )					
									combat_btn_attack.setVisibility(View.GONE);
								else
									combat_btn_attack.setVisibility(View.VISIBLE);
								combat_btn_move.setVisibility(View.VISIBLE);
								combat_btn_delay.setVisibility(View.VISIBLE);
								combat_btn_hold.setVisibility(View.VISIBLE);
								combat_btn_item.setVisibility(View.VISIBLE);
								combat_btn_reload.setVisibility(View.GONE);
								combat_btn_switch.setVisibility(View.GONE);
								combat_btn_abort_attack.setVisibility(View.GONE);
								
								combat_btn_finish.setVisibility(View.GONE);
								combat_btn_abort.setVisibility(View.GONE);
								
							}
							
							else if(cellMapView.mPlayerInControl && cellMapView.touch_flag_playerTurn_Move)
							{
								combat_btn_attack.setVisibility(View.GONE);
								combat_btn_move.setVisibility(View.GONE);
								combat_btn_delay.setVisibility(View.GONE);
								combat_btn_hold.setVisibility(View.GONE);
								combat_btn_item.setVisibility(View.GONE);
								combat_btn_reload.setVisibility(View.GONE);
								combat_btn_switch.setVisibility(View.GONE);
								combat_btn_abort_attack.setVisibility(View.GONE);
								
								combat_btn_finish.setVisibility(View.VISIBLE);
								combat_btn_abort.setVisibility(View.VISIBLE);
							}
							
							else if(cellMapView.mPlayerInControl && cellMapView.touch_flag_playerTurn_Attack)
							{
								combat_btn_attack.setVisibility(View.GONE);
								combat_btn_move.setVisibility(View.GONE);
								combat_btn_delay.setVisibility(View.GONE);
								combat_btn_hold.setVisibility(View.GONE);
								combat_btn_item.setVisibility(View.GONE);
								combat_btn_reload.setVisibility(View.VISIBLE);
								if(TeamStateModel.canEquip2Weapons(mCharacter.ProfessionId))
									combat_btn_switch.setVisibility(View.VISIBLE);
								combat_btn_abort_attack.setVisibility(View.VISIBLE);
								
								combat_btn_finish.setVisibility(View.GONE);
								combat_btn_abort.setVisibility(View.GONE);
							}
							
							else
							{
								combat_btn_attack.setVisibility(View.GONE);
								combat_btn_move.setVisibility(View.GONE);
								combat_btn_delay.setVisibility(View.GONE);
								combat_btn_hold.setVisibility(View.GONE);
								combat_btn_item.setVisibility(View.GONE);
								combat_btn_reload.setVisibility(View.GONE);
								combat_btn_switch.setVisibility(View.GONE);
								combat_btn_abort_attack.setVisibility(View.GONE);
								
								combat_btn_finish.setVisibility(View.GONE);
								combat_btn_abort.setVisibility(View.GONE);
							}
						}
						else { // IF NOT COMBAT
							combat_btn_finish.setVisibility(View.GONE);
	
							txt_map_ap.setVisibility(View.GONE);
							credits_container.setVisibility(View.VISIBLE);
							txt_date.setVisibility(View.VISIBLE);
							minimap_clicker.setVisibility(View.VISIBLE);
	
							// The go button shows the arrow when idle and the pause icon while
							// walking, and the d-pad is hidden while walking.
							if(cellMapView != null && ! cellMapView.isWalking)	
								map_btn_go.setBackgroundDrawable(mImageManager.getDrawable(RegionEngine.this, R.drawable.ckb_status_arrow));
							else
								map_btn_go.setBackgroundDrawable(mImageManager.getDrawable(RegionEngine.this, R.drawable.ck_status_pause));
							
							if(dpad != null && ! cellMapView.isWalking)
								dpad.setVisibility(View.VISIBLE);
							else if(dpad != null)
								dpad.setVisibility(View.GONE);

	    				} // end of updateHUD
    	    	}
    	    	catch(Exception e) {
    	    		GameLogger.PerformErrorLog("UpdateHUD Exception", e);
    	    	}
    		}
    		
    	});
    }
    
	// short money format: 1234 -> 1.2k, 1234567 -> 1.2m
	private static String moneyFormat(double n, int iteration) {
		// From 1000 upwards one decimal is kept by truncation, ((long) n / 100) / 10.0, and a
		// result of 1000 or more recurses with the next index into moneySuffixes. 15600 gives
		// 15.6, which is above 9.99 so only the whole part is kept: "15k". 25000 gives 25.0, which
		// is round: "25k".
		String s;
		if (n < 1000) {
			s = "" + (int) n;
		} else {
			double d = ((long) n / 100) / 10.0;
			// True when the tenths digit of d is zero.
			boolean isRound = (d * 10) %10 == 0;
			if (d < 1000) {
				s = (d > 99.9 || isRound || (!isRound && d > 9.99) ?
					String.valueOf((int) d * 10 / 10) : String.valueOf(d)) + "" + moneySuffixes[iteration];
			} else {
				s = moneyFormat(d, iteration + 1);			
			}
		}
		return s;
	}
	
    public void open_menu( View v ) {
    	
    	this.openOptionsMenu();

    }
    
    @Override
    public void setKeepMusic() {
    	KeepMusicOn = true;
    }


    @Override
    public ImageManager getImageManager() {
    	// Creates the primary image cache lazily on first request.
    	if( mImageManager == null ) 
    		mImageManager = new ImageManager();
    	
        return mImageManager;
    }
    
    // secondary image manager for use during combat
    @Override
    public ImageManager getImageManagerSecondary() {
    	// Created lazily, either on first use or by startMap right after it recycles the old one.
    	if( mImageManagerCombat == null ) 
    		mImageManagerCombat = new ImageManager();
    	
        return mImageManagerCombat;
    }
    
}
