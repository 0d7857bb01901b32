/*
 * Runs a toxic-food encounter screen, with the same optional rumor bonus to badBonus in onCreate.
 * Unlike the air and eye encounters, a cyber heart implant is checked before any skill test. A
 * character with the implant is never tested and never harmed. Without it, a failed
 * stealth-plus-athletics test in click_ok costs 3 HP and MP, and a failed
 * intimidate-plus-perception test in click_avoid costs 2. Losses are clamped to at least 1 and
 * saved, and both paths close through saveAndFinish.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import java.util.ArrayList;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Toxic_Food extends EncounterActivity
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
			// Raises the target for both buttons by a random amount drawn with bound 15.
			badBonus += MathUtil.RND.nextInt(15);
			
			String badRegion = "Toxic Region Rumor.";
			Toaster.showBasicToast(this, badRegion, mPrefs);
		}
	}

	public void click_ok(View v)
	{
		connectGame();
		String message; 
		
		// Because the implant check comes first, a high Heat or rumor bonus has no effect on a
		// character carrying the heart implant.
		ArrayList<Integer> mMods = mCharacter.mImplantTypes;
		
		// 12 = cyber heart implant
		if(mMods.contains(Codes.ImplantTypes.IMPLANT_CYBER_HEART) == true)
		{
			message = "Cyber Heart at 100%.";
			Toaster.showBasicToast(this, message, mPrefs);
		}
		else if(mCharacter.stealth + mCharacter.athletics < (mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus)
		{
			// Reached only when there is no implant and the test fails; a passed test changes
			// nothing.
			mCharacter.HP = mCharacter.HP - 3;
			mCharacter.MP = mCharacter.MP - 3;
	
			mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
			mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
				
			message = "Toxic allergic syndrome threatens to kill you.";
			Toaster.showBasicToast(this, message, mPrefs);
				
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
		}
		
		saveAndFinish();
	}

	public void click_avoid(View v)
	{
		connectGame();
		String message; 
			
		ArrayList<Integer> mMods = mCharacter.mImplantTypes;
			
			
		if(mMods.contains(Codes.ImplantTypes.IMPLANT_CYBER_HEART) == true)
		{
			message = "Cyber Heart at 100%.";
			Toaster.showBasicToast(this, message, mPrefs);
		}
		else if(mCharacter.intimidate + mCharacter.perception < (mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus)
		{
			// The avoid route costs 2 points, so HP 2 becomes 0 and is then clamped to 1.
			mCharacter.HP = mCharacter.HP -2;
			mCharacter.MP = mCharacter.MP -2;
				
			mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
			mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
				
			message = "Toxic allergic syndrome threatens to kill you.";
			Toaster.showBasicToast(this, message, mPrefs);
				
			mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
		}

		saveAndFinish();
	}
}
