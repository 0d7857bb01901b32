/*
 * Resolves a nano-thief tail. onCreate raises badBonus by 0 to 14 during a blockade conflict and
 * by 0 to 11 when a valuable-info faction rumor is active. Accepting only marks the current zone
 * followed with 1 and saves. Avoiding rolls stealth plus athletics against Heat times the followed
 * count plus badBonus. On failure it grants XP, or marks the zone when exhausted; on success it
 * grants XP when not exhausted and marks the zone in every case.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Followed_Thieves extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_followed);

		getIntent().getExtras();
		
		connectGame();
		bindDate();
		
		// FACTION CONFLICT
		if (mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE)
				> 0)
		{
			this.badBonus += MathUtil.RND.nextInt(15);			
			Toaster.showBasicToast(this, "Faction under Embargo.", mPrefs);
		}
		if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_VALUABLE_INFO)
				> 0)
		{	
			this.badBonus += MathUtil.RND.nextInt(12);			
			Toaster.showBasicToast(this, "Faction has valuable paydata.", mPrefs);
		}
	}

	public void click_ok(View v) {
			
		connectGame();
		
		Toaster.showBasicToast(this, "The NANO attack THIEVES you!", mPrefs);

		mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
		
		this.saveAndFinish();
	}

	public void click_avoid(View v) {
		connectGame();
		
		// Example: stealth 5 and athletics 2 give 7, while Heat 3 times 2 followed records plus
		// badBonus 1 gives 7; 7 < 7 is false, so a tie counts as escaping.
		if (mCharacter.stealth + mCharacter.athletics < 
				(mWorldState.Heat * mDbGameAdapter.count_Followed()) +
				this.badBonus)				
		{
			Toaster.showBasicToast(this, "The NANO attack THIEVES you!", mPrefs);
			if (!mWorldState.Exhausted)
			{
				this.grantTeamXP();
			}
			else
			{
				mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
			}
			
			this.saveAndFinish();
		} else
		{
			Toaster.showBasicToast(this, "The NANO attack destroys someone else!", mPrefs);
			if (!mWorldState.Exhausted)
			{
				this.grantTeamXP();
			}
			mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);			
			this.saveAndFinish();

		}
	}
}
