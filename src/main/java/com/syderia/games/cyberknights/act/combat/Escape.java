/*
 * Shows the party's screen after an escape. onCreate makes the main character active, grants team
 * XP unless the world is exhausted, raises world heat and applies the region's background. It then
 * lists each combat character with portrait, profession, status and XP result. Back and Done both
 * run saveAndFinish, which may advance world conflicts or rumors before returning RESULT_OK with
 * an empty bundle.
 */
package com.syderia.games.cyberknights.act.combat;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

public class Escape extends GameActivity {
	
	protected LinearLayout viewFlipper;
	/**
	 * One entry per listed character, read by list position; null means the world was exhausted
	 * and no XP was granted.
	 */
	protected ArrayList<Integer> xpGains = null;
	
	////////////////////////
	// Lifecycle
	////////////////////////

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_combat_escape);
		connectGame();

		// make sure current character is first member
		mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);

		// The Exhausted flag chooses between granting XP and leaving xpGains null, which
		// populateData reports as no gain for every character.
		if (!mWorldState.Exhausted) {
			xpGains = grantTeamXP();
		} else {
			xpGains = null;
		}

		// Heat rises by 0 to 2, plus 0 to 4 for a faction heat-wave rumor and 0 to 4 more for a
		// region heat-wave rumor. Example: AbsoluteHeat 10 with rolls 1, 3 and 2 stores 16.
		int heat = mWorldState.AbsoluteHeat + MathUtil.RND.nextInt(3);
		if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
			heat += MathUtil.RND.nextInt(5);
			Toaster.showBasicToast(this, getString(R.string.this_faction_is_experiencing_a_heat_wave_),mPrefs);
		}
		if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
			heat += MathUtil.RND.nextInt(5);
			Toaster.showBasicToast(this, getString(R.string.this_region_is_experiencing_a_heat_wave_),mPrefs);
		}
		
		mDbGameAdapter.updateWorldState_Heat(heat);
		
		// Themes!
		int key = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
		// The region picks the background through DRAWABLE_REGION_IDX; the disable_background
		// preference skips it.
		if (!mPrefs.getBoolean("disable_background", false)) {
			decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[key]);
		}
		
        // setupViewFlipper must come first, since populateData writes into viewFlipper.
        setupViewFlipper();    
        populateData();
	}

	////////////////////////
	//  Setup Methods
	////////////////////////
	public void populateData() {
		LayoutInflater lif = getLayoutInflater();
		// Clearing first lets populateData run again without duplicating rows.
		viewFlipper.removeAllViews();
		
		Cursor stats_c = mDbGameAdapter.readGameCharacterStatsForCombat();
		int count = 0;
		
        if(stats_c.moveToFirst()) {
        	while(!stats_c.isAfterLast()) {
        		GameCharacterModel mCharacterInner = new GameCharacterModel(
        				stats_c);
        		// Implants are applied to each model before display, and their cursor is closed
        		// right away.
        		Cursor implants = mDbGameAdapter.readCharacterImplants(mCharacterInner.Id);
        		mCharacterInner.applyImplants(implants, null);
        		implants.close();
    			LinearLayout v = (LinearLayout) lif.inflate(R.layout.status_characters_widget, null);
    			GameLogger.PerformLog(mCharacterInner.toString());
    			((ImageView)v.findViewById(R.id.map_status_img_btn)).setImageBitmap(mImageManager.getBitmap(this,CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));
    			((TextView)v.findViewById(R.id.TextView01)).setText(mCharacterInner.DisplayName + " - " + this.getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]);
    			((TextView)v.findViewById(R.id.txt_character_status)).setText(
    					this.getString(R.string.status_chars_col, mCharacterInner.formatImplantDvTitle(),"HP","MP", 
    									mCharacterInner.ImplantDV,mCharacterInner.HP,mCharacterInner.MP));
    			

    			// xpGains is matched to characters by count, so its order must follow the
    			// cursor's; an entry of 1 means +1 XP.
    			if (xpGains == null) {
    				((TextView)v.findViewById(R.id.TextView04)).setText("Exhausted - no Experience gain.");
    			} else if (xpGains.get(count) == 1) {
    				((TextView)v.findViewById(R.id.TextView04)).setText("Gained +1 XP");
    			} else {
    				((TextView)v.findViewById(R.id.TextView04)).setText("No Experience gained.");
    			}
    				
        		count++;

    			viewFlipper.addView(v);
    			stats_c.moveToNext();
        	}
        }
        stats_c.close();
	}
	
	public void setupViewFlipper() {
		viewFlipper = (LinearLayout) findViewById(R.id.container2);
	}
	
	/**
	 * Handles key inputs
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = false;
		
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			saveAndFinish();
			processed = true;
		} else {
			processed = super.onKeyDown(keyCode, event);
		}
		return processed;
	}

	// Called on Done click
	public void click_done(View v) {
		saveAndFinish();
	}

	////////////////////////
	// Private Methods
	////////////////////////
	/**
	 * Update the world and return to the calling activity
	 */
	private void saveAndFinish() {
		// Half the time conflicts advance; otherwise a second coin flip updates rumors, so rumors
		// change a quarter of the time and nothing changes in the remaining quarter.
		if (MathUtil.RND.nextBoolean()) {
			updateConflicts();
		} else if(MathUtil.RND.nextBoolean()) {
			updateRumors(0);
		}
		Bundle bundle = new Bundle();

		Intent mIntent = new Intent();
		mIntent.putExtras(bundle);
		setResult(RESULT_OK, mIntent);
		finish();
		KeepMusicOn=true;
	}


}
