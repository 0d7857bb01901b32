/*
 * Runs a nanopollution encounter screen, the harshest of the toxic encounters. onCreate may raise
 * badBonus from a toxic-leak rumor. Each handler tests a skill pair against Heat times followers
 * plus badBonus, and a failure always costs HP and MP. Hardened first armor reduces the loss but
 * never removes it: click_ok costs 3 with hardened armor and 5 without, and click_avoid costs 2
 * with it and 3 without. The result is clamped to at least 1, saved, and the screen ends.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Toxic_Nasty extends EncounterActivity
{	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_toxic);
		
		getIntent().getExtras();
		connectGame();
		bindDate();
		
		// 7 = toxic region rumor type
		if(mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK) > 0)
		{
			// Adds a random amount, drawn with bound 15, to the shared badBonus.
			badBonus += MathUtil.RND.nextInt(15);
			
			String badRegion = "Toxic Region Rumor.";
			Toaster.showBasicToast(this, badRegion, mPrefs);
		}
	}
	
	public void click_ok(View v)
	{
		String message; 
		int mHardened = mCharacter.mArmorModel1.Hardened;
		
		// Example: Heat 4, two followers and badBonus 0 give a target of 8, so stealth 3 plus
		// athletics 4 fails.
		if(mCharacter.stealth + mCharacter.athletics < (mWorldState.Heat * mDbGameAdapter.count_Followed())  + badBonus)
		{
			if(mHardened == 1)
			{
				message = "Hardened armor offers some protection from nanopollution.";
				Toaster.showBasicToast(this, message, mPrefs);
				// Hardened armor cuts the click_ok loss from 5 points to 3.
				mCharacter.HP = mCharacter.HP -3;
				mCharacter.MP = mCharacter.MP -3;
			}
			else
			{
				mCharacter.HP = mCharacter.HP -5;
				mCharacter.MP = mCharacter.MP -5;
				message = "Hostile nanopollution attempts to kill you.";
				Toaster.showBasicToast(this, message, mPrefs);
			}
			
			// A single clamp after both branches handles either loss: HP 4 minus 5 gives -1, which
			// is stored as 1.
			mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
			mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
				
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
		}
		
		saveAndFinish();
	}
	
	public void click_avoid(View v)
	{
		String message; 
		int mHardened = mCharacter.mArmorModel1.Hardened;
		
		if(mCharacter.intimidate + mCharacter.perception < (mWorldState.Heat * mDbGameAdapter.count_Followed())  + badBonus)
		{
			if(mHardened == 1)
			{
				message = "Hardened armor offers some protection from nanopollution.";
				Toaster.showBasicToast(this, message, mPrefs);
				// In click_avoid the loss is 2 with hardened armor and 3 without.
				mCharacter.HP = mCharacter.HP -2;
				mCharacter.MP = mCharacter.MP -2;
			}
			else
			{
				message = "Hostile nanopollution attempts to kill you.";
				Toaster.showBasicToast(this, message, mPrefs);
				mCharacter.HP = mCharacter.HP -3;
				mCharacter.MP = mCharacter.MP -3;
			}
			
			mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
			mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
				
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
		}
	
		saveAndFinish();
	}
}
