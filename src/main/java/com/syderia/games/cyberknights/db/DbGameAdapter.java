/*
 * Provides the data-access layer for one saved game, stored in a SQLite file whose path the caller
 * passes to open. The nested DatabaseHelper opens or creates that file and builds its schema by
 * running a bundled raw SQL script. Once open has set mDb, the public methods insert, read,
 * update, delete, count and sum rows in per-game tables: jobs, character stats and ranks,
 * conflicts, rumors, contacts, safehouses, the computer and its programs, implants, ammo, world
 * state and a turn log. Read methods hand back live Cursors for the caller to close, while the
 * count and sum helpers open and close their own cursor. Ammo and world-state updates carry no
 * WHERE clause, so each write applies to every row in those tables.
 */
package com.syderia.games.cyberknights.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.syderia.games.cyberknights.R;
import com.syderia.games.storyteller.db.DbGameAdapterBase;
import com.syderia.games.storyteller.db.IGameDB;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.StreamUtility;

import java.io.IOException;

/**
 * Besides its own constants, this class uses mDb, mCtx, KEY_ROWID and the character, game, item,
 * weapon and armor table and column names, none of which are declared here; they come from
 * DbGameAdapterBase or IGameDB.
 */
public class DbGameAdapter extends DbGameAdapterBase implements IGameDB {

    /**
     * Links a CharacterStats or CharacterImplants row to the characters table:
     * readGameCharacterStats joins on characters' row id equal to this column, and the
     * per-character stat and implant methods filter on it.
     */
    public static final String KEY_GAME_CHARACTER_ID = "game_character_id";

    /**
     * Created by open and used by close; it is null until open runs, so close and the helper-based
     * reopening both depend on open having been called first.
     */
    protected DatabaseHelper mDbHelper;

    /**
     * Table names are private and only reach SQL through string concatenation here. SQLite matches
     * table names case-insensitively, which is why sumImplantStorage can name the implants table
     * in lower case.
     */
    private static final String DATABASE_TABLE_SAFEHOUSE = "SafeHouses";
    private static final String DATABASE_TABLE_COMPUTER = "GameComputer";
    private static final String DATABASE_TABLE_PROGRAMS = "ComputerPrograms";
    private static final String DATABASE_TABLE_IMPLANTS = "CharacterImplants";
    private static final String DATABASE_TABLE_CONTACTS = "Contacts";
    private static final String DATABASE_TABLE_WORLDSTATE = "WorldStates";
    private static final String DATABASE_TABLE_JOBS = "Jobs";
    private static final String DATABASE_TABLE_CHARSTATS = "CharacterStats";
    private static final String DATABASE_TABLE_RANKS = "CharacterRanks";
    private static final String DATABASE_TABLE_AMMO = "GameAmmo";
    private static final String DATABASE_TABLE_LOG = "GameLog";
    private static final String DATABASE_TABLE_REGION_RUMOR = "RumorsRegion";
    private static final String DATABASE_TABLE_FACTION_RUMOR = "RumorsFaction";
    private static final String DATABASE_TABLE_CONFLICT = "Conflicts";

    // ###### JOB VIEWS
    public static final String DB_COL_JOBS_EMPIRE = "empire_id";
    public static final String DB_COL_JOBS_EMPIRE_HOSTILE = "hostile_empire_id";
    public static final String DB_COL_JOBS_TYPE = "type";
    public static final String DB_COL_JOBS_START = "shop_id_start";
    /**
     * The end column does not always hold a shop: the job readers pair it with an action code,
     * treating it as a shop for action 0, a region for action 1 and a host for action 2.
     */
    public static final String DB_COL_JOBS_END = "shop_id_end";
    public static final String DB_COL_JOBS_ACTION = "action";
    public static final String DB_COL_JOBS_PAYMENT = "payment";
    /**
     * Stored in the column named "counter". updateJobCount writes it, and deleteEscortJob compares
     * this column with a character id for certain job types.
     */
    public static final String DB_COL_JOBS_REMOVES = "counter";
    /**
     * Compared with the current turn by readJobByExpiredTurn and rewritten by updateJobLastTurn.
     */
    public static final String DB_COL_JOBS_TURN = "last_turn";
    public static final String DB_COL_JOBS_CONTACT = "contact_id";
    // ###### CHARACTER RANK VIEWS
    public static final String DB_COL_RANKS_EMPIRE = "empire_id";
    public static final String DB_COL_RANKS_REP = "rep";
    public static final String DB_COL_RANKS_ALLIED = "alliance";
    public static final String DB_COL_RANKS_WANTED = "wanted";
    public static final String DB_COL_RANKS_PAYDATA = "paydata";
    public static final String DB_COL_RANKS_PASSCODES = "passcodes";
    /**
     * Counted by count_Followed and set by updateCharacterFollowed, which leaves rank row 1
     * unchanged.
     */
    public static final String DB_COL_RANKS_FOLLOWED = "followed";
    /**
     * These two names are read from the ranks table itself: readCharacterRankByType filters on the
     * type column and readCharacterRanks sorts by it.
     */
    public static final String KEY_EMPIRES_NAME = "empire_display_name";
    public static final String KEY_EMPIRES_TYPE = "empire_type";
    // ###### CHARACTER STATS VIEWS
    public static final String DB_COL_CHARSTATS_BODY = "body";
    public static final String DB_COL_CHARSTATS_STR = "str";
    public static final String DB_COL_CHARSTATS_DEX = "dex";
    public static final String DB_COL_CHARSTATS_MIND = "mind";
    public static final String DB_COL_CHARSTATS_INTELLIGENCE = "intelligence";
    public static final String DB_COL_CHARSTATS_CHA = "cha";
    public static final String DB_COL_CHARSTATS_ACTIONPOINTS = "action_points";
    public static final String DB_COL_CHARSTATS_NAME = "character_name";
    public static final String DB_COL_CHARSTATS_PROFESSION = "profession";
    public static final String DB_COL_CHARSTATS_FIREARMS = "firearms";
    public static final String DB_COL_CHARSTATS_BRAWLING = "brawling";
    public static final String DB_COL_CHARSTATS_ELECTRONICS = "electronics";
    public static final String DB_COL_CHARSTATS_HACKING = "hacking";
    public static final String DB_COL_CHARSTATS_NEGOTIATE = "negotiate";
    public static final String DB_COL_CHARSTATS_INTIMIDATE = "intimidate";
    public static final String DB_COL_CHARSTATS_ATHLETICS = "athletics";
    public static final String DB_COL_CHARSTATS_STEALTH = "stealth";
    public static final String DB_COL_CHARSTATS_FIREARMS_S = "firearms_s";
    public static final String DB_COL_CHARSTATS_BRAWLING_S = "brawling_s";
    public static final String DB_COL_CHARSTATS_ELECTRONICS_S = "electronics_s";
    public static final String DB_COL_CHARSTATS_HACKING_S = "hacking_s";
    public static final String DB_COL_CHARSTATS_NEGOTIATE_S = "negotiate_s";
    public static final String DB_COL_CHARSTATS_INTIMIDATE_S = "intimidate_s";
    public static final String DB_COL_CHARSTATS_ATHLETICS_S = "athletics_s";
    public static final String DB_COL_CHARSTATS_STEALTH_S = "stealth_s";
    public static final String DB_COL_CHARSTATS_WEAPON1_CLIP = "weapon1_clip";
    public static final String DB_COL_CHARSTATS_WEAPON2_CLIP = "weapon2_clip";
    /**
     * Listed only in DB_CHARSTATS_COLS2, so it comes back from the joined stat reads but not from
     * DB_CHARSTATS_COLS.
     */
    public static final String DB_COL_CHARSTATS_STRESS = "implant_stress";
    /**
     * Written by updateCharacterLastTurn and keyed by game_character_id, like most per-character
     * stat setters.
     */
    public static final String DB_COL_CHARSTATS_LAST_TURN = "last_turn";
    // ###### SAFEHOUSE VIEWS
    public static final String DB_COL_SAFEHOUSE_SHOP = "shop_id";
    /**
     * Named as an option id but mapped to the "last_turn" column, so updateSafeHouse stores its
     * optionId in last_turn.
     */
    public static final String DB_COL_SAFEHOUSE_OPTIONID = "last_turn";
    // ###### AMMO VIEWS
    public static final String DB_COL_AMMO_PISTOL = "pistol_rounds";
    public static final String DB_COL_AMMO_ROUNDS = "rounds";
    public static final String DB_COL_AMMO_HEAVY_ROUNDS = "heavy_rounds";
    // ###### PROGRAM VIEWS
    public static final String DB_COL_PROGRAMS_TYPE = "program_type_id";
    public static final String DB_COL_PROGRAMS_RATING = "icon_rating";
    public static final String DB_COL_PROGRAMS_ACTIVE_MEM = "active_mem";
    public static final String DB_COL_PROGRAMS_STORE_MEM = "store_mem";
    public static final String DB_COL_PROGRAMS_LOADED = "is_loaded";
    // ###### COMPUTER VIEWS
    public static final String DB_COL_COMPUTER_TYPE = "computer_type_id";
    public static final String DB_COL_COMPUTER_ICON = "icon_rating";
    public static final String DB_COL_COMPUTER_ARMOR = "armor_rating";
    public static final String DB_COL_COMPUTER_IO_SPEED = "io_speed";
    public static final String DB_COL_COMPUTER_ACTIVE_MEM = "active_mem";
    public static final String DB_COL_COMPUTER_STORE_MEM = "store_mem";
    /**
     * Part of the single computer row that insertComputer writes after clearing the table.
     */
    public static final String DB_COL_COMPUTER_JOB_MB = "job_mem";
    // ###### IMPLANT VIEWS
    public static final String DB_COL_IMPLANTS_TYPE = "implant_type_id";
    public static final String DB_COL_IMPLANTS_COST = "implant_cost";
    // ###### CONTACT VIEWS
    public static final String DB_COL_CONTACTS_TYPE = "contact_type_id";
    public static final String DB_COL_CONTACTS_STATUS = "status";
    public static final String DB_COL_CONTACTS_STATUS_MOD = "status_mod";
    public static final String DB_COL_CONTACTS_STOCK = "stock";
    public static final String DB_COL_CONTACTS_LAST_TURN = "last_turn_used";
    // ###### WORLD STATE VIEWS
    public static final String DB_COL_WORLDSTATE_HEAT = "heat";
    public static final String DB_COL_WORLDSTATE_HEAT_MATRIX = "matrix_heat";
    public static final String DB_COL_WORLDSTATE_LAST_REST = "last_turn_rest";
    public static final String DB_COL_WORLDSTATE_LAST_REST_SHOP = "last_rest_shop_id";
    public static final String DB_COL_WORLDSTATE_PUSH_TURNS = "push_turns";
    public static final String DB_COL_WORLDSTATE_TURNS_MATRIX = "matrix_turns_trace";
    public static final String DB_COL_WORLDSTATE_HANDCAP = "game_handicap";
    public static final String DB_COL_WORLDSTATE_HOST_IDX = "hostile_index";
    public static final String DB_COL_WORLDSTATE_ECON_IDX = "econ_index";
    public static final String DB_COL_WORLDSTATE_DEATH_MODE = "death_mode";
    // ###### LOG VIEWS
    public static final String DB_COL_LOG_TURN = "turn";
    public static final String DB_COL_LOG_ENTRY = "entry";
    // ######## CONFLICT VIEWS
    public static final String DB_COL_CONFLICT_EMPIRE = "empire_id2";
    /**
     * Shared by the conflict table and both rumor tables as their starting turn. The cull methods
     * compare it with a strict less-than.
     */
    public static final String DB_COL_CONFLICT_TURN = "turn_started";
    public static final String DB_COL_CONFLICT_TYPE = "conflict_type";
    // ####### RUMOR VIEWS
    public static final String DB_COL_RUMOR_TYPE = "event_type";
    public static final String DB_COL_RUMOR_KNOWS = "character_knows";
    public static final String DB_COL_RUMOR_RATING = "rating";
    public static final String DB_COL_REGION_RUMOR_ID = "region_id";
    // ######## GAME VIEWS
    protected static final String DB_COL_GAME_ARMOR_QTY = "item_qty";
    protected static final String DB_COL_GAME_WEAPON_QTY = "item_qty";
    /**
     * Passed to SQLiteOpenHelper. A file stored with a lower version makes the helper run
     * onUpgrade, which drops the listed tables and rebuilds them, so raising this value wipes
     * existing saves.
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * Each projection array fixes the column order of the cursors built from it, so a column's
     * index in the result equals its position in the array.
     */
    public static final String[] DB_JOB_COLS = {KEY_ROWID, DB_COL_JOBS_EMPIRE, DB_COL_JOBS_EMPIRE_HOSTILE, DB_COL_JOBS_TYPE, DB_COL_JOBS_START, DB_COL_JOBS_END, DB_COL_JOBS_ACTION, DB_COL_JOBS_PAYMENT, DB_COL_JOBS_REMOVES, DB_COL_JOBS_TURN, DB_COL_JOBS_CONTACT};
    public static final String[] DB_CHARSTATS_COLS = {KEY_GAME_CHARACTER_ID, DB_COL_CHARSTATS_BODY, DB_COL_CHARSTATS_STR, DB_COL_CHARSTATS_DEX, DB_COL_CHARSTATS_MIND, DB_COL_CHARSTATS_INTELLIGENCE, DB_COL_CHARSTATS_CHA, DB_COL_CHARSTATS_FIREARMS, DB_COL_CHARSTATS_BRAWLING, DB_COL_CHARSTATS_ELECTRONICS, DB_COL_CHARSTATS_HACKING, DB_COL_CHARSTATS_NEGOTIATE, DB_COL_CHARSTATS_INTIMIDATE, DB_COL_CHARSTATS_ATHLETICS, DB_COL_CHARSTATS_STEALTH, DB_COL_CHARSTATS_FIREARMS_S, DB_COL_CHARSTATS_BRAWLING_S, DB_COL_CHARSTATS_ELECTRONICS_S, DB_COL_CHARSTATS_HACKING_S, DB_COL_CHARSTATS_NEGOTIATE_S, DB_COL_CHARSTATS_INTIMIDATE_S, DB_COL_CHARSTATS_ATHLETICS_S, DB_COL_CHARSTATS_STEALTH_S, DB_COL_CHARSTATS_ACTIONPOINTS, DB_COL_CHARSTATS_WEAPON1_CLIP, DB_COL_CHARSTATS_WEAPON2_CLIP, DB_COL_CHARSTATS_NAME, DB_COL_CHARSTATS_PROFESSION};
    /**
     * The characters row id is qualified with its table name because CharacterStats has its own
     * row id column (updateCharacterSkills updates that table by KEY_ROWID). Without the prefix,
     * the joined query would have an ambiguous column name.
     */
    public static final String[] DB_CHARSTATS_COLS2 = {DATABASE_TABLE_CHARACTERS + "." + KEY_ROWID, DB_COL_CHARSTATS_BODY, DB_COL_CHARSTATS_STR, DB_COL_CHARSTATS_DEX, DB_COL_CHARSTATS_MIND, DB_COL_CHARSTATS_INTELLIGENCE, DB_COL_CHARSTATS_CHA, DB_COL_CHARSTATS_FIREARMS, DB_COL_CHARSTATS_BRAWLING, DB_COL_CHARSTATS_ELECTRONICS, DB_COL_CHARSTATS_HACKING, DB_COL_CHARSTATS_NEGOTIATE, DB_COL_CHARSTATS_INTIMIDATE, DB_COL_CHARSTATS_ATHLETICS, DB_COL_CHARSTATS_STEALTH, DB_COL_CHARSTATS_FIREARMS_S, DB_COL_CHARSTATS_BRAWLING_S, DB_COL_CHARSTATS_ELECTRONICS_S, DB_COL_CHARSTATS_HACKING_S, DB_COL_CHARSTATS_NEGOTIATE_S, DB_COL_CHARSTATS_INTIMIDATE_S, DB_COL_CHARSTATS_ATHLETICS_S, DB_COL_CHARSTATS_STEALTH_S, DB_COL_CHARACTERS_HEALTH, DB_COL_CHARACTERS_SPIRIT, DB_COL_CHARACTERS_EXP, DB_COL_CHARACTERS_ARMOR, DB_COL_CHARACTERS_WEAPON1, DB_COL_CHARACTERS_WEAPON2, DB_COL_CHARACTERS_MOVE1, DB_COL_CHARACTERS_MOVE2, DB_COL_CHARACTERS_MOVE3, DB_COL_CHARACTERS_LEVEL, DB_COL_CHARACTERS_STATUS, DB_COL_CHARSTATS_ACTIONPOINTS, DB_COL_CHARSTATS_WEAPON1_CLIP, DB_COL_CHARSTATS_WEAPON2_CLIP, DB_COL_CHARACTER_ID, DB_COL_CHARSTATS_NAME, DB_COL_CHARSTATS_PROFESSION, DB_COL_CHARSTATS_ACTIONPOINTS, DB_COL_CHARSTATS_LAST_TURN, DB_COL_CHARSTATS_STRESS};
    public static final String[] GAME_ARMOR_COLS = {KEY_ROWID, DB_COL_GAME_ITEM_ID, DB_COL_GAME_ARMOR_QTY};
    /**
     * Also used by readGameArmor. Because both quantity constants are "item_qty", it names the
     * same three columns as GAME_ARMOR_COLS.
     */
    public static final String[] GAME_WEAPON_COLS = {KEY_ROWID, DB_COL_GAME_ITEM_ID, DB_COL_GAME_WEAPON_QTY};
    /**
     * Contains no row id entry. The rank readers in this class use SELECT * instead of this array,
     * so their cursors also include whatever other columns the ranks table has.
     */
    public static final String[] DB_RANKS_COLS = {DB_COL_RANKS_EMPIRE, DB_COL_RANKS_REP, DB_COL_RANKS_ALLIED, DB_COL_RANKS_WANTED, DB_COL_RANKS_PAYDATA, DB_COL_RANKS_PASSCODES, DB_COL_RANKS_FOLLOWED, KEY_EMPIRES_NAME, KEY_EMPIRES_TYPE};
    public static final String[] DB_AMMO_COLS = {KEY_ROWID, DB_COL_AMMO_PISTOL, DB_COL_AMMO_ROUNDS, DB_COL_AMMO_HEAVY_ROUNDS};
    /**
     * The third entry is the "last_turn" column, which updateSafeHouse fills with its option id.
     */
    public static final String[] DB_SAFEHOUSE_COLS = {KEY_ROWID, DB_COL_SAFEHOUSE_SHOP, DB_COL_SAFEHOUSE_OPTIONID};
    public static final String[] DB_COMPUTER_COLS = {KEY_ROWID, DB_COL_COMPUTER_TYPE, DB_COL_COMPUTER_ICON, DB_COL_COMPUTER_ARMOR, DB_COL_COMPUTER_IO_SPEED, DB_COL_COMPUTER_ACTIVE_MEM, DB_COL_COMPUTER_STORE_MEM, DB_COL_COMPUTER_JOB_MB};
    public static final String[] DB_PROGRAM_COLS = {KEY_ROWID, DB_COL_PROGRAMS_TYPE, DB_COL_PROGRAMS_RATING, DB_COL_PROGRAMS_ACTIVE_MEM, DB_COL_PROGRAMS_STORE_MEM, DB_COL_PROGRAMS_LOADED};
    public static final String[] DB_IMPLANTS_COLS = {KEY_ROWID, DB_COL_IMPLANTS_TYPE, DB_COL_IMPLANTS_COST};
    public static final String[] DB_CONTACTS_COLS = {KEY_ROWID, DB_COL_CONTACTS_TYPE, DB_COL_CONTACTS_STOCK, DB_COL_CONTACTS_STATUS, DB_COL_CONTACTS_STATUS_MOD, DB_COL_CONTACTS_LAST_TURN};
    /**
     * Holds the world-state columns alone. GAME_COLS2 repeats them after the game columns for the
     * joined read in readGame.
     */
    public static final String[] DB_WORLDSTATE_COLS = { DB_COL_WORLDSTATE_HEAT, DB_COL_WORLDSTATE_LAST_REST, DB_COL_WORLDSTATE_LAST_REST_SHOP, DB_COL_WORLDSTATE_PUSH_TURNS, DB_COL_WORLDSTATE_HEAT_MATRIX, DB_COL_WORLDSTATE_TURNS_MATRIX, DB_COL_WORLDSTATE_HANDCAP, DB_COL_WORLDSTATE_HOST_IDX, DB_COL_WORLDSTATE_ECON_IDX, DB_COL_WORLDSTATE_DEATH_MODE };
    /**
     * Mixes game-table and world-state columns, so it works only with the two-table source that
     * readGame sets.
     */
    public static final String[] GAME_COLS2 = { DB_COL_GAME_ID, DB_COL_GAME_TILE_X, DB_COL_GAME_TILE_Y, DB_COL_GAME_AREA, DB_COL_GAME_MONEY, DB_COL_GAME_DIFF, DB_COL_GAME_TITLE, DB_COL_CHARACTER_ID, DB_COL_GAME_CURR_CHAR_ID, DB_COL_GAME_TURN, DB_COL_WORLDSTATE_HEAT, DB_COL_WORLDSTATE_LAST_REST, DB_COL_WORLDSTATE_LAST_REST_SHOP, DB_COL_WORLDSTATE_PUSH_TURNS, DB_COL_WORLDSTATE_HEAT_MATRIX, DB_COL_WORLDSTATE_TURNS_MATRIX, DB_COL_WORLDSTATE_HANDCAP, DB_COL_WORLDSTATE_HOST_IDX, DB_COL_WORLDSTATE_ECON_IDX, DB_COL_WORLDSTATE_DEATH_MODE };
    public static final String[] DB_LOG_COLS = { KEY_ROWID, DB_COL_LOG_TURN, DB_COL_LOG_ENTRY };
    /**
     * The conflict projection reuses "empire_id" from the jobs constants and "rating" from the
     * rumor constants. Constants here are shared across tables by string value, not by table.
     */
    public static final String[] DB_CONFLICT_COLS = {KEY_ROWID, DB_COL_JOBS_EMPIRE, DB_COL_CONFLICT_EMPIRE, DB_COL_CONFLICT_TURN, DB_COL_CONFLICT_TYPE, DB_COL_RUMOR_RATING};
    /**
     * The faction and region rumor projections differ only in the key column: empire_id for
     * factions and region_id for regions. Both take the starting turn from the conflict constant.
     */
    public static final String[] DB_FACTION_RUMOR_COLS = {KEY_ROWID, DB_COL_RANKS_EMPIRE,  DB_COL_RUMOR_TYPE, DB_COL_CONFLICT_TURN, DB_COL_RUMOR_KNOWS, DB_COL_RUMOR_RATING};
    public static final String[] DB_REGION_RUMOR_COLS = {KEY_ROWID, DB_COL_REGION_RUMOR_ID,  DB_COL_RUMOR_TYPE, DB_COL_CONFLICT_TURN, DB_COL_RUMOR_KNOWS, DB_COL_RUMOR_RATING};

    /**
     * Only stores the context. No database is opened until open is called, so mDb stays null and
     * isOpen returns false before then.
     */
    public DbGameAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    /**
     * Opens the game database at the given path, creating it from the bundled
     * script if it does not exist yet.
     *
     * @return this (self reference, allowing this to be chained in an
     * initialisation call)
     * @throws android.database.SQLException if the database could be neither opened or created
     */
    public DbGameAdapterBase open(String dbPath) throws SQLException {
        // A new helper is built on every call. Calling open twice without close leaves the earlier
        // helper unreferenced while mDb switches to the new handle.
        mDbHelper = new DatabaseHelper(mCtx, dbPath);
        // getWritableDatabase creates the file if needed, running onCreate on first creation or
        // onUpgrade when the stored version is older. It can throw if the file cannot be opened or
        // written.
        mDb = mDbHelper.getWritableDatabase();
        GameLogger.PerformVerboseLog("OPEN DB " + this.getClass().getName() + "at " + dbPath);
        // Returning the adapter lets a caller chain open with the first query.
        return this;
    }

    public void close() {
        // Closes the helper's database. mDb keeps its reference, but isOpen then reports false
        // through the handle's own state.
        mDbHelper.close();
        GameLogger.PerformVerboseLog("CLOSE DB " + this.getClass().getName());
    }

    public boolean isOpen() {
        // The null check covers an adapter whose open was never called.
        return (mDb == null ? false : mDb.isOpen());
    }

    //---creates a new game---
    @Override
    public long insertNewGame(int character_id, int diff, String name) {
        // Only the character, difficulty, title, area and money are set. Every other game column
        // takes whatever the schema script defines.
        GameLogger.PerformLog("insertNewGame :: " + character_id + " " + diff + " " + name);
        ContentValues initialValues = new ContentValues();
        initialValues.put(DB_COL_CHARACTER_ID, character_id);
        initialValues.put(DB_COL_GAME_DIFF, diff);
        initialValues.put(DB_COL_GAME_TITLE, name);
        // New games start with area 37 and money 150. Changing these numbers changes the starting
        // state of every game created afterwards.
        initialValues.put(DB_COL_GAME_AREA, 37);
        initialValues.put(DB_COL_GAME_MONEY, 150);
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed.
        return mDb.insert(DATABASE_TABLE_GAME, null, initialValues);
    }

    /**
     * Creates the stat row with the six attributes only. The argument named per is stored in the
     * cha column, and skills, name and profession are filled in later by updateCharacterSkills.
     */
    public long insertCharacterStats(int character_id, int bod, int str, int dex, int mind, int intel, int per) {
        GameLogger.PerformLog("insertCharacterStats");
        ContentValues values = new ContentValues();
        values.put(KEY_GAME_CHARACTER_ID, character_id);
        values.put(DB_COL_CHARSTATS_BODY, bod);
        values.put(DB_COL_CHARSTATS_STR, str);
        values.put(DB_COL_CHARSTATS_DEX, dex);
        values.put(DB_COL_CHARSTATS_MIND, mind);
        values.put(DB_COL_CHARSTATS_INTELLIGENCE, intel);
        values.put(DB_COL_CHARSTATS_CHA, per);

        return mDb.insert(DATABASE_TABLE_CHARSTATS, null, values);
    }

    /**
     * Unlike the per-field stat setters further down, this update matches CharacterStats by its
     * own row id rather than by game_character_id. The id passed in must therefore be the row id
     * returned by insertCharacterStats. The int row count from update is widened to long.
     */
    public long updateCharacterSkills(long id, int firearms, int brawl, int elect, int hack, int nego, int intim, int athlete, int stealth, int fs, int bs, int es, int hs, int ns, int is, int as, int ss, String name, int profession) {
        GameLogger.PerformLog("insertCharacterStats");
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_NAME, name);
        values.put(DB_COL_CHARSTATS_FIREARMS, firearms);
        values.put(DB_COL_CHARSTATS_BRAWLING, brawl);
        values.put(DB_COL_CHARSTATS_ELECTRONICS, elect);
        values.put(DB_COL_CHARSTATS_HACKING, hack);
        values.put(DB_COL_CHARSTATS_NEGOTIATE, nego);
        values.put(DB_COL_CHARSTATS_INTIMIDATE, intim);
        values.put(DB_COL_CHARSTATS_ATHLETICS, athlete);
        values.put(DB_COL_CHARSTATS_STEALTH, stealth);
        values.put(DB_COL_CHARSTATS_FIREARMS_S, fs);
        values.put(DB_COL_CHARSTATS_BRAWLING_S, bs);
        values.put(DB_COL_CHARSTATS_ELECTRONICS_S, es);
        values.put(DB_COL_CHARSTATS_HACKING_S, hs);
        values.put(DB_COL_CHARSTATS_NEGOTIATE_S, ns);
        values.put(DB_COL_CHARSTATS_INTIMIDATE_S, is);
        values.put(DB_COL_CHARSTATS_ATHLETICS_S, as);
        values.put(DB_COL_CHARSTATS_STEALTH_S, ss);
        values.put(DB_COL_CHARSTATS_PROFESSION, profession);
        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_ROWID + "=" + id, null);
    }

    @Override
    public Cursor readGameCharacters(){
        // Returns only characters whose status column equals 1.
        return mDb.query(DATABASE_TABLE_CHARACTERS, GAME_CHARACTER_COLS, DB_COL_CHARACTERS_STATUS + "=1", null, null, null, null);
    }

    @Override
    public Cursor readGameCharacterStats(int game_character_id) {
        SQLiteQueryBuilder queryBuilder= new SQLiteQueryBuilder();
        // The inner join drops characters without a stat row, and stat rows without a matching
        // character. The same join string is rebuilt in each of the stat readers below.
        queryBuilder.setTables( DATABASE_TABLE_CHARSTATS + " INNER JOIN " + DATABASE_TABLE_CHARACTERS + " ON ( " + DATABASE_TABLE_CHARACTERS + "." + KEY_ROWID + " = " + DATABASE_TABLE_CHARSTATS + "." + KEY_GAME_CHARACTER_ID + ") ");
        // Filters on game_character_id, so the cursor holds the joined row or rows for that one
        // character.
        return queryBuilder.query(mDb, DB_CHARSTATS_COLS2, KEY_GAME_CHARACTER_ID + "=" + game_character_id, null, null, null, null);
    }

    public Cursor readGameCharacterStats() {
        SQLiteQueryBuilder queryBuilder= new SQLiteQueryBuilder();
        queryBuilder.setTables( DATABASE_TABLE_CHARSTATS + " INNER JOIN " + DATABASE_TABLE_CHARACTERS + " ON ( " + DATABASE_TABLE_CHARACTERS + "." + KEY_ROWID + " = " + DATABASE_TABLE_CHARSTATS + "." + KEY_GAME_CHARACTER_ID + ") ");
        // Same join, limited to characters with status 1, matching readGameCharacters.
        return queryBuilder.query(mDb, DB_CHARSTATS_COLS2, DB_COL_CHARACTERS_STATUS + "=1", null, null, null, null);
    }

    public Cursor readGameCharacterStatsAnyStatus() {
        SQLiteQueryBuilder queryBuilder= new SQLiteQueryBuilder();
        queryBuilder.setTables( DATABASE_TABLE_CHARSTATS + " INNER JOIN " + DATABASE_TABLE_CHARACTERS + " ON ( " + DATABASE_TABLE_CHARACTERS + "." + KEY_ROWID + " = " + DATABASE_TABLE_CHARSTATS + "." + KEY_GAME_CHARACTER_ID + ") ");
        // No filter. Rows are ordered by ascending status, so a caller walking the cursor sees
        // lower status codes first.
        return queryBuilder.query(mDb, DB_CHARSTATS_COLS2, null, null, null, null, DB_COL_CHARACTERS_STATUS + " ASC");
    }

    public Cursor readGameCharacterStatsForCombat() {
        SQLiteQueryBuilder queryBuilder= new SQLiteQueryBuilder();
        queryBuilder.setTables( DATABASE_TABLE_CHARSTATS + " INNER JOIN " + DATABASE_TABLE_CHARACTERS + " ON ( " + DATABASE_TABLE_CHARACTERS + "." + KEY_ROWID + " = " + DATABASE_TABLE_CHARSTATS + "." + KEY_GAME_CHARACTER_ID + ") ");
        // Excludes statuses 4, 7, 8 and 9 and sorts the rest by ascending status. For example,
        // characters with statuses 1, 3 and 6 would come back in that order.
        return queryBuilder.query(mDb, DB_CHARSTATS_COLS2, DB_COL_CHARACTERS_STATUS + "!=8 AND " + DB_COL_CHARACTERS_STATUS + "!=4 AND " + DB_COL_CHARACTERS_STATUS + "!=9 AND " + DB_COL_CHARACTERS_STATUS + "!=7", null, null, null, DB_COL_CHARACTERS_STATUS + " ASC");
    }

    public Cursor readGameCharacterStatsForCombatDESC() {
        SQLiteQueryBuilder queryBuilder= new SQLiteQueryBuilder();
        queryBuilder.setTables( DATABASE_TABLE_CHARSTATS + " INNER JOIN " + DATABASE_TABLE_CHARACTERS + " ON ( " + DATABASE_TABLE_CHARACTERS + "." + KEY_ROWID + " = " + DATABASE_TABLE_CHARSTATS + "." + KEY_GAME_CHARACTER_ID + ") ");
        // Same filter as readGameCharacterStatsForCombat, with the status order reversed.
        return queryBuilder.query(mDb, DB_CHARSTATS_COLS2, DB_COL_CHARACTERS_STATUS + "!=8 AND " + DB_COL_CHARACTERS_STATUS + "!=4 AND " + DB_COL_CHARACTERS_STATUS + "!=9 AND " + DB_COL_CHARACTERS_STATUS + "!=7", null, null, null, DB_COL_CHARACTERS_STATUS + " DESC");
    }

    public Cursor readGameCharacterStatsForHire() {
        SQLiteQueryBuilder queryBuilder= new SQLiteQueryBuilder();
        queryBuilder.setTables( DATABASE_TABLE_CHARSTATS + " INNER JOIN " + DATABASE_TABLE_CHARACTERS + " ON ( " + DATABASE_TABLE_CHARACTERS + "." + KEY_ROWID + " = " + DATABASE_TABLE_CHARSTATS + "." + KEY_GAME_CHARACTER_ID + ") ");
        // Returns only statuses 4 and 7. Both are excluded by the combat readers, so no row
        // returned here also appears in a combat read.
        return queryBuilder.query(mDb, DB_CHARSTATS_COLS2, DB_COL_CHARACTERS_STATUS + "=4 OR " + DB_COL_CHARACTERS_STATUS + "=7", null, null, null, DB_COL_CHARACTERS_STATUS + " ASC");
    }

    @Override
    public Cursor readGame() {
        SQLiteQueryBuilder queryBuilder= new SQLiteQueryBuilder();
        // Listing both tables with a comma makes a cross join. Each game row is paired with each
        // world-state row, so a single world-state row gives one result row per game.
        queryBuilder.setTables(DATABASE_TABLE_GAME + "," + DATABASE_TABLE_WORLDSTATE);
        return queryBuilder.query(mDb, GAME_COLS2, null, null, null, null, null);
    }

    //---deletes a particular job---
    public long deleteJob(long rowId) {
        // Returns the number of deleted rows, 0 if no job has that id.
        return mDb.delete(DATABASE_TABLE_JOBS, KEY_ROWID + "=" + rowId, null);
    }

    public long deleteAllJobs() {
        // A null WHERE clause deletes every job. The return value is the number of rows removed.
        return mDb.delete(DATABASE_TABLE_JOBS, null, null);
    }

    public long count_CharacterJobs() {
        long i = 0;
        // A COUNT query always yields exactly one row, even on an empty table, so moveToFirst
        // succeeds and getLong(0) reads 0 for no matches. The same open, read, close pattern
        // repeats in every counter below.
        Cursor c = mDb.rawQuery("SELECT COUNT(_id) as count FROM " + DATABASE_TABLE_JOBS, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_CharacterJobs(int type_id) {
        long i = 0;
        // Counts the jobs of one type. With no such jobs the result is 0.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_JOBS + " WHERE " + DB_COL_JOBS_TYPE +" = " + type_id, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_Countacts(int type_id) {
        long i = 0;
        // Counts contacts by type id; updateContact and deleteContact also use the type id as
        // their key.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_CONTACTS + " WHERE "+DB_COL_CONTACTS_TYPE+"="+type_id, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_Followed() {
        long i = 0;
        // Counts rank rows flagged followed = 1. Other values, such as 2, are not counted.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_RANKS + " WHERE "+DB_COL_RANKS_FOLLOWED+"=1", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_Wanted() {
        long i = 0;
        // Counts rank rows with wanted = 1.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_RANKS + " WHERE "+DB_COL_RANKS_WANTED+"=1", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_Safehouses(int shop_id) {
        long i = 0;
        // Counts safehouse rows for one shop, which lets a caller check for a safehouse at that
        // shop before insertSafehouse adds another.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_SAFEHOUSE + " WHERE "+DB_COL_SAFEHOUSE_SHOP+"=" +shop_id, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_Safehouses() {
        long i = 0;
        // Counts every safehouse except those at shop 506.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_SAFEHOUSE + " WHERE "+DB_COL_SAFEHOUSE_SHOP+" != 506", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_Programs(int type_id) {
        long i = 0;
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_PROGRAMS + " WHERE "+DB_COL_PROGRAMS_TYPE+"=" + type_id, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_ProgramsLoadready() {
        long i = 0;
        // Counts programs that are not loaded and whose type id is greater than 2; types 0 to 2
        // are never counted here.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_PROGRAMS + " WHERE "+DB_COL_PROGRAMS_LOADED+"=0 AND " + DB_COL_PROGRAMS_TYPE + " > 2", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_Computers() {
        long i = 0;
        // Counts all rows; after insertComputer has run, this is 1.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_COMPUTER, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long insertConflict(int empire_id, int empire_id2, int type, int turn, int rating) {
        ContentValues values = new ContentValues();
        // The second empire goes into empire_id2 and the first into empire_id. The counters and
        // readConflict check both columns, so argument order does not affect whether a conflict is
        // found for a faction.
        values.put(DB_COL_CONFLICT_EMPIRE, empire_id2);
        values.put(DB_COL_JOBS_EMPIRE, empire_id);
        values.put(DB_COL_CONFLICT_TURN, turn);
        values.put(DB_COL_CONFLICT_TYPE, type);
        values.put(DB_COL_RUMOR_RATING, rating);

        return mDb.insert(DATABASE_TABLE_CONFLICT, null, values);
    }

    public long insertRegionRumor(int type_id, int turn, int rating, int region) {
        ContentValues values = new ContentValues();
        // A new region rumor starts with character_knows = 0; updateRumorRegionKnown changes the
        // flag later.
        values.put(DB_COL_RUMOR_TYPE, type_id);
        values.put(DB_COL_RUMOR_RATING, type_id);
        values.put(DB_COL_RUMOR_KNOWS, 0);
        values.put(DB_COL_CONFLICT_TURN, turn);
        values.put(DB_COL_REGION_RUMOR_ID, region);
        values.put(DB_COL_RUMOR_RATING, rating);

        return mDb.insert(DATABASE_TABLE_REGION_RUMOR, null, values);
    }

    public long insertFactionRumor(int type_id, int turn, int rating, int faction) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_RUMOR_TYPE, type_id);
        values.put(DB_COL_RUMOR_RATING, type_id);
        // As with region rumors, character_knows starts at 0. The faction id is stored in the
        // empire_id column.
        values.put(DB_COL_RUMOR_KNOWS, 0);
        values.put(DB_COL_RANKS_EMPIRE, faction);
        values.put(DB_COL_CONFLICT_TURN, turn);
        values.put(DB_COL_RUMOR_RATING, rating);

        return mDb.insert(DATABASE_TABLE_FACTION_RUMOR, null, values);
    }

    /**
     * Counts every conflict, whatever its type or sides.
     */
    public long count_Conflicts() {
        long i = 0;
        Cursor c = mDb.rawQuery("SELECT COUNT("+ KEY_ROWID +") as count FROM " + DATABASE_TABLE_CONFLICT, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_Conflicts(int faction_id, int type_id) {
        long i = 0;
        // Matches conflicts of the given type where the faction is on either side. For faction 3
        // and type 2, rows (3,5,type 2) and (5,3,type 2) both count.
        Cursor c = mDb.rawQuery("SELECT COUNT("+ KEY_ROWID +") as count FROM " + DATABASE_TABLE_CONFLICT + " WHERE "+DB_COL_CONFLICT_TYPE+" = " + type_id + " AND ("+DB_COL_JOBS_EMPIRE+"="+faction_id+" OR "+DB_COL_CONFLICT_EMPIRE+"="+faction_id+")", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_Conflicts(int faction_id, int faction_id2, int type_id) {
        long i = 0;
        // Counts conflicts of one type between exactly these two factions, in either column order.
        // For 3 and 5 it matches (empire_id 3, empire_id2 5) and (5, 3), but not (3, 7).
        Cursor c = mDb.rawQuery("SELECT COUNT("+ KEY_ROWID +") as count FROM " + DATABASE_TABLE_CONFLICT + " WHERE "+DB_COL_CONFLICT_TYPE+" = " + type_id + " AND (("+DB_COL_JOBS_EMPIRE+"="+faction_id2+" AND "+DB_COL_CONFLICT_EMPIRE+"="+faction_id+") OR ("+DB_COL_JOBS_EMPIRE+"="+faction_id+" AND "+DB_COL_CONFLICT_EMPIRE+"="+faction_id2+"))", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_ConflictsBetweenEmpires(int faction_id, int faction_id2) {
        long i = 0;
        // Same pair test as the three-argument count, without the type filter, so conflicts of
        // every type between the two factions are counted.
        Cursor c = mDb.rawQuery("SELECT COUNT("+ KEY_ROWID +") as count FROM " + DATABASE_TABLE_CONFLICT + " WHERE  (("+DB_COL_JOBS_EMPIRE+"="+faction_id2+" AND "+DB_COL_CONFLICT_EMPIRE+"="+faction_id+") OR ("+DB_COL_JOBS_EMPIRE+"="+faction_id+" AND "+DB_COL_CONFLICT_EMPIRE+"="+faction_id2+"))", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_FactionRumor() {
        long i = 0;
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_FACTION_RUMOR, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_RegionRumor() {
        long i = 0;
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_REGION_RUMOR, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_FactionRumor(int faction_id, int type_id) {
        long i = 0;
        // Both filters must hold: the rumor type and the faction stored in empire_id.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_FACTION_RUMOR + " WHERE "+DB_COL_RUMOR_TYPE+" = " + type_id + " AND "+DB_COL_RANKS_EMPIRE+"="+faction_id, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_FactionRumor(int faction_id) {
        long i = 0;
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_FACTION_RUMOR + " WHERE "+DB_COL_RANKS_EMPIRE+"="+faction_id, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_RegionRumor(int region_id, int type_id) {
        long i = 0;
        // Counts region rumors of one type in one region.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_REGION_RUMOR + " WHERE "+DB_COL_RUMOR_TYPE+" = " + type_id + " AND "+DB_COL_REGION_RUMOR_ID+"="+region_id, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_RegionRumor(int region_id) {
        long i = 0;
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_REGION_RUMOR + " WHERE "+DB_COL_REGION_RUMOR_ID+"=" + region_id, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public Cursor readConflict(int empireId) {
        // Returns conflicts where the empire appears in either column.
        return mDb.query(DATABASE_TABLE_CONFLICT, DB_CONFLICT_COLS, DB_COL_CONFLICT_EMPIRE + "=" + empireId + " OR "+ DB_COL_JOBS_EMPIRE + "=" + empireId, null, null, null, null);
    }

    public Cursor readConflicts() {
        return mDb.query(DATABASE_TABLE_CONFLICT, DB_CONFLICT_COLS, null, null, null, null, null);
    }

    public Cursor readRegionRumor(int regionId) {
        return mDb.query(DATABASE_TABLE_REGION_RUMOR, DB_REGION_RUMOR_COLS, DB_COL_REGION_RUMOR_ID + "=" + regionId, null, null, null, null);
    }

    public Cursor readFactionRumor(int empireId) {
        return mDb.query(DATABASE_TABLE_FACTION_RUMOR, DB_FACTION_RUMOR_COLS, DB_COL_RANKS_EMPIRE + "=" + empireId , null, null, null, null);
    }

    public Cursor readRegionRumor_Known(int knows) {
        // Filters on the knows flag alone, across all regions. Passing 0 returns rumors not yet
        // known.
        return mDb.query(DATABASE_TABLE_REGION_RUMOR, DB_REGION_RUMOR_COLS, DB_COL_RUMOR_KNOWS + "=" + knows, null, null, null, null);
    }

    public Cursor readFactionRumor_Known(int knows) {
        // Faction counterpart of readRegionRumor_Known, across all factions.
        return mDb.query(DATABASE_TABLE_FACTION_RUMOR, DB_FACTION_RUMOR_COLS, DB_COL_RUMOR_KNOWS + "=" + knows, null, null, null, null);
    }

    public Cursor readRegionRumor_Known(int knows, int regionId) {
        // Combines the knows flag with a region, for example knows 1 and region 4 returns the
        // known rumors for region 4.
        return mDb.query(DATABASE_TABLE_REGION_RUMOR, DB_REGION_RUMOR_COLS, DB_COL_RUMOR_KNOWS + "=" + knows+" AND " + DB_COL_REGION_RUMOR_ID+"="+regionId, null, null, null, null);
    }

    public Cursor readFactionRumor_Known(int knows, int empireId) {
        // Combines the knows flag with a faction id stored in empire_id.
        return mDb.query(DATABASE_TABLE_FACTION_RUMOR, DB_FACTION_RUMOR_COLS, DB_COL_RUMOR_KNOWS + "=" + knows+" AND "+ DB_COL_RANKS_EMPIRE+"="+empireId, null, null, null, null);
    }

    public Cursor readRegionRumor_ByRegion(int regionId) {
        // Uses the same filter and projection as readRegionRumor(int), so both return the same
        // rows.
        return mDb.query(DATABASE_TABLE_REGION_RUMOR, DB_REGION_RUMOR_COLS, DB_COL_REGION_RUMOR_ID + "=" + regionId, null, null, null, null);
    }

    public Cursor readFactionRumor_ByFaction(int empireId) {
        // Uses the same filter as readFactionRumor(int).
        return mDb.query(DATABASE_TABLE_FACTION_RUMOR, DB_FACTION_RUMOR_COLS, DB_COL_RANKS_EMPIRE + "=" + empireId, null, null, null, null);
    }

    public Cursor readRegionRumor_Cull(int turn) {
        // Returns region rumors started strictly before the given turn, the same rows that
        // cull_RegionRumor would delete.
        return mDb.query(DATABASE_TABLE_REGION_RUMOR, DB_REGION_RUMOR_COLS, DB_COL_CONFLICT_TURN + "<" + turn , null, null, null, null);
    }

    public Cursor readFactionRumor_Cull(int turn) {
        return mDb.query(DATABASE_TABLE_FACTION_RUMOR, DB_FACTION_RUMOR_COLS, DB_COL_CONFLICT_TURN + "<" + turn , null, null, null, null);
    }

    public Cursor readConflict_Cull(int turn) {
        // Lets a caller inspect the conflicts that cull_Conflicts would remove before deleting
        // them.
        return mDb.query(DATABASE_TABLE_CONFLICT, DB_CONFLICT_COLS, DB_COL_CONFLICT_TURN + "<" + turn , null, null, null, null);
    }

    public long cull_Conflicts(long turn) {
        // Strict less-than: with turn 10, conflicts started on turn 9 or earlier are deleted and
        // those started on turn 10 stay. Returns the number of rows removed.
        return mDb.delete(DATABASE_TABLE_CONFLICT, DB_COL_CONFLICT_TURN + "<" + turn, null);
    }

    public long cull_FactionRumor(long turn) {
        return mDb.delete(DATABASE_TABLE_FACTION_RUMOR, DB_COL_CONFLICT_TURN + "<" + turn, null);
    }

    public long cull_RegionRumor(long turn) {
        return mDb.delete(DATABASE_TABLE_REGION_RUMOR, DB_COL_CONFLICT_TURN + "<" + turn, null);
    }

    public long delete_RegionRumor(long rowId) {
        // Deletes a single rumor by row id and returns the number of rows removed, 0 or 1.
        return mDb.delete(DATABASE_TABLE_REGION_RUMOR, KEY_ROWID + "=" + rowId, null);
    }

    public long delete_FactionRumor(long rowId) {
        return mDb.delete(DATABASE_TABLE_FACTION_RUMOR, KEY_ROWID + "=" + rowId, null);
    }


    public boolean updateRumorRegionKnown(int rowId, int known) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(DB_COL_RUMOR_KNOWS, known);
        // Returns true only when a row with that id existed and was updated.
        return mDb.update(DATABASE_TABLE_REGION_RUMOR, initialValues, KEY_ROWID
                + "=" + rowId, null) > 0;
    }

    public boolean updateRumorFactionKnown(int rowId, int known) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(DB_COL_RUMOR_KNOWS, known);
        return mDb.update(DATABASE_TABLE_FACTION_RUMOR, initialValues, KEY_ROWID
                + "=" + rowId, null) > 0;
    }

    public long count_CharactersForCombat() {
        long i = 0;
        // Applies the same status exclusions as the combat readers but without the stats join. It
        // counts characters even when they have no stat row, so the result can exceed the combat
        // cursor's row count.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_CHARACTERS + " WHERE "+DB_COL_CHARACTERS_STATUS+"!=8 AND "+DB_COL_CHARACTERS_STATUS+"!=4 AND "+DB_COL_CHARACTERS_STATUS+"!=9 AND "+DB_COL_CHARACTERS_STATUS+"!=7", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long count_Programs(int type_id, int rating) {
        long i = 0;
        // Counts programs that match both type and rating.
        Cursor c = mDb.rawQuery("SELECT COUNT("+KEY_ROWID+") as count FROM " + DATABASE_TABLE_PROGRAMS + " WHERE "+ DB_COL_PROGRAMS_TYPE +"=" + type_id + " AND "+ DB_COL_PROGRAMS_RATING +"=" + rating, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long sum_Paydata() {
        long i = 0;
        // Adds the paydata column over every rank row. SQL SUM returns NULL rather than 0 when
        // there are no rows.
        Cursor c = mDb.rawQuery("SELECT SUM("+ DB_COL_RANKS_PAYDATA +") as count FROM " + DATABASE_TABLE_RANKS, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long sum_Passcodes() {
        long i = 0;
        // Adds passcodes over every rank row, with the same NULL result on an empty table.
        Cursor c = mDb.rawQuery("SELECT SUM("+ DB_COL_RANKS_PASSCODES +") as count FROM " + DATABASE_TABLE_RANKS, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long sum_Programs() {
        long i = 0;
        // Adds stored memory for all programs, loaded or not.
        Cursor c = mDb.rawQuery("SELECT SUM("+ DB_COL_PROGRAMS_STORE_MEM +") as count FROM " + DATABASE_TABLE_PROGRAMS, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long sum_LoadedPrograms() {
        long i = 0;
        // Adds active memory for all programs. There is no is_loaded filter, so unloaded programs
        // count too.
        Cursor c = mDb.rawQuery("SELECT SUM("+ DB_COL_PROGRAMS_ACTIVE_MEM +") as count FROM " + DATABASE_TABLE_PROGRAMS, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        return i;
    }

    public long createJob(long empire_id, long empireIdHostile, int type, int action, int payment, int removes, long shopId_Start,
                          long shopId_End, int turn, int contact) {
        // Every job column is written on creation. The end id is read as a shop, region or host
        // according to the action.
        ContentValues iv = new ContentValues();
        iv.put(DB_COL_JOBS_START, shopId_Start);
        iv.put(DB_COL_JOBS_END, shopId_End);
        iv.put(DB_COL_JOBS_EMPIRE, empire_id);
        iv.put(DB_COL_JOBS_EMPIRE_HOSTILE, empireIdHostile);
        iv.put(DB_COL_JOBS_TYPE, type);
        iv.put(DB_COL_JOBS_ACTION, action);
        iv.put(DB_COL_JOBS_PAYMENT, payment);
        iv.put(DB_COL_JOBS_REMOVES, removes);
        iv.put(DB_COL_JOBS_TURN, turn);
        iv.put(DB_COL_JOBS_CONTACT, contact);
        return mDb.insert(DATABASE_TABLE_JOBS, null, iv);
    }

    public Cursor readAllJobs() {
        return mDb.query(DATABASE_TABLE_JOBS, DB_JOB_COLS, null, null, null, null, null);
    }

    public Cursor readAllShopJobs() {
        // Action 0 jobs are the ones readJobByShopEnd filters for, so they are the shop jobs.
        return mDb.query(DATABASE_TABLE_JOBS, DB_JOB_COLS, DB_COL_JOBS_ACTION + "=0", null, null, null, null);
    }

    public Cursor readAllSafehouseJobs() {
        // Returns only jobs with action code 3.
        return mDb.query(DATABASE_TABLE_JOBS, DB_JOB_COLS, DB_COL_JOBS_ACTION + "=3", null, null, null, null);
    }

    public Cursor readJob(int id) {
        return mDb.query(DATABASE_TABLE_JOBS, DB_JOB_COLS, KEY_ROWID + "=" + id, null, null, null, null);
    }

    public Cursor readJobByShopStart(int shopid_start) {
        return mDb.query(DATABASE_TABLE_JOBS, DB_JOB_COLS, DB_COL_JOBS_START + "=" + shopid_start, null, null, null, null);
    }

    public Cursor readJobByShopEnd(int shopid_end) {
        // Requires action 0, so a region or host id that happens to equal shopid_end in another
        // kind of job is not returned.
        return mDb.query(DATABASE_TABLE_JOBS, DB_JOB_COLS, DB_COL_JOBS_END + "=" + shopid_end + " AND "
                + DB_COL_JOBS_ACTION + "=0", null, null, null, null);
    }

    public Cursor readMatrixJobByHostId(int shopid_end) {
        // Reuses the end column as a host id for action 2 jobs. The parameter keeps the name
        // shopid_end.
        return mDb.query(DATABASE_TABLE_JOBS, DB_JOB_COLS, DB_COL_JOBS_END + "=" + shopid_end + " AND "
                + DB_COL_JOBS_ACTION + "=2", null, null, null, null);
    }

    public Cursor readJobByRegionEnd(int region_id) {
        // For action 1 jobs the end column holds a region id.
        return mDb.query(DATABASE_TABLE_JOBS, DB_JOB_COLS, DB_COL_JOBS_END + "=" + region_id + " AND "
                + DB_COL_JOBS_ACTION + "=1", null, null, null, null);
    }

    public Cursor readJobByContactStart(int contact_id) {
        return mDb.query(DATABASE_TABLE_JOBS, DB_JOB_COLS, DB_COL_JOBS_CONTACT + "=" + contact_id, null, null, null, null);
    }

    public Cursor readJobByExpiredTurn(int turn) {
        // Returns jobs whose last turn is before the given turn; a job with last_turn equal to it
        // is not returned.
        return mDb.query(DATABASE_TABLE_JOBS, DB_JOB_COLS, DB_COL_JOBS_TURN + "<" + turn, null, null, null, null);
    }

    public boolean updateJobEndId(long rowId, int shopid_end) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(DB_COL_JOBS_END, shopid_end);
        // Moves the job's destination. Returns false if no job has that row id.
        return mDb.update(DATABASE_TABLE_JOBS, initialValues, KEY_ROWID + "=" + rowId, null) > 0;
    }

    public boolean updateJobCount(long rowId, int counter) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(DB_COL_JOBS_REMOVES, counter);
        return mDb.update(DATABASE_TABLE_JOBS, initialValues, KEY_ROWID + "=" + rowId, null) > 0;
    }

    public boolean updateJobLastTurn(long rowId, int lastTurn) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(DB_COL_JOBS_TURN, lastTurn);
        return mDb.update(DATABASE_TABLE_JOBS, initialValues, KEY_ROWID + "=" + rowId, null) > 0;
    }

    public boolean updateJobPayment(long rowId, int payment) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(DB_COL_JOBS_PAYMENT, payment);
        return mDb.update(DATABASE_TABLE_JOBS, initialValues, KEY_ROWID + "=" + rowId, null) > 0;
    }

    public long createCharacterRank(long empire_id, int rep, int allied, int wanted) {
        ContentValues initialValues = new ContentValues();
        // Only empire, rep, alliance and wanted are set. Paydata, passcodes and followed are left
        // to the schema's defaults.
        initialValues.put(DB_COL_RANKS_EMPIRE, empire_id);
        initialValues.put(DB_COL_RANKS_REP, rep);
        initialValues.put(DB_COL_RANKS_ALLIED, allied);
        initialValues.put(DB_COL_RANKS_WANTED, wanted);
        return mDb.insert(DATABASE_TABLE_RANKS, null, initialValues);
    }

    public Cursor readCharacterRank(long empireId) {
        // The empire id is bound as a parameter, so it is converted to its decimal string first.
        Cursor mCursor = mDb
                .rawQuery(
                        "SELECT * FROM "
                                + DATABASE_TABLE_RANKS
                                + " WHERE "+DATABASE_TABLE_RANKS+"."+DB_COL_RANKS_EMPIRE+" = ?",
                        new String[] { Long.toString(empireId) });
        if (mCursor != null) {
            // The cursor comes back already on its first row. With no matching rank, moveToFirst
            // returns false and there is no row to read, so callers should check the count.
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public Cursor readCharacterRankByType(int type_id) {
        Cursor mCursor = mDb
                .rawQuery(
                        "SELECT * FROM "
                                + DATABASE_TABLE_RANKS
                                + " WHERE " + KEY_EMPIRES_TYPE + " = ?",
                        new String[] { Integer.toString(type_id) });
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public Cursor readCharacterRankByInverseType(int type_id) {
        Cursor mCursor = mDb
                .rawQuery(
                        "SELECT * FROM "
                                + DATABASE_TABLE_RANKS
                                + " WHERE " + KEY_EMPIRES_TYPE + " != ?",
                        new String[] { Integer.toString(type_id) });
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public boolean updateCharacterRank(long rowId, int rep, int allied, int wanted) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(DB_COL_RANKS_REP, rep);
        initialValues.put(DB_COL_RANKS_ALLIED, allied);
        initialValues.put(DB_COL_RANKS_WANTED, wanted);
        // Keyed by the rank row id, not by empire id, so the caller must first read the row from
        // readCharacterRank.
        return mDb.update(DATABASE_TABLE_RANKS, initialValues, KEY_ROWID + "=" + rowId, null) > 0;
    }

    public boolean updateCharacterPaydata(long rowId, int paydata) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(DB_COL_RANKS_PAYDATA, paydata);
        return mDb.update(DATABASE_TABLE_RANKS, initialValues, KEY_ROWID + "=" + rowId, null) > 0;
    }

    public boolean updateCharacterFollowed(long rowId, int followed) {
        // Rank row 1 is never changed here; the call returns false for it without touching the
        // database.
        if(rowId != 1) {
            ContentValues initialValues = new ContentValues();
            initialValues.put(DB_COL_RANKS_FOLLOWED, followed);
            return mDb.update(DATABASE_TABLE_RANKS, initialValues, KEY_ROWID + "=" + rowId, null) > 0;
        } else {
            return false;
        }
    }

    public Cursor readCharacterRanks() {
        // Returns all rank rows ordered by empire type. No cursor positioning is done, unlike the
        // single-rank readers.
        Cursor cRanks = mDb.rawQuery("SELECT * FROM " + DATABASE_TABLE_RANKS + " ORDER BY "+KEY_EMPIRES_TYPE, new String[] {});
        return cRanks;
    }

    public void deleteGameCharacter(int id) {
        // The character row is deleted first and its stat rows second, as two separate statements.
        // If the second fails, the stats outlive the character.
        mDb.execSQL("DELETE FROM " + DATABASE_TABLE_CHARACTERS + " WHERE _id = " + id);
        mDb.execSQL("DELETE FROM " + DATABASE_TABLE_CHARSTATS + " WHERE "+KEY_GAME_CHARACTER_ID+" = " + id);
    }

    public void cleanGameCharacters() {
        // Deletes characters that have no CharacterStats row.
        mDb.execSQL("DELETE FROM " + DATABASE_TABLE_CHARACTERS + " WHERE _id NOT IN ( SELECT "+KEY_GAME_CHARACTER_ID+" FROM " + DATABASE_TABLE_CHARSTATS + ")");
    }

    @Override
    public long insertGameItem(int item_id) {
        GameLogger.PerformLog("insertGameItem: " + item_id);
        ContentValues values = new ContentValues();
        // Inserts one row holding only the item id. Adding the same item twice creates two rows.
        values.put(DB_COL_GAME_ITEM_ID, item_id);

        return mDb.insert(DATABASE_TABLE_ITEMS, null, values);
    }

    @Override
    public Cursor readGameItems() {
        // Sorting by item id places copies of the same item next to each other.
        return mDb.query(DATABASE_TABLE_ITEMS, GAME_ITEM_COLS, null,
                null, null, null, DB_COL_GAME_ITEM_ID);
    }

    @Override
    public Cursor readGameItems(int type_id) {
        // The parameter is matched against the item id column, so it selects every copy of one
        // item.
        return mDb.query(DATABASE_TABLE_ITEMS, GAME_ITEM_COLS, DB_COL_GAME_ITEM_ID+"="+type_id,
                null, null, null, null);
    }

    @Override
    public int deleteGameItem(int id) {
        // Deletes by row id, not item id, so it removes one copy and returns 0 or 1.
        return mDb.delete(DATABASE_TABLE_ITEMS, KEY_ROWID + "=" + id, null);
    }

    public int deleteGameItem(int id, int limit) {
        // execSQL reports no row count, so the returned 1 says nothing about how many rows went.
        // _id already picks one row; Android's SQLite rejects DELETE ... LIMIT, so limit goes unused.
        String string = "DELETE FROM " + DATABASE_TABLE_ITEMS + " where _id = " + id;
        mDb.execSQL(string, new String[] {});

        return 1;
    }

    @Override
    public long insertGameWeapon(int item_id) {
        GameLogger.PerformLog("insertGameWeapon");
        ContentValues values = new ContentValues();
        values.put(DB_COL_GAME_ITEM_ID, item_id);

        return mDb.insert(DATABASE_TABLE_WEAPONS, null, values);
    }

    @Override
    public Cursor readGameWeapons() {
        return mDb.query(DATABASE_TABLE_WEAPONS, GAME_WEAPON_COLS, null,
                null, null, null, DB_COL_GAME_ITEM_ID);
    }

    @Override
    public int deleteGameWeapon(int id) {
        return mDb.delete(DATABASE_TABLE_WEAPONS, KEY_ROWID + "=" + id, null);
    }

    @Override
    public long insertGameArmor(int item_id) {
        GameLogger.PerformLog("insertGameArmor");
        ContentValues values = new ContentValues();
        values.put(DB_COL_GAME_ITEM_ID, item_id);

        return mDb.insert(DATABASE_TABLE_ARMOR, null, values);
    }

    @Override
    public Cursor readGameArmor() {
        // Uses the weapon projection on the armor table. Because both quantity constants name
        // item_qty, this gives the same columns as GAME_ARMOR_COLS.
        return mDb.query(DATABASE_TABLE_ARMOR, GAME_WEAPON_COLS, null,
                null, null, null, DB_COL_GAME_ITEM_ID);
    }

    @Override
    public int deleteGameArmor(int id) {
        return mDb.delete(DATABASE_TABLE_ARMOR, KEY_ROWID + "=" + id, null);
    }

    @Override
    public int updateCharacterArmor(int id, int armor) {
        GameLogger.PerformLog("updateCharacterArmor");
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARACTERS_ARMOR, armor);

        // Keyed by the characters table row id and returns the number of rows updated.
        return mDb.update(DATABASE_TABLE_CHARACTERS, values, KEY_ROWID + "=" + id, null);
    }

    @Override
    public int updateCharacterWeapons(int id, int weapon1, int weapon2) {
        GameLogger.PerformLog("updateCharacterWeapons:" + id + weapon1 + weapon2);
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARACTERS_WEAPON1, weapon1);
        values.put(DB_COL_CHARACTERS_WEAPON2, weapon2);

        return mDb.update(DATABASE_TABLE_CHARACTERS, values, KEY_ROWID + "=" + id, null);
    }

    @Override
    public int updateCharacterExp(int id, int exp) {
        ContentValues values = new ContentValues();
        // Negative experience is stored as 0. For example, exp -15 writes 0, while exp 40 writes
        // 40.
        if (exp < 0) {
            exp = 0;
        }
        values.put(DB_COL_CHARACTERS_EXP, exp);
        return mDb.update(DATABASE_TABLE_CHARACTERS, values, KEY_ROWID + "=" + id, null);
    }

    public int updateCharacterExpAndLevel(int id, int exp, int lvl) {
        ContentValues values = new ContentValues();

        if (exp < 0) {
            exp = 0;
        }

        values.put(DB_COL_CHARACTERS_EXP, exp);
        // Only experience is clamped at 0; the level is written exactly as given.
        values.put(DB_COL_CHARACTERS_LEVEL, lvl);
        return mDb.update(DATABASE_TABLE_CHARACTERS, values, KEY_ROWID + "=" + id, null);
    }

    public int updateCharacterActionPoints(int id, int action_points) {
        GameLogger.PerformLog("updateCharacterActionPoints");
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_ACTIONPOINTS, action_points);
        // Action points live in CharacterStats and are matched by game_character_id, not by the
        // stats row id.
        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacterLastTurn(int id, int turn) {
        GameLogger.PerformLog("updateCharacterLastTurn");
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_LAST_TURN, turn);
        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateGameAmmo(int pistol, int rounds, int heavy_rounds) {
        GameLogger.PerformLog("");
        ContentValues values = new ContentValues();
        values.put(DB_COL_AMMO_PISTOL, pistol);
        values.put(DB_COL_AMMO_ROUNDS, rounds);
        values.put(DB_COL_AMMO_HEAVY_ROUNDS, heavy_rounds);

        // No WHERE clause, so every ammo row gets these three counts. The return value is the
        // number of rows changed.
        return mDb.update(DATABASE_TABLE_AMMO, values, null, null);
    }

    public int updateGameAmmoClips(int id, int clip1, int clip2) {
        GameLogger.PerformLog("");
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_WEAPON1_CLIP, clip1);
        values.put(DB_COL_CHARSTATS_WEAPON2_CLIP, clip2);

        // Stores both weapon clips in the character's stat row.
        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateGameActionAndAmmoClips(int id, int clip1, int clip2, int action_points) {
        GameLogger.PerformLog("");
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_WEAPON1_CLIP, clip1);
        values.put(DB_COL_CHARSTATS_WEAPON2_CLIP, clip2);
        // Writes clips and action points in one update, so the three values change together.
        values.put(DB_COL_CHARSTATS_ACTIONPOINTS, action_points);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public Cursor readGameAmmo() {
        return mDb.query(DATABASE_TABLE_AMMO, DB_AMMO_COLS, null,
                null, null, null, null);
    }

    public Cursor readComputer() {
        return mDb.query(DATABASE_TABLE_COMPUTER, DB_COMPUTER_COLS, null,
                null, null, null, null);
    }

    public Cursor readPrograms() {
        // Orders programs by type id so programs of the same type are grouped.
        return mDb.query(DATABASE_TABLE_PROGRAMS, DB_PROGRAM_COLS, null,
                null, null, null, DB_COL_PROGRAMS_TYPE);
    }

    public Cursor readPrograms(int type_id) {
        return mDb.query(DATABASE_TABLE_PROGRAMS, DB_PROGRAM_COLS, DB_COL_PROGRAMS_TYPE+"="+type_id,
                null, null, null, DB_COL_PROGRAMS_TYPE);
    }

    public int updateComputerProgram(int id, int loaded) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_PROGRAMS_LOADED, loaded);
        // Sets the loaded flag of one program. sum_LoadedPrograms ignores this flag.
        return mDb.update(DATABASE_TABLE_PROGRAMS, values, KEY_ROWID+"="+id, null);
    }

    public int unloadComputerPrograms() {
        ContentValues values = new ContentValues();
        values.put(DB_COL_PROGRAMS_LOADED, 0);
        // Clears the loaded flag on every program at once.
        return mDb.update(DATABASE_TABLE_PROGRAMS, values, null, null);
    }

    public int deleteComputerProgram(int id) {
        return mDb.delete(DATABASE_TABLE_PROGRAMS, KEY_ROWID + "=" + id, null);
    }

    public long insertComputerProgram(int type, int rating, int active, int store) {
        ContentValues values = new ContentValues();

        // New programs start unloaded, so count_ProgramsLoadready counts them if their type is
        // above 2.
        values.put(DB_COL_PROGRAMS_LOADED, 0);
        values.put(DB_COL_PROGRAMS_ACTIVE_MEM, active);
        values.put(DB_COL_PROGRAMS_TYPE, type);
        values.put(DB_COL_PROGRAMS_RATING, rating);
        values.put(DB_COL_PROGRAMS_ACTIVE_MEM, active);
        values.put(DB_COL_PROGRAMS_STORE_MEM, store);

        return mDb.insert(DATABASE_TABLE_PROGRAMS, null, values);
    }

    public long insertComputer(int type, int icon, int armor, int io, int active, int store, int job) {
        // Clears the computer table before inserting, so after this call it holds exactly the new
        // computer row.
        mDb.delete(DATABASE_TABLE_COMPUTER, null, null);
        ContentValues values = new ContentValues();

        values.put(DB_COL_COMPUTER_TYPE, type);
        values.put(DB_COL_COMPUTER_ICON, icon);
        values.put(DB_COL_COMPUTER_ARMOR, armor);
        values.put(DB_COL_COMPUTER_IO_SPEED, io);
        values.put(DB_COL_COMPUTER_ACTIVE_MEM, active);
        values.put(DB_COL_COMPUTER_STORE_MEM, store);
        values.put(DB_COL_COMPUTER_JOB_MB, job);

        return mDb.insert(DATABASE_TABLE_COMPUTER, null, values);
    }

    public long insertSafehouse(int shop_id) {
        ContentValues values = new ContentValues();

        // Only the shop id is written. The last_turn column, which holds the option id, is left to
        // its default until updateSafeHouse sets it.
        values.put(DB_COL_SAFEHOUSE_SHOP, shop_id);

        return mDb.insert(DATABASE_TABLE_SAFEHOUSE, null, values);
    }

    public long updateSafeHouse(int shop_id, int optionId) {
        ContentValues values = new ContentValues();

        // The option id is stored in last_turn, because DB_COL_SAFEHOUSE_OPTIONID maps to that
        // column.
        values.put(DB_COL_SAFEHOUSE_OPTIONID, optionId);

        // Matches by shop id, so every safehouse row at that shop is updated.
        return mDb.update(DATABASE_TABLE_SAFEHOUSE, values, DB_COL_SAFEHOUSE_SHOP+"="+shop_id, null);
    }

    public int deleteSafehouse(int shop_id) {
        return mDb.delete(DATABASE_TABLE_SAFEHOUSE, DB_COL_SAFEHOUSE_SHOP + "=" + shop_id, null);
    }

    public Cursor readSafehouse(int shop_id) {
        return mDb.query(DATABASE_TABLE_SAFEHOUSE, DB_SAFEHOUSE_COLS, DB_COL_SAFEHOUSE_SHOP + "=" + shop_id, null, null, null, null);
    }

    public Cursor readSafehouse() {
        return mDb.query(DATABASE_TABLE_SAFEHOUSE, DB_SAFEHOUSE_COLS, null, null, null, null, null);
    }

    public long insertContact(int type_id, int stock, int status) {
        ContentValues values = new ContentValues();

        values.put(DB_COL_CONTACTS_TYPE, type_id);
        values.put(DB_COL_CONTACTS_STOCK, stock);
        values.put(DB_COL_CONTACTS_STATUS, status);
        // New contacts start with status_mod 0.
        values.put(DB_COL_CONTACTS_STATUS_MOD, 0);

        return mDb.insert(DATABASE_TABLE_CONTACTS, null, values);
    }

    public int updateContact(int type_id, int stock, int status, int status_mod) {
        ContentValues values = new ContentValues();

        values.put(DB_COL_CONTACTS_STATUS, status);
        values.put(DB_COL_CONTACTS_STATUS_MOD, status_mod);
        values.put(DB_COL_CONTACTS_STOCK, stock);

        // Contacts are keyed by type id here, so all rows of that type receive the same status,
        // modifier and stock.
        return mDb.update(DATABASE_TABLE_CONTACTS, values, DB_COL_CONTACTS_TYPE+"="+type_id, null);
    }

    public int updateContact_Turn(int type_id, int turn) {
        ContentValues values = new ContentValues();

        values.put(DB_COL_CONTACTS_LAST_TURN, turn);

        // Records the last turn used on every contact of that type.
        return mDb.update(DATABASE_TABLE_CONTACTS, values, DB_COL_CONTACTS_TYPE+"="+type_id, null);
    }

    public Cursor readContact(int type_id) {
        return mDb.query(DATABASE_TABLE_CONTACTS, DB_CONTACTS_COLS, DB_COL_CONTACTS_TYPE + "=" + type_id, null, null, null, null);
    }

    public Cursor readContacts() {
        return mDb.query(DATABASE_TABLE_CONTACTS, DB_CONTACTS_COLS, null, null, null, null, null);
    }

    public int deleteContact(int type_id) {
        // Deletes every contact of the given type and returns how many were removed.
        return mDb.delete(DATABASE_TABLE_CONTACTS, DB_COL_CONTACTS_TYPE + "=" + type_id, null);
    }

    public long insertCharacterImplant(int game_character_id, int type_id, int cost) {
        ContentValues values = new ContentValues();

        values.put(KEY_GAME_CHARACTER_ID, game_character_id);
        values.put(DB_COL_IMPLANTS_TYPE, type_id);
        values.put(DB_COL_IMPLANTS_COST, cost);

        // Adding the same implant type twice gives the character two rows.
        return mDb.insert(DATABASE_TABLE_IMPLANTS, null, values);
    }

    public int deleteCharacterImplant(int game_character_id, int type_id) {
        // Removes every implant of that type from that character, not only one.
        return mDb.delete(DATABASE_TABLE_IMPLANTS, KEY_GAME_CHARACTER_ID + "=" + game_character_id + " AND " + DB_COL_IMPLANTS_TYPE + "=" + type_id, null);
    }

    public Cursor readCharacterImplants(int game_character_id) {
        // Returns the implants of one character by game_character_id.
        return mDb.query(DATABASE_TABLE_IMPLANTS, DB_IMPLANTS_COLS, KEY_GAME_CHARACTER_ID + "=" + game_character_id, null, null, null, null);
    }

    // Sums storage granted by implant types 5/83 (40), 6/84 (100), 7 (200) and 4 (20),
    // counted over characters with status 1, 3 or 6.
    public long sumImplantStorage() {
        long storage = 0;
        long i = 0;
        // The lower-case table name matches CharacterImplants, since SQLite compares table names
        // case-insensitively. The inner join skips implants whose character row is gone, and only
        // characters with the listed statuses count.
        Cursor c = mDb.rawQuery("SELECT COUNT(ci._id) as count FROM characterimplants ci inner join "+DATABASE_TABLE_CHARACTERS+" cs on ci."+KEY_GAME_CHARACTER_ID+" = cs."+KEY_ROWID+" where (ci.implant_type_id = 5 OR ci.implant_type_id = 83) AND (cs."+DB_COL_CHARACTERS_STATUS+" = 1 OR cs."+DB_COL_CHARACTERS_STATUS+" = 3 OR cs."+DB_COL_CHARACTERS_STATUS+" = 6);", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        // Each query counts implants of one weight group, and the count is multiplied by that
        // group's amount.
        storage += i * 40;

        c = mDb.rawQuery("SELECT COUNT(ci._id) as count FROM characterimplants ci inner join "+DATABASE_TABLE_CHARACTERS+" cs on ci."+KEY_GAME_CHARACTER_ID+" = cs."+KEY_ROWID+" where (ci.implant_type_id = 6 OR ci.implant_type_id = 84) AND (cs."+DB_COL_CHARACTERS_STATUS+" = 1 OR cs."+DB_COL_CHARACTERS_STATUS+" = 3 OR cs."+DB_COL_CHARACTERS_STATUS+" = 6);", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        storage += i * 100;

        c = mDb.rawQuery("SELECT COUNT(ci._id) as count FROM characterimplants ci inner join "+DATABASE_TABLE_CHARACTERS+" cs on ci."+KEY_GAME_CHARACTER_ID+" = cs."+KEY_ROWID+" where ci.implant_type_id = 7 AND (cs."+DB_COL_CHARACTERS_STATUS+" = 1 OR cs."+DB_COL_CHARACTERS_STATUS+" = 3 OR cs."+DB_COL_CHARACTERS_STATUS+" = 6);", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        storage += i * 200;

        c = mDb.rawQuery("SELECT COUNT(ci._id) as count FROM characterimplants ci inner join "+DATABASE_TABLE_CHARACTERS+" cs on ci."+KEY_GAME_CHARACTER_ID+" = cs."+KEY_ROWID+" where ci.implant_type_id = 4 AND (cs."+DB_COL_CHARACTERS_STATUS+" = 1 OR cs."+DB_COL_CHARACTERS_STATUS+" = 3 OR cs."+DB_COL_CHARACTERS_STATUS+" = 6);", null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();
        storage += i * 20;

        // For example, two type-5 implants and one type-7 implant on status-1 characters give 2*40
        // + 1*200 = 280.
        return storage;
    }

    public int updateWorldState_Heat(int heat) {
        ContentValues values = new ContentValues();

        values.put(DB_COL_WORLDSTATE_HEAT, heat);

        // The world-state setters carry no WHERE clause, so each one writes every world-state row.
        return mDb.update(DATABASE_TABLE_WORLDSTATE, values, null, null);
    }

    public int updateWorldState_MatrixHeat(int heat) {
        ContentValues values = new ContentValues();

        values.put(DB_COL_WORLDSTATE_HEAT_MATRIX, heat);

        return mDb.update(DATABASE_TABLE_WORLDSTATE, values, null, null);
    }

    public int updateWorldState_Rest(int turn, int shop) {
        ContentValues values = new ContentValues();

        values.put(DB_COL_WORLDSTATE_LAST_REST, turn);
        // Records the turn of the last rest and the shop where it happened.
        values.put(DB_COL_WORLDSTATE_LAST_REST_SHOP, shop);

        return mDb.update(DATABASE_TABLE_WORLDSTATE, values, null, null);
    }

    public int updateWorldState_Push(int turns) {
        ContentValues values = new ContentValues();

        values.put(DB_COL_WORLDSTATE_PUSH_TURNS, turns);

        return mDb.update(DATABASE_TABLE_WORLDSTATE, values, null, null);
    }

    public int updateWorldState_Setup(int cap, int hostil, int econ, int death) {
        ContentValues values = new ContentValues();

        // Writes the handicap, hostility index, economy index and death mode together in one
        // update.
        values.put(DB_COL_WORLDSTATE_HANDCAP, cap);
        values.put(DB_COL_WORLDSTATE_HOST_IDX, hostil);
        values.put(DB_COL_WORLDSTATE_ECON_IDX, econ);
        values.put(DB_COL_WORLDSTATE_DEATH_MODE, death);

        return mDb.update(DATABASE_TABLE_WORLDSTATE, values, null, null);
    }

    public Cursor readLog() {
        // Returns the log rows with no ORDER BY, so the row order is whatever SQLite gives.
        return mDb.query(DATABASE_TABLE_LOG, DB_LOG_COLS, null, null, null, null, null);
    }

    public long insertLog(int Turn, String Entry) {
        ContentValues values = new ContentValues();

        values.put(DB_COL_LOG_TURN, Turn);
        values.put(DB_COL_LOG_ENTRY, Entry);

        // Each call appends one log row for the given turn.
        return mDb.insert(DATABASE_TABLE_LOG, null, values);
    }

    public int updateCharacter_Att_Body(int id, int att) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_BODY, att);

        // The attribute setters all match CharacterStats by game_character_id and return the
        // number of rows changed.
        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Att_Str(int id, int att) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_STR, att);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Att_Dex(int id, int att) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_DEX, att);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Att_Mind(int id, int att) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_MIND, att);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Att_Cha(int id, int att) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_CHA, att);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Att_Int(int id, int att) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_INTELLIGENCE, att);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Sk_Ath(int id, int skill) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_ATHLETICS, skill);

        // The skill setters follow the same pattern; the _s columns are written only through
        // updateCharacterSkills.
        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Sk_Brawl(int id, int skill) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_BRAWLING, skill);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Sk_Fire(int id, int skill) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_FIREARMS, skill);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Sk_Stl(int id, int skill) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_STEALTH, skill);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Sk_Hack(int id, int skill) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_HACKING, skill);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Sk_Elt(int id, int skill) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_ELECTRONICS, skill);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Sk_Nego(int id, int skill) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_NEGOTIATE, skill);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int updateCharacter_Sk_Intim(int id, int skill) {
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_INTIMIDATE, skill);

        return mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public void updateCharacterDisplayName(int id, String value) {
        GameLogger.PerformLog("updateCharacterActionPoints");
        ContentValues values = new ContentValues();
        values.put(DB_COL_CHARSTATS_NAME, value);
        // The row count from update is discarded, so a missing character is not reported.
        mDb.update(DATABASE_TABLE_CHARSTATS, values, KEY_GAME_CHARACTER_ID + "=" + id, null);
    }

    public int deleteCharacterByCharId(int charId)
    {
        GameLogger.PerformLog("perma delete character by id  id: " + charId);
        // The subquery picks at most one row whose character id column equals charId. If several
        // rows share that id, only one is deleted.
        String string = "DELETE FROM " + DATABASE_TABLE_CHARACTERS + " where _id " +
                "in (SELECT _id from "+DATABASE_TABLE_CHARACTERS+" where " +
                DB_COL_CHARACTER_ID +" = " + charId + " LIMIT 1)";

        GameLogger.PerformLog(string);
        mDb.execSQL(string, new String[]{});

        // The return value is fixed at 1 because execSQL reports no count.
        return 1;
    }

    public int deleteEscortJob(int charId)
    {
        GameLogger.PerformLog("deleting escort job: " + charId);
        // Deletes at most one job of type 5, 14, 26, 27 or 28 whose counter column equals charId.
        String string = "DELETE FROM " + DATABASE_TABLE_JOBS + " where _id " +
                "in (SELECT _id from "+DATABASE_TABLE_JOBS+" WHERE ("+DB_COL_JOBS_TYPE +" = 5 OR "+DB_COL_JOBS_TYPE +" = 14 or "+DB_COL_JOBS_TYPE +" = 26 or "+DB_COL_JOBS_TYPE +" = 27 or "+DB_COL_JOBS_TYPE +" = 28) AND "+DB_COL_JOBS_REMOVES+" = " + charId + " LIMIT 1)";

        GameLogger.PerformLog(string);
        mDb.execSQL(string, new String[]{});

        return 1;
    }

    public int countCharacterByCharId(int charId)
    {
        GameLogger.PerformLog("counting character by id  id: " + charId);
        long i = 0;
        // charId here is matched against DB_COL_CHARACTER_ID, not the row id.
        Cursor c = mDb.rawQuery("SELECT COUNT(_id) as count FROM "+DATABASE_TABLE_CHARACTERS+" WHERE "+DB_COL_CHARACTER_ID+" =" + charId, null);
        c.moveToFirst();
        i = c.getLong(0);
        c.close();

        // The COUNT result is narrowed from long to int for the return value.
        return (int) i;
    }

    public long updateGameCharacter(int charId, int charCatalogId)
    {
        GameLogger.PerformErrorLog("updateGameCharacter");
        // Here charId is the characters row id, and the character id column is set to
        // charCatalogId. deleteCharacterByCharId and countCharacterByCharId instead match charId
        // against that column.
        String string = "UPDATE "+DATABASE_TABLE_CHARACTERS+" set " +
                DB_COL_CHARACTER_ID +" = "+charCatalogId+" where _id = " + charId;
        GameLogger.PerformErrorLog("[UpdateGameCharacter] " + string);
        mDb.execSQL(string , new String[]{});

        return 1;
    }

    /**
     * Static, so it holds its own context rather than reaching the adapter's fields.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {

        /**
         * Kept for onCreate, which reads the schema script through this context's resources.
         */
        public final Context mICtx;

        DatabaseHelper(final Context context, final String databaseName) {
            // The path passed to open is the helper's database name, and DATABASE_VERSION decides
            // whether onCreate or onUpgrade runs.
            super(context, databaseName, null, DATABASE_VERSION);
            mICtx = context;
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            String sql = "";
            try {
                // Loads the whole schema script from the raw resource into one string.
                sql = StreamUtility.readInputStreamAsString(mICtx.getResources()
                        .openRawResource(R.raw.database));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The script is split on newlines, so each statement must fit on a single line; a
            // statement spread over several lines would reach execSQL in pieces.
            for (String sqlStatements : sql.split("\n")) {
                // Lines of length 0 or 1 are skipped, which drops blank lines and lone leftover
                // characters.
                if (sqlStatements.length() > 1) {
                    db.execSQL(sqlStatements);
                }
            }
            GameLogger.PerformLog("Script for Version 1 Complete.");
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
                              final int newVersion) {

            // Logs a warning that the upgrade path discards all saved data.
            Log.w("com.syderia.games.cyberknights", "Upgrading database from version " + oldVersion
                    + " to " + newVersion + ", which will destroy all old data");

            // Drops each listed table if present; IF EXISTS keeps a missing table from raising an
            // error.
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DbGameAdapterBase.DATABASE_TABLE_ARMOR));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DbGameAdapterBase.DATABASE_TABLE_CHARACTERS));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DbGameAdapterBase.DATABASE_TABLE_ITEMS));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DbGameAdapterBase.DATABASE_TABLE_GAME));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DbGameAdapterBase.DATABASE_TABLE_EXTERNAL));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DbGameAdapterBase.DATABASE_TABLE_MOVES));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DbGameAdapterBase.DATABASE_TABLE_SCENES));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DbGameAdapterBase.DATABASE_TABLE_WEAPONS));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DATABASE_TABLE_JOBS));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DATABASE_TABLE_CHARSTATS));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DATABASE_TABLE_AMMO));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DATABASE_TABLE_SAFEHOUSE));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DATABASE_TABLE_PROGRAMS));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DATABASE_TABLE_COMPUTER));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DATABASE_TABLE_IMPLANTS));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DATABASE_TABLE_CONTACTS));
            db.execSQL(String.format("DROP TABLE IF EXISTS %s", DATABASE_TABLE_WORLDSTATE));

            // Rebuilds the schema from the same script that creates a new database, leaving the
            // tables empty or at the script's initial rows.
            onCreate(db);
        }
    }
}
