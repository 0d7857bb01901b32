/*
 * Models rival-faction troublemakers harassing citizens on the player's faction turf, with
 * Interfere, Avoid and Kill moves. Each move writes a reputation change into the inherited result:
 * Interfere and Kill gain Rep, while Avoid may lose it. enemies and battleGroup are indexed by
 * mRank.EmpireId, so both need an entry for every empire id in use; each has 11.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class RivalEnforcers extends AbstractEncounterModel {
	String enemies[] = { "NONE", "a Fennian hit squad", "some Yakuza soldiers", "a Knight Horizon off-duty squad", "a BraveStar patrol","a BraveStar patrol",
		"some Yakuza soldiers", "a Brave Star patrol", "a pack of Free Street thugs", "a pack of Free Street thugs", "a Fennian raiding squad, just off the war boats,"};
	int battleGroup[] = { 0, 9, 7, 5, 26, 26, 7, 26, 1, 1, 9};
	int totalDue = 100;

	public void init( WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite )
	{
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		setPrompt("You see " + enemies[mRank.EmpireId] +" causing trouble on the streets of this zone, harassing Citzens and shop owners.");
		setMoveButtonA("Interfere");
		setMoveHintA("If I get involved, this could lead quickly to violence -- they are harassing Citizens and looking for a fight.  The " + mRank.EmpireName + " are sure to favor me for putting a stop to this trouble.  My Strength and Intimidation will be critical.");

		setMoveButtonB("Avoid");
		setMoveHintB( "It's not my fight and I don't want to get involved, though the " + mRank.EmpireName + " may not appreciate that attitude.");

		setMoveButtonC("Kill");
		setMoveHintC("They came looking for trouble on the " + mRank.EmpireName + " turf, and they found me.  The " + mRank.EmpireName + " will favor me for ending their lives.");
	}

	public EncounterResultModel doMoveA() {
		// Success grants 3 to 7 Rep with XP; failure still grants 3 or 4 Rep but adds a fight
		// against the empire's battle group.
		if( testAttributeSkill( Codes.Attributes.STRENGTH, Codes.Skills.INTIMIDATE, 0, getMoveBonusA() ) ){
			result.explanation = "It was all bluster and the pack of thugs backed down and left the zone after you give them a good reason to run.";
			result.reputation = (MathUtil.RND.nextInt(5) + 3);
			result.grantXP = true;
		} else {
			result.heat = MathUtil.RND.nextInt(2);
			result.reputation = (MathUtil.RND.nextInt(2) + 3);
			result.explanation = "They were looking for a fight ... they don't buy your bluster and it quickly turns to violence.";
			result.battleRequired = true;
			result.battleGroupId = battleGroup[mRank.EmpireId];
		}
		return result;
	}

	public EncounterResultModel doMoveB() {
		result.explanation = "You left the area quickly and didn't look back.  Somebody else's trouble, not yours.";
		// nextInt(3) times -1 gives 0, -1 or -2.
		result.reputation = (MathUtil.RND.nextInt(3) * -1);

		// The player is followed when the roll beats the best Stealth value from assistBestSkill.
		// With a best value of 7, only rolls of 8 or 9 trigger it; at 9 or more it never does.
		if( MathUtil.RND.nextInt(10) > assistBestSkill( Codes.Skills.STEALTH ) ) {
			result.followed = 1;
		}

		return result;
	}

	public EncounterResultModel doMoveC() {
		result.explanation = "They only realize their mistake when an enraged Cyber Knight comes flying into their midst.";
		// Kill skips any skill check: it always starts a battle and grants the same reputation
		// range as a successful Interfere, 3 to 7.
		result.reputation = (MathUtil.RND.nextInt(5) + 3);
		result.battleRequired = true;
		result.battleGroupId = battleGroup[mRank.EmpireId];
		return result;
	}

}
