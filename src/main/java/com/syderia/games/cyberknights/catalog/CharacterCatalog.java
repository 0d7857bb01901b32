/*
 * Parallel static tables describe each character by id, from 0 to 28. Game_Characters holds the
 * full sprite model, the weapon table holds per-weapon-type codes, and the boolean, profession and
 * name arrays hold one value per id. Every id-keyed table has 29 slots, so adding a character
 * means appending one slot, in id order, to each of them. Recruit_List and Recruit_Names instead
 * run by offer row (13 rows) and point back into the id tables through their first column. The
 * class only holds data and has no methods.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.GameCharacterSpriteModel;

/**
 * Static tables of the game characters, indexed by character id (slot 0 is empty): knights 1-4,
 * 13, 14, 17, 18, 26 and 28, runners 5-12, 15, 16 and 19, the hund 20, the escort marks 21-24,
 * the drone 25 and the hellhund 27. The entries are shared, so callers Copy() one before they
 * change it.
 */
public class CharacterCatalog
{
	// map sprite frames (south, east, north) shared by the entries below
	private final static int[] SPRITE_CORP_F_CITIZEN = { R.drawable.sprite_corp_f_citizen, R.drawable.sprite_corp_f_citizen, R.drawable.sprite_corp_f_citizen };
	/**
	 * Holds one drawable in all three frame slots, so no frame differs from another. Only the
	 * hund, id 20, uses it, and it passes this one array object as each of its three sprite
	 * arguments.
	 */
	private final static int[] SPRITE_DOG = { R.drawable.sprite_dog, R.drawable.sprite_dog, R.drawable.sprite_dog };
	/**
	 * Follows the same single-drawable pattern as SPRITE_DOG, and only the hellhund, id 27, uses
	 * it. Entries receive the array itself, so a change to any slot here would show in every
	 * argument that holds it.
	 */
	private final static int[] SPRITE_DOG_CYBER = { R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber };
	/**
	 * A single-drawable frame set used only by the drone, id 25, for all three of its sprite
	 * arguments. The drone's portraits come from a different drawable, civ_portrait_matrix.
	 */
	private final static int[] SPRITE_DRONE_SEEKER = { R.drawable.sprite_drone_seeker, R.drawable.sprite_drone_seeker, R.drawable.sprite_drone_seeker };
	/**
	 * The most shared frame set: the runners 5 to 11, 15 and 19 all pass it three times. Editing a
	 * slot here therefore changes the map frames of nine characters at once.
	 */
	private final static int[] SPRITE_STREET_ENFORCER_M = { R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m };
	/**
	 * Used by ids 12, 16, 23 and 24. Their entries also switch the defend picture to
	 * civ_street_f_citizen_defend, so these four differ from the runners in more than the map
	 * frames.
	 */
	private final static int[] SPRITE_STREET_F_CITIZEN = { R.drawable.sprite_street_f_citizen, R.drawable.sprite_street_f_citizen, R.drawable.sprite_street_f_citizen };
	/**
	 * Used only by the first two marks, ids 21 and 22. The other two marks, 23 and 24, use the
	 * female street frames instead, so the four mark entries are not identical.
	 */
	private final static int[] SPRITE_STREET_M_CITIZEN = { R.drawable.sprite_street_m_citizen, R.drawable.sprite_street_m_citizen, R.drawable.sprite_street_m_citizen };
	/**
	 * Used by ids 1, 3, 14, 17, 26 and 28, all knights with the 8, 8 opening values. The knights
	 * at 2, 4, 13 and 18 use SPRITE_CORP_F_CITIZEN instead.
	 */
	private final static int[] SPRITE_STREET_WARRIOR_M = { R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m };

	/**
	 * Each entry's eighth argument repeats its own index, and its first name string matches
	 * Default_Name at that index, so an entry must sit at the slot of its id. Slot 0 is null, so a
	 * lookup by id 0 yields null rather than a model. The opening pair is 8, 8 for every knight
	 * and 5, 5 for every other character. The 187, 187, 48 triple near the end appears only for
	 * ids 20 and 27; every other entry has 0, 0, 0 there.
	 */
	public final static GameCharacterSpriteModel[] Game_Characters = {
			null,
			// 1
			new GameCharacterSpriteModel(8, 8, 1, 0, 0, "Daniel", "Cyber Knight", 1,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M,
					R.drawable.char_portrait_ck_m1, R.drawable.char_portrait_ck_m1, R.drawable.civ_hud_street_enforcer, R.drawable.civ_street_m_enforcer_melee_defend,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2, R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_attack2,
					4, 0, 0, 0),
			// 2
			new GameCharacterSpriteModel(8, 8, 1, 0, 0, "Chyanne", "Cyber Knight", 2,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_corp_f_citizen_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_CORP_F_CITIZEN, SPRITE_CORP_F_CITIZEN, SPRITE_CORP_F_CITIZEN,
					R.drawable.char_portrait_ck_f1, R.drawable.char_portrait_ck_f1, R.drawable.civ_hud_corp_f_citizen, R.drawable.civ_corp_f_citizen_defend,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2, R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_attack2,
					4, 0, 0, 0),
			// 3
			new GameCharacterSpriteModel(8, 8, 1, 0, 0, "Cyber Knight", "Cyber Knight", 3,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M,
					R.drawable.char_portrait_ck_m1, R.drawable.char_portrait_ck_m1, R.drawable.civ_hud_street_enforcer, R.drawable.civ_street_m_enforcer_melee_defend,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2, R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_attack2,
					1, 0, 0, 0),
			// 4
			new GameCharacterSpriteModel(8, 8, 1, 0, 0, "Cyber Knight", "Cyber Knight", 4,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_corp_f_citizen_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_CORP_F_CITIZEN, SPRITE_CORP_F_CITIZEN, SPRITE_CORP_F_CITIZEN,
					R.drawable.char_portrait_ck_f1, R.drawable.char_portrait_ck_f1, R.drawable.civ_hud_corp_f_citizen, R.drawable.civ_corp_f_citizen_defend,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2, R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_attack2,
					1, 0, 0, 0),
			// 5
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Ganger", "Gunslinger", 5,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M,
					R.drawable.runner_gangslinger_portrait, R.drawable.runner_gangslinger_portrait, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_enforcer_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 6
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Trogger", "Cybersword", 6,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M,
					R.drawable.runner_gangslinger_portrait, R.drawable.runner_gangslinger_portrait, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_enforcer_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 7
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Runner", "Sniper", 7,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M,
					R.drawable.runner_gangslinger_portrait, R.drawable.runner_gangslinger_portrait, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_enforcer_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 8
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Runner", "Agent", 8,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M,
					R.drawable.runner_gangslinger_portrait, R.drawable.runner_gangslinger_portrait, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_enforcer_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 9
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Runner", "Hacker", 9,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M,
					R.drawable.runner_gangslinger_portrait, R.drawable.runner_gangslinger_portrait, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_enforcer_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 10
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Runner", "Sniper", 10,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M,
					R.drawable.runner_gangslinger_portrait, R.drawable.runner_gangslinger_portrait, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_enforcer_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 11
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Runner", "Gunslinger", 11,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M,
					R.drawable.runner_gangslinger_portrait, R.drawable.runner_gangslinger_portrait, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_enforcer_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 12
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Runner", "Face", 12,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_f_citizen_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_F_CITIZEN, SPRITE_STREET_F_CITIZEN, SPRITE_STREET_F_CITIZEN,
					R.drawable.civ_portrait_street_f_citizen, R.drawable.civ_portrait_street_f_citizen, R.drawable.civ_hud_corp_f_citizen, R.drawable.civ_street_f_citizen_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 13
			new GameCharacterSpriteModel(8, 8, 1, 0, 0, "Kenna", "Cyber Knight", 13,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_corp_f_citizen_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_CORP_F_CITIZEN, SPRITE_CORP_F_CITIZEN, SPRITE_CORP_F_CITIZEN,
					R.drawable.char_portrait_ck_f1, R.drawable.char_portrait_ck_f1, R.drawable.civ_hud_corp_f_citizen, R.drawable.civ_corp_f_citizen_defend,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2, R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_attack2,
					1, 0, 0, 0),
			// 14
			new GameCharacterSpriteModel(8, 8, 1, 0, 0, "Tutorial", "Cyber Knight", 14,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M,
					R.drawable.char_portrait_ck_m1, R.drawable.char_portrait_ck_m1, R.drawable.civ_hud_street_enforcer, R.drawable.civ_street_m_enforcer_melee_defend,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2, R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_attack2,
					4, 0, 0, 0),
			// 15
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Kidd Blaze", "Hacker", 15,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M,
					R.drawable.npc_portrait_kid_blaze, R.drawable.npc_portrait_kid_blaze, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_enforcer_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 16
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Eliza Krofter", "Agent", 16,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_f_citizen_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_F_CITIZEN, SPRITE_STREET_F_CITIZEN, SPRITE_STREET_F_CITIZEN,
					R.drawable.npc_portrait_eliza_krofter, R.drawable.npc_portrait_eliza_krofter, R.drawable.civ_hud_corp_f_citizen, R.drawable.civ_street_f_citizen_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 17
			new GameCharacterSpriteModel(8, 8, 1, 0, 0, "Gryon", "Cyber Knight", 17,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M,
					R.drawable.char_portrait_ck_m1, R.drawable.char_portrait_ck_m1, R.drawable.civ_hud_street_enforcer, R.drawable.civ_street_m_enforcer_melee_defend,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2, R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_attack2,
					1, 0, 0, 0),
			// 18
			new GameCharacterSpriteModel(8, 8, 1, 0, 0, "Cyber Knight", "Cyber Knight", 18,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_corp_f_citizen_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_CORP_F_CITIZEN, SPRITE_CORP_F_CITIZEN, SPRITE_CORP_F_CITIZEN,
					R.drawable.char_portrait_ck_f1, R.drawable.char_portrait_ck_f1, R.drawable.civ_hud_corp_f_citizen, R.drawable.civ_corp_f_citizen_defend,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2, R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_attack2,
					1, 0, 0, 0),
			// 19
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Kanzu X13", "Gunslinger", 19,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M, SPRITE_STREET_ENFORCER_M,
					R.drawable.runner_gangslinger_portrait, R.drawable.runner_gangslinger_portrait, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_enforcer_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					3, 0, 0, 0),
			// 20
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Hund", "Hund", 20,
					R.drawable.civ_dog_attack1, R.drawable.civ_dog_defend, R.drawable.civ_dog_attack2, false,
					SPRITE_DOG, SPRITE_DOG, SPRITE_DOG,
					R.drawable.civ_hund_portrait, R.drawable.civ_hund_portrait, R.drawable.civ_hund_portrait, R.drawable.civ_dog_defend,
					R.drawable.civ_dog_attack1, R.drawable.civ_dog_attack2, R.drawable.civ_dog_attack1, R.drawable.civ_dog_attack2,
					3, 187, 187, 48),
			// 21
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Mark", "Mark", 21,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_citizen_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_M_CITIZEN, SPRITE_STREET_M_CITIZEN, SPRITE_STREET_M_CITIZEN,
					R.drawable.civ_portrait_street_m_citizen, R.drawable.civ_portrait_street_m_citizen, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_citizen_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					2, 0, 0, 0),
			// 22
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Mark", "Mark", 22,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_citizen_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_M_CITIZEN, SPRITE_STREET_M_CITIZEN, SPRITE_STREET_M_CITIZEN,
					R.drawable.civ_portrait_street_m_citizen, R.drawable.civ_portrait_street_m_citizen, R.drawable.civ_hud_street_m_citizen, R.drawable.civ_street_m_citizen_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					2, 0, 0, 0),
			// 23
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Mark", "Mark", 23,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_f_citizen_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_F_CITIZEN, SPRITE_STREET_F_CITIZEN, SPRITE_STREET_F_CITIZEN,
					R.drawable.civ_portrait_street_f_citizen, R.drawable.civ_portrait_street_f_citizen, R.drawable.civ_hud_corp_f_citizen, R.drawable.civ_street_f_citizen_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					2, 0, 0, 0),
			// 24
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Mark", "Mark", 24,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_f_citizen_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_F_CITIZEN, SPRITE_STREET_F_CITIZEN, SPRITE_STREET_F_CITIZEN,
					R.drawable.civ_portrait_street_f_citizen, R.drawable.civ_portrait_street_f_citizen, R.drawable.civ_hud_corp_f_citizen, R.drawable.civ_street_f_citizen_defend,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_attack2, R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2,
					2, 0, 0, 0),
			// 25
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Drone", "Drone", 25,
					R.drawable.civ_drone_seeker_attack1, R.drawable.civ_drone_seeker_defend, R.drawable.civ_drone_seeker_attack, false,
					SPRITE_DRONE_SEEKER, SPRITE_DRONE_SEEKER, SPRITE_DRONE_SEEKER,
					R.drawable.civ_portrait_matrix, R.drawable.civ_portrait_matrix, R.drawable.civ_portrait_matrix, R.drawable.civ_drone_seeker_defend,
					R.drawable.civ_drone_seeker_attack1, R.drawable.civ_drone_seeker_attack, R.drawable.civ_drone_seeker_attack1, R.drawable.civ_drone_seeker_attack,
					3, 0, 0, 0),
			// 26
			new GameCharacterSpriteModel(8, 8, 1, 0, 0, "Hunder Knight", "Hunder Knight", 26,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M,
					R.drawable.char_portrait_ck_m1, R.drawable.char_portrait_ck_m1, R.drawable.civ_hud_street_enforcer, R.drawable.civ_street_m_enforcer_melee_defend,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2, R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_attack2,
					1, 0, 0, 0),
			// 27
			new GameCharacterSpriteModel(5, 5, 1, 0, 0, "Hellhund", "Hellhund", 27,
					R.drawable.civ_dog_cyber_attack, R.drawable.civ_dog_cyber_defend, R.drawable.civ_dog_cyber_attack2, false,
					SPRITE_DOG_CYBER, SPRITE_DOG_CYBER, SPRITE_DOG_CYBER,
					R.drawable.civ_hund_portrait, R.drawable.civ_hund_portrait, R.drawable.civ_hund_portrait, R.drawable.civ_dog_cyber_defend,
					R.drawable.civ_dog_cyber_attack, R.drawable.civ_dog_cyber_attack2, R.drawable.civ_dog_cyber_attack, R.drawable.civ_dog_cyber_attack2,
					3, 187, 187, 48),
			// 28
			new GameCharacterSpriteModel(8, 8, 1, 0, 0, "Drone Master Knight", "Drone Master Knight", 28,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2, false,
					SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M, SPRITE_STREET_WARRIOR_M,
					R.drawable.char_portrait_ck_m1, R.drawable.char_portrait_ck_m1, R.drawable.civ_hud_street_enforcer, R.drawable.civ_street_m_enforcer_melee_defend,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_attack2, R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_attack2,
					1, 0, 0, 0)
	};

	/**
	 * Rows are contact/shop recruit offers: {character id, profession id, base price}. Row 10 is
	 * the hund, 11 the drone and 12 the hellhund.
	 */
	public final static int[][] Recruit_List = {
			{ 5, 2, 1000 },
			{ 5, 2, 1000 },
			{ 6, 3, 1000 },
			{ 7, 1, 1000 },
			{ 8, 4, 1000 },
			{ 9, 0, 1000 },
			{ 10, 1, 1000 },
			{ 11, 2, 1000 },
			{ 12, 5, 1000 },
			{ 12, 5, 1000 },
			{ 20, 8, 800 },
			{ 25, 9, 600 },
			{ 27, 8, 2000 }
	};

	/** Name pool of each Recruit_List row. */
	public final static String[][] Recruit_Names = {
			{ "Ganger" },
			{ "Ganger" },
			{ "Trogger" },
			{ "Runner" },
			{ "Runner" },
			{ "Runner" },
			{ "Runner" },
			{ "Runner" },
			{ "Runner" },
			{ "Runner" },
			{ "Hund" },
			{ "Drone" },
			{ "Hellhund" }
	};

	/**
	 * [character id][weapon type]: above 0 the type may be equipped; the absolute value 1, 2 or 3
	 * picks the ready/attack picture pair drawn in combat.
	 */
	public final static int[][] Allow_Weapon_Equip_CharacterWeaponType = {
			/*  0 */ { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
			/*  1 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/*  2 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/*  3 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/*  4 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/*  5 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/*  6 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/*  7 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/*  8 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/*  9 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 10 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 11 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 12 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 13 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 14 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 15 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 16 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 17 */ { 0, 1, -2, -3, -3, -3, 1, 1, -3, 1, -1, -1 },
			/* 18 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 19 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 20 */ { 0, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1, 1 },
			/* 21 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 22 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 23 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 24 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 25 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 26 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 },
			/* 27 */ { 0, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1, 1 },
			/* 28 */ { 0, 1, 2, 3, 3, 3, 1, 1, 3, 1, -1, -1 }
	};

	/**
	 * True exactly at ids 1-4, 13, 14, 17, 18, 26 and 28, the ten ids listed in
	 * Display_Character_Order; every other slot, including 0, is false. For example, index 5 (the
	 * ganger) is false. The runners, animals and marks are all false here even though
	 * Game_Characters holds full entries for them.
	 */
	public final static boolean[] Allow_Character_Play = { false, true, true, true, true, false, false, false, false, false, false, false, false, true, true, false, false, true, true, false, false, false, false, false, false, false, true, false, true };

	/**
	 * Holds the same 29 values as Allow_Character_Play, entry for entry, but as a separate array,
	 * so changing a slot in one leaves the other as it is. Both arrays are read by id, so each
	 * needs a slot for every id that is looked up in it.
	 */
	public final static boolean[] Display_Character_Play = { false, true, true, true, true, false, false, false, false, false, false, false, false, true, true, false, false, true, true, false, false, false, false, false, false, false, true, false, true };

	/**
	 * True only at 26 (Hunder Knight) and 28 (Drone Master Knight), and both are also true in
	 * Allow_Character_Play, so no id needs the elite edition without being playable. The other 27
	 * slots are false, among them every id below 26.
	 */
	public final static boolean[] Require_Character_Play_Elite = { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, true, false, true };

	/**
	 * Holds character ids, not flags: position 0 is 1, position 4 is 13, and so on up to 28 at
	 * position 9. Each value is an index into the id-keyed tables, so position 4 leads to
	 * Default_Name[13], "Kenna". The ten ids are ascending and are exactly those true in
	 * Allow_Character_Play and Display_Character_Play; unlike those arrays, this one has ten
	 * slots, not 29.
	 */
	public final static int[] Display_Character_Order = { 1, 2, 3, 4, 13, 14, 17, 18, 26, 28 };

	/**
	 * Holds one profession id per character id, ranging from 0 to 10. For every character that
	 * Recruit_List offers, this value equals the row's profession column: id 20 maps to 8 here,
	 * and recruit row 10 is {20, 8, 800}. The knights at 1-4, 13, 14, 17 and 18 all hold 3, while
	 * 26 and 28 hold 6 and 7. The four marks 21-24 share 10, which no recruit row uses.
	 */
	public final static int[] Default_Profession = { 0, 3, 3, 3, 3, 2, 3, 1, 4, 0, 1, 2, 5, 3, 3, 0, 4, 3, 3, 2, 8, 10, 10, 10, 10, 9, 6, 8, 7 };

	/**
	 * Repeats the first name string of each Game_Characters entry, index for index, and each
	 * Recruit_Names row carries the name of its row's character. For example, recruit row 2 is {6,
	 * 3, 1000}, Recruit_Names[2] is "Trogger", and Default_Name[6] is "Trogger" too. Slot 0 holds
	 * the empty string where Game_Characters holds null, so a name lookup for id 0 gives text, not
	 * null.
	 */
	public final static String[] Default_Name = { "", "Daniel", "Chyanne", "Cyber Knight", "Cyber Knight", "Ganger", "Trogger", "Runner", "Runner", "Runner", "Runner", "Runner", "Runner", "Kenna", "Tutorial", "Kidd Blaze", "Eliza Krofter", "Gryon", "Cyber Knight", "Kanzu X13", "Hund", "Mark", "Mark", "Mark", "Mark", "Drone", "Hunder Knight", "Hellhund", "Drone Master Knight" };

	/**
	 * True at ids 3, 4, 13, 17, 18, 26 and 28, each of which is also true in Allow_Character_Play,
	 * so the flag only sits on playable characters. Of the ten playable ids, 1 (Daniel), 2
	 * (Chyanne) and 14 (Tutorial) are the only ones left false.
	 */
	public final static boolean[] Allow_Custom_Resources = { false, false, false, true, true, false, false, false, false, false, false, false, false, true, false, false, false, true, true, false, false, false, false, false, false, false, true, false, true };
}
