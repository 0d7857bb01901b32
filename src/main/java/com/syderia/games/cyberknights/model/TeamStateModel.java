/*
 * Builds and holds a snapshot of the player's team from the game database. init reads each row of
 * the combat stats query and puts the main character first in the list. It then totals levels and
 * Hund and Drone counts, applies each character's implants, and records the team's best skill and
 * attribute values and which weapon types are equipped. The getters, canHire and canEscort read
 * that snapshot, so init must run before them and again after stored characters change. The static
 * checks map a profession code to what it may do, and addMark and removeMark write Mark characters
 * to the database without refreshing the snapshot.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;
import android.util.SparseIntArray;

import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

public class TeamStateModel {	
	
	/**
	 * Set by init from the row whose Id equals Codes.ID_OF_MAIN_CHAR; stays null if the query
	 * returns no such row.
	 */
	protected GameCharacterModel mainChar;
	/**
	 * Null until init runs; afterwards the main character is at index 0 and the others follow in
	 * cursor order.
	 */
	protected ArrayList<GameCharacterModel> characters  = null;
	/**
	 * runnerLevel sums the levels of every non-main character, while teamLevel also includes the
	 * knight's level.
	 */
	protected int runnerLevel = 0;
	protected int knightLevel = 0;
	protected int teamLevel = 0;
	/**
	 * Counts every row read, Hunds and Drones included, and is the size canHire and canEscort
	 * compare against.
	 */
	protected int teamCount = 0;
	protected int droneCount = 0;
	protected int hundCount = 0;
	
	/**
	 * Keyed by Codes.Skills constants, each value being the highest that skill reaches on any team
	 * member.
	 */
	protected SparseIntArray bestSkills;
	protected SparseIntArray bestAttributes;
	/**
	 * Keyed by Codes.WeaponTypes: 1 if any member holds a weapon of that type in either slot,
	 * otherwise 0.
	 */
	protected SparseIntArray weaponTypes;
	
	// Active Effect Cyberware counts
	protected int cyberEvoRig = 0;
	protected int cyberTechRig = 0;
	protected int cyberHeadWare = 0;
	protected boolean cyberDataPort = false;
	
	private DbGameAdapter mDbGameAdapter;
	private boolean isElite = false;
		
	public GameCharacterModel getKnight(){ return mainChar; }	
	public int getTeamSize(){ return teamCount; }
	public int getTeamLevel(){ return teamLevel; }
	public int getKnightLevel(){ return knightLevel; }
	public int getRunnerLevel(){ return runnerLevel; }
	public int getHundCount(){return hundCount;}
	public int getDroneCount(){return droneCount;}
	public int getCyberEvoRig(){ return cyberEvoRig; }
	public int getCyberTechRig(){ return cyberTechRig; }
	/**
	 * The three maps are null before init. Afterwards SparseIntArray.get returns 0 for a code that
	 * was never put, so an unlisted code reads as 0.
	 */
	public int getBestSkill(int code){ return bestSkills.get(code); }
	public int getBestAttribute(int code){ return bestAttributes.get(code); }
	public int getWeaponTypeEquipped(int code){ return weaponTypes.get(code); }
	public ArrayList<GameCharacterModel> getCharacters(){ return characters; }
	
	// Profession Capability area
	public static boolean canRecruit(int profession){
		return ( profession != Codes.CharacterProfessions.HUND && profession != Codes.CharacterProfessions.DRONE);
	}
	
	public static boolean canAssistSkill(int profession){
		// Same profession rule as canAlly below: Hunds, Drones and Marks are excluded.
		return ( profession != Codes.CharacterProfessions.HUND && profession != Codes.CharacterProfessions.DRONE && profession != Codes.CharacterProfessions.MARK);
	}
	
	public static boolean canAlly(int profession){
		return ( profession != Codes.CharacterProfessions.HUND && profession != Codes.CharacterProfessions.DRONE && profession != Codes.CharacterProfessions.MARK);
	}
	
	public static boolean canRename(int profession){
		return ( profession != Codes.CharacterProfessions.MARK);
	}
	
	public static boolean canDismiss(int profession){
		return ( profession != Codes.CharacterProfessions.MARK);
	}

	/**
	 * True only for Marks, the profession addMark creates.
	 */
	public static boolean fromJob(int profession){
		return ( profession == Codes.CharacterProfessions.MARK );
	}
	
	public static String getLabelMaxXP(int profession){
		// Example: HUND gives "Hund Max", DRONE gives "Drone Max", and any other code gives "Human
		// Max".
		return (profession == Codes.CharacterProfessions.HUND) ? "Hund Max" : (profession == Codes.CharacterProfessions.DRONE) ? "Drone Max" : "Human Max";
	}
	
	public static boolean canEquip2Weapons(int profession){
		return (profession != Codes.CharacterProfessions.HUND);
	}
	
	public static boolean canEquipArmor(int profession){
		return (profession != Codes.CharacterProfessions.MARK && profession != Codes.CharacterProfessions.DRONE);
	}
	
	/**
	 * Worked cases: DRONE with any type gives false, HUND with type 2 gives true, and any other
	 * profession with type 1 gives true.
	 */
	public static boolean canEquipArmor(int profession, int armorType){
		// Hunds get armor type 2.
		// Drones get none.
		// Everyone else can equip armor type 1.
		return (profession != Codes.CharacterProfessions.DRONE) ? 
			((profession == Codes.CharacterProfessions.HUND) ? (armorType == 2) : (armorType == 1)) : false;
	}
	
	/**
	 * Marks always get false and Drones always get true. Hunds may take only the evo rigging, Hund
	 * weapon and Hund injector implants. Any other profession gets false for those three types. It
	 * may take the evotech rig, or rating-4 cyber eyes nerve, only as HUNDER, and gets true for
	 * every other implant.
	 */
	public static boolean canImplantCyberware(int profession, int implantType, int rating){
		return  ( (profession != Codes.CharacterProfessions.MARK) ? 	// Jobber
				( (profession == Codes.CharacterProfessions.DRONE) ? 	// Drones
					true
				:  (profession == Codes.CharacterProfessions.HUND) ? 	// Hunds
					(implantType == Codes.ImplantTypes.IMPLANT_EVO_RIGGING || implantType == Codes.ImplantTypes.IMPLANT_HUND_WEAPON || implantType == Codes.ImplantTypes.IMPLANT_HUND_INJECTORS) ? 
						true : false
				: (implantType == Codes.ImplantTypes.IMPLANT_EVO_RIGGING || implantType == Codes.ImplantTypes.IMPLANT_HUND_WEAPON || implantType == Codes.ImplantTypes.IMPLANT_HUND_INJECTORS) ? // Non-Hunds 
					(profession == Codes.CharacterProfessions.HUND) ? true : false
				: (implantType == Codes.ImplantTypes.IMPLANT_EVOTECH_RIG || (implantType == Codes.ImplantTypes.IMPLANT_CYBER_EYES_NERVE && rating == 4)) ?// Non-Hunds part II
					(profession == Codes.CharacterProfessions.HUNDER) ? true : false
				: true)
			: false) ? true : false;
	}
	
	/**
	 * Catalog used by init to turn an equipped weapon id into its weapon type.
	 */
	final WeaponCatalog wc = new WeaponCatalog();
	
	/**
	 * Needs init first, since characters is null before it. Lists each member whose profile allows
	 * the given weapon type, e.g. members A and B give "A, B".
	 */
	public String canUseWeaponString(int WeaponType) {
		
		String strRet = "";
		
		for(GameCharacterModel mCharacterInner : characters)
		{				
			if(CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[mCharacterInner.CharacterId][WeaponType] > 0){
				strRet += mCharacterInner.DisplayName + ", ";
			}
		}
		
		// The substring drops the trailing ", " left after the last name.
		return strRet.equals("") ? "No Active Team Member." : strRet.substring(0, strRet.length() - 2);
	}
	
	/**
	 * Inserts a new Mark with a random one-letter name, face, starting XP, fixed combat values and
	 * one of three skill combos. It returns the face id, not the new row id.
	 */
	public int addMark(int gameTurn, int charId)
	{
		// Add Character
		String letters = "ABCDEFGHIJKLZMNOPQRSTUVWXYZ";
		
		// Index is 0 to length-1, so the substring below always takes exactly one letter.
		int charNameStart = MathUtil.RND.nextInt(letters.length());
		// Random face is 21 to 24; a nonzero charId replaces it. Faces 21 and 22 take "Mr.", all
		// others "Miss".
		int charFaceId = MathUtil.RND.nextInt(4) + 21;
		
		if(charId != 0){
			charFaceId = charId;
		}
		
		String charName = "";
		
		// Faces 21 and 22 are male
		if(charFaceId == 21 || charFaceId == 22)
		{				
			charName = "Mr. " + letters.substring(charNameStart, charNameStart + 1);
		}
		else{
			charName = "Miss " + letters.substring(charNameStart, charNameStart + 1);
		}
		
		// The returned row id keys every update that follows, cast to int for most adapter calls.
		long id2 = CkGameDataManager.InsertCharacter(charName, charFaceId, 
				mDbGameAdapter, 
				6, 
				Codes.CharacterProfessions.MARK);
			
		// Starting Experience (10-19)
		int specialXP = MathUtil.RND.nextInt(10) + 10;
		
		mDbGameAdapter.updateCharacterLastTurn((int)id2, gameTurn);	
		mDbGameAdapter.updateCharacterExpAndLevel((int)id2, 0, specialXP);
		
		// Combat skills
		mDbGameAdapter.updateCharacterCombat(id2, 
				8, 
				8);
		
		// Attributes
		mDbGameAdapter.updateCharacter_Att_Body((int)id2, 
				MathUtil.RND.nextInt(1) + 1);	
		mDbGameAdapter.updateCharacter_Att_Str((int)id2, 
				MathUtil.RND.nextInt(1) + 1);
		mDbGameAdapter.updateCharacter_Att_Dex((int)id2, 
				MathUtil.RND.nextInt(1) + 1);
		mDbGameAdapter.updateCharacter_Att_Mind((int)id2,
				MathUtil.RND.nextInt(1) + 1);
		mDbGameAdapter.updateCharacter_Att_Int((int)id2,
				MathUtil.RND.nextInt(1) + 1);
		mDbGameAdapter.updateCharacter_Att_Cha((int)id2, 
				MathUtil.RND.nextInt(1) + 1);
		
		// Skills
		mDbGameAdapter.updateCharacter_Sk_Ath((int)id2, 3);	// Ath at 3
		
		// Random skill combo
		if(MathUtil.RND.nextBoolean()){ 
			mDbGameAdapter.updateCharacter_Sk_Nego((int)id2, 6);
			mDbGameAdapter.updateCharacter_Sk_Intim((int)id2, 1);
		}
		else if(MathUtil.RND.nextBoolean()){
			mDbGameAdapter.updateCharacter_Sk_Hack((int)id2, 4);
			mDbGameAdapter.updateCharacter_Sk_Elt((int)id2, 3);
		}
		else{
			mDbGameAdapter.updateCharacter_Sk_Elt((int)id2, 5);
			mDbGameAdapter.updateCharacter_Sk_Stl((int)id2, 2);			
		}
		
		// Armor
		mDbGameAdapter.updateCharacterArmor((int)id2, 1);
		
		// Callers get the face used, which equals charId whenever charId was nonzero.
		return charFaceId;
	}
	
	public boolean removeMark(int characterID)
	{
		mDbGameAdapter.deleteCharacterByCharId(characterID);
		// After the delete, the game's active character is set back to the main character id.
		mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
		
		return true;
	}
	
	/**
	 * The count includes the knight. Example: a non-elite team of 2 cannot hire, while an elite
	 * team of 3 can.
	 */
	public boolean canHire(){
		return isElite ?
				getTeamSize() < 4 :
					getTeamSize() < 2;
	}
	
	/**
	 * Allows one more member than canHire in each mode: under 5 when elite, under 3 otherwise.
	 */
	public boolean canEscort(){
		return isElite ?
				getTeamSize() < 5 :
					getTeamSize() < 3;
	}
	
	/**
	 * hundCount, droneCount, mainChar and the cyberware counts are reset here along with the other
	 * counters, so init can be called again to rebuild the team state.
	 */
	public void init(DbGameAdapter db, boolean isEliteToughness){
		
		isElite = isEliteToughness;
		
		mDbGameAdapter = db;
		// A new list is made on each call, so calling init again rebuilds the team instead of
		// appending to it.
		characters = new ArrayList<GameCharacterModel>();
		
		runnerLevel = 0;
		knightLevel = 0;
		teamLevel = 0;
		teamCount = 0;
		hundCount = 0;
		droneCount = 0;
		mainChar = null;
		cyberEvoRig = 0;
		cyberTechRig = 0;
		cyberHeadWare = 0;
		cyberDataPort = false;
		
		// Each known key is seeded with 0 so the running maxima below start from zero.
		bestSkills = new SparseIntArray();
		bestAttributes  = new SparseIntArray();
		weaponTypes = new SparseIntArray();
		
		weaponTypes.put(Codes.WeaponTypes.AUTO_RIFLES, 0);		
		weaponTypes.put(Codes.WeaponTypes.CLUBS, 0);
		weaponTypes.put(Codes.WeaponTypes.HUND_SHOCK_WEAPONS, 0);
		weaponTypes.put(Codes.WeaponTypes.HUND_WEAPONS, 0);
		weaponTypes.put(Codes.WeaponTypes.LIGHT_RIFLES, 0);
		weaponTypes.put(Codes.WeaponTypes.MELEE, 0);
		weaponTypes.put(Codes.WeaponTypes.MELEE_SHOCK, 0);
		weaponTypes.put(Codes.WeaponTypes.PISTOLS, 0);
		weaponTypes.put(Codes.WeaponTypes.SHOCK_CLUBS, 0);
		weaponTypes.put(Codes.WeaponTypes.SHOTGUNS, 0);
		weaponTypes.put(Codes.WeaponTypes.SNIPER_RIFLES, 0);
		
		// Skills: athletics, brawling, firearms, negotiate, electronics, hacking, intimidate, stealth
		bestSkills.put(Codes.Skills.ATHLETICS, 0);
		bestSkills.put(Codes.Skills.BRAWLING, 0);
		bestSkills.put(Codes.Skills.FIREARMS, 0);
		bestSkills.put(Codes.Skills.NEGOTIATE, 0);
		bestSkills.put(Codes.Skills.ELECTRONICS, 0);
		bestSkills.put(Codes.Skills.HACKING, 0);
		bestSkills.put(Codes.Skills.INTIMIDATE, 0);
		bestSkills.put(Codes.Skills.STEALTH, 0);
		
		// Attributes: body, dex, intelligence, mind, perception, str
		bestAttributes.put(Codes.Attributes.BODY, 0);
		bestAttributes.put(Codes.Attributes.DEXTERITY, 0);
		bestAttributes.put(Codes.Attributes.INTELLIGENCE, 0);
		bestAttributes.put(Codes.Attributes.MIND, 0);
		bestAttributes.put(Codes.Attributes.PERCEPTION, 0);
		bestAttributes.put(Codes.Attributes.STRENGTH, 0);
		
		Cursor d = mDbGameAdapter.readGameCharacterStatsForCombat();
		
		// An empty cursor leaves the list empty, mainChar null and every count at zero.
		if (d.moveToFirst()) {				
			while (d.isAfterLast() == false) {	
				
				GameCharacterModel mCharacterInner = new GameCharacterModel(d);					

				// Id 1 is the knight
				if(mCharacterInner.Id == Codes.ID_OF_MAIN_CHAR) {
					knightLevel = mCharacterInner.Level;
					mainChar = mCharacterInner;
				}
				else{
					runnerLevel += mCharacterInner.Level;
				}						
				
				teamLevel += mCharacterInner.Level; 
				teamCount++;
				
				if(mCharacterInner.ProfessionId == Codes.CharacterProfessions.HUND){					
					hundCount++;
				}
				
				if(mCharacterInner.ProfessionId == Codes.CharacterProfessions.DRONE){					
					droneCount++;
				}
				
				///////////////////////////// Add Main Characters List /////////////////////////////
				if (mCharacterInner != null ){						
					if(mCharacterInner.Id == Codes.ID_OF_MAIN_CHAR) {
						// Inserting at index 0 keeps the main character first wherever its row
						// falls in the cursor.
						characters.add(0, mCharacterInner);
					}
					else{
						characters.add(mCharacterInner);
					}
				}

				d.moveToNext();
			}
		}

		// The stats cursor is closed before the per-character implant queries start.
		d.close();

		/////////////////////////////// Bonuses ////////////////////////////////

		for(GameCharacterModel mCharacterInner : characters)
		{				
			// Implants are applied before the maxima below are taken, so any change applyImplants
			// makes to the character's stats is counted. The model itself is passed in.
			Cursor implants = mDbGameAdapter.readCharacterImplants(mCharacterInner.Id);			
			mCharacterInner.applyImplants(implants, this);
			
			implants.close();
			
			// Running maximum across members: after the loop each entry holds the highest value
			// any one member has.
			bestSkills.put(Codes.Skills.ATHLETICS, 
				Math.max(bestSkills.get(Codes.Skills.ATHLETICS), mCharacterInner.athletics));
			
			bestSkills.put(Codes.Skills.BRAWLING, 
				Math.max(bestSkills.get(Codes.Skills.BRAWLING), mCharacterInner.brawling));
			
			bestSkills.put(Codes.Skills.FIREARMS, 
				Math.max(bestSkills.get(Codes.Skills.FIREARMS), mCharacterInner.firearms));		
			
			bestSkills.put(Codes.Skills.NEGOTIATE, 
				Math.max(bestSkills.get(Codes.Skills.NEGOTIATE), mCharacterInner.negotiate));			
			
			bestSkills.put(Codes.Skills.ELECTRONICS, 
				Math.max(bestSkills.get(Codes.Skills.ELECTRONICS), mCharacterInner.electronics));			
			
			bestSkills.put(Codes.Skills.HACKING, 
				Math.max(bestSkills.get(Codes.Skills.HACKING), mCharacterInner.hacking));			
			
			bestSkills.put(Codes.Skills.INTIMIDATE, 
				Math.max(bestSkills.get(Codes.Skills.INTIMIDATE), mCharacterInner.intimidate));			
			
			bestSkills.put(Codes.Skills.STEALTH, 
				Math.max(bestSkills.get(Codes.Skills.STEALTH), mCharacterInner.stealth));			
			
			bestAttributes.put(Codes.Attributes.BODY, 
				Math.max(bestAttributes.get(Codes.Attributes.BODY), mCharacterInner.body));
			
			bestAttributes.put(Codes.Attributes.DEXTERITY, 
				Math.max(bestAttributes.get(Codes.Attributes.DEXTERITY), mCharacterInner.dex));	
			
			bestAttributes.put(Codes.Attributes.INTELLIGENCE, 
				Math.max(bestAttributes.get(Codes.Attributes.INTELLIGENCE), mCharacterInner.intelligence));
			
			bestAttributes.put(Codes.Attributes.MIND, 
				Math.max(bestAttributes.get(Codes.Attributes.MIND), mCharacterInner.mind));
			
			bestAttributes.put(Codes.Attributes.PERCEPTION, 
				Math.max(bestAttributes.get(Codes.Attributes.PERCEPTION), mCharacterInner.perception));
			
			bestAttributes.put(Codes.Attributes.STRENGTH, 
				Math.max(bestAttributes.get(Codes.Attributes.STRENGTH), mCharacterInner.str));
			
			// A slot value of 0 means no weapon. The type entry is only ever raised to 1 within
			// this pass.
			if(mCharacterInner.Weapon1 > 0){
				weaponTypes.put(wc.GAME_WEAPONS.get(mCharacterInner.Weapon1).WeaponType, 1);
			}
			
			if(mCharacterInner.Weapon2 > 0){
				weaponTypes.put(wc.GAME_WEAPONS.get(mCharacterInner.Weapon2).WeaponType, 1);
			}
		}
		
		/////////////////////////////// Debug ////////////////////////////////
		debug();
	}
	
	public void debug(){		
	}
	
	/**
	 * Linear search by database Id; returns null when no member matches or the list is empty.
	 */
	public GameCharacterModel getCharacter(int id){
		for(GameCharacterModel g : characters){
			if(g.Id == id) return g;
		}
		return null;
	}
}
