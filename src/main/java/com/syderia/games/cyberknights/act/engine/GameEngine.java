/*
 * Debug entry screen that launches the region engine. StartRegionMap opens RegionEngine for a
 * result under the region engine request code, and when that result comes back onActivityResult
 * finishes this screen too. StartRegionMap_Dev opens RegionEngine_Dev without asking for a result,
 * so this screen stays underneath it.
 */
package com.syderia.games.cyberknights.act.engine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;

public class GameEngine extends GameActivity {
	
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.debug_game_engine);
	}
	
	 @Override
	    protected void onResume() {
	        super.onResume();
	        connectGame();
	 }
	
	@Override
    protected void onActivityResult(
            int requestCode, int resultCode, Intent data) {
       
        super.onActivityResult(requestCode, resultCode, data);

        // Only the region engine code is handled and resultCode is never checked, so this screen
        // finishes however the region engine ended.
        switch (requestCode) {
        	// the region engine has returned
        	case Codes.Request.ACTIVITY_REGIONENGINE:  
        		finish();
        		break;
        }
             
    }
	
	public void StartRegionMap(View v)
	{
		 KeepMusicOn = true;
		 Intent mI = new Intent (GameEngine.this, RegionEngine.class);
		 startActivityForResult(mI, Codes.Request.ACTIVITY_REGIONENGINE);
	}
	
	public void StartRegionMap_Dev(View v)
	{
		 Intent mI = new Intent (GameEngine.this, RegionEngine_Dev.class);
		 startActivity(mI);
	}
	
}
