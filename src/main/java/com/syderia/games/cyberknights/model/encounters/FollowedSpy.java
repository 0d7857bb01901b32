/*
 * Models a two-choice encounter where the player notices being followed, and fills the shared
 * result object with heat, XP and follow changes. init sets the prompt, button texts and hints,
 * and registers the heat-wave rumor types. doMoveA rolls heat, which is raised when a matching
 * faction or region rumor exists. doMoveB tries an Intelligence plus Stealth escape and falls back
 * to doMoveA on failure, so a failed evasion costs the same as confronting.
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

public class FollowedSpy extends AbstractEncounterModel {
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean bossFight) {
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, bossFight );
		setPrompt("You realize that you are being followed.");
		setMoveButtonA("Confront");
		setMoveButtonB("Evade");
		setMoveHintA("Time to face the music.");
		setMoveHintB("I should get clear of this trouble.");
		setRegionRumorType(Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE);
		setFactionRumorType(Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE);
	}
	
	public EncounterResultModel doMoveA() {
		
			// Base heat is 0 to 4.
			result.heat = MathUtil.RND.nextInt(5);

			// At most one extra roll is added: the faction rumor count is checked first, and the
			// region count only when the faction count is zero, so heat tops out at 8.
			if (mDbGameAdapter.count_FactionRumor(mRank.EmpireId, Codes.FactionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
				result.heat += MathUtil.RND.nextInt(5);
			} else if (mDbGameAdapter.count_RegionRumor(mGame.RegionId, Codes.RegionRumors.EVENT_TYPE_HEAT_WAVE) > 0) {
				result.heat += MathUtil.RND.nextInt(5);
			}
			
			result.explanation = "The fury of surveillance descends upon you -- the whole Region seems to be watching your every step.";
			

		return result;
	}

	public EncounterResultModel doMoveB() {

		if (testAttributeSkill(Codes.Attributes.INTELLIGENCE, Codes.Skills.STEALTH, 0, getMoveBonusB())) {
			result.grantXP = true;
			result.followed = 1;
			result.explanation = "You slip out of a closing net of surveillance and watchers.  That was too close.";
		} else {
			// A failed check reuses doMoveA, so the heat and explanation written there become this
			// move's result.
			result = doMoveA();
		}

		return result;
	}
}
