/*
 * Ties the core database adapter to the span between resume and pause. connectDatabase runs in
 * onResume and disconnectDatabase in onPause, so subclasses can use mCoreDbAdapter only between
 * those two calls. Each time the adapter is newly opened, a value from the "tmp" preferences is
 * compared with a fixed string, and on a match the adapter's CH_DBASE_VERSION is set to 2.
 */
package com.syderia.games.cyberknights;

import android.content.SharedPreferences;

import com.syderia.games.cyberknights.db.DbCoreAdapter;
import com.syderia.games.storyteller.utility.GameLogger;

public class BaseActivity extends CyberKnightsActivityBase {
	
	/**
	 * Null while the activity is paused; created and opened again on resume.
	 */
	protected DbCoreAdapter mCoreDbAdapter;
	
	@Override
	protected void onPause(){
		super.onPause();
		GameLogger.PerformVerboseLog("BaseActivity:OnPause of "+ getClass().getName()); 
		disconnectDatabase();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		GameLogger.PerformVerboseLog("BaseActivity:OnResume " + getClass().getName());
		connectDatabase();
	}

	@Override
	protected void onStart() {
		super.onStart();
		GameLogger.PerformVerboseLog("BaseActivity:onStart " + getClass().getName()); 
	}

	@Override
	protected void onStop() {
		GameLogger.PerformVerboseLog("BaseActivity:onStop " + getClass().getName()); 
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}	
	
	
	//
	// Handle Core Database **************************************
	//
	protected void disconnectDatabase() {
		if(this.mCoreDbAdapter != null)
			this.mCoreDbAdapter.close();
		
		// Clearing the field makes the next connectDatabase build a new adapter instead of reusing
		// the closed one.
		this.mCoreDbAdapter = null;
	}
	
	protected void connectDatabase() {
		// Setup the database if it's not created
		if(this.mCoreDbAdapter == null) this.mCoreDbAdapter = new DbCoreAdapter(this);
		// The preference check runs only on a fresh open, so calling connectDatabase while already
		// open does nothing.
		if(!this.mCoreDbAdapter.isOpen()){
			this.mCoreDbAdapter.open();
			SharedPreferences mTmpPrefs = this.getSharedPreferences("tmp",0);
			// With no stored value the default "purchased" is returned, which does not match the
			// check below, so the version is not set here.
			String mUnlock2ndChar = mTmpPrefs.getString("ck_unlock_char", "purchased");
			
			// Unlock second Character if pass
			if(mUnlock2ndChar.equalsIgnoreCase("2f4966b6f6d684487c8c2f11dd8612fe"))
				mCoreDbAdapter.CH_DBASE_VERSION=2;
		}
	}

}
