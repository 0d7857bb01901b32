/*
 * Implements a street-gunfight encounter where the player can walk away, help the enforcers kill a
 * lone runner, or defend the runner and recruit them. init picks one runner profile at random and
 * a recovery time of 3 to 7 days. The pronoun used in the text and the character built in doMoveC
 * depend on that pick, so init must run before any move. The join option is set up only when
 * canHire allows it at init. Joining forces a battle and inserts the new character right away,
 * with skills chosen by the same profile index.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.RegionCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class InterveneGunfightRunner extends AbstractEncounterModel {


	private final RegionCatalog rCat = new RegionCatalog();
	
	private String pronoun = "He";
	
	// runner character ids and their matching recruit catalog rows
	private int[] runners = {5,6,7,8,12};
	/**
	 * Parallel to runners: the same index select picks a character id and its row in the recruit
	 * catalogs, so both arrays must stay the same length and order.
	 */
	private int[] arrayIndex = {1,2,3,4,8};
	/**
	 * Index into runners and arrayIndex, chosen in init; it is 0 to 4 for the five-entry arrays.
	 */
	private int select=0;
	/**
	 * Recovery time in days; 1 is only the value before init runs.
	 */
	private int days=1;
	
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel character, RankModel rank, GameModel game, Context context, boolean hard) {
		
		super.init(wsm, db, character, rank, game, context, hard);
		
		// 3-7 days
		days = 3+MathUtil.RND.nextInt(5);
		
		// Each of the five profiles has the same chance; profile 4 alone uses the female pronoun
		// in the text.
		select = MathUtil.RND.nextInt(runners.length);
		
		if (select==4)
			pronoun="She";
		
		setPrompt("A sudden gunfight explodes in the street before you.  A group of enforcers have their lone target pinned down in a few seconds.");
		
		setMoveButtonA("Evade");
		setMoveHintA("Not my business."
				+ "  I will let the "
				+ rank.EmpireName
				+ " enforcers take care of this.");
		
		setMoveButtonB("Kill the Loner");
		setMoveHintB("I've got a definite advantage in position.  I could step in and end this very quickly with little risk.  Stealth and Perception would be critical.");
		
		if (canHire()) {
			setMoveButtonC("Join the Loner");
			setMoveHintC("Whatever the loner has done, no one deserves to die this way. " + pronoun + " looks like a capable Runner who could join my team if I step in.");
		}
		
	}
	
	
	@Override
	public EncounterResultModel doMoveA() {
		
		result.explanation = "They are all busy killing each other.  You walk away without any trouble.";
		
		// Walking away lowers heat by 2 with no roll.
		result.heat = -2;
		
		return result;
	}
	
	
	@Override
	public EncounterResultModel doMoveB() {
		
		// Both branches clear pursuit (followed -1) and lower heat by 2. Success gives 3 to 5
		// reputation and XP; failure gives only 3 to 4 reputation and costs 1 HP and 1 MP.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, getMoveBonusB())) {
			result.explanation = "You slip close and before the loner realizes it, you've got the upper hand.  Without any ceremony, the enforcers execute their enemy in the street.  The leader thanks you as they drag the body away.";
			result.followed = -1;
			result.heat = -2;
			result.reputation = 3+MathUtil.RND.nextInt(3);
			result.grantXP = true;
		} else {
			result.explanation = "You slip close but the loner sees you coming.  " + pronoun + " lets off a few quick shots as you and the enforcers close in and you are grazed.  Without any ceremony, the enforcers execute their enemy in the street.  The leader thanks you as they drag the body away.";
			result.followed = -1;
			result.reputation = 3+MathUtil.RND.nextInt(2);
			result.heat = -2;
			result.damageHP = 1;
			result.damageMP = 1;
		}
		
		return result;
	}	// end MoveB
	
	
	@Override
	public EncounterResultModel doMoveC() {
		
		
		result.heat = MathUtil.RND.nextInt(4);
		result.explanation = "Before the enforcers know what is happening, you've come to the Runner's aid and the battle is on.  The Runner shouts a promise to join you when it's all over.";
		result.battleRequired = true;
		// Siding with the runner adds 0 to 3 heat and costs 0 to 2 reputation.
		result.reputation = -1* MathUtil.RND.nextInt(3);

		// character creation
		long id6 = CkGameDataManager.InsertCharacter(CharacterCatalog.Recruit_Names[arrayIndex[select]][MathUtil.RND.nextInt(CharacterCatalog.Recruit_Names[arrayIndex[select]].length)], runners[select], mDbGameAdapter, 3, CharacterCatalog.Recruit_List[arrayIndex[select]][1]);
		// The runner is held back for days × 1440 turns; for example, 5 days adds 7200 turns to
		// the current turn.
		mDbGameAdapter.updateCharacterLastTurn((int) id6, mGame.Turn+(days*1440));
		// The level is 5 to 9 and the experience is fixed at 15.
		mDbGameAdapter.updateCharacterExpAndLevel((int) id6, 5+MathUtil.RND.nextInt(5), 15);
		
		// Only brawl, athletics and firearms are set, plus negotiation for profile 3; profiles 0
		// and 2 get identical values.
		switch (select) {
			case 0:
				mDbGameAdapter.updateCharacter_Sk_Brawl((int) id6, 1);
				mDbGameAdapter.updateCharacter_Sk_Ath((int) id6, 3);
				mDbGameAdapter.updateCharacter_Sk_Fire((int) id6, 3);
				break;
			case 1:
				mDbGameAdapter.updateCharacter_Sk_Brawl((int) id6, 3);
				mDbGameAdapter.updateCharacter_Sk_Ath((int) id6, 3);
				mDbGameAdapter.updateCharacter_Sk_Fire((int) id6, 1);
				break;
			case 2:
				mDbGameAdapter.updateCharacter_Sk_Brawl((int) id6, 1);
				mDbGameAdapter.updateCharacter_Sk_Ath((int) id6, 3);
				mDbGameAdapter.updateCharacter_Sk_Fire((int) id6, 3);
				break;
				
			case 3:
				mDbGameAdapter.updateCharacter_Sk_Brawl((int) id6, 1);
				mDbGameAdapter.updateCharacter_Sk_Ath((int) id6, 3);
				mDbGameAdapter.updateCharacter_Sk_Fire((int) id6, 2);
				mDbGameAdapter.updateCharacter_Sk_Nego((int) id6, 3);
				break;
			case 4:
				mDbGameAdapter.updateCharacter_Sk_Brawl((int) id6, 3);
				mDbGameAdapter.updateCharacter_Sk_Ath((int) id6, 3);
				mDbGameAdapter.updateCharacter_Sk_Fire((int) id6, 1);
				break;
			}		
		
		
		return result;
	}	// end MoveC	

	
	
	
	
}
