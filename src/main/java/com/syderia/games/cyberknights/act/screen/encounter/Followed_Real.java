/*
 * Resolves a followed encounter where the tail is real. onCreate adds random amounts to badBonus
 * for an active net-war conflict and for a taxi-lockdown faction rumor. Accepting writes followed
 * value 0 for the zone and leads to combat. Avoiding rolls stealth plus athletics against Heat
 * times the followed count plus badBonus: a failure grants XP or marks the zone and still leads to
 * combat, and a success marks the zone followed with 1 and only saves.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Followed_Real extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_followed);

		getIntent().getExtras();
		
		connectGame();
		bindDate();

		
		// FACTION CONFLICT
		if (mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR)
				> 0)
		{		
			this.badBonus += MathUtil.RND.nextInt(15);
			Toaster.showBasicToast(this, "Faction at War.", mPrefs);
		}
		// FACTION RUMOR
		if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_TAXI_LOCKDOWN)
				> 0)
		{		
			this.badBonus += MathUtil.RND.nextInt(12);
			Toaster.showBasicToast(this, "Faction under lockdown.", mPrefs);
		}
	}

	public void click_ok(View v) {
			
		connectGame();
		

		// Writes 0 for the current region's zone, while the avoid paths below write 1.
		mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 0);
		Toaster.showBasicToast(this, "We have been following you!", mPrefs);
		
		this.saveAndFinish_Combat();
	}

	public void click_avoid(View v) {

		connectGame();

		if (mCharacter.stealth + mCharacter.athletics < 
				(mWorldState.Heat * mDbGameAdapter.count_Followed()) +
				this.badBonus)
		{

			Toaster.showBasicToast(this, "We have been following you!", mPrefs);
			if (!mWorldState.Exhausted)
			{
				this.grantTeamXP();
			}
			else
			{
				mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
			}
			
			this.saveAndFinish_Combat();
			
		} else
		{
			Toaster.showBasicToast(this, "You have picked up a tail...", mPrefs);

			mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);

			
			this.saveAndFinish();

		}
	}
}
