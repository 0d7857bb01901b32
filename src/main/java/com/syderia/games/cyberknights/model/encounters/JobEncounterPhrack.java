/*
 * Runs the bug-planting step at a data terminal as a two-choice encounter with two optional
 * notices. showNoticeA rolls a Perception-plus-Stealth check and showNoticeB looks for an
 * electronics kit item. Each notice adds to the move bonuses that the later doMove calls read
 * through getMoveBonusA or getMoveBonusB, so a notice counts only if it runs before the move. Each
 * move first draws its time cost and treats a long draw as discovery by a patrol, and only
 * otherwise rolls the skill test. doMoveB also records the kit bonus and can report the kit
 * burning out.
 */
package com.syderia.games.cyberknights.model.encounters;

import android.content.Context;

import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.AbstractEncounterModel;
import com.syderia.games.cyberknights.model.EncounterResultModel;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.ItemModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.WorldStateModel;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

public class JobEncounterPhrack extends AbstractEncounterModel {

	public JobEncounterPhrack() {

	}

	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db,
			GameCharacterModel character, RankModel rank, GameModel g, Context ctx, boolean isElite) {
		super.init(wsm, db, character, rank, g, ctx, isElite);

		result.jobEncounter = true;
		// Failure is the default; only the successful test branches of the two moves replace it.
		result.jobResult = Codes.JobEncounterResults.JOB_FAIL;

		setPrompt("You approach the Data Terminal and prepare your Cyber Knight computer, your electronics tool kit, and the phracking device you need to plant.");
		setMoveButtonA("Hack Security");
		setMoveHintA("If I can successfully Hack the terminal's security, then planting the bug will be easier but the whole operation will take longer. This will rely on my Hacking and Intelligence.");

		setMoveButtonB("Phrack Term");
		setMoveHintB("I'll override the terminal's defense mechanisms and then plant the bug by going after its electronic guts. This is harder to do, but faster and will rely on my Electronics and Perception.");
	}

	@Override
	public boolean showNoticeA() {
		boolean bFound = false;
		
		setNoticeHintA("You're keeping a low profile at the Data Term, and you've bought yourself extra time. You gain +2 to either attempt.");
		setNoticeReasonA("Perception + Stealth");
		
		// A pass adds 2 to both move bonuses, so the stealth notice helps whichever approach is
		// picked.
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, 0, false)) {
			modifyMoveBonusA(2);
			modifyMoveBonusB(2);			
			bFound = true;
		}
		return bFound;

	}

	@Override
	public boolean showNoticeB() {
		boolean showNotice = false;

		// item action 39: electronics gear
		ItemModel im = getItemByAction(Codes.ItemActions.ELECTRONIC_PHRACK_KIT);
		// The bonus is twice the item's Rating. For example, Rating 3 gives +6, and it applies to
		// the Phrack move only.
		if (im != null) {
			setNoticeHintB("I will use my best electronics gear to assist if I attempt to Phrack the Term.  It will grant a +"
					+ (im.Rating * 2) + " bonus.");
			// Name is resolved through the Context as a string resource id.
			setNoticeReasonB(ctx.getString(im.Name));
			modifyMoveBonusB(im.Rating * 2);
			showNotice = true;
		}

		return showNotice;
	}

	@Override
	public EncounterResultModel doMoveA() {
		// The draw of 0 to 59 turns doubles as the discovery roll.
		result.burnTurns = MathUtil.RND.nextInt(60);

		// Draws 46 to 59 (14 of 60, about 23%) bring a patrol before any test is rolled. The
		// result is a battle, 2 or 3 heat, and 0, -1 or -2 reputation.
		if (result.burnTurns > 45) {
			result.explanation = "The hacking attempt takes too long and a patrol approaches - either due to bad luck or because your hacking was detected. It's clear they know you are tampering as they rush you. The job is a failure.";
			result.battleRequired = true;
			result.heat = MathUtil.RND.nextInt(2) + 2;
			result.reputation = MathUtil.RND.nextInt(3) * -1;
		} else {
			// This test is reached only on draws of 0 to 45 and uses 4 as its third argument.
			if (this.testAttributeSkill(Codes.Attributes.INTELLIGENCE,
					Codes.Skills.HACKING,
					4, getMoveBonusA())) {
				result.explanation = "With speed and precision, you Hack through the terminal's defenses. Once you have it subdued, the plant is easy. The job is a success!";
				result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
				result.grantXP = true;
			} else {
				// A failed hack splits evenly between a quiet retreat and a battle with 2 or 3
				// heat; neither costs reputation, unlike the early patrol.
				if (MathUtil.RND.nextBoolean()) {
					result.explanation = "The terminal's security systems outlast you and you see a patrol coming. It's too late and you scram. The job is a failure.";
				} else {
					result.explanation = "The hacking attempt takes too long and a patrol approaches - either due to bad luck or because your hacking was detected. It's clear they know you are tampering as they rush you. The job is a failure.";
					result.battleRequired = true;
					result.heat = MathUtil.RND.nextInt(2) + 2;
				}
			}
		}
		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {

		// Phracking is faster, at 0 to 29 turns.
		result.burnTurns = MathUtil.RND.nextInt(30);

		// Draws 26 to 29 (4 of 30, about 13%) mean a patrol arrives mid-procedure, before any
		// test.
		if (result.burnTurns > 25) {
			result.explanation = "A patrol appears while you are in the middle of the phracking procedure. The terminal's guts are hanging out, and it's obvious you're tampering! The job is a failure as they rush you.";
			result.battleRequired = true;
			result.heat = MathUtil.RND.nextInt(2) + 2;
			result.reputation = MathUtil.RND.nextInt(3) * -1;
		} else {
			if (this.testAttributeSkill(Codes.Attributes.PERCEPTION,
					Codes.Skills.ELECTRONICS, 0,
					getMoveBonusB())) {
				result.explanation = "Your electronics kit and Cyber Knight computer hum as you dismantle a piece of the terminal and connect the device - no one the wiser. The job is a success!";
				result.grantXP = true;
				result.jobResult = Codes.JobEncounterResults.JOB_SUCCESS;
			} else {
				// A failed phrack has three outcomes. Half the time it is an electric shock
				// costing 1 or 2 HP and 1 MP. A quarter of the time the device shorts out with no
				// other cost. The last quarter is a battle with 2 or 3 heat and 0 or -1
				// reputation.
				if (MathUtil.RND.nextBoolean()) {
					result.explanation = "The terminal lights up with a electric energy. You're thrown back, the phracking device is burnt out, and the lights in nearby buildings flicker. The job is a failure.";
					result.damageHP = MathUtil.RND.nextInt(2) + 1;
					result.damageMP = 1;
				} else if (MathUtil.RND.nextBoolean()) {
					result.explanation = "A misstep in the procedure shorts out the device you are trying to plant. The job has no room for clumsy hands, and is a failure.";
				} else {
					result.explanation = "The phracking attempt takes too long and a patrol approaches - either due to bad luck or because you were spotted. It's clear they know you are tampering as they rush you. The job is a failure.";
					result.battleRequired = true;
					result.heat = MathUtil.RND.nextInt(2) + 2;
					result.reputation = MathUtil.RND.nextInt(2) * -1;
				}
			}
		}

		// This kit check runs after every outcome above, including the early patrol.
		ItemModel im = getItemByAction(Codes.ItemActions.ELECTRONIC_PHRACK_KIT);
		if (im != null) {
			// Stored on the result with the same doubled Rating that showNoticeB added to the
			// bonus.
			result.electronicsKitBonus = im.Rating * 2;
			// A 2% roll reports the kit burning out. The text is appended straight onto the
			// explanation, and useItemByAction is then called for that item action.
			if (MathUtil.RND.nextInt(100) < 2) {
				result.explanation += "The " + ctx.getString(im.Name)
						+ " burns out while you are using it.";
				useItemByAction(Codes.ItemActions.ELECTRONIC_PHRACK_KIT);
			}
		}

		return result;
	}

}
