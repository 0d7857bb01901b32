/*
 * Harsher form of the terrorist encounter, with the same war and priority-target bonuses but
 * heavier damage: 5 HP and MP when staying and 3 when avoiding. Each choice makes one skill-pair
 * check against heat times followed count plus badBonus, writes the clamped stats only on failure,
 * then saves and closes. Neither handler reconnects the game first, so both work from the state
 * loaded in onCreate.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Terrorists_Nasty extends EncounterActivity {

    //-------------------------------------------------------------------------------------------------
    // INIT
    //-------------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_map_encounter_terrorists);

        connectGame();
        bindDate();

		//	check for war
		if( mDbGameAdapter.count_Conflicts(mRank.EmpireId, Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR) > 0 )
		{
			// Same ranges as in the milder encounter: 0..14 here and 0..11 below.
			badBonus += MathUtil.RND.nextInt(15);
			Toaster.showBasicToast( this, "The Faction that controls this Zone is at War.", mPrefs );
		}

		//	check for priority target rumor
		if( mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_PRIORITY_TARGET) > 0 )
		{
			badBonus += MathUtil.RND.nextInt(12);
			Toaster.showBasicToast( this, "This Faction is a priority target.", mPrefs );
		}
    }

    //-------------------------------------------------------------------------------------------------
    // UI BUTTON EVENTS
    //-------------------------------------------------------------------------------------------------
    public void click_ok( View v )
    {
		// Heat 4, 2 followed and a badBonus of 6 make 14; stealth plus athletics of 13 fails and
		// costs 5 of each.
		if( (mCharacter.stealth + mCharacter.athletics) < ((mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus) )
		{
			//	damage.
            mCharacter.HP -= 5;
            mCharacter.MP -= 5;

            // Floor at 1: HP 3 minus 5 becomes 1, not -2.
            mCharacter.HP = mCharacter.HP > 0 ? mCharacter.HP : 1;
            mCharacter.MP = mCharacter.MP > 0 ? mCharacter.MP : 1;

            Toaster.showBasicToast( this, "The terrorist attack does horrendous damage to NBZ and you!", mPrefs );

		    mDbGameAdapter.updateCharacterCombat( mCharacter.Id, mCharacter.HP, mCharacter.MP );
		}

        saveAndFinish();
    }

    public void click_avoid( View v )
    {
		//	avoid terrorism with intimidate and perception
		if( (mCharacter.intimidate + mCharacter.perception) < ((mWorldState.Heat * mDbGameAdapter.count_Followed()) + badBonus) )
		{
			//	damage.
            mCharacter.HP -= 3;
            mCharacter.MP -= 3;

            mCharacter.HP = mCharacter.HP > 0 ? mCharacter.HP : 1;
            mCharacter.MP = mCharacter.MP > 0 ? mCharacter.MP : 1;

            Toaster.showBasicToast( this, "The terrorist attack does horrendous damage to NBZ and you!", mPrefs );

		    mDbGameAdapter.updateCharacterCombat( mCharacter.Id, mCharacter.HP, mCharacter.MP );
		}

        saveAndFinish();
    }

}
