/*
 * Runs a toxic-air encounter screen. onCreate loads the game and, if the current region has a
 * toxic-leak rumor, adds a random amount to badBonus. Each button then tests the character against
 * Heat times the followed count plus badBonus: click_ok uses stealth plus athletics, and
 * click_avoid uses intimidate plus perception. On a failed test a cyber lung implant cancels the
 * harm. Otherwise HP and MP drop and are saved. Both handlers end in saveAndFinish, so either
 * button closes the screen.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import java.util.ArrayList;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Toxic_Air extends EncounterActivity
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
			// The random extra stays in badBonus, so it raises the target for whichever button is
			// pressed next.
			badBonus += MathUtil.RND.nextInt(15);
			
			String badRegion = "Toxic Region Rumor.";
			Toaster.showBasicToast(this, badRegion, mPrefs);
		}
	}
	
	public void click_ok(View v)
	{
		connectGame();
		String message; 
		
		ArrayList<Integer> mMods = mCharacter.mImplantTypes;
		
		// The test fails only when the sum is strictly below the target. With Heat 3, two
		// followers and badBonus 4 the target is 10, so stealth 4 plus athletics 5 fails while 5
		// plus 5 passes.
		if(mCharacter.stealth + mCharacter.athletics < (mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus)
		{
			if(mMods.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG) == true)
			{
				message = "Cyber Lungs at 100%.";
				Toaster.showBasicToast(this, message, mPrefs);
			}
			else
			{
				mCharacter.HP = mCharacter.HP - 3;
				mCharacter.MP = mCharacter.MP - 3;
				
				// Clamping keeps both pools at 1 or above, so this encounter never brings them to
				// zero: HP 2 minus 3 gives -1, which is stored as 1.
				mCharacter.HP = (mCharacter.HP > 0) ? mCharacter.HP : 1;
				mCharacter.MP = (mCharacter.MP > 0) ? mCharacter.MP : 1;
				message = "Toxic allergic syndrome threatens to kill you.";
				Toaster.showBasicToast(this, message, mPrefs);
				
				// Only the harmed branch writes to the database; the implant branch leaves HP and
				// MP untouched.
				mDbGameAdapter.updateCharacterCombat(mCharacter.Id, mCharacter.HP, mCharacter.MP);
			}
		}
		
		saveAndFinish();
	}
	
	public void click_avoid(View v)
	{
		connectGame();
		String message; 
		
		ArrayList<Integer> mMods = mCharacter.mImplantTypes;
		
		// Same target as click_ok, but tested with intimidate plus perception, and a failure costs
		// 2 points instead of 3.
		if(mCharacter.intimidate + mCharacter.perception < (mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus)
		{
			if(mMods.contains(Codes.ImplantTypes.IMPLANT_CYBER_LUNG) == true)
			{
				message = "Cyber Lungs at 100%.";
				Toaster.showBasicToast(this, message, mPrefs);
			}
			else
			{
				mCharacter.HP = mCharacter.HP - 2;
				mCharacter.MP = mCharacter.MP - 2;
				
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
