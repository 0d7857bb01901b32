/*
 * Runs a tunnel encounter in which a patrol from one of three factions approaches. init picks a
 * random index into the parallel faction arrays. showNoticeA, doMoveA and doMoveB all read that
 * index to name the patrol and to choose its faction id and battle group. Meeting the patrol
 * checks the player's stored rank with that faction to decide between help and a fight. Fleeing
 * rolls Dexterity plus Athletics.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;
import android.database.Cursor;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class TunnelKillSquad extends AbstractEncounterModel {

	/**
	 * Index 0 to 2 into the parallel arrays below, set once in init.
	 */
	protected int select;
	protected int totalDue = 100;
	protected String[]faction = {"Blue Ox", "AzTek", "Mars"};
	protected String[]groupDesc = {"paramilitary patrol", "security patrol", "corporate kill squad"};
	protected int[]battleGroup = {10,2,3};
	
	protected int[]factionId = {10, 2, 3};
	/**
	 * Set by showNoticeA to record whether its Perception plus Stealth check passed.
	 */
	protected boolean known = false;
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter,
			RankModel mRank, GameModel mGame, Context ctx, boolean isElite) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("You can hear a patrol moving through the tunnel system.  They are headed in your direction.");
		select = MathUtil.RND.nextInt(3);
		
		setMoveButtonA("Meet");
		setMoveHintA("Depending on my Reputation with whoever it is, this could be good or turn ugly fast.");

		setMoveButtonB("Flee");
		setMoveHintB("There may be time to escape before the patrol arrives."); 
	}
	
	@Override
	public boolean showNoticeA() {
		boolean hasNotice = false;
		
		// The hint text is set before the roll, so it names the patrol whether or not the notice
		// is shown.
		setNoticeHintA("Sounds like a " + faction[select] + " " + groupDesc[select] + " to me.");
		setNoticeReasonA("Perception + Stealth");
		
		if (testAttributeSkill(
				Codes.Attributes.PERCEPTION, 
				Codes.Skills.STEALTH, 
				0, 
				0, false)) {
			known = true;
			hasNotice = true;
		}
		else {
			known = false;
		}

		return hasNotice;
	}

	@Override
	public EncounterResultModel doMoveA() {
		
		// Meeting the patrol grants XP whatever the outcome.
		result.grantXP = true;
		
		// The rank row is read for the patrol's faction rather than taken from the rank passed to
		// init. The cursor is closed once RankModel has been built from it.
		Cursor cursor = mDbGameAdapter.readCharacterRank(factionId[select]);
		RankModel myRank = new RankModel(cursor);
		cursor.close();
		
		// Only positive reputation counts as friendly, so a Rep of 0 leads to a fight. A friendly
		// patrol lowers heat by 3.
		if (myRank.Rep > 0) {
			result.explanation = "The friendly " + faction[select] + " " + groupDesc[select] + " warns you of enemies patrolling the area.  'It is a warzone down here.'";
			result.heat = -3;
		}
		else {
			result.explanation = "The hostile " + faction[select] + " " + groupDesc[select] + "  meets you head on, looking for a fight.";
			result.battleRequired = true;
			result.battleGroupId = battleGroup[select];
		}
		
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		result.burnTurns = MathUtil.RND.nextInt(10);
		
		if (testAttributeSkill(
				Codes.Attributes.DEXTERITY, 
				Codes.Skills.ATHLETICS, 
				0, 
				getMoveBonusB())) {
			result.explanation = "You manage to avoid the patrol as they pass through the tunnels.";
			result.grantXP = true;
		}
		else {
			// Being caught adds 0 to 3 heat and a battle with the patrol's group, on top of the 0
			// to 9 burn turns already set.
			result.heat = MathUtil.RND.nextInt(4);
			result.explanation = "As soon as you flee, the " + faction[select] + " " + groupDesc[select] + " is in hot pursuit!  It's too late to escape.";
			result.battleRequired = true;
			result.battleGroupId = battleGroup[select];
		}
		
		return result;
	}
	
}
