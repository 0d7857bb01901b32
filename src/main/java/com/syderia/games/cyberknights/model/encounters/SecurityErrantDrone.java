/*
 * Asks the player to help a soldier destroy a runaway security drone. The player's empire id picks
 * both the prompt wording in init and the battle group fought in doMoveA, so those two branches
 * must stay in step. Fighting starts a battle and grants reputation at once; refusing lowers heat
 * and may cost reputation.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class SecurityErrantDrone extends AbstractEncounterModel {

	@Override
	public void init(WorldStateModel wsm,
						DbGameAdapter db,
						GameCharacterModel mCharacter,
						RankModel mRank,
						GameModel mGame,
						Context ctx,
						boolean isElite) {

		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);

		// Empire 6 is BraveStar
		if (mRank.EmpireId == 6) {
			setPrompt("A BraveStar patrol man rushes up to you and begs for your help. " 
					+ "'My security drone has gone berserk! Help me take it down before my superiors find out!'");
		}
		else {
			setPrompt("A Knight Horizon soldier rushes up to you and begs for your help. " 
					+ "'My security drone has gone berserk! Help me take it down before my superiors find out!'");
		}
		
		setMoveButtonA("Fight");
		setMoveHintA("He would make it worth my while in good Reputation, but I'd have to fight the drone.");
		
		setMoveButtonB("Refuse");
		setMoveHintB("You screwed up, and I'm not bailing you out. Your superiors are going to be pissed, chummer.");
		
	}

	@Override
	public EncounterResultModel doMoveA() {
		
		result.explanation = "You follow the soldier toward the sound of gunfire. The drone is firing into an empty street. A few dead and wounded lie in its wake.";
		result.battleRequired = true;
		// Empire 6 fights battle group 27 and every other empire fights 28, matching the prompt
		// chosen in init.
		if (mRank.EmpireId == 6) result.battleGroupId = 27;
		else result.battleGroupId = 28;
		// The reputation gain of 2 to 4 is added when the move is chosen, before the battle result
		// is known.
		result.reputation += (MathUtil.RND.nextInt(3)+2);
		
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		
		result.explanation = "You leave the area quickly, getting away from the sound of machine gun fire.";
		// Heat drops by 0 to 3 and reputation by 0 or 1; both overwrite the fields rather than
		// adding to them.
		result.heat = MathUtil.RND.nextInt(4) * -1;
		result.reputation = MathUtil.RND.nextInt(2) * -1;
		
		return result;
	}

	
}
