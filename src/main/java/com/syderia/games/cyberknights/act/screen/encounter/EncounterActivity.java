/*
 * Base for encounter screens. It redraws the encounter images on each resume, swallows the back
 * key so a choice must be made, and closes with either RESULT_OK or Codes.Result.COMBAT_REQUIRED.
 * Results from screens a subclass starts, such as Robbery or Luck_Shop, are passed up unchanged.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.db.Codes;

public abstract class EncounterActivity extends GameActivity {
	
	/**
	 * Starts at 2; Citizen_Trap adds to it in onCreate and uses it in its avoid check.
	 */
	int badBonus = 2;

	@Override
	protected void onResume() {
		super.onResume();
		this.decorateEncounterImages();
	}

	@Override
	public boolean onKeyDown(int iKeyCode, KeyEvent mEvent) {
		boolean iRet = true;

		if (iKeyCode == KeyEvent.KEYCODE_BACK && mEvent.getRepeatCount() == 0) {
			// The back key is ignored on encounter screens
		} else {
			iRet = super.onKeyDown(iKeyCode, mEvent);
		}
		return iRet;
	}

	/* **********************************************************************************
	 * Screen Transitions
	 * ********************************************************************************** */

	protected void saveAndFinish_Combat() {
		Bundle bundle = new Bundle();
		Intent mIntent = new Intent();
		mIntent.putExtras(bundle);
		setResult(Codes.Result.COMBAT_REQUIRED, mIntent);
		finish();
		KeepMusicOn = true;
	}
	
	protected void saveAndFinish() {
		Bundle bundle = new Bundle();
		Intent mIntent = new Intent();
		mIntent.putExtras(bundle);
		setResult(RESULT_OK, mIntent);
		finish();
		KeepMusicOn = true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode,data);
		// Forwards the child's code and data, so its outcome reaches this screen's caller.
		setResult(resultCode, data);
		KeepMusicOn = true;
		finish();
	}

}
