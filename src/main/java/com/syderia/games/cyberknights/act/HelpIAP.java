package com.syderia.games.cyberknights.act;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.syderia.games.cyberknights.CyberKnightsActivityBase;
import com.syderia.games.cyberknights.R;

/**
 * Tells the player that what was tapped needs the elite edition. It sells and unlocks nothing.
 */
public class HelpIAP extends CyberKnightsActivityBase {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(R.string.requires_the_elite_edition);
		text.setPadding(16, 16, 16, 16);
		setContentView(text);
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
