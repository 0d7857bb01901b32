/*
 * Shows a reward encounter on the general encounter layout. Accepting adds credits, stores the new
 * total and closes, while declining just saves and closes.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.MathUtil;

public class Gift extends EncounterActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_map_encounter);

		getIntent().getExtras();

		connectGame();
		bindDate();

	}

	public void click_ok(View v) {

		Toaster.showBasicToast(this, "We will never forget what you did for us last night. Take these credits!", mPrefs);

		// nextInt(100) gives 0 to 99, so the gift is 70 to 169 credits; the new total is then
		// written back to the database.
		mGame.Money += MathUtil.RND.nextInt(100) + 70;

		mDbGameAdapter.updateGameGold(mGame.Money);

		this.saveAndFinish();

	}

	public void click_avoid(View v) {
		
		this.saveAndFinish();
	}
}
