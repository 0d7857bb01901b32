/*
 * Runs story blocks on a region map and keeps the ammo accounting for a character's two weapon
 * clips. When a block's precondition holds, processBlockMain_RegionZoneTrigger runs it by event
 * type. A dialog event queues its dialog steps, and the other events show a random dialog line,
 * show a yes/no choice, or pass the block to the activity. Each overlay is built on the UI thread,
 * laid over the activity's content and faded out by its button. When it ends it either starts the
 * next queued dialog step or clears mBlockIsRunning. The shared dialogList queue carries the
 * remaining dialog ids from one step to the next. The ammo helpers read the stored ammo stock,
 * move rounds between the stock and the clips by weapon type, and write both back.
 */
package com.syderia.games.cyberknights.view;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.BlockCatalog;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ChoiceCatalog;
import com.syderia.games.cyberknights.catalog.DialogCatalog;
import com.syderia.games.cyberknights.catalog.RandomDialogCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AmmoModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.storyteller.db.DbGameAdapterBase;
import com.syderia.games.storyteller.model.ChoiceModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.model.RandomDialog;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.model.block.event.ChoiceEvent;
import com.syderia.games.storyteller.model.block.event.DialogEvent;
import com.syderia.games.storyteller.model.block.event.DialogRandomizedEvent;
import com.syderia.games.storyteller.model.block.trigger.BattleTrigger;
import com.syderia.games.storyteller.model.block.trigger.ChoiceTrigger;
import com.syderia.games.storyteller.model.block.trigger.RegionZoneTrigger;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;
import com.syderia.games.storyteller.utility.ui.anim.AnimationFactory;
import com.syderia.games.storyteller.view.GestureListenerBase;
import com.syderia.games.storyteller.view.RegionSurfaceViewBase;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CyberKnightSurfaceView extends RegionSurfaceViewBase {
	public boolean touch_flag_playerTurn_Move = false;
	public boolean touch_flag_playerTurn_Attack = false;
	public boolean ready_flag_playerTurn_Move = false;
	public boolean ready_flag_playerTurn_Attack = false;
	public boolean ready_flag_playerTurn_Item = false;
	public boolean ready_flag_playerTurn_Escape = false;
	public boolean ready_flag_playerTurn_Delay = false;
	public boolean ready_flag_playerTurn_Surrender = false;
	public boolean ready_flag_playerTurn_Reload = false;
	public boolean ready_flag_playerTurn_Switch = false;
	public boolean commit_flag_playerTurn_Move = false;
	public boolean abort_flag_playerTurn_Move = false;
	public boolean abort_flag_playerTurn_Attack = false;
	public boolean ready_flag_computerTurn_Move = false;
	public boolean ready_flag_computerTurn_Attack = false;
	public boolean commit_flag_computerTurn_Move = false;
	public boolean mPlayerInControl;
	public boolean mCombatIsRunning = false;
	public boolean mCombatHasStarted = true;
	/**
	 * Set to true when a block opens an overlay or is passed to the activity. Set back to false
	 * when the last dialog step, the random dialog or a choice without a follow-up dialog
	 * finishes.
	 */
	public boolean mBlockIsRunning = false;

	// for combat states
	public int combat_turn = 1;
	public int combat_phase = 0;
	protected DbGameAdapter mDbGameAdapter;
	protected BlockCatalog mBlocks = new BlockCatalog();
	protected RandomDialogCatalog randCat = new RandomDialogCatalog();
	/**
	 * Dialog ids still to show in the current conversation. Each finished step polls the next id,
	 * and the skip button clears the queue so the step on screen becomes the last.
	 */
	protected ConcurrentLinkedQueue<Integer> dialogList = new ConcurrentLinkedQueue<Integer>();
	protected DialogCatalog cDialogs = new DialogCatalog();
	protected RegionCatalog rCat = new RegionCatalog();
	protected ChoiceCatalog choCat = new ChoiceCatalog();
	/**
	 * Replaces the __MAIN_CHAR__ placeholder in dialog text. While it is empty, the placeholder is
	 * simply removed from the text.
	 */
	protected String displayCharacterName = "";

	public CyberKnightSurfaceView(Context context)  {
		super(context);
	}

	public CyberKnightSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CyberKnightSurfaceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void updateGameState(DbGameAdapterBase mGameDbAdapter) {
	}

	public void connectDatabase(DbGameAdapterBase db, GameModel gm) {
	}

	/**
	 * Drops the current gesture listener and its posted action, then builds fresh ones through
	 * setupGestures. Nothing happens when no listener is set.
	 */
	public void clearGestures() {
		if(gestureListener!=null) {
			// The pending action is removed before the listener is dropped, so a callback queued
			// by the old listener cannot run after the swap.
			removeCallbacks(((GestureListenerBase) gestureListener).action);
			gestureListener = null;
			gestures = null;
			setupGestures();
		}
	}

	/**
	 * Empties both clips back into the ammo stock, choosing the pool by weapon type: pistols go to
	 * Pistol_Rounds, auto and light rifles to Rounds, sniper rifles and shotguns to Heavy_Rounds.
	 * Example: a pistol clip of 7 with 20 pistol rounds in stock leaves 27 in stock and 0 in the
	 * clip. A clip whose weapon type matches none of these keeps its rounds.
	 */
	protected void unloadWeapons(GameCharacterModel mCharacter) {
		// unload weapons and update ammo
		Cursor ammoCursor = mDbGameAdapter.readGameAmmo();
		// Only the first row of the ammo cursor is read, and the cursor is closed once the
		// AmmoModel has been built from it.
		ammoCursor.moveToFirst();
		AmmoModel am = new AmmoModel(ammoCursor);
		ammoCursor.close();

		if (mCharacter.Weapon1_Clip > 0) {
			if (mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.PISTOLS) {
				am.Pistol_Rounds += mCharacter.Weapon1_Clip;
				mCharacter.Weapon1_Clip = 0;
			} else if (mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.AUTO_RIFLES || mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.LIGHT_RIFLES) {
				am.Rounds += mCharacter.Weapon1_Clip;
				mCharacter.Weapon1_Clip = 0;
			} else if (mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.SNIPER_RIFLES || mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.SHOTGUNS) {
				am.Heavy_Rounds += mCharacter.Weapon1_Clip;
				mCharacter.Weapon1_Clip = 0;
			}
		}

		if (mCharacter.Weapon2_Clip > 0) {
			if (mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.PISTOLS) {
				am.Pistol_Rounds += mCharacter.Weapon2_Clip;
				mCharacter.Weapon2_Clip = 0;
			} else if (mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.AUTO_RIFLES || mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.LIGHT_RIFLES) {
				am.Rounds += mCharacter.Weapon2_Clip;
				mCharacter.Weapon2_Clip = 0;
			} else if (mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.SNIPER_RIFLES || mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.SHOTGUNS) {
				am.Heavy_Rounds += mCharacter.Weapon2_Clip;
				mCharacter.Weapon2_Clip = 0;
			}
		}

		// Three writes store the character's action points, the new stock totals and the emptied
		// clips.
		mDbGameAdapter.updateCharacterActionPoints(mCharacter.Id, mCharacter.ActionPoints);
		mDbGameAdapter.updateGameAmmo(am.Pistol_Rounds, am.Rounds, am.Heavy_Rounds);
		mDbGameAdapter.updateGameAmmoClips(mCharacter.Id, mCharacter.Weapon1_Clip, mCharacter.Weapon2_Clip);
	}

	/**
	 * Sets both clips to the given counts and takes those rounds from the stock pool that matches
	 * each clip type. The counts are used as given. For example, clip1 = 12 of type AUTO_RIFLES
	 * with 30 Rounds in stock leaves Rounds at 18. A clip type outside the listed ones still sets
	 * the clip but takes nothing from the stock.
	 */
	protected void loadWeapon(GameCharacterModel mCharacter, int clip1, int clipType1, int clip2, int clipType2) {
		// load weapons with the given clips and update ammo
		Cursor ammoCursor = mDbGameAdapter.readGameAmmo();
		ammoCursor.moveToFirst();
		AmmoModel am = new AmmoModel(ammoCursor);
		ammoCursor.close();

		mCharacter.Weapon1_Clip = clip1;
		if (clipType1 == Codes.WeaponTypes.PISTOLS)
			am.Pistol_Rounds -= clip1;
		else if (clipType1 == Codes.WeaponTypes.AUTO_RIFLES || clipType1 == Codes.WeaponTypes.LIGHT_RIFLES)
			am.Rounds -= clip1;
		else if (clipType1 == Codes.WeaponTypes.SNIPER_RIFLES || clipType1 == Codes.WeaponTypes.SHOTGUNS)
			am.Heavy_Rounds -= clip1;

		mCharacter.Weapon2_Clip = clip2;
		if (clipType2 == Codes.WeaponTypes.PISTOLS)
			am.Pistol_Rounds -= clip2;
		else if (clipType2 == Codes.WeaponTypes.AUTO_RIFLES || clipType2 == Codes.WeaponTypes.LIGHT_RIFLES)
			am.Rounds -= clip2;
		else if (clipType2 == Codes.WeaponTypes.SNIPER_RIFLES || clipType2 == Codes.WeaponTypes.SHOTGUNS)
			am.Heavy_Rounds -= clip2;

		// The stock totals and the clip counts are stored together with the character's current
		// action points.
		mDbGameAdapter.updateGameAmmo(am.Pistol_Rounds, am.Rounds, am.Heavy_Rounds);
		mDbGameAdapter.updateGameActionAndAmmoClips(mCharacter.Id, mCharacter.Weapon1_Clip, mCharacter.Weapon2_Clip, mCharacter.ActionPoints);
	}

	/**
	 * Tops each weapon up to its clip size from the stock pool for its type. When the pool holds
	 * less than the gap, the whole pool goes into the clip and the pool drops to zero. Example:
	 * clip size 10, clip at 3, pistol stock 5. The gap of 7 is more than 5, so the clip becomes 8
	 * and the stock 0. With a stock of 20 the clip becomes 10 and the stock 13.
	 */
	protected void loadWeapon(GameCharacterModel mCharacter) {
		// reload weapons from the ammo stock and update ammo
		Cursor ammoCursor = mDbGameAdapter.readGameAmmo();
		ammoCursor.moveToFirst();
		AmmoModel am = new AmmoModel(ammoCursor);
		ammoCursor.close();

		if (mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.PISTOLS) {
			// A clip that is already full is left alone, so no rounds move for it.
			if (mCharacter.Weapon1_Clip < mCharacter.mWeaponModel1.Clip) {
				if (mCharacter.mWeaponModel1.Clip - mCharacter.Weapon1_Clip <= am.Pistol_Rounds) {
					am.Pistol_Rounds -= mCharacter.mWeaponModel1.Clip - mCharacter.Weapon1_Clip;
					mCharacter.Weapon1_Clip = mCharacter.mWeaponModel1.Clip;
				} else {
					mCharacter.Weapon1_Clip += am.Pistol_Rounds;
					am.Pistol_Rounds = 0;
				}
			}
		} else if (mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.AUTO_RIFLES || mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.LIGHT_RIFLES) {
			if (mCharacter.Weapon1_Clip < mCharacter.mWeaponModel1.Clip) {
				if (mCharacter.mWeaponModel1.Clip - mCharacter.Weapon1_Clip <= am.Rounds) {
					am.Rounds -= mCharacter.mWeaponModel1.Clip - mCharacter.Weapon1_Clip;
					mCharacter.Weapon1_Clip = mCharacter.mWeaponModel1.Clip;
				} else {
					mCharacter.Weapon1_Clip += am.Rounds;
					am.Rounds = 0;
				}
			}
		} else if (mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.SNIPER_RIFLES || mCharacter.mWeaponModel1.WeaponType == Codes.WeaponTypes.SHOTGUNS) {
			if (mCharacter.Weapon1_Clip < mCharacter.mWeaponModel1.Clip) {
				if (mCharacter.mWeaponModel1.Clip - mCharacter.Weapon1_Clip <= am.Heavy_Rounds) {
					am.Heavy_Rounds -= mCharacter.mWeaponModel1.Clip - mCharacter.Weapon1_Clip;
					mCharacter.Weapon1_Clip = mCharacter.mWeaponModel1.Clip;
				} else {
					mCharacter.Weapon1_Clip += am.Heavy_Rounds;
					am.Heavy_Rounds = 0;
				}
			}
		}

		// The second weapon draws on the stock already reduced by the first, so two weapons that
		// use the same pool share only what is left.
		if (mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.PISTOLS) {
			if (mCharacter.Weapon2_Clip < mCharacter.mWeaponModel2.Clip) {
				if (mCharacter.mWeaponModel2.Clip - mCharacter.Weapon2_Clip <= am.Pistol_Rounds) {
					am.Pistol_Rounds -= mCharacter.mWeaponModel2.Clip - mCharacter.Weapon2_Clip;
					mCharacter.Weapon2_Clip = mCharacter.mWeaponModel2.Clip;
				} else {
					mCharacter.Weapon2_Clip += am.Pistol_Rounds;
					am.Pistol_Rounds = 0;
				}
			}
		} else if (mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.AUTO_RIFLES || mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.LIGHT_RIFLES) {
			if (mCharacter.Weapon2_Clip < mCharacter.mWeaponModel2.Clip) {
				if (mCharacter.mWeaponModel2.Clip - mCharacter.Weapon2_Clip <= am.Rounds) {
					am.Rounds -= mCharacter.mWeaponModel2.Clip - mCharacter.Weapon2_Clip;
					mCharacter.Weapon2_Clip = mCharacter.mWeaponModel2.Clip;
				} else {
					mCharacter.Weapon2_Clip += am.Rounds;
					am.Rounds = 0;
				}
			}
		} else if (mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.SNIPER_RIFLES || mCharacter.mWeaponModel2.WeaponType == Codes.WeaponTypes.SHOTGUNS) {
			if (mCharacter.Weapon2_Clip < mCharacter.mWeaponModel2.Clip) {
				if (mCharacter.mWeaponModel2.Clip - mCharacter.Weapon2_Clip <= am.Heavy_Rounds) {
					am.Heavy_Rounds -= mCharacter.mWeaponModel2.Clip - mCharacter.Weapon2_Clip;
					mCharacter.Weapon2_Clip = mCharacter.mWeaponModel2.Clip;
				} else {
					mCharacter.Weapon2_Clip += am.Heavy_Rounds;
					am.Heavy_Rounds = 0;
				}
			}
		}

		// Both writes happen once, after both weapons are handled, so the stored stock reflects
		// both reloads.
		mDbGameAdapter.updateGameAmmo(am.Pistol_Rounds, am.Rounds, am.Heavy_Rounds);
		mDbGameAdapter.updateGameActionAndAmmoClips(mCharacter.Id, mCharacter.Weapon1_Clip, mCharacter.Weapon2_Clip, mCharacter.ActionPoints);
	}

	/**
	 * Runs a region-zone block. Its precondition is checked against the stored game states, the
	 * game items and the character's reputation for the current zone, and on success the block
	 * runs by its event type. When the precondition fails, nothing runs and no log entry is
	 * written.
	 */
	public void processBlockMain_RegionZoneTrigger(final BlockModel block) {
		boolean eval = true;
		GameLogger.PerformLog("processBlockMain_RegionZoneTrigger");
		// The rank row for mRegion.mZone supplies the Rep value passed to the precondition.
		Cursor rankCursor = mDbGameAdapter.readCharacterRank(mRegion.mZone);
		RankModel mRank = new RankModel(rankCursor);
		rankCursor.close();

		eval = block.mPrecondition.evalPreCond(CkGameDataManager.getGameStates(mDbGameAdapterBase), mGame, mGame.ItemsArray, mRank.Rep, mDbGameAdapter);
		if(eval) {
			// Blocks with any other trigger are only logged as errors, yet the log entry below is
			// still written for them.
			if (block.mTrigger instanceof RegionZoneTrigger || block.mTrigger instanceof BattleTrigger) {
				GameLogger.PerformLog("RegionZoneTrigger BLOCK: " + block.Name);
				// act on the block's event type
				if (block.mEvent instanceof DialogEvent) {
					// Postconditions run before any dialog appears, so their state changes take
					// effect even if the player skips the conversation.
					mBlockIsRunning = true;
					// NOW RUN POST CONDITION METHODS
					block.mPostcondition.executePostCondition(mDbGameAdapterBase, mGame, getResources(), block.Id, mBlocks, new RegionCatalog());
					// Execute the body
					dialogList.clear();
					mapSprites.clearTriggers();
					// The event id selects a group of catalog indexes. Each index is turned into
					// its dialog id and queued in order.
					for (int idx : cDialogs.IDX_GROUP.get(block.mEvent.Id)) {
						dialogList.add(DialogCatalog.DIALOG_CATALOG[idx].id);
					}
					// show the first dialog step, if any
					if (!dialogList.isEmpty()) {
						// The first id is taken off the queue here, so processBlockDialogStep
						// finds the queue empty when it shows the final step.
						final int poll = dialogList.poll();
						processBlockDialogStep(poll);
					}
					else
						mBlockIsRunning = false;
				} else if (block.mEvent instanceof DialogRandomizedEvent) {
					// A random-dialog event shows one line and does not use dialogList.
					mBlockIsRunning = true;
					processBlockRanzomizedDialog(block.mEvent.Id);
				} else if (block.mEvent instanceof ChoiceEvent) {
					// The choice overlay takes over from here, and its buttons decide what runs
					// next.
					mBlockIsRunning = true;
					mapSprites.clearTriggers();
					processChoiceEvent(block.mEvent.Id);
				} else {
					// Events that are neither dialog nor choice are handed to the activity; the
					// block counts as running, so the standing map does not hand it on again.
					mBlockIsRunning = true;
					processBlockEventFinish(block);
				}
			} else {
				GameLogger.PerformErrorLog("ERROR ERROR ERROR TRIGGER: " + block.Name);
			}

			// new log entry for the triggered block
			if(block.logId != 0)
				mDbGameAdapter.insertLog(mGame.Turn, ctx.getString(block.logId));
		}
	}

	/**
	 * Posts the block id to the activity on the UI thread. mBlockIsRunning is left set here.
	 */
	protected void processBlockEventFinish(final BlockModel block) {
		GameLogger.PerformLog("processBlockEventFinish");
		((Activity) ctx).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				act.executeBlockActivity(block.Id);
			}
		});
	}

	/**
	 * Shows one line picked at random from a random-dialog group in a left-side overlay, and its
	 * next button fades the overlay out and clears mBlockIsRunning. Unlike the scripted dialog, it
	 * queues nothing further and does not refresh the region blocks.
	 */
	protected void processBlockRanzomizedDialog(final int dialogGroup) {
		GameLogger.PerformLog("processBlockRanzomizedDialog");
		((Activity) ctx).runOnUiThread(new Runnable() {
			View layout;

			public void run() {
				GameLogger.PerformLog("processBlockRanzomizedDialog:run");

				LayoutInflater inflater = LayoutInflater.from(getContext());
				layout = inflater.inflate(R.layout.widget_dialog_left_map, null);
				layout.findViewById(R.id.h1_container).setBackgroundDrawable(mImageManager.getDrawable(ctx, R.drawable.ck_chrome_bar));

				// The group lists indexes into RANDOM_DIALOGS.
				ArrayList<Integer> theList = randCat.IDX_GROUP.get(dialogGroup);

				// A random position in the group is picked, then mapped to a catalog index. For a
				// group of [4, 9, 15] and a random 1, entry 9 is shown. An empty group makes
				// nextInt throw.
				int index1 = MathUtil.RND.nextInt(theList.size());
				int index2 = theList.get(index1).intValue();

				GameLogger.PerformLog("processBlockRanzomizedDialog: " + dialogGroup);
				RandomDialog mDiag = randCat.RANDOM_DIALOGS[index2];
				GameLogger.PerformLog("processBlockRanzomizedDialog: " + mDiag.Name);
				((TextView) layout.findViewById(R.id.toast_text)).setText(ctx.getString(mDiag.res));

				final ImageView imageView = (ImageView) layout.findViewById(R.id.toast_planet);

				imageView.setImageBitmap(mImageManager.getBitmap(ctx, mDiag.artres));

				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT);
				// Full-size layout params anchored to the bottom hold the overlay when it is added
				// over the activity's content.
				lp.gravity = Gravity.BOTTOM;

				Button nextButton = (Button) layout.findViewById(R.id.next_btn);
				Button skipButton = (Button) layout.findViewById(R.id.skip_btn);
				// There is only a single line, so the skip button is hidden.
				skipButton.setVisibility(View.GONE);

				// The empty click listener makes the overlay clickable, so taps on it do not reach
				// the views beneath.
				layout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(final View v) {

					}

				});

				nextButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Removing the listener first keeps a second tap from starting another
						// fade-out.
						v.setOnClickListener(null);
						// Touch blocking covers only the setup of the fade-out. It is released as
						// soon as the animation starts, not when it ends.
						act.startBlockingTouchEvents();
						synchronized (signal) {
							Animation aa = AnimationFactory.fadeOutAnimation();
							aa.setAnimationListener(new Animation.AnimationListener() {

								@Override
								public void onAnimationStart(Animation animation) {
								}

								@Override
								public void onAnimationRepeat(Animation animation) {
								}

								@Override
								public void onAnimationEnd(Animation animation) {
									// Once faded, the overlay is removed from its parent and its
									// drawables are released before the block is marked finished.
									ViewGroup vg = (ViewGroup) layout.getParent();
									vg.removeView(layout);
									layout.findViewById(R.id.LinearLayout01).setBackgroundDrawable(null);
									imageView.setImageBitmap(null);
									mBlockIsRunning = false;

								}
							});
							layout.startAnimation(aa);
						}
						act.stopBlockingTouchEvents();
					}
				});

				Animation aa = AnimationFactory.fadeInAnimation();
				((Activity) getContext()).addContentView(layout, lp);
				layout.startAnimation(aa);

			}

		});
	}

	/**
	 * Shows one scripted dialog step in an overlay. When its next button's fade-out ends, it polls
	 * dialogList for the following step and calls itself again, so a conversation is a chain of
	 * overlays. When the queue is empty, the region blocks are refreshed and mBlockIsRunning is
	 * cleared.
	 */
	protected void processBlockDialogStep(final int dialogStep) {
		GameLogger.PerformLog("processBlockDialogStep");
		((Activity) ctx).runOnUiThread(new Runnable() {
			View layout;

			public void run() {
				GameLogger.PerformLog("processBlockDialogStep: " + dialogList.size());

				LayoutInflater inflater = LayoutInflater.from(getContext());
				int layout_to_inflate;
				// Steps spoken from the player's side (onPlayersSide above zero) use the left
				// layout, and all others use the right layout.
				if (DialogCatalog.DIALOG_CATALOG[dialogStep].onPlayersSide > 0)
					layout_to_inflate = R.layout.widget_dialog_left_map;
				else
					layout_to_inflate = R.layout.widget_dialog_right_map;
				layout = inflater.inflate(layout_to_inflate, null);

				// The step text has __MAIN_CHAR__ replaced by displayCharacterName and is then
				// parsed as HTML before it is shown.
				layout.findViewById(R.id.h1_container).setBackgroundDrawable(mImageManager.getDrawable(ctx, R.drawable.ck_chrome_bar));
				((TextView) layout.findViewById(R.id.toast_text)).setText(
						Html.fromHtml(ctx.getString(DialogCatalog.DIALOG_CATALOG[dialogStep].staticDiag1)
								.replace("__MAIN_CHAR__", displayCharacterName)
				));

				final ImageView imageView = (ImageView) layout.findViewById(R.id.toast_planet);
				// When asMainChar equals 1, the profile of the game's chosen character is shown
				// instead of the step's own portrait.
				if (DialogCatalog.DIALOG_CATALOG[dialogStep].asMainChar == 1) {
					imageView.setImageBitmap(mImageManager.getBitmap(ctx, CharacterCatalog.Game_Characters[mGame.Character].vProfileResId));
				} else {
					imageView.setImageBitmap(mImageManager.getBitmap(ctx, DialogCatalog.DIALOG_CATALOG[dialogStep].charProfileres));
				}

				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT);
				lp.gravity = Gravity.BOTTOM;

				Animation aa = AnimationFactory.fadeInAnimation();
				Button nextButton = (Button) layout.findViewById(R.id.next_btn);
				Button skipButton = (Button) layout.findViewById(R.id.skip_btn);

				// An empty queue at this point means this is the last step, so skip is hidden and
				// the next button closes the conversation.
				if (dialogList.isEmpty()) {
					skipButton.setVisibility(View.GONE);
					nextButton.setText("End Conversation");
				} else {
					skipButton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Clearing the rest of the queue makes the end of the current step
							// close the conversation.
							dialogList.clear();
							v.setVisibility(View.GONE);
						}
					});
				}

				layout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

					}
				});

				nextButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						v.setOnClickListener(null);
						act.startBlockingTouchEvents();
						synchronized (signal) {
							Animation aa = AnimationFactory.fadeOutAnimation();
							aa.setAnimationListener(new Animation.AnimationListener() {
								@Override
								public void onAnimationStart(Animation animation) {
								}

								@Override
								public void onAnimationRepeat(Animation animation) {
								}

								@Override
								public void onAnimationEnd(Animation animation) {
									ViewGroup vg = (ViewGroup) layout.getParent();
									vg.removeView(layout);
									layout.findViewById(R.id.LinearLayout01).setBackgroundDrawable(null);
									imageView.setImageBitmap(null);
									// The overlay is dropped only after its last use in this
									// callback.
									layout = null;
									// Chains to the next queued step; an empty queue ends the
									// block and lets the region blocks refresh.
									if (!dialogList.isEmpty()) {
										final int poll = dialogList.poll();
										processBlockDialogStep(poll);
									} else {
										act.refreshRegionZoneBlocks();
										mBlockIsRunning = false;
									}
								}
							});
							layout.startAnimation(aa);
						}
						act.stopBlockingTouchEvents();
					}
				});

				((Activity) getContext()).addContentView(layout, lp);
				layout.startAnimation(aa);
			}
		});
	}

	/**
	 * Shows a yes/no choice from the choice catalog. The pressed button walks its four block ids
	 * and skips any block whose trigger is not a choice trigger. It runs the postcondition of the
	 * first block whose precondition holds, passing 0 as the reputation. If that block's event is
	 * a dialog, its id is stored on the choice model. After the fade-out, a stored dialog id above
	 * zero starts that conversation; otherwise the region blocks are refreshed and mBlockIsRunning
	 * is cleared.
	 */
	protected void processChoiceEvent(final int choiceId) {
		GameLogger.PerformLog("processChoiceEvent");
		((Activity) ctx).runOnUiThread(new Runnable() {
			View layout;

			public void run() {
				GameLogger.PerformLog("processChoiceEvent with choiceID: " + choiceId);

				LayoutInflater inflater = LayoutInflater.from(getContext());
				layout = inflater.inflate(R.layout.widget_choice_left, null);

				// The model comes from this view's own choice catalog, so changes made to it below
				// persist for later showings of the same choice.
				final ChoiceModel choiceModel = choCat.CHOICES_CATALOG[choiceId];
				TextView textView = (TextView) layout.findViewById(R.id.toast_text);
				textView.setText(ctx.getString(choiceModel.txtRes));

				GameLogger.PerformLog(mRegion.toString());
				final ImageView imageView = (ImageView) layout.findViewById(R.id.toast_planet);

				imageView.setImageBitmap(mImageManager.getBitmap(ctx, choiceModel.imgRes));

				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT);
				lp.gravity = Gravity.BOTTOM;
				// Unlike the dialog overlays, the choice sits 400 pixels below the top.
				lp.topMargin = 400;

				Animation aa = AnimationFactory.fadeInAnimation();

				Button cancelButton = (Button) layout.findViewById(R.id.button2);
				Button confirmButton = (Button) layout.findViewById(R.id.button1);

				confirmButton.setText(choiceModel.yesRes);
				cancelButton.setText(choiceModel.noRes);

				layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
					}
				});

				confirmButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						v.setOnClickListener(null);
						act.startBlockingTouchEvents();
						synchronized (signal) {

							// At most one block runs, because the loop breaks after the first
							// block that passes.
							for (int i : new int[]{choiceModel.yes_block1, choiceModel.yes_block2, choiceModel.yes_block3, choiceModel.yes_block4}) {
								BlockModel tmp = mBlocks.myBlockModels.get(i);
								if (!(tmp.mTrigger instanceof ChoiceTrigger))
									continue;
								if (tmp.mPrecondition.evalPreCond(CkGameDataManager.getGameStates(mDbGameAdapterBase), mGame, mGame.ItemsArray, 0, mDbGameAdapter)) {
									if (tmp.mPostcondition.tele != mGame.RegionId) {
									}
									// Postconditions run at once on the tap, before the overlay
									// fades.
									tmp.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), tmp.Id, mBlocks, rCat);
									if (tmp.mEvent instanceof DialogEvent) {
										// The dialog id is written onto the shared catalog model.
										// A later showing of the same choice still holds it if no
										// passing block replaces it.
										choiceModel.diagYes = tmp.mEvent.Id;
									}
									break;
								}
							}
							Animation aa = AnimationFactory.fadeOutAnimation();
							aa.setAnimationListener(new Animation.AnimationListener() {
								@Override
								public void onAnimationStart(Animation animation) {
								}

								@Override
								public void onAnimationRepeat(Animation animation) {
								}

								@Override
								public void onAnimationEnd(Animation animation) {
									ViewGroup vg = (ViewGroup) layout.getParent();
									vg.removeView(layout);
									imageView.setImageBitmap(null);
									layout.findViewById(R.id.LinearLayout01).setBackgroundDrawable(null);
									// A positive dialog id queues that dialog group and starts its
									// first step; otherwise the choice ends the block here.
									if (choiceModel.diagYes > 0) {
										dialogList.clear();
										for (int idx : cDialogs.IDX_GROUP.get(choiceModel.diagYes)) {
											dialogList.add(DialogCatalog.DIALOG_CATALOG[idx].id);
										}
										if (!dialogList.isEmpty()) {
											final int poll = dialogList.poll();
											processBlockDialogStep(poll);
										} else {
											act.refreshRegionZoneBlocks();
											mBlockIsRunning = false;
										}
									} else {
										act.refreshRegionZoneBlocks();
										mBlockIsRunning = false;
									}
								}
							});
							layout.startAnimation(aa);
						}
						act.stopBlockingTouchEvents();
					}
				});

				cancelButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						v.setOnClickListener(null);
						act.startBlockingTouchEvents();
						synchronized (signal) {
							// The no path mirrors the yes path, using the no block ids and diagNo.
							for (int i : new int[]{choiceModel.no_block1, choiceModel.no_block2, choiceModel.no_block3, choiceModel.no_block4}) {
								BlockModel tmp = mBlocks.myBlockModels.get(i);
								if (!(tmp.mTrigger instanceof ChoiceTrigger))
									continue;
								if (tmp.mPrecondition.evalPreCond(CkGameDataManager.getGameStates(mDbGameAdapterBase), mGame, mGame.ItemsArray, 0, mDbGameAdapter)) {
									tmp.mPostcondition.executePostCondition(mDbGameAdapter, mGame, getResources(), tmp.Id, mBlocks, rCat);
									if (tmp.mPostcondition.tele > 0) {
									}
									if (tmp.mEvent instanceof DialogEvent) {
										choiceModel.diagNo = tmp.mEvent.Id;
									}
									break;
								}
							}
							Animation aa = AnimationFactory.fadeOutAnimation();
							aa.setAnimationListener(new Animation.AnimationListener() {
								@Override
								public void onAnimationStart(Animation animation) {
								}

								@Override
								public void onAnimationRepeat(Animation animation) {
								}

								@Override
								public void onAnimationEnd(Animation animation) {
									ViewGroup vg = (ViewGroup) layout.getParent();
									vg.removeView(layout);
									// As on the yes path, a positive diagNo starts its dialog
									// group; otherwise the block ends and the region blocks
									// refresh.
									if (choiceModel.diagNo > 0) {
										dialogList.clear();
										for (int idx : cDialogs.IDX_GROUP.get(choiceModel.diagNo)) {
											dialogList.add(DialogCatalog.DIALOG_CATALOG[idx].id);
										}
										if (!dialogList.isEmpty()) {
											final int poll = dialogList.poll();
											processBlockDialogStep(poll);
										} else {
											act.refreshRegionZoneBlocks();
											mBlockIsRunning = false;
										}
									} else {
										act.refreshRegionZoneBlocks();
										mBlockIsRunning = false;
									}
								}
							});


							layout.startAnimation(aa);
						}
						act.stopBlockingTouchEvents();
					}
				});


				((Activity) getContext()).addContentView(layout, lp);
				layout.startAnimation(aa);
			}
		});
	}

}
