/*
 * Shows every character, in any status, as a page in the view flipper, each page holding a HUD
 * portrait and display name. Tapping a portrait makes that character active, reloads game state
 * with connectGame and refreshes the portrait through bindPortrait. onCreate connects the game
 * before the layout is built, and builds the pages before binding the first portrait.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.status.StatusBase;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.storyteller.utility.GameLogger;

public class Hotel_Characters extends StatusBase {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		connectGame();
		setContentView(R.layout.status_characters);
		setupViewFlipper();

		populateData();

        bindPortrait();
	}

	private void populateData() {
		LayoutInflater lif = getLayoutInflater();
		// Clearing the flipper first means calling this again rebuilds the pages rather than
		// appending to them.
		viewFlipper.removeAllViews();

		Cursor d = mDbGameAdapter.readGameCharacterStatsAnyStatus();
		if (d.moveToFirst()) {
			while (!d.isAfterLast()) {
				LinearLayout ll;
				final GameCharacterModel mCharacterInner = new GameCharacterModel(d);

				ll = (LinearLayout) lif.inflate(R.layout.status_characters_widget, null);

				GameLogger.PerformLog(mCharacterInner.toString());

				((ImageView) ll.findViewById(R.id.map_status_img_btn)).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mDbGameAdapter.updateGameActiveCharacter(mCharacterInner.Id);

                        // Game state is reloaded after the active character changes, so that
                        // bindPortrait then shows the newly chosen character.
                        connectGame();
                        bindPortrait();

					}
				});
                ((ImageView) ll.findViewById(R.id.map_status_img_btn)).setImageBitmap(mImageManager.getBitmap(this,
						CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));

				((TextView) ll.findViewById(R.id.TextView01)).setText(mCharacterInner.DisplayName);

				viewFlipper.addView(ll);
				d.moveToNext();
			}
		}
		d.close();
	}
}
