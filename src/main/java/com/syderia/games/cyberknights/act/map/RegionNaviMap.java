/*
 * Shows the current region's minimap thumbnail with a marker at the player's tile, and turns a tap
 * on the map into tile coordinates for the caller. onCreate picks a pixels-per-tile factor from
 * the screen density, then setRegion loads the thumbnail, places the marker and installs the touch
 * listener. The listener divides the tap position by the same factor, puts the tile x and y into
 * the result extras and finishes with NAVI_REQUIRED. Back finishes without setting a result, while
 * close saves and finishes with OK.
 */
package com.syderia.games.cyberknights.act.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.utility.GameLogger;

import java.util.ArrayList;

public class RegionNaviMap extends GameActivity {

	private RegionModel     		current;
	private ImageButton 			north;
	private ImageButton 			west;
	private ImageButton 			east;
	private ImageButton 			south;
	private ImageView 				imageView;
	private ImageView 				imageView2;
	private ArrayList<Integer> 		jobsList;
	int previousCitizen;
	/**
	 * Pixels per map tile; the default of 4 stays in use for any density the switch in onCreate
	 * does not list.
	 */
	private float pxindp = 4;
	ArrayList<Integer> shopSafeHouseIds = new ArrayList<Integer>();
	
	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 {
	        super.onCreate(savedInstanceState);
	        
	    	setTitle("Navigator");  
	        setContentView(R.layout.diag_navimap);  
	        connectGame();     

	        imageView = (ImageView) findViewById(R.id.image_minimap);
	        imageView2 = (ImageView) findViewById(R.id.image_mapmarker);
	        
	        // Each factor is a fixed ratio of the density: at 320 dpi one tile is 5.33333 px, so
	        // tile 30 sits about 160 px in.
	        int densityDpi = getResources().getDisplayMetrics().densityDpi;

	        // Pixels per map tile for the screen density
	        switch (densityDpi) {
	        	case 240:
	        		pxindp = 4;      
	        		break;
	        	case 320:
	        		pxindp = 5.33333f;
	        		break;
	        	case 160:
	        		pxindp = 2.66666f;
	        		break;
	        	case 120:
	        		pxindp = 2;
	        		break;
	        }

	        setRegion(mGame.RegionId);
	 }
	 
	 ///////////////////////////////////////
	 // User Interaction
	 ///////////////////////////////////////	 
	 
	 	public void close(View v){
	 		saveAndFinishResult_OK();
	 	}
	 	
		private void setRegion(int region){
			current = rCat.GAME_REGIONS[region];
			
			imageView.setImageBitmap(mImageManager.getBitmap(this, current.mThumbRes));
			// Positions the marker by padding rather than layout coordinates. At 240 dpi, tile
			// (10,20) gives left 40-9=31 and top 80-32=48; the fixed 9 and 32 shift the marker
			// image against the tile point.
			imageView2.setPadding((int)(mGame.TileX * pxindp - 9), (int)(mGame.TileY * pxindp - 32), 0, 0);	
			
			imageView.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					// Only the finger lift acts, so a tap yields one result.
					if(event.getAction() == MotionEvent.ACTION_UP){
						float fx = event.getX();
						float fy = event.getY();
						GameLogger.PerformLog(String.format("%f,%f touched", fx, fy));
						GameLogger.PerformLog(String.format("%d,%d touched", (int)(fx / pxindp), (int)(fy / pxindp)));
				        Bundle bundle = new Bundle();
				        // The int cast truncates toward zero: a tap at x=101 px at 240 dpi gives
				        // tile 25.
				        bundle.putInt("XXxX", (int)(fx / pxindp));
				        bundle.putInt("YYyY", (int)(fy / pxindp));
				        Intent mIntent = new Intent();
				        mIntent.putExtras(bundle);
						setResult(Codes.Result.NAVI_REQUIRED, mIntent);
						finish();
						// finish() does not end this method, so the flag is still set after it.
						KeepMusicOn = true;
					}
					// Consuming every event keeps the gesture on this view until ACTION_UP
					// arrives.
					return true;
				}

			});
		}	

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Only the first press of Back closes the screen; repeats from a held key go to the
			// base class.
			if ((keyCode == KeyEvent.KEYCODE_BACK)
			    && (event.getRepeatCount() == 0)) {
				KeepMusicOn = true;
				finish();
				return true;
			}
			else{
				return super.onKeyDown(keyCode, event);			
			}
		}
}
