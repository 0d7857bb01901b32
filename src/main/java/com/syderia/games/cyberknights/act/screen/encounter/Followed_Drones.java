/*
 * Runs the drone variant of the followed encounter. onCreate loads game state and raises the
 * inherited badBonus when a corp-war conflict or a matrix-out region rumor is active. Accepting
 * always hands over to Patrol_Drones. Avoiding rolls stealth plus athletics against Heat times the
 * followed count plus badBonus: a failure also hands over, and a success grants team XP (or, when
 * exhausted, marks the zone followed) and closes.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Followed_Drones extends EncounterActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_followed);

		getIntent().getExtras();
		
		connectGame();
		bindDate();
		

		// Bonus

		// FACTION CONFLICT
		if (mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR)
				> 0)
		{
			// nextInt(15) adds 0 to 14, so the two modifiers together can add up to 28.
			this.badBonus += MathUtil.RND.nextInt(15);
			Toaster.showBasicToast(this, "Faction at War.", mPrefs);
		}
		
		if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT)
				> 0)
		{			
			this.badBonus += MathUtil.RND.nextInt(15);
			Toaster.showBasicToast(this, "Increased Robotic Patrols.", mPrefs);
		}
	}

	public void click_ok(View v) {

		Intent i = new Intent(this, Patrol_Drones.class);
		KeepMusicOn = true;

		startActivityForResult(i, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
	}

	public void click_avoid(View v) {

		// Example: stealth 4 and athletics 3 give 7, while Heat 2 times 3 followed records plus
		// badBonus 2 gives 8; 7 < 8, so the drones catch up.
		if (mCharacter.stealth + mCharacter.athletics < (mWorldState.Heat * mDbGameAdapter.count_Followed())
				+ this.badBonus) {
			Intent i = new Intent(this, Patrol_Drones.class);
			KeepMusicOn = true;
			startActivityForResult(i, Codes.Request.ACTIVITY_SCREEN_ENCOUNTER);
			
			
		} else {

			if (!mWorldState.Exhausted)
			{
				this.grantTeamXP();
			}
			else
			{
				mDbGameAdapter.updateCharacterFollowed(rCat.GAME_REGIONS[mGame.RegionId].mZone, 1);
			}
			
			Toaster.showBasicToast(this,
					"You evaded the deadly attack drones following you.", mPrefs);
			this.saveAndFinish();
		}

	}
}
