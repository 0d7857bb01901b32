/*
 * Runs the hotel shop screen, where the team can pay to rest, check out, or open status and karma
 * screens for each combat character. onCreate reads the shop id from the launch extras and loads
 * its shop model, then resets the followed flag for the ranks found. It then calls populateData,
 * which runs again in onResume, so the screen is built twice on launch and rebuilt after returning
 * from any status screen. Each populateData pass tidies the character table, rewrites the header
 * text and rebuilds one widget per combat character. Resting and checking out both write game,
 * world and character state through mDbGameAdapter.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import android.content.Intent;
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
import com.syderia.games.cyberknights.act.status.StatusCharacters;
import com.syderia.games.cyberknights.act.status.StatusKarma;
import com.syderia.games.cyberknights.act.status.StatusKarma_Skills;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

public class Hotel extends ShopBaseScreen {

	private TextView shopTitle;
	private TextView hotelCheckout;
	int shopId = 0;

	private final ShopCatalog mShopCatalog = new ShopCatalog();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_shop_hotel);

		connectDatabase();
		// The main character is made active before connectGame runs, and the header text later
		// reads mCharacter's HP and MP.
		mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
		connectGame();

		setupViewFlipper();

		Bundle b = getIntent().getExtras();
		int shopId = b.getInt("sid", 0);

		// A missing or zero "sid" extra ends the screen at once, so no views or shop model are set
		// up.
		if (shopId == 0) {
			finish();
		} else {
			mShopModel = mShopCatalog.getShopModel(shopId);

			// Clear the followed flag once for every rank of the inverse empire type
			Cursor x = mDbGameAdapter.readCharacterRankByInverseType(mRank.EmpireType);
			while (!x.isAfterLast()) {
				RankModel rankInner = new RankModel(x);
				mDbGameAdapter.updateCharacterFollowed(rankInner.Id, 0);
				x.moveToNext();
			}
			x.close();

			shopTitle = (TextView) findViewById(R.id.shop_title);
			hotelCheckout = (TextView) findViewById(R.id.hotel_checkout);

			populateData();

			bindButtons();

			ImageView choiceImageView = (ImageView) this.findViewById(R.id.choice_img);
			choiceImageView.setImageBitmap(mImageManager.getBitmap(this,
					CharacterCatalog.Game_Characters[mGame.Character].vPortraitResId));

		}
	}

	private void bindButtons() {
		final Button checkoutButton = (Button) findViewById(R.id.button_checkout);
		checkoutButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// May increase a conflict or else check for rumors increase
				if (MathUtil.RND.nextBoolean()) {
					updateConflicts();
				} else if (MathUtil.RND.nextBoolean()) {
					updateRumors(0);
				}
				Hotel.this.setResult(RESULT_OK);
				saveAndFinish();
			}
		});

		final Button statusButton = (Button) findViewById(R.id.button_status);
		statusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mI = new Intent(v.getContext(), StatusCharacters.class);
				KeepMusicOn = true;
				startActivity(mI);
			}
		});

		final Button stayInHotelButton = (Button) findViewById(R.id.button_stay);
		stayInHotelButton.setOnClickListener(new View.OnClickListener() {
			// Pay for the night, heal the team, advance the turn by 700-759,
			// set the next rest turn by hotel quality and hostility, reset push turns
			// and roll for conflicts and rumors

			@Override
			public void onClick(View v) {
				// Game state is reloaded before the charge, so the deduction uses current money.
				// The stay button is only enabled while money covers SellHotel * 25, for example
				// 50 for a level 2 hotel.
				connectGame();
				mGame.Money -= (mShopModel.SellHotel * 25);
				mDbGameAdapter.updateGameGold(mGame.Money);

				if (mWorldState.Heat > 0) {
					Toaster.showBasicToast(Hotel.this, getString(R.string.heat_not_reduced), mPrefs);
				}

				Cursor d = mDbGameAdapter.readGameCharacterStatsForCombat();
				if (d.moveToFirst()) {
					while (!d.isAfterLast()) {
						GameCharacterModel mCharacterInner = new GameCharacterModel(d);

						// Each character regains at most one HP, and only while HP is under 8 and
						// ImplantDV is under 250. MP is raised to at least 7 but is never lowered.
						if (mCharacterInner.HP < 8 && mCharacterInner.ImplantDV < 250) {
							mCharacterInner.HP++;
						}
						if (mCharacterInner.MP < 7) {
							mCharacterInner.MP = 7;
						}
						mDbGameAdapter.updateCharacterCombat(mCharacterInner.Id, mCharacterInner.HP, mCharacterInner.MP);

						d.moveToNext();
					}
				}
				d.close();

				// nextInt(60) returns 0 to 59, so a night's rest moves the turn forward by 700 to
				// 759.
				mGame.Turn += 700 + (MathUtil.RND.nextInt(60));
				mDbGameAdapter.updateGameTurn(mGame.Turn);

				// Next rest turn: 50 turns per point below hostility 8, plus a
				// hotel quality offset
				switch (mShopModel.SellHotel) {
                    case 1:
                        mDbGameAdapter.updateWorldState_Rest(mGame.Turn + (50 * (8 - mWorldState.HostilityIndex)), mShopModel.ID);
                        mWorldState.LastRestTurn = (mGame.Turn + (50 * (8 - mWorldState.HostilityIndex)));
                        break;
                    case 2:
                        mDbGameAdapter.updateWorldState_Rest((mGame.Turn + (50 * (8 - mWorldState.HostilityIndex))) + 180,
                                mShopModel.ID);
                        mWorldState.LastRestTurn = ((mGame.Turn + (50 * (8 - mWorldState.HostilityIndex))) + 180);
                        break;
                    case 3:
                        mDbGameAdapter.updateWorldState_Rest((mGame.Turn + (50 * (8 - mWorldState.HostilityIndex))) + 300,
                                mShopModel.ID);
                        mWorldState.LastRestTurn = ((mGame.Turn + (50 * (8 - mWorldState.HostilityIndex))) + 300);
                        break;
                    case 4:
                        mDbGameAdapter.updateWorldState_Rest((mGame.Turn + (50 * (8 - mWorldState.HostilityIndex))) + 420,
                                mShopModel.ID);
                        mWorldState.LastRestTurn = ((mGame.Turn + (50 * (8 - mWorldState.HostilityIndex))) + 420);
                        break;
                    default:
                        mDbGameAdapter.updateWorldState_Rest((mGame.Turn + (50 * (8 - mWorldState.HostilityIndex))) + 540,
                                mShopModel.ID);
                        mWorldState.LastRestTurn = ((mGame.Turn + (50 * (8 - mWorldState.HostilityIndex))) + 540);
                        break;
                }

				// Reset push turns after rest
				mWorldState.PushTurns = 0;
				mDbGameAdapter.updateWorldState_Push(mWorldState.PushTurns);

				// May increase a conflict and check for rumors increase
				if (MathUtil.RND.nextBoolean()) {
					updateConflicts();
				}
				if (MathUtil.RND.nextBoolean()) {
					updateRumors(0);
				}

				// The screen is rebuilt so the new money, turn, HP/MP and stay-button state are
				// shown.
				populateData();
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean blnHandled = false;
		// Only the first back press is handled, which has the same effect as checking out but
		// without any conflict or rumor roll. Repeated key events go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			Hotel.this.setResult(RESULT_OK);
			saveAndFinish();
			blnHandled = true;
		} else {
			blnHandled = super.onKeyDown(keyCode, event);
		}
		return blnHandled;
	}

	@Override
	protected void populateData() {
		/*
		 * Clean up characters: Status 5 is deleted and non-default items with a
		 * sale type go back to the stash, Status 10 is deleted, Status 3 with
		 * LastTurn before the current turn becomes Status 4
		 */

		Cursor dx = mDbGameAdapter.readGameCharacterStatsAnyStatus();
		if (dx.moveToFirst()) {
			while (!dx.isAfterLast()) {
				GameCharacterModel mCharacterInner;
				mCharacterInner = new GameCharacterModel(dx);
				// Mercenaries are deleted and return gear to the stash. A weapon is returned only
				// when it differs from the catalog default for that slot and its model has a
				// positive SaleType. Armor is returned whenever it is nonzero.
				if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_MERC) {
					mDbGameAdapter.deleteGameCharacter(mCharacterInner.Id);

					if (mCharacterInner.Weapon1 != CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].DefaultWeapon1
							&& mCharacterInner.mWeaponModel1.SaleType > 0) {
						mDbGameAdapter.insertGameWeapon(mCharacterInner.Weapon1);
					}
					if (mCharacterInner.Weapon2 != CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].DefaultWeapon2
							&& mCharacterInner.mWeaponModel2.SaleType > 0) {
						mDbGameAdapter.insertGameWeapon(mCharacterInner.Weapon2);
					}
					if (mCharacterInner.Armor != 0) {
						mDbGameAdapter.insertGameArmor(mCharacterInner.Armor);
					}
				} else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_FRAGGED) {
					mDbGameAdapter.deleteGameCharacter(mCharacterInner.Id);
				} else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_ACTIVE && mCharacterInner.LastTurn < mGame.Turn) {
					mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, Codes.CharacterStatus.STATUS_READY);
				}
				dx.moveToNext();
			}
		}
		dx.close();
		// Called after the cursor is closed, so the table is not changed while it is still being
		// read.
		mDbGameAdapter.cleanGameCharacters();

		setupChromeShopHeader();

		decorateChromeShopImages();

		// OfferSafehouse is checked first. If both OfferSafehouse and SellHotel are 0, the title
		// and text are left as they were.
		if (mShopModel.OfferSafehouse != 0) {
			shopTitle.setText(mShopModel.NameRes);
			hotelCheckout.setText("You can leave and return to your safehouse " + "whenever you wish. The current "
					+ "time is  " + this.calculateGameDateString() + " and team bankroll is " + this.calculateGameMoney()
					+ ". Physical is rated at " + mCharacter.HP + " and Mental at " + mCharacter.MP
					+ ". Heat is currently " + mWorldState.AbsoluteHeat + " in NBZ and " + mWorldState.Heat
					+ " in this zone.");
		} else if (mShopModel.SellHotel != 0) {
			shopTitle.setText(mShopModel.NameRes);
			hotelCheckout.setText("You can leave by checking out. The current "
					+ "time is  " + this.calculateGameDateString() + " and team bankroll is " + this.calculateGameMoney()
					+ ". Physical is rated at " + mCharacter.HP + " and Mental at " + mCharacter.MP
					+ ". Heat is currently " + mWorldState.AbsoluteHeat + " in NBZ and " + mWorldState.Heat
					+ " in this zone.");
		}
		// With SellHotel 0 the cost is 0, so the stay button is always enabled.
		if (mGame.Money >= (mShopModel.SellHotel * 25)) {
			((Button) findViewById(R.id.button_stay)).setEnabled(true);
		} else {
			((Button) findViewById(R.id.button_stay)).setEnabled(false);
		}

		LayoutInflater lif = getLayoutInflater();

		// The container is cleared so that repeated calls do not stack duplicate widgets.
		viewLayoutContainer.removeAllViews();

		Cursor d = mDbGameAdapter.readGameCharacterStatsForCombat();
		if (d.moveToFirst()) {
			while (!d.isAfterLast()) {
				LinearLayout ll;
				final GameCharacterModel mCharacterInner;
				mCharacterInner = new GameCharacterModel(d);

				// Each combat character gets a widget showing its HUD portrait, its name with its
				// profession from the professions_list array indexed by ProfessionId, and its XP.
				ll = (LinearLayout) lif.inflate(R.layout.status_characters_hotel_widget, null);

				GameLogger.PerformLog(mCharacterInner.toString());

				((ImageView) ll.findViewById(R.id.map_status_img_btn))
						.setImageBitmap(mImageManager.getBitmap(this,
								CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));

				((TextView) ll.findViewById(R.id.TextView01)).setText(mCharacterInner.DisplayName + " - "
						+ getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]);

				((TextView) ll.findViewById(R.id.txt_character_status))
						.setText(getString(R.string.hotel_chars_col, "XP Ready", mCharacterInner.Exp));

				final Button raiseAttributesButton = (Button) ll.findViewById(R.id.raise_attributes_button);
				raiseAttributesButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The database connection is reopened before the active character is set,
						// because the karma screens work on whichever character is active.
						connectDatabase();
						if (mCharacterInner != null) {
							mDbGameAdapter.updateGameActiveCharacter(mCharacterInner.Id);
							Intent mI = new Intent(v.getContext(), StatusKarma.class);
							KeepMusicOn = true;
							startActivity(mI);
						}
					}
				});
				final Button raiseSkillsButton = (Button) ll.findViewById(R.id.raise_skills_button);
				raiseSkillsButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						connectDatabase();
						if (mCharacterInner != null) {
							mDbGameAdapter.updateGameActiveCharacter(mCharacterInner.Id);
							Intent mI = new Intent(v.getContext(), StatusKarma_Skills.class);
							KeepMusicOn = true;
							startActivity(mI);
						}
					}
				});

				viewLayoutContainer.addView(ll);
				d.moveToNext();
			}
		}
		d.close();
	}

	@Override
	protected void onResume() {
		super.onResume();
		populateData();
	}

}
