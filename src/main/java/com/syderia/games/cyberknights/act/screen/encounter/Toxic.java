/*
 * Toxic-zone encounter in which both choices run a skill check against heat times followed count
 * plus badBonus; badBonus grows by 0..14 if the current region has a toxic-leak rumor. On failure,
 * a character with the cyber-lung implant takes no damage; any other character loses HP and MP,
 * floored at 1. On success, team XP is granted unless the world is Exhausted. A failed check never
 * grants XP, even when the implant blocks the damage.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Toxic extends EncounterActivity {

    //-------------------------------------------------------------------------------------------------
    // INIT
    //-------------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_map_encounter_toxic);

        getIntent().getExtras();

        connectGame();
        bindDate();

        //	check for toxic region rumor
		if( mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK) > 0 )
		{
			badBonus += MathUtil.RND.nextInt(15);
			Toaster.showBasicToast( this, "Toxic Region Rumor.", mPrefs );
		}
    }

    //-------------------------------------------------------------------------------------------------
    // UI BUTTON EVENTS
    //-------------------------------------------------------------------------------------------------
    public void click_ok( View v )
    {
		// Staying tests stealth plus athletics; a failure costs 3 of each unless the implant is
		// present.
		if( (mCharacter.stealth + mCharacter.athletics) < ((mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus) )
		{
			//	cyber lungs ignore
			if( mCharacter.mImplantTypes.contains( Codes.ImplantTypes.IMPLANT_CYBER_LUNG ) )
			{
				// The implant only cancels the damage; no XP is granted on this branch.
				Toaster.showBasicToast( this, "Cyber Lungs at 100%.", mPrefs );
			}
			//	damage.
			else
			{
				mCharacter.HP -= 3;
				mCharacter.MP -= 3;

				// Floor at 1: MP 2 minus 3 is stored as 1.
				mCharacter.HP = mCharacter.HP > 0 ? mCharacter.HP : 1;
				mCharacter.MP = mCharacter.MP > 0 ? mCharacter.MP : 1;

			    mDbGameAdapter.updateCharacterCombat( mCharacter.Id, mCharacter.HP, mCharacter.MP );

			    Toaster.showBasicToast( this, "Toxic allergic syndrome threatens to kill you.", mPrefs );
			}
		}
        else
        {
  		    if( mWorldState.Exhausted != true )
		    {
			    grantTeamXP();
		    }
        }

        saveAndFinish();
    }

    public void click_avoid( View v )
    {
		//	avoid toxic region with intimidate and perception
		if( (mCharacter.intimidate + mCharacter.perception) < ((mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus) )
		{
			//	cyber lungs ignore
			if( mCharacter.mImplantTypes.contains( Codes.ImplantTypes.IMPLANT_CYBER_LUNG ) )
			{
				Toaster.showBasicToast( this, "Cyber Lungs at 100%.", mPrefs );
			}
			//	damage.
			else
			{
				mCharacter.HP -= 2;
				mCharacter.MP -= 2;

				mCharacter.HP = mCharacter.HP > 0 ? mCharacter.HP : 1;
				mCharacter.MP = mCharacter.MP > 0 ? mCharacter.MP : 1;

			    mDbGameAdapter.updateCharacterCombat( mCharacter.Id, mCharacter.HP, mCharacter.MP );

			    Toaster.showBasicToast( this, "Toxic allergic syndrome threatens to kill you.", mPrefs );
			}
		}
        else
        {
  		    // Team XP is granted only when the check passes, and only while not Exhausted.
  		    if( mWorldState.Exhausted != true )
		    {
			    grantTeamXP();
		    }
        }

        saveAndFinish();
    }
}
