/*
 * Builds the status screen for the player's computer, refreshed on every resume rather than once
 * at creation. onResume calls connectGame before populateData, which reads through mDbGameAdapter,
 * mGame and mCharacter. populateData fills the computer panel with credits, passcodes, paydata,
 * free memory, jobs taken and gear load, deriving memory figures from the catalog entry for the
 * owned computer adjusted by database sums. It then lists every stored program as an icon widget,
 * and only file-type programs get a click handler that opens StatusComputer_File with the asset
 * name and program id as extras.
 */
package com.syderia.games.cyberknights.act.status;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ComputerCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ComputerModel;
import com.syderia.games.cyberknights.model.ComputerProgramModel;
import com.syderia.games.storyteller.utility.text.StyleableSpannableStringBuilder;

public class StatusComputer extends StatusBase {
    /**
     * GAME_COMPUTERS is indexed by the computer type read from column 1 of the computer row.
     */
    ComputerCatalog compCata = new ComputerCatalog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; data is filled in onResume so the screen is rebuilt each
        // time it comes back to the front, for example after closing StatusComputer_File.
        setContentView(R.layout.status_computer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectGame();
        populateData();
        bindPortrait();
    }

    private void populateData() {
        // Shown against cModel.Job_mem as jobs held versus job capacity.
        long jobCount = mDbGameAdapter.count_CharacterJobs();
        // Gear load is a row count of carried armor, weapons and equipment, shown against the sum
        // of the character's str and body.
        long load = mDbGameAdapter.count_Armor() + mDbGameAdapter.count_Weapons() + mDbGameAdapter.count_Equipment();
        Cursor c = mDbGameAdapter.readComputer();
        // moveToFirst is false when no computer row exists, which sends control to the else branch
        // that hides the panel.
        if (c.moveToFirst()) {
            // The catalog entry is picked by type and packData then overlays the saved row's
            // values onto it.
            ComputerModel cModel = compCata.GAME_COMPUTERS[c.getInt(1)];
            cModel.packData(c);
            // Free storage is base storage plus implant storage minus paydata and program memory,
            // narrowed to int: base 100, implants 20, paydata 15, programs 40 gives 65, shown as
            // "65 MP Free".
            cModel.Store_mem += mDbGameAdapter.sumImplantStorage();
            cModel.Store_mem = (int) (cModel.Store_mem - (mDbGameAdapter.sum_Paydata() + mDbGameAdapter.sum_Programs()));
            // Active memory is reduced by the memory of loaded programs; this screen computes it
            // but does not display it.
            cModel.Active_mem = (int) (cModel.Active_mem - mDbGameAdapter.sum_LoadedPrograms());
            ((TextView) findViewById(R.id.txt_credits)).setText(getString(R.string.credits_4, mGame.Money));
            ((TextView) findViewById(R.id.comp_passcodes_total)).setText(getString(R.string.passcodes_4, mDbGameAdapter.sum_Passcodes()));
            ((TextView) findViewById(R.id.comp_paydata_total)).setText(getString(R.string.paydata_4, mDbGameAdapter.sum_Paydata()));
            ((TextView) findViewById(R.id.comp_store_used_mem)).setText(getString(R.string.memory_used_4, cModel.Store_mem + " MP Free"));
            ((TextView) findViewById(R.id.comp_jobs_taken)).setText(getString(R.string.jobs_taken_4, jobCount, cModel.Job_mem));
            ((TextView) findViewById(R.id.comp_gear_load)).setText(getString(R.string.gear_load_4, load, (mCharacter.str + mCharacter.body)));
            ((TextView) findViewById(R.id.txt_title)).setText(cModel.NameRes);
        } else {
            // no computer owned: hide the computer panel
            ((LinearLayout) findViewById(R.id.lin_computer)).setVisibility(View.INVISIBLE);
        }
        // The computer cursor is closed before the program cursor is opened.
        c.close();
        LinearLayout container1 = (LinearLayout) findViewById(R.id.container1);
        // Needed because populateData runs on every resume; without clearing, each return to the
        // screen would append a second copy of every program widget.
        container1.removeAllViews();
        LayoutInflater lif = getLayoutInflater();
        Cursor p = mDbGameAdapter.readPrograms();
        // With no program rows the loop is skipped and the container stays empty, with no
        // placeholder text.
        p.moveToFirst();
        if (!p.isAfterLast()) {
            while (!p.isAfterLast()) {
                // Declared final so the click listener below can capture it.
                final ComputerProgramModel wm = new ComputerProgramModel(p);
                LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_widget_choice, (LinearLayout) null);
                decorateBackground(R.id.container1, R.drawable.metal_button, ll);
                StyleableSpannableStringBuilder sssb = new StyleableSpannableStringBuilder();
                // ProgramTypeId indexes the program_names array; the storage size in MP follows
                // the name.
                sssb.appendItalic(getResources().getStringArray(R.array.program_names)[wm.ProgramTypeId] + " " + wm.StorageMemory + "MP\n");
                // PROGRAM_TYPE_RATING_NAMES maps a program type to a string-array resource id, and
                // IconRating picks the rating label within that array.
                sssb.appendBold(getResources().getStringArray(Codes.Computer.PROGRAM_TYPE_RATING_NAMES[wm.ProgramTypeId])[wm.IconRating]);
                ((TextView) ll.findViewById(R.id.txt_choice)).setText(sssb);
                ((ImageButton) ll.findViewById(R.id.choice_img_button)).setImageBitmap(mImageManager.getBitmap(this, Codes.Computer.PROGRAM_ICONS[wm.ProgramTypeId]));
                // Only file programs are clickable; other program icons get no listener.
                if (wm.ProgramTypeId == Codes.Computer.PROGRAM_TYPE_FILE) {
                    ((ImageButton) ll.findViewById(R.id.choice_img_button)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent mI = new Intent(
                                    StatusComputer.this, StatusComputer_File.class);
                            // IconRating doubles as the index into program_file_assets to choose
                            // which asset the file viewer opens; "fileidok" carries the program
                            // row id.
                            mI.putExtra("furl", getResources().getStringArray(R.array.program_file_assets)[wm.IconRating]);
                            mI.putExtra("fileidok", wm.Id);
                            startActivity(mI);
                            // KeepMusicOn is set to true after launching the file viewer.
                            KeepMusicOn = true;
                        }
                    });
                }
                // The widget is added after its text, icon and optional listener are set.
                container1.addView(ll);
                p.moveToNext();
            }
        }
        p.close();
    }
}
