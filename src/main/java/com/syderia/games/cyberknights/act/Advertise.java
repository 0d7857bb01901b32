/*
 * Screen with a button that opens a store search for a publisher's games, and a Back handler that
 * closes it while keeping the music on.
 */
package com.syderia.games.cyberknights.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.syderia.games.cyberknights.BaseActivity;
import com.syderia.games.cyberknights.R;

public class Advertise extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_advertise);
	}

	public void btn_startraders_click(View v)
	{
		Intent i = new Intent(Intent.ACTION_VIEW);
		// The type is null, so the intent resolves by the URI alone.
		i.setDataAndType(android.net.Uri.parse("market://search?q=pub:\"Sample Studio\""), null);
		this.startActivity(i);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean mResult = true;

		// Only the first Back event is handled here (repeat count 0); held-key repeats and other
		// keys go to the superclass. Returning true marks the key as consumed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			// Return home
			KeepMusicOn=true;
			this.finish();
		} 

		else 
			mResult = super.onKeyDown(keyCode, event);
		return mResult;
	}
}
