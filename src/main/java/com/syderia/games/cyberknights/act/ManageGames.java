/*
 * Lists each saved game from the core database as a row showing the main character's name, the
 * date, difficulty, stats and portrait, with buttons to load, delete or rename it. Each row reads
 * that game's own database, named "secrets_" plus the game id. A game is skipped if it has no
 * main-character record or its character is not allowed for play. Loading marks the game active,
 * shows a progress dialog and posts runner, which starts RegionEngine. In the elite edition, a
 * copy button asks another package's export screen for a game; onActivityResult checks the
 * returned file, creates a new game and copies the file into that game's database.
 */
package com.syderia.games.cyberknights.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.BaseActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.engine.RegionEngine;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.DateUtil;
import com.syderia.games.storyteller.model.CoreGameModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.FileUtility;
import com.syderia.games.storyteller.utility.GameLogger;

import java.io.File;
import java.io.IOException;

public class ManageGames extends BaseActivity {	
	
	/**
	 * Progress dialog shown while a game loads; it is dismissed on pause so it does not outlive
	 * the window.
	 */
	private ProgressDialog pd;
	/**
	 * Stops runner from being posted twice when load buttons are tapped again before it runs.
	 */
	private boolean startedRunner;
	
	// Startup
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.act_managegames);
		this.decorateBackground(R.id.h1_container, R.drawable.ck_chrome_bar);
		this.decorateBackground(R.id.view_root,R.drawable.brick_background);
	}

	
	protected void onResume(){
		super.onResume();
		// populateData needs mCoreDbAdapter, which super.onResume opens through connectDatabase,
		// so it must come after that call.
		this.populateData();
		if(this.isElite())
		{
			Button mBtn = (Button)this.findViewById(R.id.btn_copy_from_free);
			mBtn.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void onPause(){
		if(pd != null)
			pd.dismiss();
		super.onPause();
	}
	
	//
	// Data
	//
	protected void populateData()
	{
		LinearLayout container = (LinearLayout)this.findViewById(R.id.container1);
		// Old rows are cleared so resumes, deletes and renames rebuild the list without
		// duplicates.
		container.removeAllViews();

		Cursor gameList = this.mCoreDbAdapter.readGames();
		if(gameList.moveToFirst()== true){
			// An empty result leaves the container empty.
			while(gameList.isAfterLast() == false) {
				CoreGameModel gm = new CoreGameModel(gameList);
				this.populateGame(gm);
				gameList.moveToNext();
			}                    
		}

		gameList.close();
		
	}
	
	protected void populateGame(final CoreGameModel gm)
	{
		LayoutInflater lif = this.getLayoutInflater();
		LinearLayout container = (LinearLayout)this.findViewById(R.id.container1);		
		LinearLayout ll = (LinearLayout) lif.inflate(R.layout.widget_loadgame_game, null);
		
		GameCharacterModel mCharacter;
		GameModel mGame;	
		DbGameAdapter mDbGameAdapter;
		
		mDbGameAdapter = new DbGameAdapter(this);
		// Each row opens its own adapter on the game's database and closes it before returning.
		mDbGameAdapter.open("secrets_"+ gm.Id);
		Cursor characterCursor = mDbGameAdapter.readGameCharacterStats(Codes.ID_OF_MAIN_CHAR);
		// A new cursor sits before the first row, so isAfterLast is true here only when the query
		// returned no rows.
		if(characterCursor.isAfterLast() == true)
		{
			// Skip this game, no character record in it
			characterCursor.close();
			mDbGameAdapter.close();
			return;
		}

		characterCursor.moveToFirst();
		mCharacter = new GameCharacterModel(characterCursor);
		// CharacterId indexes Allow_Character_Play directly; a false entry logs the id and drops
		// the game from the list.
		characterCursor.close();

		// Skip our invalid characters
		if(!CharacterCatalog.Allow_Character_Play[mCharacter.CharacterId])
		{
			GameLogger.PerformLog("Skipping Invalid Character:" + mCharacter.CharacterId);
			mDbGameAdapter.close();
			return;
		} 

		Cursor gameCursor = mDbGameAdapter.readGame();
		gameCursor.moveToFirst();
		mGame = new CkGameModel(gameCursor);
		gameCursor.close();
		// The adapter is closed before the views are filled, because every value needed is now
		// held in mCharacter and mGame. Below, the title shows gm.Title with " [DEAD]" for a
		// game-over character, or the character's display name otherwise. Difficulty and
		// ProfessionId index string arrays directly, and Turn becomes a date through DateUtil.
		mDbGameAdapter.close();

		// Setup Title (status 2 is a dead character)
		if(mCharacter.Status == Codes.CharacterStatus.STATUS_GAME_OVER)
			((TextView)ll.findViewById(R.id.txt_load_game_title)).setText(gm.Title +" [DEAD]");
		else 
			((TextView)ll.findViewById(R.id.txt_load_game_title)).setText(mCharacter.DisplayName);

		// Stats
		((TextView)ll.findViewById(R.id.txt_load_game_desc)).setText(
			this.getString(R.string.loc_date_4, 
					DateUtil.calculateGameDateSocial(mGame.Turn),
					this.getResources().getStringArray(R.array.game_difficulty_list)[mGame.Difficulty],
					mCharacter.Exp,
					mCharacter.Level,
					this.getResources().getStringArray(R.array.professions_list)[mCharacter.ProfessionId],
					mGame.Money));
	
		// IMG BTN
		((ImageView)ll.findViewById(R.id.map_status_img_btn)).setImageBitmap(
			this.mImageManager.getBitmap(this, CharacterCatalog.Game_Characters[gm.Character].vProfileResId));
		
		// Load Button
		((LinearLayout)ll.findViewById(R.id.btn_load_game)).setOnClickListener(new View.OnClickListener() {
			// Marks this game active, blocks touch events and shows the dialog, then posts runner
			// after 100 ms so the dialog can draw before the load work starts.
			public void onClick(View v) {
				// SWITCH TO THIS GAME AND MOVE ON!
				mCoreDbAdapter.updateActiveGame(gm.Id);
				mBlockTouchEvents = true;
				pd = ProgressDialog.show(ManageGames.this,"","Loading the NBZ. Be patient, chummer...", true);

				if(!startedRunner)
				{
					startedRunner=true;
					mHandler.postDelayed(runner, 100);
				}
			}
		});
		
		
		((ImageView)ll.findViewById(R.id.btn_delete_game)).setOnClickListener(new View.OnClickListener() {
			// Asks for confirmation. On Yes, the game's database file is deleted, its core record
			// is removed, the first remaining game is made active and the list is rebuilt.
			public void onClick(final View v) {
				AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
				ald.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Delete Game").setMessage("Permanently delete this Cyber Knight?");
				ald.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int which){
						Toaster.showBasicToast(ManageGames.this, "Deleting game...", mPrefs);
						v.getContext().deleteDatabase("secrets_"+ gm.Id);
						mCoreDbAdapter.deleteGame(gm.Id);
						mCoreDbAdapter.updateActiveGame(mCoreDbAdapter.getFirstGame());
						populateData();
					}
				}).setNegativeButton("No", null).show();
			}
		});
		
		
		
		((Button)ll.findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
			// Rename dialog filled with the current title. OK stores the text as entered as the
			// game title and rebuilds the list; Cancel does nothing.
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(ManageGames.this);
				alert.setTitle("Rename Character");

				final EditText input = new EditText(ManageGames.this); 
				input.setText(gm.Title);
				alert.setView(input);

				alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						String value = input.getText().toString();
						mCoreDbAdapter.updateGameTitle(gm.Id, value);
						populateData();
					}
				});

				alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {}
				});

				alert.show();
			}
		});
	
		
		
		// Add the view
		container.addView(ll);
	}
	
	
    /**
     * Runs on the handler after the delay. It reconnects the core adapter, because a pause in the
     * meantime may have closed it, and makes the first game active again when exactly one game
     * exists. It then starts RegionEngine with the music kept on and finishes this screen.
     */
    private Runnable runner = new Runnable() {
        public void run() {

			ManageGames.this.connectDatabase();
			if(ManageGames.this.mCoreDbAdapter.count_Games() == 1) 
				ManageGames.this.mCoreDbAdapter.updateActiveGame(ManageGames.this.mCoreDbAdapter.getFirstGame());

			Intent mI = new Intent(ManageGames.this, RegionEngine.class);
			KeepMusicOn=true;
			startActivity(mI);
			ManageGames.this.finish();
        }
    };
    
    
	//
	// Import screen
	//

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		File mSrc;
		// onActivityResult runs before onResume, so preferences are connected here before the
		// toasts below use mPrefs.
		this.connectPreferences();

		// Failed
		if(resultCode != Activity.RESULT_OK) return;
		
		// Code 99 matches copy_game_launch. The extras "kgmfu" and "DB_PATH" carry the game model
		// and source file, as ManageGames_Export puts them.
		if (requestCode == 99) {
			Bundle extras = data.getExtras();
			CoreGameModel mGameModel = (CoreGameModel)extras.getSerializable("kgmfu");
			mSrc = (File)extras.getSerializable("DB_PATH");
			// The copy is refused unless the source file's canonical parent is the source
			// package's databases directory.
			if(mSrc == null || !isExportedDatabase(mSrc)) {
				Toaster.showBasicToast(this,"ERROR.  Sorry.", this.mPrefs);
				return;
			}
			
			// CREATE THE GAME
			this.connectDatabase();
			// connectDatabase is needed because onPause nulled the adapter and onResume has not
			// run yet. The new game takes the model's character, difficulty and title, and its id
			// names the target database file.
			long game_id = this.mCoreDbAdapter.createNewGame(mGameModel.Character,mGameModel.Difficulty, mGameModel.Title);
			
			// COPY DATA FILE
			File pOut = getDatabasePath("secrets_"+ game_id);
			// If the copy fails, the error is logged and shown as a toast, and the game record
			// created above stays in the core database.
			try{ FileUtility.copyFile(mSrc, pOut);} 
			catch (IOException e) {
				GameLogger.PerformErrorLog("Copy database file error.", e);
				Toaster.showBasicToast(this,"ERROR.  Sorry.", this.mPrefs);
			}
		}		
	}

	private boolean isExportedDatabase(File src)
	{
		try {
			String mPkg = this.getString(R.string.com_syderia_games_cyberknights);
			// Canonical forms resolve links and "..", so real locations are compared. A file
			// directly inside that directory matches; a file in a subdirectory of it does not.
			File mBase = new File(this.getPackageManager().getApplicationInfo(mPkg, 0).dataDir, "databases").getCanonicalFile();
			File mParent = src.getCanonicalFile().getParentFile();
			// A missing package or a path error counts as not exported.
			return mBase.equals(mParent);
		}
		catch (PackageManager.NameNotFoundException e) { return false; }
		catch (IOException e) { return false; }
	}

	public void copy_game_launch(View v)
	{
		try
		{
			// The component is built from two string resources, and the result returns to
			// onActivityResult with code 99. Any failure to launch, such as the package not being
			// installed, is caught and shown as a toast.
			Intent mI = new Intent("com.syderia.games.cyberknights.GET_GAME");
			mI.setClassName(this.getString(R.string.com_syderia_games_cyberknights), this.getString(R.string.com_syderia_games_cyberknights_act_managegames_export));
			this.startActivityForResult(mI, 99);
		}
		catch(Exception e)
		{
			Toaster.showBasicToast(this, "Could not find Cyber Knights RPG Free.", mPrefs);
		}		
	}

	//
	// Button handling
	//

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean mResult = true;

		// Same Back handling as the other screens: only the first press finishes, with the music
		// kept on.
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
		// Opens NewGame and closes this list, keeping the music on.
		Intent mI = new Intent(ManageGames.this, NewGame.class);
		KeepMusicOn=true;
		startActivity(mI);
		this.finish();
	}
	
	public void saveAndFinish(View v)
	{
		// Closes the screen with the music kept on; the view argument is unused.
		KeepMusicOn=true;
		this.finish();
	}
}
