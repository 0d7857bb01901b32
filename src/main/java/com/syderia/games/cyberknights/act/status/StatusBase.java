/*
 * Base for the status screens: it fills the portrait, background images and title from the current
 * character, and sends button clicks on to sibling status activities. Every navigation handler
 * follows the same pattern: start the target activity, set the inherited KeepMusicOn flag, then
 * finish. As a result, the screen being left does not stay underneath the new one. Subclasses must
 * call setContentView before bindPortrait, bindMedia, setupViewFlipper or populateTitle, because
 * each of these looks its views up by id.
 */
package com.syderia.games.cyberknights.act.status;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;

public abstract class StatusBase extends GameActivity {
    /**
     * Set only by setupViewFlipper and null until that runs; despite its name it holds the
     * LinearLayout with id container2.
     */
    protected LinearLayout viewFlipper;
    private FrameLayout view_root;

    @Override
    protected void onResume() {
        super.onResume();
        // Looked up on each resume, by which point a subclass such as StatusCharacterSkills has
        // already set its layout in onCreate.
        view_root = (FrameLayout) findViewById(R.id.view_root);
    }

    public void click_com(View v) {
        Intent mI = new Intent(this, StatusComputer.class);
        KeepMusicOn = true;
        startActivity(mI);
        finish();
    }

    public void click_faction(View v) {
        Intent mI = new Intent(this, StatusEmpires.class);
        KeepMusicOn = true;
        startActivity(mI);
        finish();
    }

    public void click_eq(View v) {
        Intent mI = new Intent(this, StatusEquipment.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_char(View v) {
        Intent mI = new Intent(this, StatusMain.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    /**
     * Binds the images first, then turns the portrait into a shortcut to the character list.
     */
    protected void bindPortrait() {
        bindMedia();

        ((ImageView) findViewById(R.id.choice_img)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Skips the jump when the current screen already is StatusCharacters, so tapping
                // the portrait there does not restart the same screen.
                if (!(StatusBase.this instanceof StatusCharacters)) {
                    final Intent mI = new Intent(v.getContext(), StatusCharacters.class);
                    startActivity(mI);
                    KeepMusicOn = true;
                    finish();
                }
            }
        });
    }

    protected void bindMedia() {
        decorateImageView(R.id.choice_img,
                CharacterCatalog.Game_Characters[mCharacter.CharacterId].vProfileResId);
        decorateBackground(R.id.view_root, R.drawable.char_background);
        decorateBackground(R.id.choice_img, R.drawable.char_portrait);
        decorateBackground(R.id.status_txt_block, R.drawable.char_textarea);
    }

    public void click_main(View v) {
        final Intent mI = new Intent(v.getContext(), StatusMain.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_characters(View v) {
        final Intent mI = new Intent(v.getContext(), StatusCharacters.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_skills(View v) {
        final Intent mI = new Intent(v.getContext(), StatusCharacterSkills.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_computer(View v) {
        final Intent mI = new Intent(v.getContext(), StatusComputer.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_equipment(View v) {
        final Intent mI = new Intent(v.getContext(), StatusEquipment.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_empires(View v) {
        final Intent mI = new Intent(v.getContext(), StatusEmpires.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_empire_single(View v) {
        final Intent mI = new Intent(v.getContext(), StatusEmpire_Single.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_rumors(View v) {
        final Intent mI = new Intent(v.getContext(), StatusRumors.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_conflicts(View v) {
        final Intent mI = new Intent(v.getContext(), StatusConflicts.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_jobs(View v) {
        final Intent mI = new Intent(v.getContext(), StatusComputer_Jobs.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void click_notes(View v) {
        final Intent mI = new Intent(v.getContext(), StatusComputer_Notes.class);
        startActivity(mI);
        KeepMusicOn = true;
        finish();
    }

    public void setupViewFlipper() {
        viewFlipper = (LinearLayout) findViewById(R.id.container2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the first back-key event finishes the screen and returns true to consume it;
        // auto-repeat events (repeat count above zero) and all other keys go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            handled = true;
            KeepMusicOn = true;
            finish();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Stores nothing itself; like the back key, it sets KeepMusicOn and closes the screen.
     */
    public void saveAndFinish(View v) {
        KeepMusicOn = true;
        finish();
    }

    /**
     * Reads DisplayName from mCharacter, so it must run after the character is loaded;
     * StatusCharacterSkills calls it after populateData has reloaded the character.
     */
    protected void populateTitle() {
        ((TextView) findViewById(R.id.txt_title)).setText(mCharacter.DisplayName);
    }
}
