/*
 * Holds the game's shared numeric codes, display strings and resource tables, mostly as static
 * members of nested classes, so other code refers to one definition instead of repeating literals.
 * Most groups are sets of distinct int codes, and several arrays are laid out to be indexed
 * directly by those codes, with a placeholder at index 0 when the codes start at 1. Drawables
 * works as a two-step lookup: DRAWABLE_REGION_IDX yields a theme number from 0 to 6, and that
 * number selects from five seven-entry resource arrays. Cache holds mutable state, namely
 * destination coordinates, an encounter spacing value and two concurrent job maps, which is shared
 * by every caller in the process.
 */
package com.syderia.games.cyberknights.db;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.JobModel;

import java.util.concurrent.ConcurrentHashMap;

/** Central list of all codes and constants used throughout the app **/
public class Codes {

	public static final String LOG = "com.syderia.games.cyberknights";
	/**
	 * Independent of CharacterStatus.STATUS_MAIN_CHARACTER even though both equal 1; changing one
	 * does not change the other.
	 */
	public static final int ID_OF_MAIN_CHAR = 1;
	
	public static final int COST_PER_XP = 11;
	public static final int COST_PER_PET_XP = 16;
	
	/**
	 * The three sizes rise from free (2) to small (3) to full (4).
	 */
	public static final int smallPartySize = 3;
	public static final int freePartySize = 2;
	public static final int fullPartySize = 4;
	
	/**
	 * Index 0 holds the placeholder "None", so each Attributes constant from 1 to 6 indexes its
	 * own name directly. For example, AttributeNames[Attributes.DEXTERITY] is "Dexterity". A new
	 * attribute needs an entry at the matching position.
	 */
	public static final String[] AttributeNames = {
		"None",
		"Body",
		"Mind",
		"Strength",
		"Dexterity",
		"Intelligence",
		"Perception"
	};
	
	/**
	 * Same layout as AttributeNames: "None" sits at 0, then one name per Skills constant from 1 to
	 * 8, so SkillNames[Skills.HACKING] (6) is "Hacking". The constants NEGOTIATE and INTIMIDATE
	 * land on the entries "Negotiation" and "Intimidation".
	 */
	public static final String[] SkillNames = {
		"None",
		"Athletics",
		"Brawling",
		"Stealth",
		"Firearms",
		"Electronics",
		"Hacking",
		"Negotiation",
		"Intimidation"
	};
	
	public static final byte[] MARS_CODES = {
		0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,
		0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,
		0x00,0x00,0x00,0x00
	};
	
	// *** ATTRIBUTES & SKILLS ***
	
	public static final class Attributes {		
		/**
		 * Values start at 1 because index 0 of AttributeNames is "None". They must stay in the
		 * same order as that array.
		 */
		public static final int BODY = 1;
		public static final int MIND = 2;
		public static final int STRENGTH = 3;
		public static final int DEXTERITY = 4;
		public static final int INTELLIGENCE = 5;
		public static final int PERCEPTION = 6;			
	}
	
	/**
	 * Codes 1 to 8 line up with SkillNames. Reordering them without reordering that array would
	 * show the wrong skill name.
	 */
	public static final class Skills {
		public static final int ATHLETICS = 1;
		public static final int BRAWLING = 2;
		public static final int STEALTH = 3;
		public static final int FIREARMS = 4;
		public static final int ELECTRONICS = 5;
		public static final int HACKING = 6;
		public static final int NEGOTIATE = 7;
		public static final int INTIMIDATE = 8;		
	}
	
	/**
	 * Uses its own numbering: south 1, west 2, north 3, east 4. This differs from both Directions
	 * (north 0 to west 3) and the Result move codes (north 1 to west 4), so a value from one group
	 * cannot be used in another without converting it.
	 */
	public static final class FacingDirection {
		public static final int NORTH = 3;
		public static final int SOUTH = 1;
		public static final int EAST = 4;
		public static final int WEST = 2;		
	}
	
	// *** CHARACTER DATA ***
	
	public static final class GameDifficulty {
		/**
		 * Difficulty levels form one sequence from 0 to 3.
		 */
		public static final int DEATH_EASY = 0;
		public static final int DEATH_KARMA_DRAIN = 1;
		public static final int DEATH_DEADLY_AT_ZERO = 2;
		public static final int DEATH_INSTAKILL = 3;		
	}
	
	/**
	 * Each value from 1 to 10 is used exactly once, but they are not declared in numeric order:
	 * GAME_OVER is 2 and READY is 4. Check the whole list before adding a value.
	 */
	public static final class CharacterStatus {
		public static final int STATUS_MAIN_CHARACTER = 1;
		public static final int STATUS_ACTIVE = 3;
		public static final int STATUS_MERC = 5;
		public static final int STATUS_ALLY = 6;
		public static final int STATUS_WAIT = 7;
		public static final int STATUS_DEAD = 8;
		public static final int STATUS_PRISON = 9;
		public static final int STATUS_GAME_OVER = 2;
		public static final int STATUS_FRAGGED = 10;
		public static final int STATUS_READY = 4;		
	}	
	
	/**
	 * Profession codes run from 0 to 10 without gaps. DRONE and MARK also appear in
	 * CharacterKnightTypes with different numbers (9 and 10 here, 5 and 6 there), so the two
	 * groups are separate code spaces.
	 */
	public static final class CharacterProfessions {
		public static final int HACKER = 0;
		public static final int SNIPER = 1;
		public static final int GUNSLINGER = 2;
		public static final int CYBERSWORD = 3;
		public static final int AGENT = 4;
		public static final int FACE = 5;
		public static final int HUNDER = 6;
		public static final int DRONEMASTER = 7;
		public static final int HUND = 8;
		public static final int DRONE = 9;
		public static final int MARK = 10;		
	}
	
	/**
	 * Knight type codes start at 1, unlike CharacterProfessions, which starts at 0.
	 */
	public static final class CharacterKnightTypes {
		public static final int CYBERKNIGHT = 1;
		public static final int MERC = 2;
		public static final int RUNNER = 3;
		public static final int BEAST = 4;
		public static final int DRONE = 5;
		public static final int MARK = 6;		
	}
		
	/**
	 * All members here are static, and the three ints are not final, so every part of the process
	 * reads and writes the same values for as long as the class stays loaded.
	 */
	public static final class Cache {
		
		/**
		 * -1 means no destination is set. ClearDests puts both coordinates back to this value.
		 */
		public static int X_DEST = -1;
		public static int Y_DEST = -1;
		/**
		 * Starts at 21. Because it is not final, a new value set at run time holds for every
		 * reader in the process.
		 */
		public static int ROUNDS_BETWEEN_ENC = 21;
		
		/**
		 * Jobs are keyed by an Integer id, one map for shops and one for contacts, matching the
		 * two JobGiverType values. ConcurrentHashMap allows access from several threads without
		 * outside locking. It throws NullPointerException for a null key or value, and a put with
		 * an existing key replaces the earlier JobModel.
		 */
		public static final ConcurrentHashMap<Integer, JobModel> SHOPS_TO_JOBS = new ConcurrentHashMap<Integer, JobModel>();
		public static final ConcurrentHashMap<Integer, JobModel> CONTACTS_TO_JOBS = new ConcurrentHashMap<Integer, JobModel>();
		
		/**
		 * Resets both destination coordinates to -1, their starting value, so later checks see no
		 * destination.
		 */
		public static void ClearDests(){
			X_DEST = -1;
			Y_DEST = -1;
		}
	}
	
	// *** NEW GAME CHAR CREATE ***
	
	public static final class Constants {
		/**
		 * No unit is stated here. The short duration, 3216, is a little over half the regular one,
		 * 5895.
		 */
		public static final int JOB_DURATION = 5895;
		public static final int START_REGION_ID = 31;
		public static final int JOB_DURATION_SHORT = 3216;
	}	
		
	// *** MENU ***
	
	public static final class Menu {
		/**
		 * Menu positions run from 0 to 8 without gaps.
		 */
		public static final int MENU_STATUS = 0;
		public static final int MENU_CONTRACTS = 1;
		public static final int MENU_CENTER = 2;
		public static final int MENU_MAP = 3;
		public static final int MENU_HELP = 4;
		public static final int MENU_OPTIONS = 5;
		public static final int MENU_SCORE = 6;
		public static final int MENU_QUIT = 7;
		public static final int MENU_SURRENDER = 8;
		
	}

	// *** COMBAT AND WEAPONS ***
	
	public static final class WeaponTypes {
		/**
		 * Weapon codes run from 1 to 11. Items.ammos has twelve entries, so each code has an entry
		 * there; for example, ammos[PISTOLS] is "Pistol".
		 */
		public static final int MELEE = 1;
		public static final int PISTOLS = 2;
		public static final int AUTO_RIFLES = 3;
		public static final int SNIPER_RIFLES = 4;
		public static final int SHOTGUNS = 5;
		public static final int MELEE_SHOCK = 6;
		public static final int CLUBS = 7;
		public static final int LIGHT_RIFLES = 8;
		public static final int SHOCK_CLUBS = 9;
		public static final int HUND_WEAPONS = 10;
		public static final int HUND_SHOCK_WEAPONS = 11;
	}
	
	// *** REGION ***
	
	public static final class RegionRumors {
		/**
		 * MAX_RUMORS and DICE are separate limits. DICE, 13, equals the number of event types
		 * below, which are numbered 0 to 12.
		 */
		public static final int MAX_RUMORS = 8;
		public static final int DICE = 13;
		
		/**
		 * Codes 0 to 5, 9, 11 and 12 have the same name and number as in FactionRumors. Codes 6,
		 * 7, 8 and 10 name different events in the two classes, so a faction code must not be read
		 * as a region code.
		 */
		public static final int EVENT_TYPE_ITEM_BAN = 0;
		public static final int EVENT_TYPE_WEAPON_BAN = 1;
		public static final int EVENT_TYPE_ARMOR_BAN = 2;
		public static final int EVENT_TYPE_ITEM_SURPLUS = 3;
		public static final int EVENT_TYPE_WEAPON_SURPLUS = 4;
		public static final int EVENT_TYPE_ARMOR_SURPLUS = 5;
		public static final int EVENT_TYPE_MATRIX_OUT = 6;
		public static final int EVENT_TYPE_TOXIC_LEAK = 7;
		public static final int EVENT_TYPE_HIGH_PAYING_JOBS = 8;
		public static final int EVENT_TYPE_SUPERIOR_PERSONNEL = 9;
		public static final int EVENT_TYPE_BOOM_ROOM = 10;	
		public static final int EVENT_TYPE_HEAT_WAVE = 11;
		public static final int EVENT_TYPE_TAXI_LOCKDOWN = 12;
	}
	
	// *** FACTIONS ***
	
	public static final class FactionRumors {
		/**
		 * Uses the same DICE of 13 as RegionRumors, matching its event codes 0 to 12, but a lower
		 * MAX_RUMORS: 5 against 8.
		 */
		public static final int MAX_RUMORS = 5;
		public static final int DICE = 13;
		
		public static final int EVENT_TYPE_ITEM_BAN = 0;
		public static final int EVENT_TYPE_WEAPON_BAN = 1;
		public static final int EVENT_TYPE_ARMOR_BAN = 2;
		public static final int EVENT_TYPE_ITEM_SURPLUS = 3;
		public static final int EVENT_TYPE_WEAPON_SURPLUS = 4;
		public static final int EVENT_TYPE_ARMOR_SURPLUS = 5;
		public static final int EVENT_TYPE_VALUABLE_INFO = 6;
		public static final int EVENT_TYPE_HEAVY_HITTER = 7;
		public static final int EVENT_TYPE_PRIORITY_TARGET = 8;
		public static final int EVENT_TYPE_SUPERIOR_PERSONNEL = 9;
		public static final int EVENT_TYPE_MATRIX_LOCKDOWN = 10;
		public static final int EVENT_TYPE_HEAT_WAVE = 11;
		public static final int EVENT_TYPE_TAXI_LOCKDOWN = 12;	
	}
	
	public static final class ConflictTypes {
		/**
		 * DICE is 6, the number of conflict types, which are numbered 0 to 5. MAX_CONFLICTS is 5.
		 */
		public static final int MAX_CONFLICTS = 5;
		public static final int DICE = 6;
		
		public static final int CONFLICT_TYPE_NET_WAR = 0;
		public static final int CONFLICT_TYPE_ARMS_RACE = 1;
		public static final int CONFLICT_TYPE_CORP_WAR = 2;
		public static final int CONFLICT_TYPE_PR_WAR = 3;
		public static final int CONFLICT_TYPE_BLOCKADE = 4;
		public static final int CONFLICT_TYPE_ALLIANCE = 5;
	}
	
	// *** SCREEN RESULTS */
	
	public static final class Request {
		
		/**
		 * Codes are unique integers from 2 to 41, skipping 17, plus 52 for the world map. The
		 * values 1 and 42 to 51 are unused, and a new screen code must avoid every value already
		 * listed so the screens stay distinguishable.
		 */
		public static final int ACTIVITY_NEW_GAME_SETUP_PRO = 2;
		public static final int ACTIVITY_BATTLE_SCREEN = 3;
		public static final int ACTIVITY_WALKI_SCREEN = 4;
		public static final int ACTIVITY_SHOP_SCREEN = 5;
		public static final int ACTIVITY_EVENT_SCREEN = 6;
		public static final int ACTIVITY_ATTACK_SCREEN = 7;
		public static final int ACTIVITY_DEFEND_SCREEN = 8;
		public static final int ACTIVITY_SHOP_SCREEN_ARMOR = 9;
		public static final int ACTIVITY_SHOP_SCREEN_WEAPONS = 10;
		public static final int ACTIVITY_SHOP_SCREEN_EQUIP = 11;
		public static final int ACTIVITY_SHOP_SCREEN_HOTEL = 12;
		public static final int ACTIVITY_SHOP_SCREEN_JOB = 13;
		public static final int ACTIVITY_SHOP_SCREEN_CYBER = 14;
		public static final int ACTIVITY_SHOP_SCREEN_DATACOMM = 15;
		public static final int ACTIVITY_SHOP_SCREEN_BOSS = 16;
		public static final int ACTIVITY_COMBAT_VICTORY = 18;
		public static final int ACTIVITY_COMBAT_LOSS = 19;
		public static final int ACTIVITY_SCREEN_ENCOUNTER = 20;
		public static final int ACTIVITY_REGIONENGINE = 21;
		public static final int ACTIVITY_SCREEN_CONTACT = 22;
		public static final int ACTIVITY_SCREEN_CONTACT_TAXI = 23;
		public static final int ACTIVITY_SCREEN_STATUS = 24;
		public static final int ACTIVITY_SHOP_SCREEN_MATRIXCOMM = 25;
		public static final int ACTIVITY_SHOP_SCREEN_MATRIXHOST = 26;
		public static final int ACTIVITY_COMBAT_STATUS = 27;
		public static final int ACTIVITY_COMBAT_ROSTER = 28;
		public static final int ACTIVITY_COMBAT_ESCAPE = 29;
		public static final int ACTIVITY_NEW_GAME_SETUP_DIFF = 30;
		public static final int ACTIVITY_MINIMAP = 31;
		public static final int ACTIVITY_REGIONMAP = 32;
		public static final int ACTIVITY_NAVIMAP = 33;
		public static final int ACTIVITY_SHOP_SCREEN_CLINIC = 34;
		public static final int ACTIVITY_SCREEN_CONTACT_DATA = 35;
		public static final int ACTIVITY_CINEMAPLAYER = 36;
		public static final int ACTIVITY_SHOP_SCREEN_BACKROOM = 37;
		public static final int ACTIVITY_SHOP_SCREEN_BACKROOM_TEAM = 38;
		public static final int ACTIVITY_NEW_GAME_SETUP_DIFF_CUST = 39;
		public static final int ACTIVITY_SHOP_SCREEN_BREEDERS = 40;
		public static final int ACTIVITY_SHOP_SCREEN_SAFEHOUSE = 41;
		public static final int ACTIVITY_WORLDMAP = 52;
	}
	
	public static final class Result {
		
		/**
		 * Codes 0 to 15 are each used once. Each of the four MOVE_ values is one more than the
		 * Directions value for the same compass point; for example, MOVE_EAST is 2 and
		 * Directions.EAST is 1. MOVE_NO_DIR is 5, while Directions.NONE is -1.
		 */
		public static final int GAME_OVER = 0;		
		public static final int MOVE_NORTH = 1;
		public static final int MOVE_EAST = 2;
		public static final int MOVE_SOUTH = 3;
		public static final int MOVE_WEST = 4;
		public static final int MOVE_NO_DIR = 5;
		public static final int MOVE_BLOCK_TRIGGERED = 6;
		public static final int COMBAT_REQUIRED = 7;
		public static final int TAXI_REQUIRED = 8;
		public static final int NAVI_REQUIRED = 9;
		public static final int BLOCK_COMBAT_REQUIRED = 10;
		public static final int TARGET_KILLED = 11;
		public static final int TARGET_DOWN = 12;
		public static final int TARGET_KILLED_BOSS = 13;
		public static final int TARGET_DOWN_BOSS = 14;
		public static final int ENCOUNTER_REQUIRED = 15;		
	}
	
	public static final class Directions {
				
		/**
		 * Directions go clockwise from north at 0, so the next direction clockwise is (d + 1) % 4
		 * and the opposite is (d + 2) % 4; for example, EAST 1 gives SOUTH 2 and WEST 3. NONE is
		 * -1 and lies outside that range, so test for it before any such arithmetic: (-1 + 2) % 4
		 * gives 1, which is EAST.
		 */
		public static final int NORTH = 0;
		public static final int EAST = 1;
		public static final int SOUTH = 2;
		public static final int WEST = 3;	
		public static final int NONE = -1;
	}
	
	public static final class Extras {
	
		/**
		 * Only the literal strings act as keys; the constant names do not. Several literals, such
		 * as "XXxX" and "compss", are kept exactly as written, and changing one changes the key
		 * itself.
		 */
		public static final String KEY_CHARACTER_ID = "cid";
		public static final String KEY_SHOP_ID = "sid";
		public static final String KEY_BLOCK_ID = "bmodid";
		public static final String KEY_ITEM_ID = "iid";
		public static final String KEY_FILENAME = "furl";
		public static final String KEY_CARDINAL_DIR = "compss";
		public static final String KEY_REGION_ID = "regionidd";
		public static final String KEY_X = "XXxX";
		public static final String KEY_Y = "YYyY";
		/**
		 * CHARACTER_ID ("c") and KEY_CHARACTER_ID ("cid") are different keys, so a value stored
		 * under one is not found under the other.
		 */
		public static final String CHARACTER_ID = "c";
		public static final String KEY_COMBAT = "iscombats";
		public static final String KEY_HOST_ID = "host_id";
		public static final String KEY_CONTACT_ID = "con_id";
		public static final String COMBAT_ID = "combatid";
		public static final String KEY_ROUND_TITLE = "laster";
		public static final String KEY_EMPIRE_ID = "empid";
		public static final String KEY_FILE_ID = "fileidok";
		public static final String KEY_JOB_GIVER_TYPE = "job_giver_type";
		public static final String KEY_JOB_GIVER_ID = "job_giver_id";
		public static final String KEY_COMBAT_RANGE = "range_count";
		public static final String KEY_GAME_MODEL = "kgmfu";
		public static final String KEY_CHARACTER_MODEL = "scim";
		public static final String KEY_BLOCK_MODEL = "bmod";
		public static final String KEY_BLOCK_MODEL_ALIST = "abmodl";
		public static final String KEY_CHARACTER_MODEL_LIST = "scim_li";
		public static final String KEY_MONSTER_MODEL = "mmod";
		public static final String KEY_MONSTER_MODEL_LIST = "mmod_li";
		public static final String KEY_JOB_MODEL = "jmod";
		public static final String KEY_JOB_REGION = "jobRegionid";
		public static final String KEY_TMX = "tmx";
		public static final String KEY_ENCOUNTER_RESULT = "encResult";
		public static final String KEY_JOB_HUB_TYPE = "job_hub_type";
		public static final String GAME_ID = "g";
		public static final String GAME_DIFF = "gd";
		public static final String GAME_NAME = "gt";
		public static final String KEY_REGION_MODEL = "rmod";
		public static final String KEY_PROFESSION = "gamepro";
		public static final String KEY_LOOT_ARMOR = "loot_armor";
		public static final String KEY_LOOT_WEAPON1 = "loot_weapon1";
		public static final String KEY_LOOT_WEAPON2 = "loot_weapon2";
		public static final String KEY_CINEMA_ID = "cinid";
		public static final String KEY_BACKROOM_TYPE_ID = "backroom_type_id";
		public static final String KEY_WEAPON_ID = "attwepid";
		public static final String KEY_KENNEL_FREE_HIRE = "matrix_extra_turns";
		public static final String KEY_MATRIX_EXTRA_TURNS = "matrix_extra_turns";

		/**
		 * One-letter keys for the four compass points. They differ from each other and from "c"
		 * and "g", the other one-letter keys in this class.
		 */
		public static final String KEY_NORTH = "n";
		public static final String KEY_EAST = "e";
		public static final String KEY_SOUTH = "s";
		public static final String KEY_WEST = "w";
	}

	public static final class Items {

		public static final int PACKAGE = 4;
		
		/**
		 * Twelve entries, indexes 0 to 11, covering each WeaponTypes code, with index 0 left
		 * empty. PISTOLS (2) gives "Pistol", AUTO_RIFLES (3) and LIGHT_RIFLES (8) give "Auto", and
		 * SNIPER_RIFLES (4) and SHOTGUNS (5) give "Heavy".
		 */
		public static final String[] ammos = new String[]{
			"",
			"",
			"Pistol",
			"Auto",
			"Heavy",
			"Heavy",
			"None",
			"None",
			"Auto",
			"",
			"None",
			"None"			
		};	
		
		/**
		 * Index 0 is "No" and 1 is "Yes", so a 0/1 flag, or a boolean converted with b ? 1 : 0,
		 * picks its label directly.
		 */
		public static final String[] yes_no = new String[]{
			"No",
			"Yes"
		};	
		
		public static final int USED_KIT = 129;
		public static final int NANO_KIT = 149;
		public static final int NANO_KIT2 = 307;
		public static final int SMUGGLER_CASE = 344;
		
		public static final class ShopType {
			/**
			 * Shop kinds are numbered 0 to 2 without gaps.
			 */
			public static final int WEAPON_SHOP = 0;
			public static final int ARMOR_SHOP = 1;
			public static final int GEAR_SHOP = 2;			
		}
	}
	
	public static final class ItemActions {
		/**
		 * Action codes run from 0 to 27 without gaps, then jump to 37 for ADD_PROGRAM_ARMOR and
		 * continue to 41. The values 28 to 36 are unused.
		 */
		public static final int CONTRACT_PACKAGE = 0;
		public static final int MEDICAL_HEALING = 1;
		public static final int MAGLOCK_ACTION = 2;
		public static final int STIM_HEALING = 3;
		public static final int ROUNDS_PISTOL = 4;
		public static final int ROUNDS_AUTO = 5;
		public static final int ROUNDS_HEAVY = 6;
		public static final int LINK_COMPUTER = 7;
		public static final int ADD_CONTACT = 8;
		public static final int ADD_SAFEHOUSE = 9;
		public static final int ADD_PAYDATA = 10;
		public static final int ADD_PROGRAM_FILE = 11;
		public static final int KIT_WEAPON = 12;
		public static final int KIT_ARMOR = 13;
		public static final int SECURITY_PASS = 14;
		public static final int STORY_ITEMS = 15;
		public static final int REPUTATION_BOOSTER = 16;
		/**
		 * ADD_PROGRAM_WORM through ADD_PROGRAM_READWRITE, and ADD_PROGRAM_ARMOR, each sit exactly
		 * 15 above the Computer.PROGRAM_TYPE of the same name. For example, ADD_PROGRAM_SPY is 19
		 * and PROGRAM_TYPE_SPY is 4; ADD_PROGRAM_ARMOR is 37 and PROGRAM_TYPE_ARMOR is 22.
		 * ADD_PROGRAM_FILE, 11, does not follow that gap, since PROGRAM_TYPE_FILE is 0.
		 */
		public static final int ADD_PROGRAM_WORM = 17;
		public static final int ADD_PROGRAM_CRAFT = 18;
		public static final int ADD_PROGRAM_SPY = 19;
		public static final int ADD_PROGRAM_SEARCH = 20;
		public static final int ADD_PROGRAM_PHONE = 21;
		public static final int ADD_PROGRAM_CORRUPT = 22;
		public static final int ADD_PROGRAM_LOCKPICK = 23;
		public static final int ADD_PROGRAM_APPRAISE = 24;
		public static final int ADD_PROGRAM_DECOY = 25;
		public static final int ADD_PROGRAM_PURGE = 26;
		public static final int ADD_PROGRAM_READWRITE = 27;
		public static final int ADD_PROGRAM_ARMOR = 37;
		public static final int ELETRONIC_COMPONENTS = 38;
		public static final int ELECTRONIC_PHRACK_KIT = 39;
		public static final int ELECTRONIC_SURVEY_KIT = 40;
		public static final int CONTRACT_SMUGGLERS_CASE = 41;
	}
	
	public static final class JobGiverType {
		/**
		 * Two giver kinds, 1 and 2, with 0 unused. Cache keeps a separate job map for each:
		 * SHOPS_TO_JOBS and CONTACTS_TO_JOBS.
		 */
		public static final int Contact = 1;
		public static final int Shop = 2;
	}
	
	public static final class JobEncounterResults {
		/**
		 * Outcomes start at 1, so 0 is none of the three.
		 */
		public static final int JOB_FAIL = 1;
		public static final int JOB_SUCCESS = 2;
		public static final int JOB_CONTINUE = 3;
	}

	public static final class JobHubTypes {
		/**
		 * 0 marks a hub with no job offers. Actual hub kinds run from 1 to 15 without gaps.
		 */
		public static final int NO_JOB_OFFERS           = 0;
		public static final int JOB_HUB_BYCATALOG       = 1;
		public static final int JOB_HUB_SMUGGLER        = 2;
		public static final int JOB_HUB_PARAMILITARY    = 3;
		public static final int JOB_HUB_ENVOY           = 4;
		public static final int JOB_HUB_DATA            = 5;
		public static final int JOB_HUB_WARLORD         = 6;
		public static final int JOB_HUB_PACKAGE        = 7;
		public static final int JOB_HUB_DELIVERY       = 8;
		public static final int JOB_HUB_WARRANT        = 9;
		public static final int JOB_HUB_HITMAN         = 10;
		public static final int JOB_HUB_DATACHANNEL    = 11;
		public static final int JOB_HUB_POLITICO       = 12;
		public static final int JOB_HUB_INVESTIGATOR   = 13;
		public static final int JOB_HUB_MILITANT       = 14;
		public static final int JOB_HUB_SMUGGLER_VIP   = 15;
	}
	
	public static final class JobTargetTier {
		/**
		 * Tiers form one ascending sequence from 1 to 5.
		 */
		public static final int STREET = 1;
		public static final int GANG = 2;
		public static final int SECURITY = 3;
		public static final int CORP = 4;
		public static final int CORPHQ = 5;	
	}
	
	public static final class JobTypes {
		/**
		 * Contract types 0 to 28 form one code space. The CONTRACT_ACTION values below reuse the
		 * small numbers 0 to 3, so a type and an action must be stored in separate fields.
		 */
		public static final int CONTRACT_TYPE_PICKUP = 0;
		public static final int CONTRACT_TYPE_DELIVER = 1;
		public static final int CONTRACT_TYPE_ASSASSINATE = 2;
		public static final int CONTRACT_TYPE_MESSAGE = 3;
		public static final int CONTRACT_TYPE_CAPTURE = 4;
		public static final int CONTRACT_TYPE_ESCORT = 5;
		public static final int CONTRACT_TYPE_THREAT = 6;
		public static final int CONTRACT_TYPE_MATRIX = 7;
		public static final int CONTRACT_TYPE_DEAL = 8;
		public static final int CONTRACT_TYPE_PLANT = 9;
		public static final int CONTRACT_TYPE_FOLLOW = 10;
		public static final int CONTRACT_TYPE_DATACOURIER = 11;
		public static final int CONTRACT_TYPE_DELIVERAFTERPICKUP = 12;
		public static final int CONTRACT_TYPE_RAID = 13;
		public static final int CONTRACT_TYPE_ESCORT_FRIENDLY = 14;
		public static final int CONTRACT_TYPE_MESSAGE_FRIENDLY = 15;
		public static final int CONTRACT_TYPE_DELIVER_FRIENDLY = 16;
		public static final int CONTRACT_TYPE_SURVELLIANCE = 17;
		public static final int CONTRACT_TYPE_SMUGGLE = 18;
		public static final int CONTRACT_TYPE_SABOTAGE = 19;
		public static final int CONTRACT_TYPE_MATRIX_STEAL = 20;
		public static final int CONTRACT_TYPE_ASSASSINATETOSTEAL = 21;
		public static final int CONTRACT_TYPE_SMUGGLEAFTERASSINATE = 22;
		public static final int CONTRACT_TYPE_PICKUP_ESCORT = 23;
		public static final int CONTRACT_TYPE_KIDNAP_AND_ESCORT = 24;
		public static final int CONTRACT_TYPE_CAPTURE_FOR_INTERROGATE = 25;
		public static final int CONTRACT_TYPE_ESCORT_TO_INTERROGATE = 26;
		public static final int CONTRACT_TYPE_ESCORT_AFTER_KIDNAP = 27;
		public static final int CONTRACT_TYPE_ESCORT_BODYGUARD = 28;

		public static final int CONTRACT_ACTION_SHOP = 0;
		public static final int CONTRACT_ACTION_REGION = 1;
		public static final int CONTRACT_ACTION_MATRIX = 2;
		public static final int CONTRACT_ACTION_SAFEHOUSE = 3;
		
		public static final int CONTRACT_RESULT_DROPNTOAST = 1;
	}
	
	public static final class ImplantTypes {
		public static final int DICE = 10;
		/**
		 * Implant codes run from 0 to 21 without gaps. IMPLANT_TYPE_NAMES has one entry per code,
		 * in the same order.
		 */
		public static final int IMPLANT_WOUND = 0;
		public static final int IMPLANT_DATAPORT = 1;
		public static final int IMPLANT_HEADMEM = 2;
		public static final int IMPLANT_CHIP_SKILL = 3;
		public static final int IMPLANT_CHIP_REFLEX = 4;
		public static final int IMPLANT_BONE_LACE = 5;
		public static final int IMPLANT_SKIN_ARMOR = 6;
		public static final int IMPLANT_HAND_BLADES = 7;
		public static final int IMPLANT_GUN_LINK = 8;
		public static final int IMPLANT_CYBER_EYES_RETINA = 9;
		public static final int IMPLANT_CYBER_EYES_LENS = 10;
		public static final int IMPLANT_CYBER_EYES_NERVE = 11;
		public static final int IMPLANT_CYBER_HEART = 12;
		public static final int IMPLANT_CYBER_LUNG = 13;
		public static final int NANO_ATHLETICS = 14;
		public static final int NANO_MUSCLES = 15;
		public static final int IMPLANT_PHEROMONES = 16;
		public static final int IMPLANT_PHEROMONES_AGRO = 17;
		public static final int IMPLANT_EVOTECH_RIG = 18;
		public static final int IMPLANT_EVO_RIGGING = 19;
		public static final int IMPLANT_HUND_WEAPON = 20;
		public static final int IMPLANT_HUND_INJECTORS = 21;
		
		/**
		 * Indexed by implant code: IMPLANT_HAND_BLADES (7) gives "Cyberweapon", IMPLANT_GUN_LINK
		 * (8) gives "Headware", and NANO_MUSCLES (15) gives "Nano-Muscle". Several codes share a
		 * label, so a label cannot be mapped back to a single code. A new code needs an entry at
		 * the matching index, or looking it up throws ArrayIndexOutOfBoundsException.
		 */
		public static final String[] IMPLANT_TYPE_NAMES = new String[]{
			"Wound",
			"Headware",
			"Headware",
			"Bodyware",
			"Bodyware",
			"Bodyware",
			"Bodyware",
			"Cyberweapon",
			"Headware",
			"Retinaware",
			"Lensware",
			"Neural-Optics",
			"Bodyware",
			"Bodyware",
			"Nano-Muscle",
			"Nano-Muscle",
			"Pheromone Injector",
			"Aggro-Phero Injector",
			"EvoRig (Hunder Knights)",
			"EvoRigging (Hunds)",
			"Cyberweapon (Hunds)",
			"Injector (Hunds)"
		};
		
	}
	
	public static final class Empires {
		
		/**
		 * Holds the same eleven drawables, in the same order, as LOGOS below. Unlike the other
		 * arrays in this class it is not static, so it is reached only through an Empires
		 * instance.
		 */
		public final int[] Rank_Resources = new int[] {
				-1,
				R.drawable.empire_1,
				R.drawable.empire_2,
				R.drawable.empire_3,
				R.drawable.empire_4,
				R.drawable.empire_5,
				R.drawable.empire_6,
				R.drawable.empire_7,
				R.drawable.empire_los_val,
				R.drawable.empire_fenians,
				R.drawable.empire_blue_ox
			};
		
		/**
		 * Eleven entries, like every faction table here: index 0 is a -1 placeholder, and indexes
		 * 1 to 10 follow the IDS faction numbers. For example, FACTION_AZTEK (2) through
		 * FACTION_YAKASHIMA (4) all map to the same corp enforcer portrait.
		 */
		public static final int[] PORTS = new int[]{
			-1,
			R.drawable.civ_portrait_street_m_citizen,
			R.drawable.civ_portrait_corp_m_enforcer,
			R.drawable.civ_portrait_corp_m_enforcer,
			R.drawable.civ_portrait_corp_m_enforcer,
			R.drawable.civ_kh_m_portrait,
			R.drawable.civ_portrait_bravestar_enforcer,
			R.drawable.civ_portrait_yakuza_enforcer,
			R.drawable.civ_portrait_street_f_citizen,
			R.drawable.civ_portrait_street_enforcer,
			R.drawable.civ_portrait_street_enforcer
		};
		
		/**
		 * Index 0 holds -1 instead of a drawable, because faction ids start at 1. Callers have to
		 * keep id 0 away from any resource lookup. FACTION_MARS (3) gives empire_3.
		 */
		public static final int[] LOGOS = new int[]{
			-1,                               	
			R.drawable.empire_1,              	
			R.drawable.empire_2,              	
			R.drawable.empire_3,              	
			R.drawable.empire_4,              	
			R.drawable.empire_5,              	
			R.drawable.empire_6,              	
			R.drawable.empire_7,               	
			R.drawable.empire_los_val,	
			R.drawable.empire_fenians,
			R.drawable.empire_blue_ox
		};
		
		/**
		 * Same layout as LOGOS, using the flag drawables; for example, FACTION_LOSV (8) gives
		 * empire_8_flag.
		 */
		public static final int[] FLAGS = new int[]{
			-1,                                	
			R.drawable.empire_1,               
			R.drawable.empire_2_flag,                
			R.drawable.empire_3_flag,               
			R.drawable.empire_4_flag,               
			R.drawable.empire_5_flag,              
			R.drawable.empire_6_flag,               
			R.drawable.empire_7_flag,               
			R.drawable.empire_8_flag,	           			 
			R.drawable.empire_9_flag,
			R.drawable.empire_10_flag
		};
		
		/**
		 * Parallel to FLAGS, using the navi_ drawables; for example, FACTION_BLUEOX (10) gives
		 * navi_empire_10_flag.
		 */
		public static final int[] NAVI_FLAGS = new int[]{
			-1,                               
			R.drawable.navi_empire_1,              	
			R.drawable.navi_empire_2_flag,              	
			R.drawable.navi_empire_3_flag,              	
			R.drawable.navi_empire_4_flag,             	
			R.drawable.navi_empire_5_flag,             	
			R.drawable.navi_empire_6_flag,             	
			R.drawable.navi_empire_7_flag,             
			R.drawable.navi_empire_8_flag,           
			R.drawable.navi_empire_9_flag,
			R.drawable.navi_empire_10_flag
		};
		
		/**
		 * Display names by faction id, with an empty string at 0. NAMES[IDS.FACTION_KNIGHTHORIZON]
		 * is "K. Horizon" and NAMES[IDS.FACTION_FENNIAN] is "Fennian".
		 */
		public static final String[] NAMES = new String[]{
			"",
			"Streets",
			"AzTek",
			"Mars",
			"Yakashima",
			"K. Horizon",
			"BraveStar",
			"Yakuza",
			"Los Val",
			"Fennian",
			"Blue Ox"			
		};
		
		public static final class IDS {
			
			/**
			 * Faction ids 1 to 10 are the indexes used by every array in Empires. Adding a faction
			 * means adding an id here and an entry at the same position in each of those arrays.
			 */
			public static final int FACTION_STREET = 1;
			public static final int FACTION_AZTEK = 2;
			public static final int FACTION_MARS = 3;
			public static final int FACTION_YAKASHIMA = 4;
			public static final int FACTION_KNIGHTHORIZON = 5;
			public static final int FACTION_BRAVESTAR = 6;
			public static final int FACTION_YAKUZA = 7;
			public static final int FACTION_LOSV = 8;
			public static final int FACTION_FENNIAN = 9;
			public static final int FACTION_BLUEOX = 10;
		}
	}
	
	public static final class Drawables {
		
		/**
		 * Fifty-two entries, indexes 0 to 51, each a theme number from 0 to 6 that can index the
		 * seven-entry arrays below. Entry 13 holds 2, which picks combat_orange_zone_background,
		 * metal_background and metal_portrait. Entry 43 holds 6, which picks
		 * combat_tunnel_background, brick_background and metal_portrait. An index of 52 or more
		 * falls outside the table.
		 */
		public static final int[] DRAWABLE_REGION_IDX = new int[] {
			0,
			4,
			4,
			0,
			0,
			0,
			4,
			4,
			4,
			4,
			4,
			4,
			4,
			2,
			3,
			4,
			3,
			3,
			2,
			0,
			1,
			4,
			3,
			2,
			2,
			0,
			0,
			3,
			1,
			0,
			2,
			0,
			0,
			0,
			0,
			0,
			1,
			0,
			0,
			0,
			0,
			0,
			0,
			6,
			6,
			1,
			1,
			6,
			6,
			6,
			6,
			6
		};
		
		/**
		 * Seven entries, one per theme number from 0 to 6. Themes 0 and 1 share combat_background,
		 * 2 and 3 share the orange zone image, and 5 and 6 share the tunnel image.
		 */
		public static final int[] BACKGROUND_IMAGE = new int[]{
			R.drawable.combat_background,
			R.drawable.combat_background,
			R.drawable.combat_orange_zone_background,
			R.drawable.combat_orange_zone_background,	
			R.drawable.combat_azone_background,
			R.drawable.combat_tunnel_background,
			R.drawable.combat_tunnel_background,
		};
		
		/**
		 * Seven entries by theme number. Themes 1 and 6 share brick_background.
		 */
		public static final int[] BACKGROUNDS = new int[]{
			R.drawable.grunge_background,
			R.drawable.brick_background,
			R.drawable.metal_background,
			R.drawable.cleanmetal_background,
			R.drawable.coldclean_background,
			R.drawable.azone_background,
			R.drawable.brick_background,
		};
		
		/**
		 * Every slot holds grunge_textarea, but the array still has seven slots, so theme numbers
		 * 0 to 6 all index it.
		 */
		public static final int[] TXT_AREA = new int[]{
			R.drawable.grunge_textarea,
			R.drawable.grunge_textarea,
			R.drawable.grunge_textarea,
			R.drawable.grunge_textarea,
			R.drawable.grunge_textarea,
			R.drawable.grunge_textarea,
			R.drawable.grunge_textarea,
		};

		/**
		 * Like TXT_AREA: seven slots, all holding metal_button.
		 */
		public static final int[] BUTTONS = new int[]{
			R.drawable.metal_button,
			R.drawable.metal_button,
			R.drawable.metal_button,
			R.drawable.metal_button,
			R.drawable.metal_button,
			R.drawable.metal_button,
			R.drawable.metal_button,
		};

		/**
		 * Seven portrait borders by theme number. Themes 2 and 6 share metal_portrait.
		 */
		public static final int[] PORT_BORDS = new int[]{
			R.drawable.grunge_portrait,
			R.drawable.brick_portrait,
			R.drawable.metal_portrait,
			R.drawable.cleanmetal_portrait,
			R.drawable.coldclean_portrait,
			R.drawable.azone_portrait,
			R.drawable.metal_portrait
		};
	}
	
	public static final class Computer {
		/**
		 * Program types run from 0 to 26 without gaps. Both arrays below hold 27 entries in this
		 * order, so a type code indexes them directly.
		 */
		public static final int PROGRAM_TYPE_FILE = 0;
		public static final int PROGRAM_TYPE_LOCK_FILE = 1;
		public static final int PROGRAM_TYPE_WORM = 2;
		public static final int PROGRAM_TYPE_CRAFT = 3;
		public static final int PROGRAM_TYPE_SPY = 4;
		public static final int PROGRAM_TYPE_SEARCH = 5;
		public static final int PROGRAM_TYPE_PHONE = 6;
		public static final int PROGRAM_TYPE_CORRUPT = 7;
		public static final int PROGRAM_TYPE_LOCKPICK = 8;
		public static final int PROGRAM_TYPE_APPRAISE = 9;
		public static final int PROGRAM_TYPE_DECOY = 10;
		public static final int PROGRAM_TYPE_PURGE = 11;
		public static final int PROGRAM_TYPE_READWRITE = 12;
		public static final int PROGRAM_TYPE_RADAR = 13;
		public static final int PROGRAM_TYPE_CLOAK = 14;
		public static final int PROGRAM_TYPE_HOTWIRE = 15;
		public static final int PROGRAM_TYPE_ATTACK_L = 16;
		public static final int PROGRAM_TYPE_ATTACK_H = 17;
		public static final int PROGRAM_TYPE_ATTACK_D = 18;
		public static final int PROGRAM_TYPE_DOOM_HAMMER = 19;
		public static final int PROGRAM_TYPE_SLOW = 20;
		public static final int PROGRAM_TYPE_JAMMER = 21;
		public static final int PROGRAM_TYPE_ARMOR = 22;
		public static final int PROGRAM_TYPE_LOCKON = 23;
		public static final int PROGRAM_TYPE_MEDIC = 24;
		public static final int PROGRAM_TYPE_RECONFIG = 25;
		public static final int PROGRAM_TYPE_SHIELD = 26;
		
		/**
		 * String-array resource ids by program type: type 0 gives program_file_names, type 1 gives
		 * program_asset_names, and each type from 2 to 26 gives program_util_names.
		 */
		public static final int PROGRAM_TYPE_RATING_NAMES[] = new int[]{
			R.array.program_file_names,
			R.array.program_asset_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names,
			R.array.program_util_names
		};
		
		/**
		 * Icon drawables by program type; for example, PROGRAM_TYPE_PURGE (11) gives
		 * matrix_app_purge. PROGRAM_TYPE_LOCK_FILE (1) and PROGRAM_TYPE_CRAFT (3) share
		 * gear_chips_c.
		 */
		public static final int PROGRAM_ICONS[] = new int[]{
			R.drawable.gear_comp_files,
			R.drawable.gear_chips_c,
			R.drawable.gear_chips_k,
			R.drawable.gear_chips_c,
			R.drawable.matrix_app_spy,
			R.drawable.matrix_app_search,
			R.drawable.matrix_app_phonelink,
			R.drawable.matrix_app_corrupt,
			R.drawable.matrix_app_lockpick,
			R.drawable.matrix_app_appraise,
			R.drawable.matrix_app_decoy,
			R.drawable.matrix_app_purge,
			R.drawable.matrix_app_readwrite,
			R.drawable.matrix_app_radar,
			R.drawable.matrix_app_cloak,
			R.drawable.matrix_app_hotwire,
			R.drawable.matrix_thread_attack_light,
			R.drawable.matrix_thread_attack_heavy,
			R.drawable.matrix_thread_attack_extreme,
			R.drawable.matrix_thread_doomhammer,
			R.drawable.matrix_thread_slow,
			R.drawable.matrix_thread_jammer,
			R.drawable.matrix_thread_armor,
			R.drawable.matrix_app_spy,
			R.drawable.matrix_thread_medic,
			R.drawable.matrix_thread_restore,
			R.drawable.matrix_thread_shield
		};
	}
}
