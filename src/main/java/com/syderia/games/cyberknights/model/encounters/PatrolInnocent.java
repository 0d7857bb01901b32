/*
 * Models a street encounter in which an enforcer patrol stops the player, with Submit and Evade
 * moves. init sets the prompt, button labels, hints, conflict type and rumor type. showNoticeA
 * then sets a notice whose content depends on whether a Smuggler's Case is carried. doMoveA and
 * doMoveB branch on that same item test, and Submit also branches on mRank.Rep. Both write the
 * explanation, turns, heat, XP and any follow-up encounter class into the inherited result. The +2
 * bonus that showNoticeA may grant is read back through getMoveBonusB when Evade is resolved.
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

public class PatrolInnocent extends AbstractEncounterModel {
	
	int badBonus = 0;

	public void init( WorldStateModel wsm, DbGameAdapter db, GameCharacterModel mCharacter, RankModel mRank, GameModel mGame, Context ctx, boolean isElite )
	{
		super.init(wsm, db, mCharacter, mRank, mGame, ctx, isElite);
		
		setPrompt( "You are targetted by an enforcer patrol." );
		setMoveButtonA("Submit");
		setMoveHintA( "Submit to the patrol and allow them to search you.  I'm not hiding anything.");
		
		setMoveButtonB("Evade");
		setMoveHintB( "They aren't going to give me an easy time.  My Perception and my Stealth will help me make a break for it.");
		
		setConflictType( Codes.ConflictTypes.CONFLICT_TYPE_PR_WAR );
		setRegionRumorType( Codes.RegionRumors.EVENT_TYPE_SUPERIOR_PERSONNEL );
	}

	/**
	 * Returns true whenever a case is carried, since both reputation branches set the notice.
	 * Without a case it returns true only if the Perception plus Negotiation check passes. The
	 * hint and reason are set before that check, so they are present even when false is returned.
	 */
	public boolean showNoticeA() {
		boolean bDone = false;
		
		// action 41: carrying a Smuggler's Case
		if( testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE) ) {
			if( mRank.Rep < 5 ) {
				setNoticeReasonA( "Less than 5 Reputation");
				setNoticeHintA( "The patrol will detect the Smuggler's Case you are carrying and may try to confiscate it.");
				bDone = true;
			} else {
				setNoticeReasonA( "Reputation 5+");
				setNoticeHintA( "The patrol is from a friendly faction. They shouldn't give you any trouble over the Smuggler's Case you are carrying.");
				bDone = true;
			}
		} else {
			setNoticeHintA( "One of the patrol leaders has singled you out and seems to want to speak with you about something." );
			setNoticeReasonA( "Perception + Negotiation" );
			if( testAttributeSkill( Codes.Attributes.PERCEPTION, Codes.Skills.NEGOTIATE, 0, 0, false ) ) {
				// This bonus feeds doMoveB, which passes getMoveBonusB into its Perception plus
				// Stealth check.
				modifyMoveBonusB(2);
				bDone = true;
			}
		}
		
		return bDone;
	}

	public EncounterResultModel doMoveA() {
		// Rep must exceed 5 here, so a case carrier with Rep of exactly 5 takes the
		// JobEncounterSmugglingThreat branch below.
		if( (mRank.Rep > 5) && testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE) ) {
			if( mRank.Rep > 20 ) {
				result.explanation = "The patrol leader gives you the nod, as a Faction friend, and pass you by.";
				result.burnTurns = MathUtil.RND.nextInt(2);
			} else {
				// With Rep from 6 to 20, a coin flip decides between passing with a short delay
				// and a longer detention that leads into the bribe encounter.
				if( MathUtil.RND.nextBoolean() ) {
					result.explanation = "The leader eyes the concealed Smuggler's Case, but gives you the nod and lets you pass by.";
					result.burnTurns = MathUtil.RND.nextInt(2);
				} else {
					result.explanation = "The leader eyes the concealed Smuggler's Case, and then motions the patrol to detain you. He wants to talk privately.";
					result.burnTurns = MathUtil.RND.nextInt(10);
					result.nextEncounter = JobEncounterSmugglingBribe.class;
				}
			}
		} else if( testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE) ) {
			result.explanation = "The leader eyes the concealed Smuggler's Case, and then he signals the patrol to stop you. His eyes are on the Case.";
			result.burnTurns = MathUtil.RND.nextInt(10);
			result.nextEncounter = JobEncounterSmugglingThreat.class;
		} else {
			// Without a case the player is never searched; Submit in this branch always chains to
			// a contact and grants XP.
			result.explanation = "The patrol leader steps out of line and motions you to come closer.  He wants to talk privately.";
			result.nextEncounter = ChainedContact.class;
			result.grantXP = true;
		}
		return result;
	}

	public EncounterResultModel doMoveB() {
		if( testAttributeSkill( Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, getMoveBonusB() ) ) {
			result.explanation = "You managed to avoid the patrol this time.";
			result.heat = MathUtil.RND.nextInt(2);
			result.grantXP = true;
		} else {
			// A failed escape leads into the threat encounter only when the case is carried;
			// otherwise the player gets away but is marked as followed.
			if( testItemByAction(Codes.ItemActions.CONTRACT_SMUGGLERS_CASE) ) {
				result.heat = MathUtil.RND.nextInt(4);
				result.explanation = "The patrol leader yells out commands and they are hot on your tail. You can't escape fast enough and they close in.";
				result.nextEncounter = JobEncounterSmugglingThreat.class;
			} else {
				result.heat = MathUtil.RND.nextInt(4);
				result.explanation = "The enforcer shouts as you start to flee and his squad pursues.  You escape, but they won't give up that easily.";
				result.followed = 1;
			}
		}
		return result;
	}
}
