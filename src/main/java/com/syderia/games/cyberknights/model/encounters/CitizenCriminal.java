/*
 * Stages a citizen fleeing enforcers, where a hidden clue can reveal him as an escaped convict and
 * unlock a third choice. init runs a Perception plus Negotiate test once and keeps the outcome in
 * noticeASuccess, so the Detain button exists only on a pass. showNoticeA later reports that
 * stored outcome and, when it is true, adds 2 to the bonuses of moves B and C. Interfering fights
 * the enforcers, avoiding may leave the player followed, and detaining rests on Strength plus
 * Intimidation.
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

public class CitizenCriminal extends AbstractEncounterModel {
	
	/**
	 * Set only in init. The notice reads it instead of rolling again, so the hint matches whether
	 * move C was offered.
	 */
	private boolean noticeASuccess = false;
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, 
			GameModel mGame, Context ctx, boolean awakened) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, awakened);
		setPrompt("You see a citizen in distress, being followed at a distance by some enforcers.");
		setMoveButtonA("Interfere");
		setMoveHintA("Looks like a Citizen who might appreciate my help.");
		setMoveButtonB("Avoid");
		setMoveHintB("This looks like trouble. I'm not going to get any closer.");		
		// Perception + Negotiate
		if( testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.NEGOTIATE, 0, 0, false) ) {
			noticeASuccess = true;
			setMoveButtonC("Detain the Convict");
			setMoveHintC("I'll win some points with the owner of this zone if I step in and help.\nMy Strength and Intimidation will allow me to quickly bring the criminal to ground.");
		}
	}
	
	@Override
	public boolean showNoticeA() {		
		setNoticeHintA("The Citizen is trying to hide a small wound and some tattoo marks on his arm.  He may be an escaped convict.");
		setNoticeReasonA("Perception + Negotiate");
		boolean shown = false;
		if( noticeASuccess ) {
			shown = true;
			modifyMoveBonusB(2);
			modifyMoveBonusC(2);
		} 
		return shown;
	}
	
	@Override
	public EncounterResultModel doMoveA() {		
		result.explanation = "The enforcers are dead set on catching their target and immediately engage as you step in their way.";
		// Siding with the citizen costs 1 reputation and always starts a battle.
		result.reputation = -1;
		result.battleRequired = true;		
		return result;
	}
	
	
	@Override
	public EncounterResultModel doMoveB() {	
		// 30 percent chance of being followed.
		if( testRandomPercentage(30) )
			result.followed = 1;
		result.explanation = "Not your kind of trouble, you decide to stay clear of the whole mess.";
		return result;
	}
	
	
	@Override
	public EncounterResultModel doMoveC() {
		// Strength + Intimidation
		if( testAttributeSkill(Codes.Attributes.STRENGTH, Codes.Skills.INTIMIDATE, 0, getMoveBonusC()) ) {
			result.explanation = "You stepped in and the criminal knew the game was up.  A Knight is just too strong, too fast, too scary.  He surrendered and the enforcers took him into their custody.  The powers-that-be in the "
				+ mRank.EmpireName + " are sure to appreciate this.";
			// A successful detain lowers heat by 0 to 2, always grants XP and adds 0 to 3
			// reputation.
			result.heat = (MathUtil.RND.nextInt(3) * -1);		
			result.grantXP = true;
			result.reputation = MathUtil.RND.nextInt(4);
		} else {
			result.explanation = "It goes all wrong ... the criminal bolts and the enforcers take your action as aggressive.  Before you can get control of the situation, it's a street fight!";
			// Failure costs the same 1 reputation as interfering and leads to battle.
			result.reputation = -1;
			result.battleRequired = true;
		}
		return result;
	}

}
