/*
 * Runs the profession picker for a new game: it reads an int extra "c" and hides layout sections
 * according to its value. Each click handler returns a profession code to the calling activity
 * under "gamepro" with RESULT_OK. Codes 6 and 7 are returned only when isElite() is true and the
 * core database version is 2. Otherwise the handler shows a toast and opens a store or help screen
 * instead of returning.
 */
package com.syderia.games.cyberknights.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.syderia.games.cyberknights.BaseActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class NewGame_Configure_Profession   extends BaseActivity  {

	private int professionId = 0;
	
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.act_newgame_configure_pro);
    	
		// The caller must supply an extras bundle; if it holds no "c" key, getInt yields 0 and the
		// screen closes at once.
		professionId = getIntent().getExtras().getInt("c");

		if (professionId == 0) {
			// finish() does not return from onCreate, but the if/else chain means no sections are
			// hidden in this case.
			this.finish();
		} else if (professionId == 13) {
        	LinearLayout mLayout = (LinearLayout)findViewById(R.id.linearLayout12);
        	mLayout.setVisibility(View.GONE);
        } else if (professionId == 1) {
        	LinearLayout mLayout = (LinearLayout)findViewById(R.id.linearLayout3);
        	mLayout.setVisibility(View.GONE);
        	LinearLayout m2Layout = (LinearLayout)findViewById(R.id.linearLayout15);
        	m2Layout.setVisibility(View.GONE);
        	LinearLayout m3Layout = (LinearLayout)findViewById(R.id.linearLayout18);
        	m3Layout.setVisibility(View.GONE);
        } else if (professionId == 14) {
        	LinearLayout mLayout = (LinearLayout)findViewById(R.id.linearLayout3);
        	mLayout.setVisibility(View.GONE);
        	LinearLayout m2Layout = (LinearLayout)findViewById(R.id.linearLayout15);
        	m2Layout.setVisibility(View.GONE);
        	LinearLayout m3Layout = (LinearLayout)findViewById(R.id.linearLayout18);
        	m3Layout.setVisibility(View.GONE);
        	LinearLayout m5Layout = (LinearLayout)findViewById(R.id.linearLayout_HunderWrapper);
        	m5Layout.setVisibility(View.GONE);
        } else if (professionId == 17) {
        	LinearLayout m2Layout = (LinearLayout)findViewById(R.id.linearLayout6);
        	m2Layout.setVisibility(View.GONE);
        	LinearLayout m3Layout = (LinearLayout)findViewById(R.id.linearLayout9);
        	m3Layout.setVisibility(View.GONE);
        }

	}
	
	/**
	 * Codes 0 to 5 are returned without any check.
	 */
	public void click_0(View v) {
		saveAndFinish(0);
	}

	public void click_1(View v) {	
		saveAndFinish(1);
	}
	
	public void click_2(View v) {
		saveAndFinish(2);
	}
	
	public void click_3(View v) {
		saveAndFinish(3);
	}
	
	public void click_4(View v) {
		saveAndFinish(4);
	}
	
	public void click_5(View v) {
		saveAndFinish(5);
	}
	
	public void click_6(View v) {
		// Both checks are required, so an elite build with another database version still takes
		// the refusal path.
		if (isElite() && mCoreDbAdapter.CH_DBASE_VERSION == 2) 
    		saveAndFinish(6);
    	else {
    		Toaster.showBasicToast(this, "Hunder requires Cyber Knights Elite and the Hunder Unlock", mPrefs);
    		if (isElite()) {
    			Intent mI;
    			try {
					// Loading the class by name lets a build without it fall through to the
					// ClassNotFoundException branch and open HelpIAP instead.
					mI = new Intent(this, Class.forName("com.syderia.games.cyberknights.act.Store"));
					KeepMusicOn = true;
					startActivity(mI);
				} catch (ClassNotFoundException e) {
					mI = new Intent(this, HelpIAP.class);
					KeepMusicOn = true;
					startActivity(mI);
				}    			
    		}
    		else {
    			// Without elite, the help screen always opens and no store lookup is tried.
    			Intent mI = new Intent(this, HelpIAP.class);
    	    	KeepMusicOn = true;
    	    	startActivity(mI);
    		}
    	}
	}
	
	public void click_7(View v) {
		if (isElite() && mCoreDbAdapter.CH_DBASE_VERSION == 2) 
    		saveAndFinish(7);
    	else {
    		Toaster.showBasicToast(this, "Drone Master requires Cyber Knights Elite and the Drone Unlock", mPrefs);
    		if (isElite()) {
    			Intent mI;
    			try {
					mI = new Intent(this, Class.forName("com.syderia.games.cyberknights.act.Store"));
					KeepMusicOn = true;
					startActivity(mI);
				} catch (ClassNotFoundException e) {
					mI = new Intent(this, HelpIAP.class);
					KeepMusicOn = true;
					startActivity(mI);
				}    			
    		}
    		else {
    			Intent mI = new Intent(this, HelpIAP.class);
    	    	KeepMusicOn = true;
    	    	startActivity(mI);
    		}
    	}
	}
	
	/**
	 * setResult must come before finish() so the code reaches the caller; the extra is read from
	 * the intent under the key "gamepro".
	 */
	private void saveAndFinish(int code) {
		Bundle bundle = new Bundle();
		Intent mIntent = new Intent();
		mIntent.putExtras(bundle);
		mIntent.putExtra("gamepro", code);
		setResult(RESULT_OK, mIntent);
		finish();
		// finish() only schedules closing, so this flag is still set afterward.
		KeepMusicOn = true;
	}
}
