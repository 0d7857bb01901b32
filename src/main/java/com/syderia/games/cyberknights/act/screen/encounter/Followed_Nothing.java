/*
 * Resolves a followed encounter where nobody turns out to be there. onCreate loads state and adds
 * random amounts to the inherited badBonus, toasting each, when a PR-war conflict or a
 * priority-target faction rumor is active. Both handlers reconnect and compare intimidate plus
 * stealth with Heat times the followed count plus badBonus. Each then grants team XP, or marks the
 * zone followed when exhausted, and saves and closes.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Followed_Nothing extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_followed);

		getIntent().getExtras();
		
		connectGame();
		bindDate();


		// FACTION CONFLICT
		if (mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR)
				> 0)
		{	
			// nextInt(15) adds 0 to 14 here and nextInt(12) below adds 0 to 11, so badBonus can
			// grow by up to 25.
			this.badBonus += MathUtil.RND.nextInt(15);

			
			Toaster.showBasicToast(this, "Faction at War.", mPrefs);
		}
		if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_PRIORITY_TARGET)
				> 0)
		{	
			this.badBonus += MathUtil.RND.nextInt(12);

			
			Toaster.showBasicToast(this, "Faction is under attack..", mPrefs);
		}
	}
	

	public void click_ok(View v) {
			
		connectGame();

		
		Toaster.showBasicToast(this, "No one there.", mPrefs);		

		// Intimidate plus stealth is compared against Heat times the followed count plus badBonus;
		// a failed roll runs the XP or marker step here, a passed one in the else below.
		if (mCharacter.intimidate + mCharacter.stealth < 
				(mWorldState.Heat * mDbGameAdapter.count_Followed()) +
				this.badBonus)
		{

			if (!mWorldState.Exhausted)
			{
				this.grantTeamXP();
			}
			else
			{
				mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
			}
		}
		else if (!mWorldState.Exhausted)
		{
			this.grantTeamXP();
		}
		else
		{
			mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
		}
		
		
		this.saveAndFinish();
	}

	public void click_avoid(View v) {
		
		connectGame();

		// Example: intimidate 2 and stealth 3 make 5, while Heat 1 times 4 followed records plus
		// badBonus 0 gives 4; 5 < 4 is false, so only the toast and the save run.
		if (mCharacter.intimidate + mCharacter.stealth < 
				(mWorldState.Heat * mDbGameAdapter.count_Followed()) +
				this.badBonus)
		{
			this.saveAndFinish();
			if (!mWorldState.Exhausted)
			{
				this.grantTeamXP();
			}
			else
			{
				mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
			}
			
			Toaster.showBasicToast(this, "You have lost whoever it was...", mPrefs);
		} else
		{
			Toaster.showBasicToast(this, "You have lost whoever it was...", mPrefs);
			
			this.saveAndFinish();

		}
		
	}
}
