/*
 * Runs a toxic-eyes encounter screen that uses the same rumor bonus and skill tests as the other
 * toxic encounters. On a failed test a cyber eye lens implant does not cancel the harm but reduces
 * it. click_ok costs 1 point with the lens and 3 without. click_avoid costs 1 with the lens and 2
 * without. Both HP and MP are clamped to at least 1 and written back whenever the test fails.
 * Either button then ends the screen through saveAndFinish.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import java.util.ArrayList;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Toxic_Eyes extends EncounterActivity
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
			// Adds a random amount, drawn with bound 15, to the shared badBonus that both handlers
			// compare against.
			badBonus += MathUtil.RND.nextInt(15);
			
			String badRegion = "Toxic Region Rumor.";
			Toaster.showBasicToast(this, badRegion, mPrefs);
		}
	}
	
	public void click_ok(View v)
	{
		connectGame();
		String message; 
		
		ArrayList<Integer> mMods = mCharacter.mImplantTypes ;
		
		// Example: Heat 2, three followers and badBonus 5 give a target of 11, so stealth 5 plus
		// athletics 5 fails.
		if(mCharacter.stealth + mCharacter.athletics < (mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus)
		{
			// 10 = cyber eyes implant
			if(mMods.contains(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS) == true)
			{
				// With the lens the hit drops to 1 point instead of 3, and it is clamped the same
				// way as the unprotected branch.
				message = "Cyber Eyes offer some protection.";
				Toaster.showBasicToast(this, message, mPrefs);
				mCharacter.HP = mCharacter.HP - 1;
				mCharacter.MP = mCharacter.MP - 1;
				
				mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
				mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
			}
			else
			{
				mCharacter.HP = mCharacter.HP - 3;
				mCharacter.MP = mCharacter.MP - 3;
				
				mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
				mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
				message = "Toxic nanopollution attacks your eyes.";
				Toaster.showBasicToast(this, message, mPrefs);
			}
			// This write sits outside the implant branch, so the reduced loss is saved as well.
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
		}
		
		saveAndFinish();
	}

	public void click_avoid(View v)
	{
		connectGame();
		String message; 
		
		ArrayList<Integer> mMods = mCharacter.mImplantTypes;
		
		// Uses the same target as click_ok, tested against intimidate plus perception.
		if(mCharacter.intimidate + mCharacter.perception < (mWorldState.Heat * mDbGameAdapter.count_Followed())  + badBonus)
		{
			if(mMods.contains(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS) == true)
			{
				message = "Cyber Eyes offer some protection.";
				Toaster.showBasicToast(this, message, mPrefs);
				mCharacter.HP = mCharacter.HP -1;
				mCharacter.MP = mCharacter.MP -1;
			}
			else
			{
				mCharacter.HP = mCharacter.HP -2;
				mCharacter.MP = mCharacter.MP -2;
				message = "Toxic nanopollution attacks your eyes.";
				Toaster.showBasicToast(this, message, mPrefs);
			}
			
			// Clamping after both branches covers the lens case too: MP 1 minus 1 gives 0, which
			// is stored as 1.
			mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
			mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
				
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
		}
		
		saveAndFinish();
	}
}
