/*
 * Resolves a spy tail whose hit raises the world's heat. onCreate builds no badBonus, and the
 * avoid roll compares stealth plus athletics with Heat times the followed count alone. A hit,
 * whether accepted or from a failed avoid, doubles AbsoluteHeat, adds a random amount for each
 * active faction or region heat-wave rumor and writes the result. A successful avoid grants XP
 * when not exhausted and marks the zone followed.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Followed_Spy extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_followed);

		getIntent().getExtras();
		
		connectGame();
		bindDate();
	}

	public void click_ok(View v) {
		
		// HEAT *= 2
		Toaster.showBasicToast(this, "The SPY attack BURNS you!", mPrefs);			

		// Example: AbsoluteHeat 10 doubles to 20; with both heat-wave rumors active, each
		// nextInt(5) adds 0 to 4, so the stored heat lands between 20 and 28.
		int newHeat = mWorldState.AbsoluteHeat * 2;
		if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE) > 0)
		{
			newHeat += MathUtil.RND.nextInt(5);
			
			Toaster.showBasicToast(this, "Faction has Heat Wave Rumor.", mPrefs);
		}
		if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0)
		{
			newHeat += MathUtil.RND.nextInt(5);
			
			Toaster.showBasicToast(this, "Region has Heat Wave Rumor.", mPrefs);
		}
		mDbGameAdapter.updateWorldState_Heat(newHeat);	
		mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
		
		this.saveAndFinish();
	}

	public void click_avoid(View v) {

		if (mCharacter.stealth + mCharacter.athletics < 
				(mWorldState.Heat * mDbGameAdapter.count_Followed()) )
		{
			Toaster.showBasicToast(this, "The SPY attack BURNS you!", mPrefs);
			// Uses the same heat computation as click_ok, but this failed avoid does not mark the
			// zone followed.
			int newHeat = mWorldState.AbsoluteHeat * 2;
			if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE) > 0)
			{
				newHeat += MathUtil.RND.nextInt(5);
				
				Toaster.showBasicToast(this, "Faction has Heat Wave Rumor.", mPrefs);
			}
			if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0)
			{
				newHeat += MathUtil.RND.nextInt(5);
				
				Toaster.showBasicToast(this, "Region has Heat Wave Rumor.", mPrefs);
			}
			mDbGameAdapter.updateWorldState_Heat(newHeat);	
			
			this.saveAndFinish();
		} else
		{
			Toaster.showBasicToast(this, "The SPY attack BURNS someone else!", mPrefs);

			if (!mWorldState.Exhausted)
			{
				this.grantTeamXP();
			}
			
			mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
			
			this.saveAndFinish();

		}
	}
}
