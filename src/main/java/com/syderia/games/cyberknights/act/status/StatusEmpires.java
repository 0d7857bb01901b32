/*
 * Lists reputation for ten empires and routes each empire's buttons to three actions. populateData
 * reads each character rank row into rankList by its Id, then writes names and reputation lines
 * into ten fixed text views for slots 1 to 10. click_empireN opens the single-empire screen for id
 * N and closes this one. det_N opens an HTML asset page for empire N. del_N asks for confirmation,
 * passes 0 to updateCharacterPaydata for that empire, and reruns populateData so the screen
 * reflects the change.
 */
package com.syderia.games.cyberknights.act.status;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.storyteller.utility.GameLogger;

public class StatusEmpires extends StatusBase
{
	/**
	 * Indexed directly by RankModel Id, so it holds ids 0 to 10; slot 0 is never shown, and slots
	 * 1 to 10 are dereferenced by populateData's text updates.
	 */
	RankModel[] rankList = new RankModel[11];
	
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		connectGame();
		
		setContentView (R.layout.status_empires);
		
		bindPortrait();
		
		// Runs after setContentView because populateData looks up the layout's text views by id.
		populateData();
	}
	
	protected void populateData()
	{
		Cursor r = mDbGameAdapter.readCharacterRanks();
		// The row count shows how many rankList slots this pass will fill.
		GameLogger.PerformLog("ROWS: " + r.getCount());

		// An empty result reports isAfterLast as true, so the loop is skipped and rankList keeps
		// any entries from an earlier call.
		if (!r.isAfterLast())
		{
			r.moveToFirst();
			while (!r.isAfterLast())
			{
				RankModel rm = new RankModel(r);
				// Placement follows the row's Id, not cursor order; e.g. a row with Id 7 lands in
				// rankList[7] and appears in txt_rep7, and a later row with the same Id overwrites
				// it.
				rankList[(int) rm.Id] = rm;
				r.moveToNext();
			}
		}	
		r.close();
		
		TextView repTitle1 = (TextView) findViewById (R.id.txt_rep_title1);
		// Titles use the same 1-based ids as rankList, so NAMES[1] labels the row filled from
		// rankList[1].
		repTitle1.setText (Codes.Empires.NAMES[1]);

		TextView repTitle2 = (TextView) findViewById (R.id.txt_rep_title2);
		repTitle2.setText (Codes.Empires.NAMES[2]);

		TextView repTitle3 = (TextView) findViewById (R.id.txt_rep_title3);
		repTitle3.setText (Codes.Empires.NAMES[3]);

		TextView repTitle4 = (TextView) findViewById (R.id.txt_rep_title4);
		repTitle4.setText (Codes.Empires.NAMES[4]);

		TextView repTitle5 = (TextView) findViewById (R.id.txt_rep_title5);
		repTitle5.setText (Codes.Empires.NAMES[5]);

		TextView repTitle6 = (TextView) findViewById (R.id.txt_rep_title6);
		repTitle6.setText (Codes.Empires.NAMES[6]);

		TextView repTitle7 = (TextView) findViewById (R.id.txt_rep_title7);
		repTitle7.setText (Codes.Empires.NAMES[7]);

		TextView repTitle8 = (TextView) findViewById (R.id.txt_rep_title8);
		repTitle8.setText (Codes.Empires.NAMES[8]);

		TextView repTitle9 = (TextView) findViewById (R.id.txt_rep_title9);
		repTitle9.setText (Codes.Empires.NAMES[9]);

		TextView repTitle10 = (TextView) findViewById (R.id.txt_rep_title10);
		repTitle10.setText (Codes.Empires.NAMES[10]);

		TextView repText1 = (TextView) findViewById (R.id.txt_rep1);
		// Each line passes rep_4 the title with the numeric rep in parentheses, paydata,
		// passcodes, and yes_no indexed by Followed; the nine lines below repeat this for ids 2 to
		// 10.
		repText1.setText (getString(R.string.rep_4,
				rankList[1].FormatRepTitle()+ "  ( " + rankList[1].Rep + " ) ", rankList[1].Paydata, rankList[1].Passcodes, Codes.Items.yes_no[rankList[1].Followed] ));

		TextView repText2 = (TextView) findViewById (R.id.txt_rep2);
		repText2.setText (getString(R.string.rep_4,
				rankList[2].FormatRepTitle()+ "  ( " + rankList[2].Rep + " ) ", rankList[2].Paydata, rankList[2].Passcodes, Codes.Items.yes_no[rankList[2].Followed] ));

		TextView repText3 = (TextView) findViewById (R.id.txt_rep3);
		repText3.setText (getString(R.string.rep_4,
				rankList[3].FormatRepTitle()+ "  ( " + rankList[3].Rep + " ) ", rankList[3].Paydata, rankList[3].Passcodes, Codes.Items.yes_no[rankList[3].Followed] ));

		TextView repText4 = (TextView) findViewById (R.id.txt_rep4);
		repText4.setText (getString(R.string.rep_4,
				rankList[4].FormatRepTitle()+ "  ( " + rankList[4].Rep + " ) ", rankList[4].Paydata, rankList[4].Passcodes, Codes.Items.yes_no[rankList[4].Followed] ));

		TextView repText5 = (TextView) findViewById (R.id.txt_rep5);
		repText5.setText (getString(R.string.rep_4,
				rankList[5].FormatRepTitle()+ "  ( " + rankList[5].Rep + " ) ", rankList[5].Paydata, rankList[5].Passcodes, Codes.Items.yes_no[rankList[5].Followed] ));

		TextView repText6 = (TextView) findViewById (R.id.txt_rep6);
		repText6.setText (getString(R.string.rep_4,
				rankList[6].FormatRepTitle()+ "  ( " + rankList[6].Rep + " ) ", rankList[6].Paydata, rankList[6].Passcodes, Codes.Items.yes_no[rankList[6].Followed] ));

		TextView repText7 = (TextView) findViewById (R.id.txt_rep7);
		repText7.setText (getString(R.string.rep_4,
				rankList[7].FormatRepTitle()+ "  ( " + rankList[7].Rep + " ) ", rankList[7].Paydata, rankList[7].Passcodes, Codes.Items.yes_no[rankList[7].Followed] ));

		TextView repText8 = (TextView) findViewById (R.id.txt_rep8);
		repText8.setText (getString(R.string.rep_4,
				rankList[8].FormatRepTitle()+ "  ( " + rankList[8].Rep + " ) ", rankList[8].Paydata, rankList[8].Passcodes, Codes.Items.yes_no[rankList[8].Followed] ));

		TextView repText9 = (TextView) findViewById (R.id.txt_rep9);
		repText9.setText (getString(R.string.rep_4,
				rankList[9].FormatRepTitle()+ "  ( " + rankList[9].Rep + " ) ", rankList[9].Paydata, rankList[9].Passcodes, Codes.Items.yes_no[rankList[9].Followed] ));

		TextView repText10 = (TextView) findViewById (R.id.txt_rep10);
		repText10.setText (getString(R.string.rep_4,
				rankList[10].FormatRepTitle()+ "  ( " + rankList[10].Rep + " ) ", rankList[10].Paydata, rankList[10].Passcodes, Codes.Items.yes_no[rankList[10].Followed] ));
	}
	
	/**
	 * Passes the id as the "empid" extra read by StatusEmpire_Single, then finishes this activity,
	 * so the list is not kept beneath the single view.
	 */
	public void click_empire1 (View v)
	{
		KeepMusicOn = true;

		Intent mI = new Intent (v.getContext(), StatusEmpire_Single.class);
		mI.putExtra("empid", 1);			
		startActivityForResult (mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
		finish();
	}

	/**
	 * Same as click_empire1 with id 2; the handlers up to click_empire10 differ only in that id.
	 */
	public void click_empire2 (View v)
	{
		KeepMusicOn = true;

		Intent mI = new Intent (v.getContext(), StatusEmpire_Single.class);
		mI.putExtra("empid", 2);			
		startActivityForResult (mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
		finish();

	}

	public void click_empire3 (View v)
	{
		KeepMusicOn = true;

		Intent mI = new Intent (v.getContext(), StatusEmpire_Single.class);
		mI.putExtra("empid", 3);			
		startActivityForResult (mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
		finish();

	}

	public void click_empire4 (View v)
	{
		KeepMusicOn = true;

		Intent mI = new Intent (v.getContext(), StatusEmpire_Single.class);
		mI.putExtra("empid", 4);			
		startActivityForResult (mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
		finish();

	}

	public void click_empire5 (View v)
	{
		KeepMusicOn = true;

		Intent mI = new Intent (v.getContext(), StatusEmpire_Single.class);
		mI.putExtra("empid", 5);			
		startActivityForResult (mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
		finish();

	}

	public void click_empire6 (View v)
	{
		KeepMusicOn = true;

		Intent mI = new Intent (v.getContext(), StatusEmpire_Single.class);
		mI.putExtra("empid", 6);			
		startActivityForResult (mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
		finish();

	}

	public void click_empire7 (View v)
	{
		KeepMusicOn = true;

		Intent mI = new Intent (v.getContext(), StatusEmpire_Single.class);
		mI.putExtra("empid", 7);			
		startActivityForResult (mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
		finish();

	}

	public void click_empire8 (View v)
	{
		KeepMusicOn = true;

		Intent mI = new Intent (v.getContext(), StatusEmpire_Single.class);
		mI.putExtra("empid", 8);			
		startActivityForResult (mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
		finish();

	}

	public void click_empire9 (View v)
	{
		KeepMusicOn = true;

		Intent mI = new Intent (v.getContext(), StatusEmpire_Single.class);
		mI.putExtra("empid", 9);			
		startActivityForResult (mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
		finish();

	}

	public void click_empire10 (View v)
	{
		KeepMusicOn = true;
		
		Intent mI = new Intent (v.getContext(), StatusEmpire_Single.class);
		mI.putExtra("empid", 10);			
		startActivityForResult (mI, Codes.Request.ACTIVITY_SCREEN_STATUS);
		finish();	
	}
	
	/**
	 * Opens StatusComputer_File with the "furl" extra set to the bundled page empire_1.html;
	 * unlike click_empire1, this activity stays open underneath.
	 */
	public void det_1 (View v)
	{
		Intent mI = new Intent (this, StatusComputer_File.class);
		mI.putExtra("furl", "file:///android_asset/empire_1.html");
		startActivity (mI);
		KeepMusicOn = true;    
	}

	/**
	 * Same as det_1 for empire_2.html; each det_N loads empire_N.html.
	 */
	public void det_2 (View v)
	{
		Intent mI = new Intent (this, StatusComputer_File.class);
		mI.putExtra("furl", "file:///android_asset/empire_2.html");
		startActivity (mI);
		KeepMusicOn = true;    
	}

	public void det_3 (View v)
	{
		Intent mI = new Intent (this, StatusComputer_File.class);
		mI.putExtra("furl", "file:///android_asset/empire_3.html");
		startActivity (mI);
		KeepMusicOn = true;    
	}

	public void det_4 (View v)
	{
		Intent mI = new Intent (this, StatusComputer_File.class);
		mI.putExtra("furl", "file:///android_asset/empire_4.html");
		startActivity (mI);
		KeepMusicOn = true;    
	}

	public void det_5 (View v)
	{
		Intent mI = new Intent (this, StatusComputer_File.class);
		mI.putExtra("furl", "file:///android_asset/empire_5.html");
		startActivity (mI);
		KeepMusicOn = true;    
	}

	public void det_6 (View v)
	{
		Intent mI = new Intent (this, StatusComputer_File.class);
		mI.putExtra("furl", "file:///android_asset/empire_6.html");
		startActivity (mI);
		KeepMusicOn = true;    
	}

	public void det_7 (View v)
	{
		Intent mI = new Intent (this, StatusComputer_File.class);
		mI.putExtra("furl", "file:///android_asset/empire_7.html");
		startActivity (mI);
		KeepMusicOn = true;    
	}

	public void det_8 (View v)
	{
		Intent mI = new Intent (this, StatusComputer_File.class);
		mI.putExtra("furl", "file:///android_asset/empire_8.html");
		startActivity (mI);
		KeepMusicOn = true;    
	}

	public void det_9 (View v)
	{
		Intent mI = new Intent (this, StatusComputer_File.class);
		mI.putExtra("furl", "file:///android_asset/empire_9.html");
		startActivity (mI);
		KeepMusicOn = true;    
	}

	public void det_10 (View v)
	{
		Intent mI = new Intent (this, StatusComputer_File.class);
		mI.putExtra("furl", "file:///android_asset/empire_10.html");
		startActivity (mI);
		KeepMusicOn = true;    
	}
	
	/**
	 * Only Yes writes anything; the No button has a null listener, so it just closes the dialog.
	 * emp is final so the anonymous listener can capture it.
	 */
	public void deleteData (final int emp)
	{
		AlertDialog.Builder ald = new AlertDialog.Builder(this);
 		
		ald.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle("Confirm Delete")
		.setMessage("Delete all paydata for this Faction?");
 		
		ald.setPositiveButton("Yes", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick (DialogInterface dialog, int which)
			{
				// Clear this faction's paydata and refresh
				mDbGameAdapter.updateCharacterPaydata (emp, 0);
				// The refresh reruns the full populateData pass, rewriting all ten rows rather
				// than only the changed one.
				populateData();
			}
		})
		.setNegativeButton("No", null)
		.show();		
	}
	
	/**
	 * Button handler for empire 1; del_2 to del_10 pass their own ids the same way.
	 */
	public void del_1 (View v)
	{
		deleteData (1);
	}

	public void del_2 (View v)
	{
		deleteData (2);
	}

	public void del_3 (View v)
	{
		deleteData (3);
	}

	public void del_4 (View v)
	{
		deleteData (4);
	}

	public void del_5 (View v)
	{
		deleteData (5);
	}

	public void del_6 (View v)
	{
		deleteData (6);
	}

	public void del_7 (View v)
	{
		deleteData (7);
	}

	public void del_8 (View v)
	{
		deleteData (8);
	}

	public void del_9 (View v)
	{
		deleteData (9);
	}

	public void del_10 (View v)
	{
		// This is the last of the del_ handlers; ids 1 to 10 match the rankList slots shown on
		// screen.
		deleteData (10);
	}
}
