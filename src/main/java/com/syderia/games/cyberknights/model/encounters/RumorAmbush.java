/*
 * Models an ambush disguised as a zone rumor, with Investigate and Ignore moves. init reads the
 * faction rumor for the player's empire. When a row exists, it builds the prompt from the
 * rumor_faction_desc string array; otherwise it uses a fixed quiet-zone prompt. Investigate always
 * ends in battle, while Ignore avoids it only on a Perception plus Intimidate check.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.RumorFactionModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class RumorAmbush extends AbstractEncounterModel {
	private RumorFactionModel rfm;

	public void init( WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite )
	{
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		// Only the first row of the cursor is used; rfm stays null when the query returns no rows.
		Cursor c = mDbGameAdapter.readFactionRumor_ByFaction(mRank.EmpireId);
		if( c.moveToFirst() ) {
			rfm = new RumorFactionModel(c);
		}
		c.close();

		if ( rfm != null) {
			String[] readFactionRumor = ctx.getResources().getStringArray(R.array.rumor_faction_desc);

			// rfm.Type is an index into the string array, so it must be below the array's length;
			// the empire name fills the format's placeholder.
			setPrompt(String.format(readFactionRumor[rfm.Type], mRank.EmpireName));
		} else {
			setPrompt( "The zone is quiet ... almost too quiet.");
		}

		setMoveButtonA("Investigate");
		setMoveHintA( "Keeping up to date with Zone conditions, Conflicts, or Rumors is one of my priorities.  I'd better look into it.");

		setMoveButtonB("Ignore");
		setMoveHintB( "I get all the rumors I need, and more in the VIP lounges when I am relaxing. I don't need to waste any time here.");
	}

	public EncounterResultModel doMoveA() {
		result.explanation = "As you approach the group leaps into action, throwing off disguises and drawing weapons.  'Our boss says it's time you stopped running, Knight!'";
		result.battleRequired = true;
		return result;
	}

	public EncounterResultModel doMoveB() {
		if( testAttributeSkill( Codes.Attributes.PERCEPTION, Codes.Skills.INTIMIDATE, 0, getMoveBonusB() ) ) {
			result.explanation = "You move by quickly and the group stays put.  They watch you go.  You feel like you just avoided bloodshed.";
			// Heat is adjusted relative to the value result already holds: it drops by up to 3 on
			// success and rises by up to 3 on failure.
			result.heat -= MathUtil.RND.nextInt(4);
		} else {
			result.heat += MathUtil.RND.nextInt(4);
			result.explanation = "As you try to leave the group leaps into action, throwing off disguises and drawing weapons.  'Our boss says it's time you stopped running, Knight!'";
			result.battleRequired = true;
		}
		return result;
	}

}
