/*
 * Resolves a sniper tail. onCreate raises badBonus by 0 to 14 for an arms-race conflict and by 0
 * to 11 for a heavy-hitter faction rumor. Accepting always calls updateCharacterCombat for the
 * character with 3 and 2, then saves. Avoiding rolls stealth plus athletics against Heat times the
 * followed count plus badBonus: a failure applies the same combat update, and a success grants XP
 * only when not exhausted and marks the zone followed either way.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Followed_Sniper extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_followed);

		getIntent().getExtras();
		
		connectGame();
		bindDate();
		
		// FACTION CONFLICT
		if (mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE)
				> 0)
		{
						
			this.badBonus += MathUtil.RND.nextInt(15);
			Toaster.showBasicToast(this, "Faction in arms race..", mPrefs);
		}
		if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_HEAVY_HITTER)
				> 0)
		{		
			this.badBonus += MathUtil.RND.nextInt(12);
			Toaster.showBasicToast(this, "Faction has heavy security.", mPrefs);
		}
	}

	public void click_ok(View v) {
		
		Toaster.showBasicToast(this, "The SNIPER attack almost GEEKS you!", mPrefs);
		mDbGameAdapter.updateCharacterCombat(mCharacter.Id, 3, 2);
		
		this.saveAndFinish();
	}

	public void click_avoid(View v) {

		if (mCharacter.stealth + mCharacter.athletics < 
				(mWorldState.Heat * mDbGameAdapter.count_Followed()) +
				this.badBonus)				
		{
			Toaster.showBasicToast(this, "The SNIPER attack almost GEEKS you!", mPrefs);
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, 3, 2);			
			this.saveAndFinish();
		} else
		{
			Toaster.showBasicToast(this, "The SNIPER attack kills someone else!", mPrefs);
			
			if (!mWorldState.Exhausted)
			{
				this.grantTeamXP();
			}
			// Sits outside the Exhausted check, so the zone is marked even when XP was just
			// granted.
			mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
			
			this.saveAndFinish();

		}
	}
}
