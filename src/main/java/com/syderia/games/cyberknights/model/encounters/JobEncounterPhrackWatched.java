/*
 * Runs the scouting step before planting a bug when a patrol watches the terminal. Each move
 * either hands off to the JobEncounterPhrack step through result.nextEncounter or ends in a
 * battle. init sets the usual failed-job default on the shared result.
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

public class JobEncounterPhrackWatched extends AbstractEncounterModel {

	public JobEncounterPhrackWatched() {

	}

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel character, RankModel rank, GameModel g, Context ctx, boolean isElite) {
		super.init(wsm, db, character, rank, g, ctx, isElite);

		result.jobEncounter = true;
		result.jobResult = Codes.JobEncounterResults.JOB_FAIL;

		setPrompt("As you scout the Data Terminal, you notice a nearby patrol that is furtively keeping a watch on the area. You get the feeling they are waiting for your arrival.");
		setMoveButtonA("Sneak In");
		setMoveHintA("They aren't watching closely enough and I can slip past their notice and reach the Data Terminal. I will rely on my Dexterity and Stealth.");

		setMoveButtonB("Wait them Out");
		setMoveHintB("They are loitering and won't stay forever. It might take a while, but I can wait them out and still have a chance at completing the job.");
	}

	@Override
	public EncounterResultModel doMoveA() {

		// Sneaking is quick, at 0 to 19 turns.
		result.burnTurns = MathUtil.RND.nextInt(20);

		if (this.testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.STEALTH, 2,
				getMoveBonusA())) {
			result.explanation = "Gliding through the shadows, you reach the Data Terminal without being seen. Now, to plant this device.";
			// Success does not finish the job; it moves play to the planting step, and jobResult
			// keeps the failure default from init.
			result.nextEncounter = JobEncounterPhrack.class;

			// XP is granted only on a coin flip, even when the sneak succeeds.
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
			}
		} else {
			result.explanation = "Even with your best efforts at stealth, the patrol spots your approach and rushes you!.";
			result.battleRequired = true;
			result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// Waiting costs 120 to 239 turns.
		result.burnTurns = MathUtil.RND.nextInt(120) + 120;

		// No skill test is rolled. A flat 10% chance gives an ambush and a battle; otherwise the
		// patrol leaves, heat rises by 2 or 3, and play moves to planting.
		if (MathUtil.RND.nextInt(100) < 10) {
			result.explanation = "You wait the patrol out and finally they leave the area. Just as you are preparing to approach the Data Terminal, the patrol rushes out of a side alley - they had spotted you and snuck around!";
			result.jobResult = Codes.JobEncounterResults.JOB_FAIL;
			result.battleRequired = true;
		} else {
			result.explanation = "Time ticks by and you patiently wait the patrol out. With no sign of their mark, they eventually move on to other orders.";
			result.heat = MathUtil.RND.nextInt(2) + 2;
			result.nextEncounter = JobEncounterPhrack.class;
		}
		return result;
	}

}
