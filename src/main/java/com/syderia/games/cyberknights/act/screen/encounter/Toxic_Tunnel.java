/*
 * Runs a toxic-tunnel encounter screen with its own layout. Unlike the other toxic encounters,
 * onCreate adds no rumor bonus, so the target is Heat times followers plus whatever badBonus
 * already holds. click_ok tests stealth plus athletics, and click_avoid tests intimidate plus
 * perception. A cyber lung implant cancels the harm from a failed test; without it click_ok costs
 * 2 HP and MP and click_avoid costs 1. Losses are clamped to at least 1 and saved before
 * saveAndFinish.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import java.util.ArrayList;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;

public class Toxic_Tunnel extends EncounterActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter_toxic_tunnel);
		
		getIntent().getExtras();
		connectGame();
		bindDate();
	}
	
	public void click_ok(View v)
	{
		connectGame();
		String message; 
		
		ArrayList<Integer> mMods = mCharacter.mImplantTypes;
		
		// Example: Heat 2 and three followers give a target of 6 plus badBonus, so stealth 2 plus
		// athletics 3 fails when badBonus is 0.
		if(mCharacter.stealth + mCharacter.athletics < (mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus)
		{
			if(mMods.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG) == true)
			{
				message = "Cyber Lungs at 100%.";
				Toaster.showBasicToast(this, message, mPrefs);
			}
			else
			{
				// The tunnel is milder than the open-air encounter: 2 points here and 1 in
				// click_avoid.
				mCharacter.HP = mCharacter.HP -2;
				mCharacter.MP = mCharacter.MP -2;
				
				mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
				mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
				
				message = "Toxic allergic syndrome threatens to kill you.";
				Toaster.showBasicToast(this, message, mPrefs);
				
				mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
			}
		}

		
		// saveAndFinish runs on every path, including a passed test, so one press always ends the
		// encounter.
		saveAndFinish();
	}
	
	public void click_avoid(View v)
	{
		connectGame();
		String message; 
		
		ArrayList<Integer> mMods = mCharacter.mImplantTypes;
			
		// Uses the same target as click_ok, tested against intimidate plus perception.
		if(mCharacter.intimidate + mCharacter.perception < (mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus)
		{
			if(mMods.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG) == true)
			{
				message = "Cyber Lungs at 100%.";
				Toaster.showBasicToast(this, message, mPrefs);
			}
			else
			{
				mCharacter.HP = mCharacter.HP -1;
				mCharacter.MP = mCharacter.MP -1;
					
				mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
				mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
				
				message = "Toxic allergic syndrome threatens to kill you.";
				Toaster.showBasicToast(this, message, mPrefs);
					
				mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
			}
		}
		saveAndFinish();
	}
}
