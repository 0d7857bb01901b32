/*
 * Shows one empire's status screen, picked by the "empid" extra in the launching intent. It reads
 * that empire's rank row into mRank, then fills the reputation line, logo and name from it. Below
 * that it builds two text blocks and appends them to container1: the empire's conflicts, then the
 * known region and faction rumors. Each cursor is walked once into a StringBuffer and closed
 * before the next query runs.
 */
package com.syderia.games.cyberknights.act.status;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ConflictModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.RumorFactionModel;
import com.syderia.games.cyberknights.model.RumorRegionModel;

public class StatusEmpire_Single extends StatusBase
{
	RankModel[] rankList = new RankModel[11];

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		connectGame();
		
		Bundle b = getIntent().getExtras();
		
		if (b != null)
		{
			// A missing extra yields 0; StatusEmpires passes ids 1 to 10.
			int empire_id = b.getInt ("empid",0);
			
			Cursor rc = mDbGameAdapter.readCharacterRank (empire_id);
			// An empty cursor reports isAfterLast as true, so no RankModel is built from it and
			// mRank is left as it was.
			if (!rc.isAfterLast())
			{
				mRank = new RankModel (rc);
			}
			rc.close();			
		}
		
		setContentView (R.layout.status_empire_single);

		bindPortrait();
		
		TextView repText2 = (TextView) findViewById (R.id.txt_rep2);
		// rep_4 takes four arguments: the rep title with the numeric rep in parentheses, paydata,
		// passcodes, and the yes_no entry indexed by Followed.
		repText2.setText (getString(R.string.rep_4,
				mRank.FormatRepTitle()+ "  ( " + mRank.Rep + " ) ", mRank.Paydata, mRank.Passcodes, Codes.Items.yes_no[mRank.Followed] ));

		ImageView iView = (ImageView) findViewById (R.id.imageView1);
		iView.setImageBitmap(mImageManager.getBitmap(this, Codes.Empires.LOGOS[mRank.EmpireId]));
		
		TextView txtTitle = (TextView) findViewById (R.id.txt_title);
		txtTitle.setText (Codes.Empires.NAMES[mRank.EmpireId]);
		
		Cursor cfl;
		StringBuffer cl = new StringBuffer();

		// The title and text arrays are parallel, both indexed by ConflictType, so an entry added
		// to one needs a matching entry in the other.
		String[] readConflicts = getResources().getStringArray(R.array.conflict_desc_title);
		String[] readConflicts_Text = getResources().getStringArray(R.array.conflict_desc_text);
		
		// Query for Conflicts
		cfl = mDbGameAdapter.readConflict (mRank.EmpireId);
		
		if (!cfl.isAfterLast())
		{
			cfl.moveToFirst();
			while (!cfl.isAfterLast())
			{
				ConflictModel conflictModel = new ConflictModel(cfl);					
				// Each conflict becomes a title, the two empire names joined by "and", then the
				// description; e.g. type 2 between empires 1 and 4 reads readConflicts[2],
				// NAMES[1], NAMES[4].
				cl.append (String.format("%s\n%s and %s\n\n%s\n\n\n", 
					readConflicts[conflictModel.ConflictType], Codes.Empires.NAMES[conflictModel.Empire_Id1], Codes.Empires.NAMES[conflictModel.Empire_Id2],
					readConflicts_Text [conflictModel.ConflictType] ));
					
				cfl.moveToNext();
			}
		}
		cfl.close();
		
		// Append conflicts
		{
			TextView tc = new TextView(this);
			tc.setText (cl.toString());
			((LinearLayout) findViewById (R.id.container1)).addView(tc);
		}

		// Rumor dynamic list.
		
		Cursor r;
		StringBuffer rm = new StringBuffer();

		String[] readRegionRumor_Known = getResources().getStringArray(R.array.rumor_region_desc);
		String[] readFactionRumor_Known = getResources().getStringArray(R.array.rumor_faction_desc);
		
		// Region rumors are keyed on the game's current region from mGame, while the faction query
		// below uses the selected empire.
		r = mDbGameAdapter.readRegionRumor_Known (1, mGame.RegionId);
		if (!r.isAfterLast())
		{
			r.moveToFirst();
			while (!r.isAfterLast())
			{
				RumorRegionModel nr = new RumorRegionModel(r);					
				// The rumor template is itself the format string, so the region name fills its
				// placeholder.
				rm.append (String.format(readRegionRumor_Known[nr.Type] + "\n\n", getString(rCat.GAME_REGIONS[nr.RegionId].mNameRes) ));					
				r.moveToNext();
			}
		}
		r.close();

		r = mDbGameAdapter.readFactionRumor_Known (1, mRank.EmpireId);
		if (!r.isAfterLast())
		{
			r.moveToFirst();
			while (!r.isAfterLast())
			{
				RumorFactionModel nr = new RumorFactionModel(r);					
				rm.append (String.format(readFactionRumor_Known[nr.Type] + "\n\n", Codes.Empires.NAMES[nr.EmpireId] ));					
				r.moveToNext();
			}
		}
		r.close();

		// Append rumors
		{
			TextView tc = new TextView(this);
			tc.setText (rm.toString());
			((LinearLayout) findViewById (R.id.container1)).addView(tc);
		}
	}
}
