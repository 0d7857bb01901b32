/*
 * Implements the wounded Hund encounter: avoid it, heal it with a medkit, or kill it. showMoveB
 * offers healing only when the character carries a medical-healing item and shows that item's
 * price. showNoticeA may add +2 to the heal move's bonus, which doMoveB reads through
 * getMoveBonusB. A successful heal with room on the team inserts a new character row and sets its
 * level, experience, combat values, attributes, skills and armor one call at a time.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.catalog.CharacterCatalog;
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

public class HundWounded extends AbstractEncounterModel {

	
	
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel character, RankModel rank, GameModel game, Context context, boolean hard) {
		
		super.init(wsm, db, character, rank, game, context, hard);
		
		setPrompt("You hear a whimper from a nearby alley entrance.  Lurking in the shadow is a wounded Hund, covered in mange and clearly underfed.");
		
		setMoveButtonA("Avoid");
		setMoveHintA("It looks sick and weak. The beast isn't worth the investment. I'm out of here.");
		
		setMoveButtonB("Assist");
		setMoveHintB("I have the medical supplies on hand to help the creature.");
		
		setMoveButtonC("Mercy");
		setMoveHintC("In this environment, the animal will die soon enough. I will put it out of its misery.");
		
	}
	
	
	@Override
	public boolean showMoveB() {

		boolean show=true;
		
		// The cost of the cheapest item with the medical-healing action; any value of 0 or less
		// hides the move and adds a note to the prompt instead.
		int cost = testItemCheapestByAction(Codes.ItemActions.MEDICAL_HEALING);
		if (cost > 0) {
			setMoveHintB(getMoveHintB() + " I could use my cheapest medkit (" +
				cost + " credits). Saving the desperate creature will require my sharp Mind and my Electronics skill.");
		} else {
			setPrompt(getPrompt() + " If I was carrying any medical gear, I could have offered assistance.");
			show=false;
		}
		
		return show;
	}
	
	
	@Override
	public boolean showNoticeA() {
		
		boolean show=false;
		// The hint and reason are set before the roll, but with show left false they only appear
		// if the check passes.
		setNoticeHintA("The damage looks bad enough that medical attention can't wait.  If it is going to survive, I need to intervene quickly. Gained +2 bonus.");
		setNoticeReasonA("Perception + Electronics");
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0, 0)) {
			// The +2 is stored on move B's bonus, so it only helps if this notice is evaluated
			// before doMoveB is run.
			modifyMoveBonusB(2);
			show=true;
		}
		
		return show;
	}

	
	@Override
	public EncounterResultModel doMoveA() {
	
		// A 30 percent chance that walking away still gets the player followed.
		if (testRandomPercentage(30))
			result.followed = 1;
		
		result.explanation = "You decided to stay clear.";
		return result;
	}
	
	
	@Override
	public EncounterResultModel doMoveB() {
		
		result.burnTurns = MathUtil.RND.nextInt(30);
		
		// The cheapest healing item is used up before the roll, so a failed attempt still costs
		// it.
		useItemCheapestByAction(Codes.ItemActions.MEDICAL_HEALING);
		
		if (testAttributeSkill(Codes.Attributes.MIND, Codes.Skills.ELECTRONICS, 0, getMoveBonusB())) {
			
			result.explanation = "Wounded and starved, the Hund doesn't fight back as you deploy the medkit and life-saving drugs. Nearly a half hour later, the creature is on its feet again.";
			result.heat = MathUtil.RND.nextInt(2);
			result.grantXP = true;
			
			if (canHire()) {

				result.explanation += " And now following your every move loyally, the Hund seems to have joined your team.";

				// The recruit's name is picked at random from row 10 of Recruit_Names, and its
				// second value comes from row 10 of Recruit_List.
				long id6 = CkGameDataManager.InsertCharacter(CharacterCatalog.Recruit_Names[10][MathUtil.RND.nextInt(CharacterCatalog.Recruit_Names[10].length)], 20, mDbGameAdapter, 6, CharacterCatalog.Recruit_List[10][1]);
				mDbGameAdapter.updateCharacterLastTurn((int) id6, mGame.Turn+10080);	// 1 week
				// The level is 0 to 7.
				int level=MathUtil.RND.nextInt(8);
				// The experience is 10 to 24 minus a handicap penalty, with a floor of 6. With
				// GameHandicap 2 the penalty is 0 to 8, so the worst roll gives 10 - 8 = 2, which
				// is raised to 6. nextInt needs a positive bound, so GameHandicap must be at least
				// 0.
				int exp=Math.max(10+MathUtil.RND.nextInt(15)-MathUtil.RND.nextInt(3*(mWorldState.GameHandicap+1)),6);
				mDbGameAdapter.updateCharacterExpAndLevel((int) id6, level, exp);
				mDbGameAdapter.updateCharacterCombat(id6, 7, 7);

				mDbGameAdapter.updateCharacter_Att_Body((int) id6, 4);
				mDbGameAdapter.updateCharacter_Att_Str((int) id6, 3);

				mDbGameAdapter.updateCharacter_Sk_Hack((int) id6, 0);
				mDbGameAdapter.updateCharacter_Sk_Elt((int) id6, 0);
				mDbGameAdapter.updateCharacter_Sk_Fire((int) id6, 0);
				mDbGameAdapter.updateCharacter_Sk_Nego((int) id6, 0);
				mDbGameAdapter.updateCharacter_Sk_Brawl((int) id6, 3);
				mDbGameAdapter.updateCharacter_Sk_Ath((int) id6, 4);
				mDbGameAdapter.updateCharacter_Sk_Intim((int) id6, 2);
				mDbGameAdapter.updateCharacter_Sk_Stl((int) id6, 2);

				mDbGameAdapter.updateCharacterArmor((int) id6, 48);

			} else {
				// Assigning with = throws away the success text built above and puts the refusal
				// message in its place.
				result.explanation = "The Hund mopes and howls as you shoo it away, but your team is too large to add another member, especially a weak one.";
				if (MathUtil.RND.nextBoolean())
					result.grantXP = true;
			}
			
		} else {
			
			// A failed heal adds 0 to 3 heat and grants no XP.
			result.heat = MathUtil.RND.nextInt(4);
			result.explanation = "The Hund dies at your feet, too weak to be saved even by your medical attempts.";
		}
		return result;
	}
	
	
	@Override
	public EncounterResultModel doMoveC() {
		
		// Killing the animal gives a 50 percent chance of exactly 2 heat.
		if (testRandomPercentage(50))
			result.heat = 2;
		
		result.explanation = "The kill is quick and merciful.  You leave the dead creature in the alley and move on quickly.";
		return result;
	}
	
	
}
