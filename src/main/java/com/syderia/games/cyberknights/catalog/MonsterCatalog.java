/*
 * Holds one fixed table of enemy definitions, kept in a single public static array of
 * GameMonsterModel that is built once when the class is first initialized. The class has no
 * methods and no other state, so this array is all it shares with the rest of the program. Every
 * entry calls the constructor with the same argument layout. That layout is two integer pairs, a
 * display name, two more ints, three drawable ids, a boolean that is false in every entry, three
 * sprite arrays of three ids each, and six trailing ints. In every entry shown, all three sprite
 * arrays repeat one drawable id three times.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.GameMonsterModel;

/**
 * Only static data lives here, so an instance would carry nothing of its own. The section headings
 * inside the list do not mark where a kind of entry ends. For example, "Salvaged Drone" and
 * "Seeker Drone" come after the DOGS heading, and "Attack-Hund" sits among the street entries near
 * the end. Any grouping therefore has to come from the values inside each entry, not from its
 * position under a heading.
 */
public class MonsterCatalog
{
	/**
	 * The array has 59 slots: index 0 is null and indices 1 through 58 hold entries. In every
	 * entry, the second int after the name equals that entry's own index; for example, "Mars
	 * Corporate Soldier" passes 2, 3 and sits at index 3. Inserting or removing an entry in the
	 * middle shifts every later index out of step with that value, so new entries belong at the
	 * end with the next number. Display names repeat: "Fugitive" sits at 27, 46, 47 and 48, and
	 * "Street Ganger" at 1 and 51. The index is therefore the only unique key. Code that loops
	 * from 0 or looks up index 0 gets null. The final modifier fixes only the array reference; it
	 * does not stop a slot from being reassigned.
	 */
	public final static GameMonsterModel[] ZoneOne_Monsters = {
			//slot 0 is empty so entries start at index 1
			null,

			new GameMonsterModel(
					4, 3,
					1, 1,
					1, "Street Ganger",
					1, 1,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					32,
					3, 3,
					1,
					1,
					1

			),

			//AZTEK AZTEK_SECURITY
			new GameMonsterModel(
					8, 5,
					1, 1,
					1, "AzTek Corp Security",
					2, 2,
					R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_defend, R.drawable.civ_corp_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_corp_encorcer_m,R.drawable.sprite_corp_encorcer_m, R.drawable.sprite_corp_encorcer_m},  //Images
					new int[]{R.drawable.sprite_corp_encorcer_m,R.drawable.sprite_corp_encorcer_m, R.drawable.sprite_corp_encorcer_m},  //Images
					new int[]{R.drawable.sprite_corp_encorcer_m,R.drawable.sprite_corp_encorcer_m, R.drawable.sprite_corp_encorcer_m},  //Images
					2,
					8, 3,
					4,
					4,
					3

			),

			new GameMonsterModel(
					8, 5,
					1, 1,
					1, "Mars Corporate Soldier",
					2, 3,
					R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_defend, R.drawable.civ_corp_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_corp_encorcer_m,R.drawable.sprite_corp_encorcer_m, R.drawable.sprite_corp_encorcer_m},  //Images
					new int[]{R.drawable.sprite_corp_encorcer_m,R.drawable.sprite_corp_encorcer_m, R.drawable.sprite_corp_encorcer_m},  //Images
					new int[]{R.drawable.sprite_corp_encorcer_m,R.drawable.sprite_corp_encorcer_m, R.drawable.sprite_corp_encorcer_m},  //Images
					3,
					8, 3,
					4,
					4,
					3

			),

			//YAKASHIMA RED SAMURAI
			new GameMonsterModel(
					8, 5,
					1, 1,
					1, "Yakashima Red Samurai",
					2, 4,
					R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_enforcer_defend, R.drawable.civ_corp_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_corp_encorcer_m,R.drawable.sprite_corp_encorcer_m, R.drawable.sprite_corp_encorcer_m},  //Images
					new int[]{R.drawable.sprite_corp_encorcer_m,R.drawable.sprite_corp_encorcer_m, R.drawable.sprite_corp_encorcer_m},  //Images
					new int[]{R.drawable.sprite_corp_encorcer_m,R.drawable.sprite_corp_encorcer_m, R.drawable.sprite_corp_encorcer_m},  //Images
					3,
					8, 3,
					4,
					4,
					3

			),

			//KNIGHT SOLDIER
			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "Knight Soldier",
					2, 5,
					R.drawable.civ_kh_m_enforcer_attack1, R.drawable.civ_kh_m_enforcer_defend, R.drawable.civ_kh_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_kh_enforcer,R.drawable.sprite_kh_enforcer, R.drawable.sprite_kh_enforcer},  //Images
					new int[]{R.drawable.sprite_kh_enforcer,R.drawable.sprite_kh_enforcer, R.drawable.sprite_kh_enforcer},  //Images
					new int[]{R.drawable.sprite_kh_enforcer,R.drawable.sprite_kh_enforcer, R.drawable.sprite_kh_enforcer},  //Images
					2,
					6, 3,
					4,
					4,
					3

			),

			//POLICE -- STRIKER -- RIOT
			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "Riot Star",
					2, 6,
					R.drawable.civ_bs_police_riot_melee_1, R.drawable.civ_bs_police_riot_defend, R.drawable.civ_bs_police_riot_melee_2,
					false,
					new int[]{R.drawable.sprite_police_enforcer_melee,R.drawable.sprite_police_enforcer_melee, R.drawable.sprite_police_enforcer_melee},  //Images
					new int[]{R.drawable.sprite_police_enforcer_melee,R.drawable.sprite_police_enforcer_melee, R.drawable.sprite_police_enforcer_melee},  //Images
					new int[]{R.drawable.sprite_police_enforcer_melee,R.drawable.sprite_police_enforcer_melee, R.drawable.sprite_police_enforcer_melee},  //Images
					36,
					4, 3,
					4,
					4,
					3

			),

			//YAKUZA
			new GameMonsterModel(
					5, 5,
					1, 1,
					1, "Yakuza Assassin",
					1, 7,
					R.drawable.civ_yakuza_m_assassin_attack1, R.drawable.civ_yakuza_m_assassin_defend, R.drawable.civ_yakuza_m_assassin_attack2,
					false,
					new int[]{R.drawable.sprite_yakuza_m_assassin,R.drawable.sprite_yakuza_m_assassin, R.drawable.sprite_yakuza_m_assassin},  //Images
					new int[]{R.drawable.sprite_yakuza_m_assassin,R.drawable.sprite_yakuza_m_assassin, R.drawable.sprite_yakuza_m_assassin},  //Images
					new int[]{R.drawable.sprite_yakuza_m_assassin,R.drawable.sprite_yakuza_m_assassin, R.drawable.sprite_yakuza_m_assassin},  //Images
					3,
					6, 3,
					4,
					4,
					3

			),

			//STREET ENFORCASAURS
			new GameMonsterModel(
					5, 3,
					1, 1,
					1, "Los Valentinos Gang Boy",
					1, 8,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					28,
					3, 3,
					2,
					2,
					2

			),

			new GameMonsterModel(
					5, 3,
					1, 1,
					1, "Fennian Ganger",
					1, 9,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					28,
					3, 3,
					2,
					2,
					2

			),

			new GameMonsterModel(
					5, 3,
					1, 1,
					1, "Blue Ox Ganger",
					1, 10,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					28,
					4, 3,
					2,
					2,
					2

			),

			new GameMonsterModel(
					5, 5,
					1, 1,
					1, "Brave Star",
					2, 11,
					R.drawable.civ_police_m_enforcer_attack1, R.drawable.civ_police_m_enforcer_defend, R.drawable.civ_police_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_police_enforcer,R.drawable.sprite_police_enforcer, R.drawable.sprite_police_enforcer},  //Images
					new int[]{R.drawable.sprite_police_enforcer,R.drawable.sprite_police_enforcer, R.drawable.sprite_police_enforcer},  //Images
					new int[]{R.drawable.sprite_police_enforcer,R.drawable.sprite_police_enforcer, R.drawable.sprite_police_enforcer},  //Images
					1,
					6, 3,
					4,
					3,
					3

			),

			new GameMonsterModel(
					5, 20,
					1, 1,
					1, "Predator Drone",
					3, 12,
					R.drawable.civ_drone_hunter_attack1, R.drawable.civ_drone_hunter_defend, R.drawable.civ_drone_hunter_attack2,
					false,
					new int[]{R.drawable.sprite_drone_hunter,R.drawable.sprite_drone_hunter, R.drawable.sprite_drone_hunter},  //Images
					new int[]{R.drawable.sprite_drone_hunter,R.drawable.sprite_drone_hunter, R.drawable.sprite_drone_hunter},  //Images
					new int[]{R.drawable.sprite_drone_hunter,R.drawable.sprite_drone_hunter, R.drawable.sprite_drone_hunter},  //Images
					1,
					12, 3,
					4,
					4,
					3

			),

			new GameMonsterModel(
					5, 20,
					1, 1,
					1, "Horizon Drone",
					3, 13,
					R.drawable.civ_drone_hunter_attack1, R.drawable.civ_drone_hunter_defend, R.drawable.civ_drone_hunter_attack2,
					false,
					new int[]{R.drawable.sprite_police_drone,R.drawable.sprite_police_drone, R.drawable.sprite_police_drone},  //Images
					new int[]{R.drawable.sprite_police_drone,R.drawable.sprite_police_drone, R.drawable.sprite_police_drone},  //Images
					new int[]{R.drawable.sprite_police_drone,R.drawable.sprite_police_drone, R.drawable.sprite_police_drone},  //Images
					1,
					12, 3,
					4,
					4,
					3

			),

			//STREET GANG LEADER
			new GameMonsterModel(
					7, 3,
					1, 1,
					1, "Gang Boss",
					1, 14,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_defend, R.drawable.civ_street_m_gang_boss_attack2,
					false,
					new int[]{R.drawable.sprite_street_gang_boss_m,R.drawable.sprite_street_gang_boss_m, R.drawable.sprite_street_gang_boss_m},  //Images
					new int[]{R.drawable.sprite_street_gang_boss_m,R.drawable.sprite_street_gang_boss_m, R.drawable.sprite_street_gang_boss_m},  //Images
					new int[]{R.drawable.sprite_street_gang_boss_m,R.drawable.sprite_street_gang_boss_m, R.drawable.sprite_street_gang_boss_m},  //Images
					33,
					4, 6,
					4,
					4,
					3

			),

			//KNIGHT PATROL
			new GameMonsterModel(
					5, 4,
					1, 1,
					1, "Knight Patrol",
					2, 15,
					R.drawable.civ_kh_m_enforcer_attack1, R.drawable.civ_kh_m_enforcer_defend, R.drawable.civ_kh_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_kh_enforcer,R.drawable.sprite_kh_enforcer, R.drawable.sprite_kh_enforcer},  //Images
					new int[]{R.drawable.sprite_kh_enforcer,R.drawable.sprite_kh_enforcer, R.drawable.sprite_kh_enforcer},  //Images
					new int[]{R.drawable.sprite_kh_enforcer,R.drawable.sprite_kh_enforcer, R.drawable.sprite_kh_enforcer},  //Images
					1,
					5, 3,
					4,
					4,
					3

			),

			//YAKUZA RONIN - SAMURAI
			new GameMonsterModel(
					5, 5,
					1, 1,
					1, "Yakuza Samurai",
					1, 16,
					R.drawable.civ_yakuza_m_enforcer_attack1, R.drawable.civ_yakuza_m_enforcer_defend, R.drawable.civ_yakuza_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_yakuza_m_enforcer,R.drawable.sprite_yakuza_m_enforcer, R.drawable.sprite_yakuza_m_enforcer},  //Images
					new int[]{R.drawable.sprite_yakuza_m_enforcer,R.drawable.sprite_yakuza_m_enforcer, R.drawable.sprite_yakuza_m_enforcer},  //Images
					new int[]{R.drawable.sprite_yakuza_m_enforcer,R.drawable.sprite_yakuza_m_enforcer, R.drawable.sprite_yakuza_m_enforcer},  //Images
					17,
					5, 5,
					4,
					4,
					3

			),

			//STREET ENFORCASAURS
			new GameMonsterModel(
					4, 3,
					1, 1,
					1, "Los Valentinos Riff Raff",
					1, 17,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					28,
					3, 3,
					2,
					1,
					1

			),

			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "Los Valentinos Trogger",
					1, 18,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					36,
					3, 3,
					2,
					2,
					2

			),

			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "Fennian Trogger",
					1, 19,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					36,
					3, 3,
					2,
					2,
					2

			),

			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "Blue Ox Trogger",
					1, 20,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					36,
					4, 3,
					2,
					2,
					2

			),

			new GameMonsterModel(
					3, 3,
					1, 1,
					1, "Los Valentinos HyperPunk",
					1, 21,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					36,
					4, 5,
					2,
					2,
					2

			),

			new GameMonsterModel(
					3, 3,
					1, 1,
					1, "Fennian HyperPunk",
					1, 22,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					36,
					4, 5,
					2,
					2,
					2

			),

			new GameMonsterModel(
					4, 4,
					1, 1,
					1, "Blue Ox HyperPunk",
					1, 23,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					36,
					4, 5,
					2,
					2,
					2

			),

			new GameMonsterModel(
					3, 3,
					1, 1,
					1, "Street HyperPunk",
					1, 24,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					36,
					4, 4,
					2,
					2,
					2

			),

			new GameMonsterModel(
					3, 3,
					1, 1,
					1, "Street Trogger",
					1, 25,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					36,
					3, 5,
					2,
					2,
					2

			),

			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "Riot Knight",
					2, 26,
					R.drawable.civ_bs_police_riot_melee_1, R.drawable.civ_bs_police_riot_defend, R.drawable.civ_bs_police_riot_melee_2,
					false,
					new int[]{R.drawable.sprite_police_enforcer_melee,R.drawable.sprite_police_enforcer_melee, R.drawable.sprite_police_enforcer_melee},  //Images
					new int[]{R.drawable.sprite_police_enforcer_melee,R.drawable.sprite_police_enforcer_melee, R.drawable.sprite_police_enforcer_melee},  //Images
					new int[]{R.drawable.sprite_police_enforcer_melee,R.drawable.sprite_police_enforcer_melee, R.drawable.sprite_police_enforcer_melee},  //Images
					8,
					4, 3,
					4,
					4,
					3

			),

			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "Fugitive",
					1, 27,
					R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_street_m_citizen_defend, R.drawable.civ_corp_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_street_m_citizen,R.drawable.sprite_street_m_citizen, R.drawable.sprite_street_m_citizen},  //Images
					new int[]{R.drawable.sprite_street_m_citizen,R.drawable.sprite_street_m_citizen, R.drawable.sprite_street_m_citizen},  //Images
					new int[]{R.drawable.sprite_street_m_citizen,R.drawable.sprite_street_m_citizen, R.drawable.sprite_street_m_citizen},  //Images
					0,
					0, 3,
					4,
					4,
					3

			),


			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "Johnson the Mole",
					1, 28,
					R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_citizen2_defend, R.drawable.civ_corp_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_corp_m_citizen,R.drawable.sprite_corp_m_citizen, R.drawable.sprite_corp_m_citizen},  //Images
					new int[]{R.drawable.sprite_corp_m_citizen,R.drawable.sprite_corp_m_citizen, R.drawable.sprite_corp_m_citizen},  //Images
					new int[]{R.drawable.sprite_corp_m_citizen,R.drawable.sprite_corp_m_citizen, R.drawable.sprite_corp_m_citizen},  //Images
					0,
					0, 3,
					4,
					4,
					3

			),

			//-------------------------------------------
			//TURRETS
			//-------------------------------------------

			new GameMonsterModel(
					8, 8,
					1, 1,
					1, "AzTek Zephyr Cannon",
					3, 29,
					R.drawable.civ_drone_biggun_attack1, R.drawable.civ_drone_biggun_defend, R.drawable.civ_drone_biggun_attack2,
					false,
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					100,
					5, 3,
					5,
					2,
					2

			),

			new GameMonsterModel(
					8, 8,
					1, 1,
					1, "Mars Velo-Cannon",
					3, 30,
					R.drawable.civ_drone_biggun_attack1, R.drawable.civ_drone_biggun_defend, R.drawable.civ_drone_biggun_attack2,
					false,
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					100,
					5, 3,
					5,
					2,
					2

			),

			new GameMonsterModel(
					8, 8,
					1, 1,
					1, "Horizon Aegis Cannon",
					3, 31,
					R.drawable.civ_drone_biggun_attack1, R.drawable.civ_drone_biggun_defend, R.drawable.civ_drone_biggun_attack2,
					false,
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					100,
					5, 3,
					5,
					2,
					2

			),

			new GameMonsterModel(
					8, 8,
					1, 1,
					1, "Horizon Rapid-Cannon",
					3, 32,
					R.drawable.civ_drone_biggun_attack1, R.drawable.civ_drone_biggun_defend, R.drawable.civ_drone_biggun_attack2,
					false,
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					new int[]{R.drawable.sprite_drone_biggun,R.drawable.sprite_drone_biggun, R.drawable.sprite_drone_biggun},  //Images
					102,
					5, 3,
					5,
					2,
					2

			),


			//-------------------------------------------
			//DRONES
			//-------------------------------------------
			new GameMonsterModel(
					4, 4,
					1, 1,
					1, "AzTek Elo-Shock",
					3, 33,
					R.drawable.civ_drone_shocklance_attack1, R.drawable.civ_drone_shocklance_defend, R.drawable.civ_drone_shocklance_attack2,
					false,
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					101,
					5, 5,
					4,
					2,
					2

			),

			new GameMonsterModel(
					4, 4,
					1, 1,
					1, "Yakashima ShockLance",
					3, 34,
					R.drawable.civ_drone_shocklance_attack1, R.drawable.civ_drone_shocklance_defend, R.drawable.civ_drone_shocklance_attack2,
					false,
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					101,
					5, 5,
					4,
					2,
					2

			),
			//HORIZON LIGHTWING
			new GameMonsterModel(
					4, 4,
					1, 1,
					1, "Horizon Light-Wing",
					3, 35,
					R.drawable.civ_drone_shocklance_attack1, R.drawable.civ_drone_shocklance_defend, R.drawable.civ_drone_shocklance_attack2,
					false,
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					101,
					5, 5,
					4,
					2,
					2

			),

			new GameMonsterModel(
					4, 4,
					1, 1,
					1, "Urban Hunter",
					3, 36,
					R.drawable.civ_drone_shocklance_attack1, R.drawable.civ_drone_shocklance_defend, R.drawable.civ_drone_shocklance_attack2,
					false,
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					new int[]{R.drawable.sprite_drone_shocklance,R.drawable.sprite_drone_shocklance, R.drawable.sprite_drone_shocklance},  //Images
					101,
					5, 5,
					4,
					2,
					2

			),


			//-------------------------------------------
			//DOGS
			//-------------------------------------------
			new GameMonsterModel(
					4, 4,
					1, 1,
					1, "Kill-Hund",
					4, 37,
					R.drawable.civ_dog_attack1, R.drawable.civ_dog_defend, R.drawable.civ_dog_attack2,
					false,
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					112,
					3, 6,
					3,
					1,
					2

			),

			new GameMonsterModel(
					5, 3,
					1, 1,
					1, "Mutant Kill-Hund",
					4, 38,
					R.drawable.civ_dog_attack1, R.drawable.civ_dog_defend, R.drawable.civ_dog_attack2,
					false,
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					112,
					3, 6,
					3,
					2,
					2

			),


			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "Alpha War-Hund",
					4, 39,
					R.drawable.civ_dog_attack1, R.drawable.civ_dog_defend, R.drawable.civ_dog_attack2,
					false,
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					112,
					3, 7,
					4,
					3,
					2

			),

			new GameMonsterModel(
					4, 4,
					1, 1,
					1, "Hell-Hund",
					4, 40,
					R.drawable.civ_dog_cyber_attack, R.drawable.civ_dog_cyber_defend, R.drawable.civ_dog_cyber_attack2,
					false,
					new int[]{R.drawable.sprite_dog_cyber,R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber},  //Images
					new int[]{R.drawable.sprite_dog_cyber,R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber},  //Images
					new int[]{R.drawable.sprite_dog_cyber,R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber},  //Images
					112,
					6, 6,
					3,
					1,
					2

			),

			new GameMonsterModel(
					5, 3,
					1, 1,
					1, "Vokked Hell-Hund",
					4, 41,
					R.drawable.civ_dog_cyber_attack, R.drawable.civ_dog_cyber_defend, R.drawable.civ_dog_cyber_attack2,
					false,
					new int[]{R.drawable.sprite_dog_cyber,R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber},  //Images
					new int[]{R.drawable.sprite_dog_cyber,R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber},  //Images
					new int[]{R.drawable.sprite_dog_cyber,R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber},  //Images
					112,
					6, 6,
					3,
					2,
					2

			),


			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "Alpha Hell-Hund",
					4, 42,
					R.drawable.civ_dog_cyber_attack, R.drawable.civ_dog_cyber_defend, R.drawable.civ_dog_cyber_attack2,
					false,
					new int[]{R.drawable.sprite_dog_cyber,R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber},  //Images
					new int[]{R.drawable.sprite_dog_cyber,R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber},  //Images
					new int[]{R.drawable.sprite_dog_cyber,R.drawable.sprite_dog_cyber, R.drawable.sprite_dog_cyber},  //Images
					112,
					6, 7,
					4,
					3,
					2

			),


			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "BraveStar Shock Soldier",
					2, 43,
					R.drawable.civ_bs_police_riotshock_melee_1, R.drawable.civ_bs_police_riotshock_defend, R.drawable.civ_bs_police_riotshock_melee_2,
					false,
					new int[]{R.drawable.sprite_police_riotshock_melee,R.drawable.sprite_police_riotshock_melee, R.drawable.sprite_police_riotshock_melee},  //Images
					new int[]{R.drawable.sprite_police_riotshock_melee,R.drawable.sprite_police_riotshock_melee, R.drawable.sprite_police_riotshock_melee},  //Images
					new int[]{R.drawable.sprite_police_riotshock_melee,R.drawable.sprite_police_riotshock_melee, R.drawable.sprite_police_riotshock_melee},  //Images
					126,
					4, 3,
					4,
					4,
					3

			),

			new GameMonsterModel(
					6, 4,
					1, 1,
					1, "BraveStar Striker Captain",
					2, 44,
					R.drawable.civ_bs_police_riotshock_melee_1, R.drawable.civ_bs_police_riotshock_defend, R.drawable.civ_bs_police_riotshock_melee_2,
					false,
					new int[]{R.drawable.sprite_police_riotshock_melee,R.drawable.sprite_police_riotshock_melee, R.drawable.sprite_police_riotshock_melee},  //Images
					new int[]{R.drawable.sprite_police_riotshock_melee,R.drawable.sprite_police_riotshock_melee, R.drawable.sprite_police_riotshock_melee},  //Images
					new int[]{R.drawable.sprite_police_riotshock_melee,R.drawable.sprite_police_riotshock_melee, R.drawable.sprite_police_riotshock_melee},  //Images
					126,
					6, 3,
					4,
					4,
					3

			),

			new GameMonsterModel(
					4, 6,
					1, 1,
					1, "Salvaged Drone",
					3, 45,
					R.drawable.civ_drone_hunter_attack1, R.drawable.civ_drone_hunter_defend, R.drawable.civ_drone_hunter_attack2,
					false,
					new int[]{R.drawable.sprite_drone_hunter,R.drawable.sprite_drone_hunter, R.drawable.sprite_drone_hunter},  //Images
					new int[]{R.drawable.sprite_drone_hunter,R.drawable.sprite_drone_hunter, R.drawable.sprite_drone_hunter},  //Images
					new int[]{R.drawable.sprite_drone_hunter,R.drawable.sprite_drone_hunter, R.drawable.sprite_drone_hunter},  //Images
					1,
					6, 3,
					3,
					3,
					3

			),

			new GameMonsterModel(
					4, 4,
					1, 1,
					1, "Fugitive",
					1, 46,
					R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_f_citizen_defend, R.drawable.civ_corp_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_corp_f_citizen,R.drawable.sprite_corp_f_citizen, R.drawable.sprite_corp_f_citizen},  //Images
					new int[]{R.drawable.sprite_corp_f_citizen,R.drawable.sprite_corp_f_citizen, R.drawable.sprite_corp_f_citizen},  //Images
					new int[]{R.drawable.sprite_corp_f_citizen,R.drawable.sprite_corp_f_citizen, R.drawable.sprite_corp_f_citizen},  //Images
					0,
					0, 3,
					4,
					4,
					3

			),


			new GameMonsterModel(
					7, 4,
					1, 1,
					1, "Fugitive",
					1, 47,
					R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_corp_m_citizen2_defend, R.drawable.civ_corp_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_corp_m_citizen,R.drawable.sprite_corp_m_citizen, R.drawable.sprite_corp_m_citizen},  //Images
					new int[]{R.drawable.sprite_corp_m_citizen,R.drawable.sprite_corp_m_citizen, R.drawable.sprite_corp_m_citizen},  //Images
					new int[]{R.drawable.sprite_corp_m_citizen,R.drawable.sprite_corp_m_citizen, R.drawable.sprite_corp_m_citizen},  //Images
					0,
					0, 3,
					4,
					4,
					3

			),

			new GameMonsterModel(
					5, 4,
					1, 1,
					1, "Fugitive",
					1, 48,
					R.drawable.civ_corp_m_enforcer_attack1, R.drawable.civ_street_f_citizen_defend, R.drawable.civ_corp_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_street_f_citizen,R.drawable.sprite_street_f_citizen, R.drawable.sprite_street_f_citizen},  //Images
					new int[]{R.drawable.sprite_street_f_citizen,R.drawable.sprite_street_f_citizen, R.drawable.sprite_street_f_citizen},  //Images
					new int[]{R.drawable.sprite_street_f_citizen,R.drawable.sprite_street_f_citizen, R.drawable.sprite_street_f_citizen},  //Images
					0,
					0, 3,
					4,
					5,
					3

			),



			new GameMonsterModel(
					3, 2,
					1, 1,
					1, "Los Valentinos Street Shark",
					1, 49,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					149,
					3, 3,
					1,
					0,
					0

			),


			new GameMonsterModel(
					7, 3,
					1, 1,
					1, "Shady Dusty",
					1, 50,
					R.drawable.civ_street_m_gang_boss_attack1, R.drawable.civ_street_m_gang_boss_defend, R.drawable.civ_street_m_gang_boss_attack2,
					false,
					new int[]{R.drawable.sprite_street_gang_boss_m,R.drawable.sprite_street_gang_boss_m, R.drawable.sprite_street_gang_boss_m},  //Images
					new int[]{R.drawable.sprite_street_gang_boss_m,R.drawable.sprite_street_gang_boss_m, R.drawable.sprite_street_gang_boss_m},  //Images
					new int[]{R.drawable.sprite_street_gang_boss_m,R.drawable.sprite_street_gang_boss_m, R.drawable.sprite_street_gang_boss_m},  //Images
					33,
					4, 6,
					4,
					4,
					3

			),


			new GameMonsterModel(
					3, 2,
					1, 1,
					1, "Street Ganger",
					1, 51,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					149,
					3, 3,
					1,
					1,
					1

			),

			new GameMonsterModel(
					3, 2,
					1, 1,
					1, "Attack-Hund",
					4, 52,
					R.drawable.civ_dog_attack1, R.drawable.civ_dog_defend, R.drawable.civ_dog_attack2,
					false,
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					new int[]{R.drawable.sprite_dog,R.drawable.sprite_dog, R.drawable.sprite_dog},  //Images
					148,
					3, 4,
					2,
					0,
					2

			),

			new GameMonsterModel(
					3, 2,
					1, 1,
					1, "Street Thick",
					1, 53,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					147,
					3, 4,
					2,
					1,
					1

			),

			new GameMonsterModel(
					3, 2,
					1, 1,
					1, "Los V Thugger",
					1, 54,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					147,
					3, 4,
					2,
					1,
					1

			),



			new GameMonsterModel(
					3, 2,
					1, 1,
					1, "Fennian Hammer",
					1, 55,
					R.drawable.civ_street_m_enforcer_melee_attack_1, R.drawable.civ_street_m_enforcer_melee_defend, R.drawable.civ_street_m_enforcer_melee_attack_2,
					false,
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					new int[]{R.drawable.sprite_street_warrior_m,R.drawable.sprite_street_warrior_m, R.drawable.sprite_street_warrior_m},  //Images
					147,
					3, 4,
					2,
					1,
					1

			),



			new GameMonsterModel(
					4, 8,
					1, 1,
					1, "Seeker Drone",
					4, 56,
					R.drawable.civ_drone_seeker_attack, R.drawable.civ_drone_seeker_defend, R.drawable.civ_drone_seeker_attack1,
					false,
					new int[]{R.drawable.sprite_drone_seeker,R.drawable.sprite_drone_seeker, R.drawable.sprite_drone_seeker},  //Images
					new int[]{R.drawable.sprite_drone_seeker,R.drawable.sprite_drone_seeker, R.drawable.sprite_drone_seeker},  //Images
					new int[]{R.drawable.sprite_drone_seeker,R.drawable.sprite_drone_seeker, R.drawable.sprite_drone_seeker},  //Images
					1,
					5, 4,
					3,
					3,
					3

			),

			new GameMonsterModel(
					4, 8,
					1, 1,
					1, "Horizon Point",
					4, 57,
					R.drawable.civ_drone_seeker_attack, R.drawable.civ_drone_seeker_defend, R.drawable.civ_drone_seeker_attack1,
					false,
					new int[]{R.drawable.sprite_drone_seeker,R.drawable.sprite_drone_seeker, R.drawable.sprite_drone_seeker},  //Images
					new int[]{R.drawable.sprite_drone_seeker,R.drawable.sprite_drone_seeker, R.drawable.sprite_drone_seeker},  //Images
					new int[]{R.drawable.sprite_drone_seeker,R.drawable.sprite_drone_seeker, R.drawable.sprite_drone_seeker},  //Images
					1,
					5, 4,
					3,
					3,
					3

			),



			new GameMonsterModel(
					4, 3,
					1, 1,
					1, "Organ Harvester",
					1, 58,
					R.drawable.civ_street_m_enforcer_attack1, R.drawable.civ_street_m_enforcer_defend, R.drawable.civ_street_m_enforcer_attack2,
					false,
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					new int[]{R.drawable.sprite_street_enforcer_m,R.drawable.sprite_street_enforcer_m, R.drawable.sprite_street_enforcer_m},  //Images
					32,
					3, 3,
					1,
					1,
					1

			),
	};


}
