/*
 * Checks under Robolectric that AppRater.app_launched returns true only when a launch count and an
 * elapsed-days threshold are both reached, and that after the dialog's third button is pressed and
 * the dialog closes, the next launch does not ask again.
 */
package com.syderia.games.cyberknights.act;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import com.syderia.games.storyteller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	@Test
	public void asksOnceBothLaunchesAndDaysAreReachedAndLaterStartsOver() {
		Application app = RuntimeEnvironment.getApplication();
		for (int i = 0; i < 6; i++)
			assertFalse(AppRater.app_launched(app));
		// seventh launch, but still on the first day
		assertFalse(AppRater.app_launched(app));
		// Backdates the first-launch time in the "apprater" preferences by four days, so the
		// eighth call meets the day threshold as well as the launch one.
		app.getSharedPreferences("apprater", 0).edit()
			.putLong("date_firstlaunch", System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000).commit();
		assertTrue(AppRater.app_launched(app));

		Dialog dialog = ShadowDialog.getLatestDialog();
		// The third button closes the dialog, and the count starts over, so the following launch
		// returns false.
		dialog.findViewById(R.id.button3).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(AppRater.app_launched(app));
	}
}
