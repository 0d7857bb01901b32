/*
 * Robbery encounter with three choices: pay, slip away or fight. Paying and avoiding each compare
 * two character skills against heat times the followed count, and avoiding also adds badBonus;
 * fighting always leads to combat. Team XP is granted on several paths, but only while the world
 * state is not Exhausted, and some paths record a follow against the current region's zone.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class Robbery extends EncounterActivity {

    //-------------------------------------------------------------------------------------------------
    // INIT
    //-------------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_map_encounter_robbery);

        getIntent().getExtras();

        connectGame();
        bindDate();
    }

    //-------------------------------------------------------------------------------------------------
    // UI BUTTON EVENTS
    //-------------------------------------------------------------------------------------------------
    public void click_ok( View v )
    {
        // The charge shrinks as intimidate grows: intimidate 20 makes it 80.
        int moneyDue = 100 - mCharacter.intimidate;

		// Paying needs both a failed intimidate-plus-negotiate check and strictly more money than
		// the charge; otherwise the character goes free but a follow is recorded.
		if( (mCharacter.intimidate + mCharacter.negotiate) < (mWorldState.Heat * mDbGameAdapter.count_Followed())
        && ( mGame.Money > moneyDue ) )
		{
		    Toaster.showBasicToast( this, "OK chummer, hand-over 100 credits and you walk.", mPrefs );
            mGame.Money -= moneyDue;
            mDbGameAdapter.updateGameGold(mGame.Money);

		    if( mWorldState.Exhausted != true )
		    {
			    grantTeamXP();
		    }

            saveAndFinish();
        }
        else
		{
		    if( mWorldState.Exhausted != true )
		    {
			    grantTeamXP();
		    }

			Toaster.showBasicToast( this, "We get the drift.  You're off the hook this time, but we're watching you.", mPrefs );
            // Records a follow against the mZone of the current region.
            mDbGameAdapter.updateCharacterFollowed( rCat.GAME_REGIONS[mGame.RegionId].mZone, 1 );

            saveAndFinish();
		}
    }

    public void click_avoid( View v )
    {
		// Failing stealth plus athletics against heat times followed plus badBonus forces combat
		// with no XP; success grants XP and records a follow.
		if( (mCharacter.stealth + mCharacter.athletics) < ((mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus) )
		{
		    Toaster.showBasicToast( this, "You won't get away from us, punk!", mPrefs );
            saveAndFinish_Combat();
		}
        else
		{
		    if( mWorldState.Exhausted != true )
		    {
			    grantTeamXP();
		    }

            mDbGameAdapter.updateCharacterFollowed( rCat.GAME_REGIONS[mGame.RegionId].mZone, 1 );
            saveAndFinish();
		}
    }

    /**
     * Always leads to combat, granting XP first unless Exhausted.
     */
    public void click_fight( View v )
    {
        Toaster.showBasicToast( this, "Not a chance, chummer.", mPrefs );

		if( mWorldState.Exhausted != true )
		{
			grantTeamXP();
		}

        saveAndFinish_Combat();
    }
}
