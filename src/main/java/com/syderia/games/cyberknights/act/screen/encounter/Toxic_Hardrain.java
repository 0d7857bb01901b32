/*
 * Runs a toxic-rain encounter screen in which the character's first armor model decides
 * protection, rather than an implant. onCreate may add the toxic-leak rumor bonus to badBonus. In
 * each handler, hardened armor blocks all harm without any test. Otherwise a failed skill test
 * against Heat times followers plus badBonus costs HP and MP: 3 points for click_ok and 1 for
 * click_avoid. A passed test grants team XP unless the world state is exhausted. Every path ends
 * in saveAndFinish.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Toxic_Hardrain extends EncounterActivity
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
			// Adds a random amount, drawn with bound 15, to badBonus for both handlers.
			badBonus += MathUtil.RND.nextInt(15);
			
			String badRegion = "Toxic Region Rumor.";
			Toaster.showBasicToast(this, badRegion, mPrefs);
		}
	}
	
	public void click_ok(View v)
	{
		connectGame();
		
		String message; 
			
		// Only the first armor model's Hardened flag is read. A value of 1 protects; any other
		// value falls through to the skill test.
		int mHardened = mCharacter.mArmorModel1.Hardened;
			
		if(mHardened == 1)
		{
			message = "Hardened armor protects you from toxic run off.";
			Toaster.showBasicToast(this, message, mPrefs);
		}
		else if(mCharacter.stealth + mCharacter.athletics < (mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus)
		{
			mCharacter.HP = mCharacter.HP - 3;
			mCharacter.MP = mCharacter.MP - 3;
				
			mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
			mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
			// The write happens before the toast, so the stored HP and MP already include the
			// loss.
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
				
			message = "Toxic industrial run off has soaked your clothing and you are badly hurt...";
			Toaster.showBasicToast(this, message, mPrefs);
		}
		else
		{
			// A passed test pays out only while Exhausted is false; either way the screen closes
			// below.
			if(mWorldState.Exhausted == false)
			{
				grantTeamXP();
			}
		}
		
		saveAndFinish();
	}
	
	public void click_avoid(View v)
	{
		connectGame();
		String message; 
			
		int mHardened = mCharacter.mArmorModel1.Hardened;
			
		if(mHardened == 1)
		{
			message = "Hardened armor protects you from toxic run off.";
			Toaster.showBasicToast(this, message, mPrefs);
		}
		else if(mCharacter.intimidate + mCharacter.perception < (mWorldState.Heat * mDbGameAdapter.count_Followed())  + badBonus)
		{
			// The avoid route costs 1 point instead of 3, but uses the same clamp-and-save steps.
			mCharacter.HP = mCharacter.HP - 1;
			mCharacter.MP = mCharacter.MP - 1;
				
			mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
			mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
				
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
				
			message = "Toxic industrial run off has soaked your clothing and you are badly hurt...";
			Toaster.showBasicToast(this, message, mPrefs);
		}
		else
		{
			if(mWorldState.Exhausted == false)
			{
				grantTeamXP();
			}
		}
	
		saveAndFinish();
	}
}
