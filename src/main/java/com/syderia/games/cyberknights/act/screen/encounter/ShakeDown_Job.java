/*
 * Lets the player take on a job in place of a shakedown. Accepting picks a random street shop,
 * takes the hostile empire from the zone of that shop's region, and creates a message-type
 * contract from the player's empire. Avoiding runs the usual stealth-plus-athletics escape check
 * against heat, followed count and badBonus. Fighting always goes to combat.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class ShakeDown_Job extends EncounterActivity {

    /**
     * Shop catalog used to pick and check the job's destination.
     */
    private final ShopCatalog sc = new ShopCatalog();

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_map_encounter_job);

        getIntent().getExtras();

        connectGame();
        bindDate();
    }

    //-------------------------------------------------------------------------------------------------
    // UI BUTTON EVENTS
    //-------------------------------------------------------------------------------------------------
    public void click_ok( View v )
    {
        connectGame();

        Toaster.showBasicToast( this, "I'll do your job, chummer, chill.", mPrefs );

        //  generate a job
		JobModel mJob = new JobModel();

		//	sanity checks
		while( mJob.ShopId_End < 1 )
		{
			if( mJob.ShopId_End == 0 )
			{
				//	random shop
				mJob.ShopId_End = MathUtil.RND.nextInt(381) + 1;

				//	check street shop and not matrix.
				if( sc.GAME_SHOPS[mJob.ShopId_End].MiniMap == 0 || sc.GAME_SHOPS[mJob.ShopId_End].MatrixComm > 0 )
				{
					mJob.ShopId_End = 0;
				}
			}
		}

		//	get the target empire from the shop
		mJob.HostileEmpireId = rCat.GAME_REGIONS[sc.GAME_SHOPS[mJob.ShopId_End].RegionId].mZone;

		// Creates the contract for the chosen shop, passing 100 and the current turn plus 720
		// among its arguments.
		mDbGameAdapter.createJob(mRank.EmpireId, mJob.HostileEmpireId, Codes.JobTypes.CONTRACT_TYPE_MESSAGE, Codes.JobTypes.CONTRACT_ACTION_SHOP, 100, 0, 0L, mJob.ShopId_End, mGame.Turn + 720, 0);

		if( mWorldState.Exhausted != true )
		{
			grantTeamXP();
		}

        saveAndFinish();
    }

    public void click_avoid( View v )
    {
        connectGame();

		// Same escape check as the shakedown: failing forces combat, success grants XP unless
		// Exhausted and records a follow.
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

    public void click_fight( View v )
    {
        Toaster.showBasicToast( this, "Not a chance, chummer.", mPrefs );
        saveAndFinish_Combat();
    }
}
