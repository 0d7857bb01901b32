/*
 * onCreate adds nothing to the GameActivity setup; the view click handlers end the activity, abort
 * with RESULT_CANCELED and okgo with RESULT_OK, for the caller to read.
 */
package com.syderia.games.cyberknights.act.screen;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.GameActivity;

/**
 * Battle screen that reports whether the player aborted or confirmed.
 */
public class BattleScreen extends GameActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	public void abort(View v) {
		this.setResult(RESULT_CANCELED);
		finish();
	}
	
	public void okgo(View v) {
		this.setResult(RESULT_OK);
		finish();
	}
	
}
