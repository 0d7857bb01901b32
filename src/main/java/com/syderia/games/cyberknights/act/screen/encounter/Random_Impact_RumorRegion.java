/*
 * Shows the current rumor for the player's region and, when the player confirms or avoids, changes
 * the world's absolute heat by the rumor type and saves it. onCreate loads the first region-rumor
 * row for mGame.RegionId into rrm, and both button handlers later read that field through
 * applyRumor. With no rumor row, rrm stays null, the screen shows a quiet-zone line, the attack
 * button is disabled and applyRumor changes nothing. Both handlers reconnect the game before
 * applying, so the change starts from current world state, then save and close.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.RumorRegionModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class Random_Impact_RumorRegion extends EncounterActivity {

    /**
     * Stays null until onCreate finds a rumor row; while null, applyRumor does nothing.
     */
    RumorRegionModel rrm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_map_encounter_random);

        connectGame();
        bindDate();

        // Only the first row is used; any other rumors for the same region are ignored.
        Cursor c = mDbGameAdapter.readRegionRumor_ByRegion( mGame.RegionId );
        if( c.moveToFirst() )
        {
            rrm = new RumorRegionModel(c);
        }

        c.close();

        if( rrm != null )
        {
            String[] desc = getResources().getStringArray( R.array.rumor_region_desc );
            TextView txt = (TextView)findViewById( R.id.txt_encounter );
            // The rumor Type indexes rumor_region_desc directly, so every type value needs an
            // entry there; the region's name fills the format placeholder.
            txt.setText( String.format( desc[rrm.Type], getString( rCat.GAME_REGIONS[mGame.RegionId].mNameRes ) ) );
        }
        else
        {
            TextView txt = (TextView)findViewById( R.id.txt_encounter );
            txt.setText( "The zone is quiet ... almost too quiet." );

            Button button = (Button)findViewById( R.id.button_attack );
            button.setEnabled(false);
        }
    }

    protected void applyRumor()
    {
        if( rrm != null )
        {
            // Each listed case adds or removes a random multiple of a party or inventory count,
            // then writes the new total; any other type falls to default and leaves heat
            // unchanged.
            switch( rrm.Type )
            {
                default:
                    break;

                    case Codes.RegionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL:

				        //	convert heat
				        mWorldState.AbsoluteHeat += MathUtil.RND.nextInt(6) * mDbGameAdapter.count_CharactersForCombat();
				        // nextInt(6) gives 0..5 per combat character: with 3 characters and a roll
				        // of 4, heat rises by 12, and a roll of 0 leaves it unchanged.
				        mDbGameAdapter.updateWorldState_Heat( mWorldState.AbsoluteHeat );

                        break;

                    case Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE:
                        // A flat rise of 0..9, whatever the party owns.
                        mWorldState.AbsoluteHeat += MathUtil.RND.nextInt(10);
                        mDbGameAdapter.updateWorldState_Heat( mWorldState.AbsoluteHeat );
                        break;
					
                    // The three ban cases multiply an item count by a roll of 0..3; for example, 4
                    // weapons and a roll of 3 add 12.
                    case Codes.RegionRumors.EVENT_TYPE_ITEM_BAN:
				        //	convert heat
				        mWorldState.AbsoluteHeat += mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4);
				        mDbGameAdapter.updateWorldState_Heat( mWorldState.AbsoluteHeat );
                        break;

                    case Codes.RegionRumors.EVENT_TYPE_WEAPON_BAN:
				        //	convert heat
				        mWorldState.AbsoluteHeat += mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4);
				        mDbGameAdapter.updateWorldState_Heat( mWorldState.AbsoluteHeat );
                        break;

                    case Codes.RegionRumors.EVENT_TYPE_ARMOR_BAN:
				        //	convert heat
				        mWorldState.AbsoluteHeat += mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4);
				        mDbGameAdapter.updateWorldState_Heat( mWorldState.AbsoluteHeat );
                        break;

                    case Codes.RegionRumors.EVENT_TYPE_ITEM_SURPLUS:
				        //	convert heat
				        mWorldState.AbsoluteHeat -= mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4);
				        // Only the value written to the database is floored at 0;
				        // mWorldState.AbsoluteHeat keeps the raw result. Heat 5 minus 3 items
				        // times 3 gives -4, which is stored as 0.
				        mDbGameAdapter.updateWorldState_Heat( mWorldState.AbsoluteHeat > 0 ? mWorldState.AbsoluteHeat : 0 );
                        break;

                    case Codes.RegionRumors.EVENT_TYPE_WEAPON_SURPLUS:
				        //	convert heat
				        mWorldState.AbsoluteHeat -= mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4);
				        mDbGameAdapter.updateWorldState_Heat( mWorldState.AbsoluteHeat > 0 ? mWorldState.AbsoluteHeat : 0 );
                        break;

                    case Codes.RegionRumors.EVENT_TYPE_ARMOR_SURPLUS:
				        //	convert heat
				        mWorldState.AbsoluteHeat -= mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4);
				        mDbGameAdapter.updateWorldState_Heat( mWorldState.AbsoluteHeat > 0 ? mWorldState.AbsoluteHeat : 0 );
                        break;

					}
        }
    }

    /**
     * Reconnects first so the heat change starts from the latest world state, then saves and
     * leaves; click_avoid below runs the same three steps.
     */
    public void click_ok( View v )
    {
        connectGame();
        applyRumor();
        saveAndFinish();
    }

    public void click_avoid( View v )
    {
        connectGame();
        applyRumor();
        saveAndFinish();
    }
}
