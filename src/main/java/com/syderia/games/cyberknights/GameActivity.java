/*
 * Base activity that loads a saved game, including its world state, rank, active character and
 * computer, from a per-game database and offers shared helpers to the screens built on it.
 * Database adapters open in onResume and are closed and nulled in onPause, so helpers that read
 * them depend on the activity being resumed, or on calling connectDatabase first as
 * updateConflicts and updateRumors do. connectGame must run before any helper that reads mGame,
 * mCharacter or mPrefs. Game turns are counted as minutes from a fixed start date, which the date
 * helpers turn into display strings. The update methods roll random faction conflicts and rumors
 * and write them to the game database.
 */
package com.syderia.games.cyberknights;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.catalog.BlockCatalog;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ComputerCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbCoreAdapter;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.ArmorModel;
import com.syderia.games.cyberknights.model.CkGameModel;
import com.syderia.games.cyberknights.model.ComputerModel;
import com.syderia.games.cyberknights.model.ComputerProgramModel;
import com.syderia.games.cyberknights.model.ConflictModel;
import com.syderia.games.cyberknights.model.DamageResultsModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.RumorFactionModel;
import com.syderia.games.cyberknights.model.RumorRegionModel;
import com.syderia.games.cyberknights.model.WeaponModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Subclasses supply the screen layout; the helpers here look up fixed view ids in it, such as
 * txt_date, view_root and txt_encounter.
 */
public abstract class GameActivity extends CyberKnightsActivityBase {

	/**
	 * The core database gives the name of the active game, which connectDatabase uses to open
	 * mDbGameAdapter.
	 */
	protected DbCoreAdapter mCoreDbAdapter;
	public DbGameAdapter mDbGameAdapter;
	/**
	 * Game state flags read by connectGame; they stay null until it runs.
	 */
	protected HashMap<Integer, Boolean> mStates = null;

	public GameModel mGame;
	public WorldStateModel mWorldState;
	public GameCharacterModel mCharacter;
	/**
	 * Rank in the zone of the current region; its Rep lowers world heat when connectGame loads the
	 * game.
	 */
	protected RankModel mRank;

	protected final RegionCatalog rCat = new RegionCatalog();
	protected final ComputerCatalog compCata = new ComputerCatalog();
	/**
	 * Default computer, used until lazyLoadComputer finds a saved computer row.
	 */
	protected ComputerModel mComputer = new ComputerModel(1, 1, 0, 10, 50, 100, 1, R.string.computer_1);

	protected BlockCatalog mBlocks;
	
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, which maps Sunday (1) to "Sun".
	 */
	String[] strDays = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBlocks = new BlockCatalog();
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameLogger.PerformVerboseLog("GameActivity:OnPause of " + this.getClass().getName());
		disconnectDatabase();
	}

	@Override
	protected void onResume() {
		super.onResume();
		connectDatabase();
		GameLogger.PerformVerboseLog("GameActivity:OnResume " + this.getClass().getName());
	}

	@Override
	protected void onStart() {
		super.onStart();
		GameLogger.PerformVerboseLog("GameActivity:onStart " + this.getClass().getName());
	}

	@Override
	protected void onStop() {
		GameLogger.PerformVerboseLog("GameActivity:onStop " + this.getClass().getName());
		super.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GameLogger.PerformVerboseLog("GameActivity:onActivityResult " + this.getClass().getName() 
				+ " RES: " + resultCode + " REQ: " + requestCode);
	}

	/**
	 * Loads every in-memory model for the active game; if the game table has no row, the activity
	 * cancels and finishes instead.
	 */
	public void connectGame() {
		GameLogger.PerformLog("############################# connectGame");
		connectDatabase();
		// Sets up mPrefs, which the decorate helpers read later.
		connectPreferences();
		
		mStates = CkGameDataManager.getGameStates(mDbGameAdapter);
		
		Cursor c = mDbGameAdapter.readGame();
		c.moveToFirst();
		
		if (!c.isAfterLast()) {
			mGame = new CkGameModel(c);
			mGame.isElite = isElite();
			
			mWorldState = new WorldStateModel(c);
			c.close();
			
			// The rank is read for the zone of the game's current region, so RegionId must be a
			// valid index into GAME_REGIONS.
			Cursor rankCursor = mDbGameAdapter.readCharacterRank(rCat.GAME_REGIONS[mGame.RegionId].mZone);
			mRank = new RankModel(rankCursor);
			rankCursor.close();
			
			//reduce world heat based on rank
			mWorldState.Heat -= mRank.Rep;
			mWorldState.Heat = (mWorldState.Heat > 0) ? mWorldState.Heat : 0;
			
			// Turns are minutes, so 735 is just over twelve hours without rest, less any push
			// turns. Example: Turn 1000, LastRestTurn 200 and PushTurns 50 give 750, which sets
			// Exhausted. This code only sets the flag and never clears it.
			if (mGame.Turn - mWorldState.LastRestTurn - mWorldState.PushTurns > 735)
				mWorldState.Exhausted = true;

			Cursor d = mDbGameAdapter.readGameCharacterStats(mGame.CharacterActive);
			// If the saved active character has no stats row, the main character becomes active,
			// the change is stored, and its stats are read instead.
			if (!d.moveToFirst()) {
				mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
				mGame.CharacterActive = Codes.ID_OF_MAIN_CHAR;
				d.close();
				d = mDbGameAdapter.readGameCharacterStats(mGame.CharacterActive);
				d.moveToFirst();
			}
			mCharacter = new GameCharacterModel(d);

			d.close();

			// Implant bonuses are applied after the base stats are built, so the character in
			// memory includes them.
			Cursor implantCursor = mDbGameAdapter.readCharacterImplants(mCharacter.Id);
			mCharacter.applyImplants(implantCursor, null);
			implantCursor.close();
			
			GameLogger.PerformVerboseLog(mGame.toString());
			GameLogger.PerformVerboseLog(mCharacter.toString());
			GameLogger.PerformVerboseLog(mWorldState.toString());
		} else {
			setResult(RESULT_CANCELED);
			finish();
		}
		c.close();
	}

	/**
	 * Each adapter is closed only if it exists, then nulled, so calling this twice or before any
	 * connect does no harm.
	 */
	protected void disconnectDatabase() {

		if (mCoreDbAdapter != null)
			mCoreDbAdapter.close();
		mCoreDbAdapter = null;

		if (mDbGameAdapter != null)
			mDbGameAdapter.close();
		mDbGameAdapter = null;

	}

	/**
	 * Adapters are created on demand and reopened if they were closed, so repeat calls are cheap
	 * and keep the open ones.
	 */
	public void connectDatabase() {

		if (mCoreDbAdapter == null)
			mCoreDbAdapter = new DbCoreAdapter(this);
		// The core database must be open before the game database, because the game file name
		// comes from its active game.
		if (!mCoreDbAdapter.isOpen()) {
			mCoreDbAdapter.open();
			
			// When the "ck_unlock_char" value in the "tmp" preferences matches the fixed string,
			// the core adapter's CH_DBASE_VERSION is set to 2; if the key is missing, the default
			// "purchased" does not match.
			SharedPreferences prefs = getSharedPreferences("tmp",0);
			String uuid = prefs.getString("ck_unlock_char", "purchased");
			if (uuid.equalsIgnoreCase("2f4966b6f6d684487c8c2f11dd8612fe"))
				mCoreDbAdapter.CH_DBASE_VERSION = 2;
		}

		if (mDbGameAdapter == null)
			mDbGameAdapter = new DbGameAdapter(this);
		if (!mDbGameAdapter.isOpen())
			mDbGameAdapter.open("secrets_" + mCoreDbAdapter.getActiveGame());

	}

	/**
	 * Calendar months are zero-based, so month 1 is February; turn 0 is February 1, 2217 at 12:15.
	 * Each turn adds one minute, so turn 45 reads 13:00 and turn 1440 is the next day at 12:15.
	 */
	public String calculateGameDateString() {

		Calendar c = Calendar.getInstance();
		c.set(2217, 1, 1, 12, 15);
		c.add(Calendar.MINUTE, mGame.Turn);
		String date = DateFormat.getDateInstance(DateFormat.SHORT).format(c.getTime());
		String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(c.getTime());
		
		return time + " " + date;
	}

	/**
	 * Same conversion as calculateGameDateString, but for any turn the caller passes instead of
	 * the current one.
	 */
	public String calculateDateString(int turn) {

		Calendar c = Calendar.getInstance();
		c.set(2217, 1, 1, 12, 15);
		c.add(Calendar.MINUTE, turn);
		String date = DateFormat.getDateInstance(DateFormat.SHORT).format(c.getTime());
		String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(c.getTime());
		
		return time + " " + date;
	}

	/**
	 * Returns three strings: short time, short date and a three-letter day name taken from
	 * strDays.
	 */
	public String[] calculateGameDate() {

		Calendar c = Calendar.getInstance();
		c.set(2217, 1, 1, 12, 15);
		c.add(Calendar.MINUTE, mGame.Turn);
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE");

		String[] x = new String[]{DateFormat.getTimeInstance(DateFormat.SHORT).format(c.getTime()),
				DateFormat.getDateInstance(DateFormat.SHORT).format(c.getTime()), strDays[c.get(Calendar.DAY_OF_WEEK) - 1]};

		return x;
	}
	
	/**
	 * Same three parts as calculateGameDate, but with medium time and date formats.
	 */
	public String[] calculateGameDateLong() {

		Calendar c = Calendar.getInstance();
		c.set(2217, 1, 1, 12, 15);
		c.add(Calendar.MINUTE, mGame.Turn);

		String[] x = new String[]{DateFormat.getTimeInstance(DateFormat.MEDIUM).format(c.getTime()),
				DateFormat.getDateInstance(DateFormat.MEDIUM).format(c.getTime()), strDays[c.get(Calendar.DAY_OF_WEEK) - 1]};

		return x;
	}

	public String calculateGameMoney() {

		// Puts a yen sign before the money value, so 1500 becomes "¥1500".
		return String.format("\u00a5%1$s", mGame.Money);
	}
	
	protected void bindDate() {
		String[] time = calculateGameDateLong();
		TextView mDate = (TextView) findViewById(R.id.txt_date);
		// Shows the date before the time, the reverse of the order in the array.
		mDate.setText(time[1] + " " + time[0]);
	}
	
	protected void lazyLoadItems() {
		// Items load only once: if the items map already has entries, or the database is
		// disconnected, nothing is read.
		if (mGame.ItemsArray.isEmpty() && mDbGameAdapter != null) {
			Cursor c = mDbGameAdapter.readGameItems();

			c.moveToFirst();
			if (!c.isAfterLast()) {
				while (!c.isAfterLast()) {
					int item_id = c.getInt(c.getColumnIndexOrThrow("item_id"));
					// Each item id owned by the game is stored with value 1.
					mGame.ItemsArray.put(item_id, 1);
					c.moveToNext();
				}//end while
			}//end if
			c.close();
		}//end if
	}
	
	/**
	 * Loads computer settings from the database and sets them in the memory model along with 
	 * active programs.
	 */
	protected void lazyLoadComputer() {

		Cursor c = mDbGameAdapter.readComputer();

		if (c.moveToFirst()) {
			// Column 1 of the computer row selects the catalog entry; packData then fills it from
			// the rest of the row.
			mComputer = compCata.GAME_COMPUTERS[c.getInt(1)];
			mComputer.packData(c);
			
			// Implant storage is added to the computer's storage later, in
			// recalculateComputerMemory.
			mComputer.Cyber_Memory = (int) mDbGameAdapter.sumImplantStorage();
		}
		c.close();

		Cursor p = mDbGameAdapter.readPrograms(Codes.Computer.PROGRAM_TYPE_ARMOR);
		ComputerProgramModel cpm;

		// Only the first armor program row counts. If there is no row, program_armor keeps its
		// earlier value.
		if (p.moveToFirst()) {
			cpm = new ComputerProgramModel(p);
			if (cpm.IsLoaded == 1) {
				mComputer.program_armor = cpm.IconRating;
			} else {
				mComputer.program_armor = 0;
			}
		}
		p.close();

		// Free memory has to be computed after the computer and Cyber_Memory are set, since it
		// reads both.
		recalculateComputerMemory();
	}

	/**
	 * Worked example: Store_mem 50 and Cyber_Memory 10, with paydata 30 and programs 25, give
	 * Store_Free 5. Active_mem 100 with 40 loaded gives Active_Free 60. Either value can go below
	 * zero.
	 */
	protected void recalculateComputerMemory() {
		//limit storage
		mComputer.Store_Free = (int)(mComputer.Store_mem + mComputer.Cyber_Memory
				- (mDbGameAdapter.sum_Paydata() + mDbGameAdapter.sum_Programs()));
		
		//limit active memory
		mComputer.Active_Free = (int)(mComputer.Active_mem - mDbGameAdapter.sum_LoadedPrograms());
	}
	
	/**
	 * Rolls count times for each combat team member. Every success adds one to Exp and Level and
	 * saves both at once.
	 */
	protected ArrayList<Integer> grantTeamXP(int count) {
		ArrayList<Integer> xpGains = new ArrayList<Integer>();
		
		Cursor d = mDbGameAdapter.readGameCharacterStatsForCombat();
		if (d.moveToFirst()) {
			while (!d.isAfterLast()) {
				
				GameCharacterModel teamMember = new GameCharacterModel(d);
	
				Cursor implantCursor = mDbGameAdapter.readCharacterImplants(teamMember.Id);
				teamMember.applyImplants(implantCursor, null);
				implantCursor.close();	
				
				// A roll from 0 to 299 succeeds when it reaches ImplantDV, so ImplantDV 60
				// succeeds on 240 of 300 rolls; an ImplantDV above 299 never succeeds.
				int tempCount = count;
				int granted = 0;
				while (tempCount > 0) {
					int roll = MathUtil.RND.nextInt(300);
					if (roll >= teamMember.ImplantDV) {
						teamMember.Exp++;
						teamMember.Level++;
						mDbGameAdapter.updateCharacterExpAndLevel(teamMember.Id, teamMember.Exp, teamMember.Level);
						granted++;
					}
					tempCount--;
					xpGains.add(Integer.valueOf(granted));
				}
				d.moveToNext();
			}
		}
		d.close();

		return xpGains;
	}

	/**
	 * One roll for each combat team member; the list gets 1 for a gain and 0 for none, in cursor
	 * order.
	 */
	protected ArrayList<Integer> grantTeamXP() {
		ArrayList<Integer> xpGains = new ArrayList<Integer>();
		int i = 0;
		
		Cursor d = mDbGameAdapter.readGameCharacterStatsForCombat();
		if (d.moveToFirst()) {
			while (!d.isAfterLast()) {
				
				GameCharacterModel teamMember = new GameCharacterModel(d);
	
				Cursor implantCursor = mDbGameAdapter.readCharacterImplants(teamMember.Id);
				teamMember.applyImplants(implantCursor, null);
				implantCursor.close();	
				
				int roll = MathUtil.RND.nextInt(300);
				if (roll >= teamMember.ImplantDV) {
					teamMember.Exp++;
					teamMember.Level++;
					mDbGameAdapter.updateCharacterExpAndLevel(teamMember.Id, teamMember.Exp, teamMember.Level);
					i = 1;
				} else {
					i = 0;
				}
				xpGains.add(Integer.valueOf(i));
				d.moveToNext();
			}
		}
		d.close();

		return xpGains;
	}
	
	protected void decorateCombatImages() {
				
		// The current region picks an index into the drawable tables, and every decorate helper
		// uses that index.
		int images = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
		
		// The "disable_background" preference skips only the root background; the other
		// decorations are still applied.
		if (!mPrefs.getBoolean("disable_background", false))
			decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[images]);

		decorateImageView(R.id.imageView1, Codes.Drawables.BACKGROUND_IMAGE[images]);
	}
	
	protected void decorateEncounterImages() {
				
		int images = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
		
		if (!mPrefs.getBoolean("disable_background", false))
			decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[images]);

		// The encounter image has its own preference, separate from the root background.
		if (!mPrefs.getBoolean("disable_enc_background", false))
			decorateImageView(R.id.imageView1, Codes.Drawables.BACKGROUND_IMAGE[images]);
		
		decorateBackground(R.id.txt_encounter, Codes.Drawables.TXT_AREA[images]);
		
	}

	protected void decorateMatrixImages() {
		int images = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
		
		if (!mPrefs.getBoolean("disable_background", false))
			decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[images]);

		decorateBackground(R.id.txt_encounter, Codes.Drawables.TXT_AREA[images]);
		
		decorateBackground(R.id.choice_img, Codes.Drawables.PORT_BORDS[images]);

	}

	protected void decorateShopImages() {
				
		int images = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
		
		if (!mPrefs.getBoolean("disable_background", false))
			decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[images]);

		decorateBackground(R.id.choice_img, Codes.Drawables.PORT_BORDS[images]);
		decorateBackground(R.id.txt_owner_name, Codes.Drawables.TXT_AREA[images]);
	}

	/**
	 * Same as decorateShopImages without the portrait border.
	 */
	protected void decorateShopImagesNoPort() {
		
		int images = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
		
		if (!mPrefs.getBoolean("disable_background", false))
			decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[images]);

		decorateBackground(R.id.txt_owner_name, Codes.Drawables.TXT_AREA[images]);
	}
	
	/**
	 * Same as decorateShopImages without the owner-name text area.
	 */
	protected void decorateShopImagesNoText() {

		int images = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
		
		if (!mPrefs.getBoolean("disable_background", false))
			decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[images]);

		decorateBackground(R.id.choice_img, Codes.Drawables.PORT_BORDS[images]);
	}

	protected void decorateChromeSingleImage() {
				
		int images = Codes.Drawables.DRAWABLE_REGION_IDX[mGame.RegionId];
		
		if (!mPrefs.getBoolean("disable_background", false))
			decorateBackground(R.id.view_root, Codes.Drawables.BACKGROUNDS[images]);
		decorateBackground(R.id.h1_container, R.drawable.ck_chrome_bar);
	}

	protected void decorateChromeHeader() {
		decorateBackground(R.id.h1_container, R.drawable.ck_chrome_bar);
		// The second header bar is decorated only if the current layout has one.
		if (findViewById(R.id.h2_container) != null)
			decorateBackground(R.id.h2_container, R.drawable.ck_chrome_bar);
	}

	/**
	 * Adds one icon to the container for each weapon type that CharacterCatalog marks with a
	 * positive value for this character, in the order the checks appear. Tapping an icon shows a
	 * toast. characterId must be a valid row of the table.
	 */
	public void decorateWeaponTypes(final Context ctx, LinearLayout container, int characterId) {
		//pistols
		if (CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[characterId][2] > 0) {
			ImageView img = new ImageView(ctx);
			img.setImageBitmap(mImageManager.getBitmap(ctx, R.drawable.weapontype_pistol_2));
			img.setPadding(2, 2, 2, 2);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Toaster.showBasicToast(ctx, "Can use Pistols", mPrefs);
				}
				
			});
			container.addView(img);
		}

		//smgs
		if (CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[characterId][3] > 0) {
			ImageView img = new ImageView(ctx);
			img.setImageBitmap(mImageManager.getBitmap(ctx, R.drawable.weapontypes_smg_3));
			img.setPadding(2, 2, 2, 2);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Toaster.showBasicToast(ctx, "Can use SMGs", mPrefs);
				}
				
			});
			container.addView(img);
		}
		
		//shotguns
		if (CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[characterId][5] > 0) {
			ImageView img = new ImageView(ctx);
			img.setImageBitmap(mImageManager.getBitmap(ctx, R.drawable.weapontype_shotgun_5));
			img.setPadding(2, 2, 2, 2);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Toaster.showBasicToast(ctx, "Can use Shotguns", mPrefs);
				}
				
			});
			container.addView(img);
		}
		
		//heavy rifles
		if (CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[characterId][4] > 0) {
			ImageView img = new ImageView(ctx);
			img.setImageBitmap(mImageManager.getBitmap(ctx, R.drawable.weapontype_heavyrifle_4));
			img.setPadding(2, 2, 2, 2);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Toaster.showBasicToast(ctx, "Can use Heavy Rifles", mPrefs);
				}
				
			});
			container.addView(img);
		}
		
		//light rifles
		if (CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[characterId][8] > 0) {
			ImageView img = new ImageView(ctx);
			img.setImageBitmap(mImageManager.getBitmap(ctx, R.drawable.weapontype_lightrifle_8));
			img.setPadding(2, 2, 2, 2);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Toaster.showBasicToast(ctx, "Can use Light Rifles", mPrefs);
				}
				
			});
			container.addView(img);
		}

		//gloves
		if (CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[characterId][1] > 0) {
			ImageView img = new ImageView(ctx);
			img.setImageBitmap(mImageManager.getBitmap(ctx, R.drawable.weapontype_glove_1));
			img.setPadding(2, 2, 2, 2);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Toaster.showBasicToast(ctx, "Can use Gloves and Shock Gloves", mPrefs);
				}
				
			});
			container.addView(img);
		}

		//clubs
		if (CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[characterId][7] > 0) {
			ImageView img = new ImageView(ctx);
			img.setImageBitmap(mImageManager.getBitmap(ctx, R.drawable.weapontype_club_7));
			img.setPadding(2, 2, 2, 2);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Toaster.showBasicToast(ctx, "Can use Clubs and Shock Mauls", mPrefs);
				}
				
			});
			container.addView(img);
		}
		
		//teeth
		if (CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[characterId][10] > 0) {
			ImageView img = new ImageView(ctx);
			img.setImageBitmap(mImageManager.getBitmap(ctx, R.drawable.weapontype_teeth_10));
			img.setPadding(2, 2, 2, 2);
			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Toaster.showBasicToast(ctx, "Can use Jaw Weapons", mPrefs);
				}
				
			});
			container.addView(img);
		}
	
	}
	
	/**
	 * Placeholder damage calculation; always returns an empty result.
	 */
	public DamageResultsModel ShootingDamage(int hits, WeaponModel attacker, ArmorModel defender) {

		return new DamageResultsModel(0,0);
	}
	
	/**
	 * Returns true only when a new conflict row is inserted. When the count is over MAX_CONFLICTS,
	 * old conflicts are culled and nothing is added.
	 */
	protected boolean updateConflicts() {
		connectDatabase();
		boolean added = false;
		
		if (mDbGameAdapter.count_Conflicts() > Codes.ConflictTypes.MAX_CONFLICTS) {
			Cursor c = mDbGameAdapter.readConflict_Cull(mGame.Turn);
			
		    if (c.moveToFirst()) {
	            do {
	                ConflictModel cm = new ConflictModel(c);
	            } while (c.moveToNext());
	        }
			c.close();
			
			// The rows are culled relative to the current turn.
			mDbGameAdapter.cull_Conflicts(mGame.Turn);

		} else {

			// The die gives 0 to 20: 16-20 pairs empires 2-4 with each other; 11-15 pairs 2-4 with
			// 5-7; 8-10 pairs 5-7 with 8-10; 5-7 pairs 8-10 with each other; 0-4 pairs 5-7 with
			// each other.
			int newConflictDice = MathUtil.RND.nextInt(21);
			ConflictModel cm = new ConflictModel();
			// Base rating 0 to 5; the branches add up to 2, so a major conflict rates 2 to 7.
			cm.Rating = MathUtil.RND.nextInt(6);
			
			if (newConflictDice > 15) {
				//major conflict between major empires
				cm.Empire_Id1 = MathUtil.RND.nextInt(3) + 2;
				cm.Empire_Id2 = MathUtil.RND.nextInt(3) + 2;
				cm.ConflictType = MathUtil.RND.nextInt(Codes.ConflictTypes.DICE);
				cm.Rating += 2;
				
			} else if (newConflictDice > 10) {
				//minor conflict between minor and major empires
				cm.Empire_Id1 = MathUtil.RND.nextInt(3) + 2;
				cm.Empire_Id2 = MathUtil.RND.nextInt(3) + 5;
				cm.ConflictType = MathUtil.RND.nextInt(Codes.ConflictTypes.DICE);
				cm.Rating += 1;
			
			} else if (newConflictDice > 7) {
				//local conflict between minor empires and classes
				cm.Empire_Id1 = MathUtil.RND.nextInt(3) + 5;
				cm.Empire_Id2 = MathUtil.RND.nextInt(3) + 8;
				cm.ConflictType = MathUtil.RND.nextInt(5) + 1;
			
			} else if (newConflictDice > 4) {
				//local conflict between classes
				cm.Empire_Id1 = MathUtil.RND.nextInt(3) + 8;
				cm.Empire_Id2 = MathUtil.RND.nextInt(3) + 8;
				cm.ConflictType = MathUtil.RND.nextInt(5) + 1;
			
			} else if (newConflictDice >= 0) {
				//conflict between minor empires
				cm.Empire_Id1 = MathUtil.RND.nextInt(3) + 5;
				cm.Empire_Id2 = MathUtil.RND.nextInt(3) + 5;
				cm.ConflictType = MathUtil.RND.nextInt(Codes.ConflictTypes.DICE);
				cm.Rating += 1;
			
			} 

			// The conflict starts between 0 and 14999 turns from now, which is up to about ten and
			// a half days.
			cm.TurnStarted = mGame.Turn + MathUtil.RND.nextInt(15000);
			
			// Half of alliances get a fixed partner for the first empire; the other half are
			// changed to a random type from 0 to 4.
			if (cm.ConflictType == Codes.ConflictTypes.CONFLICT_TYPE_ALLIANCE) {
				if (MathUtil.RND.nextBoolean()) { 
					switch (cm.Empire_Id1) {
					case 2: cm.Empire_Id2 = 5; break;
					case 3: cm.Empire_Id2 = 6; break;
					case 4: cm.Empire_Id2 = 7; break;
					case 5: cm.Empire_Id2 = 10; break;
					case 6: cm.Empire_Id2 = 9; break;
					case 7: cm.Empire_Id2 = 8; break;
					case 8: cm.Empire_Id2 = MathUtil.RND.nextInt(2) + 9; break;
					case 9: if (MathUtil.RND.nextBoolean()) cm.Empire_Id2 = 8; else cm.Empire_Id2 = 10; break;
					case 10: cm.Empire_Id2 = MathUtil.RND.nextInt(2) + 8; break;
					}
				} else {
					cm.ConflictType = MathUtil.RND.nextInt(5);//set random conflict type
				}
			}
			
			// A conflict needs two different empires, so the second one is rerolled from 2 to 10
			// until they differ.
			while (cm.Empire_Id1 == cm.Empire_Id2) {
				cm.Empire_Id2 = MathUtil.RND.nextInt(9) + 2;
			}
			
			// The conflict is inserted only if the pair has no conflict yet, so repeated calls do
			// not stack conflicts for the same pair.
			if (mDbGameAdapter.count_ConflictsBetweenEmpires(cm.Empire_Id1, cm.Empire_Id2) == 0) {
				mDbGameAdapter.insertConflict(cm.Empire_Id1, cm.Empire_Id2, cm.ConflictType, cm.TurnStarted, cm.Rating);
				added = true;
			}
		}
		
		return added;
	}
	
	/**
	 * Only regions that allow rumors get one. A coin flip picks a faction rumor or a region rumor,
	 * and the method returns true only when a new rumor is inserted; knows is stored as that
	 * rumor's known value.
	 */
	protected boolean updateRumors(int knows) {
		connectDatabase();
		
		if (rCat.REGION_METADATA[mGame.RegionId].AllowRumors == 1) {
			
			if (MathUtil.RND.nextBoolean()) {
				
		
				if (mDbGameAdapter.count_FactionRumor() > Codes.FactionRumors.MAX_RUMORS) {
					Cursor c = mDbGameAdapter.readFactionRumor_Cull(mGame.Turn);
					
				    if (c.moveToFirst()) {
			            do {
			                RumorFactionModel cm = new RumorFactionModel(c);
			            } while (c.moveToNext());
			        }
					c.close();
					
					mDbGameAdapter.cull_FactionRumor(mGame.Turn);
					// A cull uses up this call, so no rumor is added.
					return false;
				} else {
					Cursor c = mDbGameAdapter.readConflicts();
					ConflictModel cm;
					RumorFactionModel rfm = null;
					int id;
					
					// A random row from 0 to 4 is used; if there are fewer conflicts, the move
					// fails and no rumor is made.
					if (c.moveToPosition(MathUtil.RND.nextInt(5))) {
		                cm = new ConflictModel(c);
		                
		                // Conflict types without a case leave rfm null, so nothing is inserted.
		                switch (cm.ConflictType) {
		                case Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR:
		                	rfm = new RumorFactionModel();
		                	if (MathUtil.RND.nextBoolean()) rfm.EmpireId = cm.Empire_Id1;
		            		else rfm.EmpireId = cm.Empire_Id2;
		                	
		                	if (MathUtil.RND.nextBoolean()) rfm.Type = Codes.FactionRumors.EVENT_TYPE_VALUABLE_INFO;
		                	else rfm.Type = Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN;
			            	break;
		                case Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE:
		                	rfm = new RumorFactionModel();
				            if (MathUtil.RND.nextBoolean()) rfm.EmpireId = cm.Empire_Id1;
				            else rfm.EmpireId = cm.Empire_Id2;
				            	if (MathUtil.RND.nextBoolean()) rfm.Type = MathUtil.RND.nextInt(6);
			            	else rfm.Type = MathUtil.RND.nextInt(6);
			            	break;
		                case Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR:
			                rfm = new RumorFactionModel();
			                if (MathUtil.RND.nextBoolean()) rfm.EmpireId = cm.Empire_Id1;
			                else rfm.EmpireId = cm.Empire_Id2;
			            	
			                if (MathUtil.RND.nextBoolean()) rfm.Type = Codes.FactionRumors.EVENT_TYPE_HEAVY_HITTER;
			                else rfm.Type = Codes.FactionRumors.EVENT_TYPE_PRIORITY_TARGET;
			            	break;
		                case Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR:
		                	rfm = new RumorFactionModel();
		                	if (MathUtil.RND.nextBoolean()) rfm.EmpireId = cm.Empire_Id1;
		                	else rfm.EmpireId = cm.Empire_Id2;
			            	
		                	if (MathUtil.RND.nextBoolean()) rfm.Type = Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE;
		                	else rfm.Type = Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN;
		                	break;
		                case Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE:
		                	rfm = new RumorFactionModel();
			            	if (MathUtil.RND.nextBoolean()) rfm.EmpireId = cm.Empire_Id1;
			            	else rfm.EmpireId = cm.Empire_Id2;
		                	if (MathUtil.RND.nextBoolean()) rfm.Type = Codes.FactionRumors.EVENT_TYPE_TAXI_LOCKDOWN;
		                	else rfm.Type = MathUtil.RND.nextInt(3);
			                break;
		                case Codes.ConflictTypes.CONFLICT_TYPE_ALLIANCE:
			                rfm = new RumorFactionModel();
			                if (MathUtil.RND.nextBoolean()) rfm.EmpireId = cm.Empire_Id1;
			                else rfm.EmpireId = cm.Empire_Id2;
		                	if (MathUtil.RND.nextBoolean()) rfm.Type = Codes.FactionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL;
		                	else rfm.Type = MathUtil.RND.nextInt(6);
		                	break;
		                }
					}
	            	c.close();
	            	
	            	// Duplicates are skipped: an empire gets a rumor type only once while it stays
	            	// stored.
	            	if (rfm != null && mDbGameAdapter.count_FactionRumor(rfm.EmpireId, rfm.Type) == 0) {
	            		// A faction rumor starts between 7200 and 22199 turns ahead, at least five
	            		// days of minutes.
	            		rfm.TurnStarted = mGame.Turn + 7200 + MathUtil.RND.nextInt(15000);
	            		rfm.Rating = MathUtil.RND.nextInt(6);
	            		id = (int) mDbGameAdapter.insertFactionRumor(rfm.Type, rfm.TurnStarted, rfm.Rating, rfm.EmpireId);
	            		mDbGameAdapter.updateRumorFactionKnown(id, knows);
	            		return true;
	            	}
				}
			} else {
				
		
				if (mDbGameAdapter.count_RegionRumor() > Codes.RegionRumors.MAX_RUMORS) {
					Cursor c = mDbGameAdapter.readRegionRumor_Cull(mGame.Turn);

					if (c.moveToFirst()) {
						while (c.moveToNext()) {
						}						
					}
					c.close();
					
					mDbGameAdapter.cull_RegionRumor(mGame.Turn);
					// As with faction rumors, a cull uses up the call and returns false.
					return false;
				} else {
					Cursor c = mDbGameAdapter.readConflicts();
					ConflictModel cm;
					RumorRegionModel rrm = null;
					int id;
					
					if (c.moveToPosition(MathUtil.RND.nextInt(5))) {
		                cm = new ConflictModel(c);
		                
		                switch (cm.ConflictType) {
		                case Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR:
		                	rrm = new RumorRegionModel();
		                	// Region ids from 1 to 36 are chosen at random, whatever conflict is
		                	// involved.
		                	rrm.RegionId = MathUtil.RND.nextInt(36) + 1;
		                	if (MathUtil.RND.nextBoolean()) rrm.Type = Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT;
		                	else rrm.Type = Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN;
			            	break;
		                case Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE:
		                	rrm = new RumorRegionModel();
		                	rrm.RegionId = MathUtil.RND.nextInt(36) + 1;
				            if (MathUtil.RND.nextBoolean()) rrm.Type = MathUtil.RND.nextInt(6);
			            	else rrm.Type = MathUtil.RND.nextInt(6);
			            	break;
		                case Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR:
		                	rrm = new RumorRegionModel();
		                	rrm.RegionId = MathUtil.RND.nextInt(36) + 1;
			            	if (MathUtil.RND.nextBoolean()) rrm.Type = Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE;
			            	else rrm.Type = Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK;
			            	break;
		                case Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR:
		                	rrm = new RumorRegionModel();
		                	rrm.RegionId = MathUtil.RND.nextInt(36) + 1;
		                	if (MathUtil.RND.nextBoolean()) rrm.Type = Codes.RegionRumors.EVENT_TYPE_HIGH_PAYING_JOBS;
			            	else rrm.Type = Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE;
		                	break;
		                case Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE:
		                	rrm = new RumorRegionModel();
			                rrm.RegionId = MathUtil.RND.nextInt(36) + 1;
			            	if (MathUtil.RND.nextBoolean()) rrm.Type = Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT;
			            	else rrm.Type = Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN;
			                break;
		                case Codes.ConflictTypes.CONFLICT_TYPE_ALLIANCE:
			                rrm = new RumorRegionModel();
			                rrm.RegionId = MathUtil.RND.nextInt(36) + 1;
		                	if (MathUtil.RND.nextBoolean()) rrm.Type = Codes.RegionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL;
		                	else rrm.Type = Codes.RegionRumors.EVENT_TYPE_BOOM_ROOM;
		            		break;
		                }
					}
	            	c.close();
	            	
	            	if (rrm != null && mDbGameAdapter.count_RegionRumor(rrm.RegionId, rrm.Type) == 0) {
	            		// Two 0-14999 rolls make the offset 7200 to 37198 turns, with middle
	            		// values more likely than the ends.
	            		rrm.TurnStarted = mGame.Turn + 7200 + MathUtil.RND.nextInt(15000) + MathUtil.RND.nextInt(15000);
	            		rrm.Rating = MathUtil.RND.nextInt(6);
	            		id = (int) mDbGameAdapter.insertRegionRumor(rrm.Type, rrm.TurnStarted, rrm.Rating, rrm.RegionId);
	            		mDbGameAdapter.updateRumorRegionKnown(id, knows);
	            		return true;
	            	}
				}
			}
		}
		return false;
	}
	
	/**
	 * A label of 0 or less, an unknown shop type (anything but 1 to 4) or an index past the array
	 * all give "". For example, shop type 2 with label 3 and a three-entry weapons array returns
	 * "".
	 */
	public String getShopTypeLabel(int shopType, int label) {
		String[] labels;
		
		if (label <= 0) return "";
		switch(shopType) {
		case 1:	labels = getResources().getStringArray(R.array.shop_types_gear);
			break;
		case 2:	labels = getResources().getStringArray(R.array.shop_types_weapons);
			break;
		case 3:	labels = getResources().getStringArray(R.array.shop_types_armor);
			break;
		case 4:	labels = getResources().getStringArray(R.array.shop_types_implants);
			break;
		default:
			return "";
		}
		
		if (label >= labels.length) return "";
		else return labels[label];
	}
}
