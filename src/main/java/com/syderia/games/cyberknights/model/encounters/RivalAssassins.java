/*
 * Models a kill-raid by a rival faction against the player, with Fight, Avoid and an optional
 * Negotiate move. Three parallel arrays are indexed by the player's mRank.EmpireId. enemies names
 * the raiders, otherEmpire picks the rival empire whose rank is read from the database, and
 * battleGroup chooses the group for any fight. showMoveC offers Negotiate only when the player's
 * Rep with that rival exceeds 10. Above 20 Rep, showNoticeA adds a bonus that doMoveC reads
 * through getMoveBonusC.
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

public class RivalAssassins extends AbstractEncounterModel {
	/**
	 * Each of the three arrays has 11 entries, so mRank.EmpireId must lie between 0 and 10; entry
	 * 0 holds "NONE".
	 */
	String enemies[] = { "NONE", "A Fennian bruiser squad", "A group of Yakuza soldiers", "A Knight Horizon kill team", "A Mars strike squad","A BraveStar squad",
		"A squad of Yakuza assassins", "A BraveStar squad", "A Fennian war pack", "A pack of Los Valentinos hyper thugs", "A Fennian raiding squad, just off the war boats,"};
	int otherEmpire[] = { 0, 9, 7, 5, 3, 6, 7, 6, 9, 8, 9};
	int battleGroup[] = { 1, 9, 7, 5, 3, 26, 7, 26, 9, 8, 9};

	public void init( WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite )
	{
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		setPrompt(enemies[mRank.EmpireId] +" suddenly surrounds you in the street.  They are clearly on a kill-raid and not asking questions. The leader points you out to his enforcers, 'Get that Knight!'" );
		setMoveButtonA("Fight");
		setMoveHintA( "Time to die, you would-be assassins.  I go in for the kill.");
		
		setMoveButtonB("Avoid");
		setMoveHintB( "I can make a break for it and try to escape.  My Dexterity and Stealth will be critical.");
	}

	public boolean showMoveC() {
		boolean bDone = false;

		// Reads the player's rank with the mapped rival empire; for example, EmpireId 2 maps to
		// empire 7. The cursor is closed as soon as the RankModel is built.
		Cursor r = mDbGameAdapter.readCharacterRank(this.otherEmpire[mRank.EmpireId]);
		RankModel otherRank = new RankModel(r);
		r.close();

		if( otherRank.Rep > 10 ) {
			bDone = true;

			setMoveButtonC("Negotiate");
			setMoveHintC( "On their turf, the " + otherRank.EmpireName +" respect me, but this group is on a raid and out for the kill. With some quick talking, I might diffuse this situation.  My Intelligence and Negotiation will be critical.");
		}

		return bDone;
	}

	public boolean showNoticeA() {
		boolean bDone = false;

		// Repeats the same read as showMoveC, so each method builds its own copy of the rival
		// rank.
		Cursor r = mDbGameAdapter.readCharacterRank(this.otherEmpire[mRank.EmpireId]);
		RankModel otherRank = new RankModel(r);
		r.close();

		if( otherRank.Rep > 20 ) {
			bDone = true;
			// This uses integer division, so Rep 35 gives 35/10 + 1 = 4. Any Rep over 20 also
			// exceeds showMoveC's threshold of 10, so the bonus only applies when Negotiate is
			// offered.
			int bonus = otherRank.Rep/10+1;
			setNoticeHintA( "I am very well respected by the " + otherRank.EmpireName + ".  I gain +" + bonus + " to Negotiate.");
			setNoticeReasonA("Positive Reputation");
			modifyMoveBonusC(bonus);
		}

		return bDone;
	}

	public EncounterResultModel doMoveA() {
		result.battleRequired = true;
		result.battleGroupId = battleGroup[mRank.EmpireId];
		result.explanation = "If it's a fight they want then that's what they will get.";
		return result;
	}

	public EncounterResultModel doMoveB() {
		if( testAttributeSkill( Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 0, getMoveBonusB() ) ) {
			result.grantXP = true;
			result.explanation = "The enforcers give chase, but you were fast enough to lose them.";
			// Escaping still has costs: the player is followed, gains 5 heat and burns 10 turns.
			result.followed = 1;
			if( MathUtil.RND.nextBoolean() )
				result.grantXP = true;
			result.heat = 5;
			result.burnTurns = 10;
		} else {
			result.battleRequired = true;
			result.battleGroupId = battleGroup[mRank.EmpireId];
			result.explanation = "The enforcers gave chase and they were just too fast and persistent to escape.";
		}
		return result;
	}


	public EncounterResultModel doMoveC() {
		if( testAttributeSkill( Codes.Attributes.INTELLIGENCE, Codes.Skills.NEGOTIATE, 0, getMoveBonusC() ) ) {
			result.grantXP = true;
			result.explanation = "Quick talking and a silver tongue go a long way, and when it became clear how bad they were about to mess up, they backed down.";
			result.heat = 5;
			if( MathUtil.RND.nextBoolean() )
				result.grantXP = true;
			result.burnTurns = 10;
		} else {
			result.battleRequired = true;
			result.battleGroupId = battleGroup[mRank.EmpireId];
			result.explanation = "They came to raid and kill their enemies, and no amount of talk could change their minds.  Threats turn to violence.";
		}
		return result;
	}

}
