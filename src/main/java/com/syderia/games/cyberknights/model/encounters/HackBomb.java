/*
 * Models a bomb encounter with Disarm and Escape choices. Both notice methods feed the Disarm
 * bonus: showNoticeA adds 2 on a Perception plus Hacking check, and showNoticeB adds twice the
 * rating of an electronics kit. They must therefore run before doMoveA for the bonus to count.
 * doMoveA tests Perception plus Electronics and doMoveB tests Dexterity plus Athletics, and each
 * failure deals damage that hardened armor reduces or removes.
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

public class HackBomb extends AbstractEncounterModel {

	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean bossFight) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, bossFight);
		setPrompt("A terrified Citizen runs right into you.  He points to a nearby pile of debris.  'There is a bomb planted in there!' You can see the edge of the explosive device, and the glare of some sensor lights.");
		setMoveButtonA("Disarm");
		setMoveHintA("The bomb may detonate shortly and torch this area.  My Perception and Electronics will be critical in disarming it safely.  The Citizen and his faction would appreciate my risk.");
		setMoveButtonB("Escape");
		setMoveHintB("There is enought time to get clear if I move quickly.  My Athletics and Dexterity will help me, but certainly not this Citizen.");
	}


	@Override
	public boolean showNoticeA() {

		// Returns true only when the check passes; the hint texts are set either way.
		boolean bret = false;

		setNoticeHintA("The bomb looks like its been soldered together by an amateur and I can see its flaws.  I gain +2 to Disarm.");
		setNoticeReasonA("Perception + Hacking");

		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.HACKING, 0, 0, false)) {

			// Raises the Disarm bonus that doMoveA reads through getMoveBonusA.
			modifyMoveBonusA(2);
			bret = true;
		}
		return bret;
	}

	@Override
	public boolean showNoticeB() {
		// Can we get som e bonus from he electronics kit?
		boolean bret = false;
		// The kit is looked up by action code; without a kit, no hint or bonus is set and the
		// method returns false.
		ItemModel im = getItemByAction(Codes.ItemActions.ELECTRONIC_PHRACK_KIT);
		if (im != null) {
			setNoticeHintB("I will use my best electronics gear to assist if I attempt to Disarm the bomb.  It will grant a +" + (im.Rating * 2) + " bonus.");
			setNoticeReasonB(ctx.getString(im.Name));
			// Example: a kit of rating 3 records 6 in the result and adds 6 to Disarm, not to
			// Escape, even though this is notice B.
			result.electronicsKitBonus = im.Rating * 2;
			modifyMoveBonusA(im.Rating * 2);
			bret = true;
		}

		return bret;
	}

	@Override
	public EncounterResultModel doMoveA() {
		result.burnTurns = MathUtil.RND.nextInt(20);
		// This 0 to 3 reputation is kept only on failure; success overwrites it with 2 to 6.
		result.reputation = MathUtil.RND.nextInt(4);
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.ELECTRONICS, 0, getMoveBonusA())) {
			result.explanation = "With impressive precision you disarm the deadly bomb. The Citizen nearly sings your praises!";
			result.grantXP = true;
			result.reputation = MathUtil.RND.nextInt(5) + 2;
		} else {
			
			// Hardened armor check
			if (mCharacter.mArmorModel1.Hardened == 1) {
				result.explanation = "The bomb detonates while you are working on it, knocking you back and engulfing you in the blast.  Your Hardened armor soaks up much of the force of the explosion.";
				result.damageHP = 1;
				result.damageMP = 1;
				return result;
			} else {
				result.damageHP = 3;
				result.damageMP = 3;
				result.explanation = "The bomb detonates while you are working on it, knocking you back and engulfing you in the blast.";
			}			

		}

		return result;
	}

	@Override
	public EncounterResultModel doMoveB() {
		result.burnTurns = MathUtil.RND.nextInt(5);
		// Escaping does not use the kit, so the bonus recorded by showNoticeB is cleared from the
		// result.
		result.electronicsKitBonus = 0;
		if (testAttributeSkill(Codes.Attributes.DEXTERITY, Codes.Skills.ATHLETICS, 0, getMoveBonusB())) {
			result.explanation = "You flee the area, leaving the terrified Citizen behind you.  The booming explosion shakes the concrete.  Not your problem.";
			// After a successful escape, XP and a reputation of 0 or -1 come together, half the
			// time.
			if (MathUtil.RND.nextBoolean()) {
				result.grantXP = true;
				result.reputation = MathUtil.RND.nextInt(2) * -1;
			}
		} else {
			
			// Hardened armor check
			if (mCharacter.mArmorModel1.Hardened == 1) {
				result.explanation = "The bomb detonates faster than you had expected, catching you at the edge of the blast. Your Hardened armor soaks up the force and you suffer no damage.";
				return result;
			} else {
				result.damageHP = 2;
				result.damageMP = 2;
				result.explanation = "The bomb detonates faster than you had expected, catching you at in the blast.";
			}			
		}

		return result;
	}
}
