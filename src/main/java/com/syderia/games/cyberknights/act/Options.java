package com.syderia.games.cyberknights.act;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.syderia.games.storyteller.R;

/**
 * Edits the player's options in the default preferences; the screens read them again when they
 * resume.
 */
public class Options extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each preference in this xml is saved to the app's default SharedPreferences as soon as
		// it changes.
		addPreferencesFromResource(R.xml.options);
	}
}
