/*
 * Shows the core database's saved games one at a time, with next and previous buttons stepping
 * through a list rebuilt on each resume. Choosing the shown game finishes with RESULT_OK and two
 * extras: the game model under "kgmfu" and the path of its "secrets_" database under "DB_PATH".
 * These are the extras ManageGames reads for request 99.
 */
package com.syderia.games.cyberknights.act;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.BaseActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.storyteller.model.CoreGameModel;

import java.util.ArrayList;

public class ManageGames_Export extends BaseActivity {	
	
	/**
	 * Game rows rebuilt by populateData on each resume; indx is the position currently shown.
	 */
	protected ArrayList<CoreGameModel> games = new ArrayList<CoreGameModel>();
	protected int indx=0;
	
	// Startup
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.act_managegames_export);
		this.decorateBackground(R.id.view_root,R.drawable.brick_background);
	}

	
	protected void onResume(){
		super.onResume();
		this.populateData();
		// Display restarts at the first game; with no games, nothing is drawn.
		indx=0;
		if(this.games.size()>0)
			populateGame(this.games.get(this.indx));
	}
	
	//
	// Data
	//
	protected void populateData()	{
		
		// Clearing first keeps repeated resumes from appending duplicates.
		games.clear();
		
		Cursor gameList = this.mCoreDbAdapter.readGames();
		if(gameList.moveToFirst()== true){
			while(gameList.isAfterLast() == false) {
				CoreGameModel gm = new CoreGameModel(gameList);
				games.add(gm);
				gameList.moveToNext();
			}                    
		}
		gameList.close();
	}
	
	protected void populateGame(final CoreGameModel gm)
	{
		LayoutInflater lif = this.getLayoutInflater();
		LinearLayout container = (LinearLayout)this.findViewById(R.id.container1);		
		// Only one game is shown at a time, so the previous row is removed first.
		container.removeAllViews();
		LinearLayout ll = (LinearLayout) lif.inflate(R.layout.widget_loadgame_game_export, null);

		((TextView)ll.findViewById(R.id.txt_load_game_desc)).setText(gm.toString());
		((TextView)ll.findViewById(R.id.txt_load_game_title)).setText(gm.Title);

		((ImageView)ll.findViewById(R.id.map_status_img_btn)).setImageBitmap(
			this.mImageManager.getBitmap(this, CharacterCatalog.Game_Characters[gm.Character].vProfileResId));
		
		((Button)ll.findViewById(R.id.btn_load_game)).setOnClickListener(new View.OnClickListener() {
			// Returns this game and its database path to the caller and closes the screen.
			public void onClick(View v) {
				// Return this game and its database file to the caller
				Bundle bundle = new Bundle();				
				bundle.putSerializable("kgmfu", gm);
				bundle.putSerializable("DB_PATH", ManageGames_Export.this.getDatabasePath("secrets_"+gm.Id));
			    Intent mIntent = new Intent();
			    mIntent.putExtras(bundle);
			    setResult(Activity.RESULT_OK, mIntent);
			    finish();
			}
		});
	
		// Add the view
		container.addView(ll);
	}
	
	
	//
	// Button handling
	//
	public void click_next(View v)
	{
		// Moves forward while a later game exists; otherwise the pressed view is disabled. The
		// check below then re-enables it whenever indx > 0. With 3 games at indx 2, the view is
		// disabled and then enabled again. With one or no games, indx stays 0 and the view stays
		// disabled.
		if(indx < (this.games.size() - 1))
		{
			indx++;
			populateGame(this.games.get(this.indx));
		}
		else
			v.setEnabled(false);
		
		if(indx > 0)
			v.setEnabled(true);
	}
	
	public void click_previous(View v)
	{
		// Mirror of click_next. With 3 games at indx 0, the view is disabled and then re-enabled
		// because 0 < 2. With one game, 0 < 0 fails and the view stays disabled.
		if(indx > 0)
		{
			indx--;
			populateGame(this.games.get(this.indx));
		}
		else
			v.setEnabled(false);

		if(indx < (this.games.size() - 1))
			v.setEnabled(true);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean mResult = true;

		// Back on the first press finishes without a result and keeps the music on.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			// Return home
			KeepMusicOn=true;
			this.finish();
		} 

		else 
			mResult = super.onKeyDown(keyCode, event);
		return mResult;
	}
	
	public void btn_main_new_click(View v)
	{
		// Opens NewGame and closes this screen with the music kept on.
		Intent mI = new Intent(ManageGames_Export.this, NewGame.class);
		KeepMusicOn=true;
		startActivity(mI);
		this.finish();
	}
}
