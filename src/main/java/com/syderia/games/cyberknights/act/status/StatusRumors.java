/*
 * Lists the known rumors: first every region rumor, then every faction rumor. Each one becomes an
 * inflated widget_politic view. Titles and texts come from string arrays indexed by the rumor's
 * Type, with the region name or empire name filled into the text.
 */
package com.syderia.games.cyberknights.act.status;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.RumorFactionModel;
import com.syderia.games.cyberknights.model.RumorRegionModel;

public class StatusRumors extends StatusBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectGame();

        setContentView(R.layout.status_rumors);

        LinearLayout view;
        TextView title;
        TextView rumor;
        LayoutInflater li = getLayoutInflater();

        LinearLayout  linearLayout = (LinearLayout)findViewById(R.id.container1);
        // The container is cleared first, so only the views added below appear.
        linearLayout.removeAllViews();

        String rumorDesc[] = getResources().getStringArray(R.array.rumor_region_desc);
        String rumorFactionDesc[] = getResources().getStringArray(R.array.rumor_faction_desc);
        String rumorRegionTitle[] = getResources().getStringArray(R.array.rumor_region_title);
        String rumorFactionTitle[] = getResources().getStringArray(R.array.rumor_faction_title);

        Cursor rumorRegion = mDbGameAdapter.readRegionRumor_Known(1);
        // On an empty cursor isAfterLast is true, so the loop is skipped. Otherwise moveToFirst
        // starts the walk, and each row is read into a model before moveToNext.
        if (!rumorRegion.isAfterLast()) {
            rumorRegion.moveToFirst();
            while (!rumorRegion.isAfterLast()) {
                RumorRegionModel rrm = new RumorRegionModel(rumorRegion);
                // Inflated with a null parent and then added to the container, so one view is
                // created per rumor.
                view = (LinearLayout)li.inflate(R.layout.widget_politic, null);

                title = (TextView)view.findViewById(R.id.politic_title_text);
                title.setText(rumorRegionTitle[rrm.Type]);

                rumor = (TextView)view.findViewById(R.id.politic_full_text);

                // The region description format gets one argument: the display name of the rumor's
                // region.
                rumor.setText(String.format(rumorDesc[rrm.Type], getString(rCat.GAME_REGIONS[rrm.RegionId].mNameRes)));

                linearLayout.addView(view);
                rumorRegion.moveToNext();
            }
        }

        rumorRegion.close();

        // Faction rumors are read the same way. Their description is filled with the empire name
        // for EmpireId, and the cursor is closed after the loop.
        Cursor rumorFaction = mDbGameAdapter.readFactionRumor_Known(1);
        if (!rumorFaction.isAfterLast()) {
            rumorFaction.moveToFirst();
            while (!rumorFaction.isAfterLast()) {
                RumorFactionModel rfm = new RumorFactionModel(rumorFaction);
                view = (LinearLayout)li.inflate(R.layout.widget_politic, null);

                title = (TextView)view.findViewById(R.id.politic_title_text);
                title.setText(rumorFactionTitle[rfm.Type]);

                rumor = (TextView)view.findViewById(R.id.politic_full_text);
                rumor.setText(String.format(rumorFactionDesc[rfm.Type],Codes.Empires.NAMES[rfm.EmpireId]));

                linearLayout.addView(view);
                rumorFaction.moveToNext();
            }
        }
        rumorFaction.close();

        bindPortrait();
    }


}
