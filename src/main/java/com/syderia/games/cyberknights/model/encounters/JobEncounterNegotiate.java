/*
 * Runs a job's negotiation meeting as a two-choice encounter. init marks the shared result as a
 * job encounter that fails by default, and names the other side by indexing desc with the job's
 * HostileEmpireId. Both moves roll a Negotiate test through the base class and fill in that
 * result. A failed move never touches jobResult, so it keeps the failure default, and it may set
 * battleRequired to start a fight.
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

public class JobEncounterNegotiate extends AbstractEncounterModel {

	/**
	 * Indexed by mJob.HostileEmpireId, so that id must fall in 0 to 10 to match these eleven
	 * entries; indexes 0 and 1 share the same text.
	 */
	private String[] desc = { "a Free Streets face", "a Free Streets face",
			"an AzTek agent", "a Mars agent", "a Yakashima chip-head",
			"a Knight Horizon face", "a Brave Star officer", "a Yakuza face",
			"a Los V smooth talker", "an old Irish rep",
			"a Blue Ox Moon-rep" };

	public JobEncounterNegotiate() {

	}

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel character, RankModel rank, GameModel g, Context ctx, boolean isElite) {
		super.init(wsm, db, character, rank, g, ctx, isElite);

		result.jobEncounter = true;
		// The failure branches of both moves rely on this default because they never set jobResult
		// themselves.
		result.jobResult = Codes.JobEncounterResults.JOB_FAIL;

		setPrompt("You enter the building where the meeting has been scheduled and see "
				+ desc[mJob.HostileEmpireId]
				+ " and a group of enforcers waiting.");
		setMoveButtonA("Negotiate");
		setMoveHintA("I know why I am here and it is time to get down to diplomatic business.  I will use my Perception and Negotiation to conclude this deal.");

		setMoveButtonB("Play Hardball");
		setMoveHintB("I am going to demand more than my employer hoped to get. I can win a big victory here and get an even bigger Reputation bonus, but the challenge will be harder.  I will use my Mind and Negotiation to grease the skids.");
	}

	@Override
	public EncounterResultModel doMoveA() {
		// A plain negotiation takes 60 to 239 turns.
		result.burnTurns = MathUtil.RND.nextInt(180) + 60;

		if (this.testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.NEGOTIATE, 0,
				getMoveBonusA())) {
			result.explanation = "The negotiations get heated but finally a deal is arranged - for now. The job is a success!";
			result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
			result.grantXP = true;
		} else {
			// A failure splits evenly: a stand-off with 2 or 3 heat and no fight, or a battle that
			// adds no heat.
			if (MathUtil.RND.nextBoolean()) {
				result.explanation = "The meeting ends in a tense stand-off with no clear conclusion.  The agent signals it is time to go.  The job is a failure.";
				result.heat = MathUtil.RND.nextInt(2) + 2;
			} else {
				result.explanation = "Tensions rise and the agent loses composure. Before you know it, the enforcers are on their feet and reaching for weapons. There will be no deal.  The job is a failure.";
				result.battleRequired = true;
			}
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		// Hardball takes 80 to 239 turns.
		result.burnTurns = MathUtil.RND.nextInt(160) + 80;

		// The third argument is 2 here against 0 for Negotiate, so this test is the harder one.
		if (this.testAttributeSkill(Codes.Attributes.MIND, Codes.Skills.NEGOTIATE, 2,
				getMoveBonusA())) {
			result.explanation = "Your strong negotiation tactics force more concessions than your employer had hoped to gain. The job is a success!";
			result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
			result.grantXP = true;
			result.reputationFaction2 = mJob.EmpireId;
			// Reputation with the job's empire rises by 2 to 4; plain Negotiate grants none.
			result.reputation2 = MathUtil.RND.nextInt(3) + 2;
		} else {
			// Every failed hardball ends in a battle; there is no peaceful failure branch.
			result.explanation = "The heavy demands for concessions and hard-headed tactics don't pan out. Before you know it, the enforcers are agitated and reaching for weapons. There will be no deal. The job is a failure.";
			result.battleRequired = true;
		}
		return result;
	}

}
