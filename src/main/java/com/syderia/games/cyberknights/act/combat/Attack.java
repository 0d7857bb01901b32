/*
 * Runs one player attack turn against a single monster as an Android screen. onCreate reads the
 * defender and attacker models from the intent extras, picks the active weapon, derives the two
 * hit scores from stats, range and game handicap, then binds sprites, labels and buttons. The aim,
 * attack and profession special buttons all change shared fields (ActionPoints, numberOfAttacks,
 * attacker_score, dualShot) inside a block synchronized on signal, and each then calls
 * populateData, which refreshes the text and lets recheckAP disable whatever the remaining AP no
 * longer covers. click_attack resolves hit, armor and damage, spends ammo and AP, writes them to
 * the database and plays the swap animation. saveAndFinish hands the defender back to the caller
 * with a result code built from the mDefeated and mFatality flags.
 */
package com.syderia.games.cyberknights.act.combat;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ArmorCatalog;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.GameCharacterSpriteModel;
import com.syderia.games.cyberknights.model.GameMonsterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WeaponModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.MusicManager;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.ui.anim.AnimationFactory;

public class Attack extends GameActivity {

	private GameCharacterSpriteModel mGameCharSprite;
	private GameMonsterModel mDefenderModel = null;
	private GameCharacterModel mAttackerModel = null;	
	private boolean mFatality = false;
	private boolean mDefeated = false;	
	private WeaponModel weapon;
	private WeaponModel altWeapon;
	/**
	 * 1 or 2 selects the attacker's weapon slot; any other value falls back to the first catalog
	 * weapon. The value also decides which clip is shown, decremented and checked for empty.
	 */
	private int weapon_id;
	/**
	 * Upper bounds for the random hit rolls in click_attack; populateData clamps both to at least
	 * 1, so nextInt always gets a positive bound.
	 */
	private int attacker_score;
	private int defender_score;
	private ImageView defendI;
	private ImageView readyI;
	private ImageView attackI;
	private Button button_attack;
	private Button button_done;
	private Button button_aim;
	private Button button_special;
	/**
	 * Set by the Dual Shot listener just before it calls click_attack, and cleared again after
	 * that one attack.
	 */
	private boolean dualShot = false;
	/**
	 * The weapon's AP cost is charged only on the first attack of this screen; later shots only
	 * use up numberOfAttacks.
	 */
	boolean firstAttack = true;
	/**
	 * Shots left on this screen. It starts at weapon.Speed, aim and Burst add one each, and Kill
	 * Shot sets it to exactly 1.
	 */
	private int numberOfAttacks = 0;
	/**
	 * Distance to the target from the extras. It feeds the range penalty, the aim roll and the
	 * range gates of the specials.
	 */
	private int range = 0;
	private WeaponCatalog wc = new WeaponCatalog();
	
	@Override
	protected void onResume()  {
		super.onResume();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		Bundle extras = getIntent().getExtras();        
        // The defender arrives under "mmod" and saveAndFinish returns it under the same key, with
        // its damage and AP changes applied.
        mDefenderModel = (GameMonsterModel) extras.getSerializable("mmod");
        mAttackerModel = (GameCharacterModel) extras.getSerializable("scim");
        // The sprite set is found by indexing the catalog array with the attacker's CharacterId.
        mGameCharSprite = CharacterCatalog.Game_Characters[mAttackerModel.CharacterId];	
        range = extras.getInt("range_count");            
        weapon_id = extras.getInt("attwepid");
        if(weapon_id == 1) {
        	weapon = mAttackerModel.mWeaponModel1;
        	altWeapon = mAttackerModel.mWeaponModel2;
        }
        else if(weapon_id == 2) {
        	weapon = mAttackerModel.mWeaponModel2;
        	altWeapon = mAttackerModel.mWeaponModel1;
        }
        else {
        	// In this fallback altWeapon stays null, and WeaponActive becomes a value that
        	// populateData shows no clip line for.
        	weapon = wc.GAME_WEAPONS.get(0);
        }
        
        mAttackerModel.WeaponActive = weapon_id;
                
        // A negative armor index leaves whatever mArmorModel the serialized defender already
        // carries.
        if(mDefenderModel.Armor >= 0) {
            ArmorCatalog ac = new ArmorCatalog();
        	mDefenderModel.mArmorModel = ac.GAME_ARMORS[mDefenderModel.Armor];
        }
		
		// Runs before the rank lookup below, which goes through mDbGameAdapter.
		connectGame(); 		
		setContentView(R.layout.act_combat_attack);
		
		// The rank is read for the defender's EmpireId, and the cursor is closed once RankModel is
		// built. click_attack later lowers Rep on a kill and writes it back.
		Cursor r = this.mDbGameAdapter.readCharacterRank(mDefenderModel.EmpireId);
		super.mRank = new RankModel(r);
		r.close();
		
		defendI = (ImageView)findViewById(R.id.img_comb_defend);
		readyI =  (ImageView)findViewById(R.id.img_comb_attack);
		attackI = (ImageView)findViewById(R.id.img_comb_attack_frame);
		button_attack = (Button) this.findViewById(R.id.button_attack);
		button_done = (Button) this.findViewById(R.id.button_done);
		button_aim = (Button) this.findViewById(R.id.button_aim);
		button_special = (Button) this.findViewById(R.id.button_special);
		// The attack frame stays hidden until click_attack shows it as part of the fade-in.
		attackI.setVisibility(View.INVISIBLE);
		MusicManager.initSounds(this);
		
		// Set number of clicks
		numberOfAttacks = weapon.Speed;
		// Factor in Range Penalty for User
		int optRange = weapon.OptRange;
		// implant type 10 at rating 1 extends the optimal range by one
		if(mAttackerModel.mImplantTypes.contains(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS)) {
			// Only a rating of exactly 1 counts, and only while the optimal range is still below
			// the weapon's maximum range.
			if(mAttackerModel.mImplantList.get(Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS).Rating == 1 && (optRange < weapon.Range)) {
				optRange++;
			}
		}
		// The penalty grows with the square of the distance from the optimal range, so being too
		// close costs as much as being too far. Example: with optRange 3, both range 5 and range 1
		// give 4.
		int rangePen = (range - optRange) * (range - optRange);
		
		// The handicap raises the defender's score and lowers the attacker's. Example: Dodge 2,
		// Defense 3, handicap 2, rangePen 4 give 2+3+2+1+4 = 12; Accurate 2 and firearms 3 at
		// handicap 2 give 2+3+1+4 = 10.
		defender_score = mDefenderModel.mArmorModel.Dodge + mDefenderModel.Defense + super.mWorldState.GameHandicap + 1 + rangePen;
		attacker_score = weapon.Accurate + mAttackerModel.firearms + 1 + (6 - super.mWorldState.GameHandicap);
		
		decorateCombatImages();
		bindCombatSprites();   
		// populateData clamps the scores and runs recheckAP, which relies on the button fields
		// looked up above.
		populateData(); 
		bindButtions();
		
		// Attacking needs the weapon's cost. Aiming needs one AP more, so having exactly the cost
		// still disables aim.
		if(mAttackerModel.ActionPoints < weapon.ActionPoints) {
			GameLogger.PerformLog("Not enough action points to attack.");
			button_attack.setEnabled(false);
		}
		else if(mAttackerModel.ActionPoints < (weapon.ActionPoints + 1)) {
			button_aim.setEnabled(false);
			GameLogger.PerformLog("Not enough AP to aim.");
		}
		
		Toaster.showBattleTitleToast((Attack)this, mAttackerModel.DisplayName + " vs. " + mDefenderModel.DisplayName, super.mPrefs);
	}
	
	
	private void bindCombatSprites() {
		// The equip table is indexed by character and weapon type, and the absolute value picks
		// sprite set 1, 2 or 3. Any other value only logs and leaves the ready and attack images
		// unset.
		switch(Math.abs(CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[mAttackerModel.CharacterId] [weapon.WeaponType])) {
			case 1:			
				readyI.setImageBitmap(mImageManager.getBitmap(this, mGameCharSprite.ReadyResId));
				attackI.setImageBitmap(mImageManager.getBitmap(this, mGameCharSprite.AttackResId));
				break;
			case 2:
				readyI.setImageBitmap(mImageManager.getBitmap(this, mGameCharSprite.ReadyResId2));
				attackI.setImageBitmap(mImageManager.getBitmap(this, mGameCharSprite.AttackResId2));
				break;
			case 3:
				readyI.setImageBitmap(mImageManager.getBitmap(this, mGameCharSprite.ReadyResId3));
				attackI.setImageBitmap(mImageManager.getBitmap(this, mGameCharSprite.AttackResId3));
				break;
			default:
				GameLogger.PerformLog("INVALID WEAPON SELECTION");
		}
		defendI.setImageBitmap(mImageManager.getBitmap(this, mDefenderModel.DefenseResId));
	}
	
	private void bindButtions() {
		      	
		// Aim button
		button_aim.setText(getString(R.string.take_aim_4, 1));
		button_attack.setText(getString(R.string.attack_4, weapon.ActionPoints));
		// Aim needs the weapon's cost plus one AP and a positive firearms skill; the roll inside
		// uses firearms to build its range.
		if(mAttackerModel.ActionPoints < (weapon.ActionPoints + 1) || mAttackerModel.firearms <= 0) {
			button_aim.setEnabled(false);
		}
		else {
		
			button_aim.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Touch events stay blocked while the handler runs, and disabling the button
					// limits aim to once per screen.
					mBlockTouchEvents = true;
					v.setEnabled(false);
					// Disable beyond 1 extra by default
					if(mAttackerModel.ProfessionId == Codes.CharacterProfessions.SNIPER || mAttackerModel.ProfessionId == Codes.CharacterProfessions.AGENT) {
						((Button) findViewById(R.id.button_special)).setEnabled(false);
					}
					
					synchronized (signal) {
						mAttackerModel.ActionPoints -= 1;
						int actionRange = mAttackerModel.firearms * 2 + 1;
						// The roll falls in 0..2*firearms, and an extra shot is granted when it
						// reaches the range. Example: firearms 3 gives nextInt(7); at range 4 the
						// values 4, 5 and 6 succeed, 3 chances in 7.
						if(MathUtil.RND.nextInt(actionRange) >= range) {
							GameLogger.PerformLog("Extra Attack from Aim.");
							numberOfAttacks += 1;
						}
						populateData();
					}					
					mBlockTouchEvents = false;
				}
			});
		}
		
		// Only the professions listed below get a special; for any other the button keeps its
		// layout state.
		switch(mAttackerModel.ProfessionId) {
		
		case Codes.CharacterProfessions.FACE:
			// The label follows the higher social skill, and a tie shows Threaten.
			if(mAttackerModel.negotiate > mAttackerModel.intimidate) {
				button_special.setText("Fast Talk (2 AP)");
			}
			else{
				button_special.setText("Threaten (2 AP)");
			}
			button_special.setVisibility(View.VISIBLE);
			// Needs 2 AP, a defender with AP left and a defender of Type 1 or 2.
			if(mAttackerModel.ActionPoints >= 2 && mDefenderModel.ActionPoints > 0 && (mDefenderModel.Type == 1 || mDefenderModel.Type == 2)) {
				button_special.setEnabled(true);
				button_special.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						mBlockTouchEvents = true;
						v.setEnabled(false);
						synchronized (signal) {
							// Checked on click. Out of range it only toasts, and no AP is spent.
							if(range <= 4) {
								mAttackerModel.ActionPoints -= 2;
								// The higher of negotiate and intimidate is used as the roll
								// bound.
								int score = mAttackerModel.negotiate;
								if(mAttackerModel.negotiate < mAttackerModel.intimidate) {
									score = mAttackerModel.intimidate;
								}
								
								// The defender loses 1 AP whatever the roll, so a success costs it
								// 3 in total.
								mDefenderModel.ActionPoints -= 1;
								
								// Contested roll of skill against the defender's SpiritPoints; the
								// attacker wins ties.
								if(MathUtil.RND.nextInt(score) >= MathUtil.RND.nextInt(mDefenderModel.SpiritPoints)) {
									mDefenderModel.ActionPoints -= 2;
									// A defender at 2 spirit or less is zeroed and counts as
									// defeated. The toast wording follows the higher skill, and a
									// tie reads as convinced.
									if(mDefenderModel.SpiritPoints <= 2) {
										mDefenderModel.SpiritPoints = 0;
										if(mAttackerModel.negotiate < mAttackerModel.intimidate) {
											Toaster.showBattleTitleToast((Attack)Attack.this, "Target intimidated; flees combat", mPrefs);
										}
										else {
											Toaster.showBattleTitleToast((Attack)Attack.this, "Target convinced; flees combat", mPrefs);
										}
										mDefeated = true;
									}
									else {
										Toaster.showBattleTitleToast((Attack)Attack.this, "Target distracted; -3 AP.", mPrefs);
									}
								}
								else {
									Toaster.showBattleTitleToast((Attack)Attack.this, "Target distracted; -1 AP.", mPrefs);
								}
								// The defender's AP is floored at 0 after the deductions.
								if(mDefenderModel.ActionPoints < 0) {
									mDefenderModel.ActionPoints = 0;
								}
								// Once the talk lands in range, aim and attack stay disabled for
								// the rest of this screen.
								button_aim.setEnabled(false);
								button_attack.setEnabled(false);								
							}
							else {
								Toaster.showBattleTitleToast((Attack)Attack.this, "Target too far away (3 range).", mPrefs);
							}
							populateData();
						}
						mBlockTouchEvents = false;
					}
				});
			}
			else {
				button_special.setEnabled(false);
			}
			break;
			
		case Codes.CharacterProfessions.HACKER:
			button_special.setText("Jam (2 AP)");
			button_special.setVisibility(View.VISIBLE);
			// Jam needs one AP over the weapon's cost and a Type 3 defender.
			if(mAttackerModel.ActionPoints >= (weapon.ActionPoints + 1) && mDefenderModel.Type == 3) {
				button_special.setEnabled(true);
				// Range is checked once, when the buttons are bound; out of range the listener
				// only shows a toast.
				if(range <= 4) {
					button_special.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							mBlockTouchEvents = true;
							v.setEnabled(false);
							((Button) findViewById(R.id.button_aim)).setEnabled(false);			
							synchronized (signal) {
								mAttackerModel.ActionPoints -= 2;
								int techSkill = mAttackerModel.hacking;
								// At least 2 AP is removed. Example: hacking 5 rolls 0..4, so the
								// reduction is 2, 2, 2, 3 or 4.
								int apRedux = Math.max(2, MathUtil.RND.nextInt(techSkill));
								mDefenderModel.ActionPoints -= apRedux;
								Toaster.showBattleTitleToast((Attack)Attack.this, "Jammed Drone for -" + apRedux + " AP.", mPrefs);
								if(mDefenderModel.ActionPoints < 0) {
									mDefenderModel.ActionPoints = 0;
								}
								populateData();
							}
							mBlockTouchEvents = false;
						}
					});
				}
				else {
					button_special.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							mBlockTouchEvents = true;
							v.setEnabled(false);
							Toaster.showBattleTitleToast((Attack)Attack.this, "Drone target is too far away fro Jamming.", mPrefs);
							mBlockTouchEvents = false;
						}
					});
				}
			}
			else {
				button_special.setEnabled(false);
			}
			break;
			
		case Codes.CharacterProfessions.AGENT:
			button_special.setText("Burst (2 AP)");
			button_special.setVisibility(View.VISIBLE);
			// Burst needs two AP over the weapon's cost.
			if(mAttackerModel.ActionPoints >= (weapon.ActionPoints + 2)) {
				button_special.setEnabled(true);				
				button_special.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						mBlockTouchEvents = true;
						v.setEnabled(false);
						((Button) findViewById(R.id.button_aim)).setEnabled(false);						
						synchronized (signal) {
							mAttackerModel.ActionPoints -= 2;
							// Only pistols and auto rifles gain 1..3 accuracy, but every weapon
							// gets the extra shot below.
							if(weapon.WeaponType == Codes.WeaponTypes.PISTOLS || weapon.WeaponType == Codes.WeaponTypes.AUTO_RIFLES) {
								// Dealt with as a simple way to implement accuracy increase.
								attacker_score += (MathUtil.RND.nextInt(3) +1);
							}
							numberOfAttacks += 1;
							populateData();
						}
						mBlockTouchEvents = false;
					}
				});
			}
			else {
				button_special.setEnabled(false);
			}
			break;
		
		case Codes.CharacterProfessions.GUNSLINGER:
			// The label shows one AP over the weapon's cost. The listener charges 1 AP, and
			// click_attack charges the weapon's cost on the first attack.
			button_special.setText("Dual Shot (" + (weapon.ActionPoints + 1) + " AP)");
			button_special.setVisibility(View.VISIBLE);
			if(mAttackerModel.ActionPoints >= (weapon.ActionPoints + 1)) {
				button_special.setEnabled(true);				
				// The active weapon must be a pistol that matches the other slot's weapon, and
				// both clips must hold a round at bind time.
				if(weapon.WeaponType == Codes.WeaponTypes.PISTOLS && weapon.match(altWeapon)) {
					if(mAttackerModel.Weapon1_Clip >= 1 && mAttackerModel.Weapon2_Clip >= 1) {
						button_special.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								synchronized (signal) {
									mAttackerModel.ActionPoints -= 1;
									// Dealt with as a simple way to implement accuracy increase.
									attacker_score += (MathUtil.RND.nextInt(2) + 2);
									dualShot = true;
									// Passing the attack button makes click_attack disable it and,
									// if shots remain, enable it again, as with a normal click.
									click_attack(findViewById(R.id.button_attack));					
								}		
								mBlockTouchEvents = false;
							}
						});
					}
					else {
						button_special.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								mBlockTouchEvents = true;
								v.setEnabled(false);
								synchronized (signal) {
									mBlockTouchEvents = true;
									v.setEnabled(false);
									Toaster.showBattleTitleToast((Attack)Attack.this, "Not enough ammo in both pistols to Dual Shot.", mPrefs);
									mBlockTouchEvents = false;
								}
							}
						});
					}
				}
				else {
					button_special.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							mBlockTouchEvents = true;
							v.setEnabled(false);
							synchronized (signal) {
								mBlockTouchEvents = true;
								v.setEnabled(false);
								Toaster.showBattleTitleToast((Attack)Attack.this, "Dual Shot requires two exactly matched Pistols to use.", mPrefs);
								mBlockTouchEvents = false;
							}
						}
					});
				}
			}
			else {
				button_special.setEnabled(false);
			}
			break;
			
		case Codes.CharacterProfessions.SNIPER:
			
			button_special.setText("Kill Shot (1 AP)");
			button_special.setVisibility(View.VISIBLE);
			// firearms must be positive, which also keeps the nextInt bound below valid.
			if(mAttackerModel.ActionPoints >= (weapon.ActionPoints + 1) && mAttackerModel.firearms > 0) {
				button_special.setEnabled(true);
				// Kill Shot is allowed only at range 3 or more, checked at bind time.
				if(range >= 3) {
					button_special.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							mBlockTouchEvents = true;
							v.setEnabled(false);
							((Button) findViewById(R.id.button_aim)).setEnabled(false);							
							synchronized (signal) {
								mAttackerModel.ActionPoints -= 1;
								// single attack with a firearms-based accuracy bonus
								attacker_score += (MathUtil.RND.nextInt(mAttackerModel.firearms) + 2);
								// Replaces any remaining or extra shots with exactly one.
								numberOfAttacks = 1;
								populateData();
							}
							mBlockTouchEvents = false;
						}
					});
				}
				else {
					button_special.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							mBlockTouchEvents = true;
							v.setEnabled(false);
							Toaster.showBattleTitleToast((Attack)Attack.this, "Target too close for Kill Shot.", mPrefs);							
							mBlockTouchEvents = false;
						}
					});
				}
			}
			else {
				button_special.setEnabled(false);
			}
			break;
			
		}		
		
		// Done button
		button_done.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The Done button is the way out, since the back key is swallowed.
				saveAndFinish();	
			}
		});
	}
	
	/**
	 * Only ever disables buttons, never enables them. It repeats the bind-time conditions against
	 * the current AP after each action.
	 */
	private void recheckAP() {
		// Check Aim Button
		if(mAttackerModel.ActionPoints < (weapon.ActionPoints + 1) || mAttackerModel.firearms <= 0) {
			button_aim.setEnabled(false);
		}
		
		// The attack button is gated by AP only before the first shot, because the weapon's cost
		// is charged only once.
		if(firstAttack && mAttackerModel.ActionPoints < weapon.ActionPoints) {
			button_attack.setEnabled(false);
		}
		
		// Check Special Abilities
		switch(mAttackerModel.ProfessionId) {
		case Codes.CharacterProfessions.FACE:
			if(mAttackerModel.ActionPoints < 2 || mDefenderModel.ActionPoints <= 0 || (mDefenderModel.Type != 1 && mDefenderModel.Type != 2)) {
				button_special.setEnabled(false);
			}
			break;
		case Codes.CharacterProfessions.HACKER:
			if(mAttackerModel.ActionPoints < (weapon.ActionPoints + 1) || mDefenderModel.Type != 3) {
				button_special.setEnabled(false);
			}
			break;
		case Codes.CharacterProfessions.AGENT:
			if(mAttackerModel.ActionPoints < (weapon.ActionPoints + 2)) {
				button_special.setEnabled(false);
			}
			break;
		case Codes.CharacterProfessions.GUNSLINGER:
			if(mAttackerModel.ActionPoints < (weapon.ActionPoints + 1)) {
				button_special.setEnabled(false);
			}
			break;			
		case Codes.CharacterProfessions.SNIPER:
			if(mAttackerModel.ActionPoints < (weapon.ActionPoints + 1) || mAttackerModel.firearms <= 0) {
				button_special.setEnabled(false);
			}
			break;
		}
	}
	
	
	private void populateData() {
		  // The clamp keeps both roll bounds at least 1, including after the per-shot decrement in
		  // click_attack.
		  attacker_score = (attacker_score > 1) ? attacker_score : 1;
		  defender_score = (defender_score > 1) ? defender_score : 1;
          // WeaponActive picks which clip is shown, and the score fills two placeholders of the
          // format string.
          if(mAttackerModel.WeaponActive == 1) {
        	  ((TextView) this.findViewById(R.id.txt_action_points)).setText(this.getString(R.string.ap_ammo_4,mAttackerModel.ActionPoints, mAttackerModel.Weapon1_Clip, attacker_score, attacker_score));
          }
          else if(mAttackerModel.WeaponActive == 2) {
        	  ((TextView) this.findViewById(R.id.txt_action_points)).setText(this.getString(R.string.ap_ammo_4,mAttackerModel.ActionPoints, mAttackerModel.Weapon2_Clip, attacker_score, attacker_score));
          }
          ((TextView) this.findViewById(R.id.txt_action_points2)).setText(this.getString(R.string.ar_dr_4, mDefenderModel.HitPoints, mDefenderModel.SpiritPoints, mDefenderModel.ActionPoints, defender_score));
          
          if(weapon_id == 1) {	        		                      		                      			                          
        	  // A weapon model with Clip 0 is skipped here, as it is by the clip decrement in
        	  // click_attack.
        	  if(mAttackerModel.Weapon1_Clip == 0 && mAttackerModel.mWeaponModel1.Clip != 0) {
        		  GameLogger.PerformLog("clip #1 exhausted in populateData()");
        		  ((Button) this.findViewById(R.id.button_attack)).setEnabled(false);
        	  }
          }
          else if(weapon_id == 2) { 	        		                      		                      			                          
        	  if(mAttackerModel.Weapon2_Clip == 0 && mAttackerModel.mWeaponModel2.Clip != 0) {
        		  GameLogger.PerformLog("clip #2 exhausted in populateData()");
        		  ((Button) this.findViewById(R.id.button_attack)).setEnabled(false);
        	  }
          }
          // Runs last, so its checks see the AP and clip values just displayed.
          recheckAP();
          
	}
	
    /**
     * Gets the attack button view, either from a normal click or from the Dual Shot listener.
     */
    public void click_attack(View v) {
    	mBlockTouchEvents = true;
    	boolean setButtonEnabled = false;
    	boolean critical = false;
        v.setEnabled(false);
        
        synchronized (signal) {
        
        	((Button) this.findViewById(R.id.button_aim)).setEnabled(false);
        	((Button) this.findViewById(R.id.button_special)).setEnabled(false);
        	// One shot is used. The button comes back at the end only if shots remain and nothing
        	// below clears setButtonEnabled or sets mDefeated.
        	numberOfAttacks -= 1;
        	if(numberOfAttacks < 1) {
        		GameLogger.PerformLog("out of AP after attack");
        	}
        	else {
        		setButtonEnabled = true;
        	}      
                
        boolean firstRoll = false;
        // A dual shot rolls up to twice: a first hit skips the second check, otherwise the normal
        // roll below decides.
        if(dualShot) {
        	if(MathUtil.RND.nextInt(attacker_score) >= MathUtil.RND.nextInt(defender_score)) {
        		firstRoll = true;
        	}
        }
        // A hit needs the attacker's roll to reach the defender's. Example: scores 10 and 12
        // compare 0..9 against 0..11.
        if(!firstRoll && MathUtil.RND.nextInt(attacker_score) < MathUtil.RND.nextInt(defender_score)) {
        	((TextView) this.findViewById(R.id.textView1)).setText("Miss!");
        }
        else {
        		
        		// res is an armor roll minus a weapon-mass roll. A positive res is taken off the
        		// damage; otherwise only hardened armor takes off 1.
        		int res = MathUtil.RND.nextInt(mDefenderModel.mArmorModel.Ballistic + mDefenderModel.Defense) - MathUtil.RND.nextInt(weapon.Mass);
        		int weapon_potential_damage = weapon.Damage;
        		if(dualShot) {
        			// The result is truncated toward zero. Example: damage 5 becomes 7.
        			weapon_potential_damage =  ((int) (1.5 * (double) (weapon_potential_damage)));
        		}
        		// critChance works as a percentage, since nextInt(100) gives 0..99. Doubling
        		// happens before armor is taken off.
        		if(MathUtil.RND.nextInt(100) < mAttackerModel.critChance) { // critical hit doubles damage
        			weapon_potential_damage = 2 * weapon_potential_damage;
        			critical = true;
        		}
        		if(res > 0) {
        			weapon_potential_damage -= res;
        		}
        		else if(mDefenderModel.mArmorModel.Hardened == 1) {
        			weapon_potential_damage -= 1;
        		}
        		if(weapon_potential_damage <= 0) {
        			((TextView) this.findViewById(R.id.textView1)).setText("Armor Save!");        			
        		}
        		else {
        			// Light weapons (Mass under 3) split damage above 3 toward spirit. Example: 8
        			// damage takes 5 spirit and 3 HP, while 3 or less goes entirely to spirit.
        			if(weapon.Mass < 3) {
        				if(weapon_potential_damage > 3) {
        					mDefenderModel.SpiritPoints -= ((weapon_potential_damage / 2) + 1);
        					mDefenderModel.HitPoints -= ((weapon_potential_damage / 2) - 1);
        					mDefenderModel.SpiritPoints = (mDefenderModel.SpiritPoints > 0) ? mDefenderModel.SpiritPoints : 0;
        					mDefenderModel.HitPoints = (mDefenderModel.HitPoints > 0) ? mDefenderModel.HitPoints : 0;
        					if(critical) {
        						((TextView) this.findViewById(R.id.textView1)).setText(this.getString(R.string.damage_4_m_critical,((weapon_potential_damage / 2) - 1), (weapon_potential_damage / 2) + 1));
        					} else {
        						((TextView) this.findViewById(R.id.textView1)).setText(this.getString(R.string.damage_4_m,((weapon_potential_damage / 2) - 1), (weapon_potential_damage / 2) + 1));
        					}
        				}
        				else {
        					mDefenderModel.SpiritPoints -= weapon_potential_damage;
            				if(critical) {
            					((TextView) this.findViewById(R.id.textView1)).setText(this.getString(R.string.damage_4_m_critical,0,weapon_potential_damage));
            				} else {
            					((TextView) this.findViewById(R.id.textView1)).setText(this.getString(R.string.damage_4_m,0,weapon_potential_damage));
            				}
        				}
        			}
        			else if(weapon_potential_damage > 2) {
        				mDefenderModel.SpiritPoints -= 1;
        				weapon_potential_damage -= 1;
        				if(weapon_potential_damage <= 0) {
        					weapon_potential_damage = 0;
        				}
        				mDefenderModel.HitPoints -= weapon_potential_damage;
        				mDefenderModel.HitPoints = (mDefenderModel.HitPoints > 0) ? mDefenderModel.HitPoints : 0;
        				mDefenderModel.SpiritPoints = (mDefenderModel.SpiritPoints > 0) ? mDefenderModel.SpiritPoints : 0;
        				if(critical) {
        					((TextView) this.findViewById(R.id.textView1)).setText(this.getString(R.string.damage_4_m_critical,weapon_potential_damage,1));
        				} else {
        					((TextView) this.findViewById(R.id.textView1)).setText(this.getString(R.string.damage_4_m,weapon_potential_damage,1));
        				}
        			}
        			else {
        				// Heavy-weapon damage of 1 or 2 goes straight to HP.
        				mDefenderModel.HitPoints -= weapon_potential_damage;
        				mDefenderModel.HitPoints = (mDefenderModel.HitPoints > 0) ? mDefenderModel.HitPoints : 0;
        				if(critical) {
        					((TextView) this.findViewById(R.id.textView1)).setText(this.getString(R.string.damage_4_critical,weapon_potential_damage));
        				} else {
        					((TextView) this.findViewById(R.id.textView1)).setText(this.getString(R.string.damage_4,weapon_potential_damage));
        				}
        			}
        		}
        		
        }
        
        // The weapon's AP cost is charged once here, and the label then shows 0 for the later
        // shots.
        if(firstAttack) { 
        	mAttackerModel.ActionPoints -= weapon.ActionPoints;      
        	firstAttack = false;
        	button_attack.setText(getString(R.string.attack_4, 0));
        }
                        
        // A dual shot spends one round from each clip that still holds any.
        if(dualShot) {        	
        	if(mAttackerModel.Weapon1_Clip > 0) { mAttackerModel.Weapon1_Clip -= 1; }
        	if(mAttackerModel.Weapon2_Clip > 0) { mAttackerModel.Weapon2_Clip -= 1; }
        }        
        else if(mAttackerModel.mWeaponModel1.Clip > 0 && weapon_id == 1) { mAttackerModel.Weapon1_Clip -= 1; }
        else if(mAttackerModel.mWeaponModel2.Clip > 0 && weapon_id == 2) { mAttackerModel.Weapon2_Clip -= 1; }
        
        //############################## anything added to attack button that is not related to damage should be placed below this marker
        if(mAttackerModel.Weapon1_Clip == 0 && weapon_id == 1 && mAttackerModel.mWeaponModel1.Clip != 0) {
        	GameLogger.PerformLog("out of ammo #1");
        	setButtonEnabled = false;
        }
        else if(mAttackerModel.Weapon2_Clip == 0 && weapon_id == 2 && mAttackerModel.mWeaponModel2.Clip != 0) {
        	GameLogger.PerformLog("out of ammo #2");
        	setButtonEnabled = false;
        }
        
        //############################## anything added to attack button that is not related to damage should be placed above this marker
        if(mDefenderModel.HitPoints < 1 || mDefenderModel.SpiritPoints < 1) {
        	mDefeated = true;
        	if(mDefenderModel.HitPoints < 1) {
        		mFatality = true;
        		super.mRank.Rep -= 1;
        		if(super.mDbGameAdapter != null){
        			super.mDbGameAdapter.updateCharacterRank(super.mRank.Id, super.mRank.Rep, super.mRank.Alliance, super.mRank.Wanted);
        		}    		
        	}
        }
        
        
        // Animation Code
        Animation fadeOut = AnimationFactory.fadeOutAnimation();
		Animation fadeIn = AnimationFactory.fadeInAnimation();
		Animation fadeBackOut = AnimationFactory.fadeOutAnimation();
		Animation fadeBackIn = AnimationFactory.fadeInAnimation();
		
		// Animation chain: the ready pose fades out while the attack frame fades in. The fade-in's
		// start plays the weapon sound and its end fades the frame back out.
		fadeIn.setAnimationListener(new Animation.AnimationListener() {     
			public void onAnimationEnd(Animation animation) {
				attackI.startAnimation(fadeBackOut);				
			}
	
			public void onAnimationRepeat(Animation animation) {				
			}
	
			public void onAnimationStart(Animation animation) {
				MusicManager.explode(weapon.SoundFx);
			}            	
        });		
		// When the ready pose's fade-out ends it fades back in, and a defeated defender fades out
		// at the same moment.
		fadeOut.setAnimationListener(new Animation.AnimationListener() {     
			public void onAnimationEnd(Animation animation) {
				((ImageView)findViewById(R.id.img_comb_attack)).startAnimation(fadeBackIn);
				if(mDefeated) {
					defendI.startAnimation(fadeBackOut);
				}
			}
	
			public void onAnimationRepeat(Animation animation) {				
			}
	
			public void onAnimationStart(Animation animation) {				
			}            	
        });
		
		
		readyI.startAnimation(fadeOut);
		attackI.startAnimation(fadeIn);
		attackI.setVisibility(View.VISIBLE);
		
		if(dualShot) {
			dualShot = false;
			// Another dual shot is offered at 1 AP only if shots remain, the target still stands
			// and both clips still hold rounds.
			if(mAttackerModel.ActionPoints >= 1 && !mDefeated && numberOfAttacks > 0 && mAttackerModel.Weapon1_Clip > 0 && mAttackerModel.Weapon2_Clip > 0) {
				((Button) this.findViewById(R.id.button_special)).setText("Dual Shot (1 AP)");
				((Button) this.findViewById(R.id.button_special)).setEnabled(true);
			} 
		}
		
		//update the combatants in DB
		mDbGameAdapter.updateGameActionAndAmmoClips(mAttackerModel.Id, mAttackerModel.Weapon1_Clip, mAttackerModel.Weapon2_Clip, mAttackerModel.ActionPoints);
		
		// Each shot lowers the hit score by one for the next. Example: 10 becomes 9, and
		// populateData never lets it drop below 1.
		attacker_score -= 1;
		populateData();
        }
        
		mBlockTouchEvents = false;
        // The button is enabled again only after touch blocking ends, and never once the target is
        // defeated.
        if(setButtonEnabled && !mDefeated) {
        	v.setEnabled(true);
        }
       
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// The first press of the back key is consumed, so the screen can only be left through
    	// saveAndFinish.
    	if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {    		
    		return true;
    	}
    	return super.onKeyDown(keyCode, event);
    }
	
    private void saveAndFinish() {
    	
    	Bundle bundle = new Bundle();
        bundle.putSerializable("mmod", mDefenderModel);
        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);
        // A kill outranks a plain defeat, and boss targets get their own codes. Example: HP 0 on a
        // boss gives TARGET_KILLED_BOSS, and spirit 0 alone on a normal target gives TARGET_DOWN.
        if(mFatality) { 
        	if(mDefenderModel.bossType == 1) {
        		setResult(Codes.Result.TARGET_KILLED_BOSS, mIntent);
        	}
        	else {
        		setResult(Codes.Result.TARGET_KILLED, mIntent);
        	}
        }
        else if(mDefeated) {        	
        	if(mDefenderModel.bossType == 1) {
        		setResult(Codes.Result.TARGET_DOWN_BOSS, mIntent);
        	}
        	else {
        		setResult(Codes.Result.TARGET_DOWN, mIntent);
        	}
        }
        else {
        	// With neither flag set, the caller still gets RESULT_OK and the updated defender.
        	setResult(RESULT_OK, mIntent);
        }
        finish();
        
        KeepMusicOn = true;
    }
	
}
