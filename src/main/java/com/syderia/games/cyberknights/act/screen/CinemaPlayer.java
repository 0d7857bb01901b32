/*
 * Plays a cutscene picked by the "cinid" intent extra. An id of 0 closes the screen at once; any
 * other id selects a CinemaDialogModel whose art becomes the root background and whose dialog id
 * goes to the block-screen dialog processing. The back key closes the screen with RESULT_OK unless
 * stopBackButton is set.
 */
package com.syderia.games.cyberknights.act.screen;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ScrollView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CinemaDialogCatalog;
import com.syderia.games.storyteller.model.CinemaDialogModel;

/**
 * Cutscene display screen
 *
 */
public class CinemaPlayer extends BlockScreenBase {

	// index into the cinema dialog catalog, passed as the "cinid" extra
	private int cinemaId;
	private CinemaDialogCatalog cinemaDialogCatalog = new CinemaDialogCatalog();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_cinema_player);
		Bundle extras = getIntent().getExtras();
		connectGame();
		cinemaId = extras.getInt("cinid");
		
		if (cinemaId == 0) {
			finish();
		} else {
			
			page_container = (ScrollView)findViewById(R.id.page_container);	
			CinemaDialogModel cdm = cinemaDialogCatalog.CINEMA_DIALOGS[cinemaId];
			decorateBackground(R.id.view_root, cdm.artres);

			// Set before processDialog starts, so the base class sees the exit flag while the
			// dialog chain runs.
			blockScreenShouldExit = true;
			
			processDialog(cdm.diagid, true);
			
		}
		
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the first back press counts, and back is reported handled even while stopBackButton
        // blocks the exit; repeats and other keys go to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
            && (event.getRepeatCount() == 0)) {
        	
        	if (!stopBackButton) {
        		KeepMusicOn = true;
                setResult(RESULT_OK);
                finish();
        	}
        	handled = true;
        	
        }
        
        if (!handled) {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }	
	
}
