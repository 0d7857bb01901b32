/*
 * Base for the game's screens: it keeps them in landscape, decides on each pause whether
 * background music stops, and reads the edition from the package name. A screen that hands over to
 * another sets KeepMusicOn before pausing, either directly or through the finish helpers, so the
 * music keeps playing. The flag is used up by that one pause. Party size limits follow from
 * isElite.
 */
package com.syderia.games.cyberknights;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.syderia.games.cyberknights.utility.MusicManager;
import com.syderia.games.storyteller.act.SuperActivity;

public class CyberKnightsActivityBase extends SuperActivity {

	/**
	 * One-shot flag: when true, the next onPause leaves the music on and resets the flag to false.
	 */
	public boolean KeepMusicOn = false;
	
	// Runners
	protected Runnable musicGameRunner = new Runnable(){public void run(){ MusicManager.start(CyberKnightsActivityBase.this, 1);}};
	/**
	 * Each runner calls MusicManager.start with this activity and a track index: 1 for
	 * musicGameRunner, 2 for this battle runner and 0 for the menu runner.
	 */
	protected Runnable musicBattleRunner = new Runnable(){public void run(){ MusicManager.start(CyberKnightsActivityBase.this, 2);}};
	protected Runnable musicMenuRunner = new Runnable(){public void run(){ MusicManager.start(CyberKnightsActivityBase.this, 0);}};
	/**
	 * Any exception from pausing the music is swallowed, so the posted stopper cannot throw on the
	 * handler's thread.
	 */
	Runnable musicStopper = new Runnable(){public void run(){try{MusicManager.pause();}catch(Exception e){}}};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}	

	@Override
	protected void onResume(){
		super.onResume();
		// Landscape is requested again on every resume, not only at creation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		// Music stops on every pause unless a caller set KeepMusicOn just before; stopping is
		// posted to mHandler rather than done inline.
		if(KeepMusicOn==true)
			// No music shut off
			KeepMusicOn=false;
		else
			// Music shut off
			mHandler.post(musicStopper);
	}

	protected void saveAndFinishResult_OK()
	{
		setResult(Activity.RESULT_OK);
		// Setting the flag keeps the music playing through the pause that finish triggers.
		KeepMusicOn = true;
		this.finish();
	}
	
	protected void readyToFinishResult_OK()
	{
		setResult(Activity.RESULT_OK);
		// Same as saveAndFinishResult_OK, but the caller finishes the activity later.
		KeepMusicOn = true;
	}
		
	@Override
	protected void onDestroy() {
		// The empty layout replaces the current view hierarchy before the superclass teardown
		// runs.
		this.setContentView(R.layout.empty);		
		super.onDestroy();
	}

	
	//
	// Party size and sound
	//
	public int maxPartySize() { return isElite() ? 4 : 2; }
	/**
	 * Elite edition allows 4 in a party and 3 in a small party; other editions allow 2 and 2.
	 */
	protected int maxSmallPartySize() { return isElite() ? 3 : 2; }
	/**
	 * Returns 4 for every weapon type; the argument is ignored.
	 */
	protected int getSoundForWeapon(int WeaponTypeId) { return 4; }

	//
	// Determine version
	//
	public boolean isElite() {
		// Any package name containing "elite" counts as the elite edition; isAmazon checks for
		// "amz" the same way.
		if(this.getPackageName().contains("elite")) return true;
		return false;
	}
	
	protected boolean isAmazon() {
		if(this.getPackageName().contains("amz")) return true;
		return false;
	}
	
	protected String getVersion(){
		String mVersion = "";
		try {
			// Looks up this package's versionName; if the package is not found, the empty string
			// is returned.
			mVersion = this.getPackageManager().getPackageInfo(
			this.getApplicationInfo().packageName, 0).versionName;
		} 
		catch (PackageManager.NameNotFoundException e) {} 
		return mVersion;
	}
}
