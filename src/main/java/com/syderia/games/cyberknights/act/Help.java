/*
 * Builds a padded, scrolling text screen from the string resource in textRes. A back press that is
 * not a key repeat sets KeepMusicOn before finishing, and everything else goes to the base class.
 */
package com.syderia.games.cyberknights.act;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syderia.games.cyberknights.CyberKnightsActivityBase;
import com.syderia.games.cyberknights.R;

/**
 * Shows the game's help. The music keeps playing when it closes.
 */
public class Help extends CyberKnightsActivityBase {

	/** The text shown. */
	protected int textRes = R.string.help_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		// textRes is read only here, so a subclass assigns it in its constructor, as HelpIAP does,
		// and that constructor runs before onCreate.
		text.setText(textRes);
		text.setPadding(16, 16, 16, 16);
		ScrollView root = new ScrollView(this);
		root.addView(text);
		setContentView(root);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			KeepMusicOn = true;
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
