/*
 * Shows a shop back-room screen that fills one panel, container1, with one inflated row per
 * character, in one of three views: the current team, a roster of all characters, or characters
 * available for hire. Each view clears the panel, loads GameCharacterModel objects, sorts them
 * with XpComparator and labels each row's role through doStatus. In the hire view every row gets a
 * button whose handler advances the game turn and heat, checks reputation and party size, then
 * offers to convert an ally for one XP or hire a runner for money, writes the result to the
 * database and redraws the team view. The back key and saveAndFinish both close the screen with
 * RESULT_OK and KeepMusicOn set.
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

public class BackRoom_Team extends ShopBaseScreen
{
	
	protected final HashMap<Integer, ContactModel> population = new HashMap<Integer, ContactModel>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		this.connectGame();
		setContentView(R.layout.screen_shop_backroom_team);
		decorateChromeShopImages();
		
		// Runs only after setContentView, because show_active looks up container1 in this layout.
		show_active();
	}
	
	/**
	 * Has the public single-View signature Android needs for a click handler named in a layout.
	 */
	public void click_active(android.view.View v)
	{
		show_active();
	}
	
	/**
	 * Gets the team from TeamStateModel.init, using the database adapter and the elite flag.
	 * Unlike the other two views, its rows use the status_chars_col_hp_mp format, so HP and MP are
	 * shown as well.
	 */
	protected void show_active()
	{
		LinearLayout ll;
		LinearLayout panel_characters = (LinearLayout) findViewById(R.id.container1);
		final LayoutInflater lif = this.getLayoutInflater();
		// Clearing first means switching views replaces the rows instead of adding to them.
		panel_characters.removeAllViews();
		
		TeamStateModel team = new TeamStateModel();
		team.init(mDbGameAdapter, isElite());
		
		// Sorts the list returned by getCharacters in place, so the leader comes first and the
		// rest follow by Exp plus Level.
		Collections.sort(team.getCharacters(), new XpComparator());
		for (GameCharacterModel mCharacterInner : team.getCharacters())
		{
			// Inflated without a parent; addView below attaches the row to the panel.
			ll = (LinearLayout) lif.inflate(R.layout.status_characters_widget, null);
			GameLogger.PerformLog(mCharacterInner.toString());
			((ImageView) ll.findViewById(R.id.map_status_img_btn)).setImageBitmap(mImageManager.getBitmap(this, CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));
			((TextView) ll.findViewById(R.id.TextView01)).setText(mCharacterInner.DisplayName 
				+ " - " + getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]);
			((TextView) ll.findViewById(R.id.txt_character_status)).setText(this.getString(R.string.status_chars_col_hp_mp,
					mCharacterInner.formatImplantDvTitle(),
					"XP Ready", "XP Total", mCharacterInner.ImplantDV, mCharacterInner.Exp, mCharacterInner.Level, 
					mCharacterInner.HP, mCharacterInner.MP
				));
			this.doStatus(ll, mCharacterInner);
			panel_characters.addView(ll);
		}
	}

	/**
	 * Writes a role label into TextView04. Profession MARK is tested before any status, so a MARK
	 * character shows the job expiry whatever its status. A status that matches no branch leaves
	 * the label as the layout set it. MARK counts remaining time as LastTurn minus Turn, while
	 * allies count elapsed time as Turn minus LastTurn. For example, with Turn 1000 and LastTurn
	 * 1200, a MARK passes 200 to calculateGameDateSocial.
	 */
	protected void doStatus(LinearLayout ll, GameCharacterModel mCharacterInner)
	{
		if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.MARK)
		{
			((TextView) ll.findViewById(R.id.TextView04)).setText("Escort for Job (Expires and Fails in "
				+ DateUtil.calculateGameDateSocial(mCharacterInner.LastTurn-mGame.Turn) + ")");
		}
		else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_MAIN_CHARACTER)
		{
			((TextView) ll.findViewById(R.id.TextView04)).setText("Team Leader");
		}
		else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_MERC)
		{
			((TextView) ll.findViewById(R.id.TextView04)).setText("Mercenary");
		}
		else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_ACTIVE)
		{
			((TextView) ll.findViewById(R.id.TextView04)).setText("Hired Runner (Ends " + this.calculateDateString(mCharacterInner.LastTurn) + ")");
		}
		else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_ALLY)
		{
			// Inside the ally branch, hounds and drones get their own labels; any other ally
			// profession falls to the generic one.
			if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.HUND)
			{
				((TextView) ll.findViewById(R.id.TextView04)).setText("Permanent Pet (for "+ DateUtil.calculateGameDateSocial(mGame.Turn-mCharacterInner.LastTurn) + ")");
			}
			else if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.DRONE)
			{
				((TextView) ll.findViewById(R.id.TextView04)).setText("Tech Rigged Drone (for "+ DateUtil.calculateGameDateSocial(mGame.Turn-mCharacterInner.LastTurn) + ")");
			}
			else
			{
				((TextView) ll.findViewById(R.id.TextView04)).setText("Active Ally (for "+ DateUtil.calculateGameDateSocial(mGame.Turn-mCharacterInner.LastTurn) + ")");
			}
		}
		else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_READY)
		{
			((TextView) ll.findViewById(R.id.TextView04)).setText("Available Runner");
		}
		else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_WAIT)
		{
			((TextView) ll.findViewById(R.id.TextView04)).setText("Available Ally");
		}
		else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_DEAD)
		{
			((TextView) ll.findViewById(R.id.TextView04)).setText("Deceased");
		}
		else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_PRISON)
		{
			((TextView) ll.findViewById(R.id.TextView04)).setText("Incarcerated");
		}
	}

	
	public void click_list(android.view.View v)
	{
		show_list();
	}
	
	// Team leader first, then by Exp + Level, highest first
	private class XpComparator implements Comparator<GameCharacterModel>
	{
	    @Override
	    public int compare(GameCharacterModel o1, GameCharacterModel o2)
	    {
	    	// Returns -1 when only o1 is the team leader and 1 when only o2 is. If both or neither
	    	// are leaders, the order falls through to the score comparison.
	    	if (o1.Status == Codes.CharacterStatus.STATUS_MAIN_CHARACTER && o2.Status != Codes.CharacterStatus.STATUS_MAIN_CHARACTER)
	    	{
	    		return  -1;
	    	}
	    	if (o2.Status == Codes.CharacterStatus.STATUS_MAIN_CHARACTER && o1.Status != Codes.CharacterStatus.STATUS_MAIN_CHARACTER)
	    	{
	    		return  1;
	    	}
	    	// Sorts by Exp plus Level, highest first. For example, o1 with Exp 50 and Level 3
	    	// scores 53 and o2 with Exp 40 and Level 10 scores 50, so this returns -1 and o1 comes
	    	// first.
	    	if (o1.Exp + o1.Level < o2.Exp + o2.Level)
	    		return  1;
	    	else if (o1.Exp + o1.Level > o2.Exp + o2.Level)
	    		return -1;
	    	else
	    		return 0;
	    }
	}

	/**
	 * Reads characters of any status. Each model gets its implants applied before display, and
	 * each implant cursor is closed as soon as it has been used.
	 */
	protected void show_list()
	{
		LinearLayout ll;
		LinearLayout panel_characters = (LinearLayout) findViewById(R.id.container1);
		final LayoutInflater lif = this.getLayoutInflater();
		panel_characters.removeAllViews();
		
		Cursor d = mDbGameAdapter.readGameCharacterStatsAnyStatus();
		
		ArrayList<GameCharacterModel> characters = new ArrayList<GameCharacterModel>();
		if (d.moveToFirst())
		{
			while (!d.isAfterLast())
			{
				GameCharacterModel mCharacterInner = new GameCharacterModel(d);
				Cursor i = mDbGameAdapter.readCharacterImplants(mCharacterInner.Id);
				mCharacterInner.applyImplants(i, null);
				i.close();
				// This writes to the database only; the in-memory Status stays STATUS_DEAD, so
				// this pass still labels the row Deceased, and the new status appears the next
				// time rows are read.
				if (mCharacterInner.CharacterId == 15 && mCharacterInner.Status == Codes.CharacterStatus.STATUS_DEAD) 
					mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, Codes.CharacterStatus.STATUS_READY);  // character 15 is never permanently dead; make available again
				
				// The main character is left out by Id rather than by status, and drones and
				// hounds are left out by profession.
				if (mCharacterInner.Id == Codes.ID_OF_MAIN_CHAR ||
					mCharacterInner.ProfessionId == Codes.CharacterProfessions.DRONE ||
					mCharacterInner.ProfessionId == Codes.CharacterProfessions.HUND) {
					   //yup, do nothing
				} else characters.add(mCharacterInner);
				// Runs on every pass, skipped rows included, so the loop always reaches the end of
				// the cursor.
				d.moveToNext();
			}
		}
		d.close();
		Collections.sort(characters, new XpComparator());
		for (GameCharacterModel mCharacterInner : characters)
		{ll = (LinearLayout) lif.inflate(R.layout.status_characters_widget, null);
			GameLogger.PerformLog(mCharacterInner.toString());
			((ImageView) ll.findViewById(R.id.map_status_img_btn)).setImageBitmap(mImageManager.getBitmap(this, CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));
			((TextView) ll.findViewById(R.id.TextView01)).setText(mCharacterInner.DisplayName 
				+ " - " + getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]);
			((TextView) ll.findViewById(R.id.txt_character_status)).setText(this.getString(R.string.status_chars_col,
					mCharacterInner.formatImplantDvTitle(),
					"XP Ready", "XP Total", mCharacterInner.ImplantDV, mCharacterInner.Exp, mCharacterInner.Level
				));
			this.doStatus(ll, mCharacterInner);
			panel_characters.addView(ll);
		}
	}

	public void click_find(android.view.View v)
	{
		show_find();
	}
	

	/**
	 * Lists hire candidates, leaving out only drones and hounds. Each row's button1 is made
	 * visible and given a hire handler that captures that row's character.
	 */
	protected void show_find()
	{
		LinearLayout ll;
		LinearLayout panel_characters = (LinearLayout) findViewById(R.id.container1);
		final LayoutInflater lif = this.getLayoutInflater();
		panel_characters.removeAllViews();
		
		Cursor d = mDbGameAdapter.readGameCharacterStatsForHire();
		ArrayList<GameCharacterModel> characters = new ArrayList<GameCharacterModel>();
		if (d.moveToFirst())
		{
			while (!d.isAfterLast())
			{
				GameCharacterModel mCharacterInner = new GameCharacterModel(d);
				Cursor i = mDbGameAdapter.readCharacterImplants(mCharacterInner.Id);
				mCharacterInner.applyImplants(i, null);
				i.close();
				if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.DRONE ||
					mCharacterInner.ProfessionId == Codes.CharacterProfessions.HUND
					) { 
						//do nothing
				} else characters.add(mCharacterInner);
				d.moveToNext();
			}
		}
		d.close();
		Collections.sort(characters, new XpComparator());
		for (GameCharacterModel mCharacterInner : characters) {
			ll = (LinearLayout) lif.inflate(R.layout.status_characters_widget, null);
			((ImageView) ll.findViewById(R.id.map_status_img_btn)).setImageBitmap(mImageManager.getBitmap(this, CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));
			((TextView) ll.findViewById(R.id.TextView01)).setText(mCharacterInner.DisplayName 
				+ " - " + getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]);
			((TextView) ll.findViewById(R.id.txt_character_status)).setText(this.getString(R.string.status_chars_col,
					mCharacterInner.formatImplantDvTitle(),
					"XP Ready", "XP Total", mCharacterInner.ImplantDV, mCharacterInner.Exp, mCharacterInner.Level
				));
			this.doStatus(ll, mCharacterInner);
			panel_characters.addView(ll);

			(ll.findViewById(R.id.button1)).setVisibility(View.VISIBLE);
			((Button) ll.findViewById(R.id.button1)).setOnClickListener(new android.view.View.OnClickListener()
			{
				@Override
				public void onClick(android.view.View v)
				{
					
					// Each press costs this much even when the hire is then refused: heat rises by
					// 0 to 2, the turn advances by 20, and both are saved before any check.
					mWorldState.changeHeat(MathUtil.RND.nextInt(3));
					mDbGameAdapter.updateWorldState_Heat(mWorldState.AbsoluteHeat);
					mGame.Turn = mGame.Turn + 20;
					mDbGameAdapter.updateGameTurn(mGame.Turn);
					// A reputation below 1 refuses the hire, with a message chosen by
					// mRank.EmpireId from runner_recruit_not_for_hire.
					if (mRank.Rep < 1)
					{
						Toaster.showBasicToast(BackRoom_Team.this, getResources().getStringArray(R.array.runner_recruit_not_for_hire)[mRank.EmpireId], mPrefs);
					}
					else if (mDbGameAdapter.count_CharactersForCombat() < maxPartySize())
					{
						int price;
						// Status 7 leads to the ally dialog and status 4 to the runner dialog. Any
						// other status gets no dialog, though the turn and heat cost above has
						// already been paid.
						if (mCharacterInner.Status == 7)
						{
							AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
							ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Ally Located")							
								.setMessage(BackRoom_Team.this.getString(R.string.hire_this_s_for_d_xp_, 1, 
								getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]));
							ald.setPositiveButton("Yes", 
							    new DialogInterface.OnClickListener(){
							    	@Override
							    	public void onClick(DialogInterface dialog, int which) {
										// The XP is taken from mCharacter, not from the recruit.
										// The check runs when Yes is pressed, not when the button
										// was clicked.
										if (mCharacter.Exp >= 1) 
										{
											mCharacter.Exp--;
											connectDatabase();
											mDbGameAdapter.updateCharacter_Exp(mCharacter.Id, mCharacter.Exp);
											
											// Advances the turn by 90 plus a random value from 0
											// to Level minus 1, with a Level of 0 or less treated
											// as 1. For example, Level 5 adds 90 to 94 turns.
											mGame.Turn = mGame.Turn + MathUtil.RND.nextInt((mCharacterInner.Level > 0) ? mCharacterInner.Level : 1) + 90;
											mDbGameAdapter.updateGameTurn(mGame.Turn);
											
											// Sets floors of 2 HP and 6 MP. For example, HP 0
											// becomes 2, while MP 9 stays 9.
											mCharacterInner.HP = (mCharacterInner.HP > 1 ? mCharacterInner.HP : 2);
											mCharacterInner.MP = (mCharacterInner.MP > 6 ? mCharacterInner.MP : 6);

											mDbGameAdapter.updateCharacterCombat(mCharacterInner.Id, mCharacterInner.HP, mCharacterInner.MP);
											// Sets status 6, then show_active redraws the panel so
											// the new member appears.
											mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, 6);								
											
											show_active();
										}
										else
										{
											Toaster.showBasicToast(BackRoom_Team.this, getString(R.string.not_enough_experience_to_convert_this_ally_), mPrefs);
										}
							    	}
								})
							    	.setNegativeButton("No", null)
							    	.show();
						}
						else if (mCharacterInner.Status == 4)
						{
							// The price is Level times 11, capped at 10000 before negotiation; for
							// example, Level 20 gives 220, and the cap applies from Level 910 up.
							// It is then adjusted by mCharacter's negotiate value and fixed as
							// cost for the dialog.
							price = mCharacterInner.Level * 11;
							if (price > 10000) price = 10000;
							price = mWorldState.negotiateforItem(price, mCharacter.negotiate);
							final int cost = price;
							AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
							ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Runner Located")
								.setMessage(BackRoom_Team.this.getString(R.string.hire_2_s_runner_for_1_d_, cost,
								getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]));
							ald.setPositiveButton("Yes", 
							    new DialogInterface.OnClickListener(){
							    	@Override
							    	public void onClick(DialogInterface dialog, int which) {
										// Money is checked against the negotiated cost when Yes is
										// pressed.
										if (mGame.Money >= cost) 
										{
											mGame.Money = mGame.Money - cost;
											connectDatabase();
											mDbGameAdapter.updateGameGold(mGame.Money);
											
											// Advances the turn by 45 plus a random value from 0
											// to twice Level minus 1. For example, Level 5 adds 45
											// to 54 turns.
											mGame.Turn = mGame.Turn + MathUtil.RND.nextInt(((mCharacterInner.Level>0) ? mCharacterInner.Level : 1) * 2) + 45;
											mDbGameAdapter.updateGameTurn(mGame.Turn);
											
											mCharacterInner.HP = (mCharacterInner.HP > 1 ? mCharacterInner.HP : 2);
											mCharacterInner.MP = (mCharacterInner.MP > 6 ? mCharacterInner.MP : 6);

											mDbGameAdapter.updateCharacterCombat(mCharacterInner.Id, mCharacterInner.HP, mCharacterInner.MP);
											mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, 3);
											// The contract ends 7200 turns after the new current
											// turn; doStatus shows this LastTurn as the hired
											// runner's end date.
											mDbGameAdapter.updateCharacterLastTurn(mCharacterInner.Id,
													mGame.Turn + (3600 * 2));
											
											show_active();
										}
										else
										{
											Toaster.showBasicToast(BackRoom_Team.this, 
													BackRoom_Team.this.getString(R.string.i_am_too_expensive_for_your_payroll_right_now_chummer_), mPrefs);
										}
							    	}
								})
							    	.setNegativeButton("No", null)
							    	.show();
						}
					}
					else
					{
						// With the party at maxPartySize or more, the refusal text depends on
						// whether the game is elite.
						if (isElite())
							Toaster.showBasicToast(BackRoom_Team.this, BackRoom_Team.this.getString(R.string.too_many_runners_for_efficient_command_type, 
									getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]), mPrefs);
						else
							Toaster.showBasicToast(BackRoom_Team.this, BackRoom_Team.this.getString(R.string.too_many_runners_for_efficient_command_free_type, 
								getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]), mPrefs);
					}
				}
			});
		}
	}
	
	
	/**
	 * Follows the same exit path as the back key: result OK, KeepMusicOn set, then finish.
	 */
	@Override
	public void saveAndFinish(View v)
	{
			this.setResult(RESULT_OK);
			KeepMusicOn = true;
			finish();
	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		
		// Only the first back press is handled here; repeats and all other keys go to the base
		// class.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			KeepMusicOn = true;
			this.setResult(RESULT_OK);
			finish();
			handled = true;
		}
		
		if (!handled)
			handled = super.onKeyDown(keyCode, event);
		
		return handled;
	}

}
