/*
 * Fills the computer's notes screen with four sections in order: the log, known contacts, leased
 * safehouses and the place last stayed. onCreate calls connectGame before the three populate
 * methods, since they read through mDbGameAdapter and mWorldState. Log entries are inserted one
 * after another at child index 1, so the newest row read ends up highest. Contacts are filtered to
 * those whose ContractActionType is 0 and sorted as formatted text. populateData2 also sets the
 * title to the owned computer's name.
 */
package com.syderia.games.cyberknights.act.status;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ComputerCatalog;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ComputerModel;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.GameLogger;

import java.util.ArrayList;
import java.util.Collections;

public class StatusComputer_Notes extends StatusBase {

    /**
     * Catalogs are indexed by ids from column 1 of the contact and safehouse rows.
     */
    final ComputerCatalog compCata = new ComputerCatalog();
    final ShopCatalog shopCat = new ShopCatalog();
    final ContactCatalog cc = new ContactCatalog();
    final RegionCatalog rc = new RegionCatalog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectGame();
        setContentView(R.layout.status_computer_notes);
        populateData();
        populateData2();
        populateData3();
        bindPortrait();
    }

    /**
     * Shows each log row as a dated entry, or a placeholder when the log is empty.
     */
    private void populateData() {
        LinearLayout container = (LinearLayout) findViewById(R.id.container1);
        Cursor c = mDbGameAdapter.readLog();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            while (!c.isAfterLast()) {
                TextView tv = new TextView(this);
                // Column 1 holds the turn, turned into a date by calculateDateString, and column 2
                // holds HTML text converted by Html.fromHtml.
                tv.setText("  -" + calculateDateString(c.getInt(1)) + "\n" + Html.fromHtml(c.getString(2)) + "\n\n");
                // Inserting at index 1 keeps the first child in place and reverses row order
                // beneath it: rows A, B, C appear as C, B, A. It requires the container to already
                // hold at least one child.
                container.addView(tv,1);
                c.moveToNext();
            }
        }
        else
        {
            // With no log rows a single placeholder is appended instead.
            TextView tv = new TextView(this);
            tv.setText(R.string.no_notes_recorded);
            container.addView(tv);
        }
        c.close();
    }
    
    private void populateData2() {
        LinearLayout container = (LinearLayout) findViewById(R.id.container1b);
        ArrayList<String> contacts = new ArrayList<String>();
        Cursor c = mDbGameAdapter.readContacts();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            while (!c.isAfterLast()) {
                // The contact is taken from the catalog by the id in column 1, not built from the
                // row.
                ContactModel cm = cc.GAME_CONTACTS[c.getInt(1)];
                // Only contacts with ContractActionType 0 are listed; if every row is skipped, the
                // list stays empty and no placeholder is shown.
                if (cm.ContractActionType == 0) {
                    GameLogger.PerformLog( cm.toString() );
                    contacts.add( getString( R.string.contact_4, getString(cm.NameRes), Codes.Empires.NAMES[cm.EmpireId] ) );
                }
                c.moveToNext();
            }
            // Sorting the formatted strings orders contacts alphabetically by their displayed
            // text.
            Collections.sort(contacts);
            for( String t : contacts ) {
                TextView tv = new TextView(this);
                tv.setText(t);
                container.addView(tv);
            }
        }
        else
        {
            TextView tv = new TextView(this);
            tv.setText(R.string.no_contacts_loaded_);
            container.addView(tv);
        }
        c.close();

        // Sets the screen title to the owned computer's name; with no computer row the title is
        // left unchanged.
        Cursor d = mDbGameAdapter.readComputer();
        if (d.moveToFirst()) {
            ComputerModel cModel = compCata.GAME_COMPUTERS[d.getInt(1)];
            cModel.packData(d);
            ((TextView)findViewById(R.id.txt_title)).setText(cModel.NameRes);
        }
        d.close();
    }

    private void populateData3() {
        LinearLayout container = (LinearLayout) findViewById(R.id.container1c);
        Cursor c = mDbGameAdapter.readSafehouse();
        c.moveToFirst();
        if (!c.isAfterLast()) {
            while (!c.isAfterLast()) {
                TextView tv = new TextView(this);
                // Column 1 is a shop id, and the shop's RegionId picks the region for the "located
                // in" text.
                ShopModel sc = shopCat.GAME_SHOPS[c.getInt(1)];
                RegionModel rm = rc.GAME_REGIONS[sc.RegionId];
                tv.setText(getString(R.string._1_s_located_in_2_s, getText(sc.NameRes), getText(rm.mNameRes)));
                container.addView(tv);
                c.moveToNext();
            }
        }
        else
        {
            // Shown only when no safehouse rows exist.
            TextView tv = new TextView(this);
            tv.setText(R.string.no_safehouses_leased_);
            container.addView(tv);
        }
        c.close();

        LinearLayout containerD = (LinearLayout) findViewById(R.id.container1d);
        // LastShopId 0 means no stay is recorded, which selects the "not stayed" message.
        if (mWorldState.LastShopId != 0) {
            ShopCatalog sCat = new ShopCatalog();
            RegionCatalog rCat = new RegionCatalog();
            TextView tv2 = new TextView(this);
            // The region is found through the last shop's RegionId, the same lookup used for
            // safehouses.
            tv2.setText("You last stayed at " + getString(sCat.GAME_SHOPS[mWorldState.LastShopId].NameRes) +
                    " in " + getString(rCat.GAME_REGIONS[sCat.GAME_SHOPS[mWorldState.LastShopId].RegionId].mNameRes) + ".");
            containerD.addView(tv2);
        } else {
            TextView tv2 = new TextView(this);
            tv2.setText(R.string.you_have_not_stayed_in_this_zone_);
            containerD.addView(tv2);
        }
    }

}
