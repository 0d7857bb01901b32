/*
 * Decides on each launch whether to show a promotional dialog, and shows it. Its counters live in
 * a dedicated SharedPreferences file. app_launched raises the launch count, records the
 * first-launch time once, and opens the dialog after at least two launches and one day. The
 * dialog's buttons then either reset both counters or set a never-again flag, through the editor
 * handed over by app_launched. A static flag stops app_launched from creating a second dialog
 * while one is marked as open.
 */
package com.syderia.games.storyteller.utility;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.syderia.games.storyteller.R;

public class KickStarter {
	  /**
	   * Both thresholds must hold: launch_count >= 2 and at least 1 day since the stored
	   * first-launch time.
	   */
	  private final static int DAYS_UNTIL_PROMPT = 1;
	  private final static int LAUNCHES_UNTIL_PROMPT = 2;
	  private final static String KICK_URL = "https://play.google.com/store/apps/details?id=com.syderia.games.battlefrontelite&utm_source=ste&utm_medium=banner&utm_campaign=bf";	
	  private final static String KICK_URL_AMZ = "http://www.amazon.com/Example-Studio-Templar-Battleforce/dp/B0177FKFLY";	
	  private final static String APPRATER = "launch_bf";
	  private final static String LAUNCH_COUNT = "launch_count_bf";
	  private final static String DATE_FIRSTLAUNCH2 = "date_firstlaunch_bf";
	  private final static String DONTSHOWAGAIN = "dontshowagain_bf";
	  /**
	   * Static, so it is shared across calls within the process; showRateDialog sets it and each
	   * button clears it.
	   */
	  private static boolean dialogShowing = false;
	  
	  public static boolean app_launched(final Context mContext) {
	    final SharedPreferences prefs = mContext.getSharedPreferences(APPRATER, 0); 
	    // After the user opts out, nothing is counted or written again.
	    if (prefs.getBoolean(DONTSHOWAGAIN, false)) { return false; }
	    final SharedPreferences.Editor editor = prefs.edit(); 

	    // Increment launch counter
	    long launch_count = prefs.getLong(LAUNCH_COUNT, 0) + 1;
	    editor.putLong(LAUNCH_COUNT, launch_count);
	    

	    // Get date of first launch
	    Long date_firstLaunch = prefs.getLong(DATE_FIRSTLAUNCH2, 0);
	    // A stored 0 means no time has been recorded yet, so the first launch stamps the current
	    // time.
	    if (date_firstLaunch == 0) {
	      date_firstLaunch = System.currentTimeMillis();
	      editor.putLong(DATE_FIRSTLAUNCH2, date_firstLaunch);
	    }
 	     // Wait at least n days before opening
	    if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
	      // Example: first launch at time T, then a second launch at T+25h gives count 2 and
	      // passes 86,400,000 ms, so the dialog shows; at T+2h the method returns false and only
	      // the new count is saved.
	      if (System.currentTimeMillis() >= date_firstLaunch + 
	          (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
	    	// The count and first-launch time are saved before the dialog opens, whatever button
	    	// is pressed later.
	    	editor.commit();  
	    	
	        if (!dialogShowing) {
	        	showRateDialog(mContext, editor);
	        }
	        // Returns true once the prompt is due, even when a dialog is already marked as showing
	        // and no new one is created.
	        return true;
	      }
	    }
	    editor.commit();
	    return false;
	  }
	  
	  
	  public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {

		final Dialog dialog = new Dialog(mContext);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = dialog.getLayoutInflater().inflate(R.layout.kickstart_diag, null);
	    view.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	
	        	String st = mContext.getPackageName();	        	
	        	
	        	Uri PromoUri;
	        	// The package name decides which of the two store links opens.
	        	if (st.contains("amz") || st.contains("amazon")) {
	        		
	        		PromoUri = Uri.parse(KICK_URL_AMZ);
	        		
	        	} else {
	        		
	        		PromoUri = Uri.parse(KICK_URL);
	        		
	        	}
	        	
	        	
	            mContext.startActivity(new Intent(Intent.ACTION_VIEW, 
	                PromoUri));
	            // Visiting resets the counter and restarts the day clock, so the prompt comes back
	            // after two more launches and another day.
	            if (editor != null) {
	  	          editor.putLong(LAUNCH_COUNT, 0);
	  	          editor.putLong(DATE_FIRSTLAUNCH2, System.currentTimeMillis());
	              editor.commit();
	            }
	            dialog.dismiss();
	            dialogShowing = false;
	        }
	    });
	    view.findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            if (editor != null) {   
	              // Opt-out: from now on app_launched returns false straight away.
	              editor.putBoolean(DONTSHOWAGAIN, true);
	              editor.commit();
	            }
	            dialog.dismiss();
	            dialogShowing = false;
	        }
	    });
	    view.findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	          // Same reset as the visit button, without opening a link.
	          if (editor != null) {
	            editor.putLong(LAUNCH_COUNT, 0);
	            editor.putLong(DATE_FIRSTLAUNCH2, System.currentTimeMillis());
	            editor.commit();
	          }
	          dialog.dismiss();
	          dialogShowing = false;
	        }
	    });
	    dialog.setContentView(view);
	    dialog.show();
	    // Set after show, so later app_launched calls skip creating a dialog until a button clears
	    // the flag.
	    dialogShowing = true;
	  }	
	}
