/*
 * Checks the launch prompt. The first launch returns false. After the stored first-launch time is
 * moved back two days, the next launch returns true and shows a dialog with the storyteller button
 * ids. Clicking button2 dismisses it, and later launches return false.
 */
package com.syderia.games.storyteller.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import org.robolectric.RuntimeEnvironment;

import com.syderia.games.storyteller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KickStarterTest {

	@Test
	public void promptsAfterSecondLaunchADayLaterThroughTheFixedStorytellerIds() {
		Application app = RuntimeEnvironment.getApplication();
		assertFalse(KickStarter.app_launched(app));
		// This backdates the first launch recorded by the previous call.
		app.getSharedPreferences("launch_bf", 0).edit()
			.putLong("date_firstlaunch_bf", System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000).commit();

		assertTrue(KickStarter.app_launched(app));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertNotNull(dialog.findViewById(R.id.button1));

		// "never" stops the counting for good
		dialog.findViewById(R.id.button2).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(KickStarter.app_launched(app));
	}
}
