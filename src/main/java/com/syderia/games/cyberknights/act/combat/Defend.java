/*
 * Runs one defensive combat turn in which a monster attacks the player's character and the player
 * picks how to react. onCreate reads both combatants and the range from the launching intent,
 * builds hit scores from armor, stats, weapon and range, then draws the sprites and binds the
 * three reaction buttons. Each button press goes through click_defend, which rolls hit and damage,
 * writes HP, MP and action points to the game database, and starts the attack animation. The chain
 * of animations either unlocks the buttons for another round or returns the updated monster to the
 * caller.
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

public class Defend extends GameActivity {

	private WeaponModel weaponModel;
	private GameCharacterSpriteModel mGameCharSprite;

	private int attacker_score;
	private int defender_score;

	/**
	 * Starts at the weapon's Speed and is decremented once per finished animation cycle; it is one
	 * of the two conditions that end the screen.
	 */
	private int numberOfAttacks = 0;
	private int range = 0;

	private ImageView defendImage, readyImage, attackImage;
	private FrameLayout frame_images;

	private GameMonsterModel mAttackerModel;
	private GameCharacterModel mDefenderModel;

	private WeaponCatalog wc = new WeaponCatalog();
	
	/**
	 * Extra damage reduction chosen by the last reaction button; it is subtracted once in
	 * click_defend and then reset to 0, and populateData shows it added to the defence score.
	 */
	protected int soak = 0;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();

		// The keys "mmod", "scim" and "range_count" must be supplied by the launching activity;
		// extras being null or lacking the two models would fail here.
		mAttackerModel = (GameMonsterModel) extras.getSerializable("mmod");
		mDefenderModel = (GameCharacterModel) extras.getSerializable("scim");
		range = extras.getInt("range_count");
		
		mGameCharSprite = CharacterCatalog.Game_Characters[mDefenderModel.CharacterId];

		GameLogger.PerformErrorLog(mAttackerModel.toString());

		connectGame();

		setContentView(R.layout.act_combat_defend);

		defendImage = (ImageView) findViewById(R.id.img_comb_defend);
		readyImage = (ImageView) findViewById(R.id.img_comb_attack);
		attackImage = (ImageView) findViewById(R.id.img_comb_attack_frame);
		frame_images = (FrameLayout) findViewById(R.id.mapLayout);

		attackImage.setVisibility(View.INVISIBLE);

		MusicManager.initSounds(this);

		weaponModel = wc.GAME_WEAPONS.get(mAttackerModel.WeaponId);

		// The squared distance from the weapon's optimal range makes shots harder away from that
		// range in either direction, e.g. range 6 with OptRange 3 gives (6-3)*(6-3) = 9 added to
		// the defence score.
		int rangePen = (range - weaponModel.OptRange) * (range - weaponModel.OptRange);

		numberOfAttacks = weaponModel.Speed;

		// Beyond range 4 the defender relies on stealth rather than dexterity to avoid the hit.
		if (range > 4) {
			defender_score = mDefenderModel.mArmorModel1.Dodge + mDefenderModel.stealth + 1 + rangePen;
		} else {
			defender_score = mDefenderModel.mArmorModel1.Dodge + mDefenderModel.dex + 1 + rangePen;
		}

		// The world handicap raises the monster's hit score directly, so harder settings make hits
		// more likely.
		attacker_score = weaponModel.Accurate + mAttackerModel.Attack + mWorldState.GameHandicap + 1;

		decorateCombatImages();
		bindCombatSprites();

		populateData();
		bindButtions();

		Toaster.showBattleTitleToast(this, mAttackerModel.DisplayName + " vs. " + mDefenderModel.DisplayName, mPrefs);
	}

	private void bindCombatSprites() {
		readyImage.setImageBitmap(mImageManager.getBitmap(this, mAttackerModel.ReadyResId));
		attackImage.setImageBitmap(mImageManager.getBitmap(this, mAttackerModel.AttackResId));
		defendImage.setImageBitmap(mImageManager.getBitmap(this, mGameCharSprite.DefenseResId));
	}

	private void animateCombat() {

		// Four animations are chained through their listeners: the ready sprite fades out while
		// the attack sprite fades in, then the attack sprite fades back out and the ready sprite
		// fades back in, and only the end of that last fade decides the next step.
		final Animation fadeOut = AnimationFactory.fadeOutAnimation();
		final Animation fadeIn = AnimationFactory.fadeInAnimation();
		final Animation fadeBackOut = AnimationFactory.fadeOutAnimation();
		final Animation fadeBackIn = AnimationFactory.fadeInAnimation();

		fadeIn.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				MusicManager.explode(weaponModel.SoundFx);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				attackImage.startAnimation(fadeBackOut);
			}
		});
		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				readyImage.startAnimation(fadeBackIn);
			}
		});

		fadeBackIn.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {

			}

			public void onAnimationRepeat(Animation animation) {

			}

			public void onAnimationEnd(Animation animation) {
				numberOfAttacks--;
				// The turn ends only when both the weapon's attacks are used up and the monster
				// can no longer pay the weapon's action point cost; otherwise the player gets
				// another reaction.
				if (numberOfAttacks < 1 && mAttackerModel.ActionPoints < weaponModel.ActionPoints) {
					saveAndFinish();
				} else {
					unlockbuttons();
					populateData();
				}
			}
		});

		readyImage.startAnimation(fadeOut);
		attackImage.startAnimation(fadeIn);
		attackImage.setVisibility(View.VISIBLE);
	}

	private void lockButtons() {
		((Button) findViewById(R.id.button_dodge)).setEnabled(false);
		((Button) findViewById(R.id.button_cover)).setEnabled(false);
		((Button) findViewById(R.id.button_done)).setEnabled(false);
		frame_images.setEnabled(false);
	}

	private void unlockbuttons() {
		// populateData runs before enabling so its action point checks can be undone by the
		// setEnabled(true) calls that follow.
		populateData();
		((Button) findViewById(R.id.button_dodge)).setEnabled(true);
		((Button) findViewById(R.id.button_cover)).setEnabled(true);
		((Button) findViewById(R.id.button_done)).setEnabled(true);
		frame_images.setEnabled(true);
	}

	private void bindButtions() {
		((Button) findViewById(R.id.button_dodge)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.setEnabled(false);
				mDefenderModel.ActionPoints -= 1;
				// The compound assignment truncates the double sum back to int, e.g. a score of 12
				// gains max(3.96, 3), giving 15.96 stored as 15; scores below 10 always gain
				// exactly 3.
				defender_score += Math.max(defender_score * .33, 3);
				soak = MathUtil.RND.nextInt(2) + 1;
				click_defend(v);
			}
		});
		((Button) findViewById(R.id.button_cover)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.setEnabled(false);
				// Taking cover costs 2 action points, gives a smaller dodge bonus of 1 or 2, and a
				// larger soak of 3 to 5.
				mDefenderModel.ActionPoints -= 2;
				defender_score += (MathUtil.RND.nextInt(2) + 1);
				soak = MathUtil.RND.nextInt(3) + 3;
				click_defend(v);
			}
		});
		((Button) findViewById(R.id.button_done)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.setEnabled(false);
				click_defend(v);
			}
		});
	}

	public void click_defend(View v) {

		// Touch input is blocked while the roll and state updates run, and released once the
		// synchronized section ends.
		mBlockTouchEvents = true;
		
		synchronized (signal) {

			lockButtons();
			// Both scores are clamped to at least 1 because nextInt requires a positive bound.
			attacker_score = attacker_score > 1 ? attacker_score : 1;
			defender_score = defender_score > 1 ? defender_score : 1;

			// Each side draws a random number below its score; ties go to the monster, so equal
			// scores favour a hit.
			if (MathUtil.RND.nextInt(attacker_score) >= MathUtil.RND.nextInt(defender_score)) {

				GameLogger.PerformLog(weaponModel.toString());

				// A positive result means armor and body outweighed the weapon's mass and reduces
				// damage by that margin; otherwise hardened armor still removes 1 point.
				int res = MathUtil.RND.nextInt(mDefenderModel.mArmorModel1.Ballistic + mDefenderModel.body) - MathUtil.RND.nextInt(weaponModel.Mass);

				int weapon_potential_damage = weaponModel.Damage;
				
				if (res > 0) {
					weapon_potential_damage -= (res);
				} else if (mDefenderModel.mArmorModel1.Hardened == 1) {
					weapon_potential_damage = weapon_potential_damage - 1;
				}
				
				// Worked example: Damage 7 with res 2 leaves 5, soak 2 leaves 3, which then costs
				// 1 MP and 2 HP in the branch below.
				weapon_potential_damage -= soak;

				//let's not get ridiculous...
				if (weapon_potential_damage <= 0) {
					weapon_potential_damage = 0;
				}

				// Damage above 2 moves one point from HP loss to MP loss, so the message shows the
				// reduced HP damage and 1 MP.
				if (weapon_potential_damage > 2) {
					mDefenderModel.MP -= 1;
					weapon_potential_damage  -= 1;
					((TextView) findViewById(R.id.textView1)).setText(getString(R.string.damage_4_m, weapon_potential_damage, 1));
				} else if (weapon_potential_damage == 0) {
					((TextView) findViewById(R.id.textView1)).setText("Armor Save!");
				} else {
					((TextView) findViewById(R.id.textView1)).setText(getString(R.string.damage_4, weapon_potential_damage));
				}
				mDefenderModel.HP -= weapon_potential_damage;

				// When HP drops to 0 or below and the armor supports repair, one nano kit is
				// consumed, checking the first kit type before the second, and HP is set to 8.
				if (mDefenderModel.HP <= 0 && mDefenderModel.mArmorModel1.Repair == 1) {
					if (mDbGameAdapter.count_Equipment(Codes.Items.NANO_KIT) > 0) {
						mDbGameAdapter.deleteGameItemByType(Codes.Items.NANO_KIT);
						mDefenderModel.HP =  8;
						Toaster.showBasicToast(this, "NANO: MedKit Consumed.", mPrefs);
					} else if (mDbGameAdapter.count_Equipment(Codes.Items.NANO_KIT2) > 0) {
						mDbGameAdapter.deleteGameItemByType(Codes.Items.NANO_KIT2);
						mDefenderModel.HP =  8;
						Toaster.showBasicToast(this, "NANO: MedKit Consumed.", mPrefs);
					} else {
						Toaster.showBasicToast(this, "No Nano-Ready MedKit.", mPrefs);
					}

				}
				mDbGameAdapter.updateCharacterCombat(mDefenderModel.Id, mDefenderModel.HP, mDefenderModel.MP);
			} else {
				((TextView) findViewById(R.id.textView1)).setText("Miss!");
			}
			soak = 0;
			// The monster pays the weapon's action point cost on every resolution, hit or miss,
			// and its hit score drops by 1 per round.
			mAttackerModel.ActionPoints -= weaponModel.ActionPoints;
			mDbGameAdapter.updateCharacterActionPoints(mDefenderModel.Id, mDefenderModel.ActionPoints);
			attacker_score -= 1;
			animateCombat();
			populateData();
		}
		mBlockTouchEvents = false;
	}

	private void populateData() {
		if (attacker_score < 1) {
			attacker_score = 1;
		}
		if (defender_score < 1) {
			defender_score = 1;
		}
		((TextView) findViewById(R.id.txt_action_points)).setText(getString(R.string.ap_ammo_4_m, mDefenderModel.ActionPoints, attacker_score));

		((TextView) findViewById(R.id.txt_action_points2)).setText(getString(R.string.ar_dr_4, mDefenderModel.HP, mDefenderModel.MP, mDefenderModel.ActionPoints, defender_score + soak));
		// Dodge needs 1 action point and cover needs 2, so each button is disabled once the
		// defender cannot pay for it.
		if (mDefenderModel.ActionPoints < 1) {
			((Button) findViewById(R.id.button_dodge)).setEnabled(false);
		}
		if (mDefenderModel.ActionPoints < 2) {
			((Button) findViewById(R.id.button_cover)).setEnabled(false);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back key press is consumed so the player cannot leave mid-combat; repeated
		// presses fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	private void saveAndFinish() {

		Bundle bundle = new Bundle();
		// The monster is sent back under the same "mmod" key it arrived with, carrying its reduced
		// action points to the caller.
		bundle.putSerializable("mmod", mAttackerModel);
		Intent mIntent = new Intent();
		mIntent.putExtras(bundle);
		setResult(RESULT_OK, mIntent);
		finish();
		KeepMusicOn=true;
	}
}
