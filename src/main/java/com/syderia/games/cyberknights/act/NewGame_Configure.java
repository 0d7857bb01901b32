/*
 * Lets the player finish setting up a new game for a chosen character. onCreate reads the
 * character id from the launching intent, fills in the default name and profession, and
 * PopulateData shows the current difficulty and profession labels. The difficulty and profession
 * buttons open picker activities, and their results come back through onActivityResult to update
 * game_diff and profession. Play disables itself, shows a progress dialog and posts runner once;
 * runner creates the game record, writes the character's stats, blocks, gear and world settings
 * into a per-game database, and marks the game active. Control then goes either to the
 * custom-difficulty screen (game_diff 6) or to startNextActivity, which plays an intro cinema or
 * opens RegionEngine directly.
 */
package com.syderia.games.cyberknights.act;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.syderia.games.cyberknights.BaseActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.engine.RegionEngine;
import com.syderia.games.cyberknights.act.screen.CinemaPlayer;
import com.syderia.games.cyberknights.catalog.BlockCatalog;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.GameCharacterSpriteModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.GameLogger;

/**
 * Screen state is held in plain fields: game_diff and profession are changed only by onCreate and
 * onActivityResult, and runner reads them once, at the moment it runs.
 */
public class NewGame_Configure extends BaseActivity {

	/**
	 * Name field filled from CharacterCatalog.Default_Name; runner reads the final name from this
	 * field, while btn_click_play looks the same view up again by id.
	 */
	private EditText characterName;
	/**
	 * Character id taken from the "c" extra; it indexes the CharacterCatalog arrays and picks both
	 * the setup case in runner and the cinema in startNextActivity. A value of 0 closes the screen
	 * in onCreate.
	 */
	private int characterId;
	
	/**
	 * Stays null until Play is accepted; onPause checks for null before dismissing it.
	 */
	private ProgressDialog pd;
    private TextView diff;
    private TextView prof;
    
    /**
     * Row index into setup_diffs and index into the game_difficulty_list labels, so it must stay
     * within 0..6; the value 6 sends runner to the custom-difficulty screen.
     */
    int game_diff = 1;
    /**
     * This starting value is replaced in onCreate by the catalog default for the character and
     * later by the profession picker; it also indexes the professions_list labels.
     */
    int profession = Codes.CharacterProfessions.CYBERSWORD;

    // Per difficulty: disadvantage, hostility, economic, death mode
    private int[][] setup_diffs = {{0,0,0,0}, {1,1,2,0},{2,2,4,1},{3,3,6,1},{4,4,8,2},{5,5,10,3}, {3,2,4,1}};
	
	/**
	 * Sets up the layout and reads the character id; the widgets and the first PopulateData call
	 * happen only when the id is non-zero.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature to be called before setContentView, so these two
		// calls must keep this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_newgame_configure);
		
		decorateBackground(R.id.view_root, R.drawable.brick_background);
		Intent intentData = getIntent();
		Bundle intentExtras = intentData.getExtras();
		// Bundle.getInt returns 0 when "c" is absent, so a missing id takes the same finish path
		// as an explicit 0. The intent must still carry an extras bundle, because getExtras is
		// dereferenced directly.
		characterId = intentExtras.getInt("c");
		// finish does not return from onCreate; the early exit works only because the remaining
		// setup is inside the else branch. diff and prof stay null on this path.
		if (characterId == 0) {
                        //TODO: Add ERROR LOG!!!
			this.finish();
		}
		else {
			diff = (TextView) findViewById(R.id.txt_diff);
			prof = (TextView) findViewById(R.id.txt_prof);
			characterName = (EditText) findViewById(R.id.edit_char_name);
	
	    	// Both catalog arrays are indexed directly by characterId, so the id must lie within
	    	// their bounds.
	    	profession = CharacterCatalog.Default_Profession[characterId];
	    	characterName.setText(CharacterCatalog.Default_Name[characterId]);
	
		// PopulateData writes into diff and prof, so it has to come after the two findViewById
		// calls above.
		PopulateData();
		}
	}

    /**
     * Opens the difficulty picker; onActivityResult reads the chosen value from the "gd" extra
     * only when the result is RESULT_OK.
     */
    public void btn_click_diff(View v)
    {
		Intent mI = new Intent( v.getContext(), NewGame_Configure_Difficulty.class);
		startActivityForResult(mI, Codes.Request.ACTIVITY_NEW_GAME_SETUP_DIFF);
    }
    /**
     * Passes the character id as "c" to the profession picker; the choice returns in the "gamepro"
     * extra.
     */
    public void btn_click_pro(View v)
    {
		Intent mI = new Intent( v.getContext(), NewGame_Configure_Profession.class);
		mI.putExtra("c", characterId);
		startActivityForResult(mI, Codes.Request.ACTIVITY_NEW_GAME_SETUP_PRO);
    }
    /**
     * Starts game creation only when the typed name has at least two characters: "Al" passes,
     * while "A" or an empty field shows the toast and changes nothing.
     */
    public void btn_click_play(View v)
    {
    	String name = ((EditText) findViewById(R.id.edit_char_name)).getText().toString();
        if (name.length() > 1)
        {
        	// Disabling the button blocks a second tap while the dialog is up; nothing in this
        	// class turns it back on.
        	v.setEnabled(false);
	        pd = ProgressDialog.show(this, "", "Loading. Please wait...", true);
	        
	        // startedRunner is set before the post and is never cleared, so runner is posted at
	        // most once per activity instance, whatever happens with the button.
	        if (!startedRunner)
	        {
	        	startedRunner=true;
	        	// runner runs through mHandler 100 ms after the post, once the progress dialog has
	        	// been shown.
	        	mHandler.postDelayed(runner, 100);
	        }
        }
    	else
    	{
        	Toaster.showBasicToast(this, "You must supply a name for this Knight.", this.mPrefs);
    	}
    }
    
    boolean startedRunner = false;
    /**
     * Performs the whole creation sequence in a fixed order: core game record, per-game database,
     * character-specific rows, world settings, active-game flag, difficulty log, close, then
     * navigation. Each step writes through the adapters opened at its start.
     */
    Runnable runner = new Runnable(){

		@Override
		public void run() {
	    	// Reads the name from the field again, so an edit made between the tap and the delayed
	    	// run is what gets stored.
	    	String name = characterName.getText().toString();
	    	
	    	// connectDatabase is called before mCoreDbAdapter is used on the next lines.
	    	connectDatabase();
	    	DbGameAdapter mDbGameAdapter = new DbGameAdapter(NewGame_Configure.this);
            
            // The returned row id both names the per-game database and is later passed to
            // updateActiveGame.
            long game_id = mCoreDbAdapter.createNewGame(characterId, game_diff, name);
           	// Each game gets its own database named from its id; for example, game_id 12 opens
           	// "secrets_12", and every mDbGameAdapter write below goes there.
           	mDbGameAdapter.open("secrets_"+game_id);
           	// The value returned by CreateNewGame is only written to the log.
           	long newgame = CkGameDataManager.CreateNewGame(game_diff, name, characterId, mDbGameAdapter);
           	GameLogger.PerformLog("Just did newgame for: " + newgame + " with ID " + characterId);

           	// Blocks are looked up in myBlockModels by numeric key and copied into the game
           	// database with InsertBlock.
           	BlockCatalog mBlocks = new BlockCatalog();
           	// Holds the row id that insertCharacterStats returns for the main character; every
           	// later per-character call receives it, cast to int where the adapter needs it.
           	long idx = 0;
           	
           	GameCharacterSpriteModel model = null;
        	model = CharacterCatalog.Game_Characters[characterId];
        	
           	// Each known id writes stats, a computer, ammo, blocks and a start zone, then calls
           	// one setupCharacter_ method. Ids 3, 4, 18 and 26 differ only in their stats, their
           	// first block and their log text.
           	switch(characterId){
           	case 1:
	        	GameLogger.PerformLog("[CK Char] Creating story character Daniel");
	        	// insertCharacterStats must run first, because updateGameState and the setup
	        	// method below need the idx it returns.
	        	idx = mDbGameAdapter.insertCharacterStats(Codes.ID_OF_MAIN_CHAR, 2, 2, 2, 1, 2, 2);
	        	mDbGameAdapter.updateGameAmmo(0, 0, 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(500), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(501), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(867), mDbGameAdapter , 0);
	        	mDbGameAdapter.insertComputer( 1, 2, 0, 25, 50, 100, 1);
	
	            // Only ids 1 and 14 call updateGameState with the new stats row.
	            mDbGameAdapter.updateGameState((int) idx, 1);
	            mDbGameAdapter.updateGameZone(37, 45, 45, 1);
	        	// Ammo was set to zero above, and setupCharacter_Daniel never changes it, so this
	        	// character starts with none in every profession.
	        	setupCharacter_Daniel(name, mDbGameAdapter, idx);
       			break;
           	case 2:
	        	GameLogger.PerformLog("[CK Char] Creating story character Chyanne");
	        	idx = mDbGameAdapter.insertCharacterStats(Codes.ID_OF_MAIN_CHAR, 2, 3, 2, 1, 1, 2);
	        	mDbGameAdapter.insertComputer( 1, 2, 0, 25, 50, 100, 1);
	        	// setupCharacter_Sandbox runs later and overwrites this ammo for SNIPER and HUNDER
	        	// (CYBERSWORD rewrites the same 50, 0, 0). The later write wins, so this order
	        	// decides the starting ammo.
	        	mDbGameAdapter.updateGameAmmo(50, 0, 0);
	        	// Id 2 is the only case that adds a log entry at this stage.
	        	mDbGameAdapter.insertLog(1, getString(R.string.i_arrive_in_new_boston_to_find_my_sister));
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(571), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(572), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(573), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(574), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(575), mDbGameAdapter , 0);
	
	        	mDbGameAdapter.updateGameZone(41, 29, 53, 2);
	        	// startNextActivity has no case 2, so after setup this character goes straight to
	        	// RegionEngine with no cinema.
	        	setupCharacter_Sandbox(name, mDbGameAdapter, idx);
       			break;

       		case 3:    			//male 1
	        	GameLogger.PerformLog("[CK Char] Creating male sandbox character");
	        	idx = mDbGameAdapter.insertCharacterStats(Codes.ID_OF_MAIN_CHAR, 1, 1, 3, 1, 3, 2);
	    		mDbGameAdapter.insertComputer( 1, 2, 0, 25, 50, 100, 1);
	        	mDbGameAdapter.insertComputerProgram( 0, 0, 0, 10);
	        	mDbGameAdapter.insertContact( 1, 10, 0);

	        	mDbGameAdapter.updateGameAmmo(50, 0, 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(430), mDbGameAdapter , 0);
	        	// The profession adds exactly one extra block: 1143 for CYBERSWORD, 1156 for
	        	// HUNDER, and 1140 for every other profession.
	        	if (profession == Codes.CharacterProfessions.CYBERSWORD){
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1143), mDbGameAdapter , 0);
	        	}
	        	else if (profession == Codes.CharacterProfessions.HUNDER){
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1156), mDbGameAdapter , 0);
	        	}
	        	else{
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1140), mDbGameAdapter , 0);
	        	}
	        	// The sandbox cases all start at Codes.Constants.START_REGION_ID instead of a
	        	// literal region like ids 1, 2 and 14.
	        	mDbGameAdapter.updateGameZone(Codes.Constants.START_REGION_ID, 2, 50, 2);
	        	setupCharacter_Sandbox(name, mDbGameAdapter, idx);
	        	break;

           	case 4:
	        	GameLogger.PerformLog("[CK Char] Creating female sandbox");
	        	idx = mDbGameAdapter.insertCharacterStats(Codes.ID_OF_MAIN_CHAR, 2, 3, 2, 1, 1, 2);
	    		mDbGameAdapter.insertComputer( 1, 2, 0, 25, 50, 100, 1);
	        	mDbGameAdapter.insertComputerProgram( 0, 0, 0, 10);
	        	mDbGameAdapter.insertContact( 1, 10, 0);

	        	mDbGameAdapter.updateGameAmmo(50, 0, 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(430), mDbGameAdapter , 0);
	        	if (profession == Codes.CharacterProfessions.CYBERSWORD){
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1143), mDbGameAdapter , 0);
	        	}
	        	else if (profession == Codes.CharacterProfessions.HUNDER){
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1156), mDbGameAdapter , 0);
	        	}
	        	else{
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1140), mDbGameAdapter , 0);
	        	}
	        	mDbGameAdapter.updateGameZone(Codes.Constants.START_REGION_ID, 2, 50, 2);
	        	setupCharacter_Sandbox(name, mDbGameAdapter, idx);
	        	break;

           	case 18:
	        	GameLogger.PerformLog("[CK Char] Creating female sandbox #3");
	        	idx = mDbGameAdapter.insertCharacterStats(Codes.ID_OF_MAIN_CHAR, 2, 3, 2, 1, 1, 2);
	    		mDbGameAdapter.insertComputer( 1, 2, 0, 25, 50, 100, 1);
	        	mDbGameAdapter.insertComputerProgram( 0, 0, 0, 10);
	        	mDbGameAdapter.insertContact( 1, 10, 0);

	        	mDbGameAdapter.updateGameAmmo(50, 0, 0);
	        	// Same as ids 3 and 4, except that the first block is 1125 instead of 430.
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1125), mDbGameAdapter , 0);
	        	if (profession == Codes.CharacterProfessions.CYBERSWORD){
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1143), mDbGameAdapter , 0);
	        	}
	        	else if (profession == Codes.CharacterProfessions.HUNDER){
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1156), mDbGameAdapter , 0);
	        	}
	        	else{
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1140), mDbGameAdapter , 0);
	        	}
	        	mDbGameAdapter.updateGameZone(Codes.Constants.START_REGION_ID, 2, 50, 2);
	        	setupCharacter_Sandbox(name, mDbGameAdapter, idx);
	        	break;


           	case 13:
           		// female - kenna
	        	GameLogger.PerformLog("[CK Char] Creating female sandbox (code-name: Kenna)");
	        	idx = mDbGameAdapter.insertCharacterStats(Codes.ID_OF_MAIN_CHAR, 2, 2, 2, 2, 2, 1);
	    		mDbGameAdapter.insertComputer( 1, 2, 0, 25, 50, 100, 1);
	        	mDbGameAdapter.insertComputerProgram( 0, 0, 0, 10);
	        	mDbGameAdapter.insertContact( 1, 10, 0);

	        	mDbGameAdapter.updateGameAmmo(50, 0, 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(430), mDbGameAdapter , 0);
	        	// This case has no CYBERSWORD branch, so that profession falls into the else
	        	// branch and gets block 1140 like the others.
	        	if (profession == Codes.CharacterProfessions.HUNDER){
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1156), mDbGameAdapter , 0);
	        	}
	        	else{
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1140), mDbGameAdapter , 0);
	        	}
	        	mDbGameAdapter.updateGameZone(Codes.Constants.START_REGION_ID, 2, 50, 2);
	        	// Gear and skills come from setupCharacter_Kenna, whose profession branches differ
	        	// from the sandbox ones, for example in the second weapon value 114.
	        	setupCharacter_Kenna(name, mDbGameAdapter, idx);
	        	break;

           	case 26:
	        	GameLogger.PerformLog("[CK Char] Creating male sandbox character");
	        	idx = mDbGameAdapter.insertCharacterStats(Codes.ID_OF_MAIN_CHAR, 3, 2, 2, 1, 1, 2);
	    		mDbGameAdapter.insertComputer( 1, 2, 0, 25, 50, 100, 1);
	        	mDbGameAdapter.insertComputerProgram( 0, 0, 0, 10);
	        	mDbGameAdapter.insertContact( 1, 10, 0);

	        	mDbGameAdapter.updateGameAmmo(50, 0, 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(430), mDbGameAdapter , 0);
	        	if (profession == Codes.CharacterProfessions.CYBERSWORD){
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1143), mDbGameAdapter , 0);
	        	}
	        	else if (profession == Codes.CharacterProfessions.HUNDER){
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1156), mDbGameAdapter , 0);
	        	}
	        	else{
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1140), mDbGameAdapter , 0);
	        	}
	        	mDbGameAdapter.updateGameZone(Codes.Constants.START_REGION_ID, 2, 50, 2);
	        	setupCharacter_Sandbox(name, mDbGameAdapter, idx);
	        	break;

           	case 17:
           		// male - grayon
	        	GameLogger.PerformLog("[CK Char] Creating male sandbox 2 (code-name: Gryon)");
	        	idx = mDbGameAdapter.insertCharacterStats(Codes.ID_OF_MAIN_CHAR, 2, 2, 1, 2, 2, 2);
	    		mDbGameAdapter.insertComputer( 1, 2, 0, 25, 50, 100, 1);
	        	mDbGameAdapter.insertComputerProgram( 0, 0, 0, 10);
	        	mDbGameAdapter.insertContact( 1, 10, 0);

	        	// Unlike the other sandbox ids, this one starts with zero ammo, and its setup
	        	// method never sets ammo again.
	        	mDbGameAdapter.updateGameAmmo(0, 0, 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(430), mDbGameAdapter , 0);
	        	// Here the fallback block is 1143 rather than 1140, so every profession except
	        	// HUNDER gets 1143.
	        	if (profession == Codes.CharacterProfessions.HUNDER){
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1156), mDbGameAdapter , 0);
	        	}
	        	else{
		        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1143), mDbGameAdapter , 0);
	        	}
	        	mDbGameAdapter.updateGameZone(Codes.Constants.START_REGION_ID, 2, 50, 2);
	        	// setupCharacter_Male2MeleeOnly gives every profession the same first weapon value
	        	// of 7.
	        	setupCharacter_Male2MeleeOnly(name, mDbGameAdapter, idx);
	        	break;

           	case 14:
	        	GameLogger.PerformLog("[CK Char] Creating story character Tutorial");
	        	idx = mDbGameAdapter.insertCharacterStats(Codes.ID_OF_MAIN_CHAR, 2, 2, 2, 2, 1, 2);
	        	// The tutorial computer uses smaller values (1, 5, 20, 50) than the 2, 25, 50, 100
	        	// used by every other case.
	        	mDbGameAdapter.insertComputer( 1, 1, 0, 5, 20, 50, 1);
	        	mDbGameAdapter.updateGameAmmo(0, 0, 0);
	
	            mDbGameAdapter.updateGameState((int) idx, 1);
	        	// The tutorial inserts a long fixed list of blocks regardless of profession, then
	        	// a contact with 61 where the other cases use 1.
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(863), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(864), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(865), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(866), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(867), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(1101), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(929), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(930), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(931), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(932), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(933), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(934), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(935), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(936), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(973), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(974), mDbGameAdapter , 0);
	        	CkGameDataManager.InsertBlock(mBlocks.myBlockModels.get(885), mDbGameAdapter , 0);
	        	mDbGameAdapter.insertContact( 61, 10, 0);

	        	// Id 14 uses its own literal zone instead of START_REGION_ID.
	        	mDbGameAdapter.updateGameZone(44, 3, 55, 1);
	        	setupCharacter_Tutorial(name, mDbGameAdapter, idx);
       			break;
           	// Any other id gets only a stats row: no computer, ammo, blocks, zone or
           	// setupCharacter_ call, and startNextActivity then sends it directly to RegionEngine.
           	default:
           		GameLogger.PerformLog("[CK Char] Initializing character with default values (female sandbox)");
               	idx = mDbGameAdapter.insertCharacterStats(Codes.ID_OF_MAIN_CHAR, 2,3,2,2, 1, 1);
    			break;
           	}
            // Update the metadata for the new character
            mDbGameAdapter.updateWorldState_Setup(setup_diffs[game_diff][0], setup_diffs[game_diff][2], setup_diffs[game_diff][1], setup_diffs[game_diff][3]);

            //Once all setup for the character is completed, mark it as an active game.
            mCoreDbAdapter.updateActiveGame((int) game_id);
        	
            // The world state above receives the row's columns in the order 0, 2, 1, 3; for
            // game_diff 2 (row {2,2,4,1}) that is 2, 4, 2, 1. For this log, game_diff 3 (row
            // {3,3,6,1}) picks disadvantage label 3, economic label 3, hostility label 6/2 = 3 and
            // death-mode label 1. The log is not written for game_diff 6.
            if (game_diff!=6)
            	mDbGameAdapter.insertLog(1, 
            			String.format("Your Cyber Knight started with the following Difficulty Settings: %s in a %s against %s and with %s.", 
            					getResources().getStringArray(R.array.difficulty_disadvantage)[setup_diffs[game_diff][0]], 
            					getResources().getStringArray(R.array.difficulty_economic)[setup_diffs[game_diff][1]], 
            					getResources().getStringArray(R.array.difficulty_hostility)[setup_diffs[game_diff][2]/2], 
            					getResources().getStringArray(R.array.difficulty_deathmode)[setup_diffs[game_diff][3]] ));
            // Close must come after the final insertLog, because every write above uses this
            // adapter.
            mDbGameAdapter.close();
            KeepMusicOn = true; //keep music from ending when we goto cinema
            // game_diff 6 first opens the custom-difficulty screen; its result, whatever the
            // result code, leads to the same startNextActivity call from onActivityResult.
            if (game_diff !=6){
            
            	startNextActivity(characterId);
            }
            else
            {
    	        Intent mI = new Intent( NewGame_Configure.this, NewGame_Configure_Difficulty_Custom.class);
    			startActivityForResult(mI, Codes.Request.ACTIVITY_NEW_GAME_SETUP_DIFF_CUST);
            }
		}
    };
    
    
    /**
     * Dismisses the loading dialog whenever the screen pauses, for example when the cinema or the
     * next activity takes over, so it does not stay attached to this window. The field is not
     * cleared afterwards.
     */
    @Override
    protected void onPause() {
    	if (pd!=null)
    	{
    		pd.dismiss();
    	}
        super.onPause();
    }

    /**
     * Zeroes gold, sets combat values, then applies profession-specific weapons, implants, ammo
     * and skills. There is no else branch, so a profession not listed keeps the stats from runner
     * with no weapons or skills update.
     */
    protected void setupCharacter_Tutorial(String name, DbGameAdapter mDbGameAdapter, long idx){
    	mDbGameAdapter.updateGameGold(0);
    	mDbGameAdapter.updateCharacterCombat((int) idx, 4, 2);
    	// Ammo set in a branch replaces the 0, 0, 0 that case 14 wrote in runner, because this
    	// method runs after it.
    	if (profession==Codes.CharacterProfessions.HACKER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 0);
        	mDbGameAdapter.insertCharacterImplant((int) idx, 1, 5);
    		mDbGameAdapter.updateGameAmmo(20, 0,0);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,0,1,3, 1,0, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.SNIPER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  75, 0);
    		mDbGameAdapter.updateGameAmmo(10, 25,0);
    		mDbGameAdapter.updateCharacterSkills(idx, 4,0,0,1, 0,1, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.GUNSLINGER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 1);
    		mDbGameAdapter.updateGameAmmo(50, 0,0);
    		mDbGameAdapter.updateCharacterSkills(idx, 3,1,0,0, 1,2, 4,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.CYBERSWORD){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  7, 0);
    		mDbGameAdapter.updateCharacterSkills(idx, 0,4,0,0, 0,1, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.AGENT){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 0);
    		mDbGameAdapter.insertCharacterImplant((int) idx, 8, 25);
    		mDbGameAdapter.updateGameAmmo(30, 0,0);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,1,3,0, 1,0, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.FACE){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 0);
    		mDbGameAdapter.insertCharacterImplant((int) idx, 32, 10);
    		mDbGameAdapter.updateGameAmmo(30, 0,0);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,0,0,0, 4,1, 3,1,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.HUNDER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 1);
    		mDbGameAdapter.insertCharacterImplant((int) idx, 76, 10);
    		mDbGameAdapter.updateGameAmmo(30, 0, 25);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,0,0,0, 4,1, 3,1,0,0,0,0,0,0,0,0, name, profession);
    	}
    }

    /**
     * Each profession branch sets weapons, adds items (a repeated call adds a second copy), and
     * sometimes sets implants, ammo or gold; the last call in every branch is
     * updateCharacterSkills with the name and profession. A profession not listed gets only the
     * else skills.
     */
    protected void setupCharacter_Kenna(String name, DbGameAdapter mDbGameAdapter, long idx){
    	if (profession==Codes.CharacterProfessions.HACKER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 114);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(159);
        	mDbGameAdapter.insertGameItem(159);
        	mDbGameAdapter.insertGameItem(6);
        	mDbGameAdapter.insertCharacterImplant((int) idx, 1, 5);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,0,0,3, 1,0, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.SNIPER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  75, 114);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(176);
        	mDbGameAdapter.insertGameItem(176);
        	mDbGameAdapter.insertGameItem(9);
        	// Replaces the 50, 0, 0 ammo written by case 13 in runner; the other branches here
        	// leave that value as it is.
        	mDbGameAdapter.updateGameAmmo(10, 50,0);
    		mDbGameAdapter.updateCharacterSkills(idx, 4,0,0,0, 0,1, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.GUNSLINGER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(6);
        	mDbGameAdapter.insertGameItem(6);
        	mDbGameAdapter.insertGameItem(3);
    		mDbGameAdapter.updateCharacterSkills(idx, 3,0,1,0, 0,2, 4,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.AGENT){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 114);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(3);
        	// AGENT, FACE and HUNDER start with 500 gold; the other branches leave gold unchanged.
        	mDbGameAdapter.updateGameGold(500);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,0,3,0, 2,0, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.FACE){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 114);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(3);
        	mDbGameAdapter.updateGameGold(500);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,0,0,0, 4,1, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.HUNDER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 81);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.updateGameAmmo(30, 0,25);
        	mDbGameAdapter.insertGameItem(154);
        	mDbGameAdapter.insertGameItem(154);
        	mDbGameAdapter.updateGameGold(500);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,2,0,0, 1,3, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else{
    		mDbGameAdapter.updateCharacterSkills(idx, 3,0,1,0, 1,1, 3,1,0,0,0,0,0,0,0,0, name, profession);
    	}
    }

    /**
     * Every branch gives first weapon value 7. SNIPER and GUNSLINGER have no branch, so they
     * receive only the else skills, with no weapons or items.
     */
    protected void setupCharacter_Male2MeleeOnly(String name, DbGameAdapter mDbGameAdapter, long idx){
    	if (profession==Codes.CharacterProfessions.HACKER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  7, 0);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(159);
        	mDbGameAdapter.insertGameItem(159);
        	mDbGameAdapter.insertGameItem(6);
        	mDbGameAdapter.insertCharacterImplant((int) idx, 1, 5);
    		mDbGameAdapter.updateCharacterSkills(idx, 0,3,0,3, 1,0, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.CYBERSWORD){
        	// Only CYBERSWORD gets second weapon value 113 here; the other branches use 0.
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  7, 113);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(3);
        	mDbGameAdapter.insertGameItem(176);
    		mDbGameAdapter.updateCharacterSkills(idx, 0,4,0,0, 0,0, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.AGENT){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  7, 0);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(3);
        	mDbGameAdapter.updateGameGold(500);
    		mDbGameAdapter.updateCharacterSkills(idx, 0,3,3,0, 0,0, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.FACE){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  7, 0);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(3);
        	mDbGameAdapter.updateGameGold(500);
    		mDbGameAdapter.updateCharacterSkills(idx, 0,2,0,0, 4,1, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.HUNDER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  7, 0);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(154);
        	mDbGameAdapter.insertGameItem(154);
        	mDbGameAdapter.updateGameGold(500);
    		mDbGameAdapter.updateCharacterSkills(idx, 0,3,0,0, 1,3, 3,1,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else{
    		mDbGameAdapter.updateCharacterSkills(idx, 0,4,0,0, 1,1, 3,1,0,0,0,0,0,0,0,0, name, profession);
    	}
    }
    
    /**
     * Shared gear for ids 2, 3, 4, 18 and 26. The branch order is HACKER, SNIPER, GUNSLINGER,
     * CYBERSWORD, AGENT, FACE, HUNDER, with an else for anything else.
     */
    protected void setupCharacter_Sandbox(String name, DbGameAdapter mDbGameAdapter, long idx){
    	if (profession==Codes.CharacterProfessions.HACKER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 0);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(159);
        	mDbGameAdapter.insertGameItem(159);
        	mDbGameAdapter.insertGameItem(6);
        	mDbGameAdapter.insertCharacterImplant((int) idx, 1, 5);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,0,0,3, 1,0, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.SNIPER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  75, 0);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(176);
        	mDbGameAdapter.insertGameItem(176);
        	mDbGameAdapter.insertGameItem(9);
        	// Runs after runner's updateGameAmmo, so the sniper's starting ammo is 10, 50, 0, not
        	// the 50, 0, 0 written earlier.
        	mDbGameAdapter.updateGameAmmo(10, 50,0);
    		mDbGameAdapter.updateCharacterSkills(idx, 4,0,0,0, 0,1, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.GUNSLINGER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(6);
        	mDbGameAdapter.insertGameItem(6);
        	mDbGameAdapter.insertGameItem(3);
    		mDbGameAdapter.updateCharacterSkills(idx, 3,1,0,0, 0,2, 4,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.CYBERSWORD){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  7, 0);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(3);
        	mDbGameAdapter.insertGameItem(176);
        	// Writes the same 50, 0, 0 that cases 2, 3, 4, 18 and 26 already set, so CYBERSWORD
        	// ammo is the same whichever order these run in.
        	mDbGameAdapter.updateGameAmmo(50, 0, 0);
    		mDbGameAdapter.updateCharacterSkills(idx, 0,4,0,0, 0,0, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.AGENT){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 0);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(3);
        	mDbGameAdapter.updateGameGold(500);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,1,3,0, 0,0, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.FACE){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 0);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(3);
        	mDbGameAdapter.updateGameGold(500);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,0,0,0, 4,1, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.HUNDER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 81);
        	mDbGameAdapter.insertGameItem(1);
        	mDbGameAdapter.insertGameItem(1);
        	// HUNDER's 30, 0, 25 replaces the earlier 50, 0, 0 ammo.
        	mDbGameAdapter.updateGameAmmo(30, 0,25);
        	mDbGameAdapter.insertGameItem(154);
        	mDbGameAdapter.insertGameItem(154);
        	mDbGameAdapter.updateGameGold(500);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,2,0,0, 1,3, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else{
    		mDbGameAdapter.updateCharacterSkills(idx, 2,2,0,0, 1,1, 3,1,0,0,0,0,0,0,0,0, name, profession);
    	}
    }

    /**
     * Implant 49, zero gold and the combat values apply to every profession before the branch.
     * HUNDER has no branch and falls into the else skills, with no weapon change.
     */
    protected void setupCharacter_Daniel(String name, DbGameAdapter mDbGameAdapter, long idx){
    	mDbGameAdapter.insertCharacterImplant((int) idx, 49, 30);
    	mDbGameAdapter.updateGameGold(0);
    	mDbGameAdapter.updateCharacterCombat((int) idx, 4, 2);
    	if (profession==Codes.CharacterProfessions.HACKER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 0);
        	mDbGameAdapter.insertGameItem(6);
        	// HACKER ends up with two implants: 49 from the top of this method and 1 here.
        	mDbGameAdapter.insertCharacterImplant((int) idx, 1, 5);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,0,0,3, 1,0, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.SNIPER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  75, 0);
        	mDbGameAdapter.insertGameItem(9);
    		mDbGameAdapter.updateCharacterSkills(idx, 4,0,0,0, 0,1, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.GUNSLINGER){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 1);
        	mDbGameAdapter.insertGameItem(6);
    		mDbGameAdapter.updateCharacterSkills(idx, 3,1,0,0, 0,2, 4,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.CYBERSWORD){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  7, 0);
    		mDbGameAdapter.updateCharacterSkills(idx, 0,4,0,0, 0,0, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.AGENT){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 0);
    		mDbGameAdapter.insertCharacterImplant((int) idx, 8, 25);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,1,3,0, 0,0, 3,2,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else if (profession==Codes.CharacterProfessions.FACE){
        	mDbGameAdapter.updateCharacterWeapons((int) idx,  1, 0);
    		mDbGameAdapter.insertCharacterImplant((int) idx, 32, 10);
    		mDbGameAdapter.updateCharacterSkills(idx, 2,0,0,0, 4,1, 3,0,0,0,0,0,0,0,0,0, name, profession);
    	}
    	else{
    		mDbGameAdapter.updateCharacterSkills(idx, 2,2,0,0, 1,1, 3,1,0,0,0,0,0,0,0,0, name, profession);
    	}
    }

    
	/**
	 * Each request code is matched on its own; a picker that returns without RESULT_OK leaves
	 * game_diff and profession unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	 	if ((requestCode == Codes.Request.ACTIVITY_NEW_GAME_SETUP_DIFF)&&(resultCode == RESULT_OK)) {
	 		// If "gd" is missing, the current game_diff is kept, so the label refresh shows the
	 		// same value.
	 		game_diff = data.getIntExtra("gd", game_diff);
	 		PopulateData();
	    }   
	 	else if ((requestCode == Codes.Request.ACTIVITY_NEW_GAME_SETUP_PRO)&&(resultCode == RESULT_OK)) {
	 		profession = data.getIntExtra("gamepro", profession);
			PopulateData();
	    }   
	 	else if ((requestCode == Codes.Request.ACTIVITY_CINEMAPLAYER)&&(resultCode == RESULT_OK)) {
	    	// All done viewing the cinema. Move on to game
	        Intent mI = new Intent( this, RegionEngine.class);
	        // finish is called before starting RegionEngine, so Back from the game does not return
	        // to this setup screen.
	        finish();
	        startActivity(mI);
	    }          
	 	else if ((requestCode == Codes.Request.ACTIVITY_NEW_GAME_SETUP_DIFF_CUST)) 
	 	{
           	startNextActivity(characterId);
        }
	    
	}	
	

	/**
	 * The label arrays are indexed directly, so profession and game_diff must be valid indices
	 * into professions_list and game_difficulty_list.
	 */
	private void PopulateData(){
    	String[] proList = getResources().getStringArray(R.array.professions_list);
    	prof.setText(proList[profession]);
    	String[] diffList = getResources().getStringArray(R.array.game_difficulty_list);
    	diff.setText(diffList[game_diff]); 	
    }
	
   /**
    * The first Back press sets KeepMusicOn and closes the screen, returning true; repeated key
    * events and other keys go to the base class.
    */
   @Override
   	public boolean onKeyDown(int keyCode, KeyEvent event)
   	{
	    boolean doBase=true;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			KeepMusicOn = true;
			finish();
		}
		else
		{
			doBase = super.onKeyDown(keyCode, event);
		}
	    return doBase;
	}
	/**
	 * Maps the character id to a cinema id: 1→1, 3→2, 4→3, 13→3, 14→4, 17→2, 18→5, 26→2. Any other
	 * id, including 2, skips the cinema and opens RegionEngine at once. Every cinema is started
	 * for result, so RegionEngine opens only after a RESULT_OK from CinemaPlayer.
	 */
	protected void startNextActivity(int id)
	{
		switch (id)
		{
		case 1:
        	// Start the cinema player, and wait for confirmation of view
	        Intent mI2 = new Intent( this, CinemaPlayer.class);
	        mI2.putExtra("cinid", 1);
	        startActivityForResult(mI2, Codes.Request.ACTIVITY_CINEMAPLAYER);
	        break;

		case 3:
        	// Start the cinema player, and wait for confirmation of view
	        Intent mI3 = new Intent( this, CinemaPlayer.class);
	        mI3.putExtra("cinid", 2);
	        startActivityForResult(mI3, Codes.Request.ACTIVITY_CINEMAPLAYER);
	        break;
		case 4:
        	// Start the cinema player, and wait for confirmation of view
	        Intent mI4 = new Intent( this, CinemaPlayer.class);
	        mI4.putExtra("cinid", 3);
	        startActivityForResult(mI4, Codes.Request.ACTIVITY_CINEMAPLAYER);
	        break;
		// Ids 4 and 13 share cinema 3, and ids 3, 17 and 26 share cinema 2.
		case 13:
        	// Start the cinema player, and wait for confirmation of view
	        Intent mI13 = new Intent( this, CinemaPlayer.class);
	        mI13.putExtra("cinid", 3);
	        startActivityForResult(mI13, Codes.Request.ACTIVITY_CINEMAPLAYER);
	        break;
		case 14:
        	// Start the cinema player, and wait for confirmation of view
	        Intent mI14 = new Intent( this, CinemaPlayer.class);
	        mI14.putExtra("cinid", 4);
	        startActivityForResult(mI14, Codes.Request.ACTIVITY_CINEMAPLAYER);
	        break;

		case 17:
        	// Start the cinema player, and wait for confirmation of view
	        Intent mI5 = new Intent( this, CinemaPlayer.class);
	        mI5.putExtra("cinid", 2);
	        startActivityForResult(mI5, Codes.Request.ACTIVITY_CINEMAPLAYER);
	        break;

		case 18:
        	// Start the cinema player, and wait for confirmation of view
	        Intent mI6 = new Intent( this, CinemaPlayer.class);
	        mI6.putExtra("cinid", 5);
	        startActivityForResult(mI6, Codes.Request.ACTIVITY_CINEMAPLAYER);
	        break;

		case 26:
        	// Start the cinema player, and wait for confirmation of view
	        Intent mI7 = new Intent( this, CinemaPlayer.class);
	        mI7.putExtra("cinid", 2);
	        startActivityForResult(mI7, Codes.Request.ACTIVITY_CINEMAPLAYER);
	        break;
			// Finishes this screen before starting RegionEngine, as in the cinema-complete path of
			// onActivityResult.
			default:
		        // No Story Elements. Begin world
		        Intent mI = new Intent( this, RegionEngine.class);
		        this.finish();
		        startActivity(mI);
	        
		}
	}
}
