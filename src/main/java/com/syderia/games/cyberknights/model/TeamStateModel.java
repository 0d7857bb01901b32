package com.syderia.games.cyberknights.model;

import android.database.Cursor;
import android.util.SparseIntArray;

import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;

/**
 * Aggregate team state rebuilt by init from the game database; every counter and best-value table
 * is reset there, so call init again after changing the roster.
 */
public class TeamStateModel {	
	
	protected GameCharacterModel mainChar;
	protected ArrayList<GameCharacterModel> characters  = null;
	protected int runnerLevel = 0;
	protected int knightLevel = 0;
	protected int teamLevel = 0;
	protected int teamCount = 0;
	protected int droneCount = 0;
	protected int hundCount = 0;
	
	/**
	 * Keyed by skill code; init seeds every key with 0, so a lookup for an unseeded code also
	 * returns SparseIntArray's default of 0.
	 */
	protected SparseIntArray bestSkills;
	protected SparseIntArray bestAttributes;
	/**
	 * Value 1 means at least one team member has a weapon of that type in either slot; 0 means
	 * none.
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
	 * Reads before init throw, because the SparseIntArray fields are only created there.
	 */
	public int getBestSkill(int code){ return bestSkills.get(code); }
	public int getBestAttribute(int code){ return bestAttributes.get(code); }
	public int getWeaponTypeEquipped(int code){ return weaponTypes.get(code); }
	public ArrayList<GameCharacterModel> getCharacters(){ return characters; }
	
	// Profession Capability area
	public static boolean canRecruit(int profession){
		return ( profession != 8 && profession != 9);
	}
	
	public static boolean canAssistSkill(int profession){
		return ( profession != 8 && profession != 9 && profession != 10);
	}
	
	public static boolean canAlly(int profession){
		return ( profession != 8 && profession != 9 && profession != 10);
	}
	
	public static boolean canRename(int profession){
		return ( profession != 10);
	}
	
	public static boolean canDismiss(int profession){
		return ( profession != 10);
	}

	public static boolean fromJob(int profession){
		return ( profession == 10 );
	}
	
	public static String getLabelMaxXP(int profession){
		return (profession == 8) ? "Hund Max" : (profession == 9) ? "Drone Max" : "Human Max";
	}
	
	public static boolean canEquip2Weapons(int profession){
		return (profession != 8);
	}
	
	public static boolean canEquipArmor(int profession){
		return (profession != 10 && profession != 9);
	}
	
	public static boolean canEquipArmor(int profession, int armorType){
		// Hunds get armor type 2.
		// Drones get none.
		// Everyone else can equip armor type 1.
		return (profession != 9) ? 
			((profession == 8) ? (armorType == 2) : (armorType == 1)) : false;
	}
	
	/**
	 * Jobbers (10) never get implants and drones (9) take any. Hunds (8) take only types 19 to 21,
	 * which everyone else is refused. Types 18 and 11 at rating 4 are for profession 6 only;
	 * anything else is allowed.
	 */
	public static boolean canImplantCyberware(int profession, int implantType, int rating){
		return  ( (profession != 10) ? 	// Jobber
				( (profession == 9) ? 	// Drones
					true
				:  (profession == 8) ? 	// Hunds
					(implantType == 19 || implantType == 20 || implantType == 21) ? 
						true : false
				: (implantType == 19 || implantType == 20 || implantType == 21) ? // Non-Hunds 
					(profession == 8) ? true : false
				: (implantType == 18 || (implantType == 11 && rating == 4)) ?// Non-Hunds part II
					(profession == 6) ? true : false
				: true)
			: false) ? true : false;
	}
	
	final WeaponCatalog wc = new WeaponCatalog();
	
	/**
	 * Returns a comma-separated list of team members allowed to use this weapon type, such as "A,
	 * B", with the trailing ", " removed, or a fixed message when nobody qualifies.
	 */
	public String canUseWeaponString(int WeaponType) {
		
		String strRet = "";
		
		for(GameCharacterModel mCharacterInner : characters)
		{				
			// The type must be a valid column of the catalog table for every CharacterId on the
			// team, or this throws.
			if(CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[mCharacterInner.CharacterId][WeaponType] > 0){
				strRet += mCharacterInner.DisplayName + ", ";
			}
		}
		
		return strRet.equals("") ? "No Active Team Member." : strRet.substring(0, strRet.length() - 2);
	}
	
	/**
	 * Inserts a new character with randomized name, skills and starting XP and returns the face id
	 * used. A nonzero charId overrides the random face.
	 */
	public int addMark(int gameTurn, int charId)
	{
		// Add Character
		String letters = "ABCDEFGHIJKLZMNOPQRSTUVWXYZ";
		
		// Index 0..26 into letters; substring then takes exactly one letter.
		int charNameStart = MathUtil.RND.nextInt(letters.length());
		// Random face in 21..24.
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
		
		long id2 = CkGameDataManager.InsertCharacter(charName, charFaceId, 
				mDbGameAdapter, 
				6, 
				10);
			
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
		
		return charFaceId;
	}
	
	/**
	 * Deletes the character and makes character 1 the active one, so the active slot still points
	 * at an existing row.
	 */
	public boolean removeMark(int characterID)
	{
		mDbGameAdapter.deleteCharacterByCharId(characterID);
		mDbGameAdapter.updateGameActiveCharacter(1);
		
		return true;
	}
	
	/**
	 * Elite allows up to 4 members before hiring stops, otherwise 2; the count includes the
	 * knight.
	 */
	public boolean canHire(){
		return isElite ?
				getTeamSize() < 4 :
					getTeamSize() < 2;
	}
	
	/**
	 * Escort allows one more member than hiring: 5 elite, 3 otherwise.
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
		
		bestSkills = new SparseIntArray();
		bestAttributes  = new SparseIntArray();
		weaponTypes = new SparseIntArray();
		
		// Seeds every weapon type with 0 so untouched types read as unequipped.
		weaponTypes.put(3, 0);		
		weaponTypes.put(7, 0);
		weaponTypes.put(11, 0);
		weaponTypes.put(10, 0);
		weaponTypes.put(8, 0);
		weaponTypes.put(1, 0);
		weaponTypes.put(6, 0);
		weaponTypes.put(2, 0);
		weaponTypes.put(9, 0);
		weaponTypes.put(5, 0);
		weaponTypes.put(4, 0);
		
		// Skills: athletics, brawling, firearms, negotiate, electronics, hacking, intimidate, stealth
		bestSkills.put(1, 0);
		bestSkills.put(2, 0);
		bestSkills.put(4, 0);
		bestSkills.put(7, 0);
		bestSkills.put(5, 0);
		bestSkills.put(6, 0);
		bestSkills.put(8, 0);
		bestSkills.put(3, 0);
		
		// Attributes: body, dex, intelligence, mind, perception, str
		bestAttributes.put(1, 0);
		bestAttributes.put(4, 0);
		bestAttributes.put(5, 0);
		bestAttributes.put(2, 0);
		bestAttributes.put(6, 0);
		bestAttributes.put(3, 0);
		
		Cursor d = mDbGameAdapter.readGameCharacterStatsForCombat();
		
		if (d.moveToFirst()) {				
			while (d.isAfterLast() == false) {	
				
				// The knight (Id 1) is always placed at index 0 of characters, whatever the cursor
				// order.
				GameCharacterModel mCharacterInner = new GameCharacterModel(d);					

				// Id 1 is the knight
				if(mCharacterInner.Id == 1) {
					knightLevel = mCharacterInner.Level;
					mainChar = mCharacterInner;
				}
				else{
					// runnerLevel excludes the knight; teamLevel includes everyone.
					runnerLevel += mCharacterInner.Level;
				}						
				
				teamLevel += mCharacterInner.Level; 
				teamCount++;
				
				if(mCharacterInner.ProfessionId == 8){					
					hundCount++;
				}
				
				if(mCharacterInner.ProfessionId == 9){					
					droneCount++;
				}
				
				///////////////////////////// Add Main Characters List /////////////////////////////
				if (mCharacterInner != null ){						
					if(mCharacterInner.Id == 1) {
						characters.add(0, mCharacterInner);
					}
					else{
						characters.add(mCharacterInner);
					}
				}

				d.moveToNext();
			}
		}

		// Stats are aggregated only after all characters are loaded, because applyImplants
		// receives this model and may read team state.
		d.close();

		/////////////////////////////// Bonuses ////////////////////////////////

		for(GameCharacterModel mCharacterInner : characters)
		{				
			Cursor implants = mDbGameAdapter.readCharacterImplants(mCharacterInner.Id);			
			// Implants are applied before the maxima below so cyberware bonuses count toward the
			// team's best skills and attributes.
			mCharacterInner.applyImplants(implants, this);
			
			implants.close();
			
			bestSkills.put(1, 
				Math.max(bestSkills.get(1), mCharacterInner.athletics));
			
			bestSkills.put(2, 
				Math.max(bestSkills.get(2), mCharacterInner.brawling));
			
			bestSkills.put(4, 
				Math.max(bestSkills.get(4), mCharacterInner.firearms));		
			
			bestSkills.put(7, 
				Math.max(bestSkills.get(7), mCharacterInner.negotiate));			
			
			bestSkills.put(5, 
				Math.max(bestSkills.get(5), mCharacterInner.electronics));			
			
			bestSkills.put(6, 
				Math.max(bestSkills.get(6), mCharacterInner.hacking));			
			
			bestSkills.put(8, 
				Math.max(bestSkills.get(8), mCharacterInner.intimidate));			
			
			bestSkills.put(3, 
				Math.max(bestSkills.get(3), mCharacterInner.stealth));			
			
			bestAttributes.put(1, 
				Math.max(bestAttributes.get(1), mCharacterInner.body));
			
			bestAttributes.put(4, 
				Math.max(bestAttributes.get(4), mCharacterInner.dex));	
			
			bestAttributes.put(5, 
				Math.max(bestAttributes.get(5), mCharacterInner.intelligence));
			
			bestAttributes.put(2, 
				Math.max(bestAttributes.get(2), mCharacterInner.mind));
			
			bestAttributes.put(6, 
				Math.max(bestAttributes.get(6), mCharacterInner.perception));
			
			bestAttributes.put(3, 
				Math.max(bestAttributes.get(3), mCharacterInner.str));
			
			if(mCharacterInner.Weapon1 > 0){
				// A weapon id missing from GAME_WEAPONS would throw here; slots at 0 or below mean
				// empty.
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
	 * Linear lookup by database Id; returns null when the id is not on the team.
	 */
	public GameCharacterModel getCharacter(int id){
		for(GameCharacterModel g : characters){
			if(g.Id == id) return g;
		}
		return null;
	}
}
