/*
 * Shows a read-only turn-order table of the monsters and party characters passed in through the
 * launching Intent. onCreate merges both lists into one BaseSprite list and sorts it. It then
 * installs the layout and fills the table through populateData, which needs that layout in place.
 * Each combatant that still has health, magic and action points gets one inflated row, and the
 * rest are left out. Leaving by the back key or the done button goes through saveAndFinish, which
 * returns RESULT_OK with an empty extras bundle.
 */
package com.syderia.games.cyberknights.act.combat;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syderia.games.cyberknights.BaseActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.GameCharacterSpriteModel;
import com.syderia.games.cyberknights.model.GameMonsterModel;
import com.syderia.games.storyteller.model.BaseSprite;

import java.util.ArrayList;
import java.util.Collections;

/**
 * View the Turn based combat roster for you and your enemies
 * 
 */
public class Roster extends BaseActivity {
    private ArrayList<GameMonsterModel> monsters;
    private ArrayList<GameCharacterSpriteModel> characters;

    /**
     * Holds the merged monsters and characters; it is filled once in onCreate and walked by
     * populateData in its sorted order.
     */
    final ArrayList<BaseSprite> bsList = new ArrayList<BaseSprite>();


    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras(); 
        // Both lists arrive as Serializable extras under these keys and are cast without a type
        // check.
        monsters = (ArrayList<GameMonsterModel>) extras.getSerializable("mmod_li");
        characters = (ArrayList<GameCharacterSpriteModel>) extras.getSerializable("scim_li");
        
        String title = extras.getString("laster");

        // Monsters are added before characters, and Collections.sort is stable, so sprites that
        // compare equal keep monsters ahead of characters.
        bsList.addAll(monsters);
        bsList.addAll(characters);
        
        // Uses BaseSprite's natural ordering, so the table rows follow whatever order its
        // compareTo defines.
        Collections.sort(bsList);

        setTitle(title);

        // The layout must be set before populateData, whose findViewById calls look up the table
        // inside it.
        setContentView(R.layout.act_combat_roster);
        decorateBackground(R.id.h1_container, R.drawable.ck_chrome_bar);
        populateData();
    }


    /**
     * Walks through data and displays it on the screen.
     * 
     */
    private void populateData() {
        LayoutInflater lif = getLayoutInflater();
        TableLayout mTab = (TableLayout) findViewById(R.id.tableLayout1);

        //we need to test if this person is even able to be played/attacked and only show if they have valid points!
        for(BaseSprite bs : bsList) {
            // Only the two known subclasses get rows; any other BaseSprite in the list is passed
            // over without output.
            if(bs instanceof GameCharacterSpriteModel) {
                GameCharacterSpriteModel gc = (GameCharacterSpriteModel) bs;
                GameCharacterModel gameChar = gc.gameCharacter;
                // Any one value at zero or below drops the row, e.g. HP 12, MP 0, AP 5 gives no
                // row.
                if(gameChar.HP <= 0 || gameChar.MP <= 0 || gameChar.ActionPoints <= 0) {
                    continue;
                }
                
                // Inflated with a null parent; the row joins the table only through addView at the
                // end of this branch.
                TableRow tRow = (TableRow) lif.inflate(R.layout.act_combat_roster_widget, null);
                ImageView sprite = (ImageView) tRow.findViewById(R.id.choice_img_button);

                // The portrait comes from the catalog entry at the character's CharacterId, not
                // from the sprite object in the list, and its first mSprite0 frame is shown.
                GameCharacterSpriteModel mSprite = CharacterCatalog.Game_Characters[gameChar.CharacterId];

                ((TextView) tRow.findViewById(R.id.txt_choice_n)).setText(getString(R.string.combat_roster_4, gameChar.DisplayName));
                ((TextView) tRow.findViewById(R.id.txt_choice_p)).setText(getString(R.string.combat_roster_d4, gameChar.HP));
                ((TextView) tRow.findViewById(R.id.txt_choice_m)).setText(getString(R.string.combat_roster_d4, gameChar.MP));
                ((TextView) tRow.findViewById(R.id.txt_choice_a)).setText(getString(R.string.combat_roster_d4, gameChar.ActionPoints));
                ((TextView) tRow.findViewById(R.id.txt_choice_i)).setText(getString(R.string.combat_roster_d4, bs.Initiative));
                // Below 3 action points, e.g. 2, the row shows the not_enough_ap marker; at 3 or
                // more the marker keeps the layout's default visibility.
                if (gameChar.ActionPoints < 3){
                    ((ImageView) tRow.findViewById(R.id.not_enough_ap)).setVisibility(View.VISIBLE); 
                }

                sprite.setImageBitmap(mImageManager.getBitmap(this, mSprite.mSprite0[0]));
                mTab.addView(tRow);
            }
            else if(bs instanceof GameMonsterModel){
                GameMonsterModel gameMon = (GameMonsterModel) bs;
                // Monsters follow the same rule with their own fields: HitPoints, SpiritPoints and
                // ActionPoints must all be above zero.
                if(gameMon.HitPoints <= 0 || gameMon.SpiritPoints <= 0 || gameMon.ActionPoints <= 0) {
                    continue;
                }

                TableRow tRow = (TableRow) lif.inflate(R.layout.act_combat_roster_widget, null);
                ImageView sprite = (ImageView) tRow.findViewById(R.id.choice_img_button);

                // Unlike a character, a monster's image is the first frame of its own mSprite0.
                sprite.setImageBitmap(mImageManager.getBitmap(this, gameMon.mSprite0[0]));

                ((TextView) tRow.findViewById(R.id.txt_choice_n)).setText(getString(R.string.combat_roster_4, gameMon.DisplayName));
                ((TextView) tRow.findViewById(R.id.txt_choice_p)).setText(getString(R.string.combat_roster_d4, gameMon.HitPoints));
                ((TextView) tRow.findViewById(R.id.txt_choice_m)).setText(getString(R.string.combat_roster_d4, gameMon.SpiritPoints));
                ((TextView) tRow.findViewById(R.id.txt_choice_a)).setText(getString(R.string.combat_roster_d4, gameMon.ActionPoints));
                ((TextView) tRow.findViewById(R.id.txt_choice_i)).setText(getString(R.string.combat_roster_d4, bs.Initiative));
                
                if (gameMon.ActionPoints < 3 ){
                    ((ImageView) tRow.findViewById(R.id.not_enough_ap)).setVisibility(View.VISIBLE); 
                }

                mTab.addView(tRow);
            }
        }
    }


    /**
     * What to do when the user presses a key. Some keys are overridden here.
     * 
     *
     * @param keyCode key code
     * @param event KeyEvent
     *
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the first back-key event leaves through saveAndFinish; repeat events from a held
        // key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            saveAndFinish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    /**
     * DONE button click.
     * @param v View
     *
     */
    @SuppressWarnings("unused")
    public void click_done(View v) {
        // Behaves the same as the back key.
        saveAndFinish();
    }


    /**
     * Method to bundle up data and save it to intent object.
     * 
     */
    private void saveAndFinish() {
        // The result bundle is empty, so the caller learns only RESULT_OK.
        Bundle bundle = new Bundle();

        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);
        setResult(RESULT_OK, mIntent);
        finish();

        // finish() only requests closing and returns, so this flag is still set after the call.
        KeepMusicOn = true;
    }
}
