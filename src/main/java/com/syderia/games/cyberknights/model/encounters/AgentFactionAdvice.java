/*
 * Runs a two-choice encounter. The Listen path reads the game database for a rumor about the
 * zone's faction and turns it into text through resource arrays, while the refusal path only
 * adjusts Rep.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.RumorFactionModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

/**
 * An agent of the zone's faction offers advice: listening tells the first rumor about that faction
 * (5 % of the time it is a trap and a battle); refusing costs 0 or 1 Rep.
 */
public class AgentFactionAdvice extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("An agent of the " + mRank.EmpireName + " approaches you on the street.  She has some advice to share.");
		setMoveButtonA("Listen");
		setMoveHintA("She seems to want to tell me something useful.");

		setMoveButtonB("I'm busy");
		setMoveHintB("I am too busy for this.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		// The 5 % trap returns before any database read and sets no battleGroupId, unlike
		// AgentAssassins, which always names the empire's group.
		if (testRandomPercentage(5)) {
			result.explanation = "As you approach the agent, her enforcers spring into action.  It's a trap!";
			result.battleRequired = true;
			return result;
		}
		// This fallback text is kept when the cursor has no rows.
		result.explanation = "'Things are quiet for the " + mRank.EmpireName + ", Knight.'";
		Cursor c = mDbGameAdapter.readFactionRumor_ByFaction(mRank.EmpireId);
		// Only the first row is used. Its Type indexes both the title and the description arrays,
		// and the description is a format string filled with the empire name. The cursor is closed
		// on both the found and the empty path.
		if (c.moveToFirst()) {
			RumorFactionModel rfm = new RumorFactionModel(c);
			result.explanation = ctx.getResources().getStringArray(R.array.rumor_faction_title)[rfm.Type] + "\n\n"
					+ String.format(ctx.getResources().getStringArray(R.array.rumor_faction_desc)[rfm.Type], mRank.EmpireName);
		}
		c.close();
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// nextInt(2) is 0 or 1, so refusing costs 0 or 1 Rep and half the time costs nothing.
		result.reputation = MathUtil.RND.nextInt(2) * -1;
		result.explanation = "You stiff the agent and pass by.";
		return result;
	}
}
