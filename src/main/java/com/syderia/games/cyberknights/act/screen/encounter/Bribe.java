/*
 * Encounter screen with two choices: click_ok shows a toast and ends through saveAndFinish_Combat,
 * while click_avoid ends through saveAndFinish. Both are inherited, and onCreate runs connectGame
 * and bindDate first.
 */
package com.syderia.games.cyberknights.act.screen.encounter;

import android.os.Bundle;
import android.view.View;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.toast.Toaster;

public class Bribe extends EncounterActivity{
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_map_encounter);
        
        getIntent().getExtras();
        
        connectGame();
        bindDate();
    }
	 
	public void click_ok(View v){
		Toaster.showBasicToast(this, "Time to die, chummer.", mPrefs);
		saveAndFinish_Combat();
	}

	public void click_avoid(View v){
		saveAndFinish();
	}
}
