/*
 * Character-selection screen: each displayable catalog character gets an inflated card with
 * portrait, bio, weapon text and a play button. The cards go into a ViewFlipper in
 * Display_Character_Order. The player moves between cards with the next and previous buttons or
 * with horizontal flings read through a GestureDetector. Each play button's view id is the
 * character id plus 1000, which btn_click_play_as decodes to send the player to configuration or
 * to an upgrade or purchase screen. Back closes the screen with the music flag kept on.
 */
package com.syderia.games.cyberknights.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.model.CharacterModel;
import com.syderia.games.storyteller.utility.ui.anim.AnimationFactory;

import java.util.HashMap;

/**
 * NewGame is an activity that allows players to choose which character to play.
 *
 */
public class NewGame extends GameActivity
{
    private ViewFlipper viewFlipper;
    private Animation slideRightIn;
    private Animation slideRightOut;
    private GestureDetector gestureDetector;
    View.OnTouchListener gestureListener;
    /**
     * Fling limits in pixels, with velocity in pixels per second: a swipe must travel more than
     * 120 horizontally, drift at most 250 vertically and move faster than 200.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState The previous instance of this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.act_newgame);

        viewFlipper = (ViewFlipper) findViewById(R.id.vlp_newgame_flipper);

        decorateBackground(R.id.vlp_newgame_flipper, R.drawable.brick_background);

        // Add in slide in/out animations to the view flipper
        slideRightIn = AnimationFactory.fadeInAnimation_Flipper();
        slideRightOut = AnimationFactory.fadeOutAnimation_Flipper();

        viewFlipper.setInAnimation(slideRightIn);
        viewFlipper.setOutAnimation(slideRightOut);

        LayoutInflater inflater;
        View layout;

        // Cards are collected by character id first, so they can be added below in display order
        // rather than catalog order.
        HashMap<Integer, View> layouts = new HashMap<Integer, View>();

        for (CharacterModel c : CharacterCatalog.Game_Characters)
        {
            // Null catalog entries are skipped; Display_Character_Play, Allow_Character_Play and
            // Require_Character_Play_Elite are all indexed by character id.
            if (c != null)
            {
                if (CharacterCatalog.Display_Character_Play[c.Id])
                {
                    inflater = LayoutInflater.from(this);
                    layout = inflater.inflate(R.layout.widget_newgame_character, null);

                    // The bio and weapon arrays are read one below the id (id 1 reads index 0), so
                    // each needs an entry for every displayed id.
                    String[] intros = getResources().getStringArray(R.array.character_bios);
                    String[] weapons = getResources().getStringArray(R.array.character_weapons);
                    ((ImageView) layout.findViewById(R.id.character_port_img)).setImageBitmap(
                            mImageManager.getBitmap(this, c.vPortraitResId));
                    ((TextView) layout.findViewById(R.id.txv_character_name)).setText(c.DisplayName);
                    ((TextView) layout.findViewById(R.id.txv_character_desc)).setText(intros[c.Id - 1]);
                    ((TextView) layout.findViewById(R.id.txv_chararcter_weapon)).setText(weapons[c.Id - 1]);
                    ((Button) layout.findViewById(R.id.btn_play_as)).setText(getResources().
                            getString(R.string.btn_new_game, c.DisplayTitle));

                    // Characters that may not be played still appear, but their play button is
                    // disabled.
                    if (!CharacterCatalog.Allow_Character_Play[c.Id])
                    {
                        ((Button) layout.findViewById(R.id.btn_play_as)).setEnabled(false);
                    }

                    LinearLayout weaponTypes = ((LinearLayout) layout.findViewById(R.id.char_weapontypes));
                    decorateWeaponTypes(this, weaponTypes, c.Id);

                    // This only adds a badge; the elite check itself is made in btn_click_play_as.
                    if (CharacterCatalog.Require_Character_Play_Elite[c.Id])
                    {
                        ((ImageView) layout.findViewById(R.id.character_elite_only)).setVisibility(View.VISIBLE);
                    }

                    // Ids 26 and 28 get their own badges here and their own purchase checks in
                    // btn_click_play_as.
                    if (c.Id == 26)
                    {
                        ((ImageView) layout.findViewById(R.id.character_elite_hunder_only)).setVisibility(View.VISIBLE);
                    }

                    if (c.Id == 28)
                    {
                        ((ImageView) layout.findViewById(R.id.character_elite_drone_only)).setVisibility(View.VISIBLE);
                    }

                    ((Button) layout.findViewById(R.id.btn_play_as)).setId(c.Id + 1000);

                    // The play button's id was set just above to the character id plus 1000, so id
                    // 7 gives 1007. btn_click_play_as subtracts 1000, so both places must use the
                    // same offset.
                    layouts.put(c.Id, layout);
                }
            }
        }

        // Ids in the order list that have no card are skipped, and cards whose id is missing from
        // the order list are never shown.
        for (Integer i : CharacterCatalog.Display_Character_Order)
        {
            if (layouts.containsKey(i))
            {
                viewFlipper.addView(layouts.get(i));
            }
        }

        // Gesture detection
        gestureDetector = new GestureDetector(new MyGestureDetector());
    }

    /**
     * Recovers the character id from the button id. Ids 26 and 28 go ahead only with the elite
     * flag and CH_DBASE_VERSION equal to 2. Otherwise a toast explains the unlock, and the player
     * goes to Store if elite or to HelpIAP if not. Other elite-only characters send non-elite
     * players to HelpIAP. Every other id opens NewGame_Configure with extra c set to the id and
     * closes this screen.
     */
    public void btn_click_play_as(View v)
    {
        int id = v.getId() - 1000;
        if (id == 26)
        {
            if (isElite() && mCoreDbAdapter.CH_DBASE_VERSION == 2)
            {
                Intent mI = new Intent(v.getContext(), NewGame_Configure.class);
                mI.putExtra("c", id);
                startActivity(mI);
                KeepMusicOn = true;
                finish();
            }
            else
            {
                Toaster.showBasicToast(this, "The Hunder Knight requires Cyber Knights Elite and the Hunder Unlock", mPrefs);
                if (isElite())
                {
                    try
                    {
                        // Store is looked up by name at run time, so a build without that class
                        // falls back to HelpIAP through the catch.
                        Intent mI = new Intent(this, Class.forName("com.syderia.games.cyberknights.act.Store"));
                        KeepMusicOn = true;
                        startActivity(mI);
                    }
                    catch (ClassNotFoundException e)
                    {
                        Intent m2 = new Intent(this, HelpIAP.class);
                        KeepMusicOn = true;
                        startActivity(m2);
                    }
                }
                else
                {
                    Intent mI = new Intent(this, HelpIAP.class);
                    KeepMusicOn = true;
                    startActivity(mI);
                }
            }
        }
        else if (id == 28)
        {
            if (isElite() && mCoreDbAdapter.CH_DBASE_VERSION == 2)
            {
                Intent mI = new Intent(v.getContext(), NewGame_Configure.class);
                mI.putExtra("c", id);
                startActivity(mI);
                KeepMusicOn = true;
                finish();
            }
            else
            {
                Toaster.showBasicToast(this, "The Drone Master Knight requires Cyber Knights Elite and the Drone Unlock", mPrefs);
                if (isElite())
                {
                    try
                    {
                        // Same run-time lookup and HelpIAP fallback as the branch for id 26.
                        Intent mI = new Intent(this, Class.forName("com.syderia.games.cyberknights.act.Store"));
                        KeepMusicOn = true;
                        startActivity(mI);
                    }
                    catch (ClassNotFoundException e)
                    {
                        Intent m2 = new Intent(this, HelpIAP.class);
                        KeepMusicOn = true;
                        startActivity(m2);
                    }
                }
                else
                {
                    Intent mI = new Intent(this, HelpIAP.class);
                    KeepMusicOn = true;
                    startActivity(mI);
                }
            }
        }
        else if (CharacterCatalog.Require_Character_Play_Elite[id] && !isElite())
        {
            Toaster.showBasicToast(this, "This Knight requires Cyber Knights Elite to play", mPrefs);
            Intent mI = new Intent(this, HelpIAP.class);
            KeepMusicOn = true;
            startActivity(mI);
        }
        else
        {
            Intent mI = new Intent(v.getContext(), NewGame_Configure.class);
            mI.putExtra("c", id);
            startActivity(mI);
            KeepMusicOn = true;
            finish();
        }
    }

    /**
     * Every touch on the activity goes to the gesture detector, whose listener is
     * MyGestureDetector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Turns horizontal flings into card changes. Example: a fling from x 400 to 250 with 30 of
     * vertical drift and speed 300 moves 150 left, which is over 120, so click_next runs. Any
     * drift over 250 makes the fling count for nothing.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            try
            {
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                {
                    return false;
                }
                // right to left swipe
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
                {
                    click_next(null);
                }
                else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
                {
                    click_previous(null);
                }
            }
            catch (Exception e)
            {
            }
            // The fling is always reported as unhandled, including when an exception was caught
            // above.
            return false;
        }
    }

    public void click_next(View v)
    {
        // ViewFlipper wraps around, so next on the last card shows the first and previous on the
        // first card shows the last.
        viewFlipper.showNext();
    }

    public void click_previous(View v)
    {
        viewFlipper.showPrevious();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled = false;
        // Only the first back-key event acts; key repeats and other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
        {
            KeepMusicOn = true;
            NewGame.this.finish();
            handled = true;
        }
        else
        {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
