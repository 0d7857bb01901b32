/*
 * Builds a street-rumor encounter from the rumor stored for the player's current region. init
 * reads at most one rumor row into rrm, and its Type picks the description shown in the prompt, so
 * init must run before either move. Move A uses the same Type to set an explanation and change
 * heat, scaled by the counts of carried gear or combat characters, and caps heat at 20. Move B
 * first tries a Perception plus Intimidate test to slip away; on failure it applies the move A
 * table with a failure sentence in front.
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
import com.syderia.games.cyberknights.model.RumorRegionModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class RumorRegionHeat extends AbstractEncounterModel {

	/**
	 * Rumor for the current region, or null when the region has none; set once in init and read by
	 * both moves to choose their branch.
	 */
	private RumorRegionModel rrm = null;
	
	@Override
	public void init(WorldStateModel wsm,
						DbGameAdapter db,
						GameCharacterModel mCharacter,
						RankModel mRank,
						GameModel mGame,
						Context ctx,
						boolean isElite) {

		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		// rCat is only used to turn the region id into a display name resource.
		RegionCatalog rCat = new RegionCatalog();
		StringBuilder sb = new StringBuilder();
		sb.append("Some citizens are discussing Zone conditions and Faction politics. ");
		
		// Only the first row is used, so any further rumors for the region are ignored; the cursor
		// is closed whether or not a row was found.
		Cursor c = mDbGameAdapter.readRegionRumor_ByRegion(mGame.RegionId);
		if (c.moveToFirst()) {
			rrm = new RumorRegionModel(c);
		}
		c.close();
		
		if (rrm != null) {
			
			// The rumor Type is used directly as an index into this array, so the array's order
			// must line up with the rumor type codes, and each entry must be a format string
			// taking the region name as its one argument.
			String[] rumorDescs = ctx.getResources().getStringArray(R.array.rumor_region_desc);

			// mGame.RegionId is both the database key above and an index into GAME_REGIONS, so the
			// two must agree; region id 3 reads the rumors for 3 and shows the name at
			// GAME_REGIONS[3].
			sb.append( String.format(rumorDescs[rrm.Type],
							ctx.getString( rCat.GAME_REGIONS[mGame.RegionId].mNameRes )) );
			
		}
		else {
			sb.append("The zone is quiet ... almost too quiet. You can sense trouble in the air.");
		}
		
		// The prompt always starts with the citizens sentence, followed by either the formatted
		// rumor or the quiet-zone line.
		setPrompt(sb.toString());
		
		setMoveButtonA("Investigate");
		setMoveHintA("Anything important in Zone conditions, Conflicts, or Rumors is important to me.  I'd better look into it.");
		
		setMoveButtonB("Ignore");
		setMoveHintB("I get all the rumors I need, and more in the VIP lounges when I am relaxing. I don't need to waste any time here.  " +
				"I will use my Perception and Intimidation to get clear.");
		
	}

	
	@Override
	public EncounterResultModel doMoveA() {
		
		// Each ban case adds the item count times a roll of 0 to 3 to the heat already on the
		// result; 5 pieces of equipment with a roll of 3 adds 15, while a roll of 0 adds nothing
		// whatever the count.
		if (rrm != null) {
			switch (rrm.Type) {
			case Codes.RegionRumors.EVENT_TYPE_ITEM_BAN:
				result.explanation = "There is an embargo in this region, and the surplus of equipment you are carrying is bringing Heat down on me.";
				result.heat += mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4);
				break;
			case Codes.RegionRumors.EVENT_TYPE_WEAPON_BAN:
				result.explanation = "There is a ban on weaponry in this region, and the weapons you are carrying is bringing Heat down on you.";
				result.heat += mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4);
				break;
			case Codes.RegionRumors.EVENT_TYPE_ARMOR_BAN:
				result.explanation = "There is an embargo in this region, and the armor you are carrying is bringing Heat down on you.";
				result.heat += mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4);
				break;
			// Surplus cases subtract on the same scale, so they can push heat below zero; the cap
			// after the switch only limits the upper end.
			case Codes.RegionRumors.EVENT_TYPE_ITEM_SURPLUS:
				result.explanation = "There is a surplus of gear, ammo and supplies in this region.  It might be a good time to go shopping.";
				result.heat -= mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4);
				break;
			case Codes.RegionRumors.EVENT_TYPE_WEAPON_SURPLUS:
				result.explanation = "There is a surplus of weaponry in this region.  It might be a good time to go shopping.";
				result.heat -= mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4);
				break;
			case Codes.RegionRumors.EVENT_TYPE_ARMOR_SURPLUS:
				result.explanation = "There is a surplus of armor in this region.  You might want to go shopping.";
				result.heat -= mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4);
				break;
			// Matrix outage, toxic leak, high paying jobs, boom room and taxi lockdown only set an
			// explanation and leave heat unchanged.
			case Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT:
				result.explanation = "You can see the signs clearly - the Matrix is out in this region.";
				break;
			case Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK:
				// Toxic waste spill
				result.explanation = "There is something acidic in the air and everyone is whispering about it.  There has been a deadly toxic spill in the area..";
				break;
			case Codes.RegionRumors.EVENT_TYPE_HIGH_PAYING_JOBS:
				result.explanation = "Business is clearly booming and the Connectors are handing out high paying jobs.  You might want to find some work here.";
				break;
			// Heat grows by a roll of 0 to 5 times the number of characters counted for combat; a
			// roll of 4 with 3 such characters adds 12.
			case Codes.RegionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL:
				result.explanation = "There are mercs and street gunners everywhere. Something has attracted high quality Runners to this region.";
				result.heat += MathUtil.RND.nextInt(6) * mDbGameAdapter.count_CharactersForCombat();
				break;
			case Codes.RegionRumors.EVENT_TYPE_BOOM_ROOM:
				result.explanation = "Everyone's talking about how hopping the VIP rooms are.  This regions in a boom and you might want to visit a Backroom.";
				break;
			case Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE:
				result.explanation = "The region is under a Heat wave.  I might want to get out of here quickly before trouble finds me.";
				// A heat wave adds 0 to 9 regardless of what the player carries.
				result.heat += MathUtil.RND.nextInt(10);
				break;
			case Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN:
				result.explanation = "All the taxi checkpoints in this region are on lockdown.  No one is going in or out by taxi.";
				break;
			// Any Type without its own case still gets an explanation but no heat change.
			default:
				result.explanation = "You weren't able to catch them. Something is going on.";
				break;
			}
			
			// Applied after the switch so every branch shares the ceiling; 8 weapons with a roll
			// of 3 gives 24, which is cut to 20.
			if (result.heat > 20) result.heat = 20;
			
		}
		else {
			// With no rumor row for the region this move leaves heat unchanged.
			result.explanation = "The place is quiet ... too quiet.";
		}
		
		return result;
		
	}	

	@Override
	public EncounterResultModel doMoveB() {

		// The move B bonus is passed into the Perception plus Intimidate test with no extra
		// modifier; success skips the rumor table entirely.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION,
				Codes.Skills.INTIMIDATE, 
				0,
				getMoveBonusB())) {
			
			result.explanation = "You decide to stay clear and move out of the area quickly.";
			// A clean escape lowers heat by 0 to 3.
			result.heat -= MathUtil.RND.nextInt(4);
		}
		else {
			
			// Do A
			if (rrm != null) {
				// This switch repeats the move A table case by case, so a change to one rumor
				// type's effect has to be made in both moves to keep them consistent.
				switch (rrm.Type) {
				case Codes.RegionRumors.EVENT_TYPE_ITEM_BAN:
					result.explanation = "There is an embargo in this region, and the surplus of equipment you are carrying is bringing Heat down on me.";
					result.heat += mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4);
					break;
				case Codes.RegionRumors.EVENT_TYPE_WEAPON_BAN:
					result.explanation = "There is a ban on weaponry in this region, and the weapons you are carrying is bringing Heat down on you.";
					result.heat += mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4);
					break;
				case Codes.RegionRumors.EVENT_TYPE_ARMOR_BAN:
					result.explanation = "There is an embargo in this region, and the armor you are carrying is bringing Heat down on you.";
					result.heat += mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4);
					break;
				case Codes.RegionRumors.EVENT_TYPE_ITEM_SURPLUS:
					result.explanation = "There is a surplus of gear, ammo and supplies in this region.  It might be a good time to go shopping.";
					result.heat -= mDbGameAdapter.count_Equipment() * MathUtil.RND.nextInt(4);
					break;
				case Codes.RegionRumors.EVENT_TYPE_WEAPON_SURPLUS:
					result.explanation = "There is a surplus of weaponry in this region.  It might be a good time to go shopping.";
					result.heat -= mDbGameAdapter.count_Weapons() * MathUtil.RND.nextInt(4);
					break;
				case Codes.RegionRumors.EVENT_TYPE_ARMOR_SURPLUS:
					result.explanation = "There is a surplus of armor in this region.  You might want to go shopping.";
					result.heat -= mDbGameAdapter.count_Armor() * MathUtil.RND.nextInt(4);
					break;
				case Codes.RegionRumors.EVENT_TYPE_MATRIX_OUT:
					result.explanation = "You can see the signs clearly - the Matrix is out in this region.";
					break;
				case Codes.RegionRumors.EVENT_TYPE_TOXIC_LEAK:
					// Toxic waste spill
					result.explanation = "There is something acidic in the air and everyone is whispering about it.  There has been a deadly toxic spill in the area..";
					break;
				case Codes.RegionRumors.EVENT_TYPE_HIGH_PAYING_JOBS:
					result.explanation = "Business is clearly booming and the Connectors are handing out high paying jobs.  You might want to find some work here.";
					break;
				case Codes.RegionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL:
					result.explanation = "There are mercs and street gunners everywhere. Something has attracted high quality Runners to this region.";
					result.heat += MathUtil.RND.nextInt(6) * mDbGameAdapter.count_CharactersForCombat();
					break;
				case Codes.RegionRumors.EVENT_TYPE_BOOM_ROOM:
					result.explanation = "Everyone's talking about how hopping the VIP rooms are.  This regions in a boom and you might want to visit a Backroom.";
					break;
				case Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE:
					result.explanation = "The region is under a Heat wave.  I might want to get out of here quickly before trouble finds me.";
					result.heat += MathUtil.RND.nextInt(10);
					break;
				case Codes.RegionRumors.EVENT_TYPE_TAXI_LOCKDOWN:
					result.explanation = "All the taxi checkpoints in this region are on lockdown.  No one is going in or out by taxi.";
					break;
				// Here an unlisted Type leaves the explanation as it was before the failure prefix
				// is added.
				default:
					break;
				}
				
				// Same ceiling of 20 as move A, applied before the failure sentence is prefixed.
				if (result.heat > 20) result.heat = 20;
				
				// Prefixing after the switch keeps the rumor text from the chosen case while
				// telling the player the escape failed.
				result.explanation = "You tried to get clear of the crowd, but you couldn't. " + result.explanation;
				
			}
			
		}
		
		return result;
		
	}	
	
}
