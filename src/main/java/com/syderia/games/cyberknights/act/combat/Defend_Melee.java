/*
 * Resolves a melee attack by a monster against a player character, with one defensive choice per
 * incoming blow. onCreate reads the attacker and defender from the intent and derives the attack
 * count and the two hit scores from the attacker's weapon, then wires the buttons. Each Dodge,
 * Cover or Done click leads into click_defend, which rolls hit and damage, writes HP, MP and
 * action points to the database, and starts animateCombat. The animation's last callback either
 * re-enables the buttons for another blow or calls saveAndFinish. attacker_score, defender_score,
 * soak and defenseBonus are fields, so their changes carry over from one blow to the next.
 */
package com.syderia.games.cyberknights.act.combat;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.GameCharacterSpriteModel;
import com.syderia.games.cyberknights.model.GameMonsterModel;
import com.syderia.games.cyberknights.model.WeaponModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.MusicManager;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.ui.anim.AnimationFactory;

public class Defend_Melee extends GameActivity {

	////////////////////////
	// Properties
	////////////////////////
	private GameCharacterModel mDefenderModel;
	private GameMonsterModel   mAttackerModel;
	private WeaponModel 	   weaponModel;
	private WeaponCatalog 	   wc = new WeaponCatalog();
	private GameCharacterSpriteModel mGameCharSprite;

	private ImageView defendI;
	private ImageView readyI;
	private ImageView attackI;

	private FrameLayout frame_images;
	
	private Button button_special;

	/**
	 * Added to the defender's roll in click_defend; only the Command special sets it, and it then
	 * holds for every later blow in this activity.
	 */
	private int defenseBonus = 0;
	/**
	 * Starts at the weapon's Speed and drops by one after each animated blow; the round can go on
	 * below zero while the attacker can still pay for the weapon.
	 */
	private int numberOfAttacks = 0;
	/**
	 * Damage subtracted from each hit; Dodge sets it to 0 or 1 and Cover to 4 to 6, and it falls
	 * by one after every resolved blow, so Done reuses whatever is left.
	 */
	protected int soak;
	/**
	 * Exclusive upper bounds of the two random hit rolls; attacker_score rises by one per blow and
	 * defender_score grows with each Dodge.
	 */
	private int attacker_score;
	private int defender_score;
	private int range = 0;
	
	////////////////////////
	// Lifecycle
	////////////////////////

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The caller passes the attacking monster as "mmod", the defending character as "scim" and
		// a range count; saveAndFinish returns the attacker under the same "mmod" key.
		Bundle extras = getIntent().getExtras();
		mAttackerModel = ((GameMonsterModel) extras.getSerializable("mmod"));
		mDefenderModel = ((GameCharacterModel) extras.getSerializable("scim"));
		range = extras.getInt("range_count");
	
	    mGameCharSprite = CharacterCatalog.Game_Characters[mDefenderModel.CharacterId];
	    
	    GameLogger.PerformErrorLog(mAttackerModel.toString());
	    connectGame();

		setContentView(R.layout.act_combat_defend_melee);
		defendI = (ImageView) findViewById(R.id.img_comb_defend);
		readyI = (ImageView) findViewById(R.id.img_comb_attack);
		attackI = (ImageView) findViewById(R.id.img_comb_attack_frame);
		frame_images = (FrameLayout) findViewById(R.id.mapLayout);
		button_special = (Button) findViewById(R.id.button_special);
		attackI.setVisibility(View.INVISIBLE);
		
		MusicManager.initSounds(this);

		weaponModel = wc.GAME_WEAPONS
				.get(mAttackerModel.WeaponId);
		// With Speed 2 the attacker gets two blows before the action-point check alone decides
		// whether the round goes on.
		numberOfAttacks = weaponModel.Speed;
		// Example: Dodge 2 and brawling 3 give defender_score 6; Accurate 1, Attack 3 and
		// GameHandicap 0 give attacker_score 5. The +1 keeps each score positive when its parts
		// are all zero.
		defender_score = mDefenderModel.mArmorModel1.Dodge + mDefenderModel.brawling + 1;
		attacker_score = weaponModel.Accurate + mAttackerModel.Attack + mWorldState.GameHandicap + 1;
		
		// The screen is filled before bindButtions runs, and the special button's setup reads the
		// defender's action points as they stand at that moment.
		this.decorateCombatImages();
		this.bindCombatSprites();
		this.populateData();
		this.bindButtions();
        Toaster.showBattleTitleToast(this, (
        		mAttackerModel.DisplayName + " vs. " + mDefenderModel.DisplayName),mPrefs);
		
	}

	

	////////////////////////
	//  Setup Methods
	////////////////////////

	
	private void bindCombatSprites() {
		// readyI and attackI show the monster's two poses in the same frame; attackI starts
		// invisible and animateCombat reveals it.
		readyI.setImageBitmap(mImageManager.getBitmap(this,mAttackerModel.ReadyResId));
		attackI.setImageBitmap(mImageManager.getBitmap(this,mAttackerModel.AttackResId));
		defendI.setImageBitmap(mImageManager.getBitmap(this,mGameCharSprite.DefenseResId));
	}
	
	/**
	 * Chains four fades: the ready pose fades out while the attack pose fades in with the weapon
	 * sound, then the attack pose fades back out and the ready pose back in. Only the end of
	 * fadeBackIn decides what comes next: it spends one blow and returns to the caller when no
	 * blows remain and the attacker cannot pay the weapon's action-point cost, and otherwise
	 * re-enables the buttons for the next blow.
	 */
	private void animateCombat() {
		Animation fadeOut = AnimationFactory.fadeOutAnimation();
		Animation fadeIn = AnimationFactory.fadeInAnimation();
		Animation fadeBackOut = AnimationFactory.fadeOutAnimation();
		Animation fadeBackIn = AnimationFactory.fadeInAnimation();

		fadeIn.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
				MusicManager.explode(weaponModel.SoundFx);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				attackI.startAnimation(fadeBackOut);
			}
		});

		fadeOut.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				readyI.startAnimation(fadeBackIn);
			}
		});

		fadeBackIn.setAnimationListener(new Animation.AnimationListener() {

			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				numberOfAttacks--;
				// Both parts must hold to end the round. Example: Speed 1, attacker AP 5, weapon
				// AP 2; after the first blow AP is 3, which is at least 2, so the round goes on;
				// after the second, AP 1 and numberOfAttacks -1 end it.
				if (numberOfAttacks < 1
						&& mAttackerModel.ActionPoints < weaponModel.ActionPoints) {
					saveAndFinish();
				} else {
					unlockbuttons();
					// This second refresh, after unlockbuttons has enabled every button, disables
					// Dodge or Cover again when the defender can no longer pay 1 or 2 AP.
					populateData();
				}
			}
		});

		readyI.startAnimation(fadeOut);
		attackI.startAnimation(fadeIn);
		attackI.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Disables the three defense choices and the image frame while a blow resolves; button_special
	 * is not touched.
	 */
	private void lockButtons() {
		((Button) findViewById(R.id.button_dodge)).setEnabled(false);
		((Button) findViewById(R.id.button_cover)).setEnabled(false);
		((Button) findViewById(R.id.button_done)).setEnabled(false);
		frame_images.setEnabled(false);
	}

	/**
	 * Its own populateData call comes before the buttons are enabled, so any AP-based disabling
	 * from that call is undone here; the animation callback repeats populateData afterwards.
	 */
	private void unlockbuttons() {
		// setup stats to display from View
		populateData();
		((Button) findViewById(R.id.button_dodge)).setEnabled(true);
		((Button) findViewById(R.id.button_cover)).setEnabled(true);
		((Button) findViewById(R.id.button_done)).setEnabled(true);
		frame_images.setEnabled(true);
	}
	
	/**
	 * Set up button press events
	 */
	private void bindButtions() {
		// DODGE
		((Button) findViewById(R.id.button_dodge))
				.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						v.setEnabled(false);
						mDefenderModel.ActionPoints--;
						// Costs 1 AP and raises defender_score for the rest of the fight by the
						// larger of a third of itself or brawling; the compound assignment
						// truncates the double. Example: 6 with brawling 3 becomes 9, and 12 with
						// brawling 3 becomes 15 (12 + 3.96).
						defender_score += Math.max(defender_score * .33,mDefenderModel.brawling);
						soak = MathUtil.RND.nextInt(2);
						click_defend(v);
					}
				});

		((Button) findViewById(R.id.button_cover))
				.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						v.setEnabled(false);
						// Costs 2 AP and gives soak 4, 5 or 6 without changing defender_score.
						mDefenderModel.ActionPoints -= 2;
						soak = (MathUtil.RND.nextInt(3) + 4);
						click_defend(v);
					}
				});
		// DONE
		((Button) findViewById(R.id.button_done))
				.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
						// Done costs nothing and resolves the blow with whatever soak remains from
						// earlier choices.
						v.setEnabled(false);
						click_defend(v);
					}
				});
		

		// Only the HUNDER profession has a special, and only against attackers of Type 4; in every
		// other case button_special keeps its layout state.
		switch (mDefenderModel.ProfessionId) {
		case Codes.CharacterProfessions.HUNDER:
			// Command special: defense bonus against type 4 attackers
			if (mAttackerModel.Type == 4) {
				button_special.setText("Command (1 AP)");
				button_special.setVisibility(View.VISIBLE);
				// AP is checked once, at setup. The click disables the button and nothing here
				// enables it again, so Command works at most once per activity.
				if ((mDefenderModel.ActionPoints >= 1 )){
					button_special.setEnabled(true);
					button_special.setOnClickListener(new Button.OnClickListener() {
						public void onClick( View v) {
							mBlockTouchEvents = true;
							v.setEnabled(false);
							synchronized (signal) {
								mDefenderModel.ActionPoints--;
								// defenseBonus ranges from 5 to intimidate + 4; intimidate must be
								// positive, because Random.nextInt throws on a bound of zero or
								// less.
								defenseBonus  = MathUtil.RND.nextInt(mDefenderModel.intimidate) + 5;
								populateData();
							}
							mBlockTouchEvents = false;
						}
					});		
				}
			}
			break;
		default:
			break;
		}
			
	}

	// Called on Defend click
	public void click_defend(View v) {
		// Resolves one blow: the hit roll, damage after armor and soak, the HP/MP split by weapon
		// type and optional nano revival, then persistence and the animation that decides whether
		// another blow follows.
		mBlockTouchEvents = true;
		synchronized (signal) {

			lockButtons();
			// Apply NO melee bonuses yet
			attacker_score = attacker_score>1?attacker_score:1;
			defender_score = defender_score>1?defender_score:1;
			// HIT if
			if (MathUtil.RND.nextInt(attacker_score) >= 
					MathUtil.RND.nextInt(defender_score) + defenseBonus) {
				int weapon_potential_damage = 0;
				
				GameLogger.PerformLog(weaponModel.toString());
				// SUBTRACT Armor Soak
				int res = MathUtil.RND.nextInt(mDefenderModel.mArmorModel1.Impact + mDefenderModel.body) -
						  MathUtil.RND.nextInt(weaponModel.Mass);
				if (res > 0){
						weapon_potential_damage = weaponModel.Damage - res;
					}
				else{
					// When the weapon's roll matches or beats the armor's, full Damage applies,
					// less 1 only for Hardened armor.
					weapon_potential_damage = weaponModel.Damage;
					// ONLY sub 1 Damage if Hardened
					if (mDefenderModel.mArmorModel1.Hardened == 1) {
						weapon_potential_damage -= 1;
					}
				}

				// APPLY any soak bonus
				weapon_potential_damage -= soak;

				if (weapon_potential_damage <= 0){
					((TextView) findViewById(R.id.textView1))
							.setText("Armor Save!");
				
				} else {
					// based on weapon type apply damage to MP/HP
					if(weaponModel.WeaponType == Codes.WeaponTypes.MELEE){
						// MELEE sends the whole hit to either MP or HP on a coin flip; the second
						// format argument carries the MP amount.
						if (MathUtil.RND.nextBoolean()){ // 50/50 MP/HP
							mDefenderModel.MP -= weapon_potential_damage;
							((TextView) findViewById(R.id.textView1))
							.setText(getString(R.string.damage_4_m, 0,weapon_potential_damage));
						}else{
							mDefenderModel.HP -= weapon_potential_damage;
							((TextView) findViewById(R.id.textView1))
							.setText(getString(R.string.damage_4_m, weapon_potential_damage,0));
						}
					}
					else if(weaponModel.WeaponType == Codes.WeaponTypes.MELEE_SHOCK){ // Electronic Weapons
							mDefenderModel.MP -= weapon_potential_damage;
							((TextView) findViewById(R.id.textView1))
							.setText(getString(R.string.damage_4_m, 0,weapon_potential_damage));
					}
					else{ // Normal or Melee
						// Other weapon types split hits above 2 into 1 MP and the rest HP, so 5
						// becomes MP 1 and HP 4; hits of 1 or 2 go to HP whole.
						if( weapon_potential_damage > 2){
							mDefenderModel.MP -= 1;
							weapon_potential_damage -=1;
							((TextView) findViewById(R.id.textView1))
							.setText(getString(R.string.damage_4_m, weapon_potential_damage,1));
						}
						else{
							if (weapon_potential_damage == 0){
								((TextView) findViewById(R.id.textView1))
								.setText("Armor Save!");
							}
							else{
								((TextView) findViewById(R.id.textView1))
								.setText(getString(R.string.damage_4, weapon_potential_damage));
								
							}
						}
						mDefenderModel.HP -= weapon_potential_damage;
					}
				}

				// If no HP AND Repair applied, use NANO
				if (mDefenderModel.HP <= 0
						&& mDefenderModel.mArmorModel1.Repair == 1) {
					if (mDbGameAdapter
							.count_Equipment(Codes.Items.NANO_KIT) > 0) {
						mDbGameAdapter
								.deleteGameItemByType(Codes.Items.NANO_KIT);
						mDefenderModel.HP = 8;
						Toaster.showBasicToast(this,"NANO: MedKit Consumed.",mPrefs); 

					} else if (mDbGameAdapter
							.count_Equipment(Codes.Items.NANO_KIT2) > 0) {
						mDbGameAdapter
								.deleteGameItemByType(Codes.Items.NANO_KIT2);
						mDefenderModel.HP = 8;
						Toaster.showBasicToast(this,"NANO: MedKit Consumed.",mPrefs);

					} else {
						Toaster.showBasicToast(this,"No Nano-Ready MedKit.",mPrefs);
					}

				}
				// HP and MP are written only on a hit; a miss leaves them unchanged.
				mDbGameAdapter.updateCharacterCombat(
						mDefenderModel.Id, mDefenderModel.HP,
						mDefenderModel.MP);

			} else {
				((TextView) findViewById(R.id.textView1)).setText("Miss!");
			}
			// Runs on hits and misses alike, so each blow wears soak down by one.
			soak--;
			// decrement actions points from AM and deduct
			mAttackerModel.ActionPoints -= weaponModel.ActionPoints;
			attacker_score++;
			// Stores the defender AP already spent by Dodge, Cover or Command.
			mDbGameAdapter.updateCharacterActionPoints(mDefenderModel.Id,
					mDefenderModel.ActionPoints);
			// check for action points left
			animateCombat();
			// The animation runs on after this call, so the refresh shows the new figures at once,
			// before the callback decides whether the round continues.
			populateData();
		}
		mBlockTouchEvents = false;
	}

	/**
	 *  update action points left, HP and MP
	 */
	private void populateData() {
		((TextView) findViewById(R.id.txt_action_points)).setText(getString(
				R.string.ap_ammo_4_m, mDefenderModel.ActionPoints, attacker_score));
		((TextView) findViewById(R.id.txt_action_points2)).setText(getString(
				R.string.ar_dr_4, mDefenderModel.HP, mDefenderModel.MP,
				mDefenderModel.ActionPoints,(defender_score+soak+ defenseBonus)));
		// disable buttons if not enough actions points left
		if (mDefenderModel.ActionPoints < 1)
			((Button) findViewById(R.id.button_dodge)).setEnabled(false);
		// Only disables buttons: Dodge needs 1 AP and Cover 2, matching their costs, and enabling
		// is left to unlockbuttons. The second text line shows effective defense as defender_score
		// plus soak plus defenseBonus.
		if (mDefenderModel.ActionPoints < 2)
			((Button) findViewById(R.id.button_cover)).setEnabled(false);

	}

	/**
	 * Handles key inputs; the back key is swallowed so the defense cannot be skipped
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = false;

		// Only the first back press is swallowed; repeats from a held key go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			processed = true;
		} else {
			processed = super.onKeyDown(keyCode, event);
		}
		return processed;
	}

	////////////////////////
	// Private Methods
	////////////////////////
	/**
	 * Pass the attacker back to the calling activity and finish
	 */
	private void saveAndFinish() {
		Bundle bundle = new Bundle();
		// Only the attacker goes back to the caller, carrying its reduced ActionPoints; the
		// defender's changes are already in the database.
		bundle.putSerializable("mmod", mAttackerModel);

		Intent mIntent = new Intent();
		mIntent.putExtras(bundle);
		setResult(RESULT_OK, mIntent);
		finish();
		KeepMusicOn = true;
	}

}
