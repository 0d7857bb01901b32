/*
 * Lists each conflict row as a widget titled "<conflict type> - <empire> vs <empire>" with a
 * description beneath it. The conflict type indexes two parallel string arrays, one for titles and
 * one for descriptions, and the two empire ids index Codes.Empires.NAMES. All of this runs once in
 * onCreate after connectGame, with bindPortrait last.
 */
package com.syderia.games.cyberknights.act.status;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ComputerCatalog;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.catalog.MatrixHostCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ConflictModel;

public class StatusConflicts extends StatusBase {

    private ContactCatalog conCat = new ContactCatalog();
    final ShopCatalog sc = new ShopCatalog();
    final MatrixHostCatalog hc = new MatrixHostCatalog();

    ComputerCatalog compCata = new ComputerCatalog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // connectGame runs before any data is read through mDbGameAdapter.
        connectGame();
        setContentView(R.layout.status_conflicts);

        LayoutInflater lif = getLayoutInflater();
        LinearLayout container = (LinearLayout) findViewById(R.id.container1);
        container.removeAllViews();
        // These two arrays are parallel: the same ConflictType index picks a title and its
        // matching description text.
        String[] readConflicts = getResources().getStringArray(R.array.conflict_desc_title);
        String[] readConflicts_Text = getResources().getStringArray(R.array.conflict_desc_text);

        Cursor c;
        c = mDbGameAdapter.readConflicts();
        // With no conflict rows no widget is added and no placeholder is shown.
        if( !c.isAfterLast()) {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                ConflictModel cm = new ConflictModel(c);
                // A new widget is inflated for each row.
                LinearLayout ll = (LinearLayout)lif.inflate(R.layout.widget_politic,(LinearLayout)null);
                ((TextView) ll.findViewById(R.id.politic_title_text)).setText(
                    String.format(
            		"%s - %s vs %s", 
		            readConflicts[cm.ConflictType],
		            Codes.Empires.NAMES[cm.Empire_Id1], 
		            Codes.Empires.NAMES[cm.Empire_Id2]) );
                ((TextView) ll.findViewById(R.id.politic_full_text)).setText( readConflicts_Text[cm.ConflictType] );
                // Widgets are appended in the order the rows are returned.
                container.addView(ll);
                c.moveToNext();
            }
        }
        c.close();

        // The portrait is bound only after the conflict list is built.
        bindPortrait();
    }
}
