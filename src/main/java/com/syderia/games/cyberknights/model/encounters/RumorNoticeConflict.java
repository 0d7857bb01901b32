/*
 * Runs a street encounter where Citizens may reveal a Conflict involving the rank's empire. Avoid
 * only sets text. Investigate rolls Perception with Negotiate, and Intimidate rolls Perception
 * with Intimidate. Both rolls use move B's bonus, which showNoticeA can raise by 2. On success
 * each reads the empire's conflicts, reports only the first, grants XP and appends job advice for
 * its type. A failed Investigate also marks the result as followed.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.ConflictModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;

public class RumorNoticeConflict extends AbstractEncounterModel
{
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter,
	        RankModel mRank, GameModel mGame, Context ctx, boolean isElite)
	{
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		setPrompt("Some Citizens are discussing Zone conditions and Faction politics.");

		setMoveButtonA("Avoid");
		setMoveHintA("None of my business.");

		setMoveButtonB("Investigate");
		setMoveHintB("I'll listen and ask a few questions.  Perception and Negotiate will help with this attempt.");

		setMoveButtonC("Intimidate");
		setMoveHintC("A little scare-tactic goes a long way. These chums will tell me what is going on.  Perception and Intimidation will help with this attempt.");

	}
	
	/**
	 * Shows the trap hint and its reason text before the roll. The bonus is applied only when the
	 * Perception plus Stealth test passes, and the return value tells whether the notice
	 * succeeded.
	 */
	public boolean showNoticeA()
	{
		boolean b = false;
		setNoticeHintA("This looks like it might be a trap.");
		setNoticeReasonA("Perception + Stealth");
		if(testAttributeSkill(Codes.Attributes.PERCEPTION,Codes.Skills.STEALTH, 0,0, false))
		{
			// Both doMoveB and doMoveC read getMoveBonusB, so this bonus helps either approach.
			modifyMoveBonusB(2);
			b = true;
		}
		return b;
	}

	public EncounterResultModel doMoveA()
	{
		result.explanation = "You decided to stay clear of the whole mess.";
		return result;
	}

	public EncounterResultModel doMoveB()
	{
		// The Negotiate roll uses move B's bonus, including the 2 that showNoticeA may have added.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.NEGOTIATE, 0, getMoveBonusB()))
		{
			boolean found = false;
			Cursor c = mDbGameAdapter.readConflict(mRank.EmpireId);
			// An empty cursor reports isAfterLast as true, which skips the loop. A non-empty one
			// is positioned on its first row by moveToFirst.
			if (!c.isAfterLast())
			{
				c.moveToFirst();
				// found becomes true on the first row, so the loop always stops after one
				// iteration. Only the first conflict is reported, and moveToNext only matters for
				// ending the loop.
				while (!found && !c.isAfterLast())
				{
					ConflictModel cm = new ConflictModel(c);
					found = true;
					result.grantXP = true;
					// Codes.Empires.NAMES is indexed by both empire ids stored on the conflict, so
					// each id must be a valid index of that array.
					result.explanation = "The Citizens share what they know, tell you how the " + Codes.Empires.NAMES[cm.Empire_Id1] + " organization is embroiled in a  with "
					        + Codes.Empires.NAMES[cm.Empire_Id2] + ".";
					
					// A type not listed here adds no job advice, and the base sentence stands
					// alone.
					switch (cm.ConflictType)
					{
					case Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR:
						result.explanation += " It would be an advantageous time to take Data Courier, Hacking, and Plant Device jobs from either side.";
						break;
					case Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE:
						result.explanation += " It would be an advantageous time to take Surveillance and Capture jobs from either side.";
						break;
					case Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR:
						result.explanation += " It would be an advantageous time to take Assassination and Raid jobs from either side.";
						break;
					case Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR:
						result.explanation += " It would be an advantageous time to take Surveillance, Threaten and Plant Device jobs from either side.";
						break;
					case Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE:
						result.explanation += " It would be an advantageous time to take Smuggling, Delivery, and Pickup jobs from either side.";
						break;
					case Codes.ConflictTypes.CONFLICT_TYPE_ALLIANCE:
						result.explanation += " It would be an advantageous time to take Negotiation jobs from either side.";
						break;
					}
					c.moveToNext();
				}
			}
			c.close();
			
			if (!found)
			{
				result.explanation = "The Citizens are willing to share what they know. The " + mRank.EmpireName + " organization is not currently involved in any Conflicts,"
				        + " but they are sure that won't last.";
			}
		}
		else
		{
			// Only a failed Investigate sets followed. A failed Intimidate in doMoveC does not.
			result.followed = 1;
			result.explanation = "The Citizens change the subject and then scatter.";
		}

		return result;
	}

	public EncounterResultModel doMoveC()
	{
		// Intimidate uses the same conflict lookup as Investigate and the same move B bonus. It
		// differs only in the skill rolled and the texts shown.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.INTIMIDATE, 0, getMoveBonusB()))
		{
			boolean found = false;
			Cursor c = mDbGameAdapter.readConflict(mRank.EmpireId);
			if (!c.isAfterLast())
			{
				c.moveToFirst();
				while (!found && !c.isAfterLast())
				{
					ConflictModel cm = new ConflictModel(c);
					found = true;
					result.grantXP = true;
					result.explanation = "The Citizens buckle under your threats and tell you everything. The " + Codes.Empires.NAMES[cm.Empire_Id1] + " organization is embroiled in a  with "
					        + Codes.Empires.NAMES[cm.Empire_Id2] + ".";
					
					switch (cm.ConflictType)
					{
					case Codes.ConflictTypes.CONFLICT_TYPE_NET_WAR:
						result.explanation += " It would be an advantageous time to take Data Courier, Hacking, and Plant Device jobs from either side.";
						break;
					case Codes.ConflictTypes.CONFLICT_TYPE_ARMS_RACE:
						result.explanation += " It would be an advantageous time to take Surveillance and Capture jobs from either side.";
						break;
					case Codes.ConflictTypes.CONFLICT_TYPE_CORP_WAR:
						result.explanation += " It would be an advantageous time to take Assassination and Raid jobs from either side.";
						break;
					case Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR:
						result.explanation += " It would be an advantageous time to take Surveillance, Threaten and Plant Device jobs from either side.";
						break;
					case Codes.ConflictTypes.CONFLICT_TYPE_BLOCKADE:
						result.explanation += " It would be an advantageous time to take Smuggling, Delivery, and Pickup jobs from either side.";
						break;
					case Codes.ConflictTypes.CONFLICT_TYPE_ALLIANCE:
						result.explanation += " It would be an advantageous time to take Negotiation jobs from either side.";
						break;
					}
					c.moveToNext();
				}
			}
			c.close();
			
			if (!found)
			{
				result.explanation = "The Citizens cower under your threats, but they don't know much. The " + mRank.EmpireName + " organization is not currently involved in any Conflicts.";
			}
		}
		else
		{
			// A failure here leaves followed untouched and grants no XP.
			result.explanation = "They told a lot of bull, but you didn't get the facts you wanted.";
		}

		return result;
	}
}
