/*
 * Lists game characters in one shared container and lets the player take a hund or drone from a
 * for-hire list into the party. Each show_ method clears container1, loads characters from the
 * game database or a TeamStateModel, sorts them with XpComparator and adds one inflated status row
 * per character, with doStatus filling in the status line. The take button on each for-hire row
 * spends turns and may raise heat, then checks party size. It then either charges a negotiated
 * price or, when freeHire is 1, asks only for confirmation, and writes the character's new combat
 * values, status and last turn back before showing the team again.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ShopBaseScreen;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.DateUtil;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class Breeders_Team extends ShopBaseScreen {
    protected final HashMap<Integer, ContactModel> population = new HashMap<Integer, ContactModel>();
    /**
     * Read once in onCreate from the "matrix_extra_turns" intent extra, defaulting to 0; only the
     * value 1 switches the take button to the no-cost confirmation dialog.
     */
    private int freeHire = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        freeHire = getIntent().getExtras().getInt("matrix_extra_turns", 0);
        // Runs before show_active, which reads mDbGameAdapter and, through doStatus, mGame.
        connectGame();
		setContentView(R.layout.screen_shop_breeders_team);
        decorateChromeShopImages();
		show_active();
	}

	/**
	 * Public with a single View parameter, the signature Android needs for a handler bound by
	 * android:onClick in a layout.
	 */
	public void click_active(View v) {
		show_active();
	}

    /**
     * Rebuilds the list from the current team rather than from a raw cursor, so only characters
     * that TeamStateModel loads appear, with the leader first.
     */
    protected void show_active() {
        LinearLayout container = (LinearLayout) findViewById(R.id.container1);
        LinearLayout ll = null;
        GameCharacterModel mCharacterInner = null;
        LayoutInflater inflater = getLayoutInflater();

        // Clearing first lets the three views share container1 without rows from an earlier view
        // piling up.
        container.removeAllViews();

        // Load the adventuring team
        TeamStateModel team = new TeamStateModel();
        team.init(mDbGameAdapter, isElite());
        // Sorts the list that getCharacters returns, in place, before it is iterated below.
        Collections.sort(team.getCharacters(), new XpComparator());

        // Add a status row for each team member
        for (GameCharacterModel character : team.getCharacters()) {
            mCharacterInner = character;
    
            ll = (LinearLayout)inflater.inflate(R.layout.status_characters_widget, null);
            GameLogger.PerformLog(mCharacterInner.toString());
            ImageView charImage = (ImageView)ll.findViewById(R.id.map_status_img_btn);
            // CharacterId indexes straight into Game_Characters, so it must be a valid index there
            // or this throws.
            charImage.setImageBitmap(mImageManager.getBitmap(
                    this, CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));
    
            TextView mTextBox = (TextView)ll.findViewById(R.id.TextView01);
            // ProfessionId is likewise used as an index into the professions_list string array.
            mTextBox.setText(mCharacterInner.DisplayName + " - " + getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]);
    
            TextView mTitleBox = (TextView)ll.findViewById(R.id.txt_character_status);
            // This is the only view that uses the format with HP and MP; the other two pass just
            // the implant title, the two XP labels, ImplantDV, Exp and Level.
            mTitleBox.setText(getString(R.string.status_chars_col_hp_mp, 
                    mCharacterInner.formatImplantDvTitle(),
                    "XP Ready",
                    "XP Total",
                    mCharacterInner.ImplantDV,
                    mCharacterInner.Exp,
                    mCharacterInner.Level,
                    mCharacterInner.HP,
                    mCharacterInner.MP));
    
            doStatus(ll, mCharacterInner);
    
            container.addView(ll);
    
        }

        return;
    }

    /**
     * Sets TextView04 from Status, and for allies from ProfessionId as well; a status that matches
     * none of the branches leaves the text as inflated.
     */
    protected void doStatus(LinearLayout ll, GameCharacterModel mCharacterInner) {
        if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_MAIN_CHARACTER) {
            TextView mTextBox = (TextView)ll.findViewById(R.id.TextView04);
            mTextBox.setText("Team Leader");
        } else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_MERC){
            TextView mTextBox = (TextView)ll.findViewById(R.id.TextView04);
            mTextBox.setText("Mercenary");
        } else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_ACTIVE){
            TextView mTextBox = (TextView)ll.findViewById(R.id.TextView04);
            // calculateDateString receives the stored LastTurn itself, not a span of turns.
            mTextBox.setText("Hired Runner (Ends " + calculateDateString(mCharacterInner.LastTurn) + ")");
        } else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_ALLY){
            TextView mTextBox = (TextView)ll.findViewById(R.id.TextView04);

            if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.HUND) {
                mTextBox.setText("Permanent Pet");
            } else if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.DRONE) {
                // The span shown is the current turn minus LastTurn, so an ally whose LastTurn is
                // 100 shows 50 turns at turn 150.
                mTextBox.setText("Tech Rigged Drone (for " + 
                		DateUtil.calculateGameDateSocial((this.mGame.Turn - mCharacterInner.LastTurn)) + ")");
            } else {
                mTextBox.setText("Active Ally (for " + 
                		DateUtil.calculateGameDateSocial((this.mGame.Turn - mCharacterInner.LastTurn)) + ")");
            }
        } else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_READY){
            TextView mTextBox = (TextView)ll.findViewById(R.id.TextView04);
            mTextBox.setText("Available Hund");
        } else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_WAIT){
            TextView mTextBox = (TextView)ll.findViewById(R.id.TextView04);
            mTextBox.setText("Available Ally");
        } else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_DEAD){
            TextView mTextBox = (TextView)ll.findViewById(R.id.TextView04);
            mTextBox.setText("Deceased");
        } else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_PRISON){
            TextView mTextBox = (TextView)ll.findViewById(R.id.TextView04);
            mTextBox.setText("Incarcerated");
        }
    } 

    // Show the pets waiting in the kennel
    public void click_list(View v) {
        show_list();
    }

    /**
     * Reads characters of every status and keeps only non-main hunds whose status is STATUS_READY.
     */
    protected void show_list() {
		LinearLayout container = (LinearLayout) findViewById(R.id.container1);
		LinearLayout ll = null;
		LayoutInflater inflater = getLayoutInflater();
		Cursor cursor = null;
        container.removeAllViews();

        cursor = mDbGameAdapter.readGameCharacterStatsAnyStatus();
        
        ArrayList<GameCharacterModel> characters = new ArrayList<GameCharacterModel>();
        
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
            	GameCharacterModel mCharacterInner = new GameCharacterModel(cursor);   
                // Each character opens its own implant cursor, which is closed right after
                // applyImplants, so only the outer cursor stays open across the loop.
                Cursor ciCursor = mDbGameAdapter.readCharacterImplants(mCharacterInner.Id);
                mCharacterInner.applyImplants(ciCursor, null);
                ciCursor.close();

                // Ignore the player-character and drones; only include pets waiting at home
                if (mCharacterInner.Id != Codes.ID_OF_MAIN_CHAR 
                        && mCharacterInner.ProfessionId != Codes.CharacterProfessions.DRONE
                        && mCharacterInner.ProfessionId == Codes.CharacterProfessions.HUND
                        && (mCharacterInner.Status == Codes.CharacterStatus.STATUS_READY)){
                	characters.add(mCharacterInner);
                }
                
                // Without this step isAfterLast would never turn true and the loop would not end.
                cursor.moveToNext();
            }
        }
        // Closed even when moveToFirst finds no rows, in which case the list stays empty and no
        // rows are added.
        cursor.close();
        
        Collections.sort(characters, new XpComparator());
        
        // Add a status row for each character
        for (GameCharacterModel mCharacterInner : characters) {
            ll = (LinearLayout)inflater.inflate(R.layout.status_characters_widget, null);
            GameLogger.PerformLog(mCharacterInner.toString());
            ImageView charImage = (ImageView)ll.findViewById(R.id.map_status_img_btn);
            charImage.setImageBitmap(mImageManager.getBitmap(
                    this, CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));

            TextView mTextBox = (TextView)ll.findViewById(R.id.TextView01);
            mTextBox.setText(mCharacterInner.DisplayName + " - " + getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]);

            TextView mTitleBox = (TextView)ll.findViewById(R.id.txt_character_status);
            // Uses the shorter format without HP and MP.
            mTitleBox.setText(getString(R.string.status_chars_col, 
                    mCharacterInner.formatImplantDvTitle(),
                    "XP Ready",
                    "XP Total",
                    mCharacterInner.ImplantDV,
                    mCharacterInner.Exp,
                    mCharacterInner.Level));

            doStatus(ll, mCharacterInner);

            container.addView(ll);

        }

        return;
    }

    // Show the hunds and drones that can be taken
    public void click_find(View v) {
        show_find();
    }

    /**
     * Lists every hund and drone returned by the for-hire query, whatever its status, and gives
     * each row a visible take button.
     */
    protected void show_find() {
    	LinearLayout container = (LinearLayout) findViewById(R.id.container1);
    	LinearLayout ll = null;
    	LayoutInflater inflater = getLayoutInflater();
        Cursor cursor = null;
        container.removeAllViews();

        cursor = mDbGameAdapter.readGameCharacterStatsForHire();
        
        ArrayList<GameCharacterModel> characters = new ArrayList<GameCharacterModel>();
        
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                GameCharacterModel mCharacterInner = new GameCharacterModel(cursor);   
                Cursor ciCursor = mDbGameAdapter.readCharacterImplants(mCharacterInner.Id);
                mCharacterInner.applyImplants(ciCursor, null);
                ciCursor.close();

                // Any profession other than hund or drone in the for-hire result is dropped here.
                if (    mCharacterInner.ProfessionId == Codes.CharacterProfessions.HUND
                	    ||  mCharacterInner.ProfessionId == Codes.CharacterProfessions.DRONE) {
                	characters.add(mCharacterInner);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        Collections.sort(characters, new XpComparator());
        
        // Add a status row with a take button for each character
        for (GameCharacterModel mCharacterInner : characters) {
        	// The take button stays hidden in the other views; it is only made visible and wired
        	// up here.
        	ll = (LinearLayout)inflater.inflate(R.layout.status_characters_widget, null);
        	ImageView charImage = (ImageView)ll.findViewById(R.id.map_status_img_btn);
        	charImage.setImageBitmap(mImageManager.getBitmap(
        			this, CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));

        	TextView mTextBox = (TextView)ll.findViewById(R.id.TextView01);
        	mTextBox.setText(mCharacterInner.DisplayName + " - " + getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]);
        	
        	TextView mTitleBox = (TextView)ll.findViewById(R.id.txt_character_status);
        	mTitleBox.setText(getString(R.string.status_chars_col, 
        			mCharacterInner.formatImplantDvTitle(),
        			"XP Ready",
        			"XP Total",
        			mCharacterInner.ImplantDV,
        			mCharacterInner.Exp,
        			mCharacterInner.Level));

        	doStatus(ll, mCharacterInner);

        	container.addView(ll);

        	((Button) ll.findViewById(R.id.button1)).setVisibility(View.VISIBLE);
        	((Button) ll.findViewById(R.id.button1)).setText("Take Hund");
        	((Button) ll.findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
                // The heat rise and the 20-turn advance below are applied and saved on every
                // press, before the party-size check and before any dialog is answered.
                public void onClick(View v) {
                    // nextInt(3) gives 0, 1 or 2, so one press raises heat by at most 2.
                    mWorldState.changeHeat(MathUtil.RND.nextInt(3));
                    mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
                    
                    mGame.Turn = mGame.Turn + 20;
                    mDbGameAdapter.updateGameTurn(mGame.Turn); 
                    
                    // A press only goes further when the party has fewer combat characters than
                    // maxPartySize; otherwise a toast reports that the party is full.
                    if (mDbGameAdapter.count_CharactersForCombat() < maxPartySize()) {
                        // Only characters with status code 4 lead to a dialog; for any other
                        // status the press ends after the heat and turn changes.
                        if (mCharacterInner.Status == 4) {
                            // Base price is 16 per level, so level 5 costs 80 before negotiation;
                            // the cap of 10000 is reached from level 625 upward.
                            int calcCost = mCharacterInner.Level * 16;
                            if (calcCost > 10000) {
                                calcCost = 10000;
                            }
                            
                            // The capped price is then adjusted by the player character's
                            // negotiate value.
                            calcCost = mWorldState.negotiateforItem(calcCost, mCharacter.negotiate);
                            // The inner dialog listeners can only read a final local, so the
                            // negotiated price is copied into one.
                            final int cost = calcCost;
                            // With freeHire 1 the dialog asks only for confirmation and no money
                            // is charged or checked.
                            if (freeHire == 1){
                            	  AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
                                  ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Take Hund").setMessage("Pull this Hund out of the kennel?");
                                  ald.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                      public void onClick(DialogInterface dialog, int which) {
                                          // Reconnects before the writes, because the dialog
                                          // answer comes back later in a separate callback.
                                          connectDatabase();
                                                          
                                          if (mCharacterInner.Level > 0) {
                                              // Adds 45 plus a random 0 to 2*Level-1 turns, so
                                              // level 5 adds 45 to 54; a level of 0 or less falls
                                              // to the else branch and adds 45 or 46.
                                              mGame.Turn = mGame.Turn + ((MathUtil.RND.nextInt(mCharacterInner.Level * 2))+45);
                                          } else {
                                              mGame.Turn = mGame.Turn +((MathUtil.RND.nextInt(1*2))+45);
                                          }
                                
                                          mDbGameAdapter.updateGameTurn(mGame.Turn); 
                                 
                                          // Resurrect any Dead Hund
                                          mCharacterInner.HP = (mCharacterInner.HP > 1 ? mCharacterInner.HP : 2);
                                          mCharacterInner.MP = (mCharacterInner.MP > 6 ? mCharacterInner.MP : 6);
                                          // HP is raised to at least 2 and MP to at least 6, so HP
                                          // 0 becomes 2 while HP 5 and MP 8 stay unchanged, and
                                          // the result is saved.
                                          mDbGameAdapter.updateCharacterCombat(mCharacterInner.Id, mCharacterInner.HP, mCharacterInner.MP);
                
                                          // Status code 6 is written straight to the database; the
                                          // in-memory mCharacterInner keeps its old Status.
                                          mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, 6);
                                          // LastTurn is set 7200 turns past the turn reached after
                                          // the time cost above.
                                          mDbGameAdapter.updateCharacterLastTurn(mCharacterInner.Id, (mGame.Turn + 7200)); 
                                 
                                          // After the take, the screen switches to the team view
                                          // instead of refreshing the for-hire list.
                                          show_active();
                                      }
                                  }).setNegativeButton("No", null).show();
                            } else{
                            AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
                            ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Purchase Hund").setMessage(getString(R.string.hire_2_hund_for_1_d_, cost));
                            ald.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The price is checked against current money only when Yes is
                                    // pressed, and nothing is changed when money is short.
                                    if (mGame.Money >= cost) {
                                        mGame.Money -= cost;
                                        connectDatabase();
                                        // The lowered money is saved before the turn and character
                                        // updates that follow.
                                        mDbGameAdapter.updateGameGold(mGame.Money);
                                                        
                                        if (mCharacterInner.Level > 0) {
                                            mGame.Turn = mGame.Turn + ((MathUtil.RND.nextInt(mCharacterInner.Level * 2))+45);
                                        } else {
                                            mGame.Turn = mGame.Turn +((MathUtil.RND.nextInt(1*2))+45);
                                        }
                              
                                        mDbGameAdapter.updateGameTurn(mGame.Turn); 
                               
                                        // Resurrect any Dead Hund
                                        mCharacterInner.HP = (mCharacterInner.HP > 1 ? mCharacterInner.HP : 2);
                                        mCharacterInner.MP = (mCharacterInner.MP > 6 ? mCharacterInner.MP : 6);
                                        mDbGameAdapter.updateCharacterCombat(mCharacterInner.Id, mCharacterInner.HP, mCharacterInner.MP);
              
                                        mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, 6);
                                        mDbGameAdapter.updateCharacterLastTurn(mCharacterInner.Id, (mGame.Turn + 7200)); 
                               
                                        show_active();
                                    } else {
                                        // Shown when money is below the negotiated price; the
                                        // dialog closes with no change to money or the character.
                                        Toaster.showBasicToast(Breeders_Team.this, getString(R.string.i_am_too_expensive_for_your_payroll_hund), mPrefs);
                                    } 
                                }
                            }).setNegativeButton("No", null).show();
                        }
                    }
                    } else {
                        // The full-party message differs by isElite, and both versions name the
                        // profession of the character that was tapped.
                        if (isElite()) {
                            Toaster.showBasicToast(Breeders_Team.this, getString(R.string.too_many_runners_for_efficient_command_type, getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]), mPrefs);
                        } else {
                            Toaster.showBasicToast(Breeders_Team.this, getString(R.string.too_many_runners_for_efficient_command_free_type, getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]), mPrefs);
                        } 
                    } 
                } });
        }
    }

    @Override
    public void saveAndFinish(View v) {
		// Finishes with RESULT_OK and sets KeepMusicOn so music keeps playing as the screen
		// closes.
		setResult(RESULT_OK);
        KeepMusicOn = true;
        finish();
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rVal = true;
		// Only the first back event closes the screen, the same way as saveAndFinish; repeats from
		// a held key and all other keys go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			KeepMusicOn = true;
			setResult(RESULT_OK);
			finish();
		} else {
		    rVal = super.onKeyDown(keyCode, event);
		}

		return rVal;
	}
	
	/**
	 * Comparator that orders by XP plus level descending, with the team leader first.
	 */
	private class XpComparator implements Comparator<GameCharacterModel>{

		/**
		 * Collections.sort is stable, so characters that compare as 0 here keep the order in which
		 * they were loaded.
		 */
		@Override
		public int compare(GameCharacterModel o1, GameCharacterModel o2) {
			// A row with status 1 is ordered before any row without it. Otherwise rows are sorted by
			// Exp plus Level, highest first. For example, Exp 100 at level 5 (105) comes before
			// Exp 100 at level 3 (103), and equal sums compare as 0.
			int order = -1;
			
			if (o1.Status == Codes.CharacterStatus.STATUS_MAIN_CHARACTER && o2.Status != Codes.CharacterStatus.STATUS_MAIN_CHARACTER) {
				order = -1;
			} else
			if (o2.Status == Codes.CharacterStatus.STATUS_MAIN_CHARACTER && o1.Status != Codes.CharacterStatus.STATUS_MAIN_CHARACTER) {
				order = 1;
			} else
			if (o1.Exp+ o1.Level < o2.Exp+o2.Level) {
				order = 1;
			} else
			if (o1.Exp+o1.Level > o2.Exp+o2.Level) {
				order = -1;
			} else {
				order = 0;
			}
			return order;
		}
		
	}
}
