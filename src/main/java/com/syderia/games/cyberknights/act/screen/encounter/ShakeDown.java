/*
 * Police shakedown built on the robbery layout. onCreate raises badBonus by random amounts when
 * the player's empire has a blockade conflict or a superior-personnel faction rumor, and that
 * bonus makes the avoid check harder. Paying needs a failed intimidate-plus-negotiate check and
 * enough money, otherwise combat starts; fighting always goes to combat without XP.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class ShakeDown extends EncounterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_map_encounter_robbery);

        getIntent().getExtras();

        connectGame();
        bindDate();

		//	check for embargo
		if( mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE) > 0 )
		{
			// nextInt(15) adds 0..14; with the rumor bonus below, badBonus can rise by up to 25
			// here.
			badBonus += MathUtil.RND.nextInt(15);
			Toaster.showBasicToast( this, "The Faction that controls this Zone is under Embargo.", mPrefs );
		}

		//	check for superior personnel rumor
		if( mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL) > 0 )
		{
			badBonus += MathUtil.RND.nextInt(12);
			Toaster.showBasicToast( this, "The Faction that controls this Zone has Superior Personnel.", mPrefs );
		}
    }

    //-------------------------------------------------------------------------------------------------
    // UI BUTTON EVENTS
    //-------------------------------------------------------------------------------------------------
    public void click_ok( View v )
    {
        connectGame();

        // Here negotiate lowers the price: negotiate 30 means paying 70.
        int moneyDue = 100 - mCharacter.negotiate;

		// Failing this condition leads straight to combat, not to a warning as in the robbery.
		if( (mCharacter.intimidate + mCharacter.negotiate) < (mWorldState.Heat * mDbGameAdapter.count_Followed())
        && ( mGame.Money > moneyDue ) )
		{
		    Toaster.showBasicToast( this, "OK chummer, deal!", mPrefs );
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
			Toaster.showBasicToast( this, "We are the POLICE, this is a SHAKEDOWN!", mPrefs );
            saveAndFinish_Combat();
		}
    }

    public void click_avoid( View v )
    {
        connectGame();

		// Heat 2, 3 followed and a bonus of 9 make 15, so stealth plus athletics must reach at
		// least 15 to escape.
		if( (mCharacter.stealth + mCharacter.athletics) < ((mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus) )
		{
		    Toaster.showBasicToast( this, "You won't get away from us!", mPrefs );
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
     * Goes to combat without granting XP.
     */
    public void click_fight( View v )
    {
        Toaster.showBasicToast( this, "Not a chance, chummer.", mPrefs );
        saveAndFinish_Combat();
    }
}
