/*
 * Runs a street encounter where Citizens may reveal one rumor the player does not yet know. Avoid
 * only sets text. Investigate rolls Perception with Negotiate, and Intimidate rolls Perception
 * with Intimidate, both using move B's bonus. On success a move first looks for an unknown rumor
 * in the current region, then for one of the rank's empire. It marks the rumor it finds as known,
 * builds its text from the title and description arrays indexed by rumor type, and grants XP. If
 * neither rumor exists, the player is told they know all current rumors.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.RumorFactionModel;
import com.syderia.games.cyberknights.model.RumorRegionModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;

public class RumorNoticeRumor extends AbstractEncounterModel
{

	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter,
	        RankModel mRank, GameModel mGame, Context ctx, boolean isElite)
	{
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		setPrompt("Some Citizens are discussing Zone conditions and Faction rumors. They don't see you coming.");

		setMoveButtonA("Avoid");
		setMoveHintA("These rumors are none of my business.");

		setMoveButtonB("Investigate");
		setMoveHintB("I'll listen and ask a few questions.  Perception and Negotiate will help with this attempt.");

		setMoveButtonC("Intimidate");
		setMoveHintC("A little scare-tactic goes a long way. These chums will tell me what is going on.  Perception and Intimidation will help with this attempt.");
	}

	/**
	 * Avoiding reveals nothing and leaves Heat and XP as they were.
	 */
	public EncounterResultModel doMoveA()
	{
		result.explanation = "You decided to stay clear of the whole mess.";
		return result;
	}

	/**
	 * On success, the first unknown rumor of this region is revealed. Only if none exists does a faction
	 * rumor get revealed, and at most one rumor is revealed per move.
	 */
	public EncounterResultModel doMoveB()
	{
		// They are willing to talk
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.NEGOTIATE, 0, getMoveBonusB()))
		{
			boolean found = false;
			// Passing 0 asks for this region's rumors not yet known. The update below sets known to
			// 1, so the same rumor is not found again.
			Cursor c = mDbGameAdapter.readRegionRumor_Known(0, mGame.RegionId);
			// Only the first unknown row is revealed. Any others stay unknown for later
			// encounters.
			if (c.moveToFirst())
			{
				// The catalog supplies the region's name resource, which fills the description's
				// format argument.
				RegionCatalog rCat = new RegionCatalog();
				String[] readRegionRumorTitle_Known = ctx.getResources().getStringArray(
				        R.array.rumor_region_title);
				String[] readRegionRumor_Known = ctx.getResources().getStringArray(
				        R.array.rumor_region_desc);
				RumorRegionModel rrm = new RumorRegionModel(c);
				mDbGameAdapter.updateRumorRegionKnown(rrm.Id, 1);
				// rrm.Type indexes both the title and description arrays, so it must be valid for
				// each. GAME_REGIONS is indexed by mGame.RegionId.
				result.explanation = "The Citizens are willing to talk - they're buzzing about gossip for this Zone. You hear about the "
				        + readRegionRumorTitle_Known[rrm.Type]
				        + " rumor that is affecting the area.\n\n"
				        + String.format(readRegionRumor_Known[rrm.Type], ctx
				                .getString(rCat.GAME_REGIONS[mGame.RegionId].mNameRes));
				
				found = true;
				result.grantXP = true;
			}
			c.close();

			// The faction fallback reads the unknown rumors of the rank's empire, which the text
			// names.
			if (!found)
			{
				c = mDbGameAdapter.readFactionRumor_Known(0, mRank.EmpireId);
				if (c.moveToFirst())
				{
					String[] readFactionRumorTitle_Known = ctx.getResources().getStringArray(
					        R.array.rumor_faction_title);
					String[] readFactionRumor_Known = ctx.getResources().getStringArray(
					        R.array.rumor_faction_desc);
					RumorFactionModel rfm = new RumorFactionModel(c);
					// Marking the rumor known here means the next query with 0 skips it, so
					// repeated wins step through the empire's rumors one at a time.
					mDbGameAdapter.updateRumorFactionKnown(rfm.Id, 1);
					result.explanation = "The Citizens are willing to talk - they're buzzing about faction gossip. You hear about the "
					        + readFactionRumorTitle_Known[rfm.Type]
					        + " rumor that is affecting the entire "
					        + Codes.Empires.NAMES[mRank.EmpireId]
					        + " organization .\n\n"
					        + String.format(readFactionRumor_Known[rfm.Type],
					                Codes.Empires.NAMES[mRank.EmpireId]);
					
					found = true;
					result.grantXP = true;
				}
				c.close();
			}

			// Reached only when both lookups returned no row. XP is not granted in this case.
			if (!found)
			{
				result.explanation = "The Citizens tell you what they know. "
				        + "Things are quiet in this zone and you know all the current Rumors. Check your Factions Rumors page for more detail.";
			}

		}
		// But they scatter
		else
		{
			// The failed Investigate marks the result as followed, which the Intimidate failure
			// does not.
			result.followed = 1;
			result.explanation = "The Citizens change the subject and then scatter.";
		}

		return result;
	}

	/**
	 * Mirrors doMoveB's region-then-faction order and its known-flag updates. Only the skill
	 * rolled and the texts differ.
	 */
	public EncounterResultModel doMoveC()
	{
		// The Intimidate roll still reads move B's bonus, not a bonus of its own.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.INTIMIDATE, 0, getMoveBonusB()))
		{
			boolean found = false;
			Cursor c = mDbGameAdapter.readRegionRumor_Known(0, mGame.RegionId);
			if (c.moveToFirst())
			{
				RegionCatalog rCat = new RegionCatalog();
				String[] readRegionRumorTitle_Known = ctx.getResources().getStringArray(
				        R.array.rumor_region_title);
				String[] readRegionRumor_Known = ctx.getResources().getStringArray(
				        R.array.rumor_region_desc);
				RumorRegionModel rrm = new RumorRegionModel(c);
				mDbGameAdapter.updateRumorRegionKnown(rrm.Id, 1);
				result.explanation = "The Citizens are buckle under your probing questions - they spill their secrets about the Zone. You hear about the "
				        + readRegionRumorTitle_Known[rrm.Type]
				        + " rumor that is affecting the area.\n\n"
				        + String.format(readRegionRumor_Known[rrm.Type], ctx
				                .getString(rCat.GAME_REGIONS[mGame.RegionId].mNameRes));
				
				found = true;
				result.grantXP = true;
			}
			c.close();

			if (!found)
			{
				c = mDbGameAdapter.readFactionRumor_Known(0, mRank.EmpireId);
				if (c.moveToFirst())
				{
					String[] readFactionRumorTitle_Known = ctx.getResources().getStringArray(
					        R.array.rumor_faction_title);
					String[] readFactionRumor_Known = ctx.getResources().getStringArray(
					        R.array.rumor_faction_desc);
					RumorFactionModel rfm = new RumorFactionModel(c);
					mDbGameAdapter.updateRumorFactionKnown(rfm.Id, 1);
					result.explanation = "The Citizens are buckle under your probing questions - they spill their secrets about their faction. You hear about the "
					        + readFactionRumorTitle_Known[rfm.Type]
					        + " rumor that is affecting the entire "
					        + Codes.Empires.NAMES[mRank.EmpireId]
					        + " organization .\n\n"
					        + String.format(readFactionRumor_Known[rfm.Type],
					                Codes.Empires.NAMES[mRank.EmpireId]);
					
					found = true;
					result.grantXP = true;
				}
				c.close();
			}

			if (!found)
			{
				result.explanation = "The Citizens tell you what they know. "
				        + "Things are quiet in this zone and you know all the current Rumors. Check your Factions Rumors page for more detail.";
			}
		}
		else
		{
			// A failure here sets only the explanation, with no followed flag and no XP.
			result.explanation = "Scared by your approach, the Citizens scatter before you can learn anything.";
		}

		return result;
	}
}
