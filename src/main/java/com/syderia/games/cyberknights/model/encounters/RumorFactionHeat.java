/*
 * Runs an encounter driven by a faction rumor of the rank's empire. init loads the first rumor row
 * for that empire into rfm and builds the prompt from it, so init must run before either move.
 * Investigate applies the rumor's effect to the inherited result with no skill check. Avoid first
 * rolls Perception with Intimidate; on success it lowers Heat slightly, and on failure it applies
 * the same rumor effect. For rumors that carry only information, a failed Avoid gives a generic
 * leaving text instead.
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

public class RumorFactionHeat extends AbstractEncounterModel
{
	/**
	 * Rumor loaded in init and read by both moves. It stays null when the empire has no rumor row,
	 * and each move checks for that before switching on its type.
	 */
	private RumorFactionModel rfm;
	
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter,
	        RankModel mRank, GameModel mGame, Context ctx, boolean isElite)
	{
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
				
		// Only the first row is used, even when the empire has several rumors. The cursor is
		// closed whether or not a row was found.
		Cursor c = mDbGameAdapter.readFactionRumor_ByFaction(mRank.EmpireId);
		if (c.moveToFirst())
		{
			rfm = new RumorFactionModel(c);
		}
		c.close();
		
		// The fallback prompt covers an empire with no rumor, so the encounter can still be shown.
		if (rfm != null)
		{
			String[] readFactionRumor = ctx.getResources().getStringArray(R.array.rumor_faction_desc);
			// rfm.Type is used directly as an index into the rumor_faction_desc array, so every
			// stored type must be a valid position in that array. The chosen entry is formatted
			// with the empire name.
			setPrompt(String.format(readFactionRumor[rfm.Type], mRank.EmpireName));
		}
		else
		{
			setPrompt("The zone is quiet ... almost too quiet. There is clearly trouble brewing.");
		}

		setMoveButtonA("Investigate");
		setMoveHintA("Anything important in Zone conditions, Conflicts, or Rumors is important to me.  I'd better look into it.");

		setMoveButtonB("Avoid");
		setMoveHintB("I get all the Rumors I need, and more in the VIP lounges when I am relaxing. I don't need to waste any time here. "
		        + "Staying clear will rely on my Perception and Intimidation.");
	}

	/**
	 * The effect is keyed on rfm.Type. Bans add Heat, surpluses remove it, and information-only
	 * rumors only set the explanation. Heat is added to whatever result.heat already holds, except
	 * in the default case.
	 */
	public EncounterResultModel doMoveA()
	{
		if (rfm != null)
		{
			switch (rfm.Type)
			{
			case Codes.FactionRumors.EVENT_TYPE_ITEM_BAN: // Shackel on Equipment
				result.explanation = "This whole faction has a ban on and you're carrying gear that are making you Hot!";
				// nextInt(4) yields 0 to 3, so the added Heat is the item count times that roll.
				// For example, 5 equipment items and a roll of 2 add 10, while a roll of 0 adds
				// nothing.
				result.heat += (mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4));
				break;
			case Codes.FactionRumors.EVENT_TYPE_WEAPON_BAN: // Shackel on Weapons
				result.explanation = "This whole faction has a weapons ban on and you're carrying arms that are making you Hot!";
				result.heat += (mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4));
				break;
			case Codes.FactionRumors.EVENT_TYPE_ARMOR_BAN: // Shackel on Armor
				result.explanation = "This whole faction has an armor ban on and you're carrying armaments that are making you Hot!";
				result.heat += (mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4));
				break;
			case Codes.FactionRumors.EVENT_TYPE_ITEM_SURPLUS: // Surplus of Equipment
				result.explanation = "This whole faction has a surplus of supplies and its helping you cool down your Heat.";
				// Surplus cases use the same count-times-roll formula but subtract it, so Heat can
				// drop below its prior value and can go negative.
				result.heat -= (mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4));
				break;
			case Codes.FactionRumors.EVENT_TYPE_WEAPON_SURPLUS: // Surplus of Weapons
				result.explanation = "This whole faction has a surplus of weapons and its helping you cool down your Heat.";
				result.heat -= (mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4));
				break;
			case Codes.FactionRumors.EVENT_TYPE_ARMOR_SURPLUS: // Surplus of Armor
				result.explanation = "This whole faction has a surplus of armor and its helping you cool down your Heat.";
				result.heat -= (mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4));
				break;
			case Codes.FactionRumors.EVENT_TYPE_VALUABLE_INFO: // Paydata deal
				result.explanation = "There has been some sort of data breach, and everyone wants to buy paydata from this faction.";
				break;
			case 7: // Top-pay jobs
				result.explanation = "The whole faction is on the warpath and is pay big money for jobs.  I might want to stop by a Connector.";
				break;
			case Codes.FactionRumors.EVENT_TYPE_PRIORITY_TARGET: // Faction's enemies are paying top dollar
				result.explanation = "The rest of the NBZ is on the warpath against this faction. Anyone hitting them right now is getting top-line payments.";
				break;
			case Codes.FactionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL: // Surplus Personnel
				result.explanation = "This whole faction is rolling superior personnel, and my team size is drawing Heat down on me.";
				// nextInt(6) gives 0 to 5 per character available for combat. For example, 3 such
				// characters and a roll of 4 add 12.
				result.heat += (MathUtil.RND.nextInt(6) * mDbGameAdapter.count_CharactersForCombat());
				break;
			case Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN: // Internet lockdown
				result.explanation = "Something big has happened in the Matrix and this entire Faction has locked down access to the net.";
				break;
			case Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE: // Heat Wave
				// A flat roll of 0 to 9, independent of anything the character carries.
				result.heat += MathUtil.RND.nextInt(10);
				result.explanation = "This entire Faction is under a Heat wave. They've got eyes and ears everywhere.";
				
				break;
			case Codes.FactionRumors.EVENT_TYPE_TAXI_LOCKDOWN:
				result.explanation = "This entire Faction is under a taxi lockdown.  Something is up and no one is going in or out!.";
				break;
			default: // Gossiping (lower Heat)
				result.explanation = "The crowds disperse before you could catch anyone.  Something is going on.";
				// This is an assignment, not an addition, so any Heat already in the result is
				// replaced by -2.
				result.heat = -2;
			}
				
		}

		// When rfm is null, no branch runs and result is returned without a new explanation or
		// Heat change.
		return result;
	}

	/**
	 * A passed Perception plus Intimidate roll, using move B's bonus, avoids the rumor entirely.
	 * Failing it applies the same Heat formulas as Investigate for bans, surpluses, personnel and
	 * heat wave.
	 */
	public EncounterResultModel doMoveB()
	{
		// Get away quickly
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.INTIMIDATE, 0, getMoveBonusB()))
		{
			result.explanation = "You managed to stay clear of the mess.";
			// Sets Heat to 0 or -1, since nextInt(2) returns 0 or 1. This overwrites any earlier
			// value.
			result.heat = (0 - MathUtil.RND.nextInt(2));
		}
		else
		{
			if (rfm != null)
			{
				switch (rfm.Type)
				{
				case Codes.FactionRumors.EVENT_TYPE_ITEM_BAN: // Shackel on Equipment
					result.explanation = "This whole faction has a ban on and you're carrying gear that are making you Hot!";
					result.heat += (mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4));
					break;
				case Codes.FactionRumors.EVENT_TYPE_WEAPON_BAN: // Shackel on Weapons
					result.explanation = "This whole faction has a weapons ban on and you're carrying arms that are making you Hot!";
					result.heat += (mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4));
					break;
				case Codes.FactionRumors.EVENT_TYPE_ARMOR_BAN: // Shackel on Armor
					result.explanation = "This whole faction has an armor ban on and you're carrying armaments that are making you Hot!";
					result.heat += (mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4));
					break;
				case Codes.FactionRumors.EVENT_TYPE_ITEM_SURPLUS: // Surplus of Equipment
					result.explanation = "This whole faction has a surplus of supplies and its helping you cool down your Heat.";
					result.heat -= (mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4));
					break;
				case Codes.FactionRumors.EVENT_TYPE_WEAPON_SURPLUS: // Surplus of Weapons
					result.explanation = "This whole faction has a surplus of weapons and its helping you cool down your Heat.";
					result.heat -= (mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4));
					break;
				case Codes.FactionRumors.EVENT_TYPE_ARMOR_SURPLUS: // Surplus of Armor
					result.explanation = "This whole faction has a surplus of armor and its helping you cool down your Heat.";
					result.heat -= (mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4));
					break;
				case Codes.FactionRumors.EVENT_TYPE_VALUABLE_INFO: // Paydata deal
					// Information-only rumors leave Heat unchanged on a failed Avoid and reveal
					// nothing about the rumor.
					result.explanation = "You leave the area quickly, but you can tell something isn't right.";
					break;
				case 7: // Top-pay jobs
					result.explanation = "You leave the area quickly, but you can tell something isn't right.";
					break;
				case Codes.FactionRumors.EVENT_TYPE_PRIORITY_TARGET: // Faction's enemies are paying top dollar
					result.explanation = "You leave the area quickly, but you can tell something isn't right.";
					break;
				case Codes.FactionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL: // Surplus Personnel
					result.explanation = "This whole faction is rolling superior personnel, and my team size is drawing Heat down on me.";
					result.heat += (MathUtil.RND.nextInt(6) * mDbGameAdapter.count_CharactersForCombat());
					break;
				case Codes.FactionRumors.EVENT_TYPE_MATRIX_LOCKDOWN: // Internet lockdown
					result.explanation = "You leave the area quickly, but you can tell something isn't right.";
					break;
				case Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE: // Heat Wave
					result.heat += MathUtil.RND.nextInt(10);
					result.explanation = "You leave the area quickly, but you feel like the whole surviellance net is trained on you.";
					break;
				case Codes.FactionRumors.EVENT_TYPE_TAXI_LOCKDOWN:
					result.explanation = "You leave the area quickly. It seems strangely empty of taxis.";
					break;
				default:
					result.explanation = "You move as quickly as you can to get clear of the area.";
					// Unlisted types set Heat to 1 on a failed Avoid, replacing any earlier value.
					result.heat = 1;
				}
			}
		}

		return result;
	}
}
