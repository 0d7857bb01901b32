/*
 * Runs the custom-difficulty screen of new-game setup, where five radio groups and a checkbox
 * shape the starting world and character. Four groups have listeners that copy each new selection
 * straight into mWorldState, so the world state always reflects the latest choice. The resources
 * group and the checkbox are read only when saveAndFinish, the layout's click handler, runs. That
 * method persists the world settings, may overwrite starting experience and money, writes a
 * one-time log line whose string arrays are indexed by the chosen values, stores experience and
 * gold, and closes the screen.
 */
package com.syderia.games.cyberknights.act;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.Codes;

public class NewGame_Configure_Difficulty_Custom extends GameActivity  {
	/**
	 * Guards the log entry so that a second call to saveAndFinish on the same instance does not
	 * insert a duplicate line.
	 */
	private boolean loggedDiff = false;
	/**
	 * Option position from 0 to 5, used to index the difficulty_hostility array, because the
	 * world-state value runs from 0 to 10 and would overrun it.
	 */
	private int hostilityIndex = 0;
	RadioGroup disad;
	RadioGroup econ;
	RadioGroup hostile;
	RadioGroup deathmode;
	RadioGroup resources;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.act_newgame_configure_diff_custom);
		
		// Both connections are made before the listeners are attached, since the listeners and
		// saveAndFinish read and write mWorldState.
		connectDatabase();
		connectGame();
		
		this.disad = (RadioGroup)findViewById(R.id.radioGroup1);
		this.econ = (RadioGroup)findViewById(R.id.radioGroup2);
		this.hostile  = (RadioGroup)findViewById(R.id.radioGroup3);
		this.deathmode  = (RadioGroup)findViewById(R.id.radioGroup4);
		this.resources  = (RadioGroup)findViewById(R.id.radioGroup5);

				
		this.disad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Values 0 to 5 follow the button order and later index difficulty_disadvantage;
				// an unmatched id leaves GameHandicap unchanged.
				if (checkedId == R.id.radio0) {
					mWorldState.GameHandicap = 0;
				} else if (checkedId == R.id.radio1) {
					mWorldState.GameHandicap = 1;
				} else if (checkedId == R.id.radio2) {
					mWorldState.GameHandicap = 2;
				} else if (checkedId == R.id.radio3) {
					mWorldState.GameHandicap = 3;
				} else if (checkedId == R.id.radio4) {
					mWorldState.GameHandicap = 4;
				} else if (checkedId == R.id.radio5) {
					mWorldState.GameHandicap = 5;
				} 

			}
		});
		
		this.econ.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The same 0 to 5 mapping, later used as the index into difficulty_economic.
				if (checkedId == R.id.radio0b) {
					mWorldState.EconIndex = 0;
				} else if (checkedId == R.id.radio1b) {
					mWorldState.EconIndex = 1;
				} else if (checkedId == R.id.radio2b) {
					mWorldState.EconIndex = 2;
				} else if (checkedId == R.id.radio3b) {
					mWorldState.EconIndex = 3;
				} else if (checkedId == R.id.radio4b) {
					mWorldState.EconIndex = 4;
				} else if (checkedId == R.id.radio5b) {
					mWorldState.EconIndex = 5;
				} 
			}
		});
		
		
		// The world state stores the hostility value; hostilityIndex keeps the chosen option for the log text.
		this.hostile.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radio0c) {
					mWorldState.HostilityIndex = 0;
					NewGame_Configure_Difficulty_Custom.this.hostilityIndex = 0;
				} else if (checkedId == R.id.radio1c) {
					// Stored hostility is twice the option position; for example, the third
					// button, radio2c, stores 4 in the world state and 2 for the log.
					mWorldState.HostilityIndex = 2;
					NewGame_Configure_Difficulty_Custom.this.hostilityIndex = 1;
				} else if (checkedId == R.id.radio2c) {
					mWorldState.HostilityIndex = 4;
					NewGame_Configure_Difficulty_Custom.this.hostilityIndex = 2;
				} else if (checkedId == R.id.radio3c) {
					mWorldState.HostilityIndex = 6;
					NewGame_Configure_Difficulty_Custom.this.hostilityIndex = 3;
				} else if (checkedId == R.id.radio4c) {
					mWorldState.HostilityIndex = 8;
					NewGame_Configure_Difficulty_Custom.this.hostilityIndex = 4;
				} else if (checkedId == R.id.radio5c) {
					mWorldState.HostilityIndex = 10;
					NewGame_Configure_Difficulty_Custom.this.hostilityIndex = 5;
				} 
			}
		});
		
		this.deathmode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radio0d) {
					// DeathMode is later used as an index into difficulty_deathmode, so each of
					// these constants must be a valid position in that array.
					mWorldState.DeathMode = Codes.GameDifficulty.DEATH_EASY;
				} else if (checkedId == R.id.radio1d) {
					mWorldState.DeathMode = Codes.GameDifficulty.DEATH_KARMA_DRAIN;
				} else if (checkedId == R.id.radio2d) {
					mWorldState.DeathMode = Codes.GameDifficulty.DEATH_DEADLY_AT_ZERO;
				} else if (checkedId == R.id.radio3d) {
					mWorldState.DeathMode = Codes.GameDifficulty.DEATH_INSTAKILL;
				} 
			}
		});
	
	}
    
    public void saveAndFinish(View v) {
    	// Saves whatever the world state holds, so a group the player never touched contributes
    	// the value it already had.
    	mDbGameAdapter.updateWorldState_Setup(mWorldState.GameHandicap, mWorldState.HostilityIndex, mWorldState.EconIndex, mWorldState.DeathMode);
    
		// When the box is checked, experience is doubled; for example, radio3e with the box
		// checked gives 18 * 2 = 36.
		int doubler = 1;
        CheckBox mC = (CheckBox)findViewById(R.id.checkBox1);
        if (mC.isChecked())
        	doubler = 2;
    
		int resourceChoice = 0;
    	// When the catalog flag for this character id is false, experience and money keep their
    	// current values and resourceChoice stays 0. The same holds for a checked button outside
    	// these four, or for no checked button.
    	if (CharacterCatalog.Allow_Custom_Resources[mCharacter.CharacterId]) {
    		if (this.resources.getCheckedRadioButtonId() == R.id.radio0e) {
    			// Zero times the doubler is always 0, so the checkbox has no effect on this
    			// option.
    			mCharacter.Exp = (0 * doubler);
    			mGame.Money = 25;
    			resourceChoice = 1;
    		} else if (this.resources.getCheckedRadioButtonId() == R.id.radio2e) {
    			mCharacter.Exp = (9 * doubler);
    			mGame.Money = 550;
    			resourceChoice = 2;
    		} else if (this.resources.getCheckedRadioButtonId() == R.id.radio3e) {
    			mCharacter.Exp = (18 * doubler);
    			mGame.Money = 2250;
    			resourceChoice = 3;
    		} else if (this.resources.getCheckedRadioButtonId() == R.id.radio4e) {
    			mCharacter.Exp = (28 * doubler);
    			mGame.Money = 8225;
    			resourceChoice = 4;
    		}
    	}
    	
    	
		
		if (!loggedDiff) {
			loggedDiff = true;
			// resourceChoice runs from 0 to 4 and indexes difficulty_startingres, so 0 selects the
			// entry for the unchanged default.
			mDbGameAdapter.insertLog(1, String.format("Your Cyber Knight started with the following Custom Difficulty Settings: %s in a %s against %s and with %s.  Your Knight began with %s." , 
					this.getResources().getStringArray(R.array.difficulty_disadvantage)[mWorldState.GameHandicap], 
					this.getResources().getStringArray(R.array.difficulty_economic)[mWorldState.EconIndex], 
					this.getResources().getStringArray(R.array.difficulty_hostility)[this.hostilityIndex],
					this.getResources().getStringArray(R.array.difficulty_deathmode)[mWorldState.DeathMode],
					this.getResources().getStringArray(R.array.difficulty_startingres)[resourceChoice]));
		}
		
		mDbGameAdapter.updateCharacterExpAndLevel(mCharacter.Id, mCharacter.Exp, mCharacter.Exp);
    	mDbGameAdapter.updateGameGold(mGame.Money);
		
		KeepMusicOn = true;
		finish();
    }
}
