/*
 * Base for shop screens on BlockScreenBase. The header helpers fill the shop's name, owner and
 * prompt from mShopModel, so it must be set first, and pick region-themed backgrounds. Leaving by
 * the done button or the back key runs saveAndFinish, which removes expired jobs and charges their
 * reputation loss before closing. The other helpers drift empire reputation, cool the heat score
 * and heal combat characters, all through the shared mGame, mWorldState and mDbGameAdapter state.
 */
package com.syderia.games.cyberknights.act.screen;

import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.text.NumberFormat;

public abstract class ShopBaseScreen extends BlockScreenBase {

	/**
	 * Current shop; read by the header methods and by reduceHeat, which compares its ID with the
	 * last shop visited.
	 */
	protected ShopModel mShopModel;
	protected LinearLayout viewLayoutContainer;
	
	/**
	 * Call after setContentView, or findViewById returns null.
	 */
	public void setupViewFlipper() {
		viewLayoutContainer = (LinearLayout)findViewById(R.id.container1);
	}
	
	/**
	 * Sets the header text in the shop from the ShopModel
	 */
	protected void setupShopHeader() {
		((TextView)findViewById(R.id.txt_shop_title)).setText(getString(mShopModel.NameRes));
		((TextView)findViewById(R.id.txt_owner_name)).setText(getString(mShopModel.OwnerNameRes) + ":\n\n" + getString(mShopModel.PromptRes));	
		((ImageView)findViewById(R.id.choice_img)).setImageBitmap(mImageManager.getBitmap(this, mShopModel.OwnerRes));
	}
	
	/**
	 * Decorates the screen with a single background image
	 */
	@Override
	protected void decorateChromeSingleImage() {
		// The region id selects an index into BACKGROUNDS; the "disable_background" preference,
		// false by default, skips only the root image, and the h1 chrome bar is always drawn.
		int key = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
		if (!mPrefs.getBoolean("disable_background", false)) {
			decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[key]);
		}
		decorateBackground(R.id.h1_container, R.drawable.ck_chrome_bar);
	}
	
	/**
	 * Sets a background image that differs based on Region (for theming),
	 * plus the chrome bars of the shared shop layout.
	 */
	protected void decorateChromeShopImages() {
		
		int key = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
		if (!mPrefs.getBoolean("disable_background", false)) {
			decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[key]);
		}
		decorateBackground(R.id.h1_container, R.drawable.ck_chrome_bar);			
		// The h2 bar is optional in the layout, so it is decorated only when present.
		if (findViewById(R.id.h2_container) != null) {
			decorateBackground(R.id.h2_container, R.drawable.ck_chrome_bar);
		}
		
	}	
	
	/**
	 * Sets up the shop title and current credits in the layout header
	 */
	protected void setupChromeShopHeader() {
		// The title is set only in layouts with an h2 bar; the credits line is always filled, with
		// money formatted for the default locale, such as 12,345 in English.
		if (findViewById(R.id.h2_container) != null) {
			((TextView)findViewById(R.id.txt_shop_title)).setText(getString(mShopModel.NameRes));
		}
		((TextView)findViewById(R.id.txt_current_credits)).setText(getString(R.string.equipment_shop_money, NumberFormat.getInstance().format(mGame.Money), mCharacter.DisplayName));							
	}
	
	/**
	 * Same exit path as the back key, including the expired job cleanup.
	 */
	public void click_done(View v) {
		saveAndFinish();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the first back press runs saveAndFinish; while stopBackButton is set the press is
        // swallowed, and other keys and repeats go to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
            && (event.getRepeatCount() == 0)) {
        	
        	if (!stopBackButton) {
        		saveAndFinish();       	
        	}
        	handled = true;
            
        }
        
        if (!handled) {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }	
    
	public void saveAndFinish(){

		// A null adapter is reconnected first, since every step below reads or writes through it.
		if (mDbGameAdapter == null)
			connectGame();

		//TAKE CARE OF JOBS! If a job is expired, get rid of it!
		Cursor e = mDbGameAdapter.readJobByExpiredTurn(mGame.Turn);

		// Each row returned for the current turn is deleted and announced with a toast. It is then
		// cancelled through its job type and costs its empire that type's computer-cancel
		// reputation loss.
		if (e.moveToFirst()) {
			while (!e.isAfterLast()) {

				JobModel expJob = new JobModel(e);
				mDbGameAdapter.deleteJob(expJob.Id);
				Toaster.showBasicToast(this, getString(R.string.a_job_has_expired_and_was_removed), mPrefs);
				e.moveToNext();
				
				AbstractJobType ajt = JobFactory.getJobType(expJob.JobType);
				
				ajt.cancelJob(mDbGameAdapter, expJob);
				
				Cursor r = mDbGameAdapter.readCharacterRank(expJob.EmpireId);

				RankModel jRank = new RankModel(r);
				
				// Alliance and Wanted are written back unchanged; only Rep drops.
				mDbGameAdapter.updateCharacterRank(jRank.Id, jRank.Rep - ajt.getRepLossOnComputerCancel(), jRank.Alliance, jRank.Wanted);
				
				r.close();
				
			}      	

		}
		e.close();
		
		// Runs after the job cursor is closed; the database is released last, just before
		// finishing.
		Codes.Cache.ClearDests();
		KeepMusicOn = true;
		
		disconnectDatabase();
		
		this.finish();
   	
	}
	
	// finishes without processing expired jobs
	public void saveAndFinish(View v){

		// Unlike the no-argument version, this leaves the database connected and the destination
		// cache untouched.
		KeepMusicOn = true;
		this.finish();
		
	}	
	
	/**
	 * Randomly moves reputation with each empire toward neutral
	 */
	protected void reduceReputation() {
		
		//Reduce All Reputation a little
		Cursor c = mDbGameAdapter.readCharacterRanks();
		
		if (!c.isAfterLast()) {
			
			// Each row gets a coin flip, so on average about half the empires change per call.
			c.moveToFirst();
			while (!c.isAfterLast()){
				
				//Reduce Reputation 50% chance here
				if (MathUtil.RND.nextBoolean()) {
					
					RankModel rm = new RankModel(c);
					
					
					//Change more according to world hostility and empire type
					
					int dv = 1;
					// dv is 1 plus an offset of 0, 1 or 2 for types 1 to 3, plus half the
					// hostility index, then at least 2; type 3 with hostility 4 gives 5, a move of
					// 0 to 4.
					if (rm.EmpireType == 1) {
						dv = dv + 0 + (mWorldState.HostilityIndex / 2);
					} else if (rm.EmpireType == 2){
						dv = dv + 1 + (mWorldState.HostilityIndex / 2);
					} else if (rm.EmpireType == 3){
						dv = dv + 2 + (mWorldState.HostilityIndex / 2);
					}
					
					if (dv < 2) dv = 2;
					
					// Rep above 5 falls only when GameHandicap exceeds 1, and negative Rep rises
					// and may pass zero; other values stay, but the row is still rewritten.
					if (rm.Rep > 5 && mWorldState.GameHandicap > 1) {
						rm.Rep = rm.Rep - MathUtil.RND.nextInt(dv);
					} else if (rm.Rep < 0) {
						rm.Rep = rm.Rep + MathUtil.RND.nextInt(dv);
					}
					
					mDbGameAdapter.updateCharacterRank(rm.Id, rm.Rep, rm.Alliance, rm.Wanted);
					
				}
				
				c.moveToNext();
				
			}
			
			
		}
		
		c.close();		
		
	}
	
	/**
	 * Decides whether to lower your heat score or not
	 */
	protected void reduceHeat() {
			
		// Heat changes only when this shop differs from the last one recorded; a repeat visit just
		// shows the not-reduced toast.
		if (mWorldState.LastShopId != mShopModel.ID) {
			
			int tempHeat = mWorldState.AbsoluteHeat;
			
			// rumor type 11 is a heat wave
			if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE) > 0L) {
				// The faction heat wave is checked before the region one, so at most one +1
				// applies per call.
				Toaster.showBasicToast(this, "This Faction is experiencing a Heat Wave. +1 Heat", mPrefs);
				mWorldState.AbsoluteHeat++;
			} else if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0L) {
				Toaster.showBasicToast(this, "This Region is experiencing a Heat Wave. +1 Heat", mPrefs);
				mWorldState.AbsoluteHeat++;
			} else {					
				
				// gradually reduce absolute heat
				GameLogger.PerformLog("Lowering Heat.");
				// Heat below 22 drops to 0; otherwise 70% is kept and truncated, so 40 becomes 28
				// and 22 becomes 15.
				if (mWorldState.AbsoluteHeat < 22) {
					GameLogger.PerformLog("Heat is below 22, setting heat to 0.");
					mWorldState.AbsoluteHeat = 0;
				} else {
					GameLogger.PerformLog("Heat is not below 22, reducing by 30%");
					mWorldState.AbsoluteHeat =  (int)(mWorldState.AbsoluteHeat * 0.7);
				}					
				
			}
			
			mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
			
			// Only a drop is reported; after a heat wave the difference is -1 and no toast
			// appears.
			int diffHeat = tempHeat - mWorldState.AbsoluteHeat;
			if (diffHeat > 0) {
				Toaster.showBasicToast(this, this.getString(R.string.heat_reduced_1_d, diffHeat), mPrefs);
			}
    		
		} else {
			
			Toaster.showBasicToast(this, this.getString(R.string.heat_not_reduced), mPrefs);
			
		}
			
	}
	    
	// Restores one HP (up to 8) and refills MP to 7 for each combat character
	protected void doHotelHeal() {
		
		Cursor d = mDbGameAdapter.readGameCharacterStatsForCombat();

		if (d.moveToFirst()) {
			while (!d.isAfterLast()) {

				GameCharacterModel mCharacterInner = new GameCharacterModel(d);
				
				// Characters with ImplantDV of 250 or more regain no HP, and MP already above 7 is
				// left as is.
				if (mCharacterInner.HP < 8 && mCharacterInner.ImplantDV < 250) 
					++mCharacterInner.HP;
				
				if (mCharacterInner.MP < 7) 
					mCharacterInner.MP = 7;	
				
				// Every combat character is written back, even when nothing changed.
				mDbGameAdapter.updateCharacterCombat(mCharacterInner.Id, mCharacterInner.HP, mCharacterInner.MP);
															
				d.moveToNext();				
			}
		}
		d.close();
		
	}	
	
}
