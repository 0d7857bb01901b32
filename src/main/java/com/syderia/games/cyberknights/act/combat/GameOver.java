/*
 * Final screen after the game ends: it shows the current character's death portrait over a metal
 * background, and the back key or Done returns RESULT_OK with an empty bundle.
 */
package com.syderia.games.cyberknights.act.combat;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;

public class GameOver extends GameActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.act_combat_gameover);
		connectGame();
		
		decorateBackground(R.id.view_root, R.drawable.cleanmetal_background);
		// The portrait comes from the catalog entry at the current character's CharacterId.
		decorateImageView(R.id.imageView1, CharacterCatalog.Game_Characters[mCharacter.CharacterId].DeadResId);

	}

	/**
	 * Handles key inputs
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = false;
		
		// Repeats from a held back key go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			saveAndFinish();
			processed = true;
		} else {
			processed = super.onKeyDown(keyCode, event);
		}
		return processed;
	}

	// Called on Done click
	public void click_done(View v) {
		saveAndFinish();
	}

	////////////////////////
	// Private Methods
	////////////////////////
	/**
	 * Return to the calling activity
	 */
	private void saveAndFinish() {
		Bundle bundle = new Bundle();

		Intent mIntent = new Intent();
		mIntent.putExtras(bundle);
		setResult(RESULT_OK, mIntent);
		finish();
		KeepMusicOn=true;
	}


}
