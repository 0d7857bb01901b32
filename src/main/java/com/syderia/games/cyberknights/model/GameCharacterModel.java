/*
 * Builds a combat-ready character from a database row. The constructor copies attributes, skills,
 * gear ids and state from fixed cursor columns, then resolves the weapon and armor ids into
 * catalog models. applyImplants walks a second cursor of implant rows, records each implant and
 * its cost, and raises stats, swaps weapons or sets flags on a shared TeamStateModel.
 * calculateActionPoints reads the implant map built there, so it only counts implants after
 * applyImplants has run, and it rolls random action-point and initiative bonuses.
 * formatImplantDvTitle turns the summed implant cost into a rank label that depends on profession.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

import com.syderia.games.cyberknights.catalog.ArmorCatalog;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.catalog.ImplantCatalog;
import com.syderia.games.cyberknights.catalog.WeaponCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class GameCharacterModel implements Serializable  {
	private static final long serialVersionUID = 1L;
	public int Id;
	public int CharacterId;
	public int ProfessionId;

	// Individual Attribute Scores
	public int body;
	public int str;
	public int dex;
	public int mind;
	public int intelligence;
	public int perception;

	// Individual Skill Scores
	public int firearms;
	public int brawling;
	public int electronics;
	public int hacking;
	public int negotiate;
	public int intimidate;
	public int athletics;
	public int stealth;
	public int firearms_s;
	public int brawling_s;
	public int electronics_s;
	public int hacking_s;
	public int negotiate_s;
	public int intimidate_s;
	public int athletics_s;
	public int stealth_s;

	public int HP;
	public int MP;
	public int Exp;
	// Default Character Gear Settings
	public int Armor;
	public int Weapon1;
	public int Weapon2;

	/**
	 * Raised only by the cyber-eye lens implant in applyImplants.
	 */
	public int critChance = 0;

	// Default Character Psionic Powers ID
	public int Move1;
	public int Move2;
	public int Move3;
	public int Level;
	public int Status;
	
	// sub models
	public WeaponModel mWeaponModel1;
	public WeaponModel mWeaponModel2;
	
	public ArmorModel mArmorModel1;
	
	public int Weapon1_Clip;
	public int Weapon2_Clip;
	
	/**
	 * Keeps one entry per implant row, duplicates included. mImplantList is keyed by implant type,
	 * so a second implant of the same type replaces the first.
	 */
	public ArrayList<Integer> mImplantTypes = new ArrayList<Integer>();
	public HashMap<Integer, ImplantModel> mImplantList = new HashMap<Integer, ImplantModel>();
	/**
	 * Running sum of ImplantCost over every row applied. It is never reset, so a second
	 * applyImplants call adds to the old total.
	 */
	public int ImplantDV;
	
	public int LastTurn;
	
	public int StressImplantDV;
	
	public int ActionPoints = 0;
	public int ReactionSpeed = 1;
	public int WeaponActive = 1;
	
	public String DisplayName;
	/**
	 * Reset to 0 by both applyImplants and calculateActionPoints, so its value is whatever the
	 * last of the two computed.
	 */
	public int InitBonus = 0;

    /**
     * Columns 0 to 39, 41 and 42 are read by fixed position, and column 40 is skipped. The query
     * feeding this must keep that exact layout.
     */
    public GameCharacterModel(Cursor c) {
		Id = c.getInt(0);
		body = c.getInt(1);
		str = c.getInt(2);
		dex = c.getInt(3);
		mind = c.getInt(4);
		intelligence = c.getInt(5);
		perception = c.getInt(6);
		firearms = c.getInt(7);
		brawling = c.getInt(8);
		electronics = c.getInt(9);
		hacking = c.getInt(10);
		negotiate = c.getInt(11);
		intimidate = c.getInt(12);
		athletics = c.getInt(13);
		stealth = c.getInt(14);
		firearms_s = c.getInt(15);
		brawling_s = c.getInt(16);
		electronics_s = c.getInt(17);
		hacking_s = c.getInt(18);
		negotiate_s = c.getInt(19);
		intimidate_s = c.getInt(20);
		athletics_s = c.getInt(21);
		stealth_s = c.getInt(22);
		HP = c.getInt(23);
		MP = c.getInt(24);
		Exp = c.getInt(25);
		Armor = c.getInt(26);
		Weapon1 = c.getInt(27);
		Weapon2 = c.getInt(28);
		Move1 = c.getInt(29);
		Move2 = c.getInt(30);
		Move3 = c.getInt(31);
		Level = c.getInt(32);
		Status = c.getInt(33);
		ActionPoints = c.getInt(34);
		Weapon1_Clip = c.getInt(35);
		Weapon2_Clip = c.getInt(36);
		CharacterId = c.getInt(37);
        DisplayName = c.getString(38);
		ProfessionId = c.getInt(39);
		LastTurn = c.getInt(41);
		StressImplantDV = c.getInt(42);
		
		// Sub-models are resolved last because they depend on the gear ids read above.
		critChance = 0;
		
		setupSubModels();
	}
	
	/**
	 * A negative id means no item in that slot, and the matching model field is left as it was.
	 * Each call reassigns from newly constructed catalogs, so it is re-run whenever applyImplants
	 * changes a weapon id.
	 */
	private void setupSubModels() {
		WeaponCatalog wc = new WeaponCatalog();
		
		if (Weapon1 >= 0)
			mWeaponModel1 = wc.GAME_WEAPONS.get(Weapon1);
		if (Weapon2 >= 0)
			mWeaponModel2 = wc.GAME_WEAPONS.get(Weapon2);
		
		if (Armor >= 0) {
			ArmorCatalog ac = new ArmorCatalog();
			mArmorModel1 = ac.GAME_ARMORS[Armor];
		}
	}
	
	/**
	 * Base points are (dex + intelligence + perception) / 2 + 3 with integer division: dex 4,
	 * intelligence 3, perception 5 gives 12 / 2 + 3 = 9. The reflex chip, the cyber heart and high
	 * MP then modify it, so mImplantList must already be filled.
	 */
	public void calculateActionPoints() {
		boolean allowBonus = true;
		InitBonus = 0;
		
		// calculate attribute based action points
		//
		ActionPoints =  ((dex + intelligence + perception) / 2) + 3;
		if (mImplantList.containsKey(Codes.ImplantTypes.IMPLANT_CHIP_REFLEX)) {
			
			if (mImplantList.get(Codes.ImplantTypes.IMPLANT_CHIP_REFLEX).Rating <= 3) {
				// Rolls from 0 up to 3 × rating − 1, then raises any roll at or below the rating
				// to the rating. For rating 2 this means nextInt(6) gives 0 to 5, rolls of 0 to 2
				// become 2, and the bonus is 2 to 5.
				int addPt = MathUtil.RND.nextInt(mImplantList.get(Codes.ImplantTypes.IMPLANT_CHIP_REFLEX).Rating * 3);
				
				// Ensure minimum ap increase
				if (addPt <= mImplantList.get(Codes.ImplantTypes.IMPLANT_CHIP_REFLEX).Rating) {
					addPt = mImplantList.get(Codes.ImplantTypes.IMPLANT_CHIP_REFLEX).Rating;
				}
				ActionPoints += addPt;
			} else if (mImplantList.get(Codes.ImplantTypes.IMPLANT_CHIP_REFLEX).Rating == 7) {
				// always 6 ap's
				ActionPoints = 6;
				allowBonus = false;
			}
			else if (mImplantList.get(Codes.ImplantTypes.IMPLANT_CHIP_REFLEX).Rating == 8) {
				// always 7 ap's
				ActionPoints = 7;
				allowBonus = false;
			}
			else {
				
				// Ratings 4 to 6 mainly grant initiative: 4 gives 1 to 6; 5 gives 1 to 6 plus one
				// point; 6 gives 2 to 12 plus two points. Ratings of 9 and above match no case and
				// add nothing.
				switch (mImplantList.get(Codes.ImplantTypes.IMPLANT_CHIP_REFLEX).Rating ) {
				case 4:
					InitBonus = MathUtil.RND.nextInt(6) + 1;
					break;
				case 5:
					InitBonus = MathUtil.RND.nextInt(6) + 1;
					ActionPoints++;
					break;
				case 6:
					InitBonus = MathUtil.RND.nextInt(11) + 2;
					ActionPoints += 2;
					break;
				}
			}
		}

		// Adds the heart rating to initiative unless a rating 7 or 8 reflex chip fixed the action
		// points.
		if (mImplantList.containsKey(Codes.ImplantTypes.IMPLANT_CYBER_HEART) && allowBonus) {
			InitBonus = InitBonus + mImplantList.get(Codes.ImplantTypes.IMPLANT_CYBER_HEART).Rating; 
		}
		
		// high MP bonus
		if (MP == 10) {
			// MP of exactly 10 adds 0 to 2 points and 1 initiative. The next branch gives 0 to 1
			// point for MP of 9 or any value above 10.
			ActionPoints += MathUtil.RND.nextInt(3);
			InitBonus += 1;
		}
		else if (MP >= 9) {
			ActionPoints += MathUtil.RND.nextInt(2);
		}
		
		
		
	}

	@Override
	public String toString() {
		return "GameCharacterModel [Id=" + Id + ", CharacterId=" + CharacterId
				+ ", ProfessionId=" + ProfessionId + ", body=" + body + ", str="
				+ str + ", dex=" + dex + ", mind=" + mind + ", intelligence="
				+ intelligence + ", perception=" + perception + ", firearms="
				+ firearms + ", brawling=" + brawling + ", electronics="
				+ electronics + ", hacking=" + hacking + ", negotiate="
				+ negotiate + ", intimidate=" + intimidate + ", athletics="
				+ athletics + ", stealth=" + stealth + ", firearms_s="
				+ firearms_s + ", brawling_s=" + brawling_s
				+ ", electronics_s=" + electronics_s + ", hacking_s="
				+ hacking_s + ", negotiate_s=" + negotiate_s
				+ ", intimidate_s=" + intimidate_s + ", athletics_s="
				+ athletics_s + ", stealth_s=" + stealth_s + ", HP=" + HP
				+ ", MP=" + MP + ", Exp=" + Exp + ", Armor=" + Armor
				+ ", Weapon1=" + Weapon1 + ", Weapon2=" + Weapon2 + ", Move1="
				+ Move1 + ", Move2=" + Move2 + ", Move3=" + Move3 + ", Level="
				+ Level + ", Status=" + Status + ", mWeaponModel1="
				+ mWeaponModel1 + ", mWeaponModel2=" + mWeaponModel2
				+ ", mArmorModel1=" + mArmorModel1 + ", Weapon1_Clip="
				+ Weapon1_Clip + ", Weapon2_Clip=" + Weapon2_Clip
				+ ", mImplantTypes=" + mImplantTypes + ", mImplantList="
				+ mImplantList + ", ImplantDV=" + ImplantDV + ", LastTurn="
				+ LastTurn + ", StressImplantDV=" + StressImplantDV
				+ ", ActionPoints=" + ActionPoints + ", ReactionSpeed="
				+ ReactionSpeed + ", WeaponActive=" + WeaponActive
				+ ", DisplayName=" + DisplayName + "]";
	}

	/**
	 * Each cursor row names a catalog implant by column 1, and the catalog entry is filled from
	 * the row by populateData. Rows apply in cursor order, and only the first matching branch runs
	 * per row, so later rows see stats already raised by earlier ones. When team is null,
	 * team-side effects are skipped but the character changes still apply.
	 */
	public void applyImplants(Cursor cursor, TeamStateModel team) {
		ImplantModel cm;
		// Cleared here so that only the cyber heart branch below sets the initiative bonus from
		// implants.
		InitBonus = 0;
		
		if (cursor.moveToFirst()) {
			ImplantCatalog cc = new ImplantCatalog();
			while (!cursor.isAfterLast()) {
				cm = cc.GAME_IMPLANTS[cursor.getInt(1)];
				cm.populateData(cursor);
				
				mImplantList.put(cm.ImplantType, cm);
				mImplantTypes.add(cm.ImplantType);
				ImplantDV += cm.ImplantCost;
				
				GameLogger.PerformLog(cm.toString());
				
				// apply implant effect to character
				if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_HEADMEM) {
					
					if (team != null)
						team.cyberHeadWare += cm.Rating;
				} else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_CYBER_EYES_LENS) {
					if (cm.Rating == 2)
				    	critChance = critChance + 5;
					if (cm.Rating == 3)
				    	critChance = critChance + 10;
					if (cm.Rating == 4)
				    	critChance = critChance + 15;
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_CHIP_SKILL) {
					// hearing or thermal scan
					if (cm.Rating > 4) {
						// pursuit bay
						if (cm.Rating == 5)
							stealth += 2;
						if (cm.Rating == 6)
						    stealth += 4;
					} else {
						stealth = stealth + cm.Rating;           
						firearms = firearms + cm.Rating;           
						brawling = brawling + cm.Rating;           
					}
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_BONE_LACE) {
					body += cm.Rating;           
				} else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_SKIN_ARMOR) {
					// Dereferences mArmorModel1, so the character needs an armor id of 0 or more
					// for this row to apply. Rating 2 gives +2 impact and +1 ballistic.
					body ++;
					if (cm.Rating == 1)
						mArmorModel1.Impact += 1;
					else if (cm.Rating == 2)  {
						mArmorModel1.Impact += 2;
						mArmorModel1.Ballistic += 1;
					} else if (cm.Rating == 3)  {
						mArmorModel1.Impact += 2;
						mArmorModel1.Ballistic += 2;
					}
				}
				
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_HAND_BLADES && cm.Rating == 1)  {
					
					// The blade replaces Weapon1 if it is still the character's default, otherwise
					// Weapon2 if that is still the default. If neither is the default, no weapon
					// changes, but sub-models are still re-resolved.
					if (Weapon1 == CharacterCatalog.Game_Characters[CharacterId].DefaultWeapon1) {
						Weapon1 = 25;
					} else if (Weapon2 == CharacterCatalog.Game_Characters[CharacterId].DefaultWeapon2) {
						Weapon2 = 25;
					}
					setupSubModels(); 
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_HAND_BLADES && cm.Rating == 2)  {
					if (Weapon1 == CharacterCatalog.Game_Characters[CharacterId].DefaultWeapon1) {
						Weapon1 = 26;
					} else if (Weapon2 == CharacterCatalog.Game_Characters[CharacterId].DefaultWeapon2) {
						Weapon2 = 26;
					}
					setupSubModels(); 
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_HAND_BLADES && cm.Rating == 3)  {
					brawling ++;
					if (Weapon1 == CharacterCatalog.Game_Characters[CharacterId].DefaultWeapon1) {
						Weapon1 = 27;
					} else if (Weapon2 == CharacterCatalog.Game_Characters[CharacterId].DefaultWeapon2) {
						Weapon2 = 27;
					}
					setupSubModels(); 
				}
					
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_GUN_LINK) {
					firearms += cm.Rating;           
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_CYBER_EYES_NERVE) {
					// Rating 4 raises perception by the team's hund count, which needs a non-null
					// team. Rating 3 matches no case.
					switch (cm.Rating) {
						case 1:
							negotiate += 1;
							intimidate += 1;
							break;
						case 2:
							hacking += 1;
							electronics += 1;
							break;
						case 4:
							if (team != null)
								perception += team.getHundCount();
					}
				}
				// psi powers
				//
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_DATAPORT) {
					hacking += cm.Rating;
					if (team != null)
						team.cyberDataPort = true;
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_CYBER_EYES_NERVE &&
						cm.Rating == 1)  {
					// nothing 
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_CYBER_HEART ) {
					// At rating 3 the heart gives +2 athletics, +2 body and +3 initiative. Rating
					// 1 gives +1 body and +1 initiative only.
					athletics += (cm.Rating - 1);
					body += 1;
					if (cm.Rating == 3)
						body += 1;
					InitBonus += cm.Rating;
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_CYBER_LUNG ) {
					body += 1;
					if (cm.Rating == 3)
						body += 1;
				}
				else if (cm.ImplantType == Codes.ImplantTypes.NANO_ATHLETICS  ) {
					// Sets athletics to the rating instead of adding to it, so skill points from
					// earlier rows or the database are replaced.
					athletics = cm.Rating;
				}
				else if (cm.ImplantType == Codes.ImplantTypes.NANO_MUSCLES  ) {
					
					// Above rating 2, strength is set to the rating. Otherwise strength gains
					// rating + 2, athletics gains the rating and dex loses it with a floor of 1.
					// For rating 2, str 3 and dex 2, the result is str 7 and dex 1.
					if (cm.Rating > 2) {
						str = cm.Rating;
					} else { 
						str = str + (cm.Rating + 2);
						athletics = athletics + (cm.Rating);
						dex = dex - (cm.Rating);
						if (dex < 1)
							dex = 1;
					}
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_PHEROMONES  ) {
					negotiate = negotiate + (cm.Rating);
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_PHEROMONES_AGRO  ) {
					intimidate = intimidate + (cm.Rating);
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_EVOTECH_RIG) {
					
					// Ratings below 3 add the full rating to intimidate and mind and set
					// cyberEvoRig. Ratings 3 and up add the rating − 2 and set cyberTechRig
					// instead, with +1 perception at 4.
					if (cm.Rating < 3) {
						intimidate = intimidate + (cm.Rating);
						mind = mind + (cm.Rating);
						if (cm.Rating > 1)
							body = body + (cm.Rating-1);
						if (team != null)
							team.cyberEvoRig = cm.Rating;
					} else {
						intimidate = intimidate + (cm.Rating - 2);
						mind = mind + (cm.Rating - 2);
						if (cm.Rating == 4)
							perception += 1;
						if (team != null)
							team.cyberTechRig = cm.Rating;
					}
				}
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_EVO_RIGGING ) {
					body += cm.Rating;
					mind += cm.Rating;
					brawling += cm.Rating;
					if (cm.Rating > 1)
						athletics += cm.Rating - 1;
				}
					
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_HUND_WEAPON  ) {
					if (cm.Rating == 4 || cm.Rating == 6)
						brawling += 1;
					// Only Weapon1 is swapped, and only when it is still the default; the new id
					// is the rating plus 188. For rating 4 that is 192, along with +1 brawling.
					if (Weapon1 == CharacterCatalog.Game_Characters[CharacterId].DefaultWeapon1) {
						Weapon1 = cm.Rating + 188;
					} 
					setupSubModels(); 
				}
				
					
				// Hundwalker
				else if (cm.ImplantType == Codes.ImplantTypes.IMPLANT_HUND_INJECTORS ) {
					brawling += cm.Rating;
					athletics += cm.Rating;
				}	
				
				// Advancing is the last step of each pass; a branch that returned early or threw
				// would leave the remaining rows unapplied.
				cursor.moveToNext();
			}
		}
	}

	/**
	 * Thresholds use strict greater-than and are checked from the top. A human with ImplantDV 50
	 * is not above 50, so the first match is above 30, giving "DV: Augmented". Drones always get
	 * "DV: Full Metal" whatever their total.
	 */
	public String formatImplantDvTitle() {
		String out;

		if (this.ProfessionId == Codes.CharacterProfessions.HUND) {
			if (ImplantDV > 240)
				out = "DV: Cyber-Zombie Hellhund";
			else if (ImplantDV > 200)
				out = "DV: Cyber-War Hellhund";
			else if (ImplantDV > 180)
				out = "DV: Tank Hellhund";
			else if (ImplantDV > 160)
				out = "DV: Full Hellhund";
			else if (ImplantDV > 140)
				out = "DV: Augmented War Hellhund";
			else if (ImplantDV > 130)
				out = "DV: War Hellhund";
			else if (ImplantDV > 120)
				out = "DV: Hellhund";
			else if (ImplantDV > 110)
				out = "DV: Partial Hellhund";
			else if (ImplantDV > 100)
				out = "DV: Minor Hellhund";
			else if (ImplantDV > 90)
				out = "DV: Massively Augmented Hund";
			else if (ImplantDV > 70)
				out = "DV: Heavily Augmented Hund";
			else if (ImplantDV > 50)
				out = "DV: Obviously Augmented Hund";
			else if (ImplantDV > 30)
				out = "DV: Augmented Canine";
			else if (ImplantDV > 10)
				out = "DV: Lesser Augmented Canine";
			else if (ImplantDV > 5)
				out = "DV: Undetectable Augmented Canine";
			else
				out = "DV: Unaugmented Canine";
		} else if (this.ProfessionId == Codes.CharacterProfessions.DRONE) {
			out = "DV: Full Metal";
		} else {
		
			if (ImplantDV > 240)
				out = "DV: Cyberzombie";
			else if (ImplantDV > 200)
				out = "DV: Cyberdrone";
			else if (ImplantDV > 180)
				out = "DV: Heavy Cyborg";
			else if (ImplantDV > 160)
				out = "DV: Full Cyborg";
			else if (ImplantDV > 140)
				out = "DV: Very Heavy Cyborg";
			else if (ImplantDV > 130)
				out = "DV: Heavy Cyborg";
			else if (ImplantDV > 120)
				out = "DV: Cyborg";
			else if (ImplantDV > 110)
				out = "DV: Partial Cyborg";
			else if (ImplantDV > 100)
				out = "DV: Minor Cyborg";
			else if (ImplantDV > 90)
				out = "DV: Super Augmented";
			else if (ImplantDV > 70)
				out = "DV: Very Heavily Augmented";
			else if (ImplantDV > 50)
				out = "DV: Heavily Augmented";
			else if (ImplantDV > 30)
				out = "DV: Augmented";
			else if (ImplantDV > 10)
				out = "DV: Minor Augmented";
			else if (ImplantDV > 5)
				out = "DV: Very Minor Augment";
			else
				out = "DV: Unaugmented Human";
		}
		
		return out;
	}
}
