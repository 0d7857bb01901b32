package com.syderia.games.cyberknights.act;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.syderia.games.storyteller.R;

/**
 * Counts launches in its own preferences file and asks the player to rate the game once both the
 * launch and day thresholds are met.
 */
public class AppRater {
	/**
	 * Both thresholds must be met: a seventh launch on day two does not prompt, and the count
	 * keeps growing until three days have passed.
	 */
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;
	private final static String APPRATER = "apprater";
	private final static String LAUNCH_COUNT = "launch_count";
	private final static String DATE_FIRSTLAUNCH = "date_firstlaunch";
	private final static String DONTSHOWAGAIN = "dontshowagain";
	/**
	 * Static, so one flag covers the whole process. It is set when the dialog shows and cleared by
	 * each of its buttons. While it is set, a due launch returns true without opening a second
	 * dialog.
	 */
	private static boolean dialogShowing = false;

	/**
	 * True when the prompt is due, so that no other prompt is offered on this launch.
	 */
	public static boolean app_launched(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences(APPRATER, 0);
		// Once Never was chosen, nothing is counted or written again.
		if (prefs.getBoolean(DONTSHOWAGAIN, false)) { return false; }
		final SharedPreferences.Editor editor = prefs.edit();

		// Counts up on every launch, also past the threshold, until Rate or Later resets it.
		long launch_count = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		editor.putLong(LAUNCH_COUNT, launch_count);

		long date_firstLaunch = prefs.getLong(DATE_FIRSTLAUNCH, 0);
		// 0 means no first launch is stored yet, so this launch starts the countdown.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong(DATE_FIRSTLAUNCH, date_firstLaunch);
		}
		// The L makes the day sum a long. 3 days is 3*24*60*60*1000 = 259,200,000 ms; in int
		// arithmetic, 25 days (2,160,000,000) would already overflow.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000L)) {
			// Saved before the dialog opens, because the dialog's buttons keep writing through
			// this same editor.
			editor.commit();
			if (!dialogShowing)
				showRateDialog(mContext, editor);
			return true;
		}
		editor.commit();
		return false;
	}

	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = dialog.getLayoutInflater().inflate(R.layout.apprater_diag, null);
		// Rate: opens the store page and starts the countdown again
		view.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mContext.getString(R.string.market_url_irater))));
				restart(editor);
				dialog.dismiss();
				dialogShowing = false;
			}
		});
		// Never: stops counting and asking
		view.findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editor.putBoolean(DONTSHOWAGAIN, true);
				editor.commit();
				dialog.dismiss();
				dialogShowing = false;
			}
		});
		// Later: starts the countdown again
		view.findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				restart(editor);
				dialog.dismiss();
				dialogShowing = false;
			}
		});
		dialog.setContentView(view);
		dialog.show();
		dialogShowing = true;
	}

	/**
	 * Starts a fresh countdown: seven more launches and three more days from now before the next
	 * prompt.
	 */
	private static void restart(SharedPreferences.Editor editor) {
		editor.putLong(LAUNCH_COUNT, 0);
		editor.putLong(DATE_FIRSTLAUNCH, System.currentTimeMillis());
		editor.commit();
	}
}
