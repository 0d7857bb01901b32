/*
 * Shows the current region's thumbnail with a marker at the player's tile, and lets a tap on the
 * map pick a destination tile. onCreate sets the pixels-per-tile scale from screen density before
 * calling setRegion, because both the marker placement and the touch conversion depend on that
 * scale. A released touch is divided by the scale into tile coordinates, returned with result code
 * NAVI_REQUIRED, and the activity finishes.
 */
package com.syderia.games.cyberknights.act.map;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

public class RegionMapWidget extends GameActivity {

	private ImageView imageView;
	private ImageView mapMarkerView;



	private RegionModel current;
	private ImageButton west;
	private ImageButton east;
	private ImageButton north;
	private ImageButton south;

	private ArrayList<Integer> jobsList;
	int previousCitizen;
	ArrayList<Integer> shopSafeHouseIds = new ArrayList<Integer>();
	
	/**
	 * Screen pixels per map tile. Tile coordinates are multiplied by this to place the marker and
	 * touch pixels are divided by it to get a tile. It is densityDpi/60 when the density matches no
	 * listed case below.
	 */
	private float pxindp = 4;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle("Navigator");
		setContentView(R.layout.diag_navimap);
		connectGame();
		// Get references to UI widgets
		imageView = (ImageView) findViewById(R.id.image_minimap);
		mapMarkerView = (ImageView) findViewById(R.id.image_mapmarker);
		


		// Pixels per map tile for the screen density
		int densityDpi = getResources().getDisplayMetrics().densityDpi;
	    // Each listed case equals densityDpi/60 for its density constant: LOW 120 gives 2, TV 213
	    // gives 3.55, XHIGH 320 gives 5.333 and XXHIGH 480 gives 8. The position of the default
	    // branch has no effect on which case matches.
	    switch (densityDpi)
	    {
	    case DisplayMetrics.DENSITY_LOW:
	    	pxindp = 2;
	      break;
	    case DisplayMetrics.DENSITY_MEDIUM:
	    	pxindp = (float) 2.66666;
	      break;
	      case DisplayMetrics.DENSITY_TV:
	    	pxindp = (float) 3.55;
	      break;
	    case DisplayMetrics.DENSITY_HIGH:
	    	pxindp = 4;  
	      break;
	    case DisplayMetrics.DENSITY_XHIGH:
		    	pxindp = (float) 5.33333;
		  break;
	    default:
	    	pxindp = densityDpi / 60f;
	      break;
	    case DisplayMetrics.DENSITY_XXHIGH:
	    	pxindp = (float) 8; 
	      break;
	    }	
		
		// This must run after the switch so that the marker padding uses the density scale and not
		// the initial value of 4.
		setRegion(mGame.RegionId);

	}
	
	
	public void close (View v){
		saveAndFinishResult_OK();
	}

	private void setRegion(int region) {
		current = rCat.GAME_REGIONS[region];
		imageView.setImageBitmap(mImageManager.getBitmap(this,current.mThumbRes));
		
		
		// The tile position times the scale is the marker's pixel offset, moved 9 px left and 32
		// px up. For example, TileX 20 at scale 4 gives a left padding of 71.
		mapMarkerView.setPadding((int) (mGame.TileX * pxindp-9), (int) (mGame.TileY * pxindp-32), 0, 0);
		
		imageView.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							// Only the release acts. Returning true for every event, ACTION_DOWN
							// included, is what keeps the listener receiving the rest of the
							// gesture until ACTION_UP.
							if(event.getAction() == MotionEvent.ACTION_UP){
								float fx = event.getX();
								float fy = event.getY();
								GameLogger.PerformLog(String.format("%f,%f touched", fx,fy));
								GameLogger.PerformLog(String.format("%d,%d touched", (int)(fx/pxindp),(int)(fy/pxindp)));
								Bundle bnd = new Bundle();
								// The values are truncated toward zero, so a touch at 103.7 px
								// with scale 4 becomes tile 25. The caller reads the result under
								// these same keys.
								bnd.putInt("XXxX", (int)(fx/pxindp));
								bnd.putInt("YYyY", (int)(fy/pxindp));	
								Intent mIntent =  new Intent();
								mIntent.putExtras(bnd);		
								setResult(Codes.Result.NAVI_REQUIRED, mIntent);
								finish();	
								// This sets the same KeepMusicOn flag that the back key path sets
								// before leaving.
								KeepMusicOn =true;
							}
							return true;
						}
			});
		
		
				
	}	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal = true;
		// Only the first back press finishes the activity. Auto-repeats of a held key, and all
		// other keys, go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			KeepMusicOn = true;
			finish();
		} else {
			retVal = super.onKeyDown(keyCode, event);
		}

		return retVal;
	}

}
