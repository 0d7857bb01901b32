/*
 * Implements the locked drop-box encounter with three choices, each filling the inherited result
 * object with a story text and game effects. Hack rolls Intelligence plus Hacking; success draws
 * one of five loot outcomes and writes items through the database adapter, while failure applies
 * damage that Hardened armor reduces. Hide and Wait spends up to 179 turns, then rolls Perception
 * plus Stealth to either chain into a follow-up encounter class or end in a battle or pursuit.
 * Avoid only adjusts heat or marks the player as followed. init must run first, since it sets the
 * prompt, buttons and hints and calls the parent setup the moves depend on.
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

public class HackDrop extends AbstractEncounterModel {

	
	
	
	@Override
	public void init(WorldStateModel wsm, DbGameAdapter db, GameCharacterModel character, RankModel rank, GameModel game, Context context, boolean hard) {
		
		super.init(wsm, db, character, rank, game, context, hard);
		
		setPrompt("As you move through the urban sprawl, your sharp eyes catch sight of a hidden container.  It is a locked drop-box, secured to the location, and clearly a Drop point for two parties working a job.");
		
		setMoveButtonA("Hack");
		setMoveHintA("The Drop clearly has intrusion countermeasures. If I can hack through the security, I can steal whatever is inside.  My Intelligence and Hacking will be critical.");
		setMoveButtonB("Hide and Wait");
		setMoveHintB("It may take an hour or two, but someone is definitely coming for this Drop.  I will wait them out. My Perception and Stealth will be critical in avoiding detection.");
		setMoveButtonC("Avoid");
		setMoveHintC("Someone else is using this hidden Drop for their work.  I am not going to get involved.");
	}
	
	
	@Override
	public EncounterResultModel doMoveA() {
		
		// The 0 to 19 turns are charged before the skill check, so they are spent whether the hack
		// succeeds or fails.
		result.burnTurns = MathUtil.RND.nextInt(20);
		
		// The third argument here is 3, where every other check in these encounters passes 0; the
		// move bonus comes from the parent class.
		if (testAttributeSkill(Codes.Attributes.INTELLIGENCE, Codes.Skills.HACKING, 3, getMoveBonusA())) {
			
			// caseVal is 0 to 4, choosing one of the five loot outcomes with equal chance.
			int caseVal = MathUtil.RND.nextInt(5);
			result.explanation = "You deftly hack around the countermeasures and the Drop's safety lock clicks open, the self-destruct mechanism disabled. ";
			switch (caseVal) {
			
			case 0:
				result.explanation += "Inside you find a V-Chip for a contact. Use it to add the Contact to your Computer.";
				// Adds one item id from 67 to 122 (67 plus 0 to 55).
				mDbGameAdapter.insertGameItem(67 + MathUtil.RND.nextInt(56));
				break;

			case 1:
				result.explanation += "Inside you find unlocked credder teeming with Credits! Someone is going to be very unhappy to have lost this money.";
				// Credits range from 600 to 1599; setting followed to 1 means this haul also gets
				// the player tailed.
				result.credits = 600 + MathUtil.RND.nextInt(1000);
				result.followed = 1;
				break;

			case 2:
				result.explanation += "Inside lies a gleaming Cyber Knight computer, a Nikklon Cylor 4.0! Someone's head is going to roll for losing this valuable and illegal computer! Some would-be Cyber Knight will never recieve this computer.";
				mDbGameAdapter.insertGameItem(15);
				// The loot also adds heat of 10 to 29, the highest heat of any outcome in this
				// move.
				result.heat = 10+MathUtil.RND.nextInt(20);
				result.followed = 1;
				break;

			case 3:
				result.explanation += "Inside you discover a key to a new safehouse.  Once the cryptographic key is installed, it will be untraceable and you will be able to use the safehouse.";
				// Adds one item id from 26 to 49.
				mDbGameAdapter.insertGameItem(26+MathUtil.RND.nextInt(24));
				break;

			case 4:
				result.explanation += "The Drop is crammed full of heavy ammunition.  Big, expensive ammunition being smuggled through the zone!";
				// Inserts 3 to 7 copies of item 223; each copy adds 0 or 1 heat, so 5 copies give
				// heat between 0 and 5.
				int counter = 3 + MathUtil.RND.nextInt(5);
				// Heat is reset to 0 before the loop so the per-item rolls can be added up from
				// zero.
				result.heat = 0;
				for (int i=0;i<counter;i++) {
					mDbGameAdapter.insertGameItem(223);
					result.heat += MathUtil.RND.nextInt(2);
				}
				break;

			default:
				break;
			}
		} else {
			
			// Only a Hardened value of exactly 1 on the first armor slot gives the reduced 1 HP
			// penalty; any other value takes the full 3 HP and 2 MP.
			if (mCharacter.mArmorModel1.Hardened==1) {
				result.explanation = "You struggle against the Drop's security.  Suddenly, a blast of nano-pollution vents from the Drop and then it implodes in a self-destruct sequence.  Your Hardened armor soaks up most of the damage.";
				result.damageHP = 1;
				return result;
			}
			else {
				result.damageHP = 3;
				result.damageMP = 2;
				result.explanation = "You struggle against the Drop's security.  Suddenly, a blast of nano-pollution vents from the Drop and then it implodes in a self-destruct sequence.";
				return result;
			}
		}
		return result;
	}	// end MoveA
	
	
	@Override
	public EncounterResultModel doMoveB() {
		
		// The 0 to 179 turns also pick the waiting text: above 120 is two hours, 61 to 120 is one
		// hour (for example 90), and 60 or less is under an hour.
		result.burnTurns = MathUtil.RND.nextInt(180);
		
		String timeText="Less than an hour passes. ";
		if (result.burnTurns > 120)
			timeText = "Two hours pass. ";
		else if (result.burnTurns > 60)
			timeText = "An hour passes. ";
		
		if (testAttributeSkill(Codes.Attributes.PERCEPTION, Codes.Skills.STEALTH, 0, getMoveBonusB())) {
			
			// A success splits evenly between the cornered-agent chain and the enforcer chain; the
			// engine starts the class stored in nextEncounter.
			if (MathUtil.RND.nextBoolean()) {
				result.nextEncounter = ChainedConnector.class; 
				result.explanation = timeText + "A faction agent steathily approaches the Drop and extracts something from within it.  You step out of hiding and corner him.";
			} else {
				result.nextEncounter = ChainedEnforcers.class;
				result.explanation = timeText + "A group of enforcers surround the Drop and one of them extracts something from within it.  You stay in hiding, trying to decide what to do next.";
			}
			result.grantXP = true;
			
			
		} else {
		
			// A failure is a coin flip between a forced battle and leaving with 0 to 9 heat while
			// followed.
			if (MathUtil.RND.nextBoolean()) {
				result.battleRequired = true;
				result.explanation = timeText + "Though you hid to the best of your ability, you realize your mistake as a group of enforcers explode from cover all around you! They don't seem to appreciate your snooping presence.";
			} else {
				result.followed = 1;
				result.heat = MathUtil.RND.nextInt(10);
				result.explanation = timeText + "Your position begins to feel vulnerable and you can't shake the feeling of being watched.  You decide it's time to leave before anyone appears.";
			}
		}
		
		return result;
	}	// end MoveB
	
	
	@Override
	public EncounterResultModel doMoveC() {
		
		result.explanation = "You leave the area and ignore the Drop.";
		if (MathUtil.RND.nextBoolean()) {
			// Half the time heat changes by 0 or -1; the other half it is left as is and the
			// player is marked as followed.
			result.heat = -1 * MathUtil.RND.nextInt(2);
		} else {
			result.followed = 1;
		}
		
		return result;
	}	// end MoveC

	
	
}
