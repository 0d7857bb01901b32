/*
 * Shows a screen where a character spends experience to raise one of six attributes by one point.
 * onCreate loads the character's stored stats into a model. For each attribute it works out the
 * experience cost and writes a label with the current value, the next value and the cost. It
 * disables the button when the cost can't be paid or a cap or prerequisite blocks it. Body and
 * mind cost three times their current value, and the other four cost twice the sum of two sibling
 * attributes and need mind or body to be higher. Each upgrade button deducts the cost, stores both
 * new values and finishes the activity, keeping the music on.
 */
package com.syderia.games.cyberknights.act.status;

import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.TeamStateModel;

/**
 * Relies on state inherited from GameActivity: mDbGameAdapter, mCharacter, signal, KeepMusicOn and
 * mBlockTouchEvents.
 */
public class StatusKarma extends GameActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Runs before mDbGameAdapter and mCharacter are read below, so it must stay ahead of the
		// stats query.
		connectGame();
		
		// Get all the values required for this screen
		Cursor c = mDbGameAdapter.readGameCharacterStats(mCharacter.Id);
		// The cursor is placed on its first row before the model constructor reads it, and it is
		// closed as soon as construction returns.
		c.moveToFirst();
		// Declared final so the click listeners below can capture it; those listeners change its
		// fields before writing them to the database.
		final GameCharacterModel current = new GameCharacterModel(c);
		c.close();

		setContentView(R.layout.status_karma);
		decorateChromeHeader();
		
		// Display current exp points
		TextView txt_exp = (TextView) findViewById(R.id.textView1);
		// Shows the experience available before any upgrade; the listeners never refresh this text
		// because each one finishes the activity.
		txt_exp.setText(getString(R.string.raise_attributes_1_d_experience, current.Exp)); 
		
		// Display the upgrade cost and target values for all the buttons
		
		final ImageButton btn_help = (ImageButton) findViewById(R.id.help_img);
	    final Button btn_karma_perception = (Button) findViewById(R.id.btn_karma_cha);
	    final Button btn_karma_mind = (Button) findViewById(R.id.btn_karma_mind);
	    final Button btn_karma_int = (Button) findViewById(R.id.btn_karma_int);
	    final Button btn_karma_body = (Button) findViewById(R.id.btn_karma_body);
	    final Button btn_karma_str = (Button) findViewById(R.id.btn_karma_str);
	    final Button btn_karma_dex = (Button) findViewById(R.id.btn_karma_dex);

	    final TextView txt_cha = (TextView) findViewById(R.id.txt_cha);
	    final TextView txt_int = (TextView) findViewById(R.id.txt_int);
	    final TextView txt_mind = (TextView) findViewById(R.id.txt_mind);
	    final TextView txt_body = (TextView) findViewById(R.id.txt_body);
	    final TextView txt_str = (TextView) findViewById(R.id.txt_str);
	    final TextView txt_dex = (TextView) findViewById(R.id.txt_dex);
	    
	    // Button text used in place of the normal label when the prerequisite, not the experience,
	    // blocks an upgrade.
	    String raise_mind = "Raise Mind";
	    String raise_body = "Raise Body";
	    
	    //body
	    if (current.Exp >= current.body * 3 && current.body < 9){
	    	// Reached when experience covers body * 3 and body is below 9; for example body 4
	    	// costs 12, so Exp 12 or more keeps the button enabled. The short body_d_4 string is
	    	// used when the stat matches mCharacter.body; otherwise body_d_4a also shows
	    	// mCharacter.body as a fourth argument.
	    	if (current.body == mCharacter.body){
	    		txt_body.setText(
	    	    	getString(R.string.body_d_4, 
	    	    			current.body, (current.body + 1), 
	    	    			(current.body * 3)
	    	    		));
	    	} else {
	    		txt_body.setText(
		    	    	getString(R.string.body_d_4a, 
		    	    			current.body, (current.body + 1), 
		    	    			(current.body * 3), mCharacter.body
		    	    		));
	    	}
		} else {
			// Disabled in both sub-cases below; they differ only in the button text and the cost
			// shown.
			btn_karma_body.setEnabled(false);
			// At the cap of 9 the button shows the profession's max label from TeamStateModel, and
			// the cost is printed as 0 instead of body * 3.
			if (current.body >= 9){
				btn_karma_body.setText(
						TeamStateModel.getLabelMaxXP(mCharacter.ProfessionId));				
		    	if (current.body == mCharacter.body){
					txt_body.setText(
			    	    	getString(R.string.body_d_4, 
			    	    			current.body, (current.body + 1), 
			    	    			0
			    	    		));
		    	} else {
		    		txt_body.setText(
		    	    	getString(R.string.body_d_4a, 
		    	    			current.body, (current.body + 1), 
		    	    			0, mCharacter.body
		    	    		));
		    	}
			} else {
				// Below the cap but unaffordable: the real cost stays visible so the player can
				// see how much experience is still needed.
				if (current.body == mCharacter.body){
					txt_body.setText(
			    	    	getString(R.string.body_d_4, 
			    	    			current.body, (current.body + 1), 
			    	    			(current.body * 3)
			    	    		));
				} else {
					txt_body.setText(
		    	    	getString(R.string.body_d_4a, 
		    	    			current.body, (current.body + 1), 
		    	    			(current.body * 3), mCharacter.body
		    	    		));
				}
			}
		}
	    
	    //mind
	    if (current.Exp >= current.mind * 3 && current.mind < 9){
	    	// Same rule as body: the cost is mind * 3, and raising is allowed only below 9, so
	    	// mind 6 costs 18.
	    	if (current.mind == mCharacter.mind){
	    		txt_mind.setText(
	    	    	getString(R.string.mind_d_4, 
	    	    			current.mind, (current.mind + 1), 
	    	    			(current.mind * 3)
	    	    		));
	    	} else {
	    		txt_mind.setText(
		    	    	getString(R.string.mind_d_4a, 
		    	    			current.mind, (current.mind + 1), 
		    	    			(current.mind * 3), mCharacter.mind
		    	    		));
	    	}
		} else {
			// Disabled either because mind has reached 9 or because Exp is below mind * 3.
			btn_karma_mind.setEnabled(false);
			// At the cap the cost argument becomes 0 and the button takes the profession's max
			// label.
			if (current.mind >= 9){
				btn_karma_mind.setText(
						TeamStateModel.getLabelMaxXP(mCharacter.ProfessionId));
				if (current.mind == mCharacter.mind){
					txt_mind.setText(
			    	    	getString(R.string.mind_d_4, 
			    	    			current.mind, (current.mind + 1), 
			    	    			0
			    	    		));
				} else {
					txt_mind.setText(
		    	    	getString(R.string.mind_d_4a, 
		    	    			current.mind, (current.mind + 1), 
		    	    			0, mCharacter.mind
		    	    		));					
				}
			} else {
				if (current.mind == mCharacter.mind){
					txt_mind.setText(
			    	    	getString(R.string.mind_d_4, 
			    	    			current.mind, (current.mind + 1), 
			    	    			(current.mind * 3)
			    	    		));
				} else {
					txt_mind.setText(
		    	    	getString(R.string.mind_d_4a, 
		    	    			current.mind, (current.mind + 1), 
		    	    			(current.mind * 3), mCharacter.mind
		    	    		));
				}
			}
		}      

	    //charisma
	    if (current.Exp >= (current.mind + current.intelligence) * 2 
	       && current.mind > current.perception){
	    	// The cost is (mind + intelligence) * 2, so mind 5 with intelligence 3 costs 16.
	    	// Perception must also stay strictly below mind. Because mind can't pass 9 on this
	    	// screen, this branch sees perception of 8 at most.
	    	if (current.perception == mCharacter.perception){
	    		txt_cha.setText(
	    	    	getString(R.string.charisma_d_4, 
	    	    			current.perception, (current.perception + 1), 
	    	    			((current.mind + current.intelligence) * 2)
	    	    		));
	    	} else {
	    		txt_cha.setText(
		    	    	getString(R.string.charisma_d_4a, 
		    	    			current.perception, (current.perception + 1), 
		    	    			((current.mind + current.intelligence) * 2),
		    	    			mCharacter.perception
		    	    		));
	    	}
		} else {
			// Disabled when the cost is unaffordable or mind does not exceed perception; a
			// perception of 9 or more also swaps in the max label.
			btn_karma_perception.setEnabled(false);
			if (current.perception >= 9){
				btn_karma_perception.setText(
						TeamStateModel.getLabelMaxXP(mCharacter.ProfessionId));
				if (current.perception == mCharacter.perception){
					txt_cha.setText(
			    	    	getString(R.string.charisma_d_4, 
			    	    			current.perception, (current.perception + 1), 
			    	    			0
			    	    		));
				} else {
					txt_cha.setText(
		    	    	getString(R.string.charisma_d_4a, 
		    	    			current.perception, (current.perception + 1), 
		    	    			0, mCharacter.perception
		    	    		));					
				}
			} else {
				// Only the prerequisite changes the button text here; when experience alone is
				// short, the layout's default text is kept.
				if (current.mind <= current.perception){
					btn_karma_perception.setText(raise_mind);
				}
				// The label still shows the real cost even when the button is disabled, so the
				// player can plan for it.
				if (current.perception == mCharacter.perception){
					txt_cha.setText(
			    	    	getString(R.string.charisma_d_4, 
			    	    			current.perception, (current.perception + 1), 
			    	    			((current.mind + current.intelligence) * 2)
			    	    		));
				} else {
					txt_cha.setText(
		    	    	getString(R.string.charisma_d_4a, 
		    	    			current.perception, (current.perception + 1), 
		    	    			((current.mind + current.intelligence) * 2),
		    	    			mCharacter.perception
		    	    		));					
				}
			}
		}      
	    
	    //intelligence
	    if (current.Exp >= (current.mind + current.perception) * 2 
	       && current.mind > current.intelligence){
	    	// The cost is (mind + perception) * 2, so raising perception makes the next
	    	// intelligence step dearer and the reverse; mind 5 with perception 4 costs 18.
	    	if (current.intelligence == mCharacter.intelligence){
	    		txt_int.setText(
	    	    	getString(R.string.intellect_d_4, 
	    	    			current.intelligence, (current.intelligence + 1), 
	    	    			((current.mind + current.perception) * 2)
	    	    		));
	    	} else {
	    		txt_int.setText(
		    	    	getString(R.string.intellect_d_4a, 
		    	    			current.intelligence, (current.intelligence + 1), 
		    	    			((current.mind + current.perception) * 2),
		    	    			mCharacter.intelligence
		    	    		));	    		
	    	}
		} else {
			// Disabled for lack of experience, for the mind prerequisite, or at 9 or more.
			btn_karma_int.setEnabled(false);
			if (current.intelligence >= 9){
				btn_karma_int.setText(
						TeamStateModel.getLabelMaxXP(mCharacter.ProfessionId));
				if (current.intelligence == mCharacter.intelligence){
					txt_int.setText(
			    	    	getString(R.string.intellect_d_4, 
			    	    			current.intelligence, (current.intelligence + 1), 
			    	    			0
			    	    		));
				} else {
					txt_int.setText(
		    	    	getString(R.string.intellect_d_4a, 
		    	    			current.intelligence, (current.intelligence + 1), 
		    	    			0, mCharacter.intelligence
		    	    		));					
				}
			} else {
				// Points the player to Mind when mind is not higher than intelligence.
				if (current.mind <= current.intelligence){
					btn_karma_int.setText(raise_mind);
				}
				if (current.intelligence == mCharacter.intelligence){
					txt_int.setText(
			    	    	getString(R.string.intellect_d_4, 
			    	    			current.intelligence, (current.intelligence + 1), 
			    	    			((current.mind + current.perception) * 2)
			    	    		));
				} else {
					txt_int.setText(
		    	    	getString(R.string.intellect_d_4a, 
		    	    			current.intelligence, (current.intelligence + 1), 
		    	    			((current.mind + current.perception) * 2),
		    	    			mCharacter.intelligence
		    	    		));					
				}
			}
		}      

	    //strength
	    if (current.Exp >= (current.body + current.dex) * 2 
	       && current.body > current.str){
	    	// The cost is (body + dex) * 2 and needs body strictly above str. With body 6, str 3
	    	// and dex 4, strength costs 20; once dex reaches 5 it costs 22.
	    	if (current.str == mCharacter.str){
	    		txt_str.setText(
	    	    	getString(R.string.strength_d_4, 
	    	    			current.str, (current.str + 1), 
	    	    			(current.body + current.dex) * 2
	    	    		));
	    	} else {
	    		txt_str.setText(
		    	    	getString(R.string.strength_d_4a, 
		    	    			current.str, (current.str + 1), 
		    	    			(current.body + current.dex) * 2,
		    	    			mCharacter.str
		    	    		));	    	
	    	}
		} else {
			// Disabled for lack of experience, for the body prerequisite, or at 9 or more.
			btn_karma_str.setEnabled(false);
			if (current.str >= 9){
				btn_karma_str.setText(
						TeamStateModel.getLabelMaxXP(mCharacter.ProfessionId));
				if (current.str == mCharacter.str){
					txt_str.setText(
			    	    	getString(R.string.strength_d_4, 
			    	    			current.str, (current.str + 1), 
			    	    			0
			    	    		));					
				} else {
					txt_str.setText(
		    	    	getString(R.string.strength_d_4a, 
		    	    			current.str, (current.str + 1), 
		    	    			0, mCharacter.str
		    	    		));					
				}
			} else {
				// Points the player to Body when body is not higher than str.
				if (current.body <= current.str){
					btn_karma_str.setText(raise_body);
				}
				if (current.str == mCharacter.str){
					txt_str.setText(
			    	    	getString(R.string.strength_d_4, 
			    	    			current.str, (current.str + 1), 
			    	    			(current.body + current.dex) * 2
			    	    		));
				} else {
					txt_str.setText(
		    	    	getString(R.string.strength_d_4a, 
		    	    			current.str, (current.str + 1), 
		    	    			(current.body + current.dex) * 2,
		    	    			mCharacter.str
		    	    		));					
				}
			}
		}
	    
	    //dexterity
	    if (current.Exp >= (current.body + current.str) * 2 
	       && current.body > current.dex){
	    	// The cost is (body + str) * 2 with body strictly above dex, mirroring strength; each
	    	// of the two raises the other's next cost by 2 per point.
	    	if (current.dex == mCharacter.dex){
	    		txt_dex.setText(
	    	    	getString(R.string.dexterity_d_4, 
	    	    			current.dex, (current.dex + 1), 
	    	    			(current.body + current.str) * 2
	    	    		));
	    	} else {
	    		txt_dex.setText(
		    	    	getString(R.string.dexterity_d_4a, 
		    	    			current.dex, (current.dex + 1), 
		    	    			(current.body + current.str) * 2,
		    	    			mCharacter.dex
		    	    		));	   	    		
	    	}
		} else {
			// At 9 or more the button takes the max label and the cost is printed as 0.
			btn_karma_dex.setEnabled(false);
			if (current.dex >= 9){
				btn_karma_dex.setText(
						TeamStateModel.getLabelMaxXP(mCharacter.ProfessionId));				
		    	if (current.dex == mCharacter.dex){
					txt_dex.setText(
			    	    	getString(R.string.dexterity_d_4, 
			    	    			current.dex, (current.dex + 1), 
			    	    			0
			    	    		));
		    	} else {
		    		txt_dex.setText(
		    	    	getString(R.string.dexterity_d_4a, 
		    	    			current.dex, (current.dex + 1), 
		    	    			0, mCharacter.dex
		    	    		));	   	    		
		    	}
			} else {
				// The same Body hint as strength, shown when body is not higher than dex.
				if (current.body <= current.dex){
					btn_karma_dex.setText(raise_body);
				}
				if (current.dex == mCharacter.dex){
					txt_dex.setText(
			    	    	getString(R.string.dexterity_d_4, 
			    	    			current.dex, (current.dex + 1), 
			    	    			(current.body + current.str) * 2
			    	    		));
				} else {
					txt_dex.setText(
		    	    	getString(R.string.dexterity_d_4a, 
		    	    			current.dex, (current.dex + 1), 
		    	    			(current.body + current.str) * 2,
		    	    			mCharacter.dex
		    	    		));	   						
				}
			}
		}
	    
	    // Clicking on the help icon toggles the help
	    btn_help.setOnClickListener(new View.OnClickListener(){
			// Each tap flips help_section between GONE and VISIBLE, looking the view up again each
			// time.
			public void onClick(View v) {
				final View v1 = findViewById(R.id.help_section);
				if (v1.getVisibility() == View.VISIBLE) {
					v1.setVisibility(View.GONE);
					v.setSelected(true);
					return;
				}
				v.setSelected(true);
				v1.setVisibility(View.VISIBLE);
			}
	    });

	    // Upgrade button stats
	    btn_karma_perception.setOnClickListener(new View.OnClickListener() {
			// Touches are blocked and the button is disabled before any work, so a quick second
			// tap cannot charge the cost twice before finish takes effect.
			public void onClick(View v) {
				mBlockTouchEvents = true;
				v.setEnabled(false);
				// The database writes run while holding the shared signal lock, after
				// connectDatabase.
				synchronized (signal) {
					connectDatabase();
			    	// The cost is taken from the same fields the label used; with mind 5 and
			    	// intelligence 3, Exp 20 drops to 4 and perception rises by one.
			    	current.Exp -= ((current.mind + current.intelligence) * 2);
			    	mDbGameAdapter.updateCharacterExp(current.Id, current.Exp);
			    	current.perception += 1;
			    	mDbGameAdapter.updateCharacter_Att_Cha(current.Id, current.perception);
			    	// Set before finish so leaving this screen does not stop the music.
			    	KeepMusicOn = true;
			    	finish();
				}
			}
	    });

	    btn_karma_mind.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mBlockTouchEvents = true;
				v.setEnabled(false);
				synchronized (signal) {
					connectDatabase();
			    	// The cost is read before the increment, so it matches the label; with mind 4,
			    	// Exp 20 becomes 8 and then mind becomes 5.
			    	current.Exp -= (current.mind * 3);
			    	mDbGameAdapter.updateCharacterExp(current.Id, current.Exp);
			    	current.mind += 1;
			    	mDbGameAdapter.updateCharacter_Att_Mind(current.Id, current.mind);
			    	KeepMusicOn = true;
			    	finish();
				}
			}
	    });

	    btn_karma_int.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mBlockTouchEvents = true;
				v.setEnabled(false);
				synchronized (signal) {
					connectDatabase();
			    	// Charges (mind + perception) * 2, the same figure shown in txt_int, and then
			    	// stores intelligence plus one.
			    	current.Exp -= ((current.mind + current.perception) * 2);
			    	mDbGameAdapter.updateCharacterExp(current.Id, current.Exp);
			    	current.intelligence += 1;
			    	mDbGameAdapter.updateCharacter_Att_Int(current.Id, current.intelligence);		    	
			    	KeepMusicOn = true;
			    	finish();
				}
			}
	    });
	    
	    btn_karma_body.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mBlockTouchEvents = true;
				v.setEnabled(false);
				synchronized (signal) {
					connectDatabase();
			    	// As with mind, the deduction must come before the increment, or a body of 4
			    	// would be charged 15 instead of 12.
			    	current.Exp -= (current.body * 3);
			    	mDbGameAdapter.updateCharacterExp(current.Id, current.Exp);
			    	current.body += 1;
			    	mDbGameAdapter.updateCharacter_Att_Body(current.Id, current.body);		    	
			    	KeepMusicOn = true;
			    	finish();
				}
			}
	    });

	    btn_karma_str.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mBlockTouchEvents = true;
				v.setEnabled(false);
				synchronized (signal) {
					connectDatabase();
			    	// The cost uses body and dex, not str, so the increment after it does not
			    	// change the amount charged.
			    	current.Exp -= ((current.body + current.dex) * 2);
			    	mDbGameAdapter.updateCharacterExp(current.Id, current.Exp);
			    	current.str += 1;
			    	mDbGameAdapter.updateCharacter_Att_Str(current.Id, current.str);		    	
			    	KeepMusicOn = true;
			    	finish();
				}
			}
	    });

	    btn_karma_dex.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mBlockTouchEvents = true;
				v.setEnabled(false);
				synchronized (signal) {
					connectDatabase();
			    	// Charges (body + str) * 2, matching txt_dex, and then writes dex plus one.
			    	current.Exp -= ((current.body + current.str) * 2);
			    	mDbGameAdapter.updateCharacterExp(current.Id, current.Exp);
			    	current.dex += 1;
			    	mDbGameAdapter.updateCharacter_Att_Dex(current.Id, current.dex);		    	
			    	KeepMusicOn = true;
			    	finish();
				}
			}
	    });
	}


	/**
	 * Only the first back-key event (repeat count 0) is handled; it returns RESULT_OK and leaves
	 * without stopping the music. Any other key, or a held-down back key, goes to the superclass,
	 * whose result is returned.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK
        		&& event.getRepeatCount() == 0) {
        	setResult(RESULT_OK);
        	// Don't shut off music
        	KeepMusicOn=true;
        	finish(); 
        } else {
        	handled = super.onKeyDown(keyCode, event);
        }
        return handled;
	}

	/**
	 * Its public, single-View signature fits Android's rule for a handler named in a layout's
	 * onClick attribute. It writes nothing itself, because each upgrade is already stored by its
	 * button handler, and it only keeps the music on and closes the screen.
	 */
	public void saveAndFinish(View v){
    	KeepMusicOn=true;
		finish(); 
	}	

}
